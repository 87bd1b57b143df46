/*
 * Implements the rule-screen binding. At construction it walks the view tree once, collects the
 * root and seven id-tagged views into an array, and hands them to the base class. The layout binds
 * no variables and observes no fields, so the dirty-flag methods below only track whether a rebind
 * has been requested and then carried out.
 */
package com.torrerix.traffic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

public class TrafficActivityDriverTypeRuleBindingImpl extends TrafficActivityDriverTypeRuleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which is
    // why mapBindings is asked for 8 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.toolbarTitle, 3);
    sViewsWithIds.put(R.id.dotEx1, 4);
    sViewsWithIds.put(R.id.dotEx2, 5);
    sViewsWithIds.put(R.id.dotEx3, 6);
    sViewsWithIds.put(R.id.rvRule, 7);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public TrafficActivityDriverTypeRuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private TrafficActivityDriverTypeRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 0 is the count of observed local fields. Each cast index must match the slot given to
      // that id in sViewsWithIds, so bindings[2] is back and bindings[7] is the rule list.
      super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RoundTextView) bindings[4]
            , (RoundTextView) bindings[5]
            , (RoundTextView) bindings[6]
            , (RecyclerView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the root view carried for mapping; setRootTag then marks the root as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used. Setting it marks the whole layout for rebinding before
        // requestRebind schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, executing bindings only clears the flags, after which
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
