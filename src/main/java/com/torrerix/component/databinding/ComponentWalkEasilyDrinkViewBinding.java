/*
 * Binds the component_walk_easily_drink_view layout, holding its two RoundTextViews, two TextViews
 * and RecyclerView as final fields. The inflate overloads create the tree and pass it to bind, or
 * a caller can bind a tree it already holds. bind finds the five children by their drink_ ids and
 * throws on the first one missing, so a returned binding always has every view.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

public final class ComponentWalkEasilyDrinkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView changePlan;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView have;

  @NonNull
  public final TextView history;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Parameter names follow the drink_ layout ids while the public fields drop that prefix. The
   * argument order must match the order used in bind's return.
   */
  private ComponentWalkEasilyDrinkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView drinkChangePlan, @NonNull RoundTextView drinkContainer,
      @NonNull TextView drinkHave, @NonNull TextView drinkHistory,
      @NonNull RecyclerView drinkRecycler) {
    this.rootView = rootView;
    this.changePlan = drinkChangePlan;
    this.container = drinkContainer;
    this.have = drinkHave;
    this.history = drinkHistory;
    this.recycler = drinkRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentWalkEasilyDrinkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentWalkEasilyDrinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false so that inflate returns the inflated root rather
    // than parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.component_walk_easily_drink_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentWalkEasilyDrinkViewBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in a fixed order and a missing one stops the rest, so only the first
    // absent view is reported even when several are missing.
    missingId: {
      id = R.id.drink_changePlan;
      RoundTextView changePlan = rootView.findViewById(id);
      if (changePlan == null) {
        break missingId;
      }

      id = R.id.drink_container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.drink_have;
      TextView have = rootView.findViewById(id);
      if (have == null) {
        break missingId;
      }

      id = R.id.drink_history;
      TextView history = rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      id = R.id.drink_recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Reaching this return means all five views were found under rootView, and rootView itself
      // must be a ConstraintLayout for the cast to succeed.
      return new ComponentWalkEasilyDrinkViewBinding((ConstraintLayout) rootView, changePlan,
          container, have, history, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
