package unnamed;

import org.junit.runner.Description;
import org.junit.runner.FilterFactory;
import org.junit.runner.FilterFactoryParams;
import org.junit.runner.Request;
import org.junit.runner.manipulation.Filter;

/**
 * A helper class to use {@link FilterFactory}.
 */
public class FilterFactoryHelper {
    private static final ClassLoader OUR_CLASSLOADER = FilterFactoryHelper.class.getClassLoader();

    /**
     * Creates a new {@link Filter} by instantiating the given
     * {@link FilterFactory} using the no-arg constructor and letting it create the filter.
     *
     * @param factoryClass A {@link FilterFactory} class.
     * @param args         A {@link FilterFactoryParams} instance to pass to the filter factory.
     * @return A new filter.
     * @throws FilterFactory.FilterNotCreatedException If the filter could not be created.
     */
    public static Filter createFilter(Class<? extends FilterFactory> factoryClass, FilterFactoryParams args)
        throws FilterFactory.FilterNotCreatedException {
        return instantiate(factoryClass).createFilter(args);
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
     * Creates a new {@link Filter} by finding the {@link FilterFactory}
     * with the given {@code filterName}, instantiating it and letting it create the filter.
     *
     * @param filterName The fully-qualified name of a {@link FilterFactory} class.
     * @param args       A {@link FilterFactoryParams} instance to pass to the filter factory.
     * @return A new filter.
     * @throws FilterFactory.FilterNotCreatedException If the filter could not be created.
     */
    public static Filter createFilterByName(String filterName, FilterFactoryParams args)
        throws FilterFactory.FilterNotCreatedException {
        return instantiateByName(filterName).createFilter(args);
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
     * @return a {@link Filter} object.
     * @throws org.junit.runner.FilterFactory.FilterNotCreatedException if any.
     */
    public static Filter parseFilter(Request filterSpec, String spec) throws FilterFactory.FilterNotCreatedException {
        Description topLevelDescription = filterSpec.getRunner().getDescription();

        String[] keyValuePair;
        if (spec.contains("=")) {
            keyValuePair = spec.split("=", 2);
        } else {
            keyValuePair = new String[]{spec, ""};
        }
        String filterName = keyValuePair[0];

        String filterArgs = keyValuePair[1];

        return createFilterByName(filterName, new FilterFactoryParams(topLevelDescription, filterArgs));
    }
}
