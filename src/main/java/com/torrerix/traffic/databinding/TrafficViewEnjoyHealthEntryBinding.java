/*
 * Binds the traffic_view_enjoy_health_entry layout to typed public final fields covering its back
 * label, consumption texts, three EnjoyHealthProgressView bars, a CircleProgressView and an up
 * icon. inflate inflates the layout and delegates to bind. bind looks each id up in a fixed order
 * and passes the results to the private constructor, so a binding exists only when all views were
 * found. A missing view makes bind throw a NullPointerException naming its resource.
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

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;
import com.torrerix.traffic.view.EnjoyHealthProgressView;

import unnamed.StringCipher;

public final class TrafficViewEnjoyHealthEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * In this layout the back id resolves to a TextView, whereas TrafficViewEnjoyHealthBinding
   * expects an ImageView under the same id name.
   */
  @NonNull
  public final TextView backTv;

  @NonNull
  public final EnjoyHealthProgressView cProgress;

  @NonNull
  public final RoundConstraintLayout consumeTopLayout;

  @NonNull
  public final TextView consumeTopTv;

  @NonNull
  public final TextView consumeTotal;

  @NonNull
  public final EnjoyHealthProgressView fatProgress;

  @NonNull
  public final TextView limitToday;

  @NonNull
  public final CircleProgressView progress;

  @NonNull
  public final EnjoyHealthProgressView proteinProgress;

  @NonNull
  public final ImageView upIcon;

  /**
   * Only bind calls this, and only with non-null views, so every field is non-null.
   */
  private TrafficViewEnjoyHealthEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backTv, @NonNull EnjoyHealthProgressView cProgress,
      @NonNull RoundConstraintLayout consumeTopLayout, @NonNull TextView consumeTopTv,
      @NonNull TextView consumeTotal, @NonNull EnjoyHealthProgressView fatProgress,
      @NonNull TextView limitToday, @NonNull CircleProgressView progress,
      @NonNull EnjoyHealthProgressView proteinProgress, @NonNull ImageView upIcon) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.cProgress = cProgress;
    this.consumeTopLayout = consumeTopLayout;
    this.consumeTopTv = consumeTopTv;
    this.consumeTotal = consumeTotal;
    this.fatProgress = fatProgress;
    this.limitToday = limitToday;
    this.progress = progress;
    this.proteinProgress = proteinProgress;
    this.upIcon = upIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewEnjoyHealthEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewEnjoyHealthEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false yields layout params from the parent while
    // returning the layout's own root for bind, not the parent.
    View root = inflater.inflate(R.layout.traffic_view_enjoy_health_entry, parent, false);
    // A true attachToParent requires a non-null parent; a null parent here throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree has these ids. A view of an unexpected class under an id throws
   * ClassCastException at its assignment.
   */
  @NonNull
  public static TrafficViewEnjoyHealthEntryBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    // id is set before each search, so after a break it holds the missing view's id and the return
    // is skipped.
    missingId: {
      id = R.id.back;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.c_progress;
      EnjoyHealthProgressView cProgress = rootView.findViewById(id);
      if (cProgress == null) {
        break missingId;
      }

      id = R.id.consume_top_layout;
      RoundConstraintLayout consumeTopLayout = rootView.findViewById(id);
      if (consumeTopLayout == null) {
        break missingId;
      }

      id = R.id.consume_top_tv;
      TextView consumeTopTv = rootView.findViewById(id);
      if (consumeTopTv == null) {
        break missingId;
      }

      id = R.id.consume_total;
      TextView consumeTotal = rootView.findViewById(id);
      if (consumeTotal == null) {
        break missingId;
      }

      id = R.id.fat_progress;
      EnjoyHealthProgressView fatProgress = rootView.findViewById(id);
      if (fatProgress == null) {
        break missingId;
      }

      id = R.id.limit_today;
      TextView limitToday = rootView.findViewById(id);
      if (limitToday == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.protein_progress;
      EnjoyHealthProgressView proteinProgress = rootView.findViewById(id);
      if (proteinProgress == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView upIcon = rootView.findViewById(id);
      if (upIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException.
      return new TrafficViewEnjoyHealthEntryBinding((ConstraintLayout) rootView, backTv, cProgress,
          consumeTopLayout, consumeTopTv, consumeTotal, fatProgress, limitToday, progress,
          proteinProgress, upIcon);
    }
    // Converts the id to package:id/entry form; for example, a missing up view gives a name ending
    // in id/up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
