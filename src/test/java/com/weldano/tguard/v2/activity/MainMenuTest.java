package com.weldano.tguard.v2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.weldano.tguard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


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
}
