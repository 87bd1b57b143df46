/*
 * Binds eleven views of the education_activity_consult_search layout. These are header controls, a
 * search bar made of a RoundConstraintLayout with an EditText, icon and RoundTextView button, a
 * RecyclerView, and an empty-state icon and text next to a ConstraintLayout Group. inflate creates
 * the hierarchy and may attach it. bind then resolves every id and either returns an instance with
 * all fields set or throws, so no field is null in a constructed instance.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityConsultSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView backText;

  /**
   * A Group is a ConstraintLayout helper: setting its visibility applies to the views it
   * references, and those views are not listed in this class.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView nullIcon;

  @NonNull
  public final TextView nullText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView searchButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RoundConstraintLayout searchLayout;

  @NonNull
  public final TextView title;

  private EducationActivityConsultSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView backText, @NonNull Group group,
      @NonNull ImageView nullIcon, @NonNull TextView nullText, @NonNull RecyclerView recycler,
      @NonNull RoundTextView searchButton, @NonNull EditText searchInput,
      @NonNull ImageView searchIcon, @NonNull RoundConstraintLayout searchLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.backText = backText;
    this.group = group;
    this.nullIcon = nullIcon;
    this.nullText = nullText;
    this.recycler = recycler;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityConsultSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityConsultSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and is never attached here. Attaching is done
    // afterwards, so the value passed to bind is the inflated view and not the parent.
    View root = inflater.inflate(R.layout.education_activity_consult_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityConsultSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the eleven lookups, in field order. The first lookup that
    // returns null exits this block with id naming that view, and all later lookups are skipped.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backText = (TextView) rootView.findViewById(id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.group;
      // The Group can be found by findViewById because it is itself a View placed in the
      // hierarchy.
      Group group = (Group) rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullIcon = (ImageView) rootView.findViewById(id);
      if (nullIcon == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullText = (TextView) rootView.findViewById(id);
      if (nullText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_bt;
      RoundTextView searchButton = (RoundTextView) rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_et;
      // The view with id search_et must be an EditText or a subclass, or the cast throws
      // ClassCastException.
      EditText searchInput = (EditText) rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIcon = (ImageView) rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RoundConstraintLayout searchLayout = (RoundConstraintLayout) rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Every view was found. The root cast still requires the layout's top view to be a
      // ConstraintLayout.
      return new EducationActivityConsultSearchBinding((ConstraintLayout) rootView, back, backText,
          group, nullIcon, nullText, recycler, searchButton, searchInput, searchIcon, searchLayout,
          title);
    }
    // Example: if search_et is missing but all earlier views exist, the block breaks at that step.
    // id is then R.id.search_et, and the message ends with its resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
