/*
 * Binds the education_view_knowledge_parkour layout to ten typed child views plus its
 * ConstraintLayout root. The inflate overloads inflate the layout and hand the root to bind. bind
 * finds each child by id in a fixed order and passes them all to the private constructor. If any
 * id is absent, bind throws and names that id instead of returning a binding.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewKnowledgeParkourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backNav;

  /**
   * Bound from the id bg, and background2 from bg2, so the field names differ from the layout ids.
   */
  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView background2;

  @NonNull
  public final ImageView ice1;

  @NonNull
  public final ImageView player;

  /**
   * Bound from the id textView36. Renaming this field leaves the layout alone, but renaming that
   * id in the layout makes bind fail.
   */
  @NonNull
  public final TextView label;

  /**
   * tick is a CardView, while tickBox is a RelativeLayout and tickText a TextView, each under its
   * own id. The casts in bind fail if the layout changes their types.
   */
  @NonNull
  public final CardView tick;

  @NonNull
  public final RelativeLayout tickBox;

  @NonNull
  public final TextView tickText;

  @NonNull
  public final CardView tipsBox;

  private EducationViewKnowledgeParkourBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backNav, @NonNull ImageView background, @NonNull ImageView background2,
      @NonNull ImageView ice1, @NonNull ImageView player, @NonNull TextView label,
      @NonNull CardView tick, @NonNull RelativeLayout tickBox, @NonNull TextView tickText,
      @NonNull CardView tipsBox) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.background = background;
    this.background2 = background2;
    this.ice1 = ice1;
    this.player = player;
    this.label = label;
    this.tick = tick;
    this.tickBox = tickBox;
    this.tickText = tickText;
    this.tipsBox = tipsBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewKnowledgeParkourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewKnowledgeParkourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so the binding's root is the
    // inflated layout, never the parent.
    View root = inflater.inflate(R.layout.education_view_knowledge_parkour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewKnowledgeParkourBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that, after a break out of the block, it names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.backNav;
      ImageView backNav = (ImageView) rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView background = (ImageView) rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bg2;
      ImageView background2 = (ImageView) rootView.findViewById(id);
      if (background2 == null) {
        break missingId;
      }

      id = R.id.ice1;
      ImageView ice1 = (ImageView) rootView.findViewById(id);
      if (ice1 == null) {
        break missingId;
      }

      id = R.id.player;
      ImageView player = (ImageView) rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tick;
      CardView tick = (CardView) rootView.findViewById(id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.tickBox;
      RelativeLayout tickBox = (RelativeLayout) rootView.findViewById(id);
      if (tickBox == null) {
        break missingId;
      }

      id = R.id.tickText;
      TextView tickText = (TextView) rootView.findViewById(id);
      if (tickText == null) {
        break missingId;
      }

      id = R.id.tipsBox;
      CardView tipsBox = (CardView) rootView.findViewById(id);
      if (tipsBox == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. getRoot returns this
      // same object.
      return new EducationViewKnowledgeParkourBinding((ConstraintLayout) rootView, backNav,
          background, background2, ice1, player, label, tick, tickBox, tickText, tipsBox);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
