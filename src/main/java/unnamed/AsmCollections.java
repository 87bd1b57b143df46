package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Mutable lists built from the arrays the ASM tree copies take; a null array gives an empty list. */
public final class AsmCollections {

    private AsmCollections() {
    }

    public static <T> List<T> toList(final T[] array) {
        if (array == null) {
            return new ArrayList<>();
        }
        List<T> list = new ArrayList<>(array.length);
        for (T element : array) {
            list.add(element);
        }
        return list;
    }

    public static List<Integer> toIntegerList(final int[] array) {
        if (array == null) {
            return new ArrayList<>();
        }
        List<Integer> list = new ArrayList<>(array.length);
        for (int element : array) {
            list.add(element);
        }
        return list;
    }
}
