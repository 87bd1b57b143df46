/*
 * Holds either one int or nothing, in the manner of java.util.OptionalInt with extra combinators.
 * A shared EMPTY instance represents absence, and the present flag, not the stored value, decides
 * presence, so accessors check the flag before reading value. Mapping methods skip their function
 * when nothing is present and return an empty result, and conversions bridge to OptionalLong,
 * OptionalDouble and Optional. equals and hashCode compare presence first, then the value.
 */
package unnamed;

import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalLong;
import java.util.function.Function;
import java.util.function.IntConsumer;
import java.util.function.IntPredicate;
import java.util.function.IntSupplier;
import java.util.function.IntToDoubleFunction;
import java.util.function.IntToLongFunction;
import java.util.function.IntUnaryOperator;
import java.util.function.Supplier;

public final class IntOptional {
    /**
     * Single shared empty instance returned by empty() and ofNullable(null), so absent results
     * need no new allocation.
     */
    private static final IntOptional EMPTY = new IntOptional();
    /**
     * True only for instances built by the int constructor.
     */
    private final boolean present;
    private final int value;

    private IntOptional() {
        this.present = false;
        // Placeholder zero that is never returned as a value, because present is false.
        this.value = 0;
    }

    private IntOptional(int value) {
        this.present = true;
        this.value = value;
    }

    /**
     * Always creates a new instance; unlike empty(), nothing is cached.
     */
    public static IntOptional of(int value) {
        return new IntOptional(value);
    }

    public static IntOptional ofNullable(Integer value) {
        // A null Integer maps to EMPTY rather than failing, while a non-null one is unboxed.
        return value == null ? EMPTY : new IntOptional(value.intValue());
    }

    public static IntOptional empty() {
        return EMPTY;
    }

    /**
     * Passes the whole optional, present or not, to the function, so callers can apply their own
     * conversion in a chain.
     */
    public <R> R transform(Function<IntOptional, R> function) {
        Preconditions3.requireNonNull(function);
        return function.apply(this);
    }

    public boolean isPresent() {
        return this.present;
    }

    // Keeps the value only when the filter rejects it.
    public IntOptional filterBy(IntPredicate filter) {
        return filter(filter.negate());
    }

    /**
     * Widens the int to long, e.g. of(5) becomes OptionalLong[5].
     */
    public OptionalLong toLongOptional() {
        return !isPresent() ? OptionalLong.empty() : OptionalLong.of(this.value);
    }

    public OptionalDouble mapToDouble(IntToDoubleFunction function) {
        return !isPresent() ? OptionalDouble.empty() : OptionalDouble.of(function.applyAsDouble(this.value));
    }

    public OptionalLong mapToLong(IntToLongFunction function) {
        return !isPresent() ? OptionalLong.empty() : OptionalLong.of(function.applyAsLong(this.value));
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntOptional)) {
            return false;
        }
        IntOptional optional = (IntOptional) obj;
        boolean z2 = this.present;
        // Two present instances are equal when their values match; otherwise both must be empty,
        // e.g. of(3) and of(3) are equal, of(3) and empty() are not.
        if (z2 && optional.present ? this.value != optional.value : z2 != optional.present) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // A present value hashes to itself and empty hashes to 0, so of(0) and empty() share hash
        // 0 while staying unequal.
        return this.present ? this.value : 0;
    }

    public <U> Optional<U> mapToObj(IntMapper<U> function) {
        // Optional.of throws NullPointerException if the mapper returns null for a present value.
        return !isPresent() ? Optional.empty() : Optional.of(function.apply(this.value));
    }

    public int getValue() {
        if (this.present) {
            return this.value;
        }
        throw new NoSuchElementException("No value present");
    }

    public IntOptional map(IntUnaryOperator function) {
        return !isPresent() ? empty() : of(function.applyAsInt(this.value));
    }

    /**
     * The supplier is called only when empty; its exception is then thrown.
     */
    public <X extends Throwable> int orElseThrow(Supplier<X> exceptionSupplier) throws X {
        if (this.present) {
            return this.value;
        }
        throw exceptionSupplier.get();
    }

    @Override
    public String toString() {
        if (this.present) {
            return String.format("OptionalInt[%s]", new Object[]{Integer.valueOf(this.value)});
        }
        return "OptionalInt.empty";
    }

    public boolean isEmpty() {
        return !this.present;
    }

    /**
     * When present, this is returned and the supplier is never invoked.
     */
    public IntOptional or(Supplier<IntOptional> function) {
        if (isPresent()) {
            return this;
        }
        Preconditions3.requireNonNull(function);
        return Preconditions3.requireNonNull(function.get());
    }

    public int orElse(int i) {
        return this.present ? this.value : i;
    }

    /**
     * Returns this so the call can be chained.
     */
    public IntOptional ifEmpty(Runnable action) {
        if (!isPresent()) {
            action.run();
        }
        return this;
    }

    public int get() {
        return getValue();
    }

    public IntOptional peek(IntConsumer action) {
        ifPresent(action);
        return this;
    }

    /**
     * The supplier runs only when empty.
     */
    public int orElseGet(IntSupplier supplier) {
        return this.present ? this.value : supplier.getAsInt();
    }

    public IntOptional filter(IntPredicate filter) {
        if (!isPresent()) {
            return this;
        }
        // A passing value keeps this same instance; a failing one yields EMPTY, e.g. of(4)
        // filtered by evenness stays of(4), while of(3) becomes empty.
        return filter.test(this.value) ? this : empty();
    }

    public void ifPresent(IntConsumer consumer) {
        if (this.present) {
            consumer.accept(this.value);
        }
    }

    public void ifPresentOrElse(IntConsumer action, Runnable emptyAction) {
        if (this.present) {
            action.accept(this.value);
        } else {
            emptyAction.run();
        }
    }
}
