/*
 * Gives typed access to the traffic_mine_slide_knowlege_layout layout, rooted at a
 * ConstraintLayout. That layout contains plain views and three included sub-layouts. bind resolves
 * the plain children by id. For each include, it finds the container view and then delegates to
 * that sub-layout's own bind, so the result holds nested bindings rather than raw views. The
 * inflate overloads inflate the layout and feed its root into the same bind path.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.databinding.ConsNullMiddleBinding;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficMineSlideKnowlegeLayoutBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ImageView center;

  @NonNull
  public final ImageView image;

  /**
   * midView, midView2 and midView3 are whole bindings for included layouts, so their inner views
   * are reached as midView.img1, midView2.tx1 and so on, not through fields here.
   */
  @NonNull
  public final TrafficMineGoodSlideComponentBinding midView;

  @NonNull
  public final TrafficMineMidComponentLayoutBinding midView2;

  @NonNull
  public final ConsNullMiddleBinding midView3;

  @NonNull
  public final TextView mumu;

  @NonNull
  public final RoundTextView next;

  @NonNull
  public final RoundConstraintLayout top;

  /**
   * Every argument has already been null-checked by bind. The three nested bindings each wrap a
   * child view of rootView, so all share one view tree.
   */
  private TrafficMineSlideKnowlegeLayoutBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull ImageView center, @NonNull ImageView image,
      @NonNull TrafficMineGoodSlideComponentBinding midView,
      @NonNull TrafficMineMidComponentLayoutBinding midView2,
      @NonNull ConsNullMiddleBinding midView3, @NonNull TextView mumu,
      @NonNull RoundTextView next, @NonNull RoundConstraintLayout top) {
    this.rootView = rootView;
    this.center = center;
    this.image = image;
    this.midView = midView;
    this.midView2 = midView2;
    this.midView3 = midView3;
    this.mumu = mumu;
    this.next = next;
    this.top = top;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficMineSlideKnowlegeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficMineSlideKnowlegeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached with the parent only for LayoutParams. The optional
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_mine_slide_knowlege_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficMineSlideKnowlegeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.center;
      ImageView center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.midView;
      // The include is looked up as a plain View because only its presence is checked here. Its
      // concrete type is checked by the nested bind call that follows.
      View midView = rootView.findViewById(id);
      if (midView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If a view inside the include is
      // missing, its own NullPointerException propagates from here and names the inner id, so
      // mumu, next and top are never looked up in that case.
      TrafficMineGoodSlideComponentBinding binding_midView = TrafficMineGoodSlideComponentBinding.bind(midView);

      id = R.id.midView2;
      View midView2 = rootView.findViewById(id);
      if (midView2 == null) {
        break missingId;
      }
      TrafficMineMidComponentLayoutBinding binding_midView2 = TrafficMineMidComponentLayoutBinding.bind(midView2);

      id = R.id.midView3;
      View midView3 = rootView.findViewById(id);
      if (midView3 == null) {
        break missingId;
      }
      // ConsNullMiddleBinding comes from the component module. Its bind is called the same way, so
      // any exception it throws reaches the caller unchanged.
      ConsNullMiddleBinding binding_midView3 = ConsNullMiddleBinding.bind(midView3);

      id = R.id.mumu;
      TextView mumu = rootView.findViewById(id);
      if (mumu == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.top;
      RoundConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup and nested bind has
      // succeeded.
      return new TrafficMineSlideKnowlegeLayoutBinding((ConstraintLayout) rootView, center, image,
          binding_midView, binding_midView2, binding_midView3, mumu, next, top);
    }
    // Only ids checked directly in this method reach here. For example, if R.id.next is absent,
    // its resource name is appended to the message.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("")
          .concat(missingId));
  }
}
