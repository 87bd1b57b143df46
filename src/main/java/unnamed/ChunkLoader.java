package unnamed;

/** Holds the listener type that {@link ChunkSource.Factory2} hands on; its callers call nothing on it. */
public interface ChunkLoader {

    interface Listener2 {
    }
}
