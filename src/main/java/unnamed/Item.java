package unnamed;

/** A listener that an ItemHandler is handed to. */
public interface Item extends AdListener3 {
    void bind(ItemHandler handler);
}
