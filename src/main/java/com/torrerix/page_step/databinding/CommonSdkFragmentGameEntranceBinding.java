/*
 * Gives typed, non-null access to two children of the common_sdk_fragment_game_entrance layout: a
 * LinearLayout bound from the container id and a RoundConstraintLayout bound from the layout id.
 * Inflating goes through bind, which checks both ids in order and throws a NullPointerException
 * naming the first missing one.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkFragmentGameEntranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Bound from R.id.layout, not from an id that matches the field name.
   */
  @NonNull
  public final RoundConstraintLayout entranceLayout;

  /**
   * Private, so only bind creates instances, and it does so after both lookups have returned
   * non-null views.
   */
  private CommonSdkFragmentGameEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull RoundConstraintLayout entranceLayout) {
    this.rootView = rootView;
    this.container = container;
    this.entranceLayout = entranceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFragmentGameEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFragmentGameEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Any parent only provides layout params, and the attachToParent
    // flag decides whether addView is called before bind.
    View root = inflater.inflate(R.layout.common_sdk_fragment_game_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFragmentGameEntranceBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      // container is checked before layout, so if both are missing, the error names container.
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout entranceLayout = rootView.findViewById(id);
      if (entranceLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, or it fails with
      // ClassCastException.
      return new CommonSdkFragmentGameEntranceBinding((ConstraintLayout) rootView, container,
          entranceLayout);
    }
    // id holds whichever lookup failed, and its resource name is added to the text returned by
    // StringCipher.encrypt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
