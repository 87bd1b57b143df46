/*
 * Wraps the traffic_view_enjoy_health layout in a ViewBinding whose public final fields give typed
 * access to the child views it looks up by id. Both inflate overloads inflate the layout and hand
 * the root to bind. bind resolves every id against that root and passes the results to the private
 * constructor, so a binding exists only once every view was found. The first missing view stops
 * binding with a NullPointerException naming its resource, and the root itself must be a
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;
import com.torrerix.traffic.view.EnjoyHealthProgressView;
import com.torrerix.traffic.view.EnjoyHealthRecordView;

import unnamed.StringCipher;

/**
 * Instances are immutable: every field is final and set once by the constructor, so the references
 * stay tied to the hierarchy that bind was given.
 */
public final class TrafficViewEnjoyHealthBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * Holds the EnjoyHealthProgressView found under id c_progress.
   */
  @NonNull
  public final EnjoyHealthProgressView cProgressView;

  @NonNull
  public final RoundConstraintLayout consumeTopLayout;

  @NonNull
  public final TextView consumeTopTv;

  @NonNull
  public final TextView consumeTotal;

  /**
   * Holds the RoundTextView found under id date.
   */
  @NonNull
  public final RoundTextView dateView;

  @NonNull
  public final EnjoyHealthProgressView fatProgress;

  /**
   * Holds the ConstraintLayout Group found under id group; changing a Group's visibility changes
   * the visibility of every view it references, so one call can show or hide several views
   * together.
   */
  @NonNull
  public final Group emptyView;

  @NonNull
  public final TextView jia1;

  @NonNull
  public final TextView jia2;

  @NonNull
  public final TextView jia3;

  @NonNull
  public final TextView limitToday;

  @NonNull
  public final RoundConstraintLayout lunchFood;

  /**
   * Holds the ImageView found under id lunch_icon.
   */
  @NonNull
  public final ImageView headerImage;

  /**
   * Holds the EnjoyHealthRecordView found under id lunch_layout.
   */
  @NonNull
  public final EnjoyHealthRecordView lunchList;

  @NonNull
  public final TextView lunchTv;

  @NonNull
  public final RoundConstraintLayout morningFood;

  /**
   * Holds the ImageView found under id morning_icon.
   */
  @NonNull
  public final ImageView bgImage;

  /**
   * Holds the EnjoyHealthRecordView found under id morning_layout.
   */
  @NonNull
  public final EnjoyHealthRecordView morningList;

  @NonNull
  public final TextView morningTv;

  @NonNull
  public final RoundConstraintLayout nightFood;

  /**
   * Holds the ImageView found under id night_icon.
   */
  @NonNull
  public final ImageView panelImage;

  /**
   * Holds the EnjoyHealthRecordView found under id night_layout.
   */
  @NonNull
  public final EnjoyHealthRecordView nightList;

  @NonNull
  public final TextView nightTv;

  /**
   * Holds the ImageView found under id null_iv.
   */
  @NonNull
  public final ImageView decorImage;

  @NonNull
  public final TextView nullTv;

  @NonNull
  public final CircleProgressView progress;

  @NonNull
  public final EnjoyHealthProgressView proteinProgress;

  @NonNull
  public final ImageView upIcon;

  /**
   * Private, so bind is the only way to build a binding. Because bind passes only non-null
   * lookups, every field is non-null. Parameters map to fields whose names differ: lunchIcon feeds
   * headerImage, morningIcon feeds bgImage, nightIcon feeds panelImage, nullIv feeds decorImage,
   * group feeds emptyView, date feeds dateView and cProgress feeds cProgressView.
   */
  private TrafficViewEnjoyHealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull EnjoyHealthProgressView cProgress,
      @NonNull RoundConstraintLayout consumeTopLayout, @NonNull TextView consumeTopTv,
      @NonNull TextView consumeTotal, @NonNull RoundTextView date,
      @NonNull EnjoyHealthProgressView fatProgress, @NonNull Group group, @NonNull TextView jia1,
      @NonNull TextView jia2, @NonNull TextView jia3, @NonNull TextView limitToday,
      @NonNull RoundConstraintLayout lunchFood, @NonNull ImageView lunchIcon,
      @NonNull EnjoyHealthRecordView lunchLayout, @NonNull TextView lunchTv,
      @NonNull RoundConstraintLayout morningFood, @NonNull ImageView morningIcon,
      @NonNull EnjoyHealthRecordView morningLayout, @NonNull TextView morningTv,
      @NonNull RoundConstraintLayout nightFood, @NonNull ImageView nightIcon,
      @NonNull EnjoyHealthRecordView nightLayout, @NonNull TextView nightTv,
      @NonNull ImageView nullIv, @NonNull TextView nullTv, @NonNull CircleProgressView progress,
      @NonNull EnjoyHealthProgressView proteinProgress, @NonNull ImageView upIcon) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.cProgressView = cProgress;
    this.consumeTopLayout = consumeTopLayout;
    this.consumeTopTv = consumeTopTv;
    this.consumeTotal = consumeTotal;
    this.dateView = date;
    this.fatProgress = fatProgress;
    this.emptyView = group;
    this.jia1 = jia1;
    this.jia2 = jia2;
    this.jia3 = jia3;
    this.limitToday = limitToday;
    this.lunchFood = lunchFood;
    this.headerImage = lunchIcon;
    this.lunchList = lunchLayout;
    this.lunchTv = lunchTv;
    this.morningFood = morningFood;
    this.bgImage = morningIcon;
    this.morningList = morningLayout;
    this.morningTv = morningTv;
    this.nightFood = nightFood;
    this.panelImage = nightIcon;
    this.nightList = nightLayout;
    this.nightTv = nightTv;
    this.decorImage = nullIv;
    this.nullTv = nullTv;
    this.progress = progress;
    this.proteinProgress = proteinProgress;
    this.upIcon = upIcon;
  }

  /**
   * Returns the root that bind received. When inflate was not asked to attach, the caller must add
   * this view to a parent itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached;
   * the caller must place it and supply layout params.
   */
  @NonNull
  public static TrafficViewEnjoyHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewEnjoyHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from the parent without adding it. inflate then returns the layout's own root rather than
    // the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.traffic_view_enjoy_health, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds these ids, not only one from inflate. findViewById
   * searches the view and its descendants, and each result's type comes from the local it is
   * assigned to, so a view of another class under one of these ids throws ClassCastException.
   */
  @NonNull
  public static TrafficViewEnjoyHealthBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    // Each step stores its id in id before searching. When a null check breaks out of this
    // labelled block, id still names the missing view, and control skips the return below.
    missingId: {
      id = R.id.back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.c_progress;
      EnjoyHealthProgressView cProgress = rootView.findViewById(id);
      if (cProgress == null) {
        break missingId;
      }

      id = R.id.consume_top_layout;
      RoundConstraintLayout consumeTopLayout = rootView.findViewById(id);
      if (consumeTopLayout == null) {
        break missingId;
      }

      id = R.id.consume_top_tv;
      TextView consumeTopTv = rootView.findViewById(id);
      if (consumeTopTv == null) {
        break missingId;
      }

      id = R.id.consume_total;
      TextView consumeTotal = rootView.findViewById(id);
      if (consumeTotal == null) {
        break missingId;
      }

      id = R.id.date;
      RoundTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fat_progress;
      EnjoyHealthProgressView fatProgress = rootView.findViewById(id);
      if (fatProgress == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.jia1;
      TextView jia1 = rootView.findViewById(id);
      if (jia1 == null) {
        break missingId;
      }

      id = R.id.jia2;
      TextView jia2 = rootView.findViewById(id);
      if (jia2 == null) {
        break missingId;
      }

      id = R.id.jia3;
      TextView jia3 = rootView.findViewById(id);
      if (jia3 == null) {
        break missingId;
      }

      id = R.id.limit_today;
      TextView limitToday = rootView.findViewById(id);
      if (limitToday == null) {
        break missingId;
      }

      id = R.id.lunch_food;
      RoundConstraintLayout lunchFood = rootView.findViewById(id);
      if (lunchFood == null) {
        break missingId;
      }

      id = R.id.lunch_icon;
      ImageView lunchIcon = rootView.findViewById(id);
      if (lunchIcon == null) {
        break missingId;
      }

      id = R.id.lunch_layout;
      EnjoyHealthRecordView lunchLayout = rootView.findViewById(id);
      if (lunchLayout == null) {
        break missingId;
      }

      id = R.id.lunch_tv;
      TextView lunchTv = rootView.findViewById(id);
      if (lunchTv == null) {
        break missingId;
      }

      id = R.id.morning_food;
      RoundConstraintLayout morningFood = rootView.findViewById(id);
      if (morningFood == null) {
        break missingId;
      }

      id = R.id.morning_icon;
      ImageView morningIcon = rootView.findViewById(id);
      if (morningIcon == null) {
        break missingId;
      }

      id = R.id.morning_layout;
      EnjoyHealthRecordView morningLayout = rootView.findViewById(id);
      if (morningLayout == null) {
        break missingId;
      }

      id = R.id.morning_tv;
      TextView morningTv = rootView.findViewById(id);
      if (morningTv == null) {
        break missingId;
      }

      id = R.id.night_food;
      RoundConstraintLayout nightFood = rootView.findViewById(id);
      if (nightFood == null) {
        break missingId;
      }

      id = R.id.night_icon;
      ImageView nightIcon = rootView.findViewById(id);
      if (nightIcon == null) {
        break missingId;
      }

      id = R.id.night_layout;
      EnjoyHealthRecordView nightLayout = rootView.findViewById(id);
      if (nightLayout == null) {
        break missingId;
      }

      id = R.id.night_tv;
      TextView nightTv = rootView.findViewById(id);
      if (nightTv == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullIv = rootView.findViewById(id);
      if (nullIv == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullTv = rootView.findViewById(id);
      if (nullTv == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.protein_progress;
      EnjoyHealthProgressView proteinProgress = rootView.findViewById(id);
      if (proteinProgress == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView upIcon = rootView.findViewById(id);
      if (upIcon == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new TrafficViewEnjoyHealthBinding((ConstraintLayout) rootView, backIcon, cProgress,
          consumeTopLayout, consumeTopTv, consumeTotal, date, fatProgress, group, jia1, jia2, jia3,
          limitToday, lunchFood, lunchIcon, lunchLayout, lunchTv, morningFood, morningIcon,
          morningLayout, morningTv, nightFood, nightIcon, nightLayout, nightTv, nullIv, nullTv,
          progress, proteinProgress, upIcon);
    }
    // Turns the failing id into its full resource name, of the form package:id/entry. For example,
    // a missing up view yields a name ending in id/up, pointing straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a prefix from StringCipher.encrypt, and the exception
    // reaches whoever called bind or inflate.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
