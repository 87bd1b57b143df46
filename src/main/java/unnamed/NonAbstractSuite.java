/*
 * JUnit suite runner whose children are the public member classes returned by getClasses. Abstract
 * classes are filtered out first, so only concrete classes become child runners.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.runners.Suite;
import org.junit.runners.model.RunnerBuilder;

public class NonAbstractSuite extends Suite {

    public NonAbstractSuite(Class<?> klass, RunnerBuilder builder) throws Throwable {
        super(builder, klass, getNonAbstractClasses(klass.getClasses()));
    }

    /**
     * Keeps the order that getClasses returns. An empty input gives an empty array, which produces
     * a suite with no children.
     */
    private static Class<?>[] getNonAbstractClasses(Class<?>[] classes) {
        List<Class<?>> result = new ArrayList<>(classes.length);
        for (Class<?> aClass : classes) {
            if (!Modifier.isAbstract(aClass.getModifiers())) {
                result.add(aClass);
            }
        }
        return result.toArray(new Class<?>[result.size()]);
    }
}
