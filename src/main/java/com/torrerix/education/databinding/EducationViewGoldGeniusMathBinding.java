/*
 * Wraps the views of education_view_gold_genius_math: an image view and fourteen RoundTextView
 * options bound from the ids img and num1 to num14. inflate builds the tree from the layout and
 * hands its root to bind. bind resolves every id against that root and either returns a binding
 * with all fifteen views non-null or throws a NullPointerException naming the first id it could
 * not find. Field optionN always comes from id numN.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewGoldGeniusMathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Fields are declared in string order of their names, so option10 to option14 sit between
   * option1 and option2. The constructor takes them in that same order, so swapping two arguments
   * of the same type would compile but bind the wrong views.
   */
  @NonNull
  public final RoundTextView option1;

  @NonNull
  public final RoundTextView option10;

  @NonNull
  public final RoundTextView option11;

  @NonNull
  public final RoundTextView option12;

  @NonNull
  public final RoundTextView option13;

  @NonNull
  public final RoundTextView option14;

  @NonNull
  public final RoundTextView option2;

  @NonNull
  public final RoundTextView option3;

  @NonNull
  public final RoundTextView option4;

  @NonNull
  public final RoundTextView option5;

  @NonNull
  public final RoundTextView option6;

  @NonNull
  public final RoundTextView option7;

  @NonNull
  public final RoundTextView option8;

  @NonNull
  public final RoundTextView option9;

  private EducationViewGoldGeniusMathBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull RoundTextView option1, @NonNull RoundTextView option10,
      @NonNull RoundTextView option11, @NonNull RoundTextView option12,
      @NonNull RoundTextView option13, @NonNull RoundTextView option14,
      @NonNull RoundTextView option2, @NonNull RoundTextView option3,
      @NonNull RoundTextView option4, @NonNull RoundTextView option5,
      @NonNull RoundTextView option6, @NonNull RoundTextView option7,
      @NonNull RoundTextView option8, @NonNull RoundTextView option9) {
    this.rootView = rootView;
    this.image = image;
    this.option1 = option1;
    this.option10 = option10;
    this.option11 = option11;
    this.option12 = option12;
    this.option13 = option13;
    this.option14 = option14;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.option6 = option6;
    this.option7 = option7;
    this.option8 = option8;
    this.option9 = option9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewGoldGeniusMathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewGoldGeniusMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here and attaching happens separately, so a null
    // parent is allowed unless attachToParent is true.
    View root = inflater.inflate(R.layout.education_view_gold_genius_math, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewGoldGeniusMathBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Lookups follow the same string order as the fields, so the reported id is the first
      // missing one in that order rather than by number. For example, if both num2 and num10 are
      // absent, num10 is checked first and is the one named in the exception.
      id = R.id.num1;
      RoundTextView option1 = rootView.findViewById(id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.num10;
      RoundTextView option10 = rootView.findViewById(id);
      if (option10 == null) {
        break missingId;
      }

      id = R.id.num11;
      RoundTextView option11 = rootView.findViewById(id);
      if (option11 == null) {
        break missingId;
      }

      id = R.id.num12;
      RoundTextView option12 = rootView.findViewById(id);
      if (option12 == null) {
        break missingId;
      }

      id = R.id.num13;
      RoundTextView option13 = rootView.findViewById(id);
      if (option13 == null) {
        break missingId;
      }

      id = R.id.num14;
      RoundTextView option14 = rootView.findViewById(id);
      if (option14 == null) {
        break missingId;
      }

      id = R.id.num2;
      RoundTextView option2 = rootView.findViewById(id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.num3;
      RoundTextView option3 = rootView.findViewById(id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.num4;
      RoundTextView option4 = rootView.findViewById(id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.num5;
      RoundTextView option5 = rootView.findViewById(id);
      if (option5 == null) {
        break missingId;
      }

      id = R.id.num6;
      RoundTextView option6 = rootView.findViewById(id);
      if (option6 == null) {
        break missingId;
      }

      id = R.id.num7;
      RoundTextView option7 = rootView.findViewById(id);
      if (option7 == null) {
        break missingId;
      }

      id = R.id.num8;
      RoundTextView option8 = rootView.findViewById(id);
      if (option8 == null) {
        break missingId;
      }

      id = R.id.num9;
      RoundTextView option9 = rootView.findViewById(id);
      if (option9 == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's declared order, and the cast needs the layout
      // root to be a ConstraintLayout or a ClassCastException is thrown.
      return new EducationViewGoldGeniusMathBinding((ConstraintLayout) rootView, image, option1,
          option10, option11, option12, option13, option14, option2, option3, option4, option5,
          option6, option7, option8, option9);
    }
    // getResourceName turns the int id back into its full resource name, so the message points to
    // the id in the layout instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
