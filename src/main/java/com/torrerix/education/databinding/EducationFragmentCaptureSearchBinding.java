/*
 * Binds the education_fragment_capture_search layout to six typed child views. These are a CameraX
 * PreviewView, three QMUIAlphaTextView controls, an ImageView and a nested ConstraintLayout.
 * inflate builds the view tree and passes its root to bind, which finds each child by id and
 * builds the binding. If any child is missing, bind throws a NullPointerException ending with that
 * id's resource name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import unnamed.StringCipher;

public final class EducationFragmentCaptureSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView camera;

  @NonNull
  public final QMUIAlphaTextView close;

  @NonNull
  public final ImageView focus;

  /**
   * A ConstraintLayout nested inside the root, found by id like the other children. It is a
   * separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout functionRoot;

  @NonNull
  public final QMUIAlphaTextView photoGraph;

  @NonNull
  public final QMUIAlphaTextView search;

  private EducationFragmentCaptureSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView camera, @NonNull QMUIAlphaTextView close, @NonNull ImageView focus,
      @NonNull ConstraintLayout functionRoot, @NonNull QMUIAlphaTextView photoGraph,
      @NonNull QMUIAlphaTextView search) {
    this.rootView = rootView;
    this.camera = camera;
    this.close = close;
    this.focus = focus;
    this.functionRoot = functionRoot;
    this.photoGraph = photoGraph;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationFragmentCaptureSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationFragmentCaptureSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout's own root, which bind needs. If
    // attachToParent is true the root is added to parent by hand, so parent must be supplied.
    View root = inflater.inflate(R.layout.education_fragment_capture_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationFragmentCaptureSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run camera, close, focus, functionRoot, photoGraph, search. The first null result
    // breaks out with id still naming that view, so later views are not looked up.
    missingId: {
      id = R.id.camera;
      PreviewView camera = (PreviewView) rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.close;
      QMUIAlphaTextView close = (QMUIAlphaTextView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.focus;
      ImageView focus = (ImageView) rootView.findViewById(id);
      if (focus == null) {
        break missingId;
      }

      id = R.id.functionRoot;
      ConstraintLayout functionRoot = (ConstraintLayout) rootView.findViewById(id);
      if (functionRoot == null) {
        break missingId;
      }

      id = R.id.photoGraph;
      QMUIAlphaTextView photoGraph = (QMUIAlphaTextView) rootView.findViewById(id);
      if (photoGraph == null) {
        break missingId;
      }

      id = R.id.search;
      QMUIAlphaTextView search = (QMUIAlphaTextView) rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, as well as containing a ConstraintLayout under
      // functionRoot, for this cast to succeed.
      return new EducationFragmentCaptureSearchBinding((ConstraintLayout) rootView, camera, close,
          focus, functionRoot, photoGraph, search);
    }
    // Only reached from a break. getResourceName turns the failing id into its full package, type
    // and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
