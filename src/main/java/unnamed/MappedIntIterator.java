/*
 * Wraps a primitive int iterator and maps each element lazily with an IntUnaryOperator as it is
 * taken; hasNext is passed straight through.
 */
package unnamed;

import java.util.PrimitiveIterator;
import java.util.function.IntUnaryOperator;

public class MappedIntIterator implements PrimitiveIterator.OfInt {
  private final PrimitiveIterator.OfInt iterator;
  private final IntUnaryOperator mapper;

  public MappedIntIterator(PrimitiveIterator.OfInt iterator, IntUnaryOperator mapper) {
    this.iterator = iterator;
    this.mapper = mapper;
  }

  @Override
  public boolean hasNext() {
    return iterator.hasNext();
  }

  @Override
  public int nextInt() {
    // The mapper runs once per call, so x -> x * 2 turns 1, 2, 3 into 2, 4, 6.
    return mapper.applyAsInt(iterator.nextInt());
  }
}
