/*
 * Binds the views of layout component_activity_greeting_common_temple_type to typed fields.
 * Several fields use names that differ from their layout ids: backButton holds R.id.back,
 * backgroundImage holds R.id.ivBg, photoOne holds R.id.ivPhoto1, and editTvOne holds R.id.tv1. The
 * inflate overloads build the tree and call bind. bind resolves fourteen child views in a fixed
 * order and passes them to the private constructor. The first id it cannot find is reported by its
 * resource name in a NullPointerException, and no instance is created.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.EditTvAttrView;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

public final class ComponentActivityGreetingCommonTempleTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundTextView downLoadButton;

  @NonNull
  public final ImageView ivAdd1;

  @NonNull
  public final ImageView ivAdd2;

  /**
   * Found under id ivBg; the field name and the id differ, so search the layout for ivBg when
   * tracing this view.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RoundImageView photoOne;

  @NonNull
  public final RoundImageView photoTwo;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Resolved from R.id.toolbar as a ConstraintLayout, so the layout must declare that element with
   * that exact type for the stored reference to be correct.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The four EditTvAttrView fields come from ids tv1, tv4, tv5 and tv6 in that order; each field
   * name spells out the digit of its id.
   */
  @NonNull
  public final EditTvAttrView editTvOne;

  @NonNull
  public final EditTvAttrView editTvFour;

  @NonNull
  public final EditTvAttrView editTvFive;

  @NonNull
  public final EditTvAttrView editTvSix;

  /**
   * Parameter names follow the layout ids (back, downLoad, ivBg, ivPhoto1, scView, tv1 and so on),
   * while the fields they fill use longer names. Keep the argument order in bind matching this
   * list, because most parameters share a type and a swap would still compile.
   */
  private ComponentActivityGreetingCommonTempleTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView downLoad, @NonNull ImageView ivAdd1,
      @NonNull ImageView ivAdd2, @NonNull ImageView ivBg, @NonNull RoundImageView ivPhoto1,
      @NonNull RoundImageView ivPhoto2, @NonNull ScrollView scView, @NonNull ConstraintLayout toolbar,
      @NonNull TextView toolbarTitle, @NonNull EditTvAttrView tv1, @NonNull EditTvAttrView tv4,
      @NonNull EditTvAttrView tv5, @NonNull EditTvAttrView tv6) {
    this.rootView = rootView;
    this.backButton = back;
    this.downLoadButton = downLoad;
    this.ivAdd1 = ivAdd1;
    this.ivAdd2 = ivAdd2;
    this.backgroundImage = ivBg;
    this.photoOne = ivPhoto1;
    this.photoTwo = ivPhoto2;
    this.scrollView = scView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.editTvOne = tv1;
    this.editTvFour = tv4;
    this.editTvFive = tv5;
    this.editTvSix = tv6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentActivityGreetingCommonTempleTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached, and no container layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentActivityGreetingCommonTempleTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's root and not the parent;
    // bind depends on that.
    View root = inflater.inflate(R.layout.component_activity_greeting_common_temple_type, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it unguarded.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentActivityGreetingCommonTempleTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup jumps to the end of this block, past the return, leaving id set to the
    // failing view. For example, if ivPhoto2 is absent, the seven earlier lookups have succeeded,
    // id equals R.id.ivPhoto2, and scView through tv6 are never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.downLoad;
      RoundTextView downLoad = rootView.findViewById(id);
      if (downLoad == null) {
        break missingId;
      }

      id = R.id.ivAdd1;
      ImageView ivAdd1 = rootView.findViewById(id);
      if (ivAdd1 == null) {
        break missingId;
      }

      id = R.id.ivAdd2;
      ImageView ivAdd2 = rootView.findViewById(id);
      if (ivAdd2 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivPhoto1;
      RoundImageView ivPhoto1 = rootView.findViewById(id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.ivPhoto2;
      RoundImageView ivPhoto2 = rootView.findViewById(id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.scView;
      ScrollView scView = rootView.findViewById(id);
      if (scView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv1;
      EditTvAttrView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv4;
      EditTvAttrView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      EditTvAttrView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      EditTvAttrView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root element is not a
      // ConstraintLayout; the fourteen child views are passed in the constructor's parameter
      // order.
      return new ComponentActivityGreetingCommonTempleTypeBinding((ConstraintLayout) rootView, back,
          downLoad, ivAdd1, ivAdd2, ivBg, ivPhoto1, ivPhoto2, scView, toolbar, toolbarTitle, tv1,
          tv4, tv5, tv6);
    }
    // Turns the integer id into its package:type/entry name, for example
    // com.torrerix.component:id/ivPhoto2, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
            .concat(missingId));
  }
}
