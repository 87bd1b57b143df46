/*
 * Binds the idiom last-activity layout: inflate produces the view tree, and bind collects
 * twenty-one children by id into typed final fields. The lookups run in a fixed order inside a
 * labelled block. The first null result breaks out with its id retained, and the code after the
 * block turns that id into a NullPointerException carrying the resource name. The root is cast to
 * RoundConstraintLayout and stored twice, as rootView and as background. That cast runs after the
 * back-button lookup, so a missing back view is reported before a root of the wrong type would
 * throw.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * Every public field refers to a view inside the tree returned by getRoot, and each is fixed for
 * the life of the binding.
 */
public final class EducationIdiomLastActivityBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Found under R.id.back, not under an id matching this field's name, so the layout must keep
   * that id for bind to succeed.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * Always the same object as rootView, since bind passes the cast root for both parameters.
   */
  @NonNull
  public final RoundConstraintLayout background;

  @NonNull
  public final RoundConstraintLayout in;

  @NonNull
  public final TextView liju;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout line4;

  @NonNull
  public final LinearLayout linearLayout14;

  /**
   * Typed as RoundTextView, so the view under R.id.no must be that class. The generic findViewById
   * result is cast on assignment and throws ClassCastException otherwise. The same applies to yes.
   */
  @NonNull
  public final RoundTextView no;

  @NonNull
  public final TextView shili;

  @NonNull
  public final TextView shiyi;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text22;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text33;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text44;

  @NonNull
  public final TextView theme;

  @NonNull
  public final RoundTextView yes;

  @NonNull
  public final TextView yufa;

  /**
   * Takes the root plus twenty-two views, in the same order bind passes them. Adding a view means
   * changing the fields, this signature and the call in bind together.
   */
  private EducationIdiomLastActivityBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RoundConstraintLayout background,
      @NonNull RoundConstraintLayout in, @NonNull TextView liju, @NonNull LinearLayout line2,
      @NonNull LinearLayout line3, @NonNull LinearLayout line4,
      @NonNull LinearLayout linearLayout14, @NonNull RoundTextView no, @NonNull TextView shili,
      @NonNull TextView shiyi, @NonNull TextView text1, @NonNull TextView text11,
      @NonNull TextView text2, @NonNull TextView text22, @NonNull TextView text3,
      @NonNull TextView text33, @NonNull TextView text4, @NonNull TextView text44,
      @NonNull TextView theme, @NonNull RoundTextView yes, @NonNull TextView yufa) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.background = background;
    this.in = in;
    this.liju = liju;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.linearLayout14 = linearLayout14;
    this.no = no;
    this.shili = shili;
    this.shiyi = shiyi;
    this.text1 = text1;
    this.text11 = text11;
    this.text2 = text2;
    this.text22 = text22;
    this.text3 = text3;
    this.text33 = text33;
    this.text4 = text4;
    this.text44 = text44;
    this.theme = theme;
    this.yes = yes;
    this.yufa = yufa;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    // Returns the cast root, which is also what background holds.
    return rootView;
  }

  @NonNull
  public static EducationIdiomLastActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationIdiomLastActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root, which is what
    // bind expects. Attaching, when requested, happens explicitly on the next line.
    View root = inflater.inflate(R.layout.education_idiom_last_activity, parent, false);
    // A true attachToParent with a null parent throws at addView, so callers pairing them must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationIdiomLastActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // This is the first lookup, so a missing back view is reported even if the root type would
      // also fail the cast below.
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // No lookup here: the root itself becomes background, and a non-RoundConstraintLayout root
      // throws ClassCastException at this point.
      RoundConstraintLayout background = (RoundConstraintLayout) rootView;

      id = R.id.in;
      RoundConstraintLayout in = rootView.findViewById(id);
      if (in == null) {
        break missingId;
      }

      id = R.id.liju;
      TextView liju = rootView.findViewById(id);
      if (liju == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      LinearLayout line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = rootView.findViewById(id);
      if (linearLayout14 == null) {
        break missingId;
      }

      // Both no and yes are RoundTextView lookups, unlike the plain TextView lookups around them.
      id = R.id.no;
      RoundTextView no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.shili;
      TextView shili = rootView.findViewById(id);
      if (shili == null) {
        break missingId;
      }

      id = R.id.shiyi;
      TextView shiyi = rootView.findViewById(id);
      if (shiyi == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text11;
      TextView text11 = rootView.findViewById(id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text22;
      TextView text22 = rootView.findViewById(id);
      if (text22 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text33;
      TextView text33 = rootView.findViewById(id);
      if (text33 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text44;
      TextView text44 = rootView.findViewById(id);
      if (text44 == null) {
        break missingId;
      }

      id = R.id.theme;
      TextView theme = rootView.findViewById(id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      id = R.id.yufa;
      TextView yufa = rootView.findViewById(id);
      if (yufa == null) {
        break missingId;
      }

      // background fills both the rootView slot and the background slot, which is why those two
      // fields end up identical.
      return new EducationIdiomLastActivityBinding(background, backButton,
          background, in, liju, line2, line3, line4, linearLayout14, no, shili, shiyi, text1, text11,
          text2, text22, text3, text33, text4, text44, theme, yes, yufa);
    }
    // Only a break from the block reaches here, and id holds the resource id of the first view
    // found missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the decrypted prefix concatenated with the resource name, so the
    // thrown message identifies which layout entry was absent.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
