package unnamed;

/**
 * Each factory call returns a new PooledObject.
 */
public class UnboundedPool extends ObjectPool<PooledObject> {

    public UnboundedPool() {
        // Integer.MAX_VALUE as the limit makes the pool effectively unbounded.
        super(Integer.MAX_VALUE, new ObjectPool.Factory2<PooledObject>() {
            @Override
            public PooledObject create() {
                return new PooledObject();
            }
        });
    }
}
