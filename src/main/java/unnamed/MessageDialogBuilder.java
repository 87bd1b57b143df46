/*
 * Builds a QMUI dialog whose content is a scrollable message text view. The message is stored by
 * setMessage or setMessageRes and only read when the dialog is created: onCreateContent builds the
 * text view only for a non-empty message, and onCreateTitle adjusts the title when there is none.
 * Both padding adjustments come from themed attributes, so the spacing adapts to whether the other
 * part exists.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.qmuiteam.qmui.util.QMUIResHelper;

/**
 * 带提示文字的对话框，通过 {@link #setMessage(CharSequence)}, {@link #setMessageRes(int)} 或
 * 类似的信息内容显示
 *
 *
 */
public class MessageDialogBuilder extends QMUIDialogBuilder<MessageDialogBuilder> {
    private CharSequence message;

    public MessageDialogBuilder(Context context) {
        super(context);
        setActionDivider(1,
                R.attr.qmui_skin_support_dialog_action_divider_color, 0, 0);
    }

    public MessageDialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    /**
     * Resolves the string at once, so a later setMessage replaces it, and vice versa.
     */
    public MessageDialogBuilder setMessageRes(int strResId) {
        this.message = getBaseContext().getResources().getString(strResId);
        return this;
    }

    @Nullable
    @Override
    protected View onCreateContent(final QMUIDialog dialog, QMUIDialogView rootView,
            Context context) {
        // A null or empty message yields no content view, signalled by returning null.
        if (message != null && message.length() > 0) {
            TextView textView = new QMUISpanTouchFixTextView(context);
            final int contentStyleAttr = R.attr.qmui_dialog_message_content_style;
            QMUIResHelper.assignTextViewWithAttr(textView, contentStyleAttr);
            // Without a title the message sits at the top, so paddingTopWhenNotTitle, if the style
            // defines it, replaces only the top padding; the current top padding is the fallback.
            if (!hasTitle()) {
                TypedArray typedArray = context.obtainStyledAttributes(null,
                        R.styleable.QMUIDialogMessageTvCustomDef, contentStyleAttr, 0);
                int count = typedArray.getIndexCount();
                for (int i = 0; i < count; i++) {
                    int index = typedArray.getIndex(i);
                    if (index == R.styleable.QMUIDialogMessageTvCustomDef_qmui_paddingTopWhenNotTitle) {
                        textView.setPadding(textView.getPaddingLeft(),
                                typedArray.getDimensionPixelSize(index, textView.getPaddingTop()),
                                textView.getPaddingRight(),
                                textView.getPaddingBottom());
                    }
                }
                // recycle hands the TypedArray back to the framework; it must not be used
                // afterwards.
                typedArray.recycle();
            }
            textView.setText(message);
            return wrapWithScroll(textView);
        }
        return null;
    }

    @Nullable
    @Override
    protected View onCreateTitle(QMUIDialog dialog, QMUIDialogView rootView,
            Context context) {
        View view = super.onCreateTitle(dialog, rootView, context);
        // Mirror case: a title with no message takes its bottom padding from
        // paddingBottomWhenNotContent, falling back to the current bottom padding.
        if (view != null && (message == null || message.length() == 0)) {
            TypedArray typedArray = context.obtainStyledAttributes(null,
                    R.styleable.QMUIDialogTitleTvCustomDef,
                    R.attr.qmui_dialog_title_style, 0);
            int count = typedArray.getIndexCount();
            for (int i = 0; i < count; i++) {
                int index = typedArray.getIndex(i);
                if (index == R.styleable.QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent) {
                    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                            typedArray.getDimensionPixelSize(index, view.getPaddingBottom()));
                }
            }
            typedArray.recycle();
        }
        return view;
    }

    @Override
    public QMUIDialog create(int positiveTextResId) {
        // The action container orientation is set on each create call before the base builder
        // creates the dialog.
        setActionContainerOrientation(1);
        return super.create(positiveTextResId);
    }
}
