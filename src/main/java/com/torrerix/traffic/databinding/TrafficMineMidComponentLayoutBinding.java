/*
 * Gives typed access to the twenty-two named children of the traffic_mine_mid_component_layout
 * layout, whose root is a LinearLayout. The inflate overloads inflate the layout and pass the root
 * to bind. bind finds each child in a fixed order and builds the binding only when all of them are
 * present. The same bind is also called by TrafficMineSlideKnowlegeLayoutBinding on its midView2
 * child, which must therefore contain this layout's ids. The fields are final, so a binding always
 * refers to one inflated tree.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficMineMidComponentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundConstraintLayout JTea;

  @NonNull
  public final RoundConstraintLayout JTeaa;

  @NonNull
  public final RoundConstraintLayout JTeaas;

  @NonNull
  public final RoundConstraintLayout JTewa;

  @NonNull
  public final RoundConstraintLayout JTewaf;

  @NonNull
  public final RoundConstraintLayout cons2;

  /**
   * editText, editTextwf and the other TextView fields are typed as plain TextView. Only eeditText
   * and eeditText3 are EditText, and editTextw is a Spinner, so the field name does not tell the
   * widget type.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final Spinner editTextw;

  @NonNull
  public final TextView editTextwf;

  @NonNull
  public final EditText eeditText;

  @NonNull
  public final EditText eeditText3;

  @NonNull
  public final LinearLayout linearLayout26;

  @NonNull
  public final TextView mmd;

  @NonNull
  public final TextView mmdq;

  @NonNull
  public final TextView mmdqf;

  @NonNull
  public final TextView mmmd;

  @NonNull
  public final TextView mmmdd;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView tx1;

  @NonNull
  public final TextView tx2;

  @NonNull
  public final TextView tx3;

  @NonNull
  public final TextView tx4;

  /**
   * The constructor only stores references. All null checks happen in bind, which is the only
   * caller, so every field is non-null once an instance exists.
   */
  private TrafficMineMidComponentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundConstraintLayout JTea, @NonNull RoundConstraintLayout JTeaa,
      @NonNull RoundConstraintLayout JTeaas, @NonNull RoundConstraintLayout JTewa,
      @NonNull RoundConstraintLayout JTewaf, @NonNull RoundConstraintLayout cons2,
      @NonNull TextView editText, @NonNull Spinner editTextw, @NonNull TextView editTextwf,
      @NonNull EditText eeditText, @NonNull EditText eeditText3,
      @NonNull LinearLayout linearLayout26, @NonNull TextView mmd, @NonNull TextView mmdq,
      @NonNull TextView mmdqf, @NonNull TextView mmmd, @NonNull TextView mmmdd,
      @NonNull TextView textView65, @NonNull TextView tx1, @NonNull TextView tx2,
      @NonNull TextView tx3, @NonNull TextView tx4) {
    // rootView is kept private and exposed through getRoot, while every child view is a public
    // final field.
    this.rootView = rootView;
    this.JTea = JTea;
    this.JTeaa = JTeaa;
    this.JTeaas = JTeaas;
    this.JTewa = JTewa;
    this.JTewaf = JTewaf;
    this.cons2 = cons2;
    this.editText = editText;
    this.editTextw = editTextw;
    this.editTextwf = editTextwf;
    this.eeditText = eeditText;
    this.eeditText3 = eeditText3;
    this.linearLayout26 = linearLayout26;
    this.mmd = mmd;
    this.mmdq = mmdq;
    this.mmdqf = mmdqf;
    this.mmmd = mmmd;
    this.mmmdd = mmmdd;
    this.textView65 = textView65;
    this.tx1 = tx1;
    this.tx2 = tx2;
    this.tx3 = tx3;
    this.tx4 = tx4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficMineMidComponentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficMineMidComponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here. Adding the view is left to the addView call
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_mine_mid_component_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficMineMidComponentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id in id before searching. Any null result breaks out of this block,
    // so the remaining lookups are skipped and only the first missing id is reported.
    missingId: {
      id = R.id.JTea;
      // findViewById searches the root and all its descendants. A child nested inside another
      // container, such as inside one of the RoundConstraintLayouts, is still found.
      RoundConstraintLayout JTea = rootView.findViewById(id);
      if (JTea == null) {
        break missingId;
      }

      id = R.id.JTeaa;
      RoundConstraintLayout JTeaa = rootView.findViewById(id);
      if (JTeaa == null) {
        break missingId;
      }

      id = R.id.JTeaas;
      RoundConstraintLayout JTeaas = rootView.findViewById(id);
      if (JTeaas == null) {
        break missingId;
      }

      id = R.id.JTewa;
      RoundConstraintLayout JTewa = rootView.findViewById(id);
      if (JTewa == null) {
        break missingId;
      }

      id = R.id.JTewaf;
      RoundConstraintLayout JTewaf = rootView.findViewById(id);
      if (JTewaf == null) {
        break missingId;
      }

      id = R.id.cons2;
      RoundConstraintLayout cons2 = rootView.findViewById(id);
      if (cons2 == null) {
        break missingId;
      }

      id = R.id.editText;
      TextView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextw;
      // The declared type decides the cast made by findViewById. If the view with id editTextw is
      // not a Spinner, the failure is a ClassCastException rather than the missing-id exception
      // below.
      Spinner editTextw = rootView.findViewById(id);
      if (editTextw == null) {
        break missingId;
      }

      id = R.id.editTextwf;
      TextView editTextwf = rootView.findViewById(id);
      if (editTextwf == null) {
        break missingId;
      }

      id = R.id.eeditText;
      // eeditText and eeditText3 are EditText, a subclass of TextView. The layout must declare an
      // editable widget for these two ids, while a TextView is enough for editText.
      EditText eeditText = rootView.findViewById(id);
      if (eeditText == null) {
        break missingId;
      }

      id = R.id.eeditText3;
      EditText eeditText3 = rootView.findViewById(id);
      if (eeditText3 == null) {
        break missingId;
      }

      id = R.id.linearLayout26;
      LinearLayout linearLayout26 = rootView.findViewById(id);
      if (linearLayout26 == null) {
        break missingId;
      }

      id = R.id.mmd;
      TextView mmd = rootView.findViewById(id);
      if (mmd == null) {
        break missingId;
      }

      id = R.id.mmdq;
      TextView mmdq = rootView.findViewById(id);
      if (mmdq == null) {
        break missingId;
      }

      id = R.id.mmdqf;
      TextView mmdqf = rootView.findViewById(id);
      if (mmdqf == null) {
        break missingId;
      }

      id = R.id.mmmd;
      TextView mmmd = rootView.findViewById(id);
      if (mmmd == null) {
        break missingId;
      }

      id = R.id.mmmdd;
      TextView mmmdd = rootView.findViewById(id);
      if (mmmdd == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = rootView.findViewById(id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.tx1;
      TextView tx1 = rootView.findViewById(id);
      if (tx1 == null) {
        break missingId;
      }

      id = R.id.tx2;
      TextView tx2 = rootView.findViewById(id);
      if (tx2 == null) {
        break missingId;
      }

      id = R.id.tx3;
      TextView tx3 = rootView.findViewById(id);
      if (tx3 == null) {
        break missingId;
      }

      id = R.id.tx4;
      TextView tx4 = rootView.findViewById(id);
      if (tx4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twenty-two lookups succeed. A tree with
      // every id present but a different root type therefore fails here with ClassCastException.
      return new TrafficMineMidComponentLayoutBinding((LinearLayout) rootView, JTea, JTeaa, JTeaas,
          JTewa, JTewaf, cons2, editText, editTextw, editTextwf, eeditText, eeditText3,
          linearLayout26, mmd, mmdq, mmdqf, mmmd, mmmdd, textView65, tx1, tx2, tx3, tx4);
    }
    // id still holds the value set just before the failed lookup. For example, a layout lacking
    // only tx4 yields the resource name of R.id.tx4 appended to the decoded prefix.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("")
          .concat(missingId));
  }
}
