/*
 * Binds the education_activity_planing_note2 layout, whose twelve children are five ImageViews, a
 * RoundLinearLayout, a RoundEditText, a RoundConstraintLayout, a NestedScrollView, two
 * RoundTextViews and a TextView. The two inflate overloads inflate the layout without letting the
 * inflater attach it, optionally add it to a parent, and pass the root to bind. bind resolves each
 * child in field order and returns a binding only when none is null. Otherwise it throws with the
 * resource name of the first missing child.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityPlaningNote2Binding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns it as the
   * ConstraintLayout type that bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundLinearLayout container;

  @NonNull
  public final RoundEditText edit;

  @NonNull
  public final ImageView gridBtn;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final RoundConstraintLayout imgContainer;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final RoundTextView selectImg;

  @NonNull
  public final RoundTextView takeImg;

  @NonNull
  public final TextView title;

  private EducationActivityPlaningNote2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundLinearLayout container, @NonNull RoundEditText edit,
      @NonNull ImageView gridBtn, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView imgBtn, @NonNull RoundConstraintLayout imgContainer,
      @NonNull NestedScrollView scroll, @NonNull RoundTextView selectImg,
      @NonNull RoundTextView takeImg, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.edit = edit;
    this.gridBtn = gridBtn;
    this.img1 = img1;
    this.img2 = img2;
    this.imgBtn = imgBtn;
    this.imgContainer = imgContainer;
    this.scroll = scroll;
    this.selectImg = selectImg;
    this.takeImg = takeImg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityPlaningNote2Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false. The root comes back detached and
    // without layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityPlaningNote2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_activity_planing_note2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityPlaningNote2Binding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView's whole subtree, so a child nested at any depth is found. A
    // view that has the right ID but a different class makes its cast throw ClassCastException
    // instead of reaching the null check.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      RoundLinearLayout container = (RoundLinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundEditText edit = (RoundEditText) rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // Layout IDs in snake_case, such as grid_btn, img_btn, img_container, select_img and
      // take_img, correspond to the camelCase fields gridBtn, imgBtn, imgContainer, selectImg and
      // takeImg.
      id = R.id.grid_btn;
      ImageView gridBtn = (ImageView) rootView.findViewById(id);
      if (gridBtn == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = (ImageView) rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = (ImageView) rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_btn;
      ImageView imgBtn = (ImageView) rootView.findViewById(id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.img_container;
      RoundConstraintLayout imgContainer = (RoundConstraintLayout) rootView.findViewById(id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = (NestedScrollView) rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.select_img;
      RoundTextView selectImg = (RoundTextView) rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.take_img;
      RoundTextView takeImg = (RoundTextView) rootView.findViewById(id);
      if (takeImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException, even after all twelve children were found.
      return new EducationActivityPlaningNote2Binding((ConstraintLayout) rootView, back, container,
          edit, gridBtn, img1, img2, imgBtn, imgContainer, scroll, selectImg, takeImg, title);
    }
    // This line is reached only through a break, so id still holds the ID whose lookup returned
    // null. getResourceName turns it into the package:type/entry form, and that name is appended
    // to the StringCipher.encrypt result to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
    .concat(missingId));
  }
}
