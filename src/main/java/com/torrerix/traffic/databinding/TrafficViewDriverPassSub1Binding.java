/*
 * Binds the traffic_view_driver_pass_sub1 layout, whose root is a RoundLinearLayout that also
 * serves as the container field. inflate expands the layout, optionally attaches it, and calls
 * bind. bind casts the root and then looks up three children by id. It throws a
 * NullPointerException naming the first id that is absent, and otherwise returns a binding built
 * from all of them.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficViewDriverPassSub1Binding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout root;

  /**
   * Refers to the same object as root, since bind uses the root view itself as the container.
   */
  @NonNull
  public final RoundLinearLayout containerLayout;

  @NonNull
  public final TextView finalTimeText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RoundTextView timePickerText;

  private TrafficViewDriverPassSub1Binding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout containerLayout, @NonNull TextView finalTimeText,
      @NonNull ImageView iconImage, @NonNull RoundTextView timePickerText) {
    this.root = rootView;
    this.containerLayout = containerLayout;
    this.finalTimeText = finalTimeText;
    this.iconImage = iconImage;
    this.timePickerText = timePickerText;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficViewDriverPassSub1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewDriverPassSub1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root is returned; any attach happens explicitly, and
    // only with a non-null parent.
    View root = inflater.inflate(R.layout.traffic_view_driver_pass_sub1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewDriverPassSub1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The container is the root itself, so this is a cast rather than a lookup and can never
      // break out of the block. A root of another class throws ClassCastException here, before any
      // child is searched.
      RoundLinearLayout containerLayout = (RoundLinearLayout) rootView;

      // id is set before each lookup so a break reports the right view. If final_time is found but
      // icon is missing, the block exits with id equal to R.id.driver_pass_sub1_icon.
      id = R.id.driver_pass_sub1_final_time;
      TextView finalTimeText = rootView.findViewById(id);
      if (finalTimeText == null) {
        break missingId;
      }

      id = R.id.driver_pass_sub1_icon;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.driver_pass_sub1_time_picker;
      RoundTextView timePickerText = rootView.findViewById(id);
      if (timePickerText == null) {
        break missingId;
      }

      // Reached only when all three children were found. rootView is passed both as root and
      // through containerLayout.
      return new TrafficViewDriverPassSub1Binding((RoundLinearLayout) rootView, containerLayout,
          finalTimeText, iconImage, timePickerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins StringCipher.encrypt's result with the missing view's resource name.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
