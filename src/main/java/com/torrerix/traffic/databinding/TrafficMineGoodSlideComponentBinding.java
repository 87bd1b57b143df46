/*
 * Gives typed access to the views of the traffic_mine_good_slide_component layout, whose root is a
 * FrameLayout holding three ImageViews. Both inflate overloads build the layout and pass its root
 * to bind. bind looks up each child by id and hands the results to the private constructor.
 * TrafficMineSlideKnowlegeLayoutBinding also calls bind directly on its midView child. After
 * construction every field is a fixed reference into that single view tree.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficMineGoodSlideComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView img1;

  private TrafficMineGoodSlideComponentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frame1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView img1) {
    this.rootView = rootView;
    // frame1 and rootView are the same FrameLayout object, because bind passes the root view for
    // both arguments.
    this.frame1 = frame1;
    this.image2 = image2;
    this.image3 = image3;
    this.img1 = img1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficMineGoodSlideComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficMineGoodSlideComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent only supplies layout parameters. Attaching happens
    // through addView below, so calling with attachToParent true and a null parent ends in a
    // NullPointerException.
    View root = inflater.inflate(R.layout.traffic_mine_good_slide_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficMineGoodSlideComponentBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    FrameLayout frame1 = (FrameLayout) rootView;

    // frame1 was cast from the root before any lookup, so a root that is not a FrameLayout fails
    // with ClassCastException before any id is checked. id always holds the last id tried, so the
    // message built after the block names the first child that was not found.
    int id;
    missingId: {
      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      return new TrafficMineGoodSlideComponentBinding((FrameLayout) rootView, frame1, image2,
          image3, img1);
    }
    // This point is reached only through a break, so id is the resource that findViewById returned
    // null for. For example, if image2 and image3 exist but img1 does not, the resource name of
    // R.id.img1 ends up in the exception message.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("")
          .concat(missingId));
  }
}
