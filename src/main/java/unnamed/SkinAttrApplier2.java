package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.skin.handler.QMUISkinRuleFloatHandler;

/** Applies a skin attribute whose value is a float, read by QMUI's float rule handler. */
public abstract class SkinAttrApplier2 extends QMUISkinRuleFloatHandler {

    @Override
    protected final void handle(@NonNull View view, @NonNull String name, float value) {
        applyValue(view, name, value);
    }

    public abstract void applyValue(@NonNull View target, @NonNull String value, float alpha);
}
