package unnamed;

public class NullRunnerContext extends RunnerBuilderContext {
    @Override 
    public TestRunner runnerForClass( Class<?> testClass ) throws Throwable { 
        return null; 
    }
}
