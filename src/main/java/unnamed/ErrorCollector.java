package unnamed;

import java.util.List;

import org.junit.runners.model.TestClass;

/**
 * To collect errors while validating test classes.
 */
public interface ErrorCollector {
  /**
   * Validates the input {@code clazz} and reports {@link Exception}s without
   * throwing them.
   *
   * @param clazz to validate
   * @return a list of {@link Exception}s
   */
  List<Exception> validate(TestClass clazz);
}
