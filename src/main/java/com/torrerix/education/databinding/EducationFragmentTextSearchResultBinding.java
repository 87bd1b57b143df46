/*
 * Declares the abstract data-binding contract for the text search result screen. The screen holds
 * both a success layout and a failure layout, next to a search bar and a toolbar. Fourteen
 * non-null view references are filled once through the constructor. Two bindable variables, a View
 * and a SearchViewModel, are stored by subclass setters and read back through the getters. Every
 * static inflate and bind overload targets the education_fragment_text_search_result layout,
 * differing only in binding component and parent attachment.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.viewmodel.SearchViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class EducationFragmentTextSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView resultTv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final QMUIRoundButton failureCancel;

  @NonNull
  public final ConstraintLayout failureLayout;

  @NonNull
  public final ImageView failureIv;

  @NonNull
  public final TextView failureTv;

  @NonNull
  public final QMUIRoundLinearLayout linear;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final RoundTextView successSure;

  @NonNull
  public final EditText textSearchTv;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final RoundTextView tvSearch;

  @Bindable
  public View mView;

  @Bindable
  public SearchViewModel mViewModel;

  /**
   * Several parameters map to fields with other names: answerTv becomes resultTv, failureContainer
   * becomes failureLayout, root becomes rootLayout and successContainer becomes successLayout.
   * Views are matched by position, so a subclass must pass them in exactly this order.
   */
  public EducationFragmentTextSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView answerTv, ImageView back, QMUIRoundButton failureCancel,
      ConstraintLayout failureContainer, ImageView failureIv, TextView failureTv,
      QMUIRoundLinearLayout linear, ConstraintLayout root, ConstraintLayout successContainer,
      ImageView successIcon, RoundTextView successSure, EditText textSearchTv,
      ConstraintLayout toolbar, RoundTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultTv = answerTv;
    this.back = back;
    this.failureCancel = failureCancel;
    this.failureLayout = failureContainer;
    this.failureIv = failureIv;
    this.failureTv = failureTv;
    this.linear = linear;
    this.rootLayout = root;
    this.successLayout = successContainer;
    this.successIcon = successIcon;
    this.successSure = successSure;
    this.textSearchTv = textSearchTv;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
  }

  /**
   * Abstract, so the subclass decides whether setting the View also marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * The subclass stores the model in mViewModel, which getViewModel then returns as is.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EducationFragmentTextSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload below takes an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EducationFragmentTextSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EducationFragmentTextSearchResultBinding>inflateInternal(inflater, R.layout.education_fragment_text_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static EducationFragmentTextSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated tree stays detached and no parent layout params are
    // applied to its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EducationFragmentTextSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EducationFragmentTextSearchResultBinding>inflateInternal(inflater, R.layout.education_fragment_text_search_result, null, false, component);
  }

  public static EducationFragmentTextSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EducationFragmentTextSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout; the layout id tells
    // ViewDataBinding which binding to build.
    return (EducationFragmentTextSearchResultBinding)bind(component, view, R.layout.education_fragment_text_search_result);
  }
}
