/*
 * Gives dialog code typed references to the three views of the jl_wx_packet_list_dialog layout.
 * Its top view is a ConstraintLayout, and it includes a RecyclerView under rv_packet. Inflation
 * hands the top view to bind, which requires all three ids to resolve before constructing the
 * binding.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringCipher;

public final class JlWxPacketListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat ivInput;

  /**
   * Holds only the list view; no adapter or layout manager is set in this class, so the caller
   * supplies them.
   */
  @NonNull
  public final RecyclerView rvPacket;

  @NonNull
  public final AppCompatTextView tvNick;

  private JlWxPacketListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat ivInput, @NonNull RecyclerView rvPacket,
      @NonNull AppCompatTextView tvNick) {
    this.rootView = rootView;
    this.ivInput = ivInput;
    this.rvPacket = rvPacket;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlWxPacketListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlWxPacketListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the top view itself, which bind casts to ConstraintLayout; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.jl_wx_packet_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlWxPacketListDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Three lookups run in the order iv_input, rv_packet, tv_nick; the first null stops the rest
    // and leaves id naming that view for the message.
    missingId: {
      id = R.id.iv_input;
      LinearLayoutCompat ivInput = rootView.findViewById(id);
      if (ivInput == null) {
        break missingId;
      }

      id = R.id.rv_packet;
      RecyclerView rvPacket = rootView.findViewById(id);
      if (rvPacket == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppCompatTextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      return new JlWxPacketListDialogBinding((ConstraintLayout) rootView, ivInput, rvPacket, tvNick
      );
    }
    // Resource name of the failed id, appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
            .concat(missingId));
  }
}
