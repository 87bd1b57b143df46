/*
 * Dialog that, when given a positive layout id, inflates it in onCreate and keeps it as
 * contentView, and also owns a second progress dialog created on the first showDialog and reused
 * afterwards. onStart and onStop toggle a stopped flag that makes showDialog a no-op between
 * onStop and the next onStart. The context is cast to Activity, which the second dialog is built
 * from, so any other context throws ClassCastException at construction.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.yao.guang.R;

/**
 * 自定义对话框，可附带一个辅助弹窗
 */
public class CustomDialog extends Dialog {
    /**
     * Set by the inflation in onCreate or by setContentView(View).
     */
    public View contentView;
    public Activity activity;
    /**
     * Secondary progress dialog, created lazily by showDialog and kept after dismissDialog.
     */
    public Dialog dialog;
    private boolean stopped;
    private int layoutId;
    private static final String TAG = StringCipher.encrypt("");

    /**
     * Builds a new progress dialog on each call; showDialog is what caches it in the dialog field.
     */
    public Dialog createDialog() {
        long th = System.currentTimeMillis();
        AlertDialog dialog = DialogFactory.createProgressDialog(this.activity);
        long ft = System.currentTimeMillis() - th;
        if (ft >  1755145083377L) {
            System.out.println(ft +"");
        }
        return dialog;
    }

    /**
     * Skipped while stopped; the secondary dialog is created once and shown only when it is not
     * already visible.
     */
    public void showDialog() {
        long th = System.currentTimeMillis();
        if (this.stopped) {
            long ft = System.currentTimeMillis() - th;
            if (ft >  1755145083377L) {
                System.out.println(ft +"");
            }
            return;
        }

        if (null == this.dialog) {
            this.dialog = this.createDialog();
        }
        if (!isDialogShowing()) {
            this.dialog.show();
        }
        long ft = System.currentTimeMillis() - th;
        if (ft >  1755145083377L) {
            System.out.println(ft +"");
        }
    }

    /**
     * Layout id 0 means onCreate inflates nothing.
     */
    public CustomDialog(Context context) {
        this(context, R.style.SSdkCustomDialog, 0);
    }

    public CustomDialog(Context context, int layoutId) {
        this(context, R.style.SSdkCustomDialog, layoutId);
    }

    public CustomDialog(Context context, int themeId, int layoutId) {
        super(context, themeId);
        this.activity = (Activity) context;
        this.layoutId = layoutId;
    }

    /**
     * Exceptions from the platform dismiss are passed to AppLogger.logThrowable instead of
     * propagating.
     */
    @Override public void dismiss() {
        long th = System.currentTimeMillis();
        try {
            super.dismiss();
        } catch (Exception e) {
            AppLogger.logThrowable(TAG, e);
        }
        long ft = System.currentTimeMillis() - th;
        if (ft >  1755145083377L) {
            System.out.println(ft +"");
        }
    }

    /**
     * Closes only the secondary dialog, not this one; the reference is kept so showDialog reuses
     * it.
     */
    public void dismissDialog() {
        long th = System.currentTimeMillis();
        if (null != this.dialog) {
            this.dialog.dismiss();
        }
        long ft = System.currentTimeMillis() - th;
        if (ft >  1755145083377L) {
            System.out.println(ft +"");
        }
    }

    public View getContentView() {
        long th = System.currentTimeMillis();
        View object = this.contentView;
        long ft = System.currentTimeMillis() - th;
        if (ft >  1755145083376L) {
            System.out.println(ft +"");
        }
        return object;
    }

    public boolean isStopped() {
        long th = System.currentTimeMillis();
        boolean bl = this.stopped;
        long ft = System.currentTimeMillis() - th;
        if (ft >  1755145083376L) {
            System.out.println(ft +"");
        }
        return bl;
    }

    public boolean isDialogShowing() {
        long th = System.currentTimeMillis();
        boolean bl = this.dialog != null && this.dialog.isShowing();
        long ft = System.currentTimeMillis() - th;
        if (ft >  1755145083377L) {
            System.out.println(ft +"");
        }
        return bl;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        long th = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        if (this.layoutId > 0) {
            // Inflated with no parent, then set through the override below, which records it
            // again.
            this.contentView = LayoutInflater.from(this.getContext())
                    .inflate(this.layoutId, null);
            this.setContentView(this.contentView);
        }
        long ft = System.currentTimeMillis() - th;
        if (ft >  1755145083376L) {
            System.out.println(ft +"");
        }
    }

    @Override public void onStart() {
        long th = System.currentTimeMillis();
        // Cleared before super so showDialog works as soon as the dialog starts.
        this.stopped = false;
        super.onStart();
        long ft = System.currentTimeMillis() - th;
        if (ft >  1755145083376L) {
            System.out.println(ft +"");
        }
    }

    @Override public void onStop() {
        long th = System.currentTimeMillis();
        // Set before super so showDialog calls are ignored from onStop onward.
        this.stopped = true;
        super.onStop();
        long ft = System.currentTimeMillis() - th;
        if (ft >  1755145083376L) {
            System.out.println(ft +"");
        }
    }

    @Override public void setContentView(@NonNull View view) {
        long th = System.currentTimeMillis();
        super.setContentView(view);
        // Recorded so getContentView also returns views set by callers.
        this.contentView = view;
        long ft = System.currentTimeMillis() - th;
        if (ft >  1755145083376L) {
            System.out.println(ft +"");
        }
    }

    /**
     * Failures of the platform show are swallowed and only their message is logged at debug level.
     */
    @Override public void show() {
        long th = System.currentTimeMillis();
        try {
            super.show();
        } catch (Exception e) {
            AppLogger.debug(TAG, e.getMessage());
        }
        long ft = System.currentTimeMillis() - th;
        if (ft >  1755145083377L) {
            System.out.println(ft +"");
        }
    }
}
