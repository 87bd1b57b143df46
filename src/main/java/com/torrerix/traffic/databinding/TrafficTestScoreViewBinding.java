/*
 * Gives typed access to the traffic_test_score_view layout: one object holds the root plus fields
 * for thirteen child views, a mix of text views, image views, linear layouts and a RoundTextView.
 * The inflate overloads build the tree and pass it to bind; bind finds each view by id in a fixed
 * order and only then calls the private constructor. So an instance exists only when every view
 * was found, and no field of an instance is null. Otherwise bind throws NullPointerException
 * carrying the resource name of the first id it could not resolve.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficTestScoreViewBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed through getRoot and typed as ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView car;

  /**
   * Found under the snake-case id idiom_fault, as idiomLayout is under idiom_layout; a renamed id
   * must be matched in bind, not in the field name.
   */
  @NonNull
  public final RoundTextView idiomFault;

  @NonNull
  public final LinearLayout idiomLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final LinearLayout lear;

  @NonNull
  public final LinearLayout linearLayout27;

  @NonNull
  public final LinearLayout linearLayout29;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView textView64;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private TrafficTestScoreViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView car,
      @NonNull RoundTextView idiomFault, @NonNull LinearLayout idiomLayout, @NonNull ImageView image,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull LinearLayout lear, @NonNull LinearLayout linearLayout27,
      @NonNull LinearLayout linearLayout29, @NonNull TextView name, @NonNull TextView textView64) {
    this.rootView = rootView;
    this.car = car;
    this.idiomFault = idiomFault;
    this.idiomLayout = idiomLayout;
    this.image = image;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.lear = lear;
    this.linearLayout27 = linearLayout27;
    this.linearLayout29 = linearLayout29;
    this.name = name;
    this.textView64 = textView64;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficTestScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficTestScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false in every case, so the parent only supplies layout params
    // and the root of the layout, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.traffic_test_score_view, parent, false);
    // When this is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficTestScoreViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: with both car and name
      // absent, the exception names only car.
      id = R.id.car;
      TextView car = rootView.findViewById(id);
      if (car == null) {
        break missingId;
      }

      id = R.id.idiom_fault;
      RoundTextView idiomFault = rootView.findViewById(id);
      if (idiomFault == null) {
        break missingId;
      }

      id = R.id.idiom_layout;
      LinearLayout idiomLayout = rootView.findViewById(id);
      if (idiomLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.lear;
      LinearLayout lear = rootView.findViewById(id);
      if (lear == null) {
        break missingId;
      }

      id = R.id.linearLayout27;
      LinearLayout linearLayout27 = rootView.findViewById(id);
      if (linearLayout27 == null) {
        break missingId;
      }

      id = R.id.linearLayout29;
      LinearLayout linearLayout29 = rootView.findViewById(id);
      if (linearLayout29 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new TrafficTestScoreViewBinding((ConstraintLayout) rootView, car, idiomFault,
          idiomLayout, image, image1, image2, image3, image4, lear, linearLayout27,
          linearLayout29, name, textView64);
    }
    // id keeps the value of the lookup that failed, so for a missing image2 the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
