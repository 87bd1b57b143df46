/*
 * Binds the traffic_view_driver_class layout to typed fields. inflate expands the layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up ten child views by id
 * in a fixed order. It either returns a binding holding the root and every view it found, or
 * throws a NullPointerException that names the first id it could not find. All fields are final
 * and set only through the private constructor, so a binding exists only when every lookup
 * succeeded.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficViewDriverClassBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind fills it with the view it was given, cast to
   * RoundConstraintLayout.
   */
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final RoundImageView choose100Image;

  @NonNull
  public final RoundImageView mustKnowImage;

  @NonNull
  public final RoundImageView orderImage;

  @NonNull
  public final RoundImageView simulateExamImage;

  @NonNull
  public final RoundImageView skillImage;

  @NonNull
  public final TextView sub1Label;

  @NonNull
  public final RoundTextView sub1SelectText;

  @NonNull
  public final TextView sub4Label;

  @NonNull
  public final RoundTextView sub4SelectText;

  @NonNull
  public final RoundImageView wrongQueImage;

  private TrafficViewDriverClassBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundImageView choose100Image, @NonNull RoundImageView mustKnowImage,
      @NonNull RoundImageView orderImage, @NonNull RoundImageView simulateExamImage,
      @NonNull RoundImageView skillImage, @NonNull TextView sub1Label,
      @NonNull RoundTextView sub1SelectText, @NonNull TextView sub4Label,
      @NonNull RoundTextView sub4SelectText, @NonNull RoundImageView wrongQueImage) {
    this.root = rootView;
    this.choose100Image = choose100Image;
    this.mustKnowImage = mustKnowImage;
    this.orderImage = orderImage;
    this.simulateExamImage = simulateExamImage;
    this.skillImage = skillImage;
    this.sub1Label = sub1Label;
    this.sub1SelectText = sub1SelectText;
    this.sub4Label = sub4Label;
    this.sub4SelectText = sub4SelectText;
    this.wrongQueImage = wrongQueImage;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficViewDriverClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewDriverClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. That way the parent only
    // supplies layout params, and the call returns the inflated layout itself rather than the
    // parent, which is the view bind needs. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.traffic_view_driver_class, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewDriverClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the id whose lookup
      // returned null. For example, if choose_100 and must_know are found but order is absent, the
      // block is left with id equal to R.id.order and the later ids are never searched.
      id = R.id.choose_100;
      RoundImageView choose100Image = rootView.findViewById(id);
      if (choose100Image == null) {
        break missingId;
      }

      id = R.id.must_know;
      RoundImageView mustKnowImage = rootView.findViewById(id);
      if (mustKnowImage == null) {
        break missingId;
      }

      id = R.id.order;
      RoundImageView orderImage = rootView.findViewById(id);
      if (orderImage == null) {
        break missingId;
      }

      id = R.id.simulate_exam;
      RoundImageView simulateExamImage = rootView.findViewById(id);
      if (simulateExamImage == null) {
        break missingId;
      }

      id = R.id.skill;
      RoundImageView skillImage = rootView.findViewById(id);
      if (skillImage == null) {
        break missingId;
      }

      id = R.id.sub_1;
      TextView sub1Label = rootView.findViewById(id);
      if (sub1Label == null) {
        break missingId;
      }

      id = R.id.sub_1_select;
      RoundTextView sub1SelectText = rootView.findViewById(id);
      if (sub1SelectText == null) {
        break missingId;
      }

      id = R.id.sub_4;
      TextView sub4Label = rootView.findViewById(id);
      if (sub4Label == null) {
        break missingId;
      }

      id = R.id.sub_4_select;
      RoundTextView sub4SelectText = rootView.findViewById(id);
      if (sub4SelectText == null) {
        break missingId;
      }

      id = R.id.wrong_que;
      RoundImageView wrongQueImage = rootView.findViewById(id);
      if (wrongQueImage == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // given root is not a RoundConstraintLayout.
      return new TrafficViewDriverClassBinding((RoundConstraintLayout) rootView, choose100Image,
          mustKnowImage, orderImage, simulateExamImage, skillImage, sub1Label, sub1SelectText,
          sub4Label, sub4SelectText, wrongQueImage);
    }
    // Turns the numeric id into its full resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringCipher.encrypt followed directly by that resource name.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
