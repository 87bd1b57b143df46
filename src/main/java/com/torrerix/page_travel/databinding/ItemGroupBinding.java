/*
 * View binding for a group row of the travel list: time and amount text views, plus an arrow image
 * that the layout may leave out, bound from an already inflated LinearLayout row.
 */
package com.torrerix.page_travel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torrerix.page_travel.R;

public final class ItemGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView money;

  /**
   * Marked Nullable, so a row layout without an arrow view binds with this field null, and callers
   * must check it before use.
   */
  @Nullable
  public final ImageView arrow;

  private ItemGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView time, @NonNull TextView money,
      @Nullable ImageView arrow) {
    this.rootView = rootView;
    this.time = time;
    this.money = money;
    this.arrow = arrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    // The lookups feed the constructor directly in parameter order; only arrow is declared as
    // possibly null.
    return new ItemGroupBinding((LinearLayout) rootView, rootView.findViewById(R.id.time),
        rootView.findViewById(R.id.money), rootView.findViewById(R.id.arrow));
  }
}
