/*
 * Declares a single-method callback that receives one successful result of type T.
 */
package unnamed;

public interface SuccessCallback<T> {

    void onSuccess(T input);
}
