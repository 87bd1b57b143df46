/*
 * Wraps the inflated idiom card layout so callers reach its views through typed final fields
 * instead of repeated lookups. Both inflate overloads inflate the layout resource and pass its
 * root to bind. bind looks up every child by id, stops at the first one it cannot find, and
 * otherwise passes all of them to the private constructor. The layout root serves as both rootView
 * and the background field, so those two references point to the same object. A missing child is
 * reported as a NullPointerException that names its resource.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * Holds one view reference per id in the card layout, all set once in the constructor and never
 * reassigned.
 */
public final class EducationIdiomCardLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root into this field instead of searching for
   * a child.
   */
  @NonNull
  public final RoundConstraintLayout background;

  @NonNull
  public final RoundConstraintLayout in;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextView shili;

  @NonNull
  public final TextView shiyi;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text22;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text33;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text44;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field is ever left null.
   */
  private EducationIdiomCardLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout background, @NonNull RoundConstraintLayout in,
      @NonNull LinearLayout line2, @NonNull LinearLayout linearLayout14,
      @NonNull TextView refresh, @NonNull TextView shili, @NonNull TextView shiyi,
      @NonNull TextView text1, @NonNull TextView text11, @NonNull TextView text2,
      @NonNull TextView text22, @NonNull TextView text3, @NonNull TextView text33,
      @NonNull TextView text4, @NonNull TextView text44) {
    this.rootView = rootView;
    this.background = background;
    this.in = in;
    this.line2 = line2;
    this.linearLayout14 = linearLayout14;
    this.refresh = refresh;
    this.shili = shili;
    this.shiyi = shiyi;
    this.text1 = text1;
    this.text11 = text11;
    this.text2 = text2;
    this.text22 = text22;
    this.text3 = text3;
    this.text33 = text33;
    this.text4 = text4;
    this.text44 = text44;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    // Returns the same instance that bind cast into background.
    return rootView;
  }

  @NonNull
  public static EducationIdiomCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams until some
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationIdiomCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root itself rather
    // than parent, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.education_idiom_card_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationIdiomCardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // The root is cast, not searched for. A root of any other type throws ClassCastException
      // here, before any child lookup runs.
      RoundConstraintLayout background = (RoundConstraintLayout) rootView;

      // id is set before each lookup so the failure path can name exactly the view that was
      // absent. The order of these steps decides which one is reported when several are missing.
      id = R.id.in;
      RoundConstraintLayout in = rootView.findViewById(id);
      if (in == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = rootView.findViewById(id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.shili;
      TextView shili = rootView.findViewById(id);
      if (shili == null) {
        break missingId;
      }

      id = R.id.shiyi;
      TextView shiyi = rootView.findViewById(id);
      if (shiyi == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text11;
      TextView text11 = rootView.findViewById(id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text22;
      TextView text22 = rootView.findViewById(id);
      if (text22 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text33;
      TextView text33 = rootView.findViewById(id);
      if (text33 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text44;
      TextView text44 = rootView.findViewById(id);
      if (text44 == null) {
        break missingId;
      }

      // Reached only when all fourteen child lookups succeeded.
      return new EducationIdiomCardLayoutBinding((RoundConstraintLayout) rootView, background, in,
          line2, linearLayout14, refresh, shili, shiyi, text1, text11, text2, text22, text3, text33,
          text4, text44);
    }
    // Reached only through a break. getResourceName turns the numeric id still held in id into its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix from StringCipher.decrypt followed by that resource name.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
