/*
 * Binds the single required view, start, of the layout resource common_sdk_audio_fragment_audio.
 * Inflation and binding follow the same path as the other bindings here: inflate, pass the root to
 * bind, then construct the object or throw with the missing id's name.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkAudioFragmentAudioBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * start is a RoundTextView, and it is the only child this binding requires.
     */
    @NonNull
    public final RoundTextView start;

    private CommonSdkAudioFragmentAudioBinding(@NonNull ConstraintLayout rootView,
        @NonNull RoundTextView start) {
        this.rootView = rootView;
        this.start = start;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonSdkAudioFragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonSdkAudioFragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root, which is attached manually only when
        // requested; that requires a non-null parent.
        View root = inflater.inflate(R.layout.common_sdk_audio_fragment_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonSdkAudioFragmentAudioBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.start;
            RoundTextView start = rootView.findViewById(id);
            if (start == null) {
                break missingId;
            }

            // Requires the inflated root to be a ConstraintLayout; any other root type fails this
            // cast.
            return new CommonSdkAudioFragmentAudioBinding((ConstraintLayout) rootView, start);
        }
        // Reached only when start is absent, and it turns that id into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
