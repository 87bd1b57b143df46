/*
 * Shows a tourist-mode prompt with two buttons. Each button dismisses the dialog, then calls the
 * matching listener method if a listener is set, then records the click with the Sensors Data
 * tracker. The listener is assigned only through create, and initDialog fills the title and
 * content text from decoded strings.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yao.guang.antiaddictionsdk.R;
import com.yao.guang.pack.dialog.BaseAntiDialog;

public class AntiAddictionTouristDialog extends BaseAntiDialog {
    private TouristModeListener listener;

    /**
     * The listener is assigned only in this factory. If null is passed, both buttons just dismiss
     * the dialog and track the click.
     */
    public static AntiAddictionTouristDialog create(TouristModeListener listener) {
        AntiAddictionTouristDialog dialog = new AntiAddictionTouristDialog();
        dialog.listener = listener;
        return dialog;
    }


    @Override
    public int getLayoutId() {
        return R.layout.antiaddiction_dialog_tourist_mode;
    }

    @Override
    public void initDialog(View rootView) {
        // Method references send each button to its own handler. Both handlers follow the same
        // order: dismiss, notify, then track.
        rootView.findViewById(R.id.btn_tourist_mode).setOnClickListener(this::onTouristModeClick);
        rootView.findViewById(R.id.btn_tourist_go_login).setOnClickListener(this::onGoLoginClick);

        ((TextView) rootView.findViewById(R.id.tv_content)).setText(StringDecoder.decode(""));
        ((TextView) rootView.findViewById(R.id.tv_title)).setText(StringDecoder.decode(""));
    }

    @SensorsDataInstrumented
    private void onTouristModeClick(View view) {
        // Dismissal runs before the listener, so the dialog is closed even if the callback throws.
        // In that case the tracking call below is skipped.
        dialog.dismiss();
        if (listener != null) {
            listener.onTouristMode();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onGoLoginClick(View view) {
        dialog.dismiss();
        if (listener != null) {
            listener.onGoLogin();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Each button click calls exactly one of these two methods.
     */
    public interface TouristModeListener {
        void onTouristMode();

        void onGoLogin();
    }
}
