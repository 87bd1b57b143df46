/*
 * Wraps an inflated traffic_activity_walk_record layout and exposes its child views as final
 * fields, whose names mostly differ from the layout ids. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each child by id in a fixed order and builds the
 * binding only when every one is found. bind can also wrap a hierarchy inflated elsewhere,
 * provided its root is a ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import unnamed.StringCipher;

public final class TrafficActivityWalkRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final QMUIConstraintLayout walkChangeDate;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView lastButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RecyclerView recordList;

  private TrafficActivityWalkRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bg, @NonNull ImageView walkBack,
      @NonNull QMUIConstraintLayout walkChangeDate, @NonNull TextView walkDate,
      @NonNull ImageView walkLast, @NonNull ImageView walkNext, @NonNull ImageView walkNull,
      @NonNull RecyclerView walkRecycler) {
    // Each field takes the view found under a differently named id: bg goes to background,
    // walk_back to backButton, walk_date to dateText, walk_last to lastButton, walk_next to
    // nextButton, walk_null to emptyView and walk_recycler to recordList. Only walkChangeDate
    // keeps its id's name, so a search by field name will not find the layout id.
    this.rootView = rootView;
    this.background = bg;
    this.backButton = walkBack;
    this.walkChangeDate = walkChangeDate;
    this.dateText = walkDate;
    this.lastButton = walkLast;
    this.nextButton = walkNext;
    this.emptyView = walkNull;
    this.recordList = walkRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficActivityWalkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityWalkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because inflating with attachment would return
    // the parent instead of the root that bind needs. Attaching, when requested, happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.traffic_activity_walk_record, parent, false);
    // Passing true here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityWalkRecordBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    // When several views are absent, the order of the lookups decides which one is reported.
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.walk_back;
      ImageView walkBack = rootView.findViewById(id);
      if (walkBack == null) {
        break missingId;
      }

      id = R.id.walk_change_date;
      QMUIConstraintLayout walkChangeDate = rootView.findViewById(id);
      if (walkChangeDate == null) {
        break missingId;
      }

      id = R.id.walk_date;
      TextView walkDate = rootView.findViewById(id);
      if (walkDate == null) {
        break missingId;
      }

      id = R.id.walk_last;
      ImageView walkLast = rootView.findViewById(id);
      if (walkLast == null) {
        break missingId;
      }

      id = R.id.walk_next;
      ImageView walkNext = rootView.findViewById(id);
      if (walkNext == null) {
        break missingId;
      }

      id = R.id.walk_null;
      ImageView walkNull = rootView.findViewById(id);
      if (walkNull == null) {
        break missingId;
      }

      id = R.id.walk_recycler;
      RecyclerView walkRecycler = rootView.findViewById(id);
      if (walkRecycler == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of another type throws a ClassCastException
      // here, even when all eight children were found.
      return new TrafficActivityWalkRecordBinding((ConstraintLayout) rootView, bg, walkBack,
          walkChangeDate, walkDate, walkLast, walkNext, walkNull, walkRecycler);
    }
    // For example, if walk_date is absent, the three lookups before it succeed and the fourth
    // check breaks. The exception message then ends with the walk_date resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
