package com.weldano.tguard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.weldano.tguard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// The notice popups and guide screens, started as the app starts them.
@RunWith(RobolectricTestRunner.class)
public class NoticeScreensTest {

    @Test
    public void infoNoticeWithDontShowAgainStoresTheTimeAndCloses() {
        // The mType extra's key is hidden (""); 3 is the notice with the "don't show again" box.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotiInfoActivity.class).putExtra("", 3);
        ActivityController<NotiInfoActivity> c = Robolectric.buildActivity(NotiInfoActivity.class, intent).setup();
        NotiInfoActivity a = c.get();
        a.mCustomDialog2.findViewById(R.id.checkBox).performClick();
        long before = System.currentTimeMillis();
        a.mCustomDialog2.findViewById(R.id.bt_right).performClick();

        long stored = a.getSharedPreferences("tguard_prefs", Context.MODE_PRIVATE).getLong("long_value", 0);
        assertTrue(stored >= before);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void trustPageLoadsEachLinkInPlaceAndExitCloses() {
        TrustInfoActivity a = Robolectric.buildActivity(TrustInfoActivity.class).setup().get();
        android.webkit.WebView web = a.findViewById(R.id.webviewMain);
        // The charset name is hidden, so decoding fails and the link is loaded as it came.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://a.example/x%20y"));
        assertEquals("http://a.example/x%20y", shadowOf(web).getLastLoadedUrl());
        a.ivExitClick(null);
        assertTrue(a.isFinishing());
    }

    @Test
    public void guidePopupListsItsGroupsAndNextReturnsOk() {
        ExpandableListViewActivity a = Robolectric.buildActivity(ExpandableListViewActivity.class).setup().get();
        ExpandableListView list = a.findViewById(R.id.ex_list);
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
        list.expandGroup(0);
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(0));
        a.findViewById(R.id.btnNext).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }
}
