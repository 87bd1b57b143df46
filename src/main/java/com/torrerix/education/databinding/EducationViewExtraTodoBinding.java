/*
 * Binds the fifteen child views of the education_view_extra_todo layout, under a ConstraintLayout
 * root, to final typed fields. The path runs from inflate, which builds the tree from the layout
 * resource and may attach it to a parent, to bind, which resolves each child by id in a fixed
 * order. The constructor runs only after every lookup has succeeded. The first lookup that returns
 * null ends the labelled block, and the method throws with that id's resource name instead of
 * returning a partial binding. Every child is required, so a layout variant that lacks any of
 * these ids cannot be bound at all.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.education.R;
import com.torrerix.education.view.ExtraTodoDateView;

import unnamed.StringCipher;

public final class EducationViewExtraTodoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView add;

  @NonNull
  public final RecyclerView calendar;

  @NonNull
  public final RoundConstraintLayout calendarContainer;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final TextView calendarTitle;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ExtraTodoDateView extraTodoDateView;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final RoundLinearLayout navContainer;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final RoundCircleView roundCircleView8;

  @NonNull
  public final RecyclerView todoList;

  private EducationViewExtraTodoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
      @NonNull RecyclerView calendar, @NonNull RoundConstraintLayout calendarContainer,
      @NonNull ImageView calendarIcon, @NonNull TextView calendarTitle, @NonNull TextView dateText,
      @NonNull TextView dayText, @NonNull TextView emptyText,
      @NonNull ExtraTodoDateView extraTodoDateView, @NonNull ImageView leftArrow,
      @NonNull LinearLayout linearLayout15, @NonNull RoundLinearLayout navContainer,
      @NonNull ImageView rightArrow, @NonNull RoundCircleView roundCircleView8,
      @NonNull RecyclerView todoList) {
    this.root = rootView;
    this.add = add;
    this.calendar = calendar;
    this.calendarContainer = calendarContainer;
    this.calendarIcon = calendarIcon;
    this.calendarTitle = calendarTitle;
    this.dateText = dateText;
    this.dayText = dayText;
    this.emptyText = emptyText;
    this.extraTodoDateView = extraTodoDateView;
    this.leftArrow = leftArrow;
    this.linearLayout15 = linearLayout15;
    this.navContainer = navContainer;
    this.rightArrow = rightArrow;
    this.roundCircleView8 = roundCircleView8;
    this.todoList = todoList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewExtraTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the returned root has no parent until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewExtraTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attachToRoot false, the inflater builds layout params that fit the
    // parent but leaves the view detached; the attachToParent branch then adds it, so a null
    // parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.education_view_extra_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewExtraTodoBinding bind(@NonNull View rootView) {
    // Before each findViewById, id is set to that view's id, so a break leaves it naming the view
    // that was not found; findViewById searches rootView and all its descendants.
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.calendar;
      RecyclerView calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendarContainer;
      RoundConstraintLayout calendarContainer = rootView.findViewById(id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.calendarIcon;
      ImageView calendarIcon = rootView.findViewById(id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.calendarTitle;
      TextView calendarTitle = rootView.findViewById(id);
      if (calendarTitle == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.dayText;
      TextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // ExtraTodoDateView is resolved by the generic findViewById, so a view with this id but
      // another class fails with ClassCastException instead of the missing-id error.
      id = R.id.extraTodoDateView;
      ExtraTodoDateView extraTodoDateView = rootView.findViewById(id);
      if (extraTodoDateView == null) {
        break missingId;
      }

      id = R.id.leftArrow;
      ImageView leftArrow = rootView.findViewById(id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      LinearLayout linearLayout15 = rootView.findViewById(id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.navContainer;
      RoundLinearLayout navContainer = rootView.findViewById(id);
      if (navContainer == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.roundCircleView8;
      RoundCircleView roundCircleView8 = rootView.findViewById(id);
      if (roundCircleView8 == null) {
        break missingId;
      }

      id = R.id.todoList;
      RecyclerView todoList = rootView.findViewById(id);
      if (todoList == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the cast then requires the layout's
      // root to be a ConstraintLayout or a subclass of it.
      return new EducationViewExtraTodoBinding((ConstraintLayout) rootView, add, calendar,
          calendarContainer, calendarIcon, calendarTitle, dateText, dayText, emptyText,
          extraTodoDateView, leftArrow, linearLayout15, navContainer, rightArrow, roundCircleView8,
          todoList);
    }
    // Built only after a break: a StringCipher.encrypt prefix joined to the full resource name of
    // the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
