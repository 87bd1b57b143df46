/*
 * Binds the component_fragment_plan layout, rooted at a LinearLayout, to an EditText, a
 * RoundTextView and a RecyclerView. inflate hands the inflated root to bind. bind finds the three
 * views by id and throws a NullPointerException ending with the resource name of the first one
 * missing.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

public final class ComponentFragmentPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText planTitleEdit;

  @NonNull
  public final RoundTextView planAdd;

  @NonNull
  public final RecyclerView planList;

  private ComponentFragmentPlanBinding(@NonNull LinearLayout rootView, @NonNull EditText planTitleEdit, @NonNull RoundTextView planAdd, @NonNull RecyclerView planList) {
    this.rootView = rootView;
    this.planTitleEdit = planTitleEdit;
    this.planAdd = planAdd;
    this.planList = planList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides the root's layout params. The root is attached below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_fragment_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFragmentPlanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // If plan_title_edit is found and plan_add is absent, the block breaks with id set to
      // R.id.plan_add, and plan_list is never searched.
      id = R.id.plan_title_edit;
      EditText planTitleEdit = rootView.findViewById(id);
      if (planTitleEdit == null) {
        break missingId;
      }

      id = R.id.plan_add;
      RoundTextView planAdd = rootView.findViewById(id);
      if (planAdd == null) {
        break missingId;
      }

      id = R.id.plan_list;
      RecyclerView planList = rootView.findViewById(id);
      if (planList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException here.
      return new ComponentFragmentPlanBinding((LinearLayout) rootView, planTitleEdit, planAdd, planList);
    }
    // The full name, such as package:id/plan_add, ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
