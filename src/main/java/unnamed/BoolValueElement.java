/*
 * Holds one boolean and, when attached, hands itself to a RequestListener's onResult;
 * getTargetType reports RequestListener as the type it can attach to.
 */
package unnamed;

public class BoolValueElement extends ItemBinder2<RequestListener> {
    private boolean flag;

    public boolean getFlag() {
        return this.flag;
    }

    @Override
    public Class<RequestListener> getTargetType() {
        return RequestListener.class;
    }

    @Override
    public void attachTo(RequestListener target) {
        target.onResult(this);
    }

    public BoolValueElement(boolean flag) {
        this.flag = flag;
    }
}
