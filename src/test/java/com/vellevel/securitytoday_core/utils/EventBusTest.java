package com.vellevel.securitytoday_core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.RuntimeMethodAnnotation;

@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    public static class Screen {
        final List<STAccessibilityEvent> got = new ArrayList<>();
        Looper deliveredOn;

        @RuntimeMethodAnnotation
        public void onSTAccessibilityEvent(STAccessibilityEvent event) {
            got.add(event);
            deliveredOn = Looper.myLooper();
        }
    }

    private static void postFromWorker(final Object event) throws InterruptedException {
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                EventBus.getInstance().post(event);
            }
        });
        worker.start();
        worker.join();
    }

    @Test
    public void workerPostReachesSubscriberOnMainThreadUntilUnregistered() throws Exception {
        Screen screen = new Screen();
        EventBus.getInstance().register(screen);
        STAccessibilityEvent event = STAccessibilityEvent.create();
        event.setStatus(STAccessibilityEvent.FINISH);

        postFromWorker(event);
        ShadowLooper.idleMainLooper();

        assertEquals(1, screen.got.size());
        assertSame(event, screen.got.get(0));
        assertSame(Looper.getMainLooper(), screen.deliveredOn);

        EventBus.getInstance().unregister(screen);
        postFromWorker(event);
        ShadowLooper.idleMainLooper();
        assertEquals(1, screen.got.size());
    }
}
