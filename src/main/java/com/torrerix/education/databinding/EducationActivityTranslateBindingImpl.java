/*
 * Keeps the translate screen's views in step with a TranslateViewModel through six LiveData
 * values: the sentence, navigation hint, answered flag, answer color, result text and translation
 * hint. Setting the view model, or a change in any observed LiveData, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes a snapshot of those bits, clears them, and
 * redoes only the reads and view writes whose masks they hit. Each LiveData is registered under a
 * fixed slot from 0 to 5, and onFieldChange maps a change in that slot back to its dirty bit.
 */
package com.torrerix.education.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrerix.education.viewmodel.TranslateViewModel;

import unnamed.BR;

public class EducationActivityTranslateBindingImpl extends EducationActivityTranslateBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    /**
     * Maps views that have no binding expression to fixed slots 6 to 11 of the bindings array;
     * slots 0 to 5 hold the root and the five views marked for binding in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewIndexById;

    static {
        sViewIndexById = new android.util.SparseIntArray();
        sViewIndexById.put(com.torrerix.education.R.id.translateBack, 6);
        sViewIndexById.put(com.torrerix.education.R.id.translatePoygon, 7);
        sViewIndexById.put(com.torrerix.education.R.id.people, 8);
        sViewIndexById.put(com.torrerix.education.R.id.sentenceView, 9);
        sViewIndexById.put(com.torrerix.education.R.id.translate, 10);
        sViewIndexById.put(com.torrerix.education.R.id.view, 11);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    /**
     * Bits 0x1 to 0x20 stand for LiveData slots 0 to 5, 0x80 for a new view model and 0x100 for a
     * full refresh. It starts with every bit set, and the constructor's invalidateAll narrows it
     * to 0x100.
     */
    private long mDirtyFlags = -1L;

    public EducationActivityTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, slots 0 through 11, matching the highest index in
        // sViewIndexById.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewIndexById));
    }

    private EducationActivityTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields, one per LiveData slot that onFieldChange
        // handles. Each cast takes its view from a fixed slot; for example, slot 10 holds the view
        // with ID R.id.translate, as mapped in sViewIndexById.
        super(bindingComponent, root, 6,
                (com.torrerix.component.view.RoundTextView) bindings[4],
                (com.torrerix.component.view.RoundTextView) bindings[5],
                (android.widget.ImageView) bindings[8],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1],
                (android.view.View) bindings[9],
                (android.widget.TextView) bindings[3],
                (com.torrerix.component.view.RoundEditTextOld) bindings[10],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[7],
                (android.view.View) bindings[11]);
        // The tags used to find these views while mapping are cleared, so the views carry no
        // binding marker afterwards.
        this.checkButton.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.nextButton.setTag(null);
        this.result.setTag(null);
        this.sentenceTextView.setTag(null);
        this.tip.setTag(null);
        // Ties the root view to this binding, so the binding can be looked up again from the root.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask tested in executeBindings, so assigning it (not ORing
            // it) still makes all six sections run; any other pending bits it replaces are already
            // covered.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including one that onFieldChange set after the last pass, means
            // the views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes the two layout variables by their BR id; any other id returns false, which tells
        // the caller this layout has no such variable.
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((TranslateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the reference: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads mView.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable TranslateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is in every read mask, so a new view model makes the next pass re-read all six
            // LiveData objects and register each one again under its slot.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so slot 3 means the answer-color LiveData changed. An unknown slot returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeQuestionSentence((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeSetNextContent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeSetNextVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeResultTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeResultText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeTipText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeQuestionSentence(androidx.lifecycle.LiveData<java.lang.String> ViewModelSentence, int fieldId) {
        // A LiveData change arrives as BR._all; only that id marks slot 0 dirty, and returning
        // true reports that the binding needs a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetNextContent(androidx.lifecycle.LiveData<java.lang.String> ViewModelNavigationHint, int fieldId) {
        // Follows the same rule as slot 0, with bit 0x2, which drives the next button's text.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetNextVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAnswered, int fieldId) {
        // Bit 0x4 drives the visibility of both buttons.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAnswerColor, int fieldId) {
        // Bit 0x8 drives the result text color; bits 0x10 and 0x20 below drive the result and tip
        // text.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultText(androidx.lifecycle.LiveData<java.lang.String> ViewModelResultText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTranslationHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that lands during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the view model or a LiveData is null: null text, color 0 and
        // "not answered".
        java.lang.String sentenceText = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelSentence =null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAnswered =null;
        int ViewModelIsAnsweredViewINVISIBLEViewVISIBLE = 0;
        java.lang.String ViewModelNavigationHintGetValue = null;
        java.lang.Integer ViewModelAnswerColorGetValue = null;
        int ViewModelAnswerColorGetValueInt = 0;
        java.lang.String ViewModelResultTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAnswerColor =null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelResultText =null;
        int ViewModelIsAnsweredViewVISIBLEViewINVISIBLE = 0;
        java.lang.String sentenceTextGetValue = null;
        java.lang.String ViewModelTranslationHintGetValue = null;
        boolean ViewModelIsAnsweredGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelNavigationHint =null;
        boolean ViewModelIsAnswered1 = false;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTranslationHint =null;
        // The field is read once, so the whole pass works on a single view model.
        com.torrerix.education.viewmodel.TranslateViewModel viewModel = mViewModel;

        // 0x1bf combines 0x100, 0x80 and the six slot bits 0x1 to 0x20; if none of them is set
        // there is nothing to read.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 is the full-refresh bit, the view-model bit and slot 0's bit, so a change in
            // any other slot alone skips this read.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.sentence
                    ViewModelSentence = (viewModel != null) ? viewModel.getSentence() : null;
                    // The registration is refreshed even for a null LiveData, in which case slot 0
                    // observes nothing.
                    updateLiveDataRegistration(0, ViewModelSentence);


                    if (ViewModelSentence != null) {
                        // read viewModel.sentence.getValue()
                        sentenceTextGetValue = ViewModelSentence.getValue();
                    }


                    sentenceText = sentenceTextGetValue;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel.navigationHint
                    ViewModelNavigationHint = (viewModel != null) ? viewModel.getNavigationHint() : null;
                    updateLiveDataRegistration(1, ViewModelNavigationHint);


                    if (ViewModelNavigationHint != null) {
                        // read viewModel.navigationHint.getValue()
                        ViewModelNavigationHintGetValue = ViewModelNavigationHint.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    // read viewModel.isAnswered
                    ViewModelIsAnswered = (viewModel != null) ? viewModel.isAnswered() : null;
                    updateLiveDataRegistration(2, ViewModelIsAnswered);


                    // safeUnbox turns a null Boolean into false, so an unset answered flag counts
                    // as not answered.
                    if (ViewModelIsAnswered != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAnswered.getValue())
                        ViewModelIsAnsweredGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsAnswered.getValue());
                    }


                    // Example: true gives checkButton INVISIBLE and nextButton VISIBLE, while
                    // false gives the reverse, so exactly one of the two buttons shows.
                    ViewModelIsAnswered1 = ViewModelIsAnsweredGetValue;
                // These branch bits go only into the local copy and are never written back to
                // mDirtyFlags.
                if((dirtyFlags & 0x184L) != 0) {
                    if(ViewModelIsAnswered1) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAnswered.getValue()) ? View.VISIBLE : View.INVISIBLE
                    ViewModelIsAnsweredViewVISIBLEViewINVISIBLE = ((ViewModelIsAnswered1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAnswered.getValue()) ? View.INVISIBLE : View.VISIBLE
                    ViewModelIsAnsweredViewINVISIBLEViewVISIBLE = ((ViewModelIsAnswered1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // The color is unboxed after the read; a null value becomes 0, which as an ARGB color
            // is fully transparent.
            if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel.answerColor
                    ViewModelAnswerColor = (viewModel != null) ? viewModel.getAnswerColor() : null;
                    updateLiveDataRegistration(3, ViewModelAnswerColor);


                    if (ViewModelAnswerColor != null) {
                        // read viewModel.answerColor.getValue()
                        ViewModelAnswerColorGetValue = ViewModelAnswerColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.answerColor.getValue())
                    ViewModelAnswerColorGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelAnswerColorGetValue);
            }
            // 0x190 selects slot 4, the result text, together with the refresh and view-model
            // bits.
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel.resultText
                    ViewModelResultText = (viewModel != null) ? viewModel.getResultText() : null;
                    updateLiveDataRegistration(4, ViewModelResultText);


                    if (ViewModelResultText != null) {
                        // read viewModel.resultText.getValue()
                        ViewModelResultTextGetValue = ViewModelResultText.getValue();
                    }
            }
            // 0x1a0 selects slot 5, the translation hint shown in tip.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel.translationHint
                    ViewModelTranslationHint = (viewModel != null) ? viewModel.getTranslationHint() : null;
                    updateLiveDataRegistration(5, ViewModelTranslationHint);


                    if (ViewModelTranslationHint != null) {
                        // read viewModel.translationHint.getValue()
                        ViewModelTranslationHintGetValue = ViewModelTranslationHint.getValue();
                    }
            }
        }
        // View writes run only after all reads and use the same masks. Example: a change in
        // navigationHint alone (0x2) rewrites just nextButton's text and leaves its visibility
        // unchanged.
        if ((dirtyFlags & 0x184L) != 0) {

            this.checkButton.setVisibility(ViewModelIsAnsweredViewINVISIBLEViewVISIBLE);
            this.nextButton.setVisibility(ViewModelIsAnsweredViewVISIBLEViewINVISIBLE);
        }
        // nextButton takes its visibility from isAnswered and its text from navigationHint, so
        // either change updates it.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, ViewModelNavigationHintGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.result, ViewModelResultTextGetValue);
        }
        // result takes its text from slot 4 and its color from slot 3, so each can change without
        // touching the other.
        if ((dirtyFlags & 0x188L) != 0) {

            this.result.setTextColor(ViewModelAnswerColorGetValueInt);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // sentenceText is the value read from the sentence LiveData, or null when it or the
            // view model is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentenceTextView, sentenceText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tip, ViewModelTranslationHintGetValue);
        }
    }
}
