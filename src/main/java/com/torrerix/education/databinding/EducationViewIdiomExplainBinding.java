/*
 * Holds typed references to the views of the education_view_idiom_explain layout, so callers reach
 * them without repeated lookups. Instances come only from bind, called either on an already
 * inflated tree or through inflate, which inflates the layout and then delegates to bind. bind
 * finds each view by id under the root and wraps the ten included sub-layouts in their own
 * EducationIncludeIdiomBinding. It then hands everything to the private constructor. If any id is
 * absent, no binding is built and a NullPointerException carrying that resource's name is thrown
 * instead.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the view tree
 * it was bound to; a freshly inflated layout needs a new binding.
 */
public final class EducationViewIdiomExplainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the other EducationIncludeIdiomBinding fields are nested bindings rather than views,
   * so the children of each included layout are reached through them.
   */
  @NonNull
  public final EducationIncludeIdiomBinding idiom1;

  @NonNull
  public final EducationIncludeIdiomBinding idiom2;

  @NonNull
  public final EducationIncludeIdiomBinding idiom3;

  @NonNull
  public final EducationIncludeIdiomBinding idiom4;

  @NonNull
  public final EducationIncludeIdiomBinding idiomBo1;

  @NonNull
  public final EducationIncludeIdiomBinding idiomBo2;

  @NonNull
  public final EducationIncludeIdiomBinding idiomBo3;

  @NonNull
  public final ConstraintLayout idiomChooseLayout;

  @NonNull
  public final TextView idiomExplain;

  @NonNull
  public final RoundTextView idiomFault;

  /**
   * A ConstraintLayout Group lets the views it references have their visibility changed together.
   */
  @NonNull
  public final Group idiomGroup;

  @NonNull
  public final LinearLayout idiomLayout;

  @NonNull
  public final LinearLayout idiomLayout1;

  @NonNull
  public final LinearLayout idiomLayout2;

  @NonNull
  public final EducationIncludeIdiomBinding idiomTop1;

  @NonNull
  public final EducationIncludeIdiomBinding idiomTop2;

  @NonNull
  public final EducationIncludeIdiomBinding idiomTop3;

  @NonNull
  public final RoundTextView idiomTrue;

  @NonNull
  public final TextView idiomTv;

  @NonNull
  public final TextView idiomTv2;

  /**
   * Private so that only bind creates instances, and only after every lookup has succeeded; that
   * is what lets every parameter be non-null.
   */
  private EducationViewIdiomExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull EducationIncludeIdiomBinding idiom1, @NonNull EducationIncludeIdiomBinding idiom2,
      @NonNull EducationIncludeIdiomBinding idiom3, @NonNull EducationIncludeIdiomBinding idiom4,
      @NonNull EducationIncludeIdiomBinding idiomBo1, @NonNull EducationIncludeIdiomBinding idiomBo2,
      @NonNull EducationIncludeIdiomBinding idiomBo3, @NonNull ConstraintLayout idiomChooseLayout,
      @NonNull TextView idiomExplain, @NonNull RoundTextView idiomFault, @NonNull Group idiomGroup,
      @NonNull LinearLayout idiomLayout, @NonNull LinearLayout idiomLayout1,
      @NonNull LinearLayout idiomLayout2, @NonNull EducationIncludeIdiomBinding idiomTop1,
      @NonNull EducationIncludeIdiomBinding idiomTop2, @NonNull EducationIncludeIdiomBinding idiomTop3,
      @NonNull RoundTextView idiomTrue, @NonNull TextView idiomTv, @NonNull TextView idiomTv2) {
    this.rootView = rootView;
    this.idiom1 = idiom1;
    this.idiom2 = idiom2;
    this.idiom3 = idiom3;
    this.idiom4 = idiom4;
    this.idiomBo1 = idiomBo1;
    this.idiomBo2 = idiomBo2;
    this.idiomBo3 = idiomBo3;
    this.idiomChooseLayout = idiomChooseLayout;
    this.idiomExplain = idiomExplain;
    this.idiomFault = idiomFault;
    this.idiomGroup = idiomGroup;
    this.idiomLayout = idiomLayout;
    this.idiomLayout1 = idiomLayout1;
    this.idiomLayout2 = idiomLayout2;
    this.idiomTop1 = idiomTop1;
    this.idiomTop2 = idiomTop2;
    this.idiomTop3 = idiomTop3;
    this.idiomTrue = idiomTrue;
    this.idiomTv = idiomTv;
    this.idiomTv2 = idiomTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static EducationViewIdiomExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, while attachment
    // is left false and done below only on request.
    View root = inflater.inflate(R.layout.education_view_idiom_explain, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewIdiomExplainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Any break jumps past the return to the error path below, so the constructor runs only when
    // every lookup in the block succeeded.
    missingId: {
      id = R.id.idiom_1;
      View idiom1;
      idiom1 = rootView.findViewById(id);
      if (idiom1 == null) {
        break missingId;
      }
      // Only the include's root is found here; the views inside the included layout are resolved
      // by that binding's own bind.
      EducationIncludeIdiomBinding binding1 = EducationIncludeIdiomBinding.bind(idiom1);

      id = R.id.idiom_2;
      View idiom2;
      idiom2 = rootView.findViewById(id);
      if (idiom2 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding2 = EducationIncludeIdiomBinding.bind(idiom2);

      id = R.id.idiom_3;
      View idiom3;
      idiom3 = rootView.findViewById(id);
      if (idiom3 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding3 = EducationIncludeIdiomBinding.bind(idiom3);

      id = R.id.idiom_4;
      View idiom4;
      idiom4 = rootView.findViewById(id);
      if (idiom4 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding4 = EducationIncludeIdiomBinding.bind(idiom4);

      id = R.id.idiom_bo1;
      View idiomBo1;
      idiomBo1 = rootView.findViewById(id);
      if (idiomBo1 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding5 = EducationIncludeIdiomBinding.bind(idiomBo1);

      id = R.id.idiom_bo2;
      View idiomBo2;
      idiomBo2 = rootView.findViewById(id);
      if (idiomBo2 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding6 = EducationIncludeIdiomBinding.bind(idiomBo2);

      id = R.id.idiom_bo3;
      View idiomBo3;
      idiomBo3 = rootView.findViewById(id);
      if (idiomBo3 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding7 = EducationIncludeIdiomBinding.bind(idiomBo3);

      // From here on, plain views are only null-checked and used directly, with no nested binding.
      id = R.id.idiom_chooseLayout;
      ConstraintLayout idiomChooseLayout = rootView.findViewById(id);
      if (idiomChooseLayout == null) {
        break missingId;
      }

      id = R.id.idiom_explain;
      TextView idiomExplain = rootView.findViewById(id);
      if (idiomExplain == null) {
        break missingId;
      }

      id = R.id.idiom_fault;
      RoundTextView idiomFault = rootView.findViewById(id);
      if (idiomFault == null) {
        break missingId;
      }

      id = R.id.idiom_group;
      Group idiomGroup = rootView.findViewById(id);
      if (idiomGroup == null) {
        break missingId;
      }

      id = R.id.idiom_layout;
      LinearLayout idiomLayout = rootView.findViewById(id);
      if (idiomLayout == null) {
        break missingId;
      }

      id = R.id.idiom_layout1;
      LinearLayout idiomLayout1 = rootView.findViewById(id);
      if (idiomLayout1 == null) {
        break missingId;
      }

      id = R.id.idiom_layout2;
      LinearLayout idiomLayout2 = rootView.findViewById(id);
      if (idiomLayout2 == null) {
        break missingId;
      }

      id = R.id.idiom_top1;
      View idiomTop1;
      idiomTop1 = rootView.findViewById(id);
      if (idiomTop1 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding8 = EducationIncludeIdiomBinding.bind(idiomTop1);

      id = R.id.idiom_top2;
      View idiomTop2;
      idiomTop2 = rootView.findViewById(id);
      if (idiomTop2 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding9 = EducationIncludeIdiomBinding.bind(idiomTop2);

      id = R.id.idiom_top3;
      View idiomTop3;
      idiomTop3 = rootView.findViewById(id);
      if (idiomTop3 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding10 = EducationIncludeIdiomBinding.bind(idiomTop3);

      id = R.id.idiom_true;
      RoundTextView idiomTrue = rootView.findViewById(id);
      if (idiomTrue == null) {
        break missingId;
      }

      id = R.id.idiom_tv;
      TextView idiomTv = rootView.findViewById(id);
      if (idiomTv == null) {
        break missingId;
      }

      id = R.id.idiom_tv2;
      TextView idiomTv2 = rootView.findViewById(id);
      if (idiomTv2 == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout, or this cast throws. Bindings are passed in
      // constructor order, not lookup order: binding5 to binding7 are the bo includes and binding8
      // to binding10 are the top includes.
      return new EducationViewIdiomExplainBinding((ConstraintLayout) rootView, binding1, binding2,
          binding3, binding4, binding5, binding6, binding7, idiomChooseLayout, idiomExplain,
          idiomFault, idiomGroup, idiomLayout, idiomLayout1, idiomLayout2, binding8, binding9,
          binding10, idiomTrue, idiomTv, idiomTv2);
    }
    // Because lookups run in a fixed order, only the first missing id is reported; if both idiom_2
    // and idiom_tv were absent, the message would name idiom_2. getResourceName gives the full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringCipher.encrypt followed by the missing resource's name.
    throw new NullPointerException(StringCipher.encrypt("")
            .concat(missingId));
  }
}
