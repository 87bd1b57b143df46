/*
 * Gives typed access to the traffic_sign_boom_all_view layout, whose root is a
 * RoundConstraintLayout holding an ImageView, a RecyclerView and two TextViews. The inflate
 * overloads inflate the layout and call bind. bind looks up the four children by id in order and
 * builds the binding only if all are found. Otherwise it throws with the resource name of the
 * first missing id.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficSignBoomAllViewBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView58;

  /**
   * countdownView holds the TextView found under R.id.time. The constructor parameter is named
   * time and is stored into this field.
   */
  @NonNull
  public final TextView countdownView;

  /**
   * Parameters arrive in the order bind finds them: imageView23, recyclerView, textView58, then
   * the view with id time.
   */
  private TrafficSignBoomAllViewBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView imageView23, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView58, @NonNull TextView time) {
    this.rootView = rootView;
    this.imageView23 = imageView23;
    this.recyclerView = recyclerView;
    this.textView58 = textView58;
    this.countdownView = time;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficSignBoomAllViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficSignBoomAllViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams here. Attaching goes through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.traffic_sign_boom_all_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficSignBoomAllViewBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // id is updated before each lookup, so after a break it identifies the first child that
    // findViewById could not find.
    missingId: {
      id = R.id.imageView23;
      ImageView imageView23 = rootView.findViewById(id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = rootView.findViewById(id);
      if (textView58 == null) {
        break missingId;
      }

      // The id searched for is time, not countdownView. A layout must declare R.id.time for this
      // binding to succeed.
      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast to RoundConstraintLayout happens only after all four children are found, so a
      // wrong root type surfaces here as ClassCastException.
      return new TrafficSignBoomAllViewBinding((RoundConstraintLayout) rootView, imageView23,
          recyclerView, textView58, time);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // R.id.recyclerView yields a name ending in id/recyclerView in the exception message.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("")
          .concat(missingId));
  }
}
