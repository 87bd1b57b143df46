/*
 * Binds the component_activity_calendar layout, rooted at a LinearLayout, to typed fields: the
 * calendarTitle TextView, the calendarDays RecyclerView and the calendarSave RoundTextView. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds the three views by id
 * and throws a NullPointerException naming the first one that is missing.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

public final class ComponentActivityCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calendarTitle;

  @NonNull
  public final RecyclerView calendarDays;

  @NonNull
  public final RoundTextView calendarSave;

  private ComponentActivityCalendarBinding(@NonNull LinearLayout rootView, @NonNull TextView calendarTitle, @NonNull RecyclerView calendarDays, @NonNull RoundTextView calendarSave) {
    this.rootView = rootView;
    this.calendarTitle = calendarTitle;
    this.calendarDays = calendarDays;
    this.calendarSave = calendarSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and not attaching, so the root gets no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies the root's layout params. The attach step below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_activity_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentActivityCalendarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // If calendar_title is present but calendar_days is absent, id stays R.id.calendar_days when
      // the block breaks, and calendar_save is never searched.
      id = R.id.calendar_title;
      TextView calendarTitle = rootView.findViewById(id);
      if (calendarTitle == null) {
        break missingId;
      }

      id = R.id.calendar_days;
      RecyclerView calendarDays = rootView.findViewById(id);
      if (calendarDays == null) {
        break missingId;
      }

      id = R.id.calendar_save;
      RoundTextView calendarSave = rootView.findViewById(id);
      if (calendarSave == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ComponentActivityCalendarBinding((LinearLayout) rootView, calendarTitle, calendarDays, calendarSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the first missing view.
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
