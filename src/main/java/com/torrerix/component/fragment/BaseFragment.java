/*
 * Base class for fragments whose view comes from a ViewBinding. onCreateView asks the subclass for
 * a fresh binding and returns its root. onViewCreated then calls onViewInflate, where the subclass
 * fills in the views.
 */
package com.torrerix.component.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Fragment whose view is a view binding: the subclass inflates it in {@link #inflateBinding()} and
 * fills it in {@link #onViewInflate()}.
 */
public abstract class BaseFragment<B extends ViewBinding> extends Fragment {
    /**
     * Null until onCreateView runs, and replaced each time the view is created again. getBinding,
     * binding and getBinder all return this field.
     */
    private B binding;

    protected abstract B inflateBinding();

    protected void onViewInflate() {
    }

    public B getBinding() {
        return binding;
    }

    public B binding() {
        return binding;
    }

    public B getBinder() {
        return binding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The inflater and container passed in are not used; inflateBinding alone decides how the
        // view is inflated.
        binding = inflateBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewInflate();
    }
}
