/*
 * Gives typed access to the list RecyclerView and the RoundTextView with id roundTextView5 in the
 * education_view_zhuang_yuan_answers layout, which is rooted in a ConstraintLayout. inflate passes
 * the inflated root to bind. bind looks up both views, builds the binding only when both are
 * found, and otherwise throws, naming the missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewZhuangYuanAnswersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RoundTextView actionButton;

  /**
   * The roundTextView5 argument is stored as actionButton. bind, its only caller, passes only
   * non-null views.
   */
  private EducationViewZhuangYuanAnswersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listView, @NonNull RoundTextView roundTextView5) {
    this.rootView = rootView;
    this.listView = listView;
    this.actionButton = roundTextView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewZhuangYuanAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewZhuangYuanAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the method returns the inflated root. An add by hand follows
    // only when asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.education_view_zhuang_yuan_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewZhuangYuanAnswersBinding bind(@NonNull View rootView) {
    int id;
    // The list is checked first, so when both views are missing, the error names the list id.
    missingId: {
      id = R.id.list;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.roundTextView5;
      RoundTextView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      return new EducationViewZhuangYuanAnswersBinding((ConstraintLayout) rootView, listView,
          actionButton);
    }
    // id keeps the failed lookup's id after the break, and its resource name is added to the end
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
