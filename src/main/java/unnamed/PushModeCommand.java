/*
 * Command with code 2011 carrying one int mode, saved and restored under the same bundle key and
 * defaulting to 0 when absent; isReady always returns true.
 */
package unnamed;

/**
 * 推送模式命令
 */
public final class PushModeCommand extends PushCommand {
    private int modeType = 0;

    public PushModeCommand() {
        super(2011);
    }

    public final int getModeType() {
        return modeType;
    }

    @Override
    public final void onRestore(Bundle2 bundle) {
        modeType = bundle.getInt("com.bbk.push.ikey.MODE_TYPE", 0);
    }

    @Override
    public final void onSave(Bundle2 bundle) {
        bundle.putInt("com.bbk.push.ikey.MODE_TYPE", modeType);
    }

    @Override
    public final String toString() {
        return "PushModeCommand";
    }

    public final boolean isReady() {
        return true;
    }
}
