package unnamed;

/**
 * Single-method callback that receives one payload per call.
 */
public interface PayloadListener {
    void onPayload(DescriptionSorter payload);
}
