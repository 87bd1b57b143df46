package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final DispatchOwner owner;
    public final ActionInfo actionInfo;

    public DispatchRunnable2(DispatchOwner dispatchOwner, ActionInfo actionInfo) {
        this.owner = dispatchOwner;
        this.actionInfo = actionInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DispatchOwner dispatchOwner = this.owner;
        dispatchOwner.handler.dispatch(DispatchOwner.getContext(dispatchOwner), this.actionInfo);
    }
}
