/*
 * Binds the driver practice screen's layout to code: it keeps final references to the layout's
 * views and three bindable variables, a PracticeViewModel, a click listener and a View. It is
 * abstract, so a subclass must implement the three setters, while the getters here only read the
 * backing fields. The static inflate overloads inflate R.layout.traffic_activity_driver_practice
 * through ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated from
 * that layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;
import com.torrerix.traffic.viewmodel.PracticeViewModel;

/**
 * The setters are abstract, so a subclass decides how a new value reaches the views.
 */
public abstract class TrafficActivityDriverPracticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerA;

  @NonNull
  public final TextView answerB;

  @NonNull
  public final TextView answerC;

  @NonNull
  public final TextView answerD;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout countContainer;

  @NonNull
  public final RoundTextView dotEx1;

  @NonNull
  public final RoundTextView dotEx2;

  @NonNull
  public final RoundTextView dotEx3;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final View middleView;

  @NonNull
  public final RoundImageView questionImg;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final RoundCircleView errorCircle;

  @NonNull
  public final RoundCircleView rightCircle;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final RoundTextView titleType;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RoundCircleView optionMarkA;

  @NonNull
  public final RoundTextView adjustErrorText;

  @NonNull
  public final RoundTextView adjustRightText;

  @NonNull
  public final TextView analysisText;

  @NonNull
  public final RoundCircleView optionMarkB;

  @NonNull
  public final RoundCircleView optionMarkC;

  @NonNull
  public final RoundCircleView optionMarkD;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView explainText;

  @NonNull
  public final RoundTextView nextButton;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  /**
   * getViewModel returns this field as it is, so it is null until something assigns it.
   */
  @Bindable
  public PracticeViewModel mViewModel;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public View mView;

  /**
   * The arguments are assigned to fields in the order listed, and most of their names differ from
   * the field names: ivError goes to errorIcon, questions to questionText, tvA to optionMarkA and
   * tvNext to nextButton. Swapping two arguments of the same type would compile but link the wrong
   * view.
   */
  public TrafficActivityDriverPracticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView answerA, TextView answerB, TextView answerC, TextView answerD,
      ImageView back, ConstraintLayout countContainer, RoundTextView dotEx1, RoundTextView dotEx2,
      RoundTextView dotEx3, ImageView ivError, ImageView ivRight, ImageView ivTitle,
      View middleView, RoundImageView questionImg, TextView questions, RoundCircleView rtvError,
      RoundCircleView rtvRight, ScrollView scContainer, RoundTextView titleType,
      ConstraintLayout toolbar, TextView toolbarTitle, RoundCircleView tvA,
      RoundTextView tvAdjustError, RoundTextView tvAdjustRight, TextView tvAnalysis,
      RoundCircleView tvB, RoundCircleView tvC, RoundCircleView tvD, TextView tvError,
      TextView tvExplain, RoundTextView tvNext, TextView tvRight, TextView tvTitle) {
    // Java requires the super call to come first, so the base class gets the component, root view
    // and local field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerA = answerA;
    this.answerB = answerB;
    this.answerC = answerC;
    this.answerD = answerD;
    this.backButton = back;
    this.countContainer = countContainer;
    this.dotEx1 = dotEx1;
    this.dotEx2 = dotEx2;
    this.dotEx3 = dotEx3;
    this.errorIcon = ivError;
    this.rightIcon = ivRight;
    this.titleIcon = ivTitle;
    this.middleView = middleView;
    this.questionImg = questionImg;
    this.questionText = questions;
    this.errorCircle = rtvError;
    this.rightCircle = rtvRight;
    this.scrollContainer = scContainer;
    this.titleType = titleType;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.optionMarkA = tvA;
    this.adjustErrorText = tvAdjustError;
    this.adjustRightText = tvAdjustRight;
    this.analysisText = tvAnalysis;
    this.optionMarkB = tvB;
    this.optionMarkC = tvC;
    this.optionMarkD = tvD;
    this.errorText = tvError;
    this.explainText = tvExplain;
    this.nextButton = tvNext;
    this.rightText = tvRight;
    this.titleText = tvTitle;
  }

  /**
   * Abstract, so the way the model's data reaches the views is defined by the subclass.
   */
  public abstract void setViewModel(@Nullable PracticeViewModel viewModel);

  @Nullable
  public PracticeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The listener is kept as a bindable variable, not set on any view here.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static TrafficActivityDriverPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The call resolves to the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrafficActivityDriverPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrafficActivityDriverPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the new view hierarchy is not attached
    // to anything, so the caller must add getRoot() to a window or parent itself.
    return ViewDataBinding.<TrafficActivityDriverPracticeBinding>inflateInternal(inflater, R.layout.traffic_activity_driver_practice, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TrafficActivityDriverPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller supplies root and attachToRoot, so a non-null root with attachToRoot true adds
    // the inflated views to that parent at once.
    return ViewDataBinding.<TrafficActivityDriverPracticeBinding>inflateInternal(inflater, R.layout.traffic_activity_driver_practice, root, attachToRoot, component);
  }

  public static TrafficActivityDriverPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrafficActivityDriverPracticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to build for this view. The cast throws
    // ClassCastException if any other binding type is returned.
    return (TrafficActivityDriverPracticeBinding)bind(component, view, R.layout.traffic_activity_driver_practice);
  }
}
