package com.torrerix.component.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.page.travel.activity.AddProjectActivity;
import com.torrerix.component.R;
import com.torrerix.component.data.TabPageBean;
import com.torrerix.component.fragment.ComputeFragment;
import com.torrerix.component.fragment.TabPageFragment;
import com.torrerix.component.jsonview.bean.WidgetBean;
import com.torrerix.component.view.ComputeChallengeView;
import com.torrerix.component.view.WalkEasilyDrinkView;
import com.torrerix.education.ServedAnswer;
import com.torrerix.education.activity.JiXiangRedBagPackageActivity1;
import com.torrerix.education.activity.StepMusicSheetActivity;
import com.torrerix.education.activity.StepMusicSheetImgActivity;
import com.torrerix.education.data.JiXiangRedBagPackageData;
import com.torrerix.education.data.StepMusicSheetData;
import com.torrerix.traffic.activity.TragetWalkActivity;
import com.torrerix.traffic.view.EnjoyHealthEntryView;
import com.torrerix.traffic.view.TravelPlanView;
import com.torrerix.traffic.view.WalkEveryday;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import unnamed.PageRouter;
import unnamed.WidgetRegistry;

@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {
    private BackendServer backend;
    private Activity home;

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

        home = StartApp.launchHome();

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
        home = StartApp.launchHome();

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

    @Test
    public void aWidgetIsHostedByItsTabsFragmentAndAddsItsPageThere() {
        Activity fun = openPage("page/fun");
        ComputeChallengeView challenge = (ComputeChallengeView) tile(selectTab(fun, "挑战"), 0);

        Fragment host = challenge.hostFragment();
        assertTrue(host instanceof TabPageFragment);
        assertTrue(host.getChildFragmentManager().findFragmentById(challenge.getId()) instanceof ComputeFragment);
    }

    @Test
    public void theDrinkCardCountsTheCupsDrunk() {
        WalkEasilyDrinkView drink = (WalkEasilyDrinkView) tile(selectTab(openPage("page/traffic"), "喝水"), 0);
        RecyclerView cups = drink.findViewById(com.torrerix.component.R.id.drink_recycler);
        clickItem(cups, 0);
        clickItem(cups, 1);

        assertEquals("400/1200", ((TextView) drink.findViewById(com.torrerix.component.R.id.drink_have)).getText().toString());
    }

    @Test
    public void theDietOverviewShowsTheDaysLimitOnItsOwnRing() {
        EnjoyHealthEntryView diet = (EnjoyHealthEntryView) tile(selectTab(openPage("page/traffic"), "饮食"), 0);

        TextView left = diet.getBinding().consumeTotal;
        assertEquals("1300", left.getText().toString());
        assertSame(diet.getBinding().getRoot(), ((View) left.getParent()).getParent());
    }

    @Test
    public void trafficAndTravelTilesOpenTheirScreensFromTheHome() {
        home = StartApp.launchHome();
        WalkEveryday walk = (WalkEveryday) tile(selectTab(openFromMore("交通"), "走路"), 0);
        walk.findViewById(com.torrerix.traffic.R.id.target).performClick();
        assertOpens(walk, TragetWalkActivity.class);

        TravelPlanView travel = (TravelPlanView) tile(selectTab(openFromMore("出行"), "行程"), 0);
        travel.getBinding().btnAdd.performClick();
        assertOpens(travel, AddProjectActivity.class);
    }

    @Test
    public void theRedEnvelopeAndMusicSheetTilesOpenTheirScreens() {
        Activity fun = openPage("page/fun");
        JiXiangRedBagPackageData spring = new JiXiangRedBagPackageData("Spring", "", Arrays.asList("a.png", "b.png"));
        ServedAnswer served = new ServedAnswer(ServedAnswer.Companion.records(Collections.singletonList(spring)), 200);
        try {
            RecyclerView packages = selectTab(fun, "红包").findViewById(com.torrerix.education.R.id.recycler1);
            clickItem(packages, 0);
            Intent opened = shadowOf(fun).getNextStartedActivity();
            assertEquals(JiXiangRedBagPackageActivity1.class.getName(), opened.getComponent().getClassName());
            assertEquals(spring, opened.getSerializableExtra(""));

            served.setBody(ServedAnswer.Companion.records(Collections.singletonList(new StepMusicSheetData("Twinkle", Arrays.asList("1.png")))));
            ViewGroup sheets = selectTab(fun, "乐谱");
            sheets.findViewById(com.torrerix.education.R.id.recent).performClick();
            assertOpens(sheets, StepMusicSheetActivity.class);
            clickItem(sheets.findViewById(com.torrerix.education.R.id.recycler), 0);
            assertEquals(StepMusicSheetImgActivity.class.getName(), shadowOf(fun).getNextStartedActivity().getComponent().getClassName());
        } finally {
            served.stop();
        }
    }

    private static void clickItem(RecyclerView list, int position) {
        StartApp.waitFor(() -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Opens a page the way a tile's link does, on a fresh start: the home's first tab keeps a number under the
     * shared blank MMKV key, where these pages' tiles keep their lists.
     */
    private static Activity openPage(String url) {
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PageRouter.INSTANCE.openPage(from, url, null);
        return opened(shadowOf(from).getNextStartedActivity());
    }

    private Activity openFromMore(String title) {
        ViewGroup page = selectTab(home, "更多");
        for (int i = 0; i < page.getChildCount(); i++) {
            if (title.equals(((TextView) page.getChildAt(i)).getText().toString())) {
                page.getChildAt(i).performClick();
            }
        }
        return opened(shadowOf(home).getNextStartedActivity());
    }

    private static Activity opened(Intent started) {
        Activity opened = Robolectric.buildActivity(ComponentTabActivity.class, started).setup().get();
        ViewGroup tabBar = opened.findViewById(R.id.tab_bar);
        StartApp.waitFor(() -> tabBar.getChildCount() > 0);
        return opened;
    }

    private static ViewGroup selectTab(Activity host, String name) {
        ViewGroup tabBar = host.findViewById(R.id.tab_bar);
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            if (name.equals(((TextView) tabBar.getChildAt(i)).getText().toString())) {
                tabBar.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return host.findViewById(R.id.tab_page);
    }

    private static View tile(ViewGroup page, int index) {
        return page.getChildAt(index);
    }

    private static void assertOpens(View tile, Class<? extends Activity> screen) {
        Intent started = shadowOf((Activity) tile.getContext()).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(screen, started).setup().get());
    }
}
