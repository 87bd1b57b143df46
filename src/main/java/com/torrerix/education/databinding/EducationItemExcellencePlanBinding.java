/*
 * Binds seven views of the education_item_excellence_plan layout, including a ConstraintLayout
 * Group, to typed fields. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up each view by id in a fixed order and builds the binding around the LinearLayout root.
 * At the first missing view it stops and throws an exception naming that view's resource, so only
 * the earliest absent view in this order is reported.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemExcellencePlanBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout's root must be one; unlike the other
   * views here it is not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView border;

  /**
   * Filled from border_tv; the constructor's parameter names follow the ids while the fields use
   * different names.
   */
  @NonNull
  public final TextView borderText;

  @NonNull
  public final ImageView clickIcon;

  @NonNull
  public final RoundTextView clickText;

  @NonNull
  public final TextView dateStateText;

  /**
   * A ConstraintLayout helper view; it is found by id like the others and must be present for bind
   * to succeed.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView titleText;

  /**
   * Five parameters are TextViews, so an argument order in bind that differs from this one would
   * compile but bind texts to the wrong fields.
   */
  private EducationItemExcellencePlanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView border, @NonNull TextView borderTv, @NonNull ImageView clickIv,
      @NonNull RoundTextView clickTv, @NonNull TextView dateState, @NonNull Group group,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.border = border;
    this.borderText = borderTv;
    this.clickIcon = clickIv;
    this.clickText = clickTv;
    this.dateStateText = dateState;
    this.group = group;
    this.titleText = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemExcellencePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemExcellencePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must not be null because
    // the view is added to it below.
    View root = inflater.inflate(R.layout.education_item_excellence_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemExcellencePlanBinding bind(@NonNull View rootView) {
    // The id of the first view not found is kept for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the missing view; for example,
    // a layout without click_iv and title reports click_iv, which is checked third.
    missingId: {
      id = R.id.border;
      TextView border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.border_tv;
      TextView borderTv = rootView.findViewById(id);
      if (borderTv == null) {
        break missingId;
      }

      id = R.id.click_iv;
      ImageView clickIv = rootView.findViewById(id);
      if (clickIv == null) {
        break missingId;
      }

      id = R.id.click_tv;
      RoundTextView clickTv = rootView.findViewById(id);
      if (clickTv == null) {
        break missingId;
      }

      id = R.id.date_state;
      TextView dateState = rootView.findViewById(id);
      if (dateState == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seven lookups found a view.
      return new EducationItemExcellencePlanBinding((LinearLayout) rootView, border, borderTv,
          clickIv, clickTv, dateState, group, title);
    }
    // The exception message ends with the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
