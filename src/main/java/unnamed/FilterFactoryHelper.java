package unnamed;

import org.junit.runner.Description;
import org.junit.runner.FilterFactory;

/**
 * A helper class to use {@link FilterFactory}.
 */
public class FilterFactoryHelper {
    /**
     * Creates a new {@link TestFilter} by instantiating the given
     * {@link FilterFactory} using the no-arg constructor and letting it create the filter.
     *
     * @param factoryClass A {@link FilterFactory} class.
     * @param args         A {@link FilterArgs} instance to pass to the filter factory.
     * @return A new filter.
     * @throws FilterFactory.FilterNotCreatedException If the filter could not be created.
     */
    public static TestFilter createFilter(Class<? extends FilterFactory> factoryClass, FilterArgs args)
        throws FilterFactory.FilterNotCreatedException {
        return instantiate(factoryClass).O8〇oO8〇88bbzy(args);
    }

    /**
     * Instantiates the given
     * {@link FilterFactory} by calling the
     * no-arg constructor.
     *
     * @param factoryClass A {@link FilterFactory} class.
     * @return A new filter factory instance.
     * @throws FilterFactory.FilterNotCreatedException If the filter factory could not be instantiated.
     */
    public static FilterFactory instantiate(Class<? extends FilterFactory> factoryClass)
        throws FilterFactory.FilterNotCreatedException {
        try {
            return factoryClass.getConstructor().newInstance();
        } catch (Exception e) {
            throw new FilterFactory.FilterNotCreatedException(e);
        }
    }

    /**
     * Creates a new {@link TestFilter} by finding the {@link FilterFactory}
     * with the given {@code filterName}, instantiating it and letting it create the filter.
     *
     * @param filterName The fully-qualified name of a {@link FilterFactory} class.
     * @param args       A {@link FilterArgs} instance to pass to the filter factory.
     * @return A new filter.
     * @throws FilterFactory.FilterNotCreatedException If the filter could not be created.
     */
    public static TestFilter createFilterByName(String filterName, FilterArgs args)
        throws FilterFactory.FilterNotCreatedException {
        return instantiateByName(filterName).O8〇oO8〇88bbzy(args);
    }

    /**
     * Finds the {@link FilterFactory} with the given {@code filterFactoryName}, and instantiates it using the no-arg constructor.
     *
     * @param filterFactoryName The fully-qualified name of a {@link FilterFactory} class.
     * @return A new filter factory instance.
     * @throws FilterFactory.FilterNotCreatedException If the filter factory could not be instantiated.
     */
    public static FilterFactory instantiateByName(String filterFactoryName)
        throws FilterFactory.FilterNotCreatedException {
        Class<? extends FilterFactory> filterFactoryClass;
        try {
            filterFactoryClass = OUR_CLASSLOADER.loadClass(filterFactoryName)
                .asSubclass(FilterFactory.class);
        } catch (Exception e) {
            throw new FilterFactory.FilterNotCreatedException(e);
        }
        return instantiate(filterFactoryClass);
    }

    /**
     * <p>parseFilter.</p>
     *
     * @param filterSpec the source of the top-level test description.
     * @param spec a filter spec of the form {@code name} or {@code name=args}.
     * @return a {@link TestFilter} object.
     * @throws org.junit.runner.FilterFactory.FilterNotCreatedException if any.
     */
    public static TestFilter parseFilter(LazyProvider filterSpec, String spec) throws FilterFactory.FilterNotCreatedException {
        Description topLevelDescription = filterSpec.getRunner().getDescription();

        String[] keyValuePair;
        if (spec.contains("=")) {
            keyValuePair = spec.split("=", 2);
        } else {
            keyValuePair = new String[]{spec, ""};
        }
        String filterName = keyValuePair[0];

        String filterArgs = keyValuePair[1];

        return createFilterByName(filterName, new FilterArgs(topLevelDescription, filterArgs));
    }
}
