package unnamed;

/** Hands out the value for an id. */
public interface Loader {
    Object get(Object id);
}
