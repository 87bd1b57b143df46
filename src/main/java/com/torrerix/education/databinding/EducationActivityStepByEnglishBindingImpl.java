/*
 * Implements the step-by-English binding by observing seven LiveData values of the view model and
 * writing them into five views: the next button's text and visibility, the translation tip, the
 * feedback text and its colour, the composed sentence, and the sentence tip. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, re-reads the LiveData whose bits are set and updates only the matching views.
 * Slot numbers 0 to 6 tie each LiveData's observer registration, its onChange method and its dirty
 * bit together.
 */
package com.torrerix.education.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrerix.education.R;

import unnamed.BR;

public class EducationActivityStepByEnglishBindingImpl extends EducationActivityStepByEnglishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are only referenced, with no bound value, to slots 6 to 12 of the
     * bindings array. Slot 0 is the root, and slots 1 to 5 hold the views that receive values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stepByBack, 6);
        sViewsWithIds.put(R.id.stepByPoygon, 7);
        sViewsWithIds.put(R.id.sentenceView, 8);
        sViewsWithIds.put(R.id.people, 9);
        sViewsWithIds.put(R.id.svContainer, 10);
        sViewsWithIds.put(R.id.flexboxLayout, 11);
        sViewsWithIds.put(R.id.view, 12);
    }

    /**
     * Bits 0x1 to 0x40 mark LiveData slots 0 to 6, 0x80 marks a new view model and 0x200 a full
     * refresh. Starting at -1 sets every bit until the constructor's invalidateAll replaces it
     * with 0x200.
     */
    private long mDirtyFlags = -1;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public EducationActivityStepByEnglishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, covering the indices 0 to 12 read in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private EducationActivityStepByEnglishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData observer slots that onFieldChange and
        // updateLiveDataRegistration address.
        super(bindingComponent, root, 7
                , (com.google.android.flexbox.FlexboxLayout) bindings[11]
                , (com.torrerix.component.view.RoundTextView) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ScrollView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[12]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags on the root and on the five value-receiving views, which mapBindings
        // used to locate them, now that each view is held in a field.
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.questionTip.setTag(null);
        this.result.setTag(null);
        this.text.setTag(null);
        this.tip.setTag(null);
        // Associates this binding with root so the data-binding library can find it again from the
        // view.
        setRootTag(root);
        // Schedules a first full pass so the views are filled even if no LiveData ever changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 is included in every mask executeBindings tests,
                // so this one bit makes every LiveData re-register and every view update on the
                // next pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // view-model change or LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves variableSet false, so callers can tell that this layout
        // does not declare that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.torrerix.education.viewmodel.StepByEnglishViewModel) variable);
        }
        else if (BR.boundView == variableId) {
            setBoundView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrerix.education.viewmodel.StepByEnglishViewModel ViewModel) {
        // The field is written before the flag is raised, so a pass triggered by the flag reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of all seven per-view masks, so a new model, or null, makes every slot
            // re-register against the model's getters. For example, 0x80 & 0x281 = 0x80, so the
            // next button's text is re-read.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setBoundView(@Nullable android.view.View boundView) {
        // Only stores the reference: no dirty bit is set and executeBindings reads nothing from
        // it, so changing it triggers no view update.
        this.mBoundView = boundView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 status text, 1 feedback
        // text, 2 translation, 3 sentence text, 4 colour, 5 composed sentence, 6 result state. The
        // return value tells the base class whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeNextContent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeResultText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeQuestionTip((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTipText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeResultColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeSpliceText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSetNextVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNextContent(androidx.lifecycle.LiveData<java.lang.String> ViewModelNextContent, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty; any other field id returns
        // false and causes no rebind, and the same rule holds in each onChange method below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultText(androidx.lifecycle.LiveData<java.lang.String> ViewModelResultText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestionTip(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuestionTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTipText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelResultColor, int fieldId) {
        // 0x10 appears only in the colour mask 0x290, so a colour change rewrites the result's
        // colour but not its text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpliceText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSpliceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetNextVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSetNextVisibility, int fieldId) {
        // 0x40 appears only in mask 0x2c0, which drives the next button's visibility and nothing
        // else.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives while this pass
        // runs sets fresh bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelNextContent = null;
        java.lang.String viewModelStatusTextNextContent = null;
        int viewModelSetNextButtonVisible = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFeedbackTextResultText = null;
        // Read once into a local so every slot in this pass works from the same model, even if
        // setViewModel runs meanwhile.
        com.torrerix.education.viewmodel.StepByEnglishViewModel viewModel = mViewModel;
        java.lang.String viewModelFeedbackTextResultText1 = null;
        int viewModelResultColorGetValueViewModelColorStateResultColor = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelResultColor = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSpliceText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTranslationQuestionTip = null;
        java.lang.String viewModelSpliceTextTipText = null;
        java.lang.String viewModelTranslationQuestionTip1 = null;
        java.lang.String viewModelSentenceTextTipText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSetNextVisibility = null;
        java.lang.Boolean viewModelSetNextVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSentenceText = null;
        boolean viewModelSetNextVisibilityGetValueBoolean = false;

        // 0x2ff is the union of 0x200, 0x80 and 0x1 to 0x40. Every per-view mask below is a subset
        // of it, so skipping this block also skips every view write after it.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // Example: a status-text change sets only 0x1. 0x1 & 0x281 is non-zero, while 0x1
            // masked with 0x282, 0x284, 0x288, 0x290, 0x2a0 or 0x2c0 gives zero, so only the next
            // button's text is refreshed.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        viewModelNextContent = viewModel.getStatusText();
                    }
                    // Points slot 0 at whatever the current model returns, or at null when there
                    // is no model, so observation follows model swaps. The other slots below do
                    // the same.
                    updateLiveDataRegistration(0, viewModelNextContent);


                    if (viewModelNextContent != null) {
                        viewModelStatusTextNextContent = viewModelNextContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (viewModel != null) {
                        viewModelFeedbackTextResultText = viewModel.getFeedbackText();
                    }
                    updateLiveDataRegistration(1, viewModelFeedbackTextResultText);


                    if (viewModelFeedbackTextResultText != null) {
                        viewModelFeedbackTextResultText1 = viewModelFeedbackTextResultText.getValue();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (viewModel != null) {
                        viewModelResultColor = viewModel.getColorState();
                    }
                    updateLiveDataRegistration(4, viewModelResultColor);


                    if (viewModelResultColor != null) {
                        // safeUnbox turns a null Integer into 0, so with no model or no colour
                        // value the result text gets colour 0, which is fully transparent.
                        viewModelResultColorGetValueViewModelColorStateResultColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (viewModel != null) {
                        viewModelSpliceText = viewModel.getComposedSentence();
                    }
                    updateLiveDataRegistration(5, viewModelSpliceText);


                    if (viewModelSpliceText != null) {
                        viewModelSpliceTextTipText = viewModelSpliceText.getValue();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (viewModel != null) {
                        viewModelTranslationQuestionTip = viewModel.getTranslation();
                    }
                    updateLiveDataRegistration(2, viewModelTranslationQuestionTip);


                    if (viewModelTranslationQuestionTip != null) {
                        viewModelTranslationQuestionTip1 = viewModelTranslationQuestionTip.getValue();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (viewModel != null) {
                        viewModelSentenceText = viewModel.getSentenceText();
                    }
                    updateLiveDataRegistration(3, viewModelSentenceText);


                    if (viewModelSentenceText != null) {
                        viewModelSentenceTextTipText = viewModelSentenceText.getValue();
                    }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (viewModel != null) {
                        viewModelSetNextVisibility = viewModel.getResultState();
                    }
                    updateLiveDataRegistration(6, viewModelSetNextVisibility);


                    if (viewModelSetNextVisibility != null) {
                        viewModelSetNextVisibilityGetValue = viewModelSetNextVisibility.getValue();
                    }


                    // A null Boolean, from a missing model or an unset LiveData, leaves the flag
                    // false, which makes the button INVISIBLE.
                    if (viewModelSetNextVisibilityGetValue != null) {
                        viewModelSetNextVisibilityGetValueBoolean = viewModelSetNextVisibilityGetValue.booleanValue();
                    }
                if((dirtyFlags & 0x2c0L) != 0) {
                    if(viewModelSetNextVisibilityGetValueBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // the next button is shown when the flag is true and kept in layout otherwise
                    viewModelSetNextButtonVisible = ((viewModelSetNextVisibilityGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x281L) != 0) {

            TextViewBindingAdapter.setText(this.nextButton, viewModelStatusTextNextContent);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            // The local's default of 0 (VISIBLE) is never used here, because the same 0x2c0 test
            // computed its value above.
            this.nextButton.setVisibility(viewModelSetNextButtonVisible);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            TextViewBindingAdapter.setText(this.questionTip, viewModelTranslationQuestionTip1);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // The result's text and colour are driven by separate bits (0x2 and 0x10), so either
            // can change without rewriting the other.
            TextViewBindingAdapter.setText(this.result, viewModelFeedbackTextResultText1);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            this.result.setTextColor(viewModelResultColorGetValueViewModelColorStateResultColor);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            TextViewBindingAdapter.setText(this.text, viewModelSpliceTextTipText);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            TextViewBindingAdapter.setText(this.tip, viewModelSentenceTextTipText);
        }
    }
}
