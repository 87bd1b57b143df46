/*
 * A callback that receives one result value of type T.
 */
package unnamed;

public interface BaseListener<T> {
    void onResult(T result);
}
