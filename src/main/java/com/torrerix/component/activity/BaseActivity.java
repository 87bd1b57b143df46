package com.torrerix.component.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Activity whose content is a view binding: the subclass inflates it in {@link #inflateBinding()} and
 * fills it in {@link #onViewInflate()}.
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {
    private B binding;

    protected abstract B inflateBinding();

    protected void onViewInflate() {
    }

    public B getBinding() {
        if (binding == null) {
            binding = inflateBinding();
        }
        return binding;
    }

    public B binding() {
        return getBinding();
    }

    public B requireBinding() {
        return getBinding();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        onViewInflate();
    }
}
