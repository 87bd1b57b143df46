/*
 * Callback that receives one sample as a type, a value and a timestamp.
 */
package unnamed;

public interface SampleListener {
    void onSample(int type, double value, long timestamp);
}
