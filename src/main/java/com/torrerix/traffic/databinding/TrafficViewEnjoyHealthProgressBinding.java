/*
 * Binds the traffic_view_enjoy_health_progress layout: two TextViews for consumption figures, a
 * HorizontalProgressView and a title TextView, under a ConstraintLayout root. inflate delegates to
 * bind, which resolves the four ids in a fixed order. bind constructs the binding only when every
 * lookup succeeds; otherwise it throws a NullPointerException carrying the missing view's resource
 * name.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficViewEnjoyHealthProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView consumeTotal;

  @NonNull
  public final TextView consumeTv;

  /**
   * The HorizontalProgressView found under id progress; in TrafficViewEnjoyHealthBinding the same
   * id name resolves to a CircleProgressView in a different layout.
   */
  @NonNull
  public final HorizontalProgressView progress;

  @NonNull
  public final TextView title;

  private TrafficViewEnjoyHealthProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView consumeTotal, @NonNull TextView consumeTv,
      @NonNull HorizontalProgressView progress, @NonNull TextView title) {
    this.rootView = rootView;
    this.consumeTotal = consumeTotal;
    this.consumeTv = consumeTv;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewEnjoyHealthProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewEnjoyHealthProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while
    // returning the layout root itself for bind.
    View root = inflater.inflate(R.layout.traffic_view_enjoy_health_progress, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any subtree holding these ids. Lookups run in the order consume_total, consume_tv,
   * progress, title, and the first missing one is reported.
   */
  @NonNull
  public static TrafficViewEnjoyHealthProgressBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    // Each lookup assigns id first, so a break leaves id pointing at the absent view and skips
    // construction.
    missingId: {
      id = R.id.consume_total;
      TextView consumeTotal = rootView.findViewById(id);
      if (consumeTotal == null) {
        break missingId;
      }

      id = R.id.consume_tv;
      TextView consumeTv = rootView.findViewById(id);
      if (consumeTv == null) {
        break missingId;
      }

      id = R.id.progress;
      HorizontalProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all four views found; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new TrafficViewEnjoyHealthProgressBinding((ConstraintLayout) rootView, consumeTotal,
          consumeTv, progress, title);
    }
    // Gives the failing id's full package:id/entry name, for example one ending in id/title when
    // the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
