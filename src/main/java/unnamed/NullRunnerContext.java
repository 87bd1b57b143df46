/*
 * RunnerBuilder that supplies no runner for any test class: runnerForClass returns null for every
 * input, which JUnit treats as this builder not handling the class.
 */
package unnamed;

import org.junit.runner.Runner;
import org.junit.runners.model.RunnerBuilder;

public class NullRunnerContext extends RunnerBuilder {
    @Override 
    public Runner runnerForClass( Class<?> testClass ) throws Throwable { 
        return null; 
    }
}
