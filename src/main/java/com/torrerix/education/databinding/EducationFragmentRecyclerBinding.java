package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationFragmentRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  private EducationFragmentRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of EducationFragmentRecyclerBinding using layout inflater {@code LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the View hierarchy
   */
  @NonNull
  public static EducationFragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

  /**
   * Inflates an instance of EducationFragmentRecyclerBinding using layout inflater {@code LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the View hierarchy
   * @param parent The parent to bind inflated layout to, if attachToParent is {@code true}
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent
   *     {@code parent}
   */
  @NonNull
  public static EducationFragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_fragment_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given hierarchy {@code rootView} to a new instance of 
   * {@link EducationFragmentRecyclerBinding} by matching IDs in {@code rootView} to fields of the new 
   * binding.
   *
   * @param rootView The view which contains a view hierarchy matching the one inflated
   *     from the layout
   * @return A new Binding instance to navigate through the hierarchy
   * @throws NullPointerException if a view with a required ID is missing
   */
  @NonNull
  public static EducationFragmentRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new EducationFragmentRecyclerBinding((ConstraintLayout) rootView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
