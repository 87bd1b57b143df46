/*
 * Binds the three views of the traffic_activity_tourist_collect layout, a back image, a
 * RecyclerView and a title, to final fields. inflate creates the tree and passes its root to bind,
 * which checks tourist_back, tourist_recycler and tourist_title in that order. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficActivityTouristCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView touristBack;

  /**
   * bind sets no adapter or layout manager on this view; it only keeps the reference.
   */
  @NonNull
  public final RecyclerView touristRecycler;

  @NonNull
  public final TextView touristTitle;

  private TrafficActivityTouristCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView touristBack, @NonNull RecyclerView touristRecycler,
      @NonNull TextView touristTitle) {
    this.rootView = rootView;
    this.touristBack = touristBack;
    this.touristRecycler = touristRecycler;
    this.touristTitle = touristTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficActivityTouristCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityTouristCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the value passed to bind the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.traffic_activity_tourist_collect, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityTouristCollectBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // A break skips the return, and id then names the failed lookup; tourist_back is checked
    // first, so it is reported when several views are missing.
    missingId: {
      id = R.id.tourist_back;
      ImageView touristBack = rootView.findViewById(id);
      if (touristBack == null) {
        break missingId;
      }

      id = R.id.tourist_recycler;
      RecyclerView touristRecycler = rootView.findViewById(id);
      if (touristRecycler == null) {
        break missingId;
      }

      id = R.id.tourist_title;
      TextView touristTitle = rootView.findViewById(id);
      if (touristTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new TrafficActivityTouristCollectBinding((ConstraintLayout) rootView, touristBack,
          touristRecycler, touristTitle);
    }
    // getResourceName converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
