/*
 * Binds the traffic_view_driver_lesson layout to seven typed child views under a ConstraintLayout
 * root. Either inflate call expands the layout, optionally adds it to a parent, and then calls
 * bind. bind finds each view by id and throws a NullPointerException naming the first id it cannot
 * find. Only when all seven are present does it build the immutable binding through the private
 * constructor.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficViewDriverLessonBinding implements ViewBinding {
  /**
   * Private and exposed by getRoot; it holds the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView choose100Image;

  @NonNull
  public final ImageView orderImage;

  @NonNull
  public final ImageView skillImage;

  @NonNull
  public final RoundTextView sub1Text;

  @NonNull
  public final RoundTextView sub4Text;

  @NonNull
  public final RoundLinearLayout topTabLayout;

  @NonNull
  public final ImageView wrongQueImage;

  private TrafficViewDriverLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView choose100Image, @NonNull ImageView orderImage,
      @NonNull ImageView skillImage, @NonNull RoundTextView sub1Text,
      @NonNull RoundTextView sub4Text, @NonNull RoundLinearLayout topTabLayout,
      @NonNull ImageView wrongQueImage) {
    this.root = rootView;
    this.choose100Image = choose100Image;
    this.orderImage = orderImage;
    this.skillImage = skillImage;
    this.sub1Text = sub1Text;
    this.sub4Text = sub4Text;
    this.topTabLayout = topTabLayout;
    this.wrongQueImage = wrongQueImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficViewDriverLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewDriverLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout's root that bind
    // expects, whatever the parent.
    View root = inflater.inflate(R.layout.traffic_view_driver_lesson, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewDriverLessonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so a break carries the failing id out of the block. For
      // example, if choose_100, order and skill exist but sub_1 does not, the block exits with id
      // equal to R.id.sub_1.
      id = R.id.choose_100;
      ImageView choose100Image = rootView.findViewById(id);
      if (choose100Image == null) {
        break missingId;
      }

      id = R.id.order;
      ImageView orderImage = rootView.findViewById(id);
      if (orderImage == null) {
        break missingId;
      }

      id = R.id.skill;
      ImageView skillImage = rootView.findViewById(id);
      if (skillImage == null) {
        break missingId;
      }

      id = R.id.sub_1;
      RoundTextView sub1Text = rootView.findViewById(id);
      if (sub1Text == null) {
        break missingId;
      }

      id = R.id.sub_4;
      RoundTextView sub4Text = rootView.findViewById(id);
      if (sub4Text == null) {
        break missingId;
      }

      id = R.id.top_tab;
      // Typed as RoundLinearLayout; a top_tab view of another class makes this assignment throw
      // ClassCastException.
      RoundLinearLayout topTabLayout = rootView.findViewById(id);
      if (topTabLayout == null) {
        break missingId;
      }

      id = R.id.wrong_que;
      ImageView wrongQueImage = rootView.findViewById(id);
      if (wrongQueImage == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new TrafficViewDriverLessonBinding((ConstraintLayout) rootView, choose100Image,
          orderImage, skillImage, sub1Text, sub4Text, topTabLayout, wrongQueImage);
    }
    // Resolves the failing id to its resource name, which StringCipher.encrypt's result is
    // prefixed to in the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
