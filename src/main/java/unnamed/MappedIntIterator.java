package unnamed;

public class MappedIntIterator extends PrimitiveIterators.OfInt {
  private final PrimitiveIterators.OfInt iterator;
  private final IntMapper mapper;

  public MappedIntIterator(PrimitiveIterators.OfInt iterator, IntMapper mapper) {
    this.iterator = iterator;
    this.mapper = mapper;
  }

  @Override
  public boolean hasNext() {
    return iterator.hasNext();
  }

  @Override
  public int nextInt() {
    // Each element is mapped when read. Exhaustion follows the backing iterator unchanged.
    return mapper.applyAsInt(iterator.nextInt());
  }
}
