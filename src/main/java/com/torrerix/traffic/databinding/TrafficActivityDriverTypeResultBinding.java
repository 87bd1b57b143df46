/*
 * Holds the views of the traffic_activity_driver_type_result layout. These are a half-circle
 * progress view, three round dots, a level badge, score and full-score texts, paired value and tip
 * texts for time used, error count and not-done count, and two plain views. inflate builds the
 * view tree and passes its root to bind. bind looks up eighteen views in a fixed order and stops
 * at the first one that is missing; otherwise it stores all of them, with the ConstraintLayout
 * root, in final fields.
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

import com.torrerix.component.view.Half2CircleProgressView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficActivityDriverTypeResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  /**
   * dotOne, dotTwo and dotThree hold the views with ids dotEx1, dotEx2 and dotEx3, in that order;
   * the constructor keeps this one-to-one pairing.
   */
  @NonNull
  public final RoundTextView dotOne;

  @NonNull
  public final RoundTextView dotTwo;

  @NonNull
  public final RoundTextView dotThree;

  /**
   * Holds the view with id progress, the only Half2CircleProgressView in the layout.
   */
  @NonNull
  public final Half2CircleProgressView progressView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView consumeTime;

  @NonNull
  public final TextView consumeTimeTip;

  @NonNull
  public final TextView errorCount;

  @NonNull
  public final TextView errorCountTip;

  @NonNull
  public final TextView fullScore;

  /**
   * Holds the view with id tvLevel, which is typed as RoundTextView, unlike the other tv-prefixed
   * texts that are plain TextViews.
   */
  @NonNull
  public final RoundTextView level;

  @NonNull
  public final TextView notDoneCount;

  @NonNull
  public final TextView notDoneCountTip;

  @NonNull
  public final TextView score;

  /**
   * firstView and secondView hold the plain Views with ids view1 and view2; no subclass is
   * assumed, so without a cast only View methods can be called on them.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  /**
   * The constructor is private, so instances come only from bind, which supplies every argument
   * after a successful lookup; no field can therefore be null. The argument order must match the
   * call in bind, because many parameters share the TextView type, and swapping two would still
   * compile but wire the wrong view, for example tvErrorCount into errorCountTip.
   */
  private TrafficActivityDriverTypeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView dotEx1, @NonNull RoundTextView dotEx2,
      @NonNull RoundTextView dotEx3, @NonNull Half2CircleProgressView progress,
      @NonNull TextView title, @NonNull ConstraintLayout toolbar, @NonNull TextView tvConsumeTime,
      @NonNull TextView tvConsumeTimeTip, @NonNull TextView tvErrorCount,
      @NonNull TextView tvErrorCountTip, @NonNull TextView tvFullScore,
      @NonNull RoundTextView tvLevel, @NonNull TextView tvNotDoneCount,
      @NonNull TextView tvNotDoneCountTip, @NonNull TextView tvScore, @NonNull View firstView,
      @NonNull View secondView) {
    this.root = rootView;
    this.back = back;
    this.dotOne = dotEx1;
    this.dotTwo = dotEx2;
    this.dotThree = dotEx3;
    this.progressView = progress;
    this.title = title;
    this.toolbar = toolbar;
    this.consumeTime = tvConsumeTime;
    this.consumeTimeTip = tvConsumeTimeTip;
    this.errorCount = tvErrorCount;
    this.errorCountTip = tvErrorCountTip;
    this.fullScore = tvFullScore;
    this.level = tvLevel;
    this.notDoneCount = tvNotDoneCount;
    this.notDoneCountTip = tvNotDoneCountTip;
    this.score = tvScore;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficActivityDriverTypeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityDriverTypeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens in the next step.
    View root = inflater.inflate(R.layout.traffic_activity_driver_type_result, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityDriverTypeResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path
    // below, with id left at the failing id. Lookups run in a fixed order, so when several views
    // are missing only the first in that order is reported; for example, back is reported before
    // dotEx1.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dotEx1;
      RoundTextView dotEx1 = rootView.findViewById(id);
      if (dotEx1 == null) {
        break missingId;
      }

      id = R.id.dotEx2;
      RoundTextView dotEx2 = rootView.findViewById(id);
      if (dotEx2 == null) {
        break missingId;
      }

      id = R.id.dotEx3;
      RoundTextView dotEx3 = rootView.findViewById(id);
      if (dotEx3 == null) {
        break missingId;
      }

      id = R.id.progress;
      Half2CircleProgressView progress = rootView.findViewById(id);
      if (progress == null) {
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

      id = R.id.tvConsumeTime;
      TextView tvConsumeTime = rootView.findViewById(id);
      if (tvConsumeTime == null) {
        break missingId;
      }

      id = R.id.tvConsumeTimeTip;
      TextView tvConsumeTimeTip = rootView.findViewById(id);
      if (tvConsumeTimeTip == null) {
        break missingId;
      }

      id = R.id.tvErrorCount;
      TextView tvErrorCount = rootView.findViewById(id);
      if (tvErrorCount == null) {
        break missingId;
      }

      id = R.id.tvErrorCountTip;
      TextView tvErrorCountTip = rootView.findViewById(id);
      if (tvErrorCountTip == null) {
        break missingId;
      }

      id = R.id.tvFullScore;
      TextView tvFullScore = rootView.findViewById(id);
      if (tvFullScore == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      RoundTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvNotDoneCount;
      TextView tvNotDoneCount = rootView.findViewById(id);
      if (tvNotDoneCount == null) {
        break missingId;
      }

      id = R.id.tvNotDoneCountTip;
      TextView tvNotDoneCountTip = rootView.findViewById(id);
      if (tvNotDoneCountTip == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new TrafficActivityDriverTypeResultBinding((ConstraintLayout) rootView, back, dotEx1,
          dotEx2, dotEx3, progress, title, toolbar, tvConsumeTime, tvConsumeTimeTip, tvErrorCount,
          tvErrorCountTip, tvFullScore, tvLevel, tvNotDoneCount, tvNotDoneCountTip, tvScore, view1,
          view2);
    }
    // id holds the first id that was not found. The thrown message ends with that id's full
    // resource name, for example the tvScore entry when only tvScore is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
