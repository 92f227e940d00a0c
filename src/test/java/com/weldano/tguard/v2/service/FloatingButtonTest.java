package com.weldano.tguard.v2.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.weldano.tguard.R;
import com.weldano.tguard.service.FloatingClass;
import com.weldano.tguard.service.TguardService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.os.Environment;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class FloatingButtonTest {

    // Shown as the resident TguardService shows it: startFlotService() -> FloatingClass.call()
    // starts the overlay service.
    static FloatingService show() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(TguardService.class).create().get().startFlotService();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FloatingService.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildService(FloatingService.class, started).create().startCommand(0, 1).get();
    }

    static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void tapOpensTheActionPanelWithTheMemoryInUse() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4000;
        memory.availMem = 1000;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        FloatingService service = show();
        assertSame(service.actionView, FloatingClass.actionView);

        touch(service.rootView, MotionEvent.ACTION_DOWN, 0, 0);
        touch(service.rootView, MotionEvent.ACTION_UP, 0, 0);

        assertEquals(View.GONE, service.rootView.getVisibility());
        assertEquals(View.VISIBLE, service.actionView.getVisibility());
        assertEquals(View.GONE, service.actionView.findViewById(R.id.floatingVaccineVirus).getVisibility()); // no scan yet
        assertEquals("75%", ((TextView) service.actionView.findViewById(R.id.tvFloatingMemory)).getText().toString());
        // the memory button asks for the activity manager by a hidden name ("" gives null)
        assertThrows(NullPointerException.class, service.mBtn3::performClick);
        service.mBtnBackground.performClick();
        assertEquals(View.VISIBLE, service.rootView.getVisibility());
    }

    // Dragged to the top centre, the bubble is deleted: the service stops itself.
    @Test
    public void dropAtTheTopCentreDeletesTheBubble() {
        FloatingService service = show();
        touch(service.rootView, MotionEvent.ACTION_DOWN, 0, 0);
        float centre = service.MAX_X / 2f;
        touch(service.rootView, MotionEvent.ACTION_MOVE, centre, 150);
        assertEquals(View.VISIBLE, service.rootViewBack.getVisibility());
        touch(service.rootView, MotionEvent.ACTION_UP, centre, 150);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    // The storage button deletes the empty folders it finds on the storage, stores when it did so,
    // and for a minute after that only says it is too soon.
    @Test
    public void storageButtonCleansEmptyFoldersOncePerMinute() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        File empty = new File(storage, "Music/old");
        File thumbnail = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "t1.jpg");
        File kept = new File(storage, "Documents/notes.txt");
        assertTrue(empty.mkdirs());
        write(thumbnail);
        write(kept);

        FloatingService service = show();
        touch(service.rootView, MotionEvent.ACTION_DOWN, 0, 0);
        touch(service.rootView, MotionEvent.ACTION_UP, 0, 0);
        service.mBtn1.performClick();
        for (int i = 0; i < 250 && service.isStorage; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(service.isStorage);
        assertFalse(empty.exists());
        assertEquals("0 B", ShadowToast.getTextOfLatestToast()); // an empty folder held nothing
        // the storage states the thumbnail search accepts are hidden (""), so it finds none
        assertTrue(thumbnail.exists());
        assertTrue(kept.exists());

        File again = new File(storage, "Music/again");
        assertTrue(again.mkdirs());
        service.mBtn1.performClick();
        assertTrue(again.exists());
        assertTrue(service.IsBtnSleep);
        assertNotNull(ShadowToast.getLatestToast());
    }

    static void write(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[10]);
        }
    }
}
