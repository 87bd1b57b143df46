/*
 * Binds the two RoundImageView children of the traffic_fragment_driver_otf layout to final fields.
 * inflate creates the view tree and hands its root to bind, which looks up the ids iv1 then iv2
 * and passes them with the root to the private constructor. If either is missing, a
 * NullPointerException naming its resource is thrown instead of returning a binding.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficFragmentDriverOtfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView firstImage;

  @NonNull
  public final RoundImageView secondImage;

  /**
   * The view with id iv1 is stored as firstImage and iv2 as secondImage, so the field names do not
   * match the layout ids.
   */
  private TrafficFragmentDriverOtfBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView iv1, @NonNull RoundImageView iv2) {
    this.rootView = rootView;
    this.firstImage = iv1;
    this.secondImage = iv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFragmentDriverOtfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverOtfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root itself; a true flag then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_otf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverOtfBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // For example, if iv1 is found but iv2 is not, id is left as R.id.iv2 and that name goes into
    // the exception message.
    missingId: {
      id = R.id.iv1;
      RoundImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      RoundImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new TrafficFragmentDriverOtfBinding((ConstraintLayout) rootView, iv1, iv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
