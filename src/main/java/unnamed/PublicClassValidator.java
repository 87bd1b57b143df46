/*
 * Reports a non-public test class as a single exception naming it, and returns a shared immutable
 * empty list when the class is public.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import org.junit.runners.model.TestClass;

public class PublicClassValidator implements ErrorCollector {
    private static final List<Exception> EMPTY_EXCEPTIONS = Collections.emptyList();

    @Override
    public List<Exception> validate(TestClass clazz) {
        return clazz.isPublic() ? EMPTY_EXCEPTIONS
                : Collections.singletonList(new Exception("The class "
                + clazz.getName() + " is not public."));
    }
}
