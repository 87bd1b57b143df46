/*
 * Wraps one EditText in a rounded frame and forwards gravity, text size, hint, colour and length
 * limit to it; getEditText hands callers the field itself for anything else.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.EditText;

/** A rounded box holding one edit field; text look, hint and length limit are the field's. */
public class RoundEditTextOld extends RoundFrameLayout {
    private final EditText editText;
    /**
     * Reports Integer.MAX_VALUE until setMaxLength is called.
     */
    private int maxLength = Integer.MAX_VALUE;

    public RoundEditTextOld(Context context) {
        this(context, null);
    }

    public RoundEditTextOld(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        // Drops the field's own background so that the frame's rounded background shows behind the
        // text.
        editText.setBackground(null);
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public EditText getEditText() {
        return editText;
    }

    public int getGravity() {
        return editText.getGravity();
    }

    public void setGravity(int gravity) {
        editText.setGravity(gravity);
    }

    /** The field's text size in sp. */
    public float getTextSize() {
        // The field reports its size in pixels; dividing by scaledDensity gives sp, so 32 px at a
        // scaled density of 2 reads as 16.
        return editText.getTextSize() / getResources().getDisplayMetrics().scaledDensity;
    }

    public void setTextSize(float size) {
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public CharSequence getHint() {
        return editText.getHint();
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        // Replaces every filter on the field with this one length filter.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setTextColor(int color) {
        editText.setTextColor(color);
    }
}
