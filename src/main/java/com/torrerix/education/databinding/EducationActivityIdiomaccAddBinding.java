/*
 * Binds the views of the education_activity_idiomacc_add layout to typed final fields, so callers
 * reach each view without repeated lookups. Both inflate overloads end in bind, and bind can also
 * be called directly on a root that is already inflated. bind looks up every view by id and calls
 * the private constructor only after that, so an instance exists only when all thirteen child
 * views were found. getRoot returns the top-level ConstraintLayout, which the caller uses as the
 * screen content.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundEditTextOld;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityIdiomaccAddBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; it is private and reachable only through getRoot, which
   * the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView addCancel;

  @NonNull
  public final RoundTextView addSure;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundEditTextOld edApperception;

  @NonNull
  public final RoundEditTextOld edIdiom;

  @NonNull
  public final RoundEditTextOld edMean;

  @NonNull
  public final RoundEditTextOld edScene;

  @NonNull
  public final RoundCircleView rvCancel;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTv;

  @NonNull
  public final RoundTextView tvLike;

  @NonNull
  public final RoundTextView tvRaw;

  @NonNull
  public final RoundTextView tvUse;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private EducationActivityIdiomaccAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addCancel, @NonNull RoundTextView addSure, @NonNull ImageView back,
      @NonNull RoundEditTextOld edApperception, @NonNull RoundEditTextOld edIdiom,
      @NonNull RoundEditTextOld edMean, @NonNull RoundEditTextOld edScene,
      @NonNull RoundCircleView rvCancel, @NonNull ConstraintLayout toolbar,
      @NonNull TextView toolbarTv, @NonNull RoundTextView tvLike, @NonNull RoundTextView tvRaw,
      @NonNull RoundTextView tvUse) {
    this.rootView = rootView;
    this.addCancel = addCancel;
    this.addSure = addSure;
    this.back = back;
    this.edApperception = edApperception;
    this.edIdiom = edIdiom;
    this.edMean = edMean;
    this.edScene = edScene;
    this.rvCancel = rvCancel;
    this.toolbar = toolbar;
    this.toolbarTv = toolbarTv;
    this.tvLike = tvLike;
    this.tvRaw = tvRaw;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Use this when no parent is known: the layout is inflated without parent layout parameters and
   * is left unattached.
   */
  @NonNull
  public static EducationActivityIdiomaccAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the new root is added to it with
   * addView.
   */
  @NonNull
  public static EducationActivityIdiomaccAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters while the attach step stays separate, so
    // the root is added at most once.
    View root = inflater.inflate(R.layout.education_activity_idiomacc_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. rootView must be a ConstraintLayout or
   * the final cast throws ClassCastException, and each found view is also cast to its field type.
   */
  @NonNull
  public static EducationActivityIdiomaccAddBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error path,
    // and lookups run in the fixed order below and stop at the first null. For example, if edIdiom
    // is missing, id is left at R.id.edIdiom and the later views are never searched.
    missingId: {
      id = R.id.addCancel;
      RoundTextView addCancel = (RoundTextView) rootView.findViewById(id);
      if (addCancel == null) {
        break missingId;
      }

      id = R.id.addSure;
      RoundTextView addSure = (RoundTextView) rootView.findViewById(id);
      if (addSure == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edApperception;
      RoundEditTextOld edApperception = (RoundEditTextOld) rootView.findViewById(id);
      if (edApperception == null) {
        break missingId;
      }

      id = R.id.edIdiom;
      RoundEditTextOld edIdiom = (RoundEditTextOld) rootView.findViewById(id);
      if (edIdiom == null) {
        break missingId;
      }

      id = R.id.edMean;
      RoundEditTextOld edMean = (RoundEditTextOld) rootView.findViewById(id);
      if (edMean == null) {
        break missingId;
      }

      id = R.id.edScene;
      RoundEditTextOld edScene = (RoundEditTextOld) rootView.findViewById(id);
      if (edScene == null) {
        break missingId;
      }

      id = R.id.rvCancel;
      RoundCircleView rvCancel = (RoundCircleView) rootView.findViewById(id);
      if (rvCancel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTv;
      TextView toolbarTv = (TextView) rootView.findViewById(id);
      if (toolbarTv == null) {
        break missingId;
      }

      id = R.id.tvLike;
      RoundTextView tvLike = (RoundTextView) rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvRaw;
      RoundTextView tvRaw = (RoundTextView) rootView.findViewById(id);
      if (tvRaw == null) {
        break missingId;
      }

      id = R.id.tvUse;
      RoundTextView tvUse = (RoundTextView) rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      return new EducationActivityIdiomaccAddBinding((ConstraintLayout) rootView, addCancel,
          addSure, back, edApperception, edIdiom, edMean, edScene, rvCancel, toolbar, toolbarTv,
          tvLike, tvRaw, tvUse);
    }
    // Turns the numeric id into its full resource name, so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string StringCipher.encrypt returns, followed by that resource name.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
