/*
 * Keeps direct references to the five views of the wheel dialog layout: a background image, a
 * close image, an inner ConstraintLayout, a TurnWheelBgView and a RecyclerView. The inflate
 * overloads inflate common_sdk_step_dialog_wheel and delegate to bind. bind resolves the ids one
 * by one and either builds the holder or throws a NullPointerException naming the first missing
 * id.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;
import com.torrerix.page_step.view.TurnWheelBgView;

import unnamed.StringCipher;

/**
 * 滚轮弹窗
 */
public final class CommonSdkStepDialogWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView close;

  /**
   * R.id.layout is read here as a plain ConstraintLayout, while the sign-in, to-finish and
   * turntable bindings read the same id as a RoundConstraintLayout. Each binding's declared type
   * must match its own layout.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * This field is bound from R.id.turn, not from an id that matches the field name.
   */
  @NonNull
  public final TurnWheelBgView turnWheel;

  @NonNull
  public final RecyclerView wheelRecycler;

  private CommonSdkStepDialogWheelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView close, @NonNull ConstraintLayout layout,
      @NonNull TurnWheelBgView turnWheel, @NonNull RecyclerView wheelRecycler) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.layout = layout;
    this.turnWheel = turnWheel;
    this.wheelRecycler = wheelRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepDialogWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepDialogWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand only when attachToParent is true, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogWheelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The most recent id is kept so that a break can report which lookup failed.
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.turn;
      TurnWheelBgView turnWheel = rootView.findViewById(id);
      if (turnWheel == null) {
        break missingId;
      }

      id = R.id.wheel_recycler;
      RecyclerView wheelRecycler = rootView.findViewById(id);
      if (wheelRecycler == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed. A root of any type other than
      // ConstraintLayout throws ClassCastException here.
      return new CommonSdkStepDialogWheelBinding((ConstraintLayout) rootView, bg, close, layout,
          turnWheel, wheelRecycler);
    }
    // The failed id's full resource name is appended to the StringCipher.encrypt result to form
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
