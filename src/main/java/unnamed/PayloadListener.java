package unnamed;

/**
 * Something whose tests can be sorted by the sorter it is handed.
 */
public interface PayloadListener {
    void sort(DescriptionSorter sorter);
}
