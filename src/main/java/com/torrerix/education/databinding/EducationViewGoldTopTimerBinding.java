/*
 * Binds education_view_gold_top_timer. inflate builds the tree from that layout, and bind resolves
 * six child views under its root, including a Banner from the com.youth.banner library and a
 * RoundTextView. A binding is returned only when every id is found and the root is a
 * ConstraintLayout. Otherwise bind throws, naming the first missing id in the order add, banner,
 * container, edit, round, tip.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.youth.banner.Banner;

import unnamed.StringCipher;

public final class EducationViewGoldTopTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are renamed from their ids: addButton comes from add, editButton from edit and
   * roundImage from round.
   */
  @NonNull
  public final ImageView addButton;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final ImageView roundImage;

  @NonNull
  public final TextView tip;

  private EducationViewGoldTopTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addButton, @NonNull Banner banner, @NonNull RoundTextView container,
      @NonNull ImageView editButton, @NonNull ImageView roundImage, @NonNull TextView tip) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.banner = banner;
    this.container = container;
    this.editButton = editButton;
    this.roundImage = roundImage;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewGoldTopTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewGoldTopTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; when attachToParent is true it must be
    // non-null, because addView is then called on it directly.
    View root = inflater.inflate(R.layout.education_view_gold_top_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewGoldTopTimerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.add;
      ImageView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.banner;
      // findViewById returns the found view as the declared type, so if an id names a view of
      // another class in the layout, the assignment fails with ClassCastException rather than the
      // missing-id exception.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.round;
      ImageView roundImage = rootView.findViewById(id);
      if (roundImage == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; arguments follow the
      // constructor's declared order.
      return new EducationViewGoldTopTimerBinding((ConstraintLayout) rootView, addButton, banner,
          container, editButton, roundImage, tip);
    }
    // The message carries the full resource name of the id that was held in id when the block was
    // exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
