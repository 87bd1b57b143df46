/*
 * View binding for a luggage group header row: a title text and an arrow image under a
 * LinearLayout root, bound from an inflated header view.
 */
package com.torrerix.page_travel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.torrerix.page_travel.R;

public final class ItemLuggageGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView arrowImage;

  private ItemLuggageGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView arrowImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.arrowImage = arrowImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuggageGroupBinding bind(@NonNull View rootView) {
    // Both views are found by ID in the given root and handed to the constructor in parameter
    // order.
    return new ItemLuggageGroupBinding((LinearLayout) rootView, rootView.findViewById(R.id.titleText),
        rootView.findViewById(R.id.arrowImage));
  }
}
