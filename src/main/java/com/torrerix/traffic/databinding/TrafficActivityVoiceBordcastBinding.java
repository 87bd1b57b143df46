/*
 * Wraps an inflated traffic_activity_voice_bordcast layout and exposes its child views as final
 * fields. Both inflate overloads inflate the layout and pass its root to bind. bind finds every
 * child by id before building the binding, so a binding is created only when all of them exist.
 * bind can also wrap a hierarchy inflated elsewhere, as long as its root is a ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficActivityVoiceBordcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundConstraintLayout clContainer;

  @NonNull
  public final RecyclerView rvVoice;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  private TrafficActivityVoiceBordcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundConstraintLayout clContainer,
      @NonNull RecyclerView rvVoice, @NonNull TextView title, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.clContainer = clContainer;
    this.rvVoice = rvVoice;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficActivityVoiceBordcastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater generates no container layout
    // parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityVoiceBordcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout parameters.
    // Inflating with attachment would return the parent instead of the layout's root, so attaching
    // is done below with addView, and bind still receives the root itself.
    View root = inflater.inflate(R.layout.traffic_activity_voice_bordcast, parent, false);
    // Passing true here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityVoiceBordcastBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clContainer;
      RoundConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.rvVoice;
      RecyclerView rvVoice = rootView.findViewById(id);
      if (rvVoice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new TrafficActivityVoiceBordcastBinding((ConstraintLayout) rootView, back, clContainer,
          rvVoice, title, toolbar);
    }
    // Control reaches this line only through a break, with id holding the first id whose lookup
    // failed. For example, it holds R.id.rvVoice when back and clContainer were found but the list
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
