/*
 * View binding for a child row of the travel list: a click area, an icon, a title and an amount
 * under a LinearLayout root, built only through bind from an already inflated row view.
 */
package com.torrerix.page_travel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.torrerix.page_travel.R;

public final class ItemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clickArea;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView money;

  private ItemChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clickArea,
      @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView money) {
    this.rootView = rootView;
    this.clickArea = clickArea;
    this.icon = icon;
    this.title = title;
    this.money = money;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildBinding bind(@NonNull View rootView) {
    // Each lookup result goes straight into the constructor in parameter order, with no labelled
    // check for a missing ID.
    return new ItemChildBinding((LinearLayout) rootView, rootView.findViewById(R.id.clickArea),
        rootView.findViewById(R.id.icon), rootView.findViewById(R.id.title), rootView.findViewById(R.id.money));
  }
}
