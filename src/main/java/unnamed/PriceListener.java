/*
 * Receives either a price or an error code with a message.
 */
package unnamed;

public interface PriceListener {
    void onPrice(double price);

    void onError(int code, String message);
}
