/*
 * Binds the traffic_fragment_driver_exe_view layout, whose ConstraintLayout root holds a
 * FragmentContainerView with id bdx. Only bdx is looked up by id; mainLayout is the root itself,
 * so mainLayout and getRoot return the same object.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficFragmentDriverExeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView bdx;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Private; bind is the only caller, after confirming that bdx exists.
   */
  private TrafficFragmentDriverExeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView bdx, @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.bdx = bdx;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFragmentDriverExeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverExeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root; a parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_exe_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverExeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bdx;
      FragmentContainerView bdx = rootView.findViewById(id);
      if (bdx == null) {
        break missingId;
      }

      // No lookup is needed for mainLayout: the root itself plays that role, so this line cannot
      // reach the missing-id path.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      return new TrafficFragmentDriverExeViewBinding((ConstraintLayout) rootView, bdx, mainLayout);
    }
    // The only id that can reach this line is R.id.bdx; its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
