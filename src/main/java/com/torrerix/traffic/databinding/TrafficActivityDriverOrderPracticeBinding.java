/*
 * Declares the data-binding type for the practice-question screen. Public final fields give direct
 * access to the answer texts, counters, option labels and toolbar views, and two bindable
 * variables hold a SimulateExamViewModel and a View. Every static inflate and bind method goes
 * through ViewDataBinding with the traffic_activity_driver_order_practice layout id, and the
 * library returns the concrete subclass that fills these fields and implements the abstract
 * setters. Callers should set the view model through setViewModel so that subclass can mark its
 * state dirty and schedule a rebind; the getters only return the last stored values.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;
import com.torrerix.traffic.viewmodel.SimulateExamViewModel;

public abstract class TrafficActivityDriverOrderPracticeBinding extends ViewDataBinding {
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
  public final ImageView ivCount;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView questions;

  @NonNull
  public final RoundTextView titleType;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final RoundTextView tvA;

  @NonNull
  public final RoundTextView tvAdjustError;

  @NonNull
  public final RoundTextView tvAdjustRight;

  @NonNull
  public final RoundTextView tvB;

  @NonNull
  public final RoundTextView tvC;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final RoundTextView tvD;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvRight;

  /**
   * Written by the subclass setter; assigning the field directly skips the dirty flag and the
   * rebind, so the views would keep showing the old model's values.
   */
  @Bindable
  public SimulateExamViewModel mViewModel;

  @Bindable
  public View mView;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 10, one for each LiveData the layout reads.
   */
  public TrafficActivityDriverOrderPracticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView answerA, TextView answerB, TextView answerC, TextView answerD,
      ImageView back, TextView countDown, ImageView ivCount, ImageView ivError,
      ImageView ivRight, TextView questions, RoundTextView titleType, ConstraintLayout toolbar,
      RoundTextView tvA, RoundTextView tvAdjustError, RoundTextView tvAdjustRight,
      RoundTextView tvB, RoundTextView tvC, TextView tvCount, RoundTextView tvD, TextView tvError,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerA = answerA;
    this.answerB = answerB;
    this.answerC = answerC;
    this.answerD = answerD;
    this.back = back;
    this.countDown = countDown;
    this.ivCount = ivCount;
    this.ivError = ivError;
    this.ivRight = ivRight;
    this.questions = questions;
    this.titleType = titleType;
    this.toolbar = toolbar;
    this.tvA = tvA;
    this.tvAdjustError = tvAdjustError;
    this.tvAdjustRight = tvAdjustRight;
    this.tvB = tvB;
    this.tvC = tvC;
    this.tvCount = tvCount;
    this.tvD = tvD;
    this.tvError = tvError;
    this.tvRight = tvRight;
  }

  public abstract void setViewModel(@Nullable SimulateExamViewModel viewModel);

  @Nullable
  public SimulateExamViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Uses the default component registered with DataBindingUtil; when attachToRoot is true the
   * inflated root is added to root.
   */
  @NonNull
  public static TrafficActivityDriverOrderPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static TrafficActivityDriverOrderPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout, because the layout id passed on below decides which
   * binding class the library creates.
   */
  public static TrafficActivityDriverOrderPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrafficActivityDriverOrderPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step, passing component
    // through to the binding.
    return ViewDataBinding.<TrafficActivityDriverOrderPracticeBinding>inflateInternal(inflater, R.layout.traffic_activity_driver_order_practice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrafficActivityDriverOrderPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrafficActivityDriverOrderPracticeBinding>inflateInternal(inflater, R.layout.traffic_activity_driver_order_practice, null, false, component);
  }

  @Deprecated
  public static TrafficActivityDriverOrderPracticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (TrafficActivityDriverOrderPracticeBinding)bind(component, view, R.layout.traffic_activity_driver_order_practice);
  }
}
