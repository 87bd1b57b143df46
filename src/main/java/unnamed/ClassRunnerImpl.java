/*
 * JUnit runner that takes its tests from the given class's suite method.
 */
package unnamed;

import org.junit.internal.runners.SuiteMethod;

public class ClassRunnerImpl extends SuiteMethod {

    public ClassRunnerImpl(Class<?> klass) throws Throwable {
        super(klass);
    }
}
