/*
 * handle receives an AdRequest2 and reports a yes/no answer through BooleanCallback.
 */
package unnamed;

public interface ResultHandler2 {
    void handle(AdRequest2 adRequest2, BooleanCallback placementCallback);

    interface BooleanCallback {
        void accept(boolean mIsInView);
    }
}
