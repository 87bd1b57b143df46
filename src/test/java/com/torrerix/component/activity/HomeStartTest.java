/*
 * Robolectric tests that start the app's launcher against a local backend, then walk its tabs, its
 * tiles and the pages those tiles link to. Each test gets its own BackendServer from StartApp and
 * stops it afterwards. Most tests reach a screen through the UI with launchHome, selectTab,
 * openFromMore or openPage, then wait or idle the main looper so data from the backend is in place
 * before they assert. hosted puts a single widget inside a TabPageFragment on a bare
 * FragmentActivity. clickItem and assertOpens check which activity a click starts.
 */
package com.torrerix.component.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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
import com.torrerix.component.fragment.TabPageFragment;
import com.torrerix.component.fragment.WrongBookFragment;
import com.torrerix.component.jsonview.bean.PropertyBean;
import com.torrerix.component.jsonview.bean.WidgetBean;
import com.torrerix.component.view.WalkEasilyDrinkView;
import com.torrerix.education.ServedAnswer;
import com.torrerix.education.activity.JiXiangRedBagPackageActivity1;
import com.torrerix.education.activity.StepMusicSheetActivity;
import com.torrerix.education.activity.StepMusicSheetImgActivity;
import com.torrerix.education.data.JiXiangRedBagPackageData;
import com.torrerix.education.data.StepMusicSheetData;
import com.torrerix.education.view.WrongBookView;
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
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import unnamed.DeviceParams;
import unnamed.PageRouter;
import unnamed.WidgetRegistry;

