/*
 * Gives typed access to the thirteen child views of the education_view_zhizhi_plainning layout,
 * rooted in a ConstraintLayout. Both inflate overloads inflate the layout and pass its root to
 * bind, which is the one place where views are looked up. bind finds each id in a fixed order and
 * builds the binding only when every view is present. Otherwise it throws, naming the first id it
 * could not find. The fields are final and set once by the private constructor, so a binding never
 * changes after it is made.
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

public final class EducationViewZhizhiPlainningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView addButton;

  @NonNull
  public final RoundTextView firstContainer;

  @NonNull
  public final RoundTextView secondContainer;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RoundTextView editButton;

  @NonNull
  public final ImageView lastImage;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final HorizontalProgressView progressView;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tipText;

  /**
   * Private so that bind is the only caller, and bind calls it only after every lookup has
   * returned non-null, which makes the NonNull fields hold by construction.
   */
  private EducationViewZhizhiPlainningBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addButton, @NonNull RoundTextView firstContainer,
      @NonNull RoundTextView secondContainer, @NonNull TextView dateText,
      @NonNull RoundTextView editButton, @NonNull ImageView lastImage,
      @NonNull ImageView nextImage, @NonNull TextView percentText,
      @NonNull HorizontalProgressView progressView, @NonNull RecyclerView firstRecycler,
      @NonNull RecyclerView secondRecycler, @NonNull TextView contentText,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.dateText = dateText;
    this.editButton = editButton;
    this.lastImage = lastImage;
    this.nextImage = nextImage;
    this.percentText = percentText;
    this.progressView = progressView;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.contentText = contentText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewZhizhiPlainningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout params to apply to the root, and nothing
    // is attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewZhizhiPlainningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attach is false so that
    // inflate returns the inflated root rather than the parent; the optional attach is done by
    // hand below.
    View root = inflater.inflate(R.layout.education_view_zhizhi_plainning, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewZhizhiPlainningBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the throw. By then id still holds the id that failed: if R.id.date is
    // missing, the first three lookups succeed, id equals R.id.date at the break, and the message
    // names that resource.
    missingId: {
      id = R.id.add;
      RoundTextView addButton = rootView.findViewById(id);
      if (addButton == null) {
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

      id = R.id.date;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.last;
      ImageView lastImage = rootView.findViewById(id);
      if (lastImage == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView nextImage = rootView.findViewById(id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percentText = rootView.findViewById(id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.progressView;
      HorizontalProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recycler1;
      RecyclerView firstRecycler = rootView.findViewById(id);
      if (firstRecycler == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView secondRecycler = rootView.findViewById(id);
      if (secondRecycler == null) {
        break missingId;
      }

      id = R.id.text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new EducationViewZhizhiPlainningBinding((ConstraintLayout) rootView, addButton,
          firstContainer, secondContainer, dateText, editButton, lastImage, nextImage, percentText,
          progressView, firstRecycler, secondRecycler, contentText, tipText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, which is added to the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
