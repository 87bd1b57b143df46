/*
 * Wraps the traffic_item_exam_grade layout: six TextViews for count, date, fail, pass, score and a
 * no-answer label under a RoundConstraintLayout root. inflate builds the tree, and bind looks up
 * each view by id in a fixed order, stopping at the first one not found. Callers read or set the
 * TextViews through the public final fields, and none of them can be null once a holder exists.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficItemExamGradeBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView itemGradeCount;

  @NonNull
  public final TextView itemGradeDate;

  @NonNull
  public final TextView itemGradeFail;

  @NonNull
  public final TextView itemGradePass;

  @NonNull
  public final TextView itemGradeScore;

  @NonNull
  public final TextView tvNoAnswer;

  /**
   * The constructor is private, so instances come only from bind, which checks every view before
   * calling it.
   */
  private TrafficItemExamGradeBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView itemGradeCount, @NonNull TextView itemGradeDate,
      @NonNull TextView itemGradeFail, @NonNull TextView itemGradePass,
      @NonNull TextView itemGradeScore, @NonNull TextView tvNoAnswer) {
    this.rootView = rootView;
    this.itemGradeCount = itemGradeCount;
    this.itemGradeDate = itemGradeDate;
    this.itemGradeFail = itemGradeFail;
    this.itemGradePass = itemGradePass;
    this.itemGradeScore = itemGradeScore;
    this.tvNoAnswer = tvNoAnswer;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficItemExamGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficItemExamGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.traffic_item_exam_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficItemExamGradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order is count, date, fail, pass, score, tv_no_answer. For example, with the first four
    // present and itemGrade_score absent, the break leaves id as R.id.itemGrade_score and
    // tv_no_answer is never searched.
    missingId: {
      id = R.id.itemGrade_count;
      TextView itemGradeCount = rootView.findViewById(id);
      if (itemGradeCount == null) {
        break missingId;
      }

      id = R.id.itemGrade_date;
      TextView itemGradeDate = rootView.findViewById(id);
      if (itemGradeDate == null) {
        break missingId;
      }

      id = R.id.itemGrade_fail;
      TextView itemGradeFail = rootView.findViewById(id);
      if (itemGradeFail == null) {
        break missingId;
      }

      id = R.id.itemGrade_pass;
      TextView itemGradePass = rootView.findViewById(id);
      if (itemGradePass == null) {
        break missingId;
      }

      id = R.id.itemGrade_score;
      TextView itemGradeScore = rootView.findViewById(id);
      if (itemGradeScore == null) {
        break missingId;
      }

      id = R.id.tv_no_answer;
      TextView tvNoAnswer = rootView.findViewById(id);
      if (tvNoAnswer == null) {
        break missingId;
      }

      // The cast needs the root to be a RoundConstraintLayout.
      return new TrafficItemExamGradeBinding((RoundConstraintLayout) rootView, itemGradeCount,
          itemGradeDate, itemGradeFail, itemGradePass, itemGradeScore, tvNoAnswer);
    }
    // Only the first missing id is reported, even if later views are absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
