/*
 * Binds the back icon and the guest and seats buttons of the education_activity_guests_seated
 * layout to public fields. inflate loads the layout and passes its root to bind. bind looks up the
 * three ids in turn and either builds the holder or throws, naming the first missing id. The root
 * must be a ConstraintLayout.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityGuestsSeatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RoundTextView guestButton;

  @NonNull
  public final RoundTextView seatsButton;

  private EducationActivityGuestsSeatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull RoundTextView guestButton,
      @NonNull RoundTextView seatsButton) {
    this.root = rootView;
    this.backIcon = backIcon;
    this.guestButton = guestButton;
    this.seatsButton = seatsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivityGuestsSeatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGuestsSeatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own root comes back for bind. A given parent only supplies
    // layout params until addView below.
    View root = inflater.inflate(R.layout.education_activity_guests_seated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGuestsSeatedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If back is absent, the guest and seats ids are never searched, and back is the id
      // reported.
      id = R.id.back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.guest;
      RoundTextView guestButton = rootView.findViewById(id);
      if (guestButton == null) {
        break missingId;
      }

      id = R.id.seats;
      RoundTextView seatsButton = rootView.findViewById(id);
      if (seatsButton == null) {
        break missingId;
      }

      // All three views were found. The cast throws ClassCastException if rootView is another kind
      // of view.
      return new EducationActivityGuestsSeatedBinding((ConstraintLayout) rootView, backIcon,
          guestButton, seatsButton);
    }
    // The exception message ends with the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.encrypt("").concat(missingId));
  }
}
