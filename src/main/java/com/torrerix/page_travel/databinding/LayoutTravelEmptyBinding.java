/*
 * View binding for the travel empty-state layout, used on its own or through the include in
 * FragmentTravelBinding. Its root is a ConstraintLayout that is also exposed as clEmpty. bind only
 * has to find the tips text, and it throws a NullPointerException naming that ID when the text is
 * absent.
 */
package com.torrerix.page_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.torrerix.page_travel.R;

public final class LayoutTravelEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final TextView tvEmptyTips;

  private LayoutTravelEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clEmpty, @NonNull TextView tvEmptyTips) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.tvEmptyTips = tvEmptyTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTravelEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTravelEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so that bind gets its root directly; it is attached to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_travel_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTravelEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clEmpty is the root view itself rather than a looked-up child, so rootView and clEmpty are
      // the same object and tvEmptyTips is the only view that can be missing.
      ConstraintLayout clEmpty = (ConstraintLayout) rootView;

      id = R.id.tvEmptyTips;
      TextView tvEmptyTips = rootView.findViewById(id);
      if (tvEmptyTips == null) {
        break missingId;
      }

      // This line is reached only when tvEmptyTips was found; the same root object is passed
      // twice, as the root and as clEmpty.
      return new LayoutTravelEmptyBinding((ConstraintLayout) rootView, clEmpty, tvEmptyTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
