/*
 * Binds a search-result screen to a SearchViewModel. It shows the view model's answer text in
 * resultTv, and a Boolean LiveData picks which of successLayout and failureLayout is visible. All
 * shared state is one bit set, mDirtyFlags, guarded by the object lock. setViewModel,
 * invalidateAll and the LiveData callbacks in onFieldChange set bits and request a rebind;
 * executeBindings later takes and clears the bits to choose which views to update. The two
 * LiveData objects are observed through local slots 0 and 1, and these must match the ids
 * onFieldChange switches on.
 */
package com.torrerix.education.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrerix.education.R;

import unnamed.BR;

public class EducationFragmentTextSearchResultBindingImpl extends EducationFragmentTextSearchResultBinding {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array that mapBindings fills. Slots 4 to 13
        // are found by id; slots 0 to 3 are the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.linear, 6);
        sViewsWithIds.put(R.id.textSearchTv, 7);
        sViewsWithIds.put(R.id.tvSearch, 8);
        sViewsWithIds.put(R.id.successIcon, 9);
        sViewsWithIds.put(R.id.successSure, 10);
        sViewsWithIds.put(R.id.failureIv, 11);
        sViewsWithIds.put(R.id.failureTv, 12);
        sViewsWithIds.put(R.id.failureCancel, 13);
    }

    public EducationFragmentTextSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the bindings array length, the highest slot (13) plus one, so a new id mapped
        // above 13 needs this number raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EducationFragmentTextSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, the LiveData slots 0 and 1 used by
        // updateLiveDataRegistration. Each array slot is cast to the type and passed in the order
        // the superclass constructor expects, so a slot number in the static map and its position
        // here must agree.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.torrerix.component.view.RoundTextView) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.torrerix.component.view.RoundTextView) bindings[8]
            );
        // Clears the binding tags that let mapBindings find these four views, so their tags are
        // free for other use.
        this.resultTv.setTag(null);
        this.failureLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.successLayout.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them. 0x10 is part of every mask tested in
                // executeBindings (0x1b, 0x19, 0x1a), so this bit alone makes every branch run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one waiting for the rebind already scheduled, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id so the caller can tell this layout has no such variable;
        // a value of the wrong type fails at the cast with ClassCastException.
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torrerix.education.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Not used by any binding expression, so no rebind is requested
        mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.torrerix.education.viewmodel.SearchViewModel ViewModel) {
        // The field is written before the flag; 0x8 is in both the 0x19 and 0x1a masks, so both
        // the visibility and the text are recomputed. With a null view model the next pass clears
        // the text and shows failureLayout.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the Boolean from
        // getLoading and 1 for the String from getAnswerText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSuccessSearch((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchResultData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSuccessSearch(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSuccessSearch, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true marks this binding dirty so the base
        // class schedules a rebind; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchResultData(androidx.lifecycle.LiveData<java.lang.String> ViewModelSearchResultData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelSuccessSearchViewINVISIBLEViewVISIBLE = 0;
        int viewModelSuccessSearchViewVISIBLEViewINVISIBLE = 0;
        com.torrerix.education.viewmodel.SearchViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSuccessSearch = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchResultData = null;
        java.lang.String viewModelSearchResultDataValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSuccessSearchGetValue = false;
        java.lang.Boolean viewModelSuccessSearchGetValue = null;

        // Takes a snapshot of the flags and clears them in one locked step. A change that arrives
        // while views are being updated sets fresh bits and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1b is the union of the two branch masks below. For example, a change of only the text
        // LiveData sets 0x2, and 0x2 & 0x1b is non-zero.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Runs for 0x1 (the Boolean LiveData changed), 0x8 (new view model) or 0x10
            // (everything). A change of only the text LiveData (0x2) skips it, so the visibilities
            // are left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.successSearch
                        viewModelSuccessSearch = viewModel.getLoading();
                    }
                    // Re-registers slot 0 each pass, so a swapped view model moves the observer to
                    // the new LiveData; passing null drops the old observer.
                    updateLiveDataRegistration(0, viewModelSuccessSearch);


                    if (viewModelSuccessSearch != null) {
                        // read viewModel.successSearch.getValue()
                        viewModelSuccessSearchGetValue = viewModelSuccessSearch.getValue();
                    }

                    // safeUnbox turns a null Boolean, or a missing LiveData or view model, into
                    // false.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSuccessSearchGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSuccessSearchGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSuccessSearchGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidxDatabindingViewDataBindingSafeUnbox(viewModel.successSearch.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelSuccessSearchViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSuccessSearchGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelSuccessSearchGetValue ? View.VISIBLE : View.INVISIBLE
                    viewModelSuccessSearchViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSuccessSearchGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // Runs for 0x2 (the text LiveData changed), 0x8 or 0x10, and fetches the String from
            // getAnswerText, observed through slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchResultData
                        viewModelSearchResultData = viewModel.getAnswerText();
                    }
                    updateLiveDataRegistration(1, viewModelSearchResultData);


                    if (viewModelSearchResultData != null) {
                        // read viewModel.searchResultData.getValue()
                        viewModelSearchResultDataValue = viewModelSearchResultData.getValue();
                    }
            }
        }
        // The text is applied even when it is null, which empties resultTv when the view model or
        // its value is missing.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultTv, viewModelSearchResultDataValue);
        }
        // Worked case: a value of true makes failureLayout INVISIBLE and successLayout VISIBLE,
        // while false or null does the reverse. INVISIBLE keeps each layout's space, so the other
        // layout's position does not move.
        if ((dirtyFlags & 0x19L) != 0) {

            this.failureLayout.setVisibility(viewModelSuccessSearchViewINVISIBLEViewVISIBLE);
            this.successLayout.setVisibility(viewModelSuccessSearchViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flags: 0x1 successSearch, 0x2 searchResultData, 0x8 viewModel, 0x10 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
