/*
 * Binds the simulated-exam screen's views to a SimulateExamViewModel and a shared click listener.
 * The constructor collects the views through mapBindings and the static id table, clears their
 * tags and schedules a full pass with invalidateAll. Setters and the LiveData callbacks in
 * onFieldChange only set bits in mDirtyFlags under the object lock. executeBindings later takes
 * and clears those bits and, for each bit, re-reads the matching LiveData, re-registers its
 * observer and writes text, visibility or listeners to the views. Bits 0x1 to 0x400 stand for the
 * eleven observed LiveData slots, 0x1000 for the listener, 0x2000 for the view model and 0x4000
 * for everything.
 */
package com.torrerix.traffic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrerix.traffic.R;

import unnamed.BR;

/**
 * Concrete binding behind TrafficActivityDriverSimulateExamBinding; the parent holds the public
 * view fields and the mView, mClickListener and mViewModel fields that this class fills and reads.
 */
public class TrafficActivityDriverSimulateExamBindingImpl extends TrafficActivityDriverSimulateExamBinding {

    /**
     * Null here tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by their R.id, each mapped to its slot in the bindings array; they
        // take slots 25 to 43, after slots 0 to 24, which mapBindings fills from the layout
        // itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.ivClock, 26);
        sViewsWithIds.put(R.id.dotEx1, 27);
        sViewsWithIds.put(R.id.dotEx2, 28);
        sViewsWithIds.put(R.id.dotEx3, 29);
        sViewsWithIds.put(R.id.questionImg, 30);
        sViewsWithIds.put(R.id.ivRight, 31);
        sViewsWithIds.put(R.id.ivError, 32);
        sViewsWithIds.put(R.id.ivTitle, 33);
        sViewsWithIds.put(R.id.tipContainer, 34);
        sViewsWithIds.put(R.id.examContainer, 35);
        sViewsWithIds.put(R.id.dot1, 36);
        sViewsWithIds.put(R.id.dot2, 37);
        sViewsWithIds.put(R.id.dot3, 38);
        sViewsWithIds.put(R.id.tvTip1, 39);
        sViewsWithIds.put(R.id.tvTip2, 40);
        sViewsWithIds.put(R.id.tvTip3, 41);
        sViewsWithIds.put(R.id.tvTip4, 42);
        sViewsWithIds.put(R.id.tvTip5, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Kept private to this class; executeBindings always sets its visibility opposite to groupB.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group groupA;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupB;

    public TrafficActivityDriverSimulateExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the bindings array size, one slot for each index 0 to 43; the highest id-table
        // slot is 43, so a smaller size would leave views out of reach.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private TrafficActivityDriverSimulateExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of LiveData observer slots, matching localFieldId 0 to 10 in
        // onFieldChange and the slots passed to updateLiveDataRegistration. The casts must follow
        // the parent constructor's parameter order; a wrong index hands a field the wrong view or
        // throws ClassCastException.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.torrerix.component.view.RoundTextView) bindings[36]
            , (com.torrerix.component.view.RoundTextView) bindings[37]
            , (com.torrerix.component.view.RoundTextView) bindings[38]
            , (com.torrerix.component.view.RoundTextView) bindings[27]
            , (com.torrerix.component.view.RoundTextView) bindings[28]
            , (com.torrerix.component.view.RoundTextView) bindings[29]
            , (com.torrerix.component.view.RoundConstraintLayout) bindings[35]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (com.torrerix.component.view.RoundImageView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (com.torrerix.component.view.RoundCircleView) bindings[7]
            , (com.torrerix.component.view.RoundCircleView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (com.torrerix.component.view.RoundTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.torrerix.component.view.RoundCircleView) bindings[9]
            , (com.torrerix.component.view.RoundTextView) bindings[8]
            , (com.torrerix.component.view.RoundTextView) bindings[6]
            , (com.torrerix.component.view.RoundCircleView) bindings[10]
            , (com.torrerix.component.view.RoundCircleView) bindings[11]
            , (com.torrerix.component.view.RoundCircleView) bindings[12]
            , (com.torrerix.component.view.RoundTextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (com.torrerix.component.view.RoundTextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (com.torrerix.component.view.RoundTextView) bindings[23]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[22]
            );
        // Each bound view's tag is cleared once the view sits in its field, so the tag no longer
        // carries a value used only for lookup by mapBindings.
        this.answerA.setTag(null);
        this.answerB.setTag(null);
        this.answerC.setTag(null);
        this.answerD.setTag(null);
        this.back.setTag(null);
        this.countDown.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is assigned here because the parent constructor
        // does not take it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupA = (androidx.constraintlayout.widget.Group) bindings[18];
        this.groupA.setTag(null);
        this.groupB = (androidx.constraintlayout.widget.Group) bindings[19];
        this.groupB.setTag(null);
        this.questions.setTag(null);
        this.rtvError.setTag(null);
        this.rtvRight.setTag(null);
        this.titleType.setTag(null);
        this.tvA.setTag(null);
        this.tvAdjustError.setTag(null);
        this.tvAdjustRight.setTag(null);
        this.tvB.setTag(null);
        this.tvC.setTag(null);
        this.tvD.setTag(null);
        this.tvEnter.setTag(null);
        this.tvError.setTag(null);
        this.tvNext.setTag(null);
        this.tvRight.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTitle.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // Runs last so that the first pass, which touches every view, sees all fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with executeBindings, which reads and zeroes mDirtyFlags under the
        // same monitor. Plain assignment is enough here, since every mask in executeBindings
        // includes 0x4000, so this one bit re-runs every block and overrides any bits already
        // pending.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, whether it came from a setter, a LiveData change or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an unknown variableId so the caller learns the variable was not taken;
        // the three known ids route to their typed setters, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torrerix.traffic.viewmodel.SimulateExamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View view) {
        // Only stores the view; it sets no dirty bit and requests no rebind, so changing it alone
        // starts no binding pass.
        this.mView = view;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Bit 0x1000 matches only the 0x5000 mask in executeBindings, so a new listener
            // reapplies the listeners and leaves the texts and visibility alone.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torrerix.traffic.viewmodel.SimulateExamViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2000 is part of every LiveData mask (0x6001 to 0x6400). A new view model
            // therefore makes the next pass re-read all eleven LiveData values and move every
            // observer to the new model's objects.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData in slot localFieldId changes; each slot sets its own
        // dirty bit (slot n sets 1 << n, for example slot 3 sets 0x8). A slot outside 0 to 10
        // returns false, and no bit is set.
        switch (localFieldId) {
            case 0 :
                return onAnswerAChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onAnswerCChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChoiceTypeChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onRecordDoneCountChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onCountDownChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onRightQuestionCountChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onAnswerBChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onErrorCountChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onQuestionTypeChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onAnswerDChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onQuestionTitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, a change to the whole value, and returns true so the framework
     * schedules a rebind; any other fieldId returns false and leaves the flags untouched. The
     * other handlers below follow the same pattern, each with its own bit.
     */
    private boolean onAnswerAChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerA, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAnswerCChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerC, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChoiceTypeChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsChoiceType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the LiveData from viewModel.getResult(), so this bit ends up refreshing
     * tvTitle.
     */
    private boolean onRecordDoneCountChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelRecordDoneQuestionCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountDownChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelCountDownString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onRightQuestionCountChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelRightQuestionCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onAnswerBChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorCountChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorQuestionCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds viewModel.getHint(), whose value executeBindings writes to titleType.
     */
    private boolean onQuestionTypeChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuestionType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onAnswerDChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onQuestionTitleChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuestionTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener and the view model are read once into locals, so the whole pass uses one
        // consistent pair even if a setter runs meanwhile.
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String viewModelAnswerBGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAnswerC = null;
        int viewModelIsChoiceTypeViewVISIBLEViewGONE = 0;
        int viewModelIsChoiceTypeViewGONEViewVISIBLE = 0;
        java.lang.String viewModelResultGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAnswerB = null;
        java.lang.String viewModelTimeTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCorrectCountText = null;
        java.lang.String viewModelAnswerCGetValue = null;
        java.lang.String viewModelCorrectCountTextGetValue = null;
        java.lang.String viewModelAnswerDGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelResult = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsChoiceType = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAnswerA = null;
        java.lang.String viewModelAnswerA1 = null;
        com.torrerix.traffic.viewmodel.SimulateExamViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAnswerD = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuestionTitle = null;
        java.lang.String viewModelQuestionGetValue = null;
        java.lang.String viewModelWrongCountTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorCountText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHint = null;
        java.lang.String viewModelQuestionTypeGetValue = null;
        java.lang.Boolean viewModelIsChoiceTypeGetValue = null;

