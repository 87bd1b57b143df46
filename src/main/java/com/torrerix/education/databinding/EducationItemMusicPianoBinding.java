/*
 * Gives typed access to six children of the education_item_music_piano layout: an ImageView, a
 * ProgressBar and four TextViews, all under a ConstraintLayout root. Callers either inflate the
 * layout or pass an existing root to bind. bind looks up the children one by one and creates the
 * binding only after all six are present. When one is absent it throws, naming that view's
 * resource.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemMusicPianoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bound to the id container but typed as a TextView, so the layout element with that id must be
   * a TextView or a subclass.
   */
  @NonNull
  public final TextView containerView;

  @NonNull
  public final ImageView pianoButton;

  @NonNull
  public final TextView pianoDate;

  @NonNull
  public final TextView pianoName;

  @NonNull
  public final ProgressBar pianoProgress;

  @NonNull
  public final TextView pianoTimer;

  private EducationItemMusicPianoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView containerView, @NonNull ImageView pianoButton, @NonNull TextView pianoDate,
      @NonNull TextView pianoName, @NonNull ProgressBar pianoProgress,
      @NonNull TextView pianoTimer) {
    rootLayout = rootView;
    this.containerView = containerView;
    this.pianoButton = pianoButton;
    this.pianoDate = pianoDate;
    this.pianoName = pianoName;
    this.pianoProgress = pianoProgress;
    this.pianoTimer = pianoTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationItemMusicPianoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemMusicPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The parent only supplies layout parameters,
    // and the optional addView below performs the attachment.
    View root = inflater.inflate(R.layout.education_item_music_piano, parent, false);
    // A null parent is accepted only while attachToParent is false; otherwise the addView call
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run container, piano_button, piano_date, piano_name, piano_progress, piano_timer,
   * and the first miss ends the search. For instance, with piano_date and piano_timer both
   * missing, only piano_date is reported.
   */
  @NonNull
  public static EducationItemMusicPianoBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.container;
      TextView containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.piano_button;
      ImageView pianoButton = rootView.findViewById(id);
      if (pianoButton == null) {
        break missingId;
      }

      id = R.id.piano_date;
      TextView pianoDate = rootView.findViewById(id);
      if (pianoDate == null) {
        break missingId;
      }

      id = R.id.piano_name;
      TextView pianoName = rootView.findViewById(id);
      if (pianoName == null) {
        break missingId;
      }

      id = R.id.piano_progress;
      ProgressBar pianoProgress = rootView.findViewById(id);
      if (pianoProgress == null) {
        break missingId;
      }

      id = R.id.piano_timer;
      TextView pianoTimer = rootView.findViewById(id);
      if (pianoTimer == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a root that is not a
      // ConstraintLayout gives a ClassCastException and not the missing-view message.
      return new EducationItemMusicPianoBinding((ConstraintLayout) rootView, containerView,
          pianoButton, pianoDate, pianoName, pianoProgress, pianoTimer);
    }
    // id holds whichever value was assigned last before the break, which is the id that failed its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message ends with the package-qualified resource name returned by
    // getResourceName.
    throw new NullPointerException(StringCipher.encrypt("")
            .concat(missingId));
  }
}
