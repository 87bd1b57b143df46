/*
 * Binds the activity_simple_web layout, whose only bound child is a WebView under R.id.web_view,
 * to a typed holder. inflate and inflateWithParent both inflate the layout and pass the root to
 * bind. bind checks that the WebView exists and casts the root to ConstraintLayout before building
 * the instance.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringCipher;

public final class ActivitySimpleWebBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final WebView webView;

    private ActivitySimpleWebBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView) {
        this.root = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySimpleWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ActivitySimpleWebBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // attachToRoot stays false here, and attaching is done by the addView call below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_simple_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySimpleWebBinding bind(@NonNull View rootView) {
        int id = R.id.web_view;
        WebView webView = rootView.findViewById(id);
        // With a single view no chain is needed: a missing WebView throws at once, with its
        // resource name appended to the StringCipher.encrypt result.
        if (webView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
        }
        // The cast assumes the layout's top element is a ConstraintLayout; any other root type
        // throws ClassCastException.
        return new ActivitySimpleWebBinding((ConstraintLayout) rootView, webView);
    }
}
