/*
 * Keeps direct references to the views of the to-finish dialog layout: two images, a
 * RoundConstraintLayout, a HorizontalProgressView, five TextViews and a RoundTextView. Both
 * inflate overloads inflate common_sdk_step_dialog_to_finish and pass the root to bind. bind
 * resolves ten ids below the root and builds the holder, whose fields are final. If an id cannot
 * be found, bind throws a NullPointerException naming the first one that failed.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkStepDialogToFinishBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, and bind casts the passed view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * This field is bound from R.id.iv, so the field name and the layout id differ. Renaming the id
   * means changing the lookup in bind, not this field.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundConstraintLayout layout;

  /**
   * This field is bound from R.id.progress.
   */
  @NonNull
  public final HorizontalProgressView progressView;

  @NonNull
  public final TextView progressNow;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView statement;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView toFinish;

  @NonNull
  public final TextView totalProgress;

  /**
   * Parameter order matches the argument list in bind. Six TextView parameters and two ImageView
   * parameters appear among them, so swapping two arguments of the same type compiles without
   * error.
   */
  private CommonSdkStepDialogToFinishBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull ImageView icon, @NonNull RoundConstraintLayout layout,
      @NonNull HorizontalProgressView progressView, @NonNull TextView progressNow,
      @NonNull TextView progressTv, @NonNull TextView statement, @NonNull TextView title,
      @NonNull RoundTextView toFinish, @NonNull TextView totalProgress) {
    this.rootView = rootView;
    this.close = close;
    this.icon = icon;
    this.layout = layout;
    this.progressView = progressView;
    this.progressNow = progressNow;
    this.progressTv = progressTv;
    this.statement = statement;
    this.title = title;
    this.toFinish = toFinish;
    this.totalProgress = totalProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepDialogToFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepDialogToFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the root is added by hand only when attachToParent is
    // true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_to_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogToFinishBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup first stores its id, so after a break id still names the view that was absent.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.progress;
      HorizontalProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.progress_now;
      TextView progressNow = rootView.findViewById(id);
      if (progressNow == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = rootView.findViewById(id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_finish;
      RoundTextView toFinish = rootView.findViewById(id);
      if (toFinish == null) {
        break missingId;
      }

      id = R.id.total_progress;
      TextView totalProgress = rootView.findViewById(id);
      if (totalProgress == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new CommonSdkStepDialogToFinishBinding((LinearLayout) rootView, close, icon, layout,
          progressView, progressNow, progressTv, statement, title, toFinish, totalProgress);
    }
    // The full resource name of the failed id is appended to the StringCipher.encrypt result to
    // form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
