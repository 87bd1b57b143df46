package com.torrerix.component.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A widget built from the page JSON: the view factory hands it its view, data and data-list JSON, then
 * it is laid out once it is attached ({@link #render()}, then {@link #onResume()}) and let go when it is
 * detached ({@link #onPause()}, then {@link #onRelease()}). It is the lifecycle owner of what it observes,
 * started while it is attached.
 */
public abstract class JsonBaseView extends FrameLayout implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private boolean initialised;
    private Fragment baseFragment;

    public JsonBaseView(Context context) {
        this(context, null);
    }

    public JsonBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
    }

    public void setViewJson(String viewJson) {
    }

    public void setDataJson(String dataJson) {
    }

    public void setDataListJson(String dataListJson) {
    }

    public void render() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onRelease() {
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The activity this widget is shown in. */
    public AppCompatActivity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof AppCompatActivity) {
                return (AppCompatActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The fragment that lays this widget out, as the view factory hands it in. */
    public void setBaseFragment(Fragment fragment) {
        baseFragment = fragment;
    }

    /** The fragment whose view holds this widget. */
    public Fragment hostFragment() {
        return baseFragment != null ? baseFragment : FragmentManager.findFragment(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!initialised) {
            initialised = true;
            render();
        }
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        onResume();
    }

    @Override
    protected void onDetachedFromWindow() {
        onPause();
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        onRelease();
        super.onDetachedFromWindow();
    }
}
