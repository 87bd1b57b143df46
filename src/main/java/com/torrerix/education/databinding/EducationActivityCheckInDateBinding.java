/*
 * Builds a typed holder for the check-in date screen's layout by inflating it or by walking an
 * already inflated root view. Inflation always goes through bind, which looks up each child id in
 * a fixed order and either returns a fully populated holder or throws a NullPointerException
 * naming the first id it could not find. Callers that pass a parent and ask to attach must supply
 * a non-null parent, since the view is added to it directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * Wraps the root ConstraintLayout and nine child views, so screen code reaches them through fields
 * instead of repeated id lookups.
 */
public final class EducationActivityCheckInDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final RoundTextView containerView;

  @NonNull
  public final RoundTextView dakaButton;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ImageView lastView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView upView;

  @NonNull
  public final LinearLayout weekLayout;

  private EducationActivityCheckInDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backView, @NonNull RoundTextView containerView,
      @NonNull RoundTextView dakaButton, @NonNull TextView dateView, @NonNull ImageView lastView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleView, @NonNull ImageView upView,
      @NonNull LinearLayout weekLayout) {
    this.rootView = rootView;
    this.backView = backView;
    this.containerView = containerView;
    this.dakaButton = dakaButton;
    this.dateView = dateView;
    this.lastView = lastView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.upView = upView;
    this.weekLayout = weekLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityCheckInDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView fails with a
   * NullPointerException; with attachToParent false, parent may be null.
   */
  @NonNull
  public static EducationActivityCheckInDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given: the parent still supplies
    // layout parameters, but root stays the inflated view rather than the parent, which is what
    // bind needs to search.
    View root = inflater.inflate(R.layout.education_activity_check_in_date, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of in inflate so the returned binding is always built from
      // the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityCheckInDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, so the code
    // after the block reports exactly the first missing view and never reaches the constructor.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and its descendants, so a view with this id anywhere in the
      // tree satisfies the check.
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.daka;
      RoundTextView dakaButton = rootView.findViewById(id);
      if (dakaButton == null) {
        break missingId;
      }

      id = R.id.date;
      TextView dateView = rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.last;
      ImageView lastView = rootView.findViewById(id);
      if (lastView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView upView = rootView.findViewById(id);
      if (upView == null) {
        break missingId;
      }

      id = R.id.week;
      LinearLayout weekLayout = rootView.findViewById(id);
      if (weekLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException even when all children were found.
      return new EducationActivityCheckInDateBinding((ConstraintLayout) rootView, backView,
          containerView, dakaButton, dateView, lastView, recyclerView, titleView, upView,
          weekLayout);
    }
    // getResourceName returns the full name of the id, of the form package:id/entry, for example
    // ending in id/week when the week row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with that resource name, so the log shows which id the layout
    // lacked.
    throw new NullPointerException(StringCipher.encrypt("")
            .concat(missingId));
  }
}
