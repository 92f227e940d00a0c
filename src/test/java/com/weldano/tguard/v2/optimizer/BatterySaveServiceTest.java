package com.weldano.tguard.v2.optimizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.vellevel.securitytoday_core.utils.EventBus;
import com.vellevel.securitytoday_core.utils.STAccessibilityEvent;
import com.weldano.tguard.v2.service.FloatingSTAccessibilityService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.RuntimeMethodAnnotation;

@RunWith(RobolectricTestRunner.class)
public class BatterySaveServiceTest {

    public static class Listener {
        final List<STAccessibilityEvent> events = new ArrayList<>();

        @RuntimeMethodAnnotation
        public void onEvent(STAccessibilityEvent event) {
            events.add(event);
        }
    }

    static ServiceController<FloatingSTAccessibilityService> start(Intent intent) {
        return Robolectric.buildService(FloatingSTAccessibilityService.class, intent).create();
    }

    // An action with no apps ends at once: the finish event (action 0, status 2, no apps) reaches the
    // bus, and the service stops itself.
    @Test
    public void runningStopFinishesAtOnceWithNoApps() {
        Listener listener = new Listener();
        EventBus.getInstance().register(listener);
        ServiceController<FloatingSTAccessibilityService> service =
                start(new Intent().putExtra(FloatingSTAccessibilityService.EXTRA_ACTION, FloatingSTAccessibilityService.ACTION_RUNNING_STOP));
        service.startCommand(0, 1);
        EventBus.getInstance().unregister(listener);

        assertEquals(1, listener.events.size());
        STAccessibilityEvent event = listener.events.get(0);
        assertEquals(FloatingSTAccessibilityService.ACTION_RUNNING_STOP, event.getAction());
        assertEquals(STAccessibilityEvent.FINISH, event.getStatus());
        assertEquals(0, ((List<?>) event.getData()).size());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    // Battery save puts the app list and the action under two keys that are both hidden (""): the
    // action overwrites the list, and the normal save stops casting it back to a list.
    @Test
    public void normalSaveAsBatterySaveStartsItStopsAtTheSharedHiddenKey() {
        Intent intent = new Intent()
                .putExtra(FloatingSTAccessibilityService.EXTRA_TO_SAVE_APP_LIST, new ArrayList<>(Arrays.asList("com.example.game")))
                .putExtra(FloatingSTAccessibilityService.EXTRA_ACTION, FloatingSTAccessibilityService.ACTION_NORMAL_SAVE);
        ServiceController<FloatingSTAccessibilityService> service = start(intent);
        assertThrows(ClassCastException.class, () -> service.startCommand(0, 1));
    }
}
