/*
 * Binds the jl_zero_purchase_second_dialog layout to nineteen typed, non-null child views plus its
 * root. Inflation goes through the inflate overloads, which always end in bind. bind resolves the
 * ids one after another and builds the binding only if every lookup succeeds. The first id that
 * matches nothing stops the chain, and its resource name is put into a NullPointerException. The
 * layout also contains a nested ConstraintLayout with the id layout, separate from the root
 * returned by getRoot, so callers must pick the right one when changing constraints.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

public final class JlZeroPurchaseSecondDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView accelerateSpellOut;

  @NonNull
  public final View bg;

  @NonNull
  public final RoundTextView brand;

  @NonNull
  public final LinearLayout brandLayout;

  @NonNull
  public final TextView brandStatement;

  @NonNull
  public final TextView brandStatement2;

  @NonNull
  public final TextView dailyPrice;

  @NonNull
  public final RoundConstraintLayout dialogLayout;

  @NonNull
  public final ImageView headHot1;

  @NonNull
  public final ImageView headHot2;

  @NonNull
  public final ImageView headHot3;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView price;

  @NonNull
  public final RoundTextView productAllowance;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final RoundConstraintLayout spellOutLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topIv;

  private JlZeroPurchaseSecondDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView accelerateSpellOut, @NonNull View bg, @NonNull RoundTextView brand,
      @NonNull LinearLayout brandLayout, @NonNull TextView brandStatement,
      @NonNull TextView brandStatement2, @NonNull TextView dailyPrice,
      @NonNull RoundConstraintLayout dialogLayout, @NonNull ImageView headHot1,
      @NonNull ImageView headHot2, @NonNull ImageView headHot3, @NonNull ConstraintLayout layout,
      @NonNull TextView numberTv, @NonNull TextView price,
      @NonNull RoundTextView productAllowance, @NonNull ImageView productIv,
      @NonNull RoundConstraintLayout spellOutLayout, @NonNull TextView title,
      @NonNull ImageView topIv) {
    this.rootView = rootView;
    this.accelerateSpellOut = accelerateSpellOut;
    this.bg = bg;
    this.brand = brand;
    this.brandLayout = brandLayout;
    this.brandStatement = brandStatement;
    this.brandStatement2 = brandStatement2;
    this.dailyPrice = dailyPrice;
    this.dialogLayout = dialogLayout;
    this.headHot1 = headHot1;
    this.headHot2 = headHot2;
    this.headHot3 = headHot3;
    this.layout = layout;
    this.numberTv = numberTv;
    this.price = price;
    this.productAllowance = productAllowance;
    this.productIv = productIv;
    this.spellOutLayout = spellOutLayout;
    this.title = title;
    this.topIv = topIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlZeroPurchaseSecondDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no layout params
    // from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlZeroPurchaseSecondDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself, which bind
    // needs. Attachment, when requested, is done by addView, and a null parent with attachToParent
    // true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.jl_zero_purchase_second_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlZeroPurchaseSecondDialogBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so after a break it still holds exactly the id that
    // failed, which the code below turns into a resource name.
    int id;
    missingId: {
      // findViewById searches rootView and all of its descendants. If an id occurs more than once
      // in the layout, the first match found in the traversal is the one bound.
      id = R.id.accelerate_spell_out;
      RoundTextView accelerateSpellOut = (RoundTextView) rootView.findViewById(id);
      if (accelerateSpellOut == null) {
        break missingId;
      }

      id = R.id.bg;
      // Unlike the other lookups there is no cast here, so a bg view of any type passes and only
      // its absence fails.
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.brand;
      RoundTextView brand = (RoundTextView) rootView.findViewById(id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.brand_layout;
      LinearLayout brandLayout = (LinearLayout) rootView.findViewById(id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.brand_statement;
      TextView brandStatement = (TextView) rootView.findViewById(id);
      if (brandStatement == null) {
        break missingId;
      }

      id = R.id.brand_statement2;
      TextView brandStatement2 = (TextView) rootView.findViewById(id);
      if (brandStatement2 == null) {
        break missingId;
      }

      id = R.id.daily_price;
      TextView dailyPrice = (TextView) rootView.findViewById(id);
      if (dailyPrice == null) {
        break missingId;
      }

      // dialog_layout shares its id name with the first dialog's layout, so both layouts use the
      // same R.id constant. The lookup still only searches the tree under rootView.
      id = R.id.dialog_layout;
      RoundConstraintLayout dialogLayout = (RoundConstraintLayout) rootView.findViewById(id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.head_hot1;
      ImageView headHot1 = (ImageView) rootView.findViewById(id);
      if (headHot1 == null) {
        break missingId;
      }

      id = R.id.head_hot2;
      ImageView headHot2 = (ImageView) rootView.findViewById(id);
      if (headHot2 == null) {
        break missingId;
      }

      id = R.id.head_hot3;
      ImageView headHot3 = (ImageView) rootView.findViewById(id);
      if (headHot3 == null) {
        break missingId;
      }

      // This ConstraintLayout is a child found by id. The root is cast separately in the return
      // statement, and the two checks fail independently.
      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = (TextView) rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_allowance;
      RoundTextView productAllowance = (RoundTextView) rootView.findViewById(id);
      if (productAllowance == null) {
        break missingId;
      }

      id = R.id.product_iv;
      ImageView productIv = (ImageView) rootView.findViewById(id);
      if (productIv == null) {
        break missingId;
      }

      id = R.id.spell_out_layout;
      RoundConstraintLayout spellOutLayout = (RoundConstraintLayout) rootView.findViewById(id);
      if (spellOutLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = (ImageView) rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      // The twenty arguments must follow the constructor's parameter order. Adjacent parameters of
      // the same type, such as brandStatement and brandStatement2, would compile if swapped but
      // would bind the wrong views.
      return new JlZeroPurchaseSecondDialogBinding((ConstraintLayout) rootView, accelerateSpellOut, bg, brand,
          brandLayout, brandStatement, brandStatement2, dailyPrice, dialogLayout, headHot1, headHot2,
          headHot3, layout, numberTv, price, productAllowance, productIv, spellOutLayout, title, topIv);
    }
    // getResourceName yields a package-qualified name such as package:id/top_iv. That name is
    // appended to the decoded prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
