/*
 * Gives typed access to the thirteen child views of the education_ink_bind_box_view layout, plus
 * its ConstraintLayout root. The inflate methods create the view tree and pass its root to bind,
 * and bind can also be called directly with a root inflated elsewhere. bind looks up each child by
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * Otherwise it passes every view to the private constructor, which stores them in public final
 * fields that never change afterwards.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationInkBindBoxViewBinding implements ViewBinding {
  /**
   * The layout's root view. getRoot returns it, and bind casts it, so the layout must have a
   * ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The views differ in type even where their names look alike. container1Button is a
   * RoundTextView under ink_bind_container1, while container2Text is a plain TextView under
   * ink_bind_container2. ffffLayout is a nested ConstraintLayout under ink_bind_ffff, distinct
   * from the root.
   */
  @NonNull
  public final RoundTextView container1Button;

  @NonNull
  public final ConstraintLayout ffffLayout;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final ImageView inkBindBackImage;

  @NonNull
  public final ImageView rndImage;

  @NonNull
  public final TextView container2Text;

  @NonNull
  public final TextView exeText;

  @NonNull
  public final TextView idiomText;

  @NonNull
  public final TextView outText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView textView65Text;

  @NonNull
  public final TextView textView66Text;

  /**
   * idiomText comes first because the parameters follow bind's lookup order, where idiom sorts
   * before the ink_bind ids. Nine of the parameters are TextViews, so swapped arguments would
   * compile and silently put views in the wrong fields.
   */
  private EducationInkBindBoxViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView idiomText, @NonNull ImageView inkBindBackImage,
      @NonNull RoundTextView container1Button, @NonNull TextView container2Text,
      @NonNull TextView exeText, @NonNull ConstraintLayout ffffLayout,
      @NonNull ImageView imgImage, @NonNull TextView outText, @NonNull ImageView rndImage,
      @NonNull TextView tipText, @NonNull TextView titleText, @NonNull TextView textView65Text,
      @NonNull TextView textView66Text) {
    this.rootView = rootView;
    this.container1Button = container1Button;
    this.ffffLayout = ffffLayout;
    this.imgImage = imgImage;
    this.inkBindBackImage = inkBindBackImage;
    this.rndImage = rndImage;
    this.container2Text = container2Text;
    this.exeText = exeText;
    this.idiomText = idiomText;
    this.outText = outText;
    this.tipText = tipText;
    this.titleText = titleText;
    this.textView65Text = textView65Text;
    this.textView66Text = textView66Text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationInkBindBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationInkBindBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it. Passing false keeps the
    // returned view the layout root that bind expects. A true attachToParent then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.education_ink_bind_box_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationInkBindBoxViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // The order is alphabetical by id name: idiom, then the ink_bind ids from back to title, then
    // textView65 and textView66. If both ink_bind_out and textView66 are missing, for example, the
    // error names ink_bind_out.
    missingId: {
      id = R.id.idiom;
      TextView idiomText = rootView.findViewById(id);
      if (idiomText == null) {
        break missingId;
      }

      id = R.id.ink_bind_back;
      ImageView inkBindBackImage = rootView.findViewById(id);
      if (inkBindBackImage == null) {
        break missingId;
      }

      id = R.id.ink_bind_container1;
      RoundTextView container1Button = rootView.findViewById(id);
      if (container1Button == null) {
        break missingId;
      }

      id = R.id.ink_bind_container2;
      TextView container2Text = rootView.findViewById(id);
      if (container2Text == null) {
        break missingId;
      }

      id = R.id.ink_bind_exe;
      TextView exeText = rootView.findViewById(id);
      if (exeText == null) {
        break missingId;
      }

      id = R.id.ink_bind_ffff;
      // findViewById is generic, so a view that has this id but is not a ConstraintLayout fails
      // with ClassCastException at this assignment rather than with the NullPointerException
      // below. The same holds for every other typed lookup.
      ConstraintLayout ffffLayout = rootView.findViewById(id);
      if (ffffLayout == null) {
        break missingId;
      }

      id = R.id.ink_bind_img;
      ImageView imgImage = rootView.findViewById(id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.ink_bind_out;
      TextView outText = rootView.findViewById(id);
      if (outText == null) {
        break missingId;
      }

      id = R.id.ink_bind_rnd;
      ImageView rndImage = rootView.findViewById(id);
      if (rndImage == null) {
        break missingId;
      }

      id = R.id.ink_bind_tip;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.ink_bind_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65Text = rootView.findViewById(id);
      if (textView65Text == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66Text = rootView.findViewById(id);
      if (textView66Text == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens only after all thirteen lookups succeed.
      return new EducationInkBindBoxViewBinding((ConstraintLayout) rootView, idiomText,
          inkBindBackImage, container1Button, container2Text, exeText, ffffLayout, imgImage, outText,
          rndImage, tipText, titleText, textView65Text, textView66Text);
    }
    // Only a failed lookup reaches this point. getResourceName turns the id into its full resource
    // name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
