/*
 * Binds the education_view_idiom_acc layout, keeping its ConstraintLayout root and fifteen typed
 * child views. Among them are a RecyclerView, a RoundEditTextOld search field, an AddButtonView
 * and TextView/View pairs for like, raw and use. The inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, and pass the root to bind. bind searches the tree
 * for each id in a fixed order and either calls the private constructor or throws a
 * NullPointerException naming the first id it could not find. Many public fields have names
 * different from their layout ids, and the constructor maps one to the other.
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

import com.torrerix.component.view.AddButtonView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditTextOld;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewIdiomAccBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view with id idiomAccIvAdd; field names here do not follow the ids, so check the
   * constructor to see which id fills which field.
   */
  @NonNull
  public final AddButtonView addButton;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final RoundConstraintLayout searchContainer;

  @NonNull
  public final RoundTextView searchText;

  @NonNull
  public final RoundConstraintLayout styleContainer;

  @NonNull
  public final TextView emptyText;

  /**
   * Filled from id IdiomRv, the first id bind looks up, so a layout without it is reported before
   * any other missing view.
   */
  @NonNull
  public final RecyclerView idiomRecycler;

  @NonNull
  public final TextView likeText;

  /**
   * Declared as a plain View, so any view class with id viewLike satisfies the lookup; the same
   * holds for rawView and useView.
   */
  @NonNull
  public final View likeView;

  @NonNull
  public final TextView rawText;

  @NonNull
  public final View rawView;

  @NonNull
  public final RoundEditTextOld searchEdit;

  @NonNull
  public final TextView useText;

  @NonNull
  public final View useView;

  /**
   * Parameters arrive in bind's lookup order, which differs from the field order, and bind passes
   * them positionally; swapping two parameters of the same type would still compile but fill the
   * wrong fields, so change this list and the call in bind together.
   */
  private EducationViewIdiomAccBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView IdiomRv, @NonNull RoundEditTextOld edSearch,
      @NonNull AddButtonView idiomAccIvAdd, @NonNull ImageView ivEmpty, @NonNull ImageView ivSearch,
      @NonNull RoundConstraintLayout searchContainer, @NonNull RoundConstraintLayout styleContainer,
      @NonNull TextView tvEmpty, @NonNull TextView tvLike, @NonNull TextView tvRaw,
      @NonNull RoundTextView tvSearch, @NonNull TextView tvUse, @NonNull View viewLike,
      @NonNull View viewRaw, @NonNull View viewUse) {
    this.rootView = rootView;
    // idiomAccIvAdd becomes addButton; the other renames follow the same pattern, e.g. tvSearch
    // becomes searchText and edSearch becomes searchEdit.
    this.addButton = idiomAccIvAdd;
    this.emptyImage = ivEmpty;
    this.searchImage = ivSearch;
    this.searchContainer = searchContainer;
    this.searchText = tvSearch;
    this.styleContainer = styleContainer;
    this.emptyText = tvEmpty;
    this.idiomRecycler = IdiomRv;
    this.likeText = tvLike;
    this.likeView = viewLike;
    this.rawText = tvRaw;
    this.rawView = viewRaw;
    this.searchEdit = edSearch;
    this.useText = tvUse;
    this.useView = viewUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewIdiomAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout root, not the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.education_view_idiom_acc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewIdiomAccBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // id is set before every search, so a break leaves it on the first absent view; a layout
    // missing both IdiomRv and viewUse reports IdiomRv.
    missingId: {
      id = R.id.IdiomRv;
      RecyclerView IdiomRv = rootView.findViewById(id);
      if (IdiomRv == null) {
        break missingId;
      }

      id = R.id.edSearch;
      // RoundEditTextOld and the other component types are assigned straight from findViewById, so
      // a view of another class under this id fails with ClassCastException rather than the
      // missing-id error.
      RoundEditTextOld edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.idiomAccIvAdd;
      AddButtonView idiomAccIvAdd = rootView.findViewById(id);
      if (idiomAccIvAdd == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      RoundConstraintLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.styleContainer;
      RoundConstraintLayout styleContainer = rootView.findViewById(id);
      if (styleContainer == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvRaw;
      TextView tvRaw = rootView.findViewById(id);
      if (tvRaw == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      RoundTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.viewLike;
      View viewLike = rootView.findViewById(id);
      if (viewLike == null) {
        break missingId;
      }

      id = R.id.viewRaw;
      View viewRaw = rootView.findViewById(id);
      if (viewRaw == null) {
        break missingId;
      }

      id = R.id.viewUse;
      View viewUse = rootView.findViewById(id);
      if (viewUse == null) {
        break missingId;
      }

      // Only reached after all fifteen lookups succeed; rootView is cast to ConstraintLayout, so
      // the layout's top element must be one.
      return new EducationViewIdiomAccBinding((ConstraintLayout) rootView, IdiomRv, edSearch,
          idiomAccIvAdd, ivEmpty, ivSearch, searchContainer, styleContainer, tvEmpty, tvLike, tvRaw,
          tvSearch, tvUse, viewLike, viewRaw, viewUse);
    }
    // Runs only after a break, converting the recorded id into its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that name so the absent view can be located in the layout file.
    throw new NullPointerException(StringCipher.decode("")
        .concat(missingId));
  }
}
