/*
 * View binding for the travel list fragment: add button, title, top bar, list and an included
 * empty-state layout. inflate creates the layout and passes it to bind. bind finds each view by
 * ID, and for the include it also builds a nested LayoutTravelEmptyBinding. Any missing view stops
 * binding with a NullPointerException naming its ID, so callers can toggle between the list and
 * the empty-state views without null checks.
 */
package com.torrerix.page_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.torrerix.page_travel.R;

public final class FragmentTravelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  /**
   * Nested binding for the included empty-state layout, reached through the view whose ID is
   * layoutEmpty.
   */
  @NonNull
  public final LayoutTravelEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView tvTitle;

  private FragmentTravelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull LayoutTravelEmptyBinding layoutEmpty, @NonNull RecyclerView rvList,
      @NonNull View topBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.layoutEmpty = layoutEmpty;
    this.rvList = rvList;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when asked, so bind always starts
    // from the fragment layout's root.
    View root = inflater.inflate(R.layout.fragment_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      // The include is found by its own ID and then bound by LayoutTravelEmptyBinding.bind, which
      // uses this view as its root, so that root must be a ConstraintLayout.
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutTravelEmptyBinding binding_layoutEmpty = LayoutTravelEmptyBinding.bind(layoutEmpty);

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // topBar is typed as a plain View, so only View methods are available on it without a cast.
      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded; the root of fragment_travel must be
      // a ConstraintLayout for the cast.
      return new FragmentTravelBinding((ConstraintLayout) rootView, btnAdd, binding_layoutEmpty,
          rvList, topBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
