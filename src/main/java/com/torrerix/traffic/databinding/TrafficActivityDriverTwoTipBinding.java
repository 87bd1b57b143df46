/*
 * Holds the views of the traffic_activity_driver_two_tip layout: a back image, a linear container,
 * a title text and a toolbar, all under a ConstraintLayout root. A caller either inflates the
 * layout, which then hands the new root to bind, or calls bind on a view tree that is already
 * inflated. In both cases each view is looked up once and kept in a final field, so later access
 * needs no more searching.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficActivityDriverTwoTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout viewContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  private TrafficActivityDriverTwoTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout llViewContainer, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar) {
    this.root = rootView;
    this.back = back;
    // The field viewContainer holds the view with id llViewContainer.
    this.viewContainer = llViewContainer;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficActivityDriverTwoTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityDriverTwoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root take its layout parameters from that
    // parent. Attaching is done separately below, so attachToParent true needs a non-null parent
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.traffic_activity_driver_two_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityDriverTwoTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.llViewContainer;
      LinearLayout llViewContainer = rootView.findViewById(id);
      if (llViewContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind only accepts a tree whose top view is that
      // type; any other root throws ClassCastException.
      return new TrafficActivityDriverTwoTipBinding((ConstraintLayout) rootView, back,
          llViewContainer, title, toolbar);
    }
    // This line is reached only through a break, so id still holds the first id that was not
    // found. The exception message ends with that id's full resource name, for example the title
    // entry when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
