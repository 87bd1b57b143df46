package unnamed;

public class SuiteRunnerBuilder extends RunnerBuilderContext {

    @Override
    public TestRunner runnerForClass(Class<?> testClass) throws Throwable {
        // Classes without a public no-arg suite method get null from this builder.
        if (hasSuiteMethod(testClass)) {
            return new BaseClassRunner(testClass);
        }
        return null;
    }

    public boolean hasSuiteMethod(Class<?> testClass) {
        try {
            // getMethod also finds public methods inherited from superclasses.
            testClass.getMethod("suite");
        } catch (NoSuchMethodException e) {
            return false;
        }
        return true;
    }
}
