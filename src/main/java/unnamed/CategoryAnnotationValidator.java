package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runners.model.FrameworkMethod;
import org.junit.validator.AnnotationValidator;

/**
 * Validator that reports an error for each lifecycle annotation ({@link Before}, {@link After},
 * {@link BeforeClass}, {@link AfterClass}) found on a method, as these can not be combined with
 * {@code @Category}.
 */
public final class CategoryAnnotationValidator extends AnnotationValidator {

    /**
     * A set of annotations that are not allowed to be combined with {@code @Category}.
     * <p>
     * These include lifecycle methods like {@code @Before}, {@code @After}, {@code @BeforeClass}, and {@code @AfterClass}.
     * </p>
     */
    private static final Set<Class<? extends Annotation>> forbiddenAnnotations =
            Collections.unmodifiableSet(new HashSet<Class<? extends Annotation>>(
                    Arrays.asList(
                            BeforeClass.class,
                            AfterClass.class,
                            Before.class,
                            After.class
                    )));

    /**
     * Adds a validation error to the error list, indicating that a forbidden annotation
     * was found alongside a {@code @Category} annotation.
     *
     * @param errors     The list to which validation errors are added.
     * @param annotation The forbidden annotation class that caused the error.
     */
    private void addCombinationError(List<Exception> errors, Class<?> annotation) {
        String message = String.format("@%s can not be combined with @Category", annotation.getSimpleName());
        errors.add(new Exception(message));
    }

    /**
     * Validates the provided method. For each of its annotations that matches a forbidden
     * annotation (such as {@code @Before}, {@code @After}, etc.), a validation error is returned.
     *
     * @param frameworkMethod The method to validate.
     * @return An unmodifiable list of validation exceptions, or an empty list if valid.
     */
    @Override
    public List<Exception> validateAnnotatedMethod(FrameworkMethod frameworkMethod) {
        List<Exception> errors = new ArrayList<>();

        for (Annotation annotation : frameworkMethod.getAnnotations()) {
            for (Class<? extends Annotation> forbidden : forbiddenAnnotations) {
                if (annotation.annotationType().isAssignableFrom(forbidden)) {
                    addCombinationError(errors, forbidden);
                }
            }
        }

        return Collections.unmodifiableList(errors);
    }
}
