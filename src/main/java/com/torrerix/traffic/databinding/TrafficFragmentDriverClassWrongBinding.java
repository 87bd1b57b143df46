/*
 * Binds the views of the traffic_fragment_driver_class_wrong layout. inflate builds the view tree
 * and passes its root to bind, which looks up seven child views by id and gives them, with the
 * root, to the private constructor. Callers get either a binding whose fields are all non-null or
 * a NullPointerException naming the first id that was not found.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficFragmentDriverClassWrongBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the root to ConstraintLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView lastButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * argument is non-null.
   */
  private TrafficFragmentDriverClassWrongBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ConstraintLayout constraintLayout13,
      @NonNull ImageView delete, @NonNull ImageView last, @NonNull ImageView next,
      @NonNull TextView type, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backButton = back;
    this.constraintLayout13 = constraintLayout13;
    this.deleteButton = delete;
    this.lastButton = last;
    this.nextButton = next;
    this.typeText = type;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFragmentDriverClassWrongBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverClassWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so that inflate returns the
    // layout's own root rather than the parent; the parent is used only to build layout params.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_class_wrong, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverClassWrongBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the order back, constraintLayout13, delete, last, next, type, view_pager; for
    // example, if back and constraintLayout13 are found but delete is not, id still holds
    // R.id.delete when the block is left.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = rootView.findViewById(id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.last;
      ImageView last = rootView.findViewById(id);
      if (last == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new TrafficFragmentDriverClassWrongBinding((ConstraintLayout) rootView, back,
          constraintLayout13, delete, last, next, type, viewPager);
    }
    // Converts the id left in id into its full resource name, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
