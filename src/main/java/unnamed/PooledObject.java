package unnamed;

/** An object that UnboundedPool hands out. */
public class PooledObject {
}
