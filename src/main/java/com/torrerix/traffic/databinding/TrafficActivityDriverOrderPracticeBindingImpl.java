/*
 * Implements the practice-question binding: it maps the inflated views into fields, watches ten
 * LiveData values of SimulateExamViewModel and copies them into those views. Each LiveData has a
 * local slot from 0 to 9 and a dirty bit equal to 1 shifted left by that slot. A change event sets
 * its slot's bit, setViewModel sets 0x800 and invalidateAll sets 0x1000. executeBindings takes and
 * clears the flags, re-reads and re-registers only the LiveData whose bit or one of those two
 * shared bits is set, then pushes text into the text views and visibility into the two choice
 * groups. The observer callbacks and the binding pass share mDirtyFlags and guard it with this
 * object's lock.
 */
package com.torrerix.traffic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrerix.traffic.R;

import unnamed.BR;

public class TrafficActivityDriverOrderPracticeBindingImpl extends TrafficActivityDriverOrderPracticeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without binding expressions are found by id and stored at indices 12 to 23 of the
     * bindings array; indices 0 to 11 are the tagged views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.back, 13);
        sViewsWithIds.put(R.id.titleType, 14);
        sViewsWithIds.put(R.id.tvAdjustRight, 15);
        sViewsWithIds.put(R.id.tvAdjustError, 16);
        sViewsWithIds.put(R.id.tvA, 17);
        sViewsWithIds.put(R.id.tvB, 18);
        sViewsWithIds.put(R.id.tvC, 19);
        sViewsWithIds.put(R.id.tvD, 20);
        sViewsWithIds.put(R.id.ivError, 21);
        sViewsWithIds.put(R.id.ivRight, 22);
        sViewsWithIds.put(R.id.ivCount, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * Visible when choice is true and gone otherwise; choiceGroupB always takes the opposite
     * visibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group choiceGroupA;
    @NonNull
    private final androidx.constraintlayout.widget.Group choiceGroupB;

    public TrafficActivityDriverOrderPracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, one entry for each mapped view index from 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private TrafficActivityDriverOrderPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the local field count and must match slots 0 to 9 used in onFieldChange and
        // updateLiveDataRegistration. Each cast must match the view type at its index: for
        // example, 12 is the toolbar and 13 is back.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (com.torrerix.component.view.RoundTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.torrerix.component.view.RoundTextView) bindings[17]
            , (com.torrerix.component.view.RoundTextView) bindings[16]
            , (com.torrerix.component.view.RoundTextView) bindings[15]
            , (com.torrerix.component.view.RoundTextView) bindings[18]
            , (com.torrerix.component.view.RoundTextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (com.torrerix.component.view.RoundTextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags the layout used to mark bound views; setRootTag then stores this binding
        // on root so the library can find it from that view.
        this.answerA.setTag(null);
        this.answerB.setTag(null);
        this.answerC.setTag(null);
        this.answerD.setTag(null);
        this.countDown.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.choiceGroupA = (androidx.constraintlayout.widget.Group) bindings[10];
        this.choiceGroupA.setTag(null);
        this.choiceGroupB = (androidx.constraintlayout.widget.Group) bindings[11];
        this.choiceGroupB.setTag(null);
        this.questions.setTag(null);
        this.tvCount.setTag(null);
        this.tvError.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every bound view even before a view model is set; with no
        // model all text values are null, group A is gone and group B is visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x1000 alone passes every mask in executeBindings,
                // because each mask includes it, so every block runs.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a change in any slot or setter reports true until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller knows the variable
        // was not applied.
        if (BR.view == variableId) {
            setView((android.view.View) variable);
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
    public void setView(@Nullable android.view.View View) {
        // Only stores the value, with no dirty bit or rebind request.
        mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.torrerix.traffic.viewmodel.SimulateExamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is part of every slot mask, so the next pass re-reads all ten LiveData from
            // the new model and moves each observer registration onto them.
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners on this binding of the new viewModel; requestRebind schedules
        // executeBindings instead of running it right away.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. The mapping is 0 answerA,
        // 1 answerC, 2 choice, 3 result, 4 timeText, 5 correctCountText, 6 answerB, 7
        // wrongCountText, 8 answerD, 9 question, and it must match those calls and the dirty bits.
        // Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onAnswerAChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onAnswerCChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChoiceTypeChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onRecordDoneChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onCountDownChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onRightCountChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onAnswerBChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onErrorCountChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onAnswerDChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onQuestionTitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all. Setting the slot's bit and returning true lets
     * the base class schedule a rebind; any other field id is ignored.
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
    /**
     * Bit 0x4 drives the visibility of both choice groups.
     */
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
     * Bit 0x8 covers the result LiveData, whose value fills tvCount.
     */
    private boolean onRecordDoneChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelRecordDoneQuestionCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 covers timeText, whose value fills countDown.
     */
    private boolean onCountDownChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelCountDownString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 covers correctCountText, shown in tvRight.
     */
    private boolean onRightCountChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelRightQuestionCount, int fieldId) {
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
    /**
     * Bit 0x80 covers wrongCountText, shown in tvError.
     */
    private boolean onErrorCountChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorQuestionCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onAnswerDChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 covers question, shown in the questions view.
     */
    private boolean onQuestionTitleChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuestionTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountDownString = null;
        java.lang.String viewModelErrorQuestionCount = null;
        int ifViewModelIsChoiceTypeViewVisibleViewGONE = 0;
        java.lang.String viewModelAnswerBString = null;
        java.lang.String viewModelAnswerCString = null;
        java.lang.String viewModelAnswerDString = null;
        java.lang.String viewModelQuestionTitle = null;
        java.lang.String viewModelAnswerAString = null;
        java.lang.String viewModelRightQuestionCount = null;
        java.lang.String viewModelRecordDoneQuestionCount = null;
        // Read once so the whole pass uses one model; a setViewModel call during the pass sets
        // 0x800 again and causes another pass.
        com.torrerix.traffic.viewmodel.SimulateExamViewModel viewModel = mViewModel;
        int ifViewModelIsChoiceTypeViewVisibleViewGONEInvIfViewModelIsChoiceTypeViewVisibleViewVISIBLE = 0;

        // bit 10 (the plain view variable) triggers no binding work
        if ((dirtyFlags & 0x1bffL) != 0) {

            // Each mask is one slot's bit plus 0x800 and 0x1000. Example: an answerA change sets
            // 0x1, and 0x1 & 0x1801 is nonzero so this block runs, while 0x1 & 0x1802 is 0 so the
            // answerC block is skipped.
            if ((dirtyFlags & 0x1801L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelAnswerA = null;
                    if (viewModel != null) {
                        // read ViewModel.answerA
                        viewModelAnswerA = viewModel.getAnswerA();
                    }
                // Called even when there is no view model, so slot 0 observes the current
                // LiveData, or nothing when that is null.
                updateLiveDataRegistration(0, viewModelAnswerA);

                // A null LiveData leaves the string null, and that null is what setText receives
                // below.
                if (viewModelAnswerA != null) {
                    // read ViewModel.answerA.getValue()
                    viewModelAnswerAString = viewModelAnswerA.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelAnswerC = null;
                    if (viewModel != null) {
                        // read ViewModel.answerC
                        viewModelAnswerC = viewModel.getAnswerC();
                    }
                updateLiveDataRegistration(1, viewModelAnswerC);

                if (viewModelAnswerC != null) {
                    // read ViewModel.answerC.getValue()
                    viewModelAnswerCString = viewModelAnswerC.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelChoice = null;
                java.lang.Boolean viewModelChoiceGetValue = null;
                    if (viewModel != null) {
                        // read ViewModel.choice
                        viewModelChoice = viewModel.getChoice();
                    }
                updateLiveDataRegistration(2, viewModelChoice);

                if (viewModelChoice != null) {
                    // read ViewModel.choice.getValue()
                    viewModelChoiceGetValue = viewModelChoice.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.choice.getValue())
                    boolean viewModelChoiceGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChoiceGetValue);
                if((dirtyFlags & 0x1804L) != 0) {
                    if(viewModelChoiceGetValueBoolean) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.choice.getValue()) ? View.VISIBLE : View.GONE
                    ifViewModelIsChoiceTypeViewVisibleViewGONE = ((viewModelChoiceGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.choice.getValue()) ? View.GONE : View.VISIBLE
                    ifViewModelIsChoiceTypeViewVisibleViewGONEInvIfViewModelIsChoiceTypeViewVisibleViewVISIBLE = ((viewModelChoiceGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelResult = null;
                    if (viewModel != null) {
                        // read ViewModel.result
                        viewModelResult = viewModel.getResult();
                    }
                // Slot 3 now tracks whichever result LiveData the current model returns.
                updateLiveDataRegistration(3, viewModelResult);

                if (viewModelResult != null) {
                    // read ViewModel.result.getValue()
                    viewModelRecordDoneQuestionCount = viewModelResult.getValue();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelTimeText = null;
                    if (viewModel != null) {
                        // read ViewModel.timeText
                        viewModelTimeText = viewModel.getTimeText();
                    }
                // Slot 4 follows timeText, which feeds the countDown view.
                updateLiveDataRegistration(4, viewModelTimeText);

                if (viewModelTimeText != null) {
                    // read ViewModel.timeText.getValue()
                    viewModelCountDownString = viewModelTimeText.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelCorrectCountText = null;
                    if (viewModel != null) {
                        // read ViewModel.correctCountText
                        viewModelCorrectCountText = viewModel.getCorrectCountText();
                    }
                // Slot 5 follows correctCountText, which feeds tvRight.
                updateLiveDataRegistration(5, viewModelCorrectCountText);

                if (viewModelCorrectCountText != null) {
                    // read ViewModel.correctCountText.getValue()
                    viewModelRightQuestionCount = viewModelCorrectCountText.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelAnswerB = null;
                    if (viewModel != null) {
                        // read ViewModel.answerB
                        viewModelAnswerB = viewModel.getAnswerB();
                    }
                updateLiveDataRegistration(6, viewModelAnswerB);

                if (viewModelAnswerB != null) {
                    // read ViewModel.answerB.getValue()
                    viewModelAnswerBString = viewModelAnswerB.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelWrongCountText = null;
                    if (viewModel != null) {
                        // read ViewModel.wrongCountText
                        viewModelWrongCountText = viewModel.getWrongCountText();
                    }
                // Slot 7 follows wrongCountText, which feeds tvError.
                updateLiveDataRegistration(7, viewModelWrongCountText);

                if (viewModelWrongCountText != null) {
                    // read ViewModel.wrongCountText.getValue()
                    viewModelErrorQuestionCount = viewModelWrongCountText.getValue();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelAnswerD = null;
                    if (viewModel != null) {
                        // read ViewModel.answerD
                        viewModelAnswerD = viewModel.getAnswerD();
                    }
                updateLiveDataRegistration(8, viewModelAnswerD);

                if (viewModelAnswerD != null) {
                    // read ViewModel.answerD.getValue()
                    viewModelAnswerDString = viewModelAnswerD.getValue();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelQuestion = null;
                    if (viewModel != null) {
                        // read ViewModel.question
                        viewModelQuestion = viewModel.getQuestion();
                    }
                // Slot 9 follows question, which feeds the questions view.
                updateLiveDataRegistration(9, viewModelQuestion);

                if (viewModelQuestion != null) {
                    // read ViewModel.question.getValue()
                    viewModelQuestionTitle = viewModelQuestion.getValue();
                }
            }
        }
        // View writes come after all reads and use the same masks, so a view is touched only when
        // its source was re-read in this pass; a pass with 0x800 or 0x1000 writes them all.
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerA, viewModelAnswerAString);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerB, viewModelAnswerBString);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerC, viewModelAnswerCString);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerD, viewModelAnswerDString);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countDown, viewModelCountDownString);
        }
        // Both groups are set together from one boolean, so exactly one of them is visible after
        // each pass.
        if ((dirtyFlags & 0x1804L) != 0) {
            this.choiceGroupA.setVisibility(ifViewModelIsChoiceTypeViewVisibleViewGONE);
            this.choiceGroupB.setVisibility(ifViewModelIsChoiceTypeViewVisibleViewGONEInvIfViewModelIsChoiceTypeViewVisibleViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questions, viewModelQuestionTitle);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelRecordDoneQuestionCount);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, viewModelErrorQuestionCount);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, viewModelRightQuestionCount);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1000 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
