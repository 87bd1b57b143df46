/*
 * Connects the driver practice screen's layout to a PracticeViewModel and one shared click
 * listener, keeping the views in step with twelve LiveData values. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose source bit, or the view-model or
 * invalidate-all bit, is set. Each pass re-reads the affected LiveData from the current view model
 * and re-registers it under a fixed local field id from 0 to 11, which is how onFieldChange knows
 * which bit to set when a value changes. Strings fill the answer, question, title and count views,
 * two Booleans show or hide three Group views, and the listener is attached to sixteen views.
 */
package com.torrerix.traffic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrerix.traffic.R;

import unnamed.BR2;

public class TrafficActivityDriverPracticeBindingImpl extends TrafficActivityDriverPracticeBinding {

    /**
     * No included layouts are merged into this binding, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for views found by id rather than by a
     * binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 25 to 36 hold views that no expression writes to, so they are located by id; slots
        // 0 to 24 come from the layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.toolbarTitle, 26);
        sViewsWithIds.put(R.id.dotEx1, 27);
        sViewsWithIds.put(R.id.dotEx2, 28);
        sViewsWithIds.put(R.id.dotEx3, 29);
        sViewsWithIds.put(R.id.questionImg, 30);
        sViewsWithIds.put(R.id.middleView, 31);
        sViewsWithIds.put(R.id.tvAnalysis, 32);
        sViewsWithIds.put(R.id.scContainer, 33);
        sViewsWithIds.put(R.id.countContainer, 34);
        sViewsWithIds.put(R.id.ivRight, 35);
        sViewsWithIds.put(R.id.ivError, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The three Group views are held only here because executeBindings changes their visibility;
     * other views are fields of the base class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group choiceGroup;
    @NonNull
    private final androidx.constraintlayout.widget.Group nonChoiceGroup;
    @NonNull
    private final androidx.constraintlayout.widget.Group explainGroup;

    /**
     * Public entry point: gathers the views from the inflated root and passes them to the private
     * constructor.
     */
    public TrafficActivityDriverPracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the size of the bindings array, covering slot indices 0 to 36; every index cast
        // below must stay under that size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the view array in slot order and hands each slot to the base class by position, so
     * the order of the casts must match the base constructor's parameters.
     */
    private TrafficActivityDriverPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local field ids (0 to 11) that updateLiveDataRegistration and
        // onFieldChange use; adding a LiveData source would need this count raised.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (com.torrerix.component.view.RoundTextView) bindings[27]
            , (com.torrerix.component.view.RoundTextView) bindings[28]
            , (com.torrerix.component.view.RoundTextView) bindings[29]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[31]
            , (com.torrerix.component.view.RoundImageView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (com.torrerix.component.view.RoundCircleView) bindings[6]
            , (com.torrerix.component.view.RoundCircleView) bindings[4]
            , (android.widget.ScrollView) bindings[33]
            , (com.torrerix.component.view.RoundTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.torrerix.component.view.RoundCircleView) bindings[8]
            , (com.torrerix.component.view.RoundTextView) bindings[7]
            , (com.torrerix.component.view.RoundTextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (com.torrerix.component.view.RoundCircleView) bindings[9]
            , (com.torrerix.component.view.RoundCircleView) bindings[10]
            , (com.torrerix.component.view.RoundCircleView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (com.torrerix.component.view.RoundTextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tag each bound view carried so mapBindings could find it, leaving the tag
        // free once the view is held by this binding.
        this.answerA.setTag(null);
        this.answerB.setTag(null);
        this.answerC.setTag(null);
        this.answerD.setTag(null);
        this.backButton.setTag(null);
        this.titleIcon.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 18, 19 and 20 are the choice, non-choice and explanation groups whose visibility
        // the two Boolean values control.
        this.choiceGroup = (androidx.constraintlayout.widget.Group) bindings[18];
        this.choiceGroup.setTag(null);
        this.nonChoiceGroup = (androidx.constraintlayout.widget.Group) bindings[19];
        this.nonChoiceGroup.setTag(null);
        this.explainGroup = (androidx.constraintlayout.widget.Group) bindings[20];
        this.explainGroup.setTag(null);
        this.questionText.setTag(null);
        this.rightCircle.setTag(null);
        this.errorCircle.setTag(null);
        this.titleType.setTag(null);
        this.optionMarkA.setTag(null);
        this.adjustRightText.setTag(null);
        this.adjustErrorText.setTag(null);
        this.optionMarkB.setTag(null);
        this.optionMarkC.setTag(null);
        this.optionMarkD.setTag(null);
        this.errorText.setTag(null);
        this.explainText.setTag(null);
        this.nextButton.setTag(null);
        this.rightText.setTag(null);
        this.titleText.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets bit 15 so the first executeBindings runs every branch; this replaces the all-ones
        // starting value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Marks everything stale and schedules a rebind, so the next pass re-reads all LiveData and
     * re-attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is bit 15; every mask tested in executeBindings (0xcfff, 0xa000 and each
                // 0xc0xx) includes it, so no branch is skipped.
                mDirtyFlags = 0x8000L;
        }
        // Only schedules the work; views change when executeBindings runs.
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, that is, between a setter or LiveData change and the
     * next executeBindings, which resets the bits to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR2 id to the matching typed setter; the cast throws
     * ClassCastException if the object's type does not match that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR2.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR2.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR2.viewModel == variableId) {
            setViewModel((com.torrerix.traffic.viewmodel.PracticeViewModel) variable);
        }
        else {
            // An unknown id is not an error here; false tells the caller this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind, and executeBindings
     * does not read mView, so no view changes.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * A new listener, null included, is applied to the sixteen clickable views on the next pass.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 13 is matched only by the 0xa000 mask, so a listener change rebinds click
            // listeners and no text or visibility.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding that the clickListener variable changed before the
        // rebind is scheduled.
        notifyPropertyChanged(BR2.clickListener);
        super.requestRebind();
    }
    /**
     * Replacing the view model makes every LiveData read stale, because each getter is called on
     * the old object.
     */
    @Override
    public void setViewModel(@Nullable com.torrerix.traffic.viewmodel.PracticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 14 is in 0xcfff and in every 0xc0xx mask, so all twelve LiveData are re-read
            // from the new model and re-registered; the listener branch (0xa000) is left alone.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR2.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration for that LiveData, so each
     * case must match the index used in executeBindings; a true result tells the base class the
     * binding must run again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOptionA((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOptionC((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelChoiceVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCorrectCountLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOptionB((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelWrongCountLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTypeLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelOptionD((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelExplain((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelExplainVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelQuestion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 11 are ignored and ask for no rebind.
        return false;
    }
    /**
     * Each handler reacts only to BR2._all, which a LiveData change reports, and sets one dirty
     * bit; here bit 0 (0x1) refreshes the text of answerA.
     */
    private boolean onChangeViewModelOptionA(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerA, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) refreshes the text of answerC.
     */
    private boolean onChangeViewModelOptionC(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerC, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) recomputes the visibility of both the choice and non-choice groups.
     */
    private boolean onChangeViewModelChoiceVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsChoiceType, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) refreshes titleText with the progress text.
     */
    private boolean onChangeViewModelProgressText(androidx.lifecycle.LiveData<java.lang.String> ViewModelRecordDoneQuestionCount, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) refreshes rightText with the correct-answer count.
     */
    private boolean onChangeViewModelCorrectCountLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelRightQuestionCount, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) refreshes the text of answerB.
     */
    private boolean onChangeViewModelOptionB(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerB, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) refreshes errorText with the wrong-answer count.
     */
    private boolean onChangeViewModelWrongCountLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorQuestionCount, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) refreshes titleType.
     */
    private boolean onChangeViewModelTypeLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuestionType, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) refreshes the text of answerD.
     */
    private boolean onChangeViewModelOptionD(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerD, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) refreshes explainText.
     */
    private boolean onChangeViewModelExplain(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuestionExplain, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) recomputes the explanation group's visibility.
     */
    private boolean onChangeViewModelExplainVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowExplain, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) refreshes questionText.
     */
    private boolean onChangeViewModelQuestion(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuestionTitle, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending updates: it first reads and re-registers the LiveData values whose bits are
     * set, then writes only the views tied to those bits. For example, a change in optionB sets
     * 0x20: only the 0xc020 branches match, so answerB gets new text while the click listeners
     * (0xa000) and all other views are untouched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change that arrives during
        // this pass sets a fresh bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelOptionA = null;
        java.lang.String viewModelOptionAGetValue = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOptionC = null;
        java.lang.String viewModelOptionCGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelChoiceVisible = null;
        boolean viewModelChoiceVisibleGetValue = false;
        int viewModelChoiceVisibleBooleanViewVISIBLEViewGONE = 0;
        int viewModelChoiceVisibleBooleanViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProgressText = null;
        java.lang.String viewModelProgressTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCorrectCountLiveData = null;
        java.lang.String viewModelCorrectCountLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOptionB = null;
        java.lang.String viewModelOptionBGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWrongCountLiveData = null;
        java.lang.String viewModelWrongCountLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTypeLabel = null;
        java.lang.String viewModelTypeLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOptionD = null;
        java.lang.String viewModelOptionDGetValue = null;
        com.torrerix.traffic.viewmodel.PracticeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelExplain = null;
        java.lang.String viewModelExplainGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExplainVisible = null;
        boolean viewModelExplainVisibleGetValue = false;
        int viewModelExplainVisibleBooleanViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuestion = null;
        java.lang.String viewModelQuestionGetValue = null;

        // 0xcfff covers bits 0 to 11 plus 14 and 15; if only bit 13 is set, every LiveData read is
        // skipped and only listeners are rebound.
        if ((dirtyFlags & 0xcfffL) != 0) {


            // Each branch test combines its own source bit with bits 14 and 15, so a new view
            // model or invalidateAll also reaches it.
            if ((dirtyFlags & 0xc001L) != 0) {

                    // With no view model the LiveData stays null, and the view below gets null
                    // text.
                    if (viewModel != null) {
                        // read viewModel.optionA
                        viewModelOptionA = viewModel.getOptionA();
                    }
                    // Registers an observer on this LiveData under id 0 so its changes reach
                    // onFieldChange case 0; passing null drops the observer from the previous view
                    // model.
                    updateLiveDataRegistration(0, viewModelOptionA);


                    // A LiveData that has never been set yields null here as well.
                    if (viewModelOptionA != null) {
                        // read viewModel.optionA.getValue()
                        viewModelOptionAGetValue = viewModelOptionA.getValue();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.optionC
                        viewModelOptionC = viewModel.getOptionC();
                    }
                    updateLiveDataRegistration(1, viewModelOptionC);


                    if (viewModelOptionC != null) {
                        // read viewModel.optionC.getValue()
                        viewModelOptionCGetValue = viewModelOptionC.getValue();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.choiceVisible
                        viewModelChoiceVisible = viewModel.getChoiceVisible();
                    }
                    updateLiveDataRegistration(2, viewModelChoiceVisible);


                    // safeUnbox turns a null Boolean into false, so a missing view model or unset
                    // value shows the non-choice group and hides the choice group.
                    if (viewModelChoiceVisible != null) {
                        // read viewModel.choiceVisible.getValue()
                        viewModelChoiceVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChoiceVisible.getValue());
                    }
                // Records which branch was taken by setting bits 16 to 21 in the local copy only;
                // mDirtyFlags is not changed.
                if((dirtyFlags & 0xc004L) != 0) {
                    if(viewModelChoiceVisibleGetValue) {
                            dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModel.choiceVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelChoiceVisibleBooleanViewVISIBLEViewGONE = ((viewModelChoiceVisibleGetValue) ? (android.view.View.VISIBLE) : ((android.view.View.GONE)));
                    // read viewModel.choiceVisible.getValue() ? View.GONE : View.VISIBLE
                    viewModelChoiceVisibleBooleanViewGONEViewVISIBLE = ((viewModelChoiceVisibleGetValue) ? (android.view.View.GONE) : ((android.view.View.VISIBLE)));
            }
            // The progress text feeds titleText, registered under id 3.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressText
                        viewModelProgressText = viewModel.getProgressText();
                    }
                    updateLiveDataRegistration(3, viewModelProgressText);


                    if (viewModelProgressText != null) {
                        // read viewModel.progressText.getValue()
                        viewModelProgressTextGetValue = viewModelProgressText.getValue();
                    }
            }
            // The correct count feeds rightText, registered under id 4.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.correctCountLiveData
                        viewModelCorrectCountLiveData = viewModel.getCorrectCountLiveData();
                    }
                    updateLiveDataRegistration(4, viewModelCorrectCountLiveData);


                    if (viewModelCorrectCountLiveData != null) {
                        // read viewModel.correctCountLiveData.getValue()
                        viewModelCorrectCountLiveDataGetValue = viewModelCorrectCountLiveData.getValue();
                    }
            }
            // Option B feeds answerB, registered under id 5, which is why its bit sits between the
            // progress and count bits.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.optionB
                        viewModelOptionB = viewModel.getOptionB();
                    }
                    updateLiveDataRegistration(5, viewModelOptionB);


                    if (viewModelOptionB != null) {
                        // read viewModel.optionB.getValue()
                        viewModelOptionBGetValue = viewModelOptionB.getValue();
                    }
            }
            // The wrong count feeds errorText, registered under id 6.
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wrongCountLiveData
                        viewModelWrongCountLiveData = viewModel.getWrongCountLiveData();
                    }
                    updateLiveDataRegistration(6, viewModelWrongCountLiveData);


                    if (viewModelWrongCountLiveData != null) {
                        // read viewModel.wrongCountLiveData.getValue()
                        viewModelWrongCountLiveDataGetValue = viewModelWrongCountLiveData.getValue();
                    }
            }
            // The type label feeds titleType, registered under id 7.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeLabel
                        viewModelTypeLabel = viewModel.getTypeLabel();
                    }
                    updateLiveDataRegistration(7, viewModelTypeLabel);


                    if (viewModelTypeLabel != null) {
                        // read viewModel.typeLabel.getValue()
                        viewModelTypeLabelGetValue = viewModelTypeLabel.getValue();
                    }
            }
            // Option D feeds answerD, registered under id 8.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.optionD
                        viewModelOptionD = viewModel.getOptionD();
                    }
                    updateLiveDataRegistration(8, viewModelOptionD);


