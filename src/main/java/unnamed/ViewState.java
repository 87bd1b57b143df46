package unnamed;

/**
 * The settings the SDK is started with (SdkInitializer fills them, SdkHolder keeps them).
 */
public class ViewState {
    private boolean visible;
    private boolean loaded;
    private boolean clickable;
    private boolean focusable;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }
}
