package com.torrerix.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.viewbinding.ViewBinding;

/**
 * Dialog whose content is a view binding: the subclass inflates it in {@link #inflateBinding()} and
 * fills it in {@link #onViewInflate()}; gravity, width and height (a percentage of the screen's, 0 to wrap)
 * can be overridden.
 */
public abstract class BaseDialog<B extends ViewBinding> extends Dialog {
    private B binding;
    protected Callback callback;

    public BaseDialog(Context context) {
        super(context);
    }

    protected abstract B inflateBinding();

    protected void onViewInflate() {
    }

    public B getBinding() {
        if (binding == null) {
            binding = inflateBinding();
        }
        return binding;
    }

    public B binding() {
        return getBinding();
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getDialogHeight() {
        return 0;
    }

    public void setDialogCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getBinding().getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int percent = getDialogHeight();
            int height = percent > 0
                    ? getContext().getResources().getDisplayMetrics().heightPixels * percent / 100
                    : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(getDialogWidth(), height);
            window.setGravity(getGravity());
        }
        onViewInflate();
    }

    /** Answer of a dialog's confirm and cancel buttons. */
    public abstract static class Callback {
        public void onConfirm() {
        }

        public void onCancel() {
        }
    }
}
