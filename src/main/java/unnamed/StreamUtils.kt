/*
 * Adapts iterators and iterables into Java streams and runs callbacks only on non-empty maps or
 * collections. Iterator inputs pass through asIterable and then StreamSupport with the iterable's
 * default spliterator.
 */
package unnamed

import java.util.stream.Stream
import java.util.stream.StreamSupport

/**
 * Wraps the iterator in an [Iterable] that always hands out this same iterator.
 */
fun <T> asIterable(source: Iterator<T>): Iterable<T> {
    // Because the same iterator is returned each time, the result can be traversed only once, and
    // a second pass sees an exhausted iterator.
    val iterable = object : Iterable<T> {
        override fun iterator(): Iterator<T> = source
    }
    return iterable
}

/**
 * On an asIterable wrapper, hasNext checks the shared iterator without advancing it.
 */
fun <T> isIterableEmpty(iterable: Iterable<T>): Boolean {
    return iterable.iterator().hasNext().not()
}

/**
 * The true flag makes the stream parallel, and Iterable's default spliterator reports an unknown
 * size.
 */
fun <T> asParallelStream(iterable: Iterable<T>): Stream<T> {
    val stream =
        StreamSupport.stream(iterable.spliterator(), true)
    return stream
}

fun <T> asStream(iterable: Iterable<T>): Stream<T> {
    val stream =
        StreamSupport.stream(iterable.spliterator(), false)
    return stream
}

fun <K, V> ifMapNotEmpty(
    map: Map<K, V>,
    action: (Map<K, V>) -> Unit
): Map<K, V> {
    // The map comes back unchanged either way so that calls can be chained, and an empty map skips
    // the action.
    if (!map.isEmpty()) {
        action(map)
    }
    return map
}

fun <T> ifCollectionNotEmpty(
    collection: Collection<T>,
    action: (Collection<T>) -> Unit
): Collection<T> {
    if (!collection.isEmpty()) {
        action(collection)
    }
    return collection
}

/**
 * Traversing the stream advances the caller's iterator itself.
 */
fun <T> iteratorAsStream(iterator: Iterator<T>): Stream<T> {
    return asStream(asIterable(iterator))
}

fun <T> iteratorAsParallelStream(iterator: Iterator<T>): Stream<T> {
    return asParallelStream(asIterable(iterator))
}
