/*
 * Holds typed references to the child views of the education_view_step_music_piano layout so
 * callers reach them without repeated lookups. Both inflate overloads create the layout and hand
 * its root to bind. bind looks up every required id in a fixed order and builds the binding only
 * when all are found. The included layout under R.id.fuck is wrapped in its own
 * EducationViewStepMusicFuckBinding during that same pass. The first absent id stops the pass and
 * raises a NullPointerException naming that resource, so a partly filled binding is never
 * returned.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewStepMusicPianoBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView black1;

  @NonNull
  public final ImageView black2;

  @NonNull
  public final ImageView black3;

  @NonNull
  public final ImageView black4;

  @NonNull
  public final ImageView black5;

  /**
   * Nested binding for the included layout, built from the view found under R.id.fuck, so that
   * layout's own children are reached through this object rather than through fields here.
   */
  @NonNull
  public final EducationViewStepMusicFuckBinding fuck;

  @NonNull
  public final RoundTextView record;

  @NonNull
  public final ImageView recordHistory;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView t7;

  @NonNull
  public final ImageView white1;

  @NonNull
  public final ImageView white2;

  @NonNull
  public final ImageView white3;

  @NonNull
  public final ImageView white4;

  @NonNull
  public final ImageView white5;

  @NonNull
  public final ImageView white6;

  @NonNull
  public final ImageView white7;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null; the
   * references are stored exactly as passed, with no further checks.
   */
  private EducationViewStepMusicPianoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView black1, @NonNull ImageView black2, @NonNull ImageView black3,
      @NonNull ImageView black4, @NonNull ImageView black5,
      @NonNull EducationViewStepMusicFuckBinding fuck, @NonNull RoundTextView record,
      @NonNull ImageView recordHistory, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView t3, @NonNull TextView t4, @NonNull TextView t5, @NonNull TextView t6,
      @NonNull TextView t7, @NonNull ImageView white1, @NonNull ImageView white2,
      @NonNull ImageView white3, @NonNull ImageView white4, @NonNull ImageView white5,
      @NonNull ImageView white6, @NonNull ImageView white7) {
    this.rootView = rootView;
    this.black1 = black1;
    this.black2 = black2;
    this.black3 = black3;
    this.black4 = black4;
    this.black5 = black5;
    this.fuck = fuck;
    this.record = record;
    this.recordHistory = recordHistory;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.t7 = t7;
    this.white1 = white1;
    this.white2 = white2;
    this.white3 = white3;
    this.white4 = white4;
    this.white5 = white5;
    this.white6 = white6;
    this.white7 = white7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewStepMusicPianoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewStepMusicPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater derive layout params from the
    // parent but leaves attaching to the explicit addView below, so root is always the layout's
    // own root view, never the parent.
    View root = inflater.inflate(R.layout.education_view_step_music_piano, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewStepMusicPianoBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the id just
    // tried; reaching the return at the end of the block means all 22 views were found.
    missingId: {
      id = R.id.black1;
      ImageView black1 = rootView.findViewById(id);
      if (black1 == null) {
        break missingId;
      }

      id = R.id.black2;
      ImageView black2 = rootView.findViewById(id);
      if (black2 == null) {
        break missingId;
      }

      id = R.id.black3;
      ImageView black3 = rootView.findViewById(id);
      if (black3 == null) {
        break missingId;
      }

      id = R.id.black4;
      ImageView black4 = rootView.findViewById(id);
      if (black4 == null) {
        break missingId;
      }

      id = R.id.black5;
      ImageView black5 = rootView.findViewById(id);
      if (black5 == null) {
        break missingId;
      }

      id = R.id.fuck;
      // Fetched as a plain View and wrapped at once by the nested binding, before any of the
      // remaining ids are checked.
      View fuck = rootView.findViewById(id);
      if (fuck == null) {
        break missingId;
      }
      EducationViewStepMusicFuckBinding fuckBinding = EducationViewStepMusicFuckBinding.bind(fuck);

      id = R.id.record;
      RoundTextView record = rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }

      id = R.id.record_history;
      ImageView recordHistory = rootView.findViewById(id);
      if (recordHistory == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = rootView.findViewById(id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = rootView.findViewById(id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = rootView.findViewById(id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t6;
      TextView t6 = rootView.findViewById(id);
      if (t6 == null) {
        break missingId;
      }

      id = R.id.t7;
      TextView t7 = rootView.findViewById(id);
      if (t7 == null) {
        break missingId;
      }

      id = R.id.white1;
      ImageView white1 = rootView.findViewById(id);
      if (white1 == null) {
        break missingId;
      }

      id = R.id.white2;
      ImageView white2 = rootView.findViewById(id);
      if (white2 == null) {
        break missingId;
      }

      id = R.id.white3;
      ImageView white3 = rootView.findViewById(id);
      if (white3 == null) {
        break missingId;
      }

      id = R.id.white4;
      ImageView white4 = rootView.findViewById(id);
      if (white4 == null) {
        break missingId;
      }

      id = R.id.white5;
      ImageView white5 = rootView.findViewById(id);
      if (white5 == null) {
        break missingId;
      }

      id = R.id.white6;
      ImageView white6 = rootView.findViewById(id);
      if (white6 == null) {
        break missingId;
      }

      id = R.id.white7;
      ImageView white7 = rootView.findViewById(id);
      if (white7 == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded, so each argument passed here is non-null as the
      // fields declare.
      return new EducationViewStepMusicPianoBinding((ConstraintLayout) rootView, black1, black2,
          black3, black4, black5, fuckBinding, record, recordHistory, t1, t2, t3, t4, t5, t6, t7,
          white1, white2, white3, white4, white5, white6, white7);
    }
    // id is the last value assigned before the break, which is the first absent view: if black1 to
    // black5 exist but R.id.fuck does not, the lookup of R.id.record is never tried and the
    // message names the fuck id.
    String missingId = rootView.getResources().getResourceName(id);
    // The text from StringCipher.encrypt is placed in front of the full resource name from
    // getResourceName.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
