/*
 * Defines the data-binding base for the traffic_activity_driver_type_rule layout, whose final
 * fields are a toolbar with a back image and a title, three round dots and a RecyclerView of
 * rules. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind,
 * called with this layout id. Those library calls create the concrete binding for the layout, and
 * its constructor fills these fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

public abstract class TrafficActivityDriverTypeRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView dotOne;

  @NonNull
  public final RoundTextView dotTwo;

  @NonNull
  public final RoundTextView dotThree;

  @NonNull
  public final RecyclerView ruleList;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The concrete subclass calls this constructor with views it has already mapped, and
   * _localFieldCount is passed on to ViewDataBinding as the number of observed fields. The
   * parameters dotEx1 to dotEx3 and rvRule are stored in dotOne to dotThree and ruleList.
   */
  public TrafficActivityDriverTypeRuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, RoundTextView dotEx1, RoundTextView dotEx2,
      RoundTextView dotEx3, RecyclerView rvRule, ConstraintLayout toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.dotOne = dotEx1;
    this.dotTwo = dotEx2;
    this.dotThree = dotEx3;
    this.ruleList = rvRule;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static TrafficActivityDriverTypeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads that take no component use DataBindingUtil's default component and delegate to
    // the deprecated forms below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrafficActivityDriverTypeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrafficActivityDriverTypeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the library adds the inflated tree to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<TrafficActivityDriverTypeRuleBinding>inflateInternal(inflater, R.layout.traffic_activity_driver_type_rule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrafficActivityDriverTypeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrafficActivityDriverTypeRuleBinding>inflateInternal(inflater, R.layout.traffic_activity_driver_type_rule, null, false, component);
  }

  public static TrafficActivityDriverTypeRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrafficActivityDriverTypeRuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library bind works from the layout id and returns a general ViewDataBinding, so its
    // result is cast to this type.
    return (TrafficActivityDriverTypeRuleBinding)bind(component, view, R.layout.traffic_activity_driver_type_rule);
  }
}
