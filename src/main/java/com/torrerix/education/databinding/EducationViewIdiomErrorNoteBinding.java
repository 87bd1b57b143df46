/*
 * Binds one inflated education_view_idiom_error_note layout by holding a typed reference to each
 * view whose id is listed here. That includes a RecyclerView, several RoundConstraintLayout and
 * RoundLinearLayout containers, and many RoundTextView items. Instances come from an inflate
 * overload, which inflates and then calls bind, or from bind on an existing tree. bind checks
 * every id in alphabetical order of name. It builds the binding only when all are found and
 * otherwise throws a NullPointerException carrying the first missing id's resource name. Nothing
 * here sets text, listeners or adapters; it only gathers views.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * Every public field is non-null once constructed, because bind returns an instance only after
 * each lookup succeeded.
 */
public final class EducationViewIdiomErrorNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundConstraintLayout dateContainer;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivDown2;

  /**
   * jinshi, juren, tongshen, xiucai and zhuangyuan are all RoundTextView. bind does not look them
   * up together; each is checked at its alphabetical place among the other ids.
   */
  @NonNull
  public final RoundTextView jinshi;

  @NonNull
  public final RoundTextView juren;

  @NonNull
  public final RoundConstraintLayout recordWayContainer;

  /**
   * bind only finds this view. Nothing here sets its adapter or layout manager, so the caller must
   * supply them.
   */
  @NonNull
  public final RecyclerView rvNoteBooks;

  @NonNull
  public final RoundLinearLayout selectDateContainer;

  @NonNull
  public final RoundLinearLayout selectWayContainer;

  @NonNull
  public final RoundTextView tongshen;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RoundTextView tvAdd;

  @NonNull
  public final RoundTextView tvAll;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTip;

  @NonNull
  public final RoundTextView tvMonthAgo;

  @NonNull
  public final RoundTextView tvNative;

  @NonNull
  public final RoundTextView tvThreeAgo;

  @NonNull
  public final RoundTextView tvToday;

  @NonNull
  public final TextView tvWay;

  @NonNull
  public final TextView tvWayTip;

  @NonNull
  public final RoundTextView tvWeekAgo;

  @NonNull
  public final RoundTextView xiucai;

  @NonNull
  public final RoundTextView zhuangyuan;

  /**
   * Private, so construction goes through bind, which has verified all twenty-seven arguments
   * besides the root. The constructor only stores them.
   */
  private EducationViewIdiomErrorNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundConstraintLayout dateContainer,
      @NonNull ImageView emptyIv, @NonNull ImageView ivDown, @NonNull ImageView ivDown2,
      @NonNull RoundTextView jinshi, @NonNull RoundTextView juren,
      @NonNull RoundConstraintLayout recordWayContainer, @NonNull RecyclerView rvNoteBooks,
      @NonNull RoundLinearLayout selectDateContainer,
      @NonNull RoundLinearLayout selectWayContainer, @NonNull RoundTextView tongshen,
      @NonNull ConstraintLayout toolbar, @NonNull TextView toolbarTitle,
      @NonNull RoundTextView tvAdd, @NonNull RoundTextView tvAll, @NonNull TextView tvDate,
      @NonNull TextView tvDateTip, @NonNull RoundTextView tvMonthAgo,
      @NonNull RoundTextView tvNative, @NonNull RoundTextView tvThreeAgo,
      @NonNull RoundTextView tvToday, @NonNull TextView tvWay, @NonNull TextView tvWayTip,
      @NonNull RoundTextView tvWeekAgo, @NonNull RoundTextView xiucai,
      @NonNull RoundTextView zhuangyuan) {
    this.rootView = rootView;
    this.back = back;
    this.dateContainer = dateContainer;
    this.emptyIv = emptyIv;
    this.ivDown = ivDown;
    this.ivDown2 = ivDown2;
    this.jinshi = jinshi;
    this.juren = juren;
    this.recordWayContainer = recordWayContainer;
    this.rvNoteBooks = rvNoteBooks;
    this.selectDateContainer = selectDateContainer;
    this.selectWayContainer = selectWayContainer;
    this.tongshen = tongshen;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAdd = tvAdd;
    this.tvAll = tvAll;
    this.tvDate = tvDate;
    this.tvDateTip = tvDateTip;
    this.tvMonthAgo = tvMonthAgo;
    this.tvNative = tvNative;
    this.tvThreeAgo = tvThreeAgo;
    this.tvToday = tvToday;
    this.tvWay = tvWay;
    this.tvWayTip = tvWayTip;
    this.tvWeekAgo = tvWeekAgo;
    this.xiucai = xiucai;
    this.zhuangyuan = zhuangyuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewIdiomErrorNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given LayoutParams from a container.
    // The caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomErrorNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater make parent-typed LayoutParams.
    // Root is then added separately, so root rather than parent is what bind receives.
    View root = inflater.inflate(R.layout.education_view_idiom_error_note, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView, so a missing id throws while root is already attached to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view: findViewById searches rootView and its descendants, so a view from
   * elsewhere can be bound if it has every id. rootView must still be a ConstraintLayout for the
   * final cast.
   */
  @NonNull
  public static EducationViewIdiomErrorNoteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // A failed lookup breaks out of this block with id still set, which skips the return and falls
    // to the error path below. Example: if tvWay is missing, the lookups from back through tvToday
    // succeed, id is R.id.tvWay at the break, and tvWayTip through zhuangyuan are never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      // The generic findViewById result is cast to RoundConstraintLayout unchecked. If the layout
      // gives this id another view class, the assignment throws ClassCastException rather than
      // taking the null path.
      RoundConstraintLayout dateContainer = rootView.findViewById(id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      ImageView emptyIv = rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.ivDown;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivDown2;
      ImageView ivDown2 = rootView.findViewById(id);
      if (ivDown2 == null) {
        break missingId;
      }

      id = R.id.jinshi;
      RoundTextView jinshi = rootView.findViewById(id);
      if (jinshi == null) {
        break missingId;
      }

      id = R.id.juren;
      RoundTextView juren = rootView.findViewById(id);
      if (juren == null) {
        break missingId;
      }

      id = R.id.recordWayContainer;
      RoundConstraintLayout recordWayContainer = rootView.findViewById(id);
      if (recordWayContainer == null) {
        break missingId;
      }

      id = R.id.rvNoteBooks;
      RecyclerView rvNoteBooks = rootView.findViewById(id);
      if (rvNoteBooks == null) {
        break missingId;
      }

      id = R.id.selectDateContainer;
      // Same unchecked cast as above. The declared RoundLinearLayout here and the
      // RoundConstraintLayout for dateContainer must match what the layout actually uses for each
      // id.
      RoundLinearLayout selectDateContainer = rootView.findViewById(id);
      if (selectDateContainer == null) {
        break missingId;
      }

      id = R.id.selectWayContainer;
      RoundLinearLayout selectWayContainer = rootView.findViewById(id);
      if (selectWayContainer == null) {
        break missingId;
      }

      id = R.id.tongshen;
      RoundTextView tongshen = rootView.findViewById(id);
      if (tongshen == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as ConstraintLayout like the root, and reached through the same findViewById search
      // as every other id.
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      RoundTextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAll;
      RoundTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTip;
      TextView tvDateTip = rootView.findViewById(id);
      if (tvDateTip == null) {
        break missingId;
      }

      id = R.id.tvMonthAgo;
      RoundTextView tvMonthAgo = rootView.findViewById(id);
      if (tvMonthAgo == null) {
        break missingId;
      }

      id = R.id.tvNative;
      RoundTextView tvNative = rootView.findViewById(id);
      if (tvNative == null) {
        break missingId;
      }

      id = R.id.tvThreeAgo;
      RoundTextView tvThreeAgo = rootView.findViewById(id);
      if (tvThreeAgo == null) {
        break missingId;
      }

      id = R.id.tvToday;
      RoundTextView tvToday = rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvWay;
      TextView tvWay = rootView.findViewById(id);
      if (tvWay == null) {
        break missingId;
      }

      id = R.id.tvWayTip;
      TextView tvWayTip = rootView.findViewById(id);
      if (tvWayTip == null) {
        break missingId;
      }

      id = R.id.tvWeekAgo;
      RoundTextView tvWeekAgo = rootView.findViewById(id);
      if (tvWeekAgo == null) {
        break missingId;
      }

      id = R.id.xiucai;
      RoundTextView xiucai = rootView.findViewById(id);
      if (xiucai == null) {
        break missingId;
      }

      id = R.id.zhuangyuan;
      RoundTextView zhuangyuan = rootView.findViewById(id);
      if (zhuangyuan == null) {
        break missingId;
      }

      // Runs only when all twenty-seven lookups succeeded. The cast still throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new EducationViewIdiomErrorNoteBinding((ConstraintLayout) rootView, back,
          dateContainer, emptyIv, ivDown, ivDown2, jinshi, juren, recordWayContainer, rvNoteBooks,
          selectDateContainer, selectWayContainer, tongshen, toolbar, toolbarTitle, tvAdd, tvAll,
          tvDate, tvDateTip, tvMonthAgo, tvNative, tvThreeAgo, tvToday, tvWay, tvWayTip, tvWeekAgo,
          xiucai, zhuangyuan);
    }
    // Reached only through a break. getResourceName converts the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringCipher.encrypt followed by the resource name. It is built
    // only on this failure path.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
