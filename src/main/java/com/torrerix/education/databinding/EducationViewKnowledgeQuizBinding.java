/*
 * Binds the education_view_knowledge_quiz layout, a question screen with four answer options. The
 * inflate overloads inflate it and pass the root to bind. bind reads fifteen child views whose ids
 * all begin with brains_, then builds the binding through the private constructor. Each option is
 * a pair of views, a TextView and an ImageView. Lookup stops at the first absent id and throws
 * with that id's name, so a binding never holds null views.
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

public final class EducationViewKnowledgeQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ask;

  @NonNull
  public final ImageView background;

  /**
   * Option one is item1 with item1Click, from brains_item1 and brains_item1_click. Options two to
   * four follow the same pattern with their numbers.
   */
  @NonNull
  public final TextView item1;

  @NonNull
  public final ImageView item1Click;

  @NonNull
  public final TextView item2;

  @NonNull
  public final ImageView item2Click;

  @NonNull
  public final TextView item3;

  @NonNull
  public final ImageView item3Click;

  @NonNull
  public final TextView item4;

  @NonNull
  public final ImageView item4Click;

  @NonNull
  public final TextView last;

  /**
   * A ConstraintLayout child found by brains_layout. It is separate from the root that getRoot
   * returns, although both have the same type.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Found under brains_next as a RoundTextView, a custom view type, so the layout must declare
   * that class for the cast in bind to succeed.
   */
  @NonNull
  public final RoundTextView next;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView title;

  private EducationViewKnowledgeQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ask, @NonNull ImageView background, @NonNull TextView item1,
      @NonNull ImageView item1Click, @NonNull TextView item2, @NonNull ImageView item2Click,
      @NonNull TextView item3, @NonNull ImageView item3Click, @NonNull TextView item4,
      @NonNull ImageView item4Click, @NonNull TextView last, @NonNull ConstraintLayout layout,
      @NonNull RoundTextView next, @NonNull TextView question, @NonNull TextView title) {
    this.rootView = rootView;
    this.ask = ask;
    this.background = background;
    this.item1 = item1;
    this.item1Click = item1Click;
    this.item2 = item2;
    this.item2Click = item2Click;
    this.item3 = item3;
    this.item3Click = item3Click;
    this.item4 = item4;
    this.item4Click = item4Click;
    this.last = last;
    this.layout = layout;
    this.next = next;
    this.question = question;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewKnowledgeQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewKnowledgeQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches manually, so the returned binding wraps the layout
    // root even when a parent is given. A true attachToParent requires that parent to be non-null.
    View root = inflater.inflate(R.layout.education_view_knowledge_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewKnowledgeQuizBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first and breaks on null, so control reaches the code after the block
    // holding the one id that failed.
    missingId: {
      id = R.id.brains_ask;
      TextView ask = (TextView) rootView.findViewById(id);
      if (ask == null) {
        break missingId;
      }

      id = R.id.brains_bg;
      ImageView background = (ImageView) rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.brains_item1;
      TextView item1 = (TextView) rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.brains_item1_click;
      ImageView item1Click = (ImageView) rootView.findViewById(id);
      if (item1Click == null) {
        break missingId;
      }

      id = R.id.brains_item2;
      TextView item2 = (TextView) rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.brains_item2_click;
      ImageView item2Click = (ImageView) rootView.findViewById(id);
      if (item2Click == null) {
        break missingId;
      }

      id = R.id.brains_item3;
      TextView item3 = (TextView) rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.brains_item3_click;
      ImageView item3Click = (ImageView) rootView.findViewById(id);
      if (item3Click == null) {
        break missingId;
      }

      id = R.id.brains_item4;
      TextView item4 = (TextView) rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.brains_item4_click;
      ImageView item4Click = (ImageView) rootView.findViewById(id);
      if (item4Click == null) {
        break missingId;
      }

      id = R.id.brains_last;
      TextView last = (TextView) rootView.findViewById(id);
      if (last == null) {
        break missingId;
      }

      id = R.id.brains_layout;
      ConstraintLayout layout = (ConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.brains_next;
      RoundTextView next = (RoundTextView) rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.brains_question;
      TextView question = (TextView) rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.brains_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast still throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new EducationViewKnowledgeQuizBinding((ConstraintLayout) rootView, ask, background,
          item1, item1Click, item2, item2Click, item3, item3Click, item4, item4Click, last, layout,
          next, question, title);
    }
    // For example, with brains_title missing, id holds R.id.brains_title. Its resource name
    // becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
