package unnamed;

public class ClassRunnerImpl extends BaseClassRunner {

    /**
     * Adds nothing; construction and its Throwable are BaseClassRunner's.
     */
    public ClassRunnerImpl(Class<?> klass) throws Throwable {
        super(klass);
    }
}
