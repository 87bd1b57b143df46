/*
 * Wraps the education_activity_zheng_da_content layout, whose root FrameLayout is itself the only
 * view the binding exposes. inflate feeds the inflated root to bind, which checks only for null
 * and then casts, since there are no child ids to look up.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityZhengDaContentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout main;

    private EducationActivityZhengDaContentBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout main) {
        this.rootView = rootView;
        this.main = main;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationActivityZhengDaContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationActivityZhengDaContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.education_activity_zheng_da_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationActivityZhengDaContentBinding bind(@NonNull View rootView) {
        // No id lookups are done here, so a null root is the only failure checked before the cast.
        if (rootView == null) {
            throw new NullPointerException(StringCipher.encrypt(""));
        }

        // The root view itself is the "main" view.
        FrameLayout main = (FrameLayout) rootView;

        // main and rootView are the same object; the cast throws ClassCastException if the root is
        // not a FrameLayout.
        return new EducationActivityZhengDaContentBinding((FrameLayout) rootView, main);
    }
}
