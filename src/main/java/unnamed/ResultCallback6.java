/*
 * Callback that receives either a typed result on success or an error message.
 */
package unnamed;

public interface ResultCallback6<T> {
    void onSuccess(T data);

    void onFail(String errorMsg);
}
