package com.torrerix.component.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import unnamed.DeviceParams;

/**
 * The start command (README): starts the backend replacement and the app as Android would (its
 * Application, then the launcher), prints what the home shows, and with -Dscreen=CLASS opens that screen
 * from the home (through the tile that opens it, with the data the tile hands on, where one does) and prints it. Run with `mvn -B -q verify -Dtest=StartApp [-Dscreen=...]`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Starts the backend on a free port and points GameNetSdk's and the ad SDK's base URL settings at it. */
    static BackendServer startBackend() throws Exception {
        BackendServer backend = BackendServer.start(0, Paths.get("stubs/backend/data"));
        System.setProperty("gamenet.base.url", backend.baseUrl());
        System.setProperty(DeviceParams.BASE_URL_SETTING, backend.baseUrl());
        return backend;
    }

    /** Starts the package's launcher activity and waits until its page has arrived and been laid out. */
    static Activity launchHome() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity home = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        ViewGroup tabBar = home.findViewById(com.torrerix.component.R.id.tab_bar);
        waitFor(() -> tabBar.getChildCount() > 0);
        return home;
    }

    static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for about 300 ms, time for the tiles' answers from the backend to arrive. */
    static void settle() throws InterruptedException {
        for (int k = 0; k < 10; k++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    static void print(View view, String indent) {
        String id = (view.getId() >>> 24) != 0 && view.getResources() != null ? safeName(view) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    static String safeName(View view) {
        try {
            return " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The intent a home tile starts for the screen, with the data it hands on, or null if no tile opens it. */
    static Intent fromTile(Activity home, ViewGroup tabBar, String screen) {
        for (int i = tabBar.getChildCount() - 1; i >= 0; i--) {
            try {
                tabBar.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            } catch (RuntimeException e) {
                continue; // a tab whose tiles read what another tile kept under the shared blank key
            }
            Intent started = clickFor(home, home.findViewById(com.torrerix.component.R.id.tab_page), screen);
            if (started != null) {
                return started;
            }
        }
        return null;
    }

    private static Intent clickFor(Activity home, View view, String screen) {
        if (view.hasOnClickListeners()) {
            try {
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
            } catch (RuntimeException e) {
                // a tile whose job stops at a blank hidden string: not the one asked for
            }
            Intent started;
            while ((started = shadowOf(home).getNextStartedActivity()) != null) {
                if (started.getComponent() != null && screen.equals(started.getComponent().getClassName())) {
                    return started;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Intent started = clickFor(home, group.getChildAt(i), screen);
                if (started != null) {
                    return started;
                }
            }
        }
        return null;
    }

    @Test
    public void start() throws Exception {
        BackendServer backend = startBackend();
        try {
            Activity home = launchHome();
            System.out.println("== home: " + home.getClass().getName());
            print(home.findViewById(android.R.id.content), "");
            ViewGroup tabBar = home.findViewById(com.torrerix.component.R.id.tab_bar);
            for (int i = 1; i < tabBar.getChildCount(); i++) {
                tabBar.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                System.out.println("== tab " + ((TextView) tabBar.getChildAt(i)).getText());
                print(home.findViewById(com.torrerix.component.R.id.tab_page), "");
            }
            String screen = System.getProperty("screen", "");
            if (!screen.isEmpty()) {
                Intent started = fromTile(home, tabBar, screen);
                if (started == null) {
                    home.startActivity(new Intent(home, Class.forName(screen)));
                    started = shadowOf(home).getNextStartedActivity();
                }
                Activity opened = Robolectric.buildActivity(activityClass(started), started).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                System.out.println("== screen: " + opened.getClass().getName());
                print(opened.findViewById(android.R.id.content), "");
            }
        } finally {
            backend.stop();
        }
    }
}
