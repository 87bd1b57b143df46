package unnamed;

import java.util.Arrays;

import org.junit.internal.builders.AnnotatedBuilder;
import org.junit.internal.builders.IgnoredBuilder;
import org.junit.internal.builders.JUnit3Builder;
import org.junit.internal.builders.JUnit4Builder;
import org.junit.internal.builders.NullBuilder;
import org.junit.runner.Runner;
import org.junit.runners.model.RunnerBuilder;

/**
 * Runner builder that asks several builders in a fixed order and returns the
 * first runner found.
 *
 * <p>
 * The order of resolution is fixed in {@link #runnerForClass(Class)}:
 * <code>default → custom → selected (strict/lenient) → local → fallback</code>.
 * </p>
 */
public class ResolverFactory extends RunnerBuilder {

    /**
     * If true, uses {@link SuiteRunnerBuilder} as the selected resolver;
     * otherwise uses {@link NullBuilder}.
     */
    private final boolean strict;

    /**
     * Constructs a new ResolverFactory.
     *
     * @param strict whether strict suite resolution should be used
     */
    public ResolverFactory(boolean strict) {
        this.strict = strict;
    }

    /**
     * Creates the fallback resolver, asked last.
     *
     * @return fallback resolver instance
     */
    public JUnit4Builder createFallbackResolver() {
        return new JUnit4Builder();
    }

    /**
     * Creates the "selected" resolver:
     * <ul>
     *   <li>{@link SuiteRunnerBuilder} if strict mode</li>
     *   <li>{@link NullBuilder} otherwise</li>
     * </ul>
     *
     * @return resolver instance depending on strict flag
     */
    public RunnerBuilder createSelectedResolver() {
        return strict ? new SuiteRunnerBuilder() : new NullBuilder();
    }

    /**
     * Creates a resolver for local-scoped resolution.
     *
     * @return local resolver instance
     */
    public JUnit3Builder createLocalResolver() {
        return new JUnit3Builder();
    }

    /**
     * Resolves a test class using the ordered resolution chain.
     * Returns the first non-null {@link Runner} found.
     *
     * @param klass the test class to resolve
     * @return {@link Runner} instance if found, otherwise null
     * @throws Throwable if resolution fails
     */
    @Override
    public Runner runnerForClass(Class<?> klass) throws Throwable {
        for (RunnerBuilder resolver : Arrays.asList(
                createDefaultResolver(),
                createCustomResolver(),
                createSelectedResolver(),
                createLocalResolver(),
                createFallbackResolver()
        )) {
            Runner runner = resolver.safeRunnerForClass(klass);
            if (runner != null) return runner;
        }
        return null;
    }

    /**
     * Creates the custom resolver, which is given this factory.
     *
     * @return custom resolver instance
     */
    public AnnotatedBuilder createCustomResolver() {
        return new AnnotatedBuilder(this);
    }

    /**
     * Creates the default resolver, asked first.
     *
     * @return default resolver instance
     */
    public IgnoredBuilder createDefaultResolver() {
        return new IgnoredBuilder();
    }
}
