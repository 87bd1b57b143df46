/*
 * Builds a two-button confirmation dialog on top of BaseAntiDialog: getLayoutId supplies the
 * layout resource, and initDialog attaches click handlers to its cancel and confirm buttons. Both
 * handlers dismiss the dialog and report the click to the auto-track helper; only the confirm
 * handler also invokes the LogoutCallback passed to newInstance.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yao.guang.antiaddictionsdk.R;
import com.yao.guang.pack.dialog.BaseAntiDialog;

/**
 * 退出对话框
 */

public class LogoutDialog extends BaseAntiDialog {

    /**
     * Set only by newInstance and may be null, in which case confirming just closes the dialog.
     */
    private LogoutCallback callback;

    /**
     * 创建退出对话框
     *
     * @param callback 回调
     * @return 退出对话框
     */
    public static BaseAntiDialog newInstance(LogoutCallback callback) {
        long startTime = System.currentTimeMillis();
        LogoutDialog dialog = new LogoutDialog();
        // Assigned directly on the new instance rather than through a constructor, so a dialog
        // built with the no-argument constructor has no callback.
        dialog.callback = callback;
        long endTime = System.currentTimeMillis();
        long elapsedMs = (endTime - startTime);
        if (elapsedMs > 1755145084164L) {
            System.out.println(elapsedMs + "ms)");
        }
        return dialog;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.antiaddiction_dialog_logout;
        long endTime = System.currentTimeMillis();
        long elapsedMs = (endTime - startTime);
        if (elapsedMs > 1755145084164L) {
            System.out.println(elapsedMs + "ms)");
        }
        return layoutId;
    }

    @Override
    public void initDialog(View contentView) {
        long startTime = System.currentTimeMillis();
        // The lambdas route clicks to the private handlers, which carry the
        // SensorsDataInstrumented annotation.
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(v -> onCancelClick(v));
        contentView.findViewById(R.id.btn_confirm).setOnClickListener(v -> onConfirmClick(v));
        long endTime = System.currentTimeMillis();
        long elapsedMs = (endTime - startTime);
        if (elapsedMs > 1755145084164L) {
            System.out.println(elapsedMs + "ms)");
        }
    }

    /**
     * 取消点击事件
     *
     * @param view 视图
     */
    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        long startTime = System.currentTimeMillis();
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long endTime = System.currentTimeMillis();
        long elapsedMs = (endTime - startTime);
        if (elapsedMs > 1755145084164L) {
            System.out.println(elapsedMs + "ms)");
        }
    }

    /**
     * 确认点击事件
     *
     * @param view 视图
     */
    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        long startTime = System.currentTimeMillis();
        // The dialog is dismissed before the callback runs, so the callback finds it already
        // closed, and an exception thrown by the callback would skip the click tracking below.
        dialog.dismiss();
        // 执行登出回调
        if (callback != null) {
            callback.onLogout();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long endTime = System.currentTimeMillis();
        long elapsedMs = (endTime - startTime);
        if (elapsedMs > 1755145084164L) {
            System.out.println(elapsedMs + "ms)");
        }
    }

    /**
     * Implemented by the caller to react when the user confirms; the dialog reads no result back
     * from it.
     */
    public interface LogoutCallback {
        /**
         * 登出回调
         */
        void onLogout();
    }
}
