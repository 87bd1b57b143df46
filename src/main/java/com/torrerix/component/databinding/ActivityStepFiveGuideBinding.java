/*
 * Binds four views of the activity_step_five_guide layout to typed fields: a back ImageView, a
 * RoundTextView, a title TextView and a WebView. inflate and inflateWithParent inflate the layout
 * and pass the root to bind. bind finds each id in turn and builds the instance only when all four
 * exist; the first missing one is named in a NullPointerException.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

/**
 * The constructor is private, so instances come only from bind, with all four fields non-null.
 */
public final class ActivityStepFiveGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView backImage;

    /**
     * contentText is a RoundTextView at R.id.activity_step_five_guide_content, not a plain
     * TextView, so the layout must use that class at this id or the assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final RoundTextView contentText;

    @NonNull
    public final TextView titleText;

    /**
     * From R.id.activity_step_five_guide_webview.
     */
    @NonNull
    public final WebView webView;

    private ActivityStepFiveGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView activityStepFiveGuideBack,
            @NonNull RoundTextView activityStepFiveGuideContent,
            @NonNull TextView activityStepFiveGuideTitle,
            @NonNull WebView activityStepFiveGuideWebview) {
        this.root = rootView;
        this.backImage = activityStepFiveGuideBack;
        this.contentText = activityStepFiveGuideContent;
        this.titleText = activityStepFiveGuideTitle;
        this.webView = activityStepFiveGuideWebview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityStepFiveGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, with no parent layout parameters.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ActivityStepFiveGuideBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_step_five_guide, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStepFiveGuideBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go back, content, title, then webview, and id keeps the last one tried. If, say,
        // the title is missing, the webview is never looked up and the error names
        // activity_step_five_guide_title.
        id = R.id.activity_step_five_guide_back;
        ImageView activityStepFiveGuideBack = rootView.findViewById(id);
        if (activityStepFiveGuideBack != null) {
            id = R.id.activity_step_five_guide_content;
            RoundTextView activityStepFiveGuideContent = rootView.findViewById(id);
            if (activityStepFiveGuideContent != null) {
                id = R.id.activity_step_five_guide_title;
                TextView activityStepFiveGuideTitle = rootView.findViewById(id);
                if (activityStepFiveGuideTitle != null) {
                    id = R.id.activity_step_five_guide_webview;
                    WebView activityStepFiveGuideWebview = rootView.findViewById(id);
                    if (activityStepFiveGuideWebview != null) {
                        // The cast assumes the layout's top element is a ConstraintLayout.
                        return new ActivityStepFiveGuideBinding((ConstraintLayout) rootView, activityStepFiveGuideBack,
                                activityStepFiveGuideContent, activityStepFiveGuideTitle, activityStepFiveGuideWebview);
                    }
                }
            }
        }
        // The resource name of the first missing id, in package:type/entry form, is appended to
        // the StringCipher.encrypt result to form the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
