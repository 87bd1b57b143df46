package unnamed;

/** Marker of the listeners that an ItemBinder2 attaches to. */
public interface AdListener3 {
}
