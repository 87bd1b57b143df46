/*
 * Holds a boolean flag and a char code that start as false and 1; setCode keeps the code within
 * 1..65535, and copyFrom(null) restores those defaults.
 */
package unnamed;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

public class CodeFlagHolder {
    public boolean enabled;
    public char code;

    public CodeFlagHolder() {
        resetDefaults();
    }

    private void resetDefaults() {
        this.code = 1;
        this.enabled = false;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void copyFrom(@Nullable CodeFlagHolder other) {
        if (other == null) {
            resetDefaults();
        } else {
            this.enabled = other.enabled;
            this.code = other.code;
        }

    }

    public void setCode(@IntRange(from = 1, to = 65535) int code) {
        if (code < 1 || code > 65535) {
            // Out-of-range input falls back to 1, so setCode(0) or setCode(70000) leaves code at 1
            // instead of wrapping it into a char.
            this.code = 1;
        } else {
            this.code = (char) code;
        }
    }

}
