/*
 * Walks the home and every page linked from its last tab by dispatching real touch events rather
 * than performClick. It runs at a fixed phone size with native graphics, so views get real pixel
 * sizes. checkEveryTab touches each tab and gathers the shown, enabled and clickable views with
 * controls. check then measures each view, scrolls it into sight, skips views on a hidden pager
 * page, and tests that a touch at its centre presses it. Problems go into the faults list instead
 * of failing at once, so one run reports every bad control, and the test ends by asserting that
 * the list is empty.
 */
package com.torrerix.component.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.torrerix.component.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import unnamed.DeviceParams;

/**
 * The walk from the start on a phone of 360 by 740 dp, by touch: every tab of the home, and every tab of each
 * page that the home's last tab links to. On each, every control that shows has a size, lies on the screen
 * once its list or scroll view has brought it there, and a touch at its centre reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PhoneScreenWalkTest {
    private BackendServer backend;
    /**
     * Filled across all tabs and pages, with one line per control that fails a check.
     */
    private final List<String> faults = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = StartApp.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty(DeviceParams.BASE_URL_SETTING);
    }

    @Test
    public void everyControlOfTheHomeAndItsPagesHasASizeLiesOnTheScreenAndIsReachedByATouch() {
        Activity home = StartApp.launchHome();
        ViewGroup tabBar = home.findViewById(R.id.tab_bar);
        checkEveryTab(home, "home");

        // checkEveryTab ends by touching the last tab, so tab_page now holds that tab's links, as
        // the assertion on the last tab below confirms.
        ViewGroup more = (ViewGroup) home.findViewById(R.id.tab_page);
        for (int i = 0; i < more.getChildCount(); i++) {
            View link = more.getChildAt(i);
            touch(home, link);
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(ComponentTabActivity.class.getName(), started.getComponent().getClassName());
            Activity page = Robolectric.buildActivity(ComponentTabActivity.class, started).setup().get();
            ViewGroup pageTabs = page.findViewById(R.id.tab_bar);
            StartApp.waitFor(() -> pageTabs.getChildCount() > 0);
            // The link's text names the page in fault messages.
            checkEveryTab(page, ((TextView) link).getText().toString());
        }
        assertTrue(tabBar.getChildAt(tabBar.getChildCount() - 1).isSelected());
        // Comparing the joined list with an empty string makes a failure print every collected
        // fault.
        assertEquals("", String.join("\n", faults));
    }

    /** Touches each tab of [host] in turn and checks the controls that it shows. */
    private void checkEveryTab(Activity host, String name) {
        ViewGroup tabBar = host.findViewById(R.id.tab_bar);
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            View tab = tabBar.getChildAt(i);
            // The tab itself is checked as a control before it is touched.
            check(host, tab, name + " tab bar");
            touch(host, tab);
            assertTrue(name + " tab " + i + " is chosen by a touch", tab.isSelected());
            // Controls are gathered after the touch, so they belong to the tab just chosen.
            for (View control : controls(host.findViewById(R.id.tab_page), new ArrayList<>())) {
                check(host, control, name + "/" + ((TextView) tab).getText());
            }
        }
    }

    private static List<View> controls(View view, List<View> found) {
        // A view that is not shown is skipped with all its children.
        if (!view.isShown()) return found;
        // A view counts as a control if it has a click listener and is enabled, and its children
        // are still searched, so nested controls are found too.
        if (view.hasOnClickListeners() && view.isEnabled()) found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) controls(group.getChildAt(i), found);
        }
        return found;
    }

    private void check(Activity host, View control, String where) {
        View root = host.getWindow().getDecorView();
        String what = where + ": " + control.getClass().getSimpleName() + StartApp.safeName(control);
        // A control with no width or height cannot be touched, so the other checks are skipped for
        // it.
        if (control.getWidth() == 0 || control.getHeight() == 0) {
            faults.add(what + " is " + control.getWidth() + "x" + control.getHeight() + " px");
            return;
        }
        // Asks the scroll containers above the control to bring the whole of it on screen at once.
        // The idle call that follows lets the scroll apply.
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        idle();
        if (onAnotherPage(control)) return;
        int[] at = centre(control);
        // A centre outside the decor view counts as off screen. For example, x = 1100 lies beyond
        // a root 720 px wide, which is 360 dp at xhdpi's factor of 2.
        if (at[0] < 0 || at[0] >= root.getWidth() || at[1] < 0 || at[1] >= root.getHeight()) {
            faults.add(what + " is off the screen at " + at[0] + "," + at[1]);
        } else if (!reachedByATouch(root, control, at)) {
            faults.add(what + " is not reached by a touch at " + at[0] + "," + at[1]);
        }
    }

    /** A view on a page of a pager that is not the one shown is reached by swiping, not on this screen. */
    private static boolean onAnotherPage(View view) {
        // The first ancestor that is a pager decides, where a RecyclerView directly inside a
        // ViewPager2 counts as one. A view with no such ancestor is always checked.
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof ViewPager || parent instanceof ViewPager2
                    || parent instanceof RecyclerView && ((View) parent).getParent() instanceof ViewPager2) {
                // The view is on another page when no part of it is visible on screen.
                return !view.getGlobalVisibleRect(new Rect());
            }
        }
        return false;
    }

    /** Puts a finger down on [at] and tells whether [control], or a control inside it, takes it (shows itself pressed). */
    private static boolean reachedByATouch(View root, View control, int[] at) {
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        // Lets 150 ms pass so that a pressed state delayed by a scrolling parent's tap timeout is
        // applied before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        boolean reached = pressed(control);
        // The gesture ends with CANCEL rather than UP, so the check presses the control without
        // clicking it.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_CANCEL, at[0], at[1], 0));
        idle();
        return reached;
    }

    private static boolean pressed(View view) {
        // A control counts as reached if it or any descendant is pressed, since a container may
        // hand the touch to a child.
        if (view.isPressed()) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (pressed(group.getChildAt(i))) return true;
            }
        }
        return false;
    }

    private static void touch(Activity host, View view) {
        View root = host.getWindow().getDecorView();
        int[] at = centre(view);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        // A down followed by an up at the same point forms a tap, so the touched view's click
        // handler runs.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        try {
            StartApp.settle();
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set for the caller after ending the wait early.
            Thread.currentThread().interrupt();
        }
    }

    private static int[] centre(View view) {
        int[] at = new int[2];
        // Window position plus half the size: a 200x80 px view at 40,300 gives 140,340.
        view.getLocationInWindow(at);
        at[0] += view.getWidth() / 2;
        at[1] += view.getHeight() / 2;
        return at;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
