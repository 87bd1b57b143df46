/*
 * Binds the education_item_zhizhi_img layout to a RoundCircleView container and an ImageView.
 * inflate builds the tree and passes its root to bind. bind looks up container and then the view
 * with id img, and throws if either lookup fails.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemZhizhiImgBinding implements ViewBinding {
    /**
     * Private root, reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundCircleView container;

    /**
     * Filled from the view whose id is img, not one named image.
     */
    @NonNull
    public final ImageView image;

    private EducationItemZhizhiImgBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull RoundCircleView container, @NonNull ImageView img) {
        this.rootView = rootView;
        this.container = container;
        this.image = img;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationItemZhizhiImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationItemZhizhiImgBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent for layout params but does not attach, so the returned view
        // stays the layout root.
        View root = inflater.inflate(R.layout.education_item_zhizhi_img, parent, false);
        // With attachToParent true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationItemZhizhiImgBinding bind(@NonNull View rootView) {
        int id;
        // When container is present but img is absent, id equals R.id.img at the break, so the
        // message names img.
        missingId: {
            id = R.id.container;
            RoundCircleView container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new EducationItemZhizhiImgBinding((ConstraintLayout) rootView, container, image);
        }
        // The resource name of the failed id completes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode("").concat(missingId));
    }
}
