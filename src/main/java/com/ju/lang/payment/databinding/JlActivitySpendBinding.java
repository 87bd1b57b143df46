package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.page.payment.view.TorreRixPaymentLoadingProgressView;
import com.ju.lang.payment.R;

import unnamed.StringCipher;

public final class JlActivitySpendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final FrameLayout flAdContainerAgain;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flContentBg;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final FrameLayout flHighPriceAdContainer;

  @NonNull
  public final TorreRixPaymentLoadingProgressView pvProgress;

  private JlActivitySpendBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdContainer, @NonNull FrameLayout flAdContainerAgain,
      @NonNull FrameLayout flBg, @NonNull FrameLayout flContent, @NonNull FrameLayout flContentBg,
      @NonNull FrameLayout flFragment, @NonNull FrameLayout flHighPriceAdContainer,
      @NonNull TorreRixPaymentLoadingProgressView pvProgress) {
    this.root = rootView;
    this.flAdContainer = flAdContainer;
    this.flAdContainerAgain = flAdContainerAgain;
    this.flBg = flBg;
    this.flContent = flContent;
    this.flContentBg = flContentBg;
    this.flFragment = flFragment;
    this.flHighPriceAdContainer = flHighPriceAdContainer;
    this.pvProgress = pvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static JlActivitySpendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlActivitySpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jl_activity_spend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlActivitySpendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.fl_ad_container_again;
      FrameLayout flAdContainerAgain = rootView.findViewById(id);
      if (flAdContainerAgain == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      FrameLayout flBg = rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_content_bg;
      FrameLayout flContentBg = rootView.findViewById(id);
      if (flContentBg == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = rootView.findViewById(id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.fl_high_price_ad_container;
      FrameLayout flHighPriceAdContainer = rootView.findViewById(id);
      if (flHighPriceAdContainer == null) {
        break missingId;
      }

      id = R.id.pv_progress;
      TorreRixPaymentLoadingProgressView pvProgress = rootView.findViewById(id);
      if (pvProgress == null) {
        break missingId;
      }

      return new JlActivitySpendBinding((ConstraintLayout) rootView, flAdContainer,
          flAdContainerAgain, flBg, flContent, flContentBg, flFragment, flHighPriceAdContainer,
          pvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
