/*
 * Declares the data-binding holder for the cloze question screen: final fields for its views plus
 * two bindable variables, a target view and a ClozaQuestionViewModel. The class is abstract, so a
 * subclass must implement setTargetView and setViewModel, while the getters here only return the
 * stored fields. Creation goes through ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this screen's layout id. The overloads without a component argument forward
 * DataBindingUtil's default component.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.viewmodel.ClozaQuestionViewModel;

/**
 * Unlike a plain view binding, instances come from the data-binding library, so the concrete
 * subclass and its setters decide how the bindable variables reach the views.
 */
public abstract class EducationActivityClozeQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView checkButton;

  @NonNull
  public final ImageView clozeBackView;

  @NonNull
  public final ImageView clozePolygonView;

  @NonNull
  public final RoundTextView nextButton;

  @NonNull
  public final FlexboxLayout optionsContainer;

  @NonNull
  public final ImageView peopleView;

  @NonNull
  public final TextView resultView;

  @NonNull
  public final TextView sentenceTextView;

  @NonNull
  public final View sentenceView;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final View overlayView;

  /**
   * Read back by getTargetView; only the subclass's setTargetView assigns it, so it stays null
   * until that setter runs.
   */
  @Bindable
  public View mTargetView;

  /**
   * Holds whatever model setViewModel last stored; getViewModel returns null before the first
   * call.
   */
  @Bindable
  public ClozaQuestionViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, along with the component and root; the
   * view arguments are stored as given, without any lookup or null check here.
   */
  public EducationActivityClozeQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView checkButton, ImageView clozeBackView,
      ImageView clozePolygonView, RoundTextView nextButton, FlexboxLayout optionsContainer,
      ImageView peopleView, TextView resultView, TextView sentenceTextView, View sentenceView,
      ScrollView scrollContainer, TextView tipView, View overlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButton = checkButton;
    this.clozeBackView = clozeBackView;
    this.clozePolygonView = clozePolygonView;
    this.nextButton = nextButton;
    this.optionsContainer = optionsContainer;
    this.peopleView = peopleView;
    this.resultView = resultView;
    this.sentenceTextView = sentenceTextView;
    this.sentenceView = sentenceView;
    this.scrollContainer = scrollContainer;
    this.tipView = tipView;
    this.overlayView = overlayView;
  }

  /**
   * Abstract, so the behavior of setting the target view, including any refresh of bound views,
   * lives entirely in the subclass.
   */
  public abstract void setTargetView(@Nullable View targetView);

  @Nullable
  public View getTargetView() {
    return mTargetView;
  }

  public abstract void setViewModel(@Nullable ClozaQuestionViewModel viewModel);

  @Nullable
  public ClozaQuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EducationActivityClozeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the forwarded call inflates with a null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EducationActivityClozeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes, attachToRoot is passed straight to inflateInternal rather
    // than handled by a separate addView call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EducationActivityClozeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.education_activity_cloze_question, null, false, component);
  }

  @Deprecated
  @NonNull
  public static EducationActivityClozeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the one above, each naming this screen's layout id, so
    // the layout must match the fields this class expects.
    return ViewDataBinding.inflateInternal(inflater, R.layout.education_activity_cloze_question, root, attachToRoot, component);
  }

  /**
   * Uses the default component, matching the non-deprecated inflate overloads.
   */
  public static EducationActivityClozeQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EducationActivityClozeQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns its general binding type, so the result is cast to this class
    // before it is returned.
    return (EducationActivityClozeQuestionBinding)bind(component, view, R.layout.education_activity_cloze_question);
  }
}
