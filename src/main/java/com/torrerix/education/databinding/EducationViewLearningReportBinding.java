/*
 * Binds the ten child views of the education_view_learning_report layout, including a
 * CustomLineChartView and a CircleProgressView, into final fields under a ConstraintLayout root.
 * Both inflate overloads inflate the layout and delegate to bind. bind checks the ids one at a
 * time and throws on the first missing one, so a returned instance always has every field set.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.CustomLineChartView;

import unnamed.StringDecoder;

public final class EducationViewLearningReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the layout id asd.
   */
  @NonNull
  public final TextView asdText;

  /**
   * container1 and container2 are typed as RoundTextView, so the views under those ids must be
   * that class or a subclass.
   */
  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final RoundTextView container2;

  @NonNull
  public final TextView correctNumberText;

  /**
   * Bound to R.id.lineChart, the only camelCase id here. The other text fields drop the Text
   * suffix to get their ids, such as correct_number, mistakes, size and weight.
   */
  @NonNull
  public final CustomLineChartView lineChart;

  @NonNull
  public final TextView mistakesText;

  /**
   * Comes from R.id.progressbar, which is all lower case, unlike the field name.
   */
  @NonNull
  public final CircleProgressView progressBar;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView weightText;

  private EducationViewLearningReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView asdText, @NonNull RoundTextView container1, @NonNull RoundTextView container2,
      @NonNull TextView correctNumberText, @NonNull CustomLineChartView lineChart,
      @NonNull TextView mistakesText, @NonNull CircleProgressView progressBar,
      @NonNull TextView sizeText, @NonNull TextView text, @NonNull TextView weightText) {
    this.rootView = rootView;
    this.asdText = asdText;
    this.container1 = container1;
    this.container2 = container2;
    this.correctNumberText = correctNumberText;
    this.lineChart = lineChart;
    this.mistakesText = mistakesText;
    this.progressBar = progressBar;
    this.sizeText = sizeText;
    this.text = text;
    this.weightText = weightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewLearningReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If both mistakes and weight are missing, the message names
    // mistakes, because it is checked first.
    missingId: {
      id = R.id.asd;
      TextView asdText = rootView.findViewById(id);
      if (asdText == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.correct_number;
      TextView correctNumberText = rootView.findViewById(id);
      if (correctNumberText == null) {
        break missingId;
      }

      id = R.id.lineChart;
      CustomLineChartView lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.mistakes;
      TextView mistakesText = rootView.findViewById(id);
      if (mistakesText == null) {
        break missingId;
      }

      id = R.id.progressbar;
      CircleProgressView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.size;
      TextView sizeText = rootView.findViewById(id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weightText = rootView.findViewById(id);
      if (weightText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws ClassCastException
      // after all child lookups succeed.
      return new EducationViewLearningReportBinding((ConstraintLayout) rootView, asdText,
          container1, container2, correctNumberText, lineChart, mistakesText, progressBar, sizeText,
          text, weightText);
    }
    // Converts the failed numeric id to its readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.encrypt("").concat(missingId));
  }

  @NonNull
  public static EducationViewLearningReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewLearningReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent shape the root's layout params while
    // the inflater returns the root itself for bind.
    View root = inflater.inflate(R.layout.education_view_learning_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
