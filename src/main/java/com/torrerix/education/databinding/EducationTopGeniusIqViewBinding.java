/*
 * Gives typed access to the fourteen child views of the education_top_genius_iq_view layout under
 * its ConstraintLayout root: TextViews, ImageViews, RoundTextViews, a HorizontalProgressView and a
 * RecyclerView. The inflate overloads create the tree and pass the root to bind. bind looks up
 * every child in a fixed order and constructs the binding only when all are present. The first
 * absent id ends the lookups and causes a NullPointerException naming that resource. bind only
 * finds views; it sets no adapter, text or listener on them.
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

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationTopGeniusIqViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backText1;

  @NonNull
  public final TextView backText2;

  @NonNull
  public final TextView bottomContainerText;

  @NonNull
  public final ImageView containerImage;

  @NonNull
  public final ImageView topContainerImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final RoundTextView nextButton1;

  @NonNull
  public final RoundTextView nextButton2;

  @NonNull
  public final HorizontalProgressView progressView;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters keep the names of the layout ids, while the fields are renamed (topGeniusBack1
   * becomes backText1, topGeniusProcess becomes progressView, topGeniusContainerTop becomes
   * topContainerImage). Changing a field name does not change which id it is bound from.
   */
  private EducationTopGeniusIqViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView topGeniusBack1, @NonNull TextView topGeniusBack2,
      @NonNull TextView topGeniusBottomContainer, @NonNull ImageView topGeniusContainer,
      @NonNull ImageView topGeniusContainerTop, @NonNull TextView topGeniusFuck,
      @NonNull ImageView topGeniusImg1, @NonNull ImageView topGeniusImg2,
      @NonNull RoundTextView topGeniusNext1, @NonNull RoundTextView topGeniusNext2,
      @NonNull HorizontalProgressView topGeniusProcess, @NonNull TextView topGeniusQuestion,
      @NonNull RecyclerView topGeniusRecycler, @NonNull TextView topGeniusTitle) {
    this.rootView = rootView;
    this.backText1 = topGeniusBack1;
    this.backText2 = topGeniusBack2;
    this.bottomContainerText = topGeniusBottomContainer;
    this.containerImage = topGeniusContainer;
    this.topContainerImage = topGeniusContainerTop;
    this.hintText = topGeniusFuck;
    this.image1 = topGeniusImg1;
    this.image2 = topGeniusImg2;
    this.nextButton1 = topGeniusNext1;
    this.nextButton2 = topGeniusNext2;
    this.progressView = topGeniusProcess;
    this.questionText = topGeniusQuestion;
    this.recyclerView = topGeniusRecycler;
    this.titleText = topGeniusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationTopGeniusIqViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusIqViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so inflate returns the layout's root, which bind expects, while the
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.education_top_genius_iq_view, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusIqViewBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it identifies the missing
    // view.
    int id;
    // Every null result breaks out of this block and reaches the throw. Lookups follow the order
    // below, so if top_genius_img2 and top_genius_recycler are both missing, only top_genius_img2
    // is reported.
    missingId: {
      id = R.id.top_genius_back1;
      TextView topGeniusBack1 = rootView.findViewById(id);
      if (topGeniusBack1 == null) {
        break missingId;
      }

      id = R.id.top_genius_back2;
      TextView topGeniusBack2 = rootView.findViewById(id);
      if (topGeniusBack2 == null) {
        break missingId;
      }

      id = R.id.top_genius_bottom_container;
      TextView topGeniusBottomContainer = rootView.findViewById(id);
      if (topGeniusBottomContainer == null) {
        break missingId;
      }

      id = R.id.top_genius_container;
      ImageView topGeniusContainer = rootView.findViewById(id);
      if (topGeniusContainer == null) {
        break missingId;
      }

      id = R.id.top_genius_container_top;
      ImageView topGeniusContainerTop = rootView.findViewById(id);
      if (topGeniusContainerTop == null) {
        break missingId;
      }

      id = R.id.top_genius_fuck;
      TextView topGeniusFuck = rootView.findViewById(id);
      if (topGeniusFuck == null) {
        break missingId;
      }

      id = R.id.top_genius_img1;
      ImageView topGeniusImg1 = rootView.findViewById(id);
      if (topGeniusImg1 == null) {
        break missingId;
      }

      id = R.id.top_genius_img2;
      ImageView topGeniusImg2 = rootView.findViewById(id);
      if (topGeniusImg2 == null) {
        break missingId;
      }

      id = R.id.top_genius_next1;
      RoundTextView topGeniusNext1 = rootView.findViewById(id);
      if (topGeniusNext1 == null) {
        break missingId;
      }

      id = R.id.top_genius_next2;
      RoundTextView topGeniusNext2 = rootView.findViewById(id);
      if (topGeniusNext2 == null) {
        break missingId;
      }

      id = R.id.top_genius_process;
      // HorizontalProgressView is a custom view class, so the element with this id must be of that
      // class for the assignment to work.
      HorizontalProgressView topGeniusProcess = rootView.findViewById(id);
      if (topGeniusProcess == null) {
        break missingId;
      }

      id = R.id.top_genius_question;
      TextView topGeniusQuestion = rootView.findViewById(id);
      if (topGeniusQuestion == null) {
        break missingId;
      }

      id = R.id.top_genius_recycler;
      // The RecyclerView is only located here; the code using the binding has to attach any
      // adapter and layout manager.
      RecyclerView topGeniusRecycler = rootView.findViewById(id);
      if (topGeniusRecycler == null) {
        break missingId;
      }

      id = R.id.top_genius_title;
      TextView topGeniusTitle = rootView.findViewById(id);
      if (topGeniusTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all fourteen lookups succeed; another root
      // type throws ClassCastException here.
      return new EducationTopGeniusIqViewBinding((ConstraintLayout) rootView, topGeniusBack1,
          topGeniusBack2, topGeniusBottomContainer, topGeniusContainer, topGeniusContainerTop,
          topGeniusFuck, topGeniusImg1, topGeniusImg2, topGeniusNext1, topGeniusNext2,
          topGeniusProcess, topGeniusQuestion, topGeniusRecycler, topGeniusTitle);
    }
    // The message joins a decoded prefix with the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw (new NullPointerException(StringCipher.decode("").concat(missingId)));
  }
}
