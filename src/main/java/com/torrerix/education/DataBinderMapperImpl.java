package com.torrerix.education;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrerix.education.databinding.EducationActivityClozeQuestionBindingImpl;
import com.torrerix.education.databinding.EducationActivityStepByEnglishBindingImpl;
import com.torrerix.education.databinding.EducationActivityTranslateBindingImpl;

/** The education module's data-binding mapper: the English practice layouts to their bindings. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {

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
    return null;
  }
}
