/*
 * View binding for the travel details layout, with typed references to its back icon and four text
 * views for name, date, days and remark. The inflate overloads create the layout and pass its root
 * to bind. bind resolves every view by ID in order, and the first missing one aborts with a
 * NullPointerException carrying that view's resource name. A binding therefore exists only when
 * all five child views were found.
 */
package com.torrerix.page_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torrerix.page_travel.R;

public final class ActivityTravelDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDetailName;

  @NonNull
  public final TextView tvDetailDate;

  @NonNull
  public final TextView tvDetailDays;

  @NonNull
  public final TextView tvDetailRemark;

  private ActivityTravelDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvDetailName, @NonNull TextView tvDetailDate, @NonNull TextView tvDetailDays, @NonNull TextView tvDetailRemark) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvDetailName = tvDetailName;
    this.tvDetailDate = tvDetailDate;
    this.tvDetailDays = tvDetailDays;
    this.tvDetailRemark = tvDetailRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached so that bind sees the layout root itself; when
    // attachToParent is true it is added to parent by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_travel_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // pointing at the view that was not found, e.g. R.id.tvDetailDays when only that one is
    // absent.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvDetailName;
      TextView tvDetailName = rootView.findViewById(id);
      if (tvDetailName == null) {
        break missingId;
      }

      id = R.id.tvDetailDate;
      TextView tvDetailDate = rootView.findViewById(id);
      if (tvDetailDate == null) {
        break missingId;
      }

      id = R.id.tvDetailDays;
      TextView tvDetailDays = rootView.findViewById(id);
      if (tvDetailDays == null) {
        break missingId;
      }

      id = R.id.tvDetailRemark;
      TextView tvDetailRemark = rootView.findViewById(id);
      if (tvDetailRemark == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed; the cast requires the root
      // element of activity_travel_details to be a LinearLayout.
      return new ActivityTravelDetailsBinding((LinearLayout) rootView, ivBack, tvDetailName, tvDetailDate, tvDetailDays, tvDetailRemark);
    }
    // getResourceName turns the numeric ID into its full resource name, which gives the exception
    // a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
