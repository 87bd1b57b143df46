/*
 * Holds typed references to the views of the education_activity_geometric_toolkit layout, so
 * callers avoid repeated id lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind resolves each child id in a fixed order and only then builds the instance through the
 * private constructor. All fields are final and set once, so a binding always reflects the view
 * tree as it was at bind time. A missing child makes bind throw, so no binding is ever returned
 * with null fields.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.GeometricShapeView;

import unnamed.StringCipher;

public final class EducationActivityGeometricToolkitBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; its ConstraintLayout type comes from the
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final RoundTextView clearButton;

  @NonNull
  public final RoundTextView computeButton;

  @NonNull
  public final RoundTextView copyButton;

  @NonNull
  public final GeometricShapeView geometricShape;

  @NonNull
  public final RoundEditText inputA;

  @NonNull
  public final RoundEditText inputB;

  @NonNull
  public final LinearLayout inputBoxA;

  @NonNull
  public final LinearLayout inputBoxB;

  @NonNull
  public final LinearLayout inputBoxC;

  @NonNull
  public final RoundEditText inputC;

  @NonNull
  public final TextView inputParam;

  /**
   * Resolved from R.id.linearLayout3, so the field name and the layout id differ; renaming that id
   * in the layout means changing the lookup in bind too.
   */
  @NonNull
  public final LinearLayout outputContainer;

  /**
   * Resolved from R.id.output.
   */
  @NonNull
  public final RoundEditText outputText;

  /**
   * Resolved from R.id.startNav.
   */
  @NonNull
  public final RecyclerView startNavList;

  @NonNull
  public final TextView titleA;

  @NonNull
  public final TextView titleB;

  @NonNull
  public final TextView titleC;

  @NonNull
  public final TextView titleOutput;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it found; the
   * parameters are positional and must match the call at the end of bind.
   */
  private EducationActivityGeometricToolkitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull RoundTextView clearButton,
      @NonNull RoundTextView computeButton, @NonNull RoundTextView copyButton,
      @NonNull GeometricShapeView geometricShape, @NonNull RoundEditText inputA,
      @NonNull RoundEditText inputB, @NonNull LinearLayout inputBoxA,
      @NonNull LinearLayout inputBoxB, @NonNull LinearLayout inputBoxC,
      @NonNull RoundEditText inputC, @NonNull TextView inputParam,
      @NonNull LinearLayout outputContainer, @NonNull RoundEditText outputText,
      @NonNull RecyclerView startNavList, @NonNull TextView titleA, @NonNull TextView titleB,
      @NonNull TextView titleC, @NonNull TextView titleOutput) {
    this.rootView = rootView;
    this.background = background;
    this.clearButton = clearButton;
    this.computeButton = computeButton;
    this.copyButton = copyButton;
    this.geometricShape = geometricShape;
    this.inputA = inputA;
    this.inputB = inputB;
    this.inputBoxA = inputBoxA;
    this.inputBoxB = inputBoxB;
    this.inputBoxC = inputBoxC;
    this.inputC = inputC;
    this.inputParam = inputParam;
    this.outputContainer = outputContainer;
    this.outputText = outputText;
    this.startNavList = startNavList;
    this.titleA = titleA;
    this.titleB = titleB;
    this.titleC = titleC;
    this.titleOutput = titleOutput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static EducationActivityGeometricToolkitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGeometricToolkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies layout params for root.
    // LayoutInflater would return the parent if attaching, so attaching is done separately below
    // and bind always receives the inflated root.
    View root = inflater.inflate(R.layout.education_activity_geometric_toolkit, parent, false);
    // When attachToParent is true the parent is dereferenced, so it must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups in bind search only root and its descendants, so attaching first does not change
    // what is found.
    return bind(root);
  }

  @NonNull
  public static EducationActivityGeometricToolkitBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so after a break id still names the view that
      // was not found. For example, if bg and clear resolve but compute does not, the break leaves
      // id equal to R.id.compute.
      id = R.id.bg;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.clear;
      RoundTextView clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.compute;
      RoundTextView computeButton = rootView.findViewById(id);
      if (computeButton == null) {
        break missingId;
      }

      id = R.id.copy;
      RoundTextView copyButton = rootView.findViewById(id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.geometricShape;
      GeometricShapeView geometricShape = rootView.findViewById(id);
      if (geometricShape == null) {
        break missingId;
      }

      id = R.id.inputA;
      RoundEditText inputA = rootView.findViewById(id);
      if (inputA == null) {
        break missingId;
      }

      id = R.id.inputB;
      RoundEditText inputB = rootView.findViewById(id);
      if (inputB == null) {
        break missingId;
      }

      id = R.id.inputBoxA;
      LinearLayout inputBoxA = rootView.findViewById(id);
      if (inputBoxA == null) {
        break missingId;
      }

      id = R.id.inputBoxB;
      LinearLayout inputBoxB = rootView.findViewById(id);
      if (inputBoxB == null) {
        break missingId;
      }

      id = R.id.inputBoxC;
      LinearLayout inputBoxC = rootView.findViewById(id);
      if (inputBoxC == null) {
        break missingId;
      }

      id = R.id.inputC;
      RoundEditText inputC = rootView.findViewById(id);
      if (inputC == null) {
        break missingId;
      }

      id = R.id.inputParam;
      TextView inputParam = rootView.findViewById(id);
      if (inputParam == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout outputContainer = rootView.findViewById(id);
      if (outputContainer == null) {
        break missingId;
      }

      id = R.id.output;
      RoundEditText outputText = rootView.findViewById(id);
      if (outputText == null) {
        break missingId;
      }

      id = R.id.startNav;
      RecyclerView startNavList = rootView.findViewById(id);
      if (startNavList == null) {
        break missingId;
      }

      id = R.id.titleA;
      TextView titleA = rootView.findViewById(id);
      if (titleA == null) {
        break missingId;
      }

      id = R.id.titleB;
      TextView titleB = rootView.findViewById(id);
      if (titleB == null) {
        break missingId;
      }

      id = R.id.titleC;
      TextView titleC = rootView.findViewById(id);
      if (titleC == null) {
        break missingId;
      }

      id = R.id.titleOutput;
      TextView titleOutput = rootView.findViewById(id);
      if (titleOutput == null) {
        break missingId;
      }

      // Even when all children were found, the cast throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      return new EducationActivityGeometricToolkitBinding((ConstraintLayout) rootView, background,
          clearButton, computeButton, copyButton, geometricShape, inputA, inputB, inputBoxA,
          inputBoxB, inputBoxC, inputC, inputParam, outputContainer, outputText, startNavList,
          titleA, titleB, titleC, titleOutput);
    }
    // Reached only through a break; getResourceName gives the qualified package:id/name form, for
    // example ending in id/copy when the copy lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCipher.encrypt result followed by the resource name, so a mismatch
    // between layout and binding fails at bind time rather than at first use of a field.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
