/*
 * Binds the education_view_idiom_trains layout to typed fields. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each required child by id, then either builds
 * the binding or throws. Five included sub-layouts are wrapped in their own nested bindings, one
 * head and four carriages, so callers reach their children through those objects. All fields are
 * final and set once in the private constructor, so an instance comes only from inflate or bind
 * and keeps the views found at that moment.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewIdiomTrainsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View click;

  /**
   * Bound from the include with id no0. The head takes no1, and carriage1 to carriage3 take no2 to
   * no4, so carriage numbers after the head are one lower than their ids.
   */
  @NonNull
  public final EducationIncludeIdiomTrainsCarriageBinding carriage0;

  @NonNull
  public final EducationIncludeIdiomTrainsHeadBinding head;

  @NonNull
  public final EducationIncludeIdiomTrainsCarriageBinding carriage1;

  @NonNull
  public final EducationIncludeIdiomTrainsCarriageBinding carriage2;

  @NonNull
  public final EducationIncludeIdiomTrainsCarriageBinding carriage3;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final HorizontalScrollView scrollLayout;

  @NonNull
  public final LinearLayout trainsLayout;

  @NonNull
  public final RoundTextView wrong;

  private EducationViewIdiomTrainsBinding(@NonNull ConstraintLayout rootView, @NonNull View click,
      @NonNull EducationIncludeIdiomTrainsCarriageBinding carriage0,
      @NonNull EducationIncludeIdiomTrainsHeadBinding head,
      @NonNull EducationIncludeIdiomTrainsCarriageBinding carriage1,
      @NonNull EducationIncludeIdiomTrainsCarriageBinding carriage2,
      @NonNull EducationIncludeIdiomTrainsCarriageBinding carriage3,
      @NonNull RecyclerView recycler, @NonNull HorizontalScrollView scrollLayout,
      @NonNull LinearLayout trainsLayout, @NonNull RoundTextView wrong) {
    this.rootView = rootView;
    this.click = click;
    this.carriage0 = carriage0;
    this.head = head;
    this.carriage1 = carriage1;
    this.carriage2 = carriage2;
    this.carriage3 = carriage3;
    this.recycler = recycler;
    this.scrollLayout = scrollLayout;
    this.trainsLayout = trainsLayout;
    this.wrong = wrong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewIdiomTrainsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root layout params are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomTrainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand afterwards, so root is the inflated layout
    // rather than the parent. When attachToParent is true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.education_view_idiom_trains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewIdiomTrainsBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress, so when a break leaves the block, the code after
    // it can report which view was missing.
    int id;
    missingId: {
      id = R.id.click;
      View click = rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      id = R.id.no0;
      View no0 = rootView.findViewById(id);
      if (no0 == null) {
        break missingId;
      }
      // The nested binding is built only after its include root was found, and its own bind then
      // checks the children inside that subtree.
      EducationIncludeIdiomTrainsCarriageBinding binding_no0 = EducationIncludeIdiomTrainsCarriageBinding.bind(no0);

      id = R.id.no1;
      View no1 = rootView.findViewById(id);
      if (no1 == null) {
        break missingId;
      }
      // The second include uses the head binding, not the carriage one, so the layout at no1 must
      // hold the head's views.
      EducationIncludeIdiomTrainsHeadBinding binding_no1 = EducationIncludeIdiomTrainsHeadBinding.bind(no1);

      id = R.id.no2;
      View no2 = rootView.findViewById(id);
      if (no2 == null) {
        break missingId;
      }
      EducationIncludeIdiomTrainsCarriageBinding binding_no2 = EducationIncludeIdiomTrainsCarriageBinding.bind(no2);

      id = R.id.no3;
      View no3 = rootView.findViewById(id);
      if (no3 == null) {
        break missingId;
      }
      EducationIncludeIdiomTrainsCarriageBinding binding_no3 = EducationIncludeIdiomTrainsCarriageBinding.bind(no3);

      id = R.id.no4;
      View no4 = rootView.findViewById(id);
      if (no4 == null) {
        break missingId;
      }
      EducationIncludeIdiomTrainsCarriageBinding binding_no4 = EducationIncludeIdiomTrainsCarriageBinding.bind(no4);

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      HorizontalScrollView scrollLayout = (HorizontalScrollView) rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.trains_layout;
      LinearLayout trainsLayout = (LinearLayout) rootView.findViewById(id);
      if (trainsLayout == null) {
        break missingId;
      }

      id = R.id.wrong;
      RoundTextView wrong = (RoundTextView) rootView.findViewById(id);
      if (wrong == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new EducationViewIdiomTrainsBinding((ConstraintLayout) rootView, click, binding_no0,
          binding_no1, binding_no2, binding_no3, binding_no4, recycler, scrollLayout, trainsLayout,
          wrong);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // R.id.wrong were absent, getResourceName would give its full package:id/wrong name, and the
    // exception message would end with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