        // 0x67ff covers invalidateAll (0x4000), a new view model (0x2000) and all eleven LiveData
        // bits (0x1 to 0x400); a pass with only the listener bit 0x1000 skips every value read.
        if ((dirtyFlags & 0x67ffL) != 0) {


            // Example: if only answerA's LiveData changed, dirtyFlags is 0x1. This block runs
            // because 0x1 & 0x6001 is non-zero, while the answerC block is skipped because 0x1 &
            // 0x6002 is 0, so only answerA's text is rewritten.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answerA
                        viewModelAnswerA = viewModel.getAnswerA();
                    }
                    // Puts the observer for slot 0 on the current LiveData and drops it from any
                    // earlier one; with no view model this passes null and the slot stops
                    // observing.
                    updateLiveDataRegistration(0, viewModelAnswerA);


                    if (viewModelAnswerA != null) {
                        // read viewModel.answerA.getValue()
                        viewModelAnswerA1 = viewModelAnswerA.getValue();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answerC
                        viewModelAnswerC = viewModel.getAnswerC();
                    }
                    updateLiveDataRegistration(1, viewModelAnswerC);


                    if (viewModelAnswerC != null) {
                        // read viewModel.answerC.getValue()
                        viewModelAnswerCGetValue = viewModelAnswerC.getValue();
                    }
            }
            // With a null view model or a null value, safeUnbox turns the Boolean into false, so
            // groupA becomes GONE and groupB VISIBLE.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.choice
                        viewModelIsChoiceType = viewModel.getChoice();
                    }
                    updateLiveDataRegistration(2, viewModelIsChoiceType);


                    if (viewModelIsChoiceType != null) {
                        // read viewModel.choice.getValue()
                        viewModelIsChoiceTypeGetValue = viewModelIsChoiceType.getValue();
                    }


                    // read safeUnbox(viewModel.choice.getValue())
                    viewModelIsChoiceTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChoiceTypeGetValue);
                if((dirtyFlags & 0x6004L) != 0) {
                    if(viewModelIsChoiceTypeGetValue) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // groupA is shown for choice questions, groupB for the others
                    viewModelIsChoiceTypeViewGONEViewVISIBLE = ((viewModelIsChoiceTypeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelIsChoiceTypeViewVISIBLEViewGONE = ((viewModelIsChoiceTypeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.result
                        viewModelResult = viewModel.getResult();
                    }
                    // Slot 3 is reused for the result LiveData, whose text goes to tvTitle further
                    // down.
                    updateLiveDataRegistration(3, viewModelResult);


                    if (viewModelResult != null) {
                        // read viewModel.result.getValue()
                        viewModelResultGetValue = viewModelResult.getValue();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeText
                        viewModelTimeText = viewModel.getTimeText();
                    }
                    updateLiveDataRegistration(4, viewModelTimeText);


                    if (viewModelTimeText != null) {
                        // read viewModel.timeText.getValue()
                        viewModelTimeTextGetValue = viewModelTimeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.correctCountText
                        viewModelCorrectCountText = viewModel.getCorrectCountText();
                    }
                    updateLiveDataRegistration(5, viewModelCorrectCountText);


                    if (viewModelCorrectCountText != null) {
                        // read viewModel.correctCountText.getValue()
                        viewModelCorrectCountTextGetValue = viewModelCorrectCountText.getValue();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answerB
                        viewModelAnswerB = viewModel.getAnswerB();
                    }
                    updateLiveDataRegistration(6, viewModelAnswerB);


                    if (viewModelAnswerB != null) {
                        // read viewModel.answerB.getValue()
                        viewModelAnswerBGetValue = viewModelAnswerB.getValue();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wrongCountText
                        viewModelErrorCountText = viewModel.getWrongCountText();
                    }
                    // The wrong-count text lands in tvError and the correct-count text in tvRight,
                    // further down.
                    updateLiveDataRegistration(7, viewModelErrorCountText);


                    if (viewModelErrorCountText != null) {
                        // read viewModel.wrongCountText.getValue()
                        viewModelWrongCountTextGetValue = viewModelErrorCountText.getValue();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                    }
                    // The hint value is stored in viewModelQuestionTypeGetValue and is later
                    // written to titleType.
                    updateLiveDataRegistration(8, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.getValue()
                        viewModelQuestionTypeGetValue = viewModelHint.getValue();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answerD
                        viewModelAnswerD = viewModel.getAnswerD();
                    }
                    updateLiveDataRegistration(9, viewModelAnswerD);


                    if (viewModelAnswerD != null) {
                        // read viewModel.answerD.getValue()
                        viewModelAnswerDGetValue = viewModelAnswerD.getValue();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.question
                        viewModelQuestionTitle = viewModel.getQuestion();
                    }
                    updateLiveDataRegistration(10, viewModelQuestionTitle);


                    if (viewModelQuestionTitle != null) {
                        // read viewModel.question.getValue()
                        viewModelQuestionGetValue = viewModelQuestionTitle.getValue();
                    }
            }
        }
        // 0x5000 is the listener bit plus invalidateAll. The same listener goes to every clickable
        // view, so it has to tell the views apart itself; a null listener is passed on as is.
        if ((dirtyFlags & 0x5000L) != 0) {

            this.answerA.setOnClickListener(clickListener);
            this.answerB.setOnClickListener(clickListener);
            this.answerC.setOnClickListener(clickListener);
            this.answerD.setOnClickListener(clickListener);
            this.back.setOnClickListener(clickListener);
            this.rtvError.setOnClickListener(clickListener);
            this.rtvRight.setOnClickListener(clickListener);
            this.tvA.setOnClickListener(clickListener);
            this.tvAdjustError.setOnClickListener(clickListener);
            this.tvAdjustRight.setOnClickListener(clickListener);
            this.tvB.setOnClickListener(clickListener);
            this.tvC.setOnClickListener(clickListener);
            this.tvD.setOnClickListener(clickListener);
            this.tvEnter.setOnClickListener(clickListener);
            this.tvNext.setOnClickListener(clickListener);
            this.tvSubmit.setOnClickListener(clickListener);
        }
        // The view writes come after the whole read section because they use the locals filled
        // there. Each block reuses the same mask as its read block, so a view is touched only when
        // its value was re-read.
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerA, viewModelAnswerA1);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerB, viewModelAnswerBGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerC, viewModelAnswerCGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerD, viewModelAnswerDGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countDown, viewModelTimeTextGetValue);
        }
        // Both groups switch in the same pass from one Boolean, so exactly one of the two is
        // VISIBLE after each pass.
        if ((dirtyFlags & 0x6004L) != 0) {

            this.groupA.setVisibility(viewModelIsChoiceTypeViewVISIBLEViewGONE);
            this.groupB.setVisibility(viewModelIsChoiceTypeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questions, viewModelQuestionGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleType, viewModelQuestionTypeGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, viewModelWrongCountTextGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, viewModelCorrectCountTextGetValue);
        }
        // tvTitle shows the value of viewModel.getResult(); when no view model is set, the text
        // set here is null, as it is for every text binding above.
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelResultGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
