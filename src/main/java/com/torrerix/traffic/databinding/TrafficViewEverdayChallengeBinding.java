/*
 * Gives typed access to eight child views of the traffic_view_everday_challenge layout, whose root
 * must be a ConstraintLayout. Callers inflate through either overload, both of which finish in
 * bind, or pass an already inflated view to bind. bind looks children up in a fixed order and
 * throws at the first id not found, so a returned binding never holds a null field, and getRoot
 * returns the same root view that was bound.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficViewEverdayChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView challengeCertain;

  @NonNull
  public final ImageView challengeClock;

  @NonNull
  public final RoundConstraintLayout challengeLayout;

  @NonNull
  public final TextView challengeQuestion;

  @NonNull
  public final RecyclerView challengeRecycler;

  @NonNull
  public final TextView challengeTime;

  @NonNull
  public final TextView challengeTitle;

  @NonNull
  public final TextView topBg;

  private TrafficViewEverdayChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView challengeCertain, @NonNull ImageView challengeClock,
      @NonNull RoundConstraintLayout challengeLayout, @NonNull TextView challengeQuestion,
      @NonNull RecyclerView challengeRecycler, @NonNull TextView challengeTime,
      @NonNull TextView challengeTitle, @NonNull TextView topBg) {
    this.rootView = rootView;
    this.challengeCertain = challengeCertain;
    this.challengeClock = challengeClock;
    this.challengeLayout = challengeLayout;
    this.challengeQuestion = challengeQuestion;
    this.challengeRecycler = challengeRecycler;
    this.challengeTime = challengeTime;
    this.challengeTitle = challengeTitle;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewEverdayChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater drops the root's layout_ attributes, and the caller must add the
    // returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewEverdayChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the new view rather than
    // parent, and addView below does the attach.
    View root = inflater.inflate(R.layout.traffic_view_everday_challenge, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewEverdayChallengeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed check breaks here to the throw; because lookups run top to bottom, only the
    // first missing id is reported, e.g. if both challenge_time and top_bg are absent, id ends as
    // R.id.challenge_time.
    missingId: {
      id = R.id.challenge_certain;
      RoundTextView challengeCertain = rootView.findViewById(id);
      if (challengeCertain == null) {
        break missingId;
      }

      id = R.id.challenge_clock;
      ImageView challengeClock = rootView.findViewById(id);
      if (challengeClock == null) {
        break missingId;
      }

      id = R.id.challenge_layout;
      RoundConstraintLayout challengeLayout = rootView.findViewById(id);
      if (challengeLayout == null) {
        break missingId;
      }

      id = R.id.challenge_question;
      TextView challengeQuestion = rootView.findViewById(id);
      if (challengeQuestion == null) {
        break missingId;
      }

      id = R.id.challenge_recycler;
      RecyclerView challengeRecycler = rootView.findViewById(id);
      if (challengeRecycler == null) {
        break missingId;
      }

      id = R.id.challenge_time;
      TextView challengeTime = rootView.findViewById(id);
      if (challengeTime == null) {
        break missingId;
      }

      id = R.id.challenge_title;
      TextView challengeTitle = rootView.findViewById(id);
      if (challengeTitle == null) {
        break missingId;
      }

      id = R.id.top_bg;
      TextView topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast fails with ClassCastException when
      // the root is another view type.
      return new TrafficViewEverdayChallengeBinding((ConstraintLayout) rootView, challengeCertain,
          challengeClock, challengeLayout, challengeQuestion, challengeRecycler, challengeTime,
          challengeTitle, topBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the failed id is appended to the string from StringCipher.encrypt to
    // form the exception message.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
