/*
 * Shared binary operator whose apply hands both values to DuplicateKeyHandler.onDuplicate and
 * never returns normally.
 */
package unnamed;

import java.util.function.BinaryOperator;

public final class ThrowingMergeOperator implements BinaryOperator<Object> {

  public static final ThrowingMergeOperator INSTANCE = new ThrowingMergeOperator();

  @Override
  public final Object apply(Object p1, Object p2) {
    DuplicateKeyHandler.onDuplicate(p1, p2);
    throw null;
  }
}
