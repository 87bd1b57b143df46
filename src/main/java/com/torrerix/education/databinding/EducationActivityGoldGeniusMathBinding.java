/*
 * Gives typed access to the views in the education_activity_gold_genius_math layout. The inflate
 * overloads build the layout and pass its root to bind. bind looks up each child id in a fixed
 * order and builds the binding only when all are present; otherwise it throws, naming the first
 * absent id. getRoot returns the same ConstraintLayout the lookups started from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityGoldGeniusMathBinding implements ViewBinding {
  /**
   * Root view as cast in bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from R.id.ans.
   */
  @NonNull
  public final RoundTextView answer;

  @NonNull
  public final ImageView backButton;

  /**
   * firstContainer and secondContainer come from R.id.container1 and R.id.container2; firstNumber
   * and secondNumber come from R.id.number1 and R.id.number2.
   */
  @NonNull
  public final RoundTextView firstContainer;

  @NonNull
  public final RoundTextView secondContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundTextView firstNumber;

  @NonNull
  public final RoundTextView secondNumber;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView signature;

  @NonNull
  public final RoundTextView tip;

  @NonNull
  public final TextView title;

  /**
   * Private and positional, so any reordering here must be mirrored in the constructor call at the
   * end of bind.
   */
  private EducationActivityGoldGeniusMathBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView answer, @NonNull ImageView backButton,
      @NonNull RoundTextView firstContainer, @NonNull RoundTextView secondContainer,
      @NonNull ImageView image, @NonNull RoundTextView firstNumber,
      @NonNull RoundTextView secondNumber, @NonNull RecyclerView recycler,
      @NonNull TextView signature, @NonNull RoundTextView tip, @NonNull TextView title) {
    this.rootView = rootView;
    this.answer = answer;
    this.backButton = backButton;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.image = image;
    this.firstNumber = firstNumber;
    this.secondNumber = secondNumber;
    this.recycler = recycler;
    this.signature = signature;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityGoldGeniusMathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGoldGeniusMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent set the root's layout params, while
    // the inflater still returns the inflated root that bind needs.
    View root = inflater.inflate(R.layout.education_activity_gold_genius_math, parent, false);
    // If attachToParent is true and parent is null, addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGoldGeniusMathBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in this order, and the first one that returns null decides which id reaches
      // the message. For example, if ans and back resolve but container1 does not, id stays
      // R.id.container1.
      id = R.id.ans;
      RoundTextView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView firstContainer = rootView.findViewById(id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView secondContainer = rootView.findViewById(id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.number1;
      RoundTextView firstNumber = rootView.findViewById(id);
      if (firstNumber == null) {
        break missingId;
      }

      id = R.id.number2;
      RoundTextView secondNumber = rootView.findViewById(id);
      if (secondNumber == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.tip;
      RoundTextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is another type.
      return new EducationActivityGoldGeniusMathBinding((ConstraintLayout) rootView, answer,
          backButton, firstContainer, secondContainer, image, firstNumber, secondNumber, recycler,
          signature, tip, title);
    }
    // Only reached via a break, with id holding the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the encrypt result for an empty string joined with the resource name.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
