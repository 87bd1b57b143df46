/*
 * View binding that holds typed references to the views of one inflated add-project layout. Both
 * inflate overloads build the layout and hand its root to bind. bind looks up each view by ID in a
 * fixed order and creates the binding only when every lookup finds a view. A failed lookup ends in
 * a NullPointerException that names the missing resource. Callers use getRoot as the content view
 * and the public fields for input and clicks.
 */
package com.torrerix.page_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torrerix.page_travel.R;

public final class ActivityAddProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etStartDate;

  @NonNull
  public final EditText etEndDate;

  @NonNull
  public final TextView btnSave;

  private ActivityAddProjectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull EditText etName, @NonNull EditText etRemark, @NonNull EditText etStartDate, @NonNull EditText etEndDate, @NonNull TextView btnSave) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.etName = etName;
    this.etRemark = etRemark;
    this.etStartDate = etStartDate;
    this.etEndDate = etEndDate;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params for the root; attaching is
    // done by hand on the next lines, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_add_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProjectBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break out while id still holds the ID just tried;
    // e.g. if etRemark is absent, id is R.id.etRemark and the exception message names that
    // resource.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etStartDate;
      EditText etStartDate = rootView.findViewById(id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.etEndDate;
      EditText etEndDate = rootView.findViewById(id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      // This line is reached only when all six lookups returned a view; the cast requires the
      // layout's root to be a LinearLayout.
      return new ActivityAddProjectBinding((LinearLayout) rootView, ivBack, etName, etRemark, etStartDate, etEndDate, btnSave);
    }
    // Runs only after a break, so id is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
