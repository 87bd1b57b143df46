package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import unnamed.StringCipher;

public final class EducationFragmentTextSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundLinearLayout linear;

  @NonNull
  public final EditText textSearchTv;

  @NonNull
  public final RoundTextView tvSearch;

  private EducationFragmentTextSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundLinearLayout linear, @NonNull EditText textSearchTv,
      @NonNull RoundTextView tvSearch) {
    this.rootView = rootView;
    this.linear = linear;
    this.textSearchTv = textSearchTv;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of EducationFragmentTextSearchBinding using layout inflater {@code LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the View hierarchy
   */
  @NonNull
  public static EducationFragmentTextSearchBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

  /**
   * Inflates an instance of EducationFragmentTextSearchBinding using layout inflater {@code LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the View hierarchy
   * @param parent The parent to bind inflated layout to, if attachToParent is {@code true}
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent
   *     {@code parent}
   */
  @NonNull
  public static EducationFragmentTextSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_fragment_text_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given hierarchy {@code rootView} to a new instance of 
   * {@link EducationFragmentTextSearchBinding} by matching IDs in {@code rootView} to fields of the new 
   * binding.
   *
   * @param rootView The view which contains a view hierarchy matching the one inflated
   *     from the layout
   * @return A new Binding instance to navigate through the hierarchy
   * @throws NullPointerException if a view with a required ID is missing
   */
  @NonNull
  public static EducationFragmentTextSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linear;
      QMUIRoundLinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.textSearchTv;
      EditText textSearchTv = rootView.findViewById(id);
      if (textSearchTv == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      RoundTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new EducationFragmentTextSearchBinding((ConstraintLayout) rootView, linear,
          textSearchTv, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
