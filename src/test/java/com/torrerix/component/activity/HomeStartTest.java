package com.torrerix.component.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torrerix.component.R;
import com.torrerix.component.data.TabPageBean;
import com.torrerix.component.jsonview.bean.WidgetBean;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import unnamed.WidgetRegistry;

@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = StartApp.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void launcherShowsTheTabsAndTilesThatThePageDataLists() throws Exception {
        TabPageBean data = new Gson().fromJson(
                new String(Files.readAllBytes(Paths.get("stubs/backend/data/page/home.json")), "UTF-8"), TabPageBean.class);

        Activity home = StartApp.launchHome();

        ViewGroup tabBar = home.findViewById(R.id.tab_bar);
        assertEquals(data.getTabs().size(), tabBar.getChildCount());
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            assertEquals(data.getTabs().get(i).getName(), ((TextView) tabBar.getChildAt(i)).getText().toString());
        }
        // the last tab, once chosen, shows its own tiles in the order the data lists them
        int last = tabBar.getChildCount() - 1;
        tabBar.getChildAt(last).performClick();
        assertEquals(widgetNames(data.getTabs().get(last).getWidgets()), tileNames(home.findViewById(R.id.tab_page)));
        assertTrue(tabBar.getChildAt(last).isSelected());
    }

    @Test
    public void aTilesLinkOpensThePageItNamesInThePageHost() {
        Activity home = StartApp.launchHome();

        // the first tile of the home links to page/home (home.json)
        ((ViewGroup) home.findViewById(R.id.tab_page)).getChildAt(0).performClick();

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ComponentTabActivity.class.getName(), started.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(ComponentTabActivity.class, started).setup().get();
        ViewGroup tabBar = opened.findViewById(R.id.tab_bar);
        StartApp.waitFor(() -> tabBar.getChildCount() > 0);
        assertEquals(((ViewGroup) home.findViewById(R.id.tab_bar)).getChildCount(), tabBar.getChildCount());
    }

    private static List<String> widgetNames(List<WidgetBean> widgets) {
        List<String> names = new ArrayList<>();
        for (WidgetBean widget : widgets) {
            names.add(WidgetRegistry.INSTANCE.getWidgetClassName(widget.getWidget()));
        }
        return names;
    }

    private static List<String> tileNames(ViewGroup page) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < page.getChildCount(); i++) {
            View tile = page.getChildAt(i);
            names.add(tile.getClass().getName());
        }
        return names;
    }
}
