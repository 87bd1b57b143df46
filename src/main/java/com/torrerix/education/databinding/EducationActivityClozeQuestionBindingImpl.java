/*
 * Connects a cloze question screen's layout to a ClozaQuestionViewModel by observing six LiveData
 * values and writing them into the text, text color and visibility of five views. The view model
 * setter and the LiveData change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads only the
 * affected LiveData, re-registers observers in slots 0 to 5, and updates the matching views.
 * onFieldChange dispatches by the same slot numbers that executeBindings registers with, so the
 * two must stay aligned.
 */
package com.torrerix.education.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrerix.education.R;

import unnamed.BR;

/**
 * Holds the view references found by mapBindings and the dirty-bit state; the base class owns the
 * LiveData observers, indexed by slot.
 */
public class EducationActivityClozeQuestionBindingImpl extends EducationActivityClozeQuestionBinding  {

    /**
     * Null because this layout has no included layouts needing their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but take no bound value; each maps to its index in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 6 to 12 are used here because index 0 is the root and 1 to 5 are the views that
        // take bound values, which mapBindings finds by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clozeBack, 6);
        sViewsWithIds.put(R.id.clozePoygon, 7);
        sViewsWithIds.put(R.id.sentenceView, 8);
        sViewsWithIds.put(R.id.people, 9);
        sViewsWithIds.put(R.id.svContainer, 10);
        sViewsWithIds.put(R.id.optionsContainer, 11);
        sViewsWithIds.put(R.id.view, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EducationActivityClozeQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array size, one slot for each index from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EducationActivityClozeQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 6 is the number of observable field slots, matching the six cases in
        // onFieldChange; the other arguments are array entries cast to their view types by index.
        super(bindingComponent, root, 6
            , (com.torrerix.component.view.RoundTextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.torrerix.component.view.RoundTextView) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            );
        // The tags on bound views served only to locate them during mapBindings, so each is reset
        // to null once the reference is held.
        this.checkButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.resultView.setTag(null);
        this.sentenceTextView.setTag(null);
        this.tipView.setTag(null);
        // Stores this binding as the root view's tag so the binding can be found again from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask executeBindings tests (0x1bf, 0x181, 0x182,
                // 0x184, 0x188, 0x190, 0x1a0), so the next pass refreshes all views. Assigning
                // rather than OR-ing drops bits that are now redundant.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including bits from setViewModel or from a LiveData change
            // not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the two ids this layout declares; any other id changes nothing and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setTargetView((android.view.View) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torrerix.education.viewmodel.ClozaQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTargetView(@Nullable android.view.View TargetView) {
        this.mTargetView = TargetView;
    }
    @Override
    public void setViewModel(@Nullable com.torrerix.education.viewmodel.ClozaQuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onQuestionSentenceChange((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onNextContentChange((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onNextVisibilityChange((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onResultColorChange((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onResultTextChange((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onTipTextChange((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot marks nothing, so no rebind follows.
        return false;
    }
    /**
     * Slot 0 (sentenceLive): sets bit 0x1, which drives sentenceTextView's text. Field ids other
     * than BR._all are ignored.
     */
    private boolean onQuestionSentenceChange(androidx.lifecycle.LiveData<java.lang.String> ViewModelSentenceLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (tipLive): bit 0x2 drives nextButton's text under mask 0x182.
     */
    private boolean onNextContentChange(androidx.lifecycle.LiveData<java.lang.String> ViewModelTipLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (answerCheckedLive): bit 0x4 drives the visibility of both buttons under mask 0x184.
     */
    private boolean onNextVisibilityChange(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAnswerCheckedLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (colorLive): bit 0x8 drives resultView's text color.
     */
    private boolean onResultColorChange(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelColorLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (resultLive): bit 0x10 drives resultView's text.
     */
    private boolean onResultTextChange(androidx.lifecycle.LiveData<java.lang.String> ViewModelResultLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (answerLive): bit 0x20 drives tipView's text under mask 0x1a0.
     */
    private boolean onTipTextChange(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. Bits set by another thread after the
        // copy stay in mDirtyFlags and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSentenceLiveGetValue = null;
        int viewModelAnswerCheckedLiveViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelResultLiveGetValue = null;
        int viewModelAnswerCheckedLiveViewINVISIBLEViewVISIBLE = 0;
        int viewModelColorLiveGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelColorLive = null;
        java.lang.String viewModelTipLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTipLive = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSentenceLive = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAnswerCheckedLive = null;
        java.lang.String viewModelAnswerLiveGetValue = null;
        com.torrerix.education.viewmodel.ClozaQuestionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelResultLive = null;
        boolean viewModelAnswerCheckedLiveGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAnswerLive = null;

        // 0x1bf is the union of all the per-value masks; with none of these bits set, all reading
        // is skipped.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Example: a sentenceLive change sets 0x1, and 0x1 & 0x181 is nonzero, so only this
            // block and the sentenceTextView write below run; the other views keep their current
            // values.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.sentenceLive
                        viewModelSentenceLive = viewModel.getSentenceLive();
                    }
                    // Points slot 0 at the current LiveData, so LiveData from a replaced view
                    // model stops triggering this binding; passing null only clears the slot.
                    updateLiveDataRegistration(0, viewModelSentenceLive);


                    // A null LiveData leaves the text null.
                    if (viewModelSentenceLive != null) {
                        // read ViewModel.sentenceLive.getValue()
                        viewModelSentenceLiveGetValue = viewModelSentenceLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.tipLive
                        viewModelTipLive = viewModel.getTipLive();
                    }
                    updateLiveDataRegistration(1, viewModelTipLive);


                    if (viewModelTipLive != null) {
                        // read ViewModel.tipLive.getValue()
                        viewModelTipLiveGetValue = viewModelTipLive.getValue();
                    }
            }

            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.answerCheckedLive
                        viewModelAnswerCheckedLive = viewModel.getAnswerCheckedLive();
                    }
                    updateLiveDataRegistration(2, viewModelAnswerCheckedLive);


                    // safeUnbox turns a null value into false, so an unset answerChecked reads as
                    // unchecked.
                    if (viewModelAnswerCheckedLive != null) {
                        // read ViewModel.answerCheckedLive.getValue()
                        viewModelAnswerCheckedLiveGetValue = safeUnbox(viewModelAnswerCheckedLive.getValue());
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelAnswerCheckedLiveGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewModel.answerCheckedLive.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelAnswerCheckedLiveViewVISIBLEViewINVISIBLE = ((viewModelAnswerCheckedLiveGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read ViewModel.answerCheckedLive.getValue() ? View.INVISIBLE : View.VISIBLE
                    viewModelAnswerCheckedLiveViewINVISIBLEViewVISIBLE = ((viewModelAnswerCheckedLiveGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.colorLive
                        viewModelColorLive = viewModel.getColorLive();
                    }
                    updateLiveDataRegistration(3, viewModelColorLive);


                    if (viewModelColorLive != null) {
                        // read ViewModel.colorLive.getValue()
                        viewModelColorLiveGetValue = safeUnbox(viewModelColorLive.getValue());
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.resultLive
                        viewModelResultLive = viewModel.getResultLive();
                    }
                    updateLiveDataRegistration(4, viewModelResultLive);


                    if (viewModelResultLive != null) {
                        // read ViewModel.resultLive.getValue()
                        viewModelResultLiveGetValue = viewModelResultLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.answerLive
                        viewModelAnswerLive = viewModel.getAnswerLive();
                    }
                    updateLiveDataRegistration(5, viewModelAnswerLive);


                    if (viewModelAnswerLive != null) {
                        // read ViewModel.answerLive.getValue()
                        viewModelAnswerLiveGetValue = viewModelAnswerLive.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x184L) != 0) {

            // Both buttons are set from one boolean, so exactly one of them is visible after each
            // pass.
            this.checkButton.setVisibility(viewModelAnswerCheckedLiveViewINVISIBLEViewVISIBLE);
            this.nextButton.setVisibility(viewModelAnswerCheckedLiveViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // nextButton's label comes from tipLive, not from answerLive.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelTipLiveGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultView, viewModelResultLiveGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The color int is applied as-is, not treated as a resource id.
            this.resultView.setTextColor(viewModelColorLiveGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentenceTextView, viewModelSentenceLiveGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // tipView's text comes from answerLive, which is registered in slot 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipView, viewModelAnswerLiveGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sentenceLive
        flag 1 (0x2L): viewModel.tipLive
        flag 2 (0x4L): viewModel.answerCheckedLive
        flag 3 (0x8L): viewModel.colorLive
        flag 4 (0x10L): viewModel.resultLive
        flag 5 (0x20L): viewModel.answerLive
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
