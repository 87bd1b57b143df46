/*
 * Binds the traffic_fragment_driver_class layout to thirteen typed final fields beside its
 * ConstraintLayout root. Four entries (choose_100, order, skill, wrong_que) each pair an ImageView
 * with a plain View found under the matching _btn id. The rest are four TextViews and a
 * LinearLayout. inflate creates the tree and passes its root to bind, which builds the binding
 * only once all thirteen children are found.
 */
package com.torrerix.traffic.databinding;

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

import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficFragmentDriverClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView choose100Image;

  /**
   * The _btn views are typed as plain View, so any view class under those ids binds here, and
   * callers get only View methods, such as click listeners, unless they cast.
   */
  @NonNull
  public final View choose100Button;

  @NonNull
  public final TextView choose100Text;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView orderImage;

  @NonNull
  public final View orderButton;

  @NonNull
  public final ImageView skillImage;

  @NonNull
  public final View skillButton;

  @NonNull
  public final TextView sub1Text;

  @NonNull
  public final TextView sub4Text;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView wrongQueImage;

  @NonNull
  public final View wrongQueButton;

  /**
   * Image ids become Image fields and _btn ids become Button fields: order maps to orderImage and
   * order_btn to orderButton, while sub_1 and sub_4 become sub1Text and sub4Text. The argument
   * order matches bind's lookups.
   */
  private TrafficFragmentDriverClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView choose100, @NonNull View choose100Btn,
      @NonNull TextView choose100Text, @NonNull LinearLayout linearLayout2,
      @NonNull ImageView order, @NonNull View orderBtn, @NonNull ImageView skill,
      @NonNull View skillBtn, @NonNull TextView sub1, @NonNull TextView sub4,
      @NonNull TextView textView, @NonNull ImageView wrongQue, @NonNull View wrongQueBtn) {
    this.rootView = rootView;
    this.choose100Image = choose100;
    this.choose100Button = choose100Btn;
    this.choose100Text = choose100Text;
    this.linearLayout2 = linearLayout2;
    this.orderImage = order;
    this.orderButton = orderBtn;
    this.skillImage = skill;
    this.skillButton = skillBtn;
    this.sub1Text = sub1;
    this.sub4Text = sub4;
    this.textView = textView;
    this.wrongQueImage = wrongQue;
    this.wrongQueButton = wrongQueBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFragmentDriverClassBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by the addView below.
    // attachToParent set to true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverClassBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first one missing ends the block with its id.
    int id;
    // Lookups run in id name order and stop at the first miss. If choose_100_text and
    // wrong_que_btn are both absent, two lookups succeed, the third breaks out, and only
    // choose_100_text is named.
    missingId: {
      id = R.id.choose_100;
      ImageView choose100 = rootView.findViewById(id);
      if (choose100 == null) {
        break missingId;
      }

      id = R.id.choose_100_btn;
      View choose100Btn = rootView.findViewById(id);
      if (choose100Btn == null) {
        break missingId;
      }

      id = R.id.choose_100_text;
      TextView choose100Text = rootView.findViewById(id);
      if (choose100Text == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.order;
      ImageView order = rootView.findViewById(id);
      if (order == null) {
        break missingId;
      }

      id = R.id.order_btn;
      View orderBtn = rootView.findViewById(id);
      if (orderBtn == null) {
        break missingId;
      }

      id = R.id.skill;
      ImageView skill = rootView.findViewById(id);
      if (skill == null) {
        break missingId;
      }

      id = R.id.skill_btn;
      View skillBtn = rootView.findViewById(id);
      if (skillBtn == null) {
        break missingId;
      }

      id = R.id.sub_1;
      TextView sub1 = rootView.findViewById(id);
      if (sub1 == null) {
        break missingId;
      }

      id = R.id.sub_4;
      TextView sub4 = rootView.findViewById(id);
      if (sub4 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.wrong_que;
      ImageView wrongQue = rootView.findViewById(id);
      if (wrongQue == null) {
        break missingId;
      }

      id = R.id.wrong_que_btn;
      View wrongQueBtn = rootView.findViewById(id);
      if (wrongQueBtn == null) {
        break missingId;
      }

      // All thirteen lookups succeeded, but the cast still requires the root view itself to be a
      // ConstraintLayout.
      return new TrafficFragmentDriverClassBinding((ConstraintLayout) rootView, choose100, choose100Btn,
          choose100Text, linearLayout2, order, orderBtn, skill, skillBtn, sub1, sub4, textView,
          wrongQue, wrongQueBtn);
    }
    // id holds the value assigned just before the break, which is always the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
