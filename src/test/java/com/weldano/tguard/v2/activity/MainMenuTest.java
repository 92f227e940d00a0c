package com.weldano.tguard.v2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.webkit.WebView;

import com.weldano.tguard.R;
import com.weldano.tguard.activity.ExpandableListViewActivity;
import com.weldano.tguard.activity.NotiInfoActivity;
import com.weldano.tguard.activity.NotiMissMatch3Activity;
import com.weldano.tguard.activity.TrustInfoActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.ConfigStore;
import unnamed.RecordGroup;
import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;


@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    // The main screen as SplashActivity starts it (one String extra under its hidden key).
    static MainActivity launchMain() {
        Intent fromSplash = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("", "");
        return Robolectric.buildActivity(MainActivity.class, fromSplash).setup().get();
    }

    static Intent clickAndNext(MainActivity main, int buttonId) {
        main.findViewById(buttonId).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    // Runs the main looper until the condition holds (worker threads post their results to it).
    static void idleUntil(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.call());
    }

    // A news item: its link under the key the screen reads it by, every other field under the hidden key "".
    static JSONObject news(String date) throws Exception {
        String linkKey = StringDecoder.decryptBytesTheta(new byte[]{121, -45, 59}, -2083523194, -1794148958, -671723260, 1808831599);
        return new JSONObject().put("", date).put(linkKey, "https://news.example/" + date);
    }

    @Test
    public void eachMenuEntryOpensItsScreen() {
        MainActivity main = launchMain();
        Object[][] entries = {
                {R.id.menuAlertNews, AlertNewsActivity.class}, {R.id.menuTFinder, TFinderActivity.class},
                {R.id.menuGuide, GuideActivity.class}, {R.id.menuTrustInfo, TrustInfoActivity.class},
                {R.id.menuNotiInfo, NotiInfoActivity.class}, {R.id.menuHelpList, ExpandableListViewActivity.class},
                {R.id.menuServiceGuide, ServiceGuideActivity.class}, {R.id.menuQna, QnaActivity.class},
                {R.id.menuVersion, VersionCheckActivity.class}, {R.id.menuMemoryClean, MemoryCleanActivity.class},
                {R.id.menuFileClean, FileCleanActivity.class}, {R.id.menuBatterySave, BatterySaveActivity.class},
                {R.id.btnDetailSearch, VaccinSearchActivity.class}, {R.id.menuScanHistory, VachineResultListActivity.class},
                {R.id.menuScanResult, VaccinResultActivity.class}, {R.id.menuSmsCheck, SmsVaccineActivity.class},
                {R.id.menuConnectionCheck, NotiMissMatch3Activity.class}};
        for (Object[] entry : entries) {
            Intent started = clickAndNext(main, (Integer) entry[0]);
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void serviceGuideOpensTheTermsAndTheWithdrawal() {
        ServiceGuideActivity guide = Robolectric.buildActivity(ServiceGuideActivity.class,
                clickAndNext(launchMain(), R.id.menuServiceGuide)).setup().get();
        guide.findViewById(R.id.service_use_term).performClick();
        Intent terms = shadowOf(guide).getNextStartedActivity();
        assertEquals(TermsDetailActivity.class.getName(), terms.getComponent().getClassName());
        Robolectric.buildActivity(TermsDetailActivity.class, terms).setup();
        guide.findViewById(R.id.service_secession).performClick();
        assertEquals(SecessionActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withdrawalConfirmedEndsInTheSuccessPanelAndClearedSettings() throws Exception {
        final SecessionActivity secession = Robolectric.buildActivity(SecessionActivity.class).setup().get();
        secession.getSharedPreferences("tguard_prefs", 0).edit().putString("", "member").commit();
        secession.findViewById(R.id.secession_btn).performClick();
        assertEquals(null, ShadowDialog.getLatestDialog()); // the button waits for the agreement check
        secession.findViewById(R.id.secession_check).performClick();
        secession.findViewById(R.id.secession_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_right).performClick();
        // no server: ApiCore.leave's empty reply equals the (hidden, "") success code, so the withdrawal completes here
        idleUntil(() -> secession.findViewById(R.id.secession_success_layout).getVisibility() == View.VISIBLE);
        assertTrue(secession.getSharedPreferences("tguard_prefs", 0).getAll().isEmpty());
    }

    @Test
    public void deviceCertificationWithoutAPushTokenIsToldItIsAlreadyDone() throws Exception {
        QnaActivity qna = Robolectric.buildActivity(QnaActivity.class, clickAndNext(launchMain(), R.id.menuQna)).setup().get();
        qna.findViewById(R.id.btnDeviceCheck).performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
    }

    @Test
    public void memoryButtonStopsAtTheHiddenLastCleanSlot() throws Exception {
        final MainActivity main = launchMain();
        idleUntil(() -> main.getSharedPreferences("tguard_prefs", 0).contains("")); // registration has ended
        // the push-token registration stored "" under the hidden key "", which is also the last-clean time's slot
        main.findViewById(R.id.btnMemoryClean).performClick();
        org.junit.Assert.assertThrows(NumberFormatException.class,
                () -> ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS));
    }

    @Test
    public void mismatchReportWithoutAServerEndsInTheFailureToast() throws Exception {
        MainActivity main = launchMain();
        main.missMatchHandler.sendEmptyMessage(2000); // its sender is not in the first commit: the test posts it
        idleUntil(() -> ShadowToast.getLatestToast() != null);
    }

    @Test
    public void pushTokenRegistrationWithoutAServerStoresTheDefault() throws Exception {
        final MainActivity main = launchMain();
        // no token from the push stand-in, no server: RegisterRunnable's failure path stores the default value
        idleUntil(() -> main.getSharedPreferences("tguard_prefs", 0).contains(""));
        assertEquals("", main.getSharedPreferences("tguard_prefs", 0).getString("", null));
    }

    @Test
    public void newsOpenFromMainAndEndInTheFailedTextWithoutAServer() throws Exception {
        Intent intent = clickAndNext(launchMain(), R.id.menuAlertNews);
        final AlertNewsActivity newsScreen = Robolectric.buildActivity(AlertNewsActivity.class, intent).setup().get();
        idleUntil(() -> newsScreen.findViewById(R.id.tvNewsFailed).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, newsScreen.findViewById(R.id.gvAlertNews).getVisibility());
        // news that arrive after a failed request replace the failed text
        newsScreen.sortingList(new JSONArray().put(news("2026120100")));
        assertEquals(View.VISIBLE, newsScreen.findViewById(R.id.gvAlertNews).getVisibility());
        assertEquals(View.GONE, newsScreen.findViewById(R.id.tvNewsFailed).getVisibility());
    }

    @Test
    public void newsAreListedNewestFirstKeepingSameDayItems() throws Exception {
        AlertNewsActivity newsScreen = Robolectric.buildActivity(AlertNewsActivity.class).setup().get();
        newsScreen.sortingList(new JSONArray().put(news("2026110100")).put(news("2026120100")).put(news("2026120100")));
        GridView grid = newsScreen.findViewById(R.id.gvAlertNews);
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals("2026110100", ((JSONObject) grid.getAdapter().getItem(2)).getString(""));
    }

    @Test
    public void tfinderOpensFromMainAndLoadsItsPage() {
        Intent intent = clickAndNext(launchMain(), R.id.menuTFinder);
        TFinderActivity tfinder = Robolectric.buildActivity(TFinderActivity.class, intent).setup().get();
        WebView web = tfinder.findViewById(R.id.tfinderwebview);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals("", shadowOf(web).getLastLoadedUrl()); // the page address is hidden
        tfinder.findViewById(R.id.btnPrev).performClick();
        assertTrue(tfinder.isFinishing());
    }

    @Test
    public void guideOpensFromMainAndClosesWritingItsFlag() {
        Intent intent = clickAndNext(launchMain(), R.id.menuGuide);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
        ViewPager pager = guide.findViewById(R.id.guidePager);
        assertEquals(1, pager.getAdapter().getCount());
        guide.findViewById(R.id.guideClose).performClick();
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(guide.isFinishing());
        assertTrue(guide.getSharedPreferences("tguard_prefs", 0).contains(""));
    }

    @Test
    public void connectionCheckHandsOnTheStoredAddressAndFindsTheAppsUsingIt() throws Exception {
        // The socket table per uid, as MismatchReporter keeps it: this app has a connection to port 1000.
        Application app = RuntimeEnvironment.getApplication();
        RecordGroup sockets = new RecordGroup(10001, app.getPackageName());
        sockets.addTcpRow("10.0.0.2:1000 10.0.0.9:443");
        RecordGroup other = new RecordGroup(10002, "com.example.other");
        other.addTcpRow("10.0.0.2:5555 10.0.0.9:443");
        ConfigStore.getInstance().socketsByUid.put(10001, sockets);
        ConfigStore.getInstance().socketsByUid.put(10002, other);
        try {
            MainActivity main = launchMain();
            // what the device check stored (tid, cmd, ip, port: all under the hidden key "")
            SharedPrefsManager.getInstance(app).putString("", "stored");
            // type, cmd, tid, ip and port share the hidden extra key (""): the type 1000, put last, is what all read
            Intent check = clickAndNext(main, R.id.menuConnectionCheck);
            assertEquals(1000, check.getIntExtra("", 0));
            NotiMissMatch3Activity a = Robolectric.buildActivity(NotiMissMatch3Activity.class, check).setup().get();
            idleUntil(a::isFinishing);
            JSONArray found = org.robolectric.util.ReflectionHelpers.getField(a, "arrayAppIpList");
            assertEquals(1, found.length());
            assertEquals(app.getPackageName(), found.getJSONArray(0).getString(0));
            // the report address is hidden: the client's error path closes the screen
        } finally {
            ConfigStore.getInstance().socketsByUid.clear();
        }
    }
}
