/*
 * Binds a piece layout whose ConstraintLayout root contains three ImageViews, a RecyclerView, a
 * TextView, a LinearLayout and four included sub-layouts, each wrapped in its own
 * EducationPieceIdiomViewVerseBinding. bind looks up ten views by id in a fixed order, binding
 * each included sub-layout right after its view is found, and only then calls the constructor; a
 * missing view throws instead. Child ids carry an ink_piece_ prefix that the field names drop, so
 * fields and ids are matched in bind, not by name.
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

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationPieceIdiomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView container;

  /**
   * Wraps the included sub-layout found under ink_piece_first. first, second, third and forth each
   * hold a separate binding of the same type.
   */
  @NonNull
  public final EducationPieceIdiomViewVerseBinding first;

  @NonNull
  public final EducationPieceIdiomViewVerseBinding forth;

  @NonNull
  public final ImageView que;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EducationPieceIdiomViewVerseBinding second;

  @NonNull
  public final EducationPieceIdiomViewVerseBinding third;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout ver;

  /**
   * Parameter names carry the inkPiece prefix of the ids; each is stored in the field without that
   * prefix.
   */
  private EducationPieceIdiomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView inkPieceBack, @NonNull ImageView inkPieceContainer,
      @NonNull EducationPieceIdiomViewVerseBinding inkPieceFirst,
      @NonNull EducationPieceIdiomViewVerseBinding inkPieceForth, @NonNull ImageView inkPieceQue,
      @NonNull RecyclerView inkPieceRecycler, @NonNull EducationPieceIdiomViewVerseBinding inkPieceSecond,
      @NonNull EducationPieceIdiomViewVerseBinding inkPieceThird, @NonNull TextView inkPieceTitle,
      @NonNull LinearLayout inkPieceVer) {
    this.rootView = rootView;
    this.back = inkPieceBack;
    this.container = inkPieceContainer;
    this.first = inkPieceFirst;
    this.forth = inkPieceForth;
    this.que = inkPieceQue;
    this.recycler = inkPieceRecycler;
    this.second = inkPieceSecond;
    this.third = inkPieceThird;
    this.title = inkPieceTitle;
    this.ver = inkPieceVer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationPieceIdiomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationPieceIdiomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding with addView keeps one code path into bind. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.education_piece_idiom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationPieceIdiomViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.ink_piece_back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ink_piece_container;
      ImageView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ink_piece_first;
      // Included layouts are looked up as plain Views because only their root is needed here. The
      // nested binding is made from it on the next line, once it is known to be non-null.
      View first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }
      // The nested bind runs before later lookups, so the sub-layouts are bound in lookup order:
      // first, forth, second, third.
      EducationPieceIdiomViewVerseBinding binding_first = EducationPieceIdiomViewVerseBinding.bind(first);

      id = R.id.ink_piece_forth;
      View forth = rootView.findViewById(id);
      if (forth == null) {
        break missingId;
      }
      EducationPieceIdiomViewVerseBinding binding_forth = EducationPieceIdiomViewVerseBinding.bind(forth);

      id = R.id.ink_piece_que;
      ImageView que = rootView.findViewById(id);
      if (que == null) {
        break missingId;
      }

      id = R.id.ink_piece_recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.ink_piece_second;
      View second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }
      EducationPieceIdiomViewVerseBinding binding_second = EducationPieceIdiomViewVerseBinding.bind(second);

      id = R.id.ink_piece_third;
      View third = rootView.findViewById(id);
      if (third == null) {
        break missingId;
      }
      EducationPieceIdiomViewVerseBinding binding_third = EducationPieceIdiomViewVerseBinding.bind(third);

      id = R.id.ink_piece_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ink_piece_ver;
      LinearLayout ver = rootView.findViewById(id);
      if (ver == null) {
        break missingId;
      }

      // Argument order matches the constructor, which lists the children alphabetically by id, so
      // forth comes between first and que.
      return new EducationPieceIdiomViewBinding((ConstraintLayout) rootView, back, container,
          binding_first, binding_forth, que, recycler, binding_second, binding_third, title, ver);
    }
    // If ink_piece_title is absent while all earlier lookups succeed, id is R.id.ink_piece_title
    // here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
            .concat(missingId));
  }
}
