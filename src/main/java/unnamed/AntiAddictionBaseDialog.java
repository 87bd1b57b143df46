/*
 * Provides a base anti-addiction dialog with one message and one confirm button, whose texts come
 * from subclasses through getContentText and getButtonText. getLayoutId supplies the shared
 * content layout, and initDialog binds its two views and wires the button. Pressing the button
 * always dismisses the dialog first, then runs the optional listener set through setClickListener,
 * and finally reports the click to SensorsData auto-tracking.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yao.guang.antiaddictionsdk.R;
import com.yao.guang.pack.dialog.BaseAntiDialog;

/**
 * 防沉迷基础弹框
 */
public abstract class AntiAddictionBaseDialog extends BaseAntiDialog {

    private TextView contentView;
    private TextView confirmButton;
    private View.OnClickListener clickListener;

    /**
     * The dialog is dismissed before the listener runs, so it closes even if the listener throws.
     * Tracking runs last, and only once the listener has returned.
     */
    @SensorsDataInstrumented
    private void onButtonClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        dialog.dismiss();
        if (clickListener != null) {
            clickListener.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145084175L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    /**
     * The field is read only when the button is clicked, so this may be called before or after
     * initDialog. A null listener leaves the button doing nothing but dismissing.
     */
    public void setClickListener(View.OnClickListener onClickListener) {
        long currentTimeMillis = System.currentTimeMillis();
        this.clickListener = onClickListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145084175L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = R.layout.antiaddiction_dialog_base_content;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145084175L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return i;
    }

    /**
     * 获取内容
     *
     * @return String
     */
    public abstract String getContentText();

    /**
     * 获取按钮文字
     *
     * @return String
     */
    public abstract String getButtonText();

    /**
     * The layout from getLayoutId must contain tv_content and tv_btn. If either abstract getter
     * returns null, that view keeps the text from the layout.
     */
    @Override
    public void initDialog(View rootView) {
        long currentTimeMillis = System.currentTimeMillis();
        contentView = rootView.findViewById(R.id.tv_content);
        confirmButton = rootView.findViewById(R.id.tv_btn);
        String contentText = getContentText();
        if (contentText != null) {
            contentView.setText(contentText);
        }
        String buttonText = getButtonText();
        if (buttonText != null) {
            confirmButton.setText(buttonText);
        }
        confirmButton.setOnClickListener(this::onButtonClick);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145084175L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

}
