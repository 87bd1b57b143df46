/*
 * Holds a text label and a three-state enabled flag, where null means unset and reads as false.
 */
package unnamed;

import android.text.TextUtils;

public class OptionalLabel {

    public String label;
    public Boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean matchesLabel(String label) {
        // Empty or null input never matches, even when the stored label is also empty.
        if (TextUtils.isEmpty(label)) {
            return false;
        } else {
            return TextUtils.equals(this.label, label);
        }
    }

    public boolean hasEnabledValue() {
        return enabled != null;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isEnabled() {
        if (enabled != null) {
            return enabled;
        } else {
            return false;
        }
    }
}
