package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterators;
import com.google.common.graph.ElementOrder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A {@link MutableNodeMap} whose nodes and values are both stored in an underlying
 * {@link Map}.
 */
public final class NodeValueMap<N, V> implements MutableNodeMap<N, V> {

  private final Map<N, V> map;

  private NodeValueMap(Map<N, V> map) {
    this.map = MapUtils.checkNotNull(map);
  }

  /**
   * Returns a {@link NodeValueMap} copy of {@code map}.
   *
   * @throws NullPointerException if either a key or value is null.
   */
  public static <N, V> NodeValueMap<N, V> copyOf(Map<N, V> map) {
    // Backed by an ImmutableMap, so put and remove on the copy throw
    // UnsupportedOperationException.
    return new NodeValueMap<>(ImmutableMap.copyOf(map));
  }

  /** Returns an empty {@link NodeValueMap} appropriate for the provided {@code order}. */
  public static <N, V> NodeValueMap<N, V> forOrder(ElementOrder<N> order) {
    switch (order.〇o〇0O〇0Obbzy()) {
      case UNORDERED:
        // With capacity 2 and load factor 1.0, two entries fit before the first resize.
        return new NodeValueMap<>(
            new HashMap<>(2 /* arbitrary size */, 1.0f));
      case STABLE:
        // LinkedHashMap keeps insertion order, which STABLE requires. HashMap order is
        // unspecified.
        return new NodeValueMap<>(
            new LinkedHashMap<>(2 /* arbitrary size */, 1.0f));
      // Any other order type is rejected here.
      default:
        throw new AssertionError(order.〇o〇0O〇0Obbzy());
    }
  }

  /**
   * {@inheritDoc}
   *
   * <p>The return value {@link Set} is a <i>read-only</i> view.
   */
  @Override
  public Set<N> nodes() {
    // Read-only but live: later put and remove calls show through this set.
    return Collections.unmodifiableSet(map.keySet());
  }

  @Override
  public V remove(N node) {
    return map.remove(node);
  }

  @Override
  public Set<N> asNodeSet() {
    return nodes();
  }

  @Override
  public void removeNode(N node) {
    remove(node);
  }

  @Override
  public Set<N> nodeSetView() {
    return nodes();
  }

  @Override
  public void addValue(N node, V value) {
    put(node, value);
  }

  @Override
  public V get(N node) {
    return map.get(node);
  }

  @Override
  public Iterator<EndpointPair<N>> entryIterator(N node) {
    // The function turns each key into EndpointPair.of(node, key). For keys b and c that gives
    // (node, b), then (node, c).
    return Iterators.〇obbzy(
        map.keySet().iterator(),
        new NodeFunction<N, EndpointPair<N>>() {
          @Override
          public EndpointPair<N> apply(N adjacentNode) {
            return EndpointPair.of(node, adjacentNode);
          }
        });
  }

  @Override
  public V put(N node, V value) {
    return map.put(node, value);
  }
}