@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {
    /**
     * Set before each test and stopped after it.
     */
    private BackendServer backend;
    /**
     * openFromMore reads this field, so a test must assign it through launchHome before calling
     * that helper.
     */
    private Activity home;

    @Before
    public void startBackend() throws Exception {
        backend = StartApp.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Without this, the base-URL setting would still point at this test's stopped server.
        System.clearProperty(DeviceParams.BASE_URL_SETTING);
    }

    @Test
    public void launcherShowsTheTabsAndTilesThatThePageDataLists() throws Exception {
        // Reads the home page data from the directory the backend serves, so the expected tabs and
        // tiles come from the data rather than from literals.
        TabPageBean data = new Gson().fromJson(
                new String(Files.readAllBytes(Paths.get("stubs/backend/data/page/home.json")), "UTF-8"), TabPageBean.class);

        home = StartApp.launchHome();

        ViewGroup tabBar = home.findViewById(R.id.tab_bar);
        assertEquals(data.getTabs().size(), tabBar.getChildCount());
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            // Tabs must match the data one for one and in order, so tab i shows the name of the
            // data's tab i.
            assertEquals(data.getTabs().get(i).getName(), ((TextView) tabBar.getChildAt(i)).getText().toString());
        }
        // the last tab, once chosen, shows its own tiles in the order the data lists them
        int last = tabBar.getChildCount() - 1;
        tabBar.getChildAt(last).performClick();
        // widgetNames maps each widget key through WidgetRegistry, and tileNames reads each tile's
        // runtime class. An unregistered, missing or reordered tile therefore makes the two lists
        // differ.
        assertEquals(widgetNames(data.getTabs().get(last).getWidgets()), tileNames(home.findViewById(R.id.tab_page)));
        assertTrue(tabBar.getChildAt(last).isSelected());
    }

    @Test
    public void aTilesLinkOpensThePageItNamesInThePageHost() {
        home = StartApp.launchHome();

        // the first tile of the home links to page/home (home.json)
        ((ViewGroup) home.findViewById(R.id.tab_page)).getChildAt(0).performClick();

        // The tile does not show the page itself. It starts ComponentTabActivity, which the test
        // then builds from the captured intent.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ComponentTabActivity.class.getName(), started.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(ComponentTabActivity.class, started).setup().get();
        ViewGroup tabBar = opened.findViewById(R.id.tab_bar);
        // The opened page's tabs appear only after its data loads, so this polls until at least
        // one tab shows or StartApp's time limit passes.
        StartApp.waitFor(() -> tabBar.getChildCount() > 0);
        // The same tab count as the home shows that the link reached the home page data.
        assertEquals(((ViewGroup) home.findViewById(R.id.tab_bar)).getChildCount(), tabBar.getChildCount());
    }

    /**
     * The app started twice in the same app data: every tab of the home, and of each page that its last tab
     * links to, opens in turn and nothing throws, on the main thread or another, though the tiles keep their
     * values under one blank MMKV key (README).
     */
    @Test
    public void theAppStartsTwiceAndEveryTabOfTheHomeAndOfEachLinkedPageOpens() throws Throwable {
        // A thread-safe list, because the handler below can run on background threads while the
        // test thread reads the list.
        List<Throwable> thrown = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Collects exceptions thrown on any thread, which JUnit would not otherwise see. The
        // previous handler is put back in the finally block.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // Both starts run in one process over the same app data, so the second start sees
            // whatever the first one stored.
            for (int start = 0; start < 2; start++) {
                ActivityController<? extends Activity> started =
                        Robolectric.buildActivity(StartApp.activityClass(launch), launch).setup();
                home = started.get();
                showEveryTab(home);
                ViewGroup more = selectTab(home, "更多");
                for (int i = 0; i < more.getChildCount(); i++) {
                    more.getChildAt(i).performClick();
                    ActivityController<ComponentTabActivity> page = Robolectric.buildActivity(
                            ComponentTabActivity.class, shadowOf(home).getNextStartedActivity()).setup();
                    showEveryTab(page.get());
                    // Each page is torn down before the next link is clicked, so only the home and
                    // one page are alive at a time.
                    page.pause().stop().destroy();
                }
                started.pause().stop().destroy();
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // Only the first collected throwable is rethrown, after the handler has been restored.
        if (!thrown.isEmpty()) {
            throw thrown.get(0);
        }
    }

    /** Shows each tab in turn, giving its tiles time to have their answers from the backend. */
    private static void showEveryTab(Activity host) throws InterruptedException {
        ViewGroup tabBar = host.findViewById(R.id.tab_bar);
        // Tabs are filled in after the page data arrives, so the loop waits for at least one
        // before counting them.
        StartApp.waitFor(() -> tabBar.getChildCount() > 0);
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabBar.getChildAt(i).performClick();
            StartApp.settle();
        }
    }

    private static List<String> widgetNames(List<WidgetBean> widgets) {
        List<String> names = new ArrayList<>();
        for (WidgetBean widget : widgets) {
            // The registry maps a widget key to the name of the view class that renders it, which
            // is what tileNames reads back.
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
        Activity exam = openPage("page/exam");
        WrongBookView book = (WrongBookView) tile(selectTab(exam, "错题本"), 0);

        // hostFragment must resolve to the enclosing TabPageFragment. The wrong-book fragment must
        // be added to that fragment's child manager under the view's own id, which means the view
        // is its container.
        Fragment host = book.hostFragment();
        assertTrue(host instanceof TabPageFragment);
        assertTrue(host.getChildFragmentManager().findFragmentById(book.getId()) instanceof WrongBookFragment);
    }

    @Test
    public void theDrinkCardCountsTheCupsDrunk() {
        WalkEasilyDrinkView drink = (WalkEasilyDrinkView) hosted("walk_easily_drink_view", "{\"themeColor\": \"#22AA66\"}");
        RecyclerView cups = drink.findViewById(com.torrerix.component.R.id.drink_recycler);
        // Two cups tapped give 400 of 1200, so each cup counts 200 here: 2 × 200 = 400.
        clickItem(cups, 0);
        clickItem(cups, 1);

        assertEquals("400/1200", ((TextView) drink.findViewById(com.torrerix.component.R.id.drink_have)).getText().toString());
    }

    @Test
    public void theDietOverviewShowsTheDaysLimitOnItsOwnRing() {
        EnjoyHealthEntryView diet = (EnjoyHealthEntryView) hosted("com.torrerix.traffic.view.EnjoyHealthEntryView",
                "{\"themeColor\": \"#3366FF\", \"bgColorStart\": \"#CC3344\", \"bgColorEnd\": \"#22AA66\"}");

        TextView left = diet.getBinding().consumeTotal;
        // The day's limit shows as 1300 in the consumeTotal text.
        assertEquals("1300", left.getText().toString());
        // The text's grandparent is the binding root, so the value sits in its own container
        // placed directly under the root.
        assertSame(diet.getBinding().getRoot(), ((View) left.getParent()).getParent());
    }

    @Test
    public void trafficAndTravelTilesOpenTheirScreensFromTheHome() {
        home = StartApp.launchHome();
        // Reaches the traffic page through the home's 更多 tab, selects its 走路 tab, and uses the
        // first tile there.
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
        // Status 200 with a body holding only the Spring record, which the 红包 tab's list then
        // loads. setBody further down swaps the body for the music sheet list.
        ServedAnswer served = new ServedAnswer(ServedAnswer.Companion.records(Collections.singletonList(spring)), 200);
        try {
            RecyclerView packages = selectTab(fun, "红包").findViewById(com.torrerix.education.R.id.recycler1);
            clickItem(packages, 0);
            Intent opened = shadowOf(fun).getNextStartedActivity();
            assertEquals(JiXiangRedBagPackageActivity1.class.getName(), opened.getComponent().getClassName());
            // The tapped package is handed on as a serializable extra and must equal the served
            // record.
            assertEquals(spring, opened.getSerializableExtra(""));

            // The body is swapped before the 乐谱 tab is selected, so that tab's list loads the
            // single Twinkle record.
            served.setBody(ServedAnswer.Companion.records(Collections.singletonList(new StepMusicSheetData("Twinkle", Arrays.asList("1.png")))));
            ViewGroup sheets = selectTab(fun, "乐谱");
            sheets.findViewById(com.torrerix.education.R.id.recent).performClick();
            assertOpens(sheets, StepMusicSheetActivity.class);
            clickItem(sheets.findViewById(com.torrerix.education.R.id.recycler), 0);
            assertEquals(StepMusicSheetImgActivity.class.getName(), shadowOf(fun).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Stopped in finally so that the served answer stops even when an assertion above
            // fails.
            served.stop();
        }
    }

    private static void clickItem(RecyclerView list, int position) {
        // Waits until the adapter holds the position, then forces a 1080 by 1920 px measure and
        // layout so a view holder is bound for it. Without a layout pass,
        // findViewHolderForAdapterPosition has no holder to return.
        StartApp.waitFor(() -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Opens a page the way a tile's link does, on a fresh start: the home's first tab keeps a number under the
     * shared blank MMKV key, where the music sheet screens keep their list.
     */
    private static Activity openPage(String url) {
        // The bare activity only provides a context whose started intent can be captured after the
        // router call.
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PageRouter.INSTANCE.openPage(from, url, null);
        return opened(shadowOf(from).getNextStartedActivity());
    }

    private Activity openFromMore(String title) {
        ViewGroup page = selectTab(home, "更多");
        for (int i = 0; i < page.getChildCount(); i++) {
            // Every child of the 更多 tab is read as a TextView, and each one whose text equals the
            // title is clicked.
            if (title.equals(((TextView) page.getChildAt(i)).getText().toString())) {
                page.getChildAt(i).performClick();
            }
        }
        return opened(shadowOf(home).getNextStartedActivity());
    }

    private static Activity opened(Intent started) {
        // Builds the page host from the captured intent and waits for its tabs, as a real launch
        // would show them.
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
        // Idling lets the chosen tab's content be put in place before tab_page is looked up. If no
        // name matched, the previously chosen tab's page is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return host.findViewById(R.id.tab_page);
    }

    /**
     * Hosts one tile as a page's tab does, in a fresh app: the drink card and diet overview are left off the
     * pages, where what other tiles keep under the shared blank MMKV key stops them (README).
     */
    private static View hosted(String widget, String dataJson) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The widget's data goes in as its data_json property, the same shape a widget entry in
        // page data has.
        WidgetBean bean = new WidgetBean(widget, Collections.singletonList(new PropertyBean("data_json", dataJson, "")), null);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TabPageFragment.Companion.newInstance(Collections.singletonList(bean))).commitNow();
        return ((ViewGroup) activity.findViewById(R.id.tab_page)).getChildAt(0);
    }

    private static View tile(ViewGroup page, int index) {
        return page.getChildAt(index);
    }

    private static void assertOpens(View tile, Class<? extends Activity> screen) {
        // The tile's context is the activity that started the screen, so that activity's shadow
        // holds the intent.
        Intent started = shadowOf((Activity) tile.getContext()).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Building the screen from that intent checks that it starts without throwing.
        assertNotNull(Robolectric.buildActivity(screen, started).setup().get());
    }
}