                    if (viewModelOptionD != null) {
                        // read viewModel.optionD.getValue()
                        viewModelOptionDGetValue = viewModelOptionD.getValue();
                    }
            }
            // The explanation feeds explainText, registered under id 9.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.explain
                        viewModelExplain = viewModel.getExplain();
                    }
                    updateLiveDataRegistration(9, viewModelExplain);


                    if (viewModelExplain != null) {
                        // read viewModel.explain.getValue()
                        viewModelExplainGetValue = viewModelExplain.getValue();
                    }
            }
            // Registered under id 10; a null value unboxes to false and hides the explanation
            // group.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.explainVisible
                        viewModelExplainVisible = viewModel.getExplainVisible();
                    }
                    updateLiveDataRegistration(10, viewModelExplainVisible);


                    if (viewModelExplainVisible != null) {
                        // read viewModel.explainVisible.getValue()
                        viewModelExplainVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExplainVisible.getValue());
                    }
                // Sets bit 18 or 19 in the local copy to record the branch chosen for the
                // explanation visibility.
                if((dirtyFlags & 0xc400L) != 0) {
                    if(viewModelExplainVisibleGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.explainVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelExplainVisibleBooleanViewVISIBLEViewGONE = ((viewModelExplainVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The question feeds questionText, registered under id 11.
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.question
                        viewModelQuestion = viewModel.getQuestion();
                    }
                    updateLiveDataRegistration(11, viewModelQuestion);


                    if (viewModelQuestion != null) {
                        // read viewModel.question.getValue()
                        viewModelQuestionGetValue = viewModelQuestion.getValue();
                    }
            }
        }
        // 0xa000 is bit 13 (clickListener) or bit 15 (invalidateAll); a view model change does not
        // re-attach listeners.
        if ((dirtyFlags & 0xa000L) != 0) {

            // The same listener object serves all sixteen views, so it must tell clicks apart by
            // the view it receives; a null listener removes the earlier one.
            this.answerA.setOnClickListener(clickListener);
            this.answerB.setOnClickListener(clickListener);
            this.answerC.setOnClickListener(clickListener);
            this.answerD.setOnClickListener(clickListener);
            this.backButton.setOnClickListener(clickListener);
            this.titleIcon.setOnClickListener(clickListener);
            this.rightCircle.setOnClickListener(clickListener);
            this.errorCircle.setOnClickListener(clickListener);
            this.optionMarkA.setOnClickListener(clickListener);
            this.adjustRightText.setOnClickListener(clickListener);
            this.adjustErrorText.setOnClickListener(clickListener);
            this.optionMarkB.setOnClickListener(clickListener);
            this.optionMarkC.setOnClickListener(clickListener);
            this.optionMarkD.setOnClickListener(clickListener);
            this.nextButton.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
        }
        // Each write below uses the same mask as its read above, so a view is only touched when
        // its value was read in this pass.
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerA, viewModelOptionAGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerB, viewModelOptionBGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerC, viewModelOptionCGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerD, viewModelOptionDGetValue);
        }
        // Both groups share one Boolean: a true value shows the choice group and sets the
        // non-choice group to GONE, and false does the reverse, so exactly one of them is visible.
        if ((dirtyFlags & 0xc004L) != 0) {

            this.choiceGroup.setVisibility(viewModelChoiceVisibleBooleanViewVISIBLEViewGONE);
            this.nonChoiceGroup.setVisibility(viewModelChoiceVisibleBooleanViewGONEViewVISIBLE);
        }
        // The explanation group is VISIBLE only when explainVisible holds true; otherwise it is
        // GONE, taking no layout space.
        if ((dirtyFlags & 0xc400L) != 0) {

            this.explainGroup.setVisibility(viewModelExplainVisibleBooleanViewVISIBLEViewGONE);
        }
        // questionText shows the question string; a null value clears it.
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, viewModelQuestionGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleType, viewModelTypeLabelGetValue);
        }
        // errorText receives the wrong-answer count string, and rightText below receives the
        // correct-answer count.
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, viewModelWrongCountLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explainText, viewModelExplainGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, viewModelCorrectCountLiveDataGetValue);
        }
        // titleText shows the progress text, yet also takes the shared click listener above, so it
        // is both bound and clickable.
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelProgressTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.optionA
        flag 1 (0x2L): viewModel.optionC
        flag 2 (0x4L): viewModel.choiceVisible
        flag 3 (0x8L): viewModel.progressText
        flag 4 (0x10L): viewModel.correctCountLiveData
        flag 5 (0x20L): viewModel.optionB
        flag 6 (0x40L): viewModel.wrongCountLiveData
        flag 7 (0x80L): viewModel.typeLabel
        flag 8 (0x100L): viewModel.optionD
        flag 9 (0x200L): viewModel.explain
        flag 10 (0x400L): viewModel.explainVisible
        flag 11 (0x800L): viewModel.question
        flag 13 (0x2000L): clickListener
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): invalidateAll
        flags 16, 20 (0x10000L, 0x100000L): viewModel.choiceVisible.getValue() is false
        flags 17, 21 (0x20000L, 0x200000L): viewModel.choiceVisible.getValue() is true
        flag 18 (0x40000L): viewModel.explainVisible.getValue() is false
        flag 19 (0x80000L): viewModel.explainVisible.getValue() is true
    flag mapping end*/
}
