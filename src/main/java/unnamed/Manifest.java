package unnamed;

/** The manifest a {@link ChunkSource} works from; its callers read nothing from it. */
public interface Manifest {
}
