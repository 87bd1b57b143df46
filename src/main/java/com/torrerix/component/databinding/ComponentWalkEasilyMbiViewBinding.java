/*
 * Binds the component_walk_easily_mbi_view layout, exposing eleven child views (RoundTextViews,
 * RoundEditTexts, an ImageView, a TextView and four LinearLayouts) as final fields. inflate builds
 * the tree and delegates to bind. bind resolves every child by its walk_bmi_ id and returns a
 * binding only when all are present, otherwise it throws with the name of the first missing id.
 * The binding holds nothing beyond these references and never changes after construction.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

public final class ComponentWalkEasilyMbiViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView bmi;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundEditText height;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RoundTextView state;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout ver1;

  @NonNull
  public final LinearLayout ver2;

  @NonNull
  public final LinearLayout ver3;

  @NonNull
  public final LinearLayout ver4;

  @NonNull
  public final RoundEditText weight;

  /**
   * The eleven views arrive in the same order bind looks them up, which is alphabetical by id.
   * Each is stored unchanged in a field named by the id's last part.
   */
  private ComponentWalkEasilyMbiViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView walkBmiBmi, @NonNull RoundTextView walkBmiContainer,
      @NonNull RoundEditText walkBmiHeight, @NonNull ImageView walkBmiImg,
      @NonNull RoundTextView walkBmiState, @NonNull TextView walkBmiTitle,
      @NonNull LinearLayout walkBmiVer1, @NonNull LinearLayout walkBmiVer2,
      @NonNull LinearLayout walkBmiVer3, @NonNull LinearLayout walkBmiVer4,
      @NonNull RoundEditText walkBmiWeight) {
    this.rootView = rootView;
    this.bmi = walkBmiBmi;
    this.container = walkBmiContainer;
    this.height = walkBmiHeight;
    this.img = walkBmiImg;
    this.state = walkBmiState;
    this.title = walkBmiTitle;
    this.ver1 = walkBmiVer1;
    this.ver2 = walkBmiVer2;
    this.ver3 = walkBmiVer3;
    this.ver4 = walkBmiVer4;
    this.weight = walkBmiWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentWalkEasilyMbiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent given, the inflater builds the new root's layout params from parent even though
   * the root is not attached yet. Attaching is left to the addView below.
   */
  @NonNull
  public static ComponentWalkEasilyMbiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_walk_easily_mbi_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentWalkEasilyMbiViewBinding bind(@NonNull View rootView) {
    int id;
    // All eleven lookups share one id variable, and each lookup overwrites it before searching, so
    // a null result leaves its own id behind for the error path. Example: if walk_bmi_img is
    // absent, bmi, container and height are found, id becomes R.id.walk_bmi_img, and the remaining
    // seven lookups are skipped.
    missingId: {
      id = R.id.walk_bmi_bmi;
      RoundTextView bmi = rootView.findViewById(id);
      if (bmi == null) {
        break missingId;
      }

      id = R.id.walk_bmi_container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.walk_bmi_height;
      // findViewById is generic, so assigning its result to RoundEditText casts it. A view of
      // another class under this id causes ClassCastException rather than taking the missing-id
      // path.
      RoundEditText height = rootView.findViewById(id);
      if (height == null) {
        break missingId;
      }

      id = R.id.walk_bmi_img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.walk_bmi_state;
      RoundTextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.walk_bmi_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.walk_bmi_ver1;
      LinearLayout ver1 = rootView.findViewById(id);
      if (ver1 == null) {
        break missingId;
      }

      id = R.id.walk_bmi_ver2;
      LinearLayout ver2 = rootView.findViewById(id);
      if (ver2 == null) {
        break missingId;
      }

      id = R.id.walk_bmi_ver3;
      LinearLayout ver3 = rootView.findViewById(id);
      if (ver3 == null) {
        break missingId;
      }

      id = R.id.walk_bmi_ver4;
      LinearLayout ver4 = rootView.findViewById(id);
      if (ver4 == null) {
        break missingId;
      }

      id = R.id.walk_bmi_weight;
      RoundEditText weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      return new ComponentWalkEasilyMbiViewBinding((ConstraintLayout) rootView, bmi, container,
          height, img, state, title, ver1, ver2, ver3, ver4, weight);
    }
    // This line is only reached through a break, so id is the first missing one. The message joins
    // the StringCipher output with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
