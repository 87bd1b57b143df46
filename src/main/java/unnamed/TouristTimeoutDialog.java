/*
 * Shows a dialog with exit and register buttons. Each button dismisses the dialog, notifies the
 * optional TouristDialogListener and then reports the click to Sensors Data tracking. The content
 * text is chosen by screen orientation when the view is initialised.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yao.guang.antiaddictionsdk.R;
import com.yao.guang.pack.dialog.BaseAntiDialog;

public class TouristTimeoutDialog extends BaseAntiDialog {

    private TouristDialogListener listener;



    /**
     * The listener goes straight onto the instance and may be null, in which case a click only
     * dismisses and tracks.
     */
    public static TouristTimeoutDialog newInstance(TouristDialogListener listener) {
        TouristTimeoutDialog dialog = new TouristTimeoutDialog();
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.antiaddiction_dialog_tourist_timeout_mode;
    }

    @Override
    public void initDialog(View view) {

        view.findViewById(R.id.btn_tourist_exit).setOnClickListener(this::onExitClick);
        view.findViewById(R.id.btn_tourist_go_register).setOnClickListener(this::onRegisterClick);

        Resources res = view.getResources();
        int orientation = res.getConfiguration().orientation;
        // 2 is Configuration.ORIENTATION_LANDSCAPE, so landscape and portrait get different
        // content text.
        boolean isHorizontal = orientation == 2;

        TextView textView = view.findViewById(R.id.tv_content);
        textView.setText(StringCipher.encrypt(isHorizontal ? "" : ""));
        ((TextView) view.findViewById(R.id.btn_tourist_exit)).setText(StringCipher.encrypt(""));
        ((TextView) view.findViewById(R.id.tv_title)).setText(StringCipher.encrypt(""));
    }

    @SensorsDataInstrumented
    private void onExitClick(View view) {
        // Dismissal comes before the callback, so the listener runs after the dialog has been told
        // to close.
        dialog.dismiss();
        if (listener != null) {
            listener.onExit();
        }
        // The click is tracked last, after the listener returns.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onRegisterClick(View view) {
        dialog.dismiss();
        if (listener != null) {
            listener.onRegister();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface TouristDialogListener {
        void onExit();

        void onRegister();
    }
}
