/*
 * Binds the views of the traffic_fragment_driver_lesson layout to typed final fields. inflate
 * builds the view tree from that layout and hands its root to bind, which looks up thirteen child
 * ids in a fixed order and passes them, with the root, to the private constructor. Since the
 * constructor is reached only from bind after every lookup succeeds, each public field refers to a
 * view found under the root. A missing id stops the lookups, and a NullPointerException carrying
 * that id's resource name is thrown instead of returning a binding.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficFragmentDriverLessonBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so the layout's top element must
   * be one or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView choose100;

  /**
   * Typed as plain View, so any view class carrying choose_100_btn satisfies the lookup; the same
   * holds for orderBtn, skillBtn and wrongQueBtn.
   */
  @NonNull
  public final View choose100Btn;

  @NonNull
  public final TextView choose100Text;

  @NonNull
  public final ImageView order;

  @NonNull
  public final View orderBtn;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final ImageView skill;

  @NonNull
  public final View skillBtn;

  @NonNull
  public final TextView sub1;

  @NonNull
  public final TextView sub4;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView wrongQue;

  @NonNull
  public final View wrongQueBtn;

  private TrafficFragmentDriverLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView choose100, @NonNull View choose100Btn, @NonNull TextView choose100Text,
      @NonNull ImageView order, @NonNull View orderBtn, @NonNull TextView secondTitle,
      @NonNull ImageView skill, @NonNull View skillBtn, @NonNull TextView sub1,
      @NonNull TextView sub4, @NonNull TextView textView, @NonNull ImageView wrongQue,
      @NonNull View wrongQueBtn) {
    this.rootView = rootView;
    this.choose100 = choose100;
    this.choose100Btn = choose100Btn;
    this.choose100Text = choose100Text;
    this.order = order;
    this.orderBtn = orderBtn;
    this.secondTitle = secondTitle;
    this.skill = skill;
    this.skillBtn = skillBtn;
    this.sub1 = sub1;
    this.sub4 = sub4;
    this.textView = textView;
    this.wrongQue = wrongQue;
    this.wrongQueBtn = wrongQueBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFragmentDriverLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached;
    // the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root rather than the
    // parent, while a non-null parent still lets the inflater build layout params of the parent's
    // type.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_lesson, parent, false);
    // Attaching is a separate step, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverLessonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // For example, if choose_100 and choose_100_btn are found but choose_100_text is not, id is
    // left as R.id.choose_100_text and the ten later lookups never run.
    missingId: {
      id = R.id.choose_100;
      // findViewById searches rootView and all its descendants; a view of a different class under
      // this id gives ClassCastException, not the missing-id path.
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

      id = R.id.second_title;
      TextView secondTitle = rootView.findViewById(id);
      if (secondTitle == null) {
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

      return new TrafficFragmentDriverLessonBinding((ConstraintLayout) rootView, choose100,
          choose100Btn, choose100Text, order, orderBtn, secondTitle, skill, skillBtn, sub1, sub4,
          textView, wrongQue, wrongQueBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCipher.encrypt result followed by the resource name, so no binding
    // with a null field is ever returned.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
