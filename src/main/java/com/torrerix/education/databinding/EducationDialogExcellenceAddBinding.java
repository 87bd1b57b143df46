/*
 * Binds the excellence-add dialog layout's sixteen required views to public final fields. They
 * include a RoundEditText workEt, four RoundTextViews tv1 to tv4, and two RoundConstraintLayout
 * containers, layout and spinnerLayout. The inflate overloads create the layout and hand its root
 * to bind, which looks up each id in the order written and constructs the binding only after every
 * lookup succeeds. The first missing id stops the search and is reported in a
 * NullPointerException, so a partly filled binding is never returned.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogExcellenceAddBinding implements ViewBinding {
  /**
   * Unlike layout and spinnerLayout, the root is a plain ConstraintLayout, which is what getRoot
   * returns and what bind casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final RoundTextView cancelBg;

  @NonNull
  public final RoundTextView certain;

  /**
   * close is an ImageView, while cancel and certain are RoundTextViews. bind looks up each view by
   * its own type, so changing a view's class in the layout needs the field type changed too.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final RoundTextView selectType;

  @NonNull
  public final RoundTextView spinnerBg;

  @NonNull
  public final RoundConstraintLayout spinnerLayout;

  @NonNull
  public final RoundTextView tv1;

  @NonNull
  public final RoundTextView tv2;

  @NonNull
  public final RoundTextView tv3;

  @NonNull
  public final RoundTextView tv4;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final RoundEditText workEt;

  @NonNull
  public final TextView workTv;

  /**
   * Parameters arrive in the same alphabetical id order used in bind. Since most are
   * RoundTextView, swapping two of them in a call would still compile, so the order must match the
   * field assignments.
   */
  private EducationDialogExcellenceAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull RoundTextView cancel, @NonNull RoundTextView cancelBg,
      @NonNull RoundTextView certain, @NonNull ImageView close,
      @NonNull RoundConstraintLayout layout, @NonNull RoundTextView selectType,
      @NonNull RoundTextView spinnerBg, @NonNull RoundConstraintLayout spinnerLayout,
      @NonNull RoundTextView tv1, @NonNull RoundTextView tv2, @NonNull RoundTextView tv3,
      @NonNull RoundTextView tv4, @NonNull TextView typeTv, @NonNull RoundEditText workEt,
      @NonNull TextView workTv) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cancel = cancel;
    this.cancelBg = cancelBg;
    this.certain = certain;
    this.close = close;
    this.layout = layout;
    this.selectType = selectType;
    this.spinnerBg = spinnerBg;
    this.spinnerLayout = spinnerLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.typeTv = typeTv;
    this.workEt = workEt;
    this.workTv = workTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogExcellenceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; attaching getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogExcellenceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching out of inflation, so addView below does it once, and only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.education_dialog_excellence_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogExcellenceAddBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.cancel;
      RoundTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // The id is cancel_bg while the field is cancelBg; underscore ids map to camel-case fields,
      // and the R.id names must be used as written.
      id = R.id.cancel_bg;
      RoundTextView cancelBg = rootView.findViewById(id);
      if (cancelBg == null) {
        break missingId;
      }

      id = R.id.certain;
      RoundTextView certain = rootView.findViewById(id);
      if (certain == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.select_type;
      RoundTextView selectType = rootView.findViewById(id);
      if (selectType == null) {
        break missingId;
      }

      id = R.id.spinner_bg;
      RoundTextView spinnerBg = rootView.findViewById(id);
      if (spinnerBg == null) {
        break missingId;
      }

      id = R.id.spinner_layout;
      RoundConstraintLayout spinnerLayout = rootView.findViewById(id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      RoundTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      RoundTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      RoundTextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // If tv1 to tv3 exist but tv4 does not, the block is left with id at R.id.tv4, and type_tv,
      // work_et and work_tv are never looked up.
      id = R.id.tv4;
      RoundTextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // The lookup result is cast to RoundEditText at this assignment, so a differently typed view
      // under work_et throws ClassCastException here rather than breaking out.
      id = R.id.work_et;
      RoundEditText workEt = rootView.findViewById(id);
      if (workEt == null) {
        break missingId;
      }

      id = R.id.work_tv;
      TextView workTv = rootView.findViewById(id);
      if (workTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root must itself be a
      // ConstraintLayout or this cast throws.
      return new EducationDialogExcellenceAddBinding((ConstraintLayout) rootView, arrow, cancel,
          cancelBg, certain, close, layout, selectType, spinnerBg, spinnerLayout, tv1, tv2, tv3, tv4,
          typeTv, workEt, workTv);
    }
    // The message joins the StringCipher prefix with the full resource name of the id that broke
    // the block.
    String missingId = StringCipher.encrypt("").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
