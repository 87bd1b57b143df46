/*
 * Gives typed access to every view of the traffic_activity_driver_simulate_exam layout and carries
 * three bindable values: a SimulateExamViewModel, a click listener and a View. Callers obtain an
 * instance through the static inflate or bind factories, which pass the layout id to
 * ViewDataBinding and cast the result to this type. The view references are fixed once the
 * constructor runs. The three setters are abstract, so a concrete subclass decides how a newly set
 * value reaches the views, while the matching getters read the stored fields directly.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;
import com.torrerix.traffic.viewmodel.SimulateExamViewModel;

/**
 * The abstract base type lets callers use the view fields and variable accessors without depending
 * on the concrete subclass that the factories return.
 */
public abstract class TrafficActivityDriverSimulateExamBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerA;

  @NonNull
  public final TextView answerB;

  @NonNull
  public final TextView answerC;

  @NonNull
  public final TextView answerD;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final RoundTextView dot1;

  @NonNull
  public final RoundTextView dot2;

  @NonNull
  public final RoundTextView dot3;

  @NonNull
  public final RoundTextView dotEx1;

  @NonNull
  public final RoundTextView dotEx2;

  @NonNull
  public final RoundTextView dotEx3;

  @NonNull
  public final RoundConstraintLayout examContainer;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RoundImageView questionImg;

  @NonNull
  public final TextView questions;

  @NonNull
  public final RoundCircleView rtvError;

  @NonNull
  public final RoundCircleView rtvRight;

  @NonNull
  public final ConstraintLayout tipContainer;

  @NonNull
  public final RoundTextView titleType;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final RoundCircleView tvA;

  @NonNull
  public final RoundTextView tvAdjustError;

  @NonNull
  public final RoundTextView tvAdjustRight;

  @NonNull
  public final RoundCircleView tvB;

  @NonNull
  public final RoundCircleView tvC;

  @NonNull
  public final RoundCircleView tvD;

  @NonNull
  public final RoundTextView tvEnter;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final RoundTextView tvNext;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final RoundTextView tvSubmit;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip4;

  @NonNull
  public final TextView tvTip5;

  @NonNull
  public final TextView tvTitle;

  /**
   * getViewModel returns this field unchanged, so it stays null until it is assigned.
   */
  @Bindable
  public SimulateExamViewModel mViewModel;

  /**
   * getClickListener reads this field directly, so null means no listener has been stored yet.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Holds the bindable View variable. It is separate from the layout root that the constructor
   * passes to super as _root.
   */
  @Bindable
  public View mView;

  /**
   * Each argument is stored in the final field of the same name, so a view's argument position
   * must match its field. _bindingComponent, _root and _localFieldCount go to ViewDataBinding
   * unchanged.
   */
  public TrafficActivityDriverSimulateExamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView answerA, TextView answerB, TextView answerC,
      TextView answerD, ImageView back, TextView countDown, RoundTextView dot1, RoundTextView dot2,
      RoundTextView dot3, RoundTextView dotEx1, RoundTextView dotEx2, RoundTextView dotEx3,
      RoundConstraintLayout examContainer, ImageView ivClock, ImageView ivError, ImageView ivRight,
      ImageView ivTitle, RoundImageView questionImg, TextView questions, RoundCircleView rtvError,
      RoundCircleView rtvRight, ConstraintLayout tipContainer, RoundTextView titleType,
      ConstraintLayout toolbar, RoundCircleView tvA, RoundTextView tvAdjustError,
      RoundTextView tvAdjustRight, RoundCircleView tvB, RoundCircleView tvC, RoundCircleView tvD,
      RoundTextView tvEnter, TextView tvError, RoundTextView tvNext, TextView tvRight,
      RoundTextView tvSubmit, TextView tvTip1, TextView tvTip2, TextView tvTip3, TextView tvTip4,
      TextView tvTip5, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerA = answerA;
    this.answerB = answerB;
    this.answerC = answerC;
    this.answerD = answerD;
    this.back = back;
    this.countDown = countDown;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dotEx1 = dotEx1;
    this.dotEx2 = dotEx2;
    this.dotEx3 = dotEx3;
    this.examContainer = examContainer;
    this.ivClock = ivClock;
    this.ivError = ivError;
    this.ivRight = ivRight;
    this.ivTitle = ivTitle;
    this.questionImg = questionImg;
    this.questions = questions;
    this.rtvError = rtvError;
    this.rtvRight = rtvRight;
    this.tipContainer = tipContainer;
    this.titleType = titleType;
    this.toolbar = toolbar;
    this.tvA = tvA;
    this.tvAdjustError = tvAdjustError;
    this.tvAdjustRight = tvAdjustRight;
    this.tvB = tvB;
    this.tvC = tvC;
    this.tvD = tvD;
    this.tvEnter = tvEnter;
    this.tvError = tvError;
    this.tvNext = tvNext;
    this.tvRight = tvRight;
    this.tvSubmit = tvSubmit;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvTip5 = tvTip5;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the concrete subclass decides how a new model, or null, is pushed to the views.
   */
  public abstract void setViewModel(@Nullable SimulateExamViewModel viewModel);

  @Nullable
  public SimulateExamViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like the other setters, and it accepts null.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Abstract. The matching getter returns only the stored mView field.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static TrafficActivityDriverSimulateExamBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil. Because the two-argument overload
    // passes a null parent, the inflated tree is returned without being attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrafficActivityDriverSimulateExamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The cast holds because the layout id passed here is this binding's layout, which
    // ViewDataBinding maps to a binding of this type.
    return (TrafficActivityDriverSimulateExamBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.traffic_activity_driver_simulate_exam, null, false, component);
  }

  @NonNull
  public static TrafficActivityDriverSimulateExamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. When attachToParent is true the new root is added to parent.
    // When it is false, parent may still be used for layout parameters, and the root is returned
    // unattached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrafficActivityDriverSimulateExamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Same cast and layout id as the unattached overload; only the parent and attach flag differ.
    return (TrafficActivityDriverSimulateExamBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.traffic_activity_driver_simulate_exam, parent, attachToParent, component);
  }

  public static TrafficActivityDriverSimulateExamBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating one, and uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrafficActivityDriverSimulateExamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of traffic_activity_driver_simulate_exam, since
    // ViewDataBinding.bind looks up the binding by that layout id before the result is cast.
    return (TrafficActivityDriverSimulateExamBinding)bind(component, view, R.layout.traffic_activity_driver_simulate_exam);
  }
}
