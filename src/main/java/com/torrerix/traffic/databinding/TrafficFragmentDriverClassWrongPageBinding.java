/*
 * Binds the traffic_fragment_driver_class_wrong_page layout, a ConstraintLayout that holds a
 * question TextView and a RecyclerView of options. bind resolves three ids under the root before
 * it builds the binding, and inflate always goes through bind. A missing view ends in a
 * NullPointerException whose message carries that view's resource name.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficFragmentDriverClassWrongPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TextView questionText;

  /**
   * Stores views that bind has already checked for null; because the constructor is private, no
   * binding can hold a null field.
   */
  private TrafficFragmentDriverClassWrongPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout12, @NonNull RecyclerView optionList,
      @NonNull TextView question) {
    this.rootView = rootView;
    this.constraintLayout12 = constraintLayout12;
    this.optionList = optionList;
    this.questionText = question;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFragmentDriverClassWrongPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverClassWrongPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root itself, which bind needs; a parent
    // that is given only shapes the root's layout params.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_class_wrong_page, parent, false);
    if (attachToParent) {
      // Attaching with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverClassWrongPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, if constraintLayout12 and option_list are found but question is not, the block
    // is left with id equal to R.id.question.
    missingId: {
      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = rootView.findViewById(id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.option_list;
      RecyclerView optionList = rootView.findViewById(id);
      if (optionList == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type causes a ClassCastException
      // here.
      return new TrafficFragmentDriverClassWrongPageBinding((ConstraintLayout) rootView,
          constraintLayout12, optionList, question);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
