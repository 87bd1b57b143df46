/*
 * Callback with one method, onResult, which receives a single value of type T.
 */
package unnamed;

public interface ResultCallback4<T> {
    void onResult(T data);
}
