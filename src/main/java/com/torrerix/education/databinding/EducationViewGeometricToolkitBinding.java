/*
 * Wraps the views of the education_view_geometric_toolkit layout. inflate builds the view tree
 * from that layout and passes its root to bind, which looks up five child views by id and stores
 * them, with the root, in final fields. A caller that already has the inflated tree can call bind
 * directly. Either path fails with a NullPointerException naming the first id not found, so a
 * returned binding never holds a null view.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewGeometricToolkitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final RoundImageView mainBackground;

  /**
   * Field names differ from the ids they come from: mainCard comes from geometricMain,
   * mainBackground from geometricMainBg, description from geometricDesc and title from
   * geometricTitle.
   */
  @NonNull
  public final ImageView title;

  private EducationViewGeometricToolkitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView icon, @NonNull CardView mainCard,
      @NonNull RoundImageView mainBackground, @NonNull ImageView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.mainCard = mainCard;
    this.mainBackground = mainBackground;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewGeometricToolkitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewGeometricToolkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it, and attaching
    // is always left to the next step. When attachToParent is true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.education_view_geometric_toolkit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewGeometricToolkitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in the order description, icon, mainCard, mainBackground, title, so that
      // is the order in which a missing id is reported.
      id = R.id.geometricDesc;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.geometricIcon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.geometricMain;
      CardView mainCard = rootView.findViewById(id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.geometricMainBg;
      RoundImageView mainBackground = rootView.findViewById(id);
      if (mainBackground == null) {
        break missingId;
      }

      id = R.id.geometricTitle;
      ImageView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type makes
      // bind throw ClassCastException after all lookups succeed.
      return new EducationViewGeometricToolkitBinding((ConstraintLayout) rootView, description,
          icon, mainCard, mainBackground, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing id, in package:type/entry form,
    // appended to the text StringCipher.encrypt returns.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
