package unnamed;

import java.util.Arrays;

/**
 * Runner builder that asks several builders in a fixed order and returns the
 * first runner found.
 *
 * <p>
 * The order of resolution is fixed in {@link #resolve(Class)}:
 * <code>default → custom → selected (strict/lenient) → local → fallback</code>.
 * </p>
 */
public class ResolverFactory extends RunnerBuilderContext {

    /**
     * If true, uses {@link SuiteRunnerBuilder} as the selected resolver;
     * otherwise uses {@link LenientRunnerBuilder}.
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
    public FallbackResolver createFallbackResolver() {
        return new FallbackResolver();
    }

    /**
     * Creates the "selected" resolver:
     * <ul>
     *   <li>{@link SuiteRunnerBuilder} if strict mode</li>
     *   <li>{@link LenientRunnerBuilder} otherwise</li>
     * </ul>
     *
     * @return resolver instance depending on strict flag
     */
    public RunnerBuilderContext createSelectedResolver() {
        return strict ? new SuiteRunnerBuilder() : new LenientRunnerBuilder();
    }

    /**
     * Creates a resolver for local-scoped resolution.
     *
     * @return local resolver instance
     */
    public LocalResolver createLocalResolver() {
        return new LocalResolver();
    }

    /**
     * Resolves a test class using the ordered resolution chain.
     * Returns the first non-null {@link TestRunner} found.
     *
     * @param klass the test class to resolve
     * @return {@link TestRunner} instance if found, otherwise null
     * @throws Throwable if resolution fails
     */
    @Override
    public TestRunner resolve(Class<?> klass) throws Throwable {
        for (RunnerBuilderContext resolver : Arrays.asList(
                createDefaultResolver(),
                createCustomResolver(),
                createSelectedResolver(),
                createLocalResolver(),
                createFallbackResolver()
        )) {
            TestRunner runner = resolver.runnerFor(klass);
            if (runner != null) return runner;
        }
        return null;
    }

    /**
     * Creates the custom resolver, which is given this factory.
     *
     * @return custom resolver instance
     */
    public CustomResolver createCustomResolver() {
        return new CustomResolver(this);
    }

    /**
     * Creates the default resolver, asked first.
     *
     * @return default resolver instance
     */
    public DefaultResolver createDefaultResolver() {
        return new DefaultResolver();
    }
}
