/*
 * Gives typed, non-null access to the three child views of the
 * common_sdk_dialog_tab_payouts_customer layout: a RoundTextView and two TextViews. Both inflate
 * overloads finish in bind. bind finds each view by id in order and throws a NullPointerException
 * naming the first id that is absent.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkDialogTabPayoutsCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.certain, so the field name and the layout id are not the same.
   */
  @NonNull
  public final RoundTextView certainButton;

  @NonNull
  public final TextView statementText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind after all three lookups have succeeded.
   */
  private CommonSdkDialogTabPayoutsCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView certainButton, @NonNull TextView statementText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.certainButton = certainButton;
    this.statementText = statementText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkDialogTabPayoutsCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkDialogTabPayoutsCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view; the parent only supplies layout
    // params, and addView below does any attaching.
    View root = inflater.inflate(R.layout.common_sdk_dialog_tab_payouts_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkDialogTabPayoutsCustomerBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      // certain is checked first, then statement, then title, so when more than one is missing,
      // the error names certain first.
      id = R.id.certain;
      RoundTextView certainButton = rootView.findViewById(id);
      if (certainButton == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statementText = rootView.findViewById(id);
      if (statementText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast means the layout's top element must be a ConstraintLayout.
      return new CommonSdkDialogTabPayoutsCustomerBinding((ConstraintLayout) rootView,
          certainButton, statementText, titleText);
    }
    // Resolves the failed id to its package:type/entry name so it can be added to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
