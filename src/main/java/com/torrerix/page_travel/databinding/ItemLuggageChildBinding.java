/*
 * View binding for a luggage checklist item row: a name text and a check box under a LinearLayout
 * root, bound from an inflated item view.
 */
package com.torrerix.page_travel.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.torrerix.page_travel.R;

public final class ItemLuggageChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CheckBox checkBox;

  private ItemLuggageChildBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
      @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuggageChildBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout for the cast; each view is found once by ID and passed on as
    // found.
    return new ItemLuggageChildBinding((LinearLayout) rootView, rootView.findViewById(R.id.nameText),
        rootView.findViewById(R.id.checkBox));
  }
}
