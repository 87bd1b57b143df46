/*
 * Holds typed references to the views of the common_sdk_fragment_game_time layout under a
 * ConstraintLayout root: five image-and-label pairs, a HorizontalProgressView, a RoundTextView and
 * a title image. Both inflate overloads build the view tree and pass it to bind, and bind can also
 * be called directly on a tree inflated elsewhere. bind looks up each id once, in a fixed order,
 * and hands the results to the private constructor, which only stores them. The fields are final,
 * so an instance keeps the views found when bind ran.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

/**
 * A new view has to be added in three places (field, constructor parameter and bind), and the
 * constructor arguments are positional, so their order in bind must match the parameter list.
 */
public final class CommonSdkFragmentGameTimeBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout, and it is reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hour1;

  @NonNull
  public final TextView hour1Tv;

  @NonNull
  public final ImageView hour2;

  @NonNull
  public final TextView hour2Tv;

  @NonNull
  public final ImageView min15;

  @NonNull
  public final TextView min15Tv;

  @NonNull
  public final ImageView min30;

  @NonNull
  public final TextView min30Tv;

  @NonNull
  public final ImageView min5;

  @NonNull
  public final TextView min5Tv;

  @NonNull
  public final HorizontalProgressView progress;

  @NonNull
  public final RoundTextView reward;

  @NonNull
  public final ImageView titleIv;

  /**
   * Private, so bind is the only way to build an instance, and every field has already passed
   * bind's null check.
   */
  private CommonSdkFragmentGameTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hour1, @NonNull TextView hour1Tv, @NonNull ImageView hour2,
      @NonNull TextView hour2Tv, @NonNull ImageView min15, @NonNull TextView min15Tv,
      @NonNull ImageView min30, @NonNull TextView min30Tv, @NonNull ImageView min5,
      @NonNull TextView min5Tv, @NonNull HorizontalProgressView progress,
      @NonNull RoundTextView reward, @NonNull ImageView titleIv) {
    this.rootView = rootView;
    this.hour1 = hour1;
    this.hour1Tv = hour1Tv;
    this.hour2 = hour2;
    this.hour2Tv = hour2Tv;
    this.min15 = min15;
    this.min15Tv = min15Tv;
    this.min30 = min30;
    this.min30Tv = min30Tv;
    this.min5 = min5;
    this.min5Tv = min5Tv;
    this.progress = progress;
    this.reward = reward;
    this.titleIv = titleIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFragmentGameTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFragmentGameTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params, and attach is false so that the addView
    // below is the single attach path. If attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.common_sdk_fragment_game_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFragmentGameTimeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    missingId: {
      // Lookups run in this order, so only the first missing id is reported. For example, if
      // hour_1 exists but hour1_tv does not, id ends as R.id.hour1_tv and the views after it are
      // never looked up.
      id = R.id.hour_1;
      // findViewById also searches descendants. A view of a different class under this id fails
      // the cast with ClassCastException rather than reaching the null check.
      ImageView hour1 = (ImageView) rootView.findViewById(id);
      if (hour1 == null) {
        break missingId;
      }

      id = R.id.hour1_tv;
      TextView hour1Tv = (TextView) rootView.findViewById(id);
      if (hour1Tv == null) {
        break missingId;
      }

      id = R.id.hour_2;
      ImageView hour2 = (ImageView) rootView.findViewById(id);
      if (hour2 == null) {
        break missingId;
      }

      id = R.id.hour2_tv;
      TextView hour2Tv = (TextView) rootView.findViewById(id);
      if (hour2Tv == null) {
        break missingId;
      }

      id = R.id.min_15;
      ImageView min15 = (ImageView) rootView.findViewById(id);
      if (min15 == null) {
        break missingId;
      }

      id = R.id.min15_tv;
      TextView min15Tv = (TextView) rootView.findViewById(id);
      if (min15Tv == null) {
        break missingId;
      }

      id = R.id.min_30;
      ImageView min30 = (ImageView) rootView.findViewById(id);
      if (min30 == null) {
        break missingId;
      }

      id = R.id.min30_tv;
      TextView min30Tv = (TextView) rootView.findViewById(id);
      if (min30Tv == null) {
        break missingId;
      }

      id = R.id.min_5;
      ImageView min5 = (ImageView) rootView.findViewById(id);
      if (min5 == null) {
        break missingId;
      }

      id = R.id.min5_tv;
      TextView min5Tv = (TextView) rootView.findViewById(id);
      if (min5Tv == null) {
        break missingId;
      }

      id = R.id.progress;
      HorizontalProgressView progress = (HorizontalProgressView) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.reward;
      RoundTextView reward = (RoundTextView) rootView.findViewById(id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.title_iv;
      ImageView titleIv = (ImageView) rootView.findViewById(id);
      if (titleIv == null) {
        break missingId;
      }

      return new CommonSdkFragmentGameTimeBinding((ConstraintLayout) rootView, hour1, hour1Tv,
          hour2, hour2Tv, min15, min15Tv, min30, min30Tv, min5, min5Tv, progress, reward, titleIv);
    }
    // getResourceName turns the int id into its full package:type/entry form, giving a readable
    // name for the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the StringCipher.encrypt result. Because the result is
    // thrown as a NullPointerException, a layout lacking any of the thirteen views never yields a
    // binding.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
