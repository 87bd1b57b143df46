package unnamed;

/** A service the host may register in ComponentRegistry; AdInitializer looks for it. */
public interface EventService extends ApplicationHolder {
}
