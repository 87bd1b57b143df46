/*
 * Gives typed access to the eleven child views of the education_view_step_music_sheet layout,
 * among them a RecyclerView, a RoundEditText and three RoundTextViews. The inflate overloads
 * create the layout and pass its root to bind. bind checks each required id in declaration order
 * and constructs the binding only after all are found. A single absent view ends the lookup and
 * raises a NullPointerException carrying that view's resource name.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewStepMusicSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so the layout's root must be
   * of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView container1;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final RoundTextView like;

  @NonNull
  public final RoundTextView recent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundEditText search1;

  @NonNull
  public final RoundTextView search2;

  @NonNull
  public final TextView textView90;

  /**
   * Reached only from bind once all eleven lookups are non-null; it just stores the references.
   */
  private EducationViewStepMusicSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView container1, @NonNull ImageView img, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull RoundTextView like,
      @NonNull RoundTextView recent, @NonNull RecyclerView recycler, @NonNull RoundEditText search1,
      @NonNull RoundTextView search2, @NonNull TextView textView90) {
    this.rootView = rootView;
    this.container1 = container1;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.like = like;
    this.recent = recent;
    this.recycler = recycler;
    this.search1 = search1;
    this.search2 = search2;
    this.textView90 = textView90;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewStepMusicSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewStepMusicSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own root even when a parent is given; the
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.education_view_step_music_sheet, parent, false);
    // Attaching requires a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewStepMusicSheetBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    // A break leaves id set to the lookup that failed; later ids are not tried, so only the first
    // absent view is ever reported.
    missingId: {
      id = R.id.container1;
      ImageView container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.like;
      RoundTextView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.recent;
      RoundTextView recent = rootView.findViewById(id);
      if (recent == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search1;
      RoundEditText search1 = rootView.findViewById(id);
      if (search1 == null) {
        break missingId;
      }

      id = R.id.search2;
      RoundTextView search2 = rootView.findViewById(id);
      if (search2 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = rootView.findViewById(id);
      if (textView90 == null) {
        break missingId;
      }

      // Only runs when the labelled block completes, so no argument here is null.
      return new EducationViewStepMusicSheetBinding((ConstraintLayout) rootView, container1, img,
          img1, img2, img3, like, recent, recycler, search1, search2, textView90);
    }
    // For example, if every view before R.id.recycler is found but recycler is not, id still
    // equals R.id.recycler and its full resource name is used.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCipher.encrypt result followed by that resource name.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
