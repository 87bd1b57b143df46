package unnamed;

/**
 * Single-method callback that receives one payload per call.
 */
public interface PayloadListener {
    void sort(DescriptionSorter payload);
}
