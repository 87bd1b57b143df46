/*
 * Callback receiving a success flag, a band id and result text.
 */
package unnamed;

public interface ResultListener4 {

    void onResult(boolean isSuccess, int bandId, String result);

}
