/*
 * Maps a layout id to the generated binding class for five education layouts. It checks the id
 * against each layout in turn and builds the matching binding from the given component and root
 * view.
 */
package com.torrerix.education;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrerix.education.databinding.EducationActivityClozeQuestionBindingImpl;
import com.torrerix.education.databinding.EducationActivityStepByEnglishBindingImpl;
import com.torrerix.education.databinding.EducationActivityTranslateBindingImpl;
import com.torrerix.education.databinding.EducationFragmentPhotoSearchSuccessBindingImpl;
import com.torrerix.education.databinding.EducationFragmentTextSearchResultBindingImpl;

/** The education module's data-binding mapper: the English practice and answer search layouts to their bindings. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {

  /**
   * Each layout needs its own branch here. A layout without a branch gets null from this method,
   * and the parent's getDataBinder is not called.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.education_activity_step_by_english) {
      return new EducationActivityStepByEnglishBindingImpl(component, view);
    }
    if (layoutId == R.layout.education_activity_cloze_question) {
      return new EducationActivityClozeQuestionBindingImpl(component, view);
    }
    if (layoutId == R.layout.education_activity_translate) {
      return new EducationActivityTranslateBindingImpl(component, view);
    }
    if (layoutId == R.layout.education_fragment_photo_search_success) {
      return new EducationFragmentPhotoSearchSuccessBindingImpl(component, view);
    }
    if (layoutId == R.layout.education_fragment_text_search_result) {
      return new EducationFragmentTextSearchResultBindingImpl(component, view);
    }
    // Any layout id not listed above ends here.
    return null;
  }
}
