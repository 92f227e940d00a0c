/*
 * Runs one pass over a list of task ids from the start intent and wraps each id in a
 * PowerBatterySaveScenario that is queued in AccessibilityScenarioHandler. In power-save mode only
 * the head scenario is started, window-state accessibility events feed it, and the listener's
 * callbacks move each finished scenario into resultList and start the next. In normal mode a
 * background thread takes each queued scenario in turn and calls MemoryOptimizeApi on its package
 * instead. Both paths end in onStop, which posts the results on EventBus, presses Back and stops
 * the service. Each start command first sets mAction and then calls init, which resets the queue,
 * results, flags and counters for the new run.
 */
package com.weldano.tguard.v2.service;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.vellevel.securitytoday_core.MemoryOptimizeApi;
import com.vellevel.securitytoday_core.scenario.AccessibilityScenario;
import com.vellevel.securitytoday_core.scenario.PowerBatterySaveScenario;
import com.vellevel.securitytoday_core.service.BatterySaverService;
import com.vellevel.securitytoday_core.utils.AccessibilityUtil;
import com.vellevel.securitytoday_core.utils.EventBus;
import com.vellevel.securitytoday_core.utils.STAccessibilityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.StringDecoder;

public class FloatingSTAccessibilityService extends BatterySaverService {

    private static final String TAG = FloatingSTAccessibilityService.class.getSimpleName();

    /**
     * Key of the serializable ArrayList of task ids that both save modes read.
     */
    public static final String EXTRA_TO_SAVE_APP_LIST = StringDecoder.decryptBytesLambda(688819344, 1176615924, -262044242, new byte[]{}, 2126483945);
    public static final String EXTRA_TO_CLEAN_APP_LIST = StringDecoder.decryptBytesIota(-2012173608, new byte[]{}, -1006607699, 716928857, 648193119);
    /**
     * Key of the int that selects one of the ACTION_ constants; a missing value means
     * ACTION_RUNNING_STOP.
     */
    public static final String EXTRA_ACTION = StringDecoder.decryptBytesKappa(-944741163, 1871156343, new byte[]{}, 927435100, -1218526017);

    /**
     * Reset by init; the listener adds one for each scenario that ends in that outcome.
     */
    private int success = 0;
    private int fail = 0;
    private int timeout = 0;

    /**
     * Values carried under EXTRA_ACTION; any other value takes the default branch in
     * onStartCommand and stops the service.
     */
    public static final int ACTION_RUNNING_STOP = 0;
    public static final int ACTION_POWER_SAVE = 1;
    public static final int ACTION_NORMAL_SAVE = 2;

    /**
     * Set by onStop and cleared by init; while true, onStop returns at once and accessibility
     * events are ignored.
     */
    private boolean isStop = false;
    private boolean isCompleted = false;
    private boolean INVISIBLE_VIEW = false;

    private WindowManager windowManager;

    private AccessibilityScenarioHandler accessibilityScenarioHandler;

    /**
     * Scenarios that have finished in any outcome, in the order they finished; onStop posts it as
     * the event data.
     */
    private ArrayList<AccessibilityScenario> resultList;

    /**
     * Must be set before init, because init passes it to a newly built handler.
     */
    private int mAction = ACTION_RUNNING_STOP;

    WindowManager.LayoutParams params;

    public FloatingSTAccessibilityService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(StringDecoder.decryptBytesKappa(-823158429, -340015140, new byte[]{}, -690017147, -2091497098));
        EventBus.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Deprecated
    private void finishedService() {
        if (isStop) {
            return;
        }

        onStop();
    }

    /**
     * A handler that already exists is only cleared, so it keeps the action it was built with,
     * because that field is final.
     */
    private void init() {
        if (mAction != ACTION_POWER_SAVE) {
        }
        if (accessibilityScenarioHandler == null) {
            accessibilityScenarioHandler = new AccessibilityScenarioHandler(getApplicationContext(), mAction);
        } else {
            accessibilityScenarioHandler.clear();
        }

        if (resultList == null) {
            resultList = new ArrayList<>();
        } else {
            resultList.clear();
        }

        // Without this reset, a run that follows a stopped one would be ignored by onStop and by
        // the event handler.
        isCompleted = false;
        isStop = false;

        success = 0;
        fail = 0;
        timeout = 0;

    }

    /**
     * The loop always reads the head of the queue and then removes it, so each pass handles the
     * next task id in list order. A 300 ms pause follows each app, so five apps take at least 1.5
     * s. An interrupt only prints its trace and the loop goes on. onStop is then called from this
     * worker thread, which is why it is synchronized.
     */
    private void normalSave() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (accessibilityScenarioHandler.hashNext() && !isCompleted && !isStop) {
                    AccessibilityScenario accessibilityScenario = accessibilityScenarioHandler.getCurrent();
                    // The package name comes from the scenario's data map under its own key.
                    String packageName = (String) accessibilityScenario.getData().get(StringDecoder.decryptBytesTheta(new byte[]{}, -1559784954, -1043468588, 1889411145, 1806441837));
                    new MemoryOptimizeApi().optimize(getApplicationContext(), packageName);

                    resultList.add(accessibilityScenario);
                    accessibilityScenarioHandler.remove(accessibilityScenario);

                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
                onStop();
            }
        }).start();
    }

    /**
     * Synchronized together with the isStop check, so the worker thread and the listener callbacks
     * cannot post the result event twice in one run.
     */
    protected synchronized void onStop() {
        if (isStop) {
            return;
        }

        STAccessibilityEvent event = STAccessibilityEvent.create();
        event.setAction(mAction);
        event.setStatus(2);
        event.setData(resultList);
        EventBus.getInstance().post(event);

        isStop = true;

        performGlobalAction(GLOBAL_ACTION_BACK);

        stopSelf();
    }

    private void onFinishedEvent(AccessibilityNodeInfo source, AccessibilityScenario accessibilityScenario) {
        switch (mAction) {
            case ACTION_POWER_SAVE:
                break;
        }
    }

    /**
     * Removing the scenario makes the handler's getCurrent return the next one. total counts every
     * scenario added since the last clear and does not drop on remove, so 3 finished out of 4
     * gives floor(0.75 × 100) = 75.
     */
    private void onResult(AccessibilityScenario accessibilityScenario) {
        resultList.add(accessibilityScenario);
        accessibilityScenarioHandler.remove(accessibilityScenario);

        int percent = (int) Math.floor(((double) resultList.size() / (double) accessibilityScenarioHandler.getTotal()) * 100);
        String message = StringDecoder.decryptBytesKappa(-1404720945, 953895640, new byte[]{}, 2112283875, 125775074) + percent + StringDecoder.decryptBytesIota(466825773, new byte[]{}, 1662573634, -1156300936, 1421065126) + resultList.size() + StringDecoder.decryptBytesKappa(409319249, 1984019460, new byte[]{}, -305762101, 554552018) + accessibilityScenarioHandler.getTotal() + StringDecoder.decryptBytesZeta(1219096569, -1787858038, new byte[]{}, 839401695);
    }

    /**
     * Only window-state changes advance a scenario, and only the head of the queue gets the event,
     * with the new window's node as source. Status 1 calls next(source): true goes on to
     * onFinishedEvent, false calls fail() on the scenario. Status -1 and every other value do
     * nothing.
     */
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        switch (event.getEventType()) {
            case AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED:
                final AccessibilityNodeInfo source = event.getSource();
                if (isStop || isCompleted) {
                    return;
                }
                if (accessibilityScenarioHandler != null && accessibilityScenarioHandler.hashNext()) {
                    AccessibilityScenario accessibilityScenario = accessibilityScenarioHandler.getCurrent();

                    if (accessibilityScenario == null) {
                        return;
                    }

                    int status = accessibilityScenario.getStatus();

                    switch (status) {
                        case -1:
                            break;
                        case 1:
                            boolean result = accessibilityScenario.next(source);

                            if (result) {
                                Map<String, Object> params = accessibilityScenario.getData();

                                if (ACTION_POWER_SAVE == mAction) {
                                    String taskId = (String) params.get(StringDecoder.decryptBytesBeta(-183201861, new byte[]{}, 368048038));
                                }
                                onFinishedEvent(source, accessibilityScenario);
                            } else {
                                StringDecoder.decryptBytesAlpha(new byte[]{}, -162394101, -1499347570);
                                accessibilityScenario.fail();
                            }
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
    }

    /**
     * A null intent does nothing. START_NOT_STICKY stops the system from recreating the service
     * after it is killed, unless start requests are still pending.
     */
    @Override
    public int onStartCommand(Intent intent, int startType, int startId) {
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            mAction = bundle.getInt(EXTRA_ACTION, ACTION_RUNNING_STOP);

            init();

            switch (mAction) {
                case ACTION_RUNNING_STOP:
                    onStop();
                    return START_NOT_STICKY;
                case ACTION_POWER_SAVE:
                    // Scenarios are queued only above API 18 and only when both the settings check
                    // and isEnableAccessibilityService report this service as on.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        if (AccessibilityUtil.isAccessibilitySettingsOn(getApplicationContext(), FloatingSTAccessibilityService.class)) {
                            //접근성 서비스 상태 확인
                            if (isEnableAccessibilityService()) {
                                //접근성 서비스 동작 중
                                if (bundle.containsKey(EXTRA_TO_SAVE_APP_LIST)) {
                                    ArrayList<String> appList = (ArrayList<String>) bundle.getSerializable(EXTRA_TO_SAVE_APP_LIST);

                                    if (appList != null) {
                                        // One scenario per task id, in list order. Each gets the
                                        // shared listener and a data map holding its task id under
                                        // the same key that the event handler reads.
                                        for (String taskId : appList) {
                                            AccessibilityScenario accessibilityScenario = new PowerBatterySaveScenario(getApplicationContext(), taskId);

                                            accessibilityScenario.setAccessibilityListener(mListener);
                                            Map<String, Object> params = new HashMap<>();
                                            params.put(StringDecoder.decryptBytesBeta(-183201861, new byte[]{}, 368048038), taskId);
                                            accessibilityScenario.setData(params);
                                            accessibilityScenarioHandler.add(accessibilityScenario);
                                        }

                                        // Only the head is started here; the listener starts each
                                        // later scenario after the one before it ends. An empty
                                        // list stops the service at once.
                                        AccessibilityScenario first = accessibilityScenarioHandler.getCurrent();
                                        if (first != null)
                                            first.start();
                                        else
                                            onStop();
                                    }
                                }
                            }
                        }
                    }
                    break;
                case ACTION_NORMAL_SAVE:
                    // The same scenarios are queued, but they are never started; normalSave goes
                    // through them on its own thread. With an empty list the loop exits at once
                    // and onStop runs.
                    if (bundle.containsKey(EXTRA_TO_SAVE_APP_LIST)) {
                        ArrayList<String> appList = (ArrayList<String>) bundle.getSerializable(EXTRA_TO_SAVE_APP_LIST);

                        if (appList != null) {
                            for (String taskId : appList) {
                                AccessibilityScenario accessibilityScenario = new PowerBatterySaveScenario(getApplicationContext(), taskId);

                                accessibilityScenario.setAccessibilityListener(mListener);
                                Map<String, Object> params = new HashMap<>();
                                params.put(StringDecoder.decryptBytesBeta(-183201861, new byte[]{}, 368048038), taskId);
                                accessibilityScenario.setData(params);
                                accessibilityScenarioHandler.add(accessibilityScenario);
                            }

                            normalSave();
                        }
                    }
                    break;
                default:
                    onStop();
                    break;
            }
        }

        return START_NOT_STICKY;
    }

    /**
     * Scans the enabled services that have generic feedback. Returns true only for one whose
     * package equals this app's package and whose service info is enabled; returns false for a
     * null list or no match.
     */
    private boolean isEnableAccessibilityService() {
        AccessibilityManager accessibilityManager = (AccessibilityManager) getSystemService(StringDecoder.decryptBytesEta(-176207016, -1157470162, 1897006404, new byte[]{}));
        List<AccessibilityServiceInfo> accessibilityServiceInfoList = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);

        if (accessibilityServiceInfoList != null) {
            for (AccessibilityServiceInfo serviceInfo : accessibilityServiceInfoList) {
                if (getPackageName().equals(serviceInfo.getResolveInfo().serviceInfo.packageName)
                        && serviceInfo.getResolveInfo().serviceInfo.isEnabled()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * A first-in, first-out queue: index 0 is the current scenario, and removing it makes the next
     * one current.
     */
    private static class AccessibilityScenarioHandler {
        private Context context;
        private List<AccessibilityScenario> scenarioMap;
        private int total = 0;
        private final int action;

        public AccessibilityScenarioHandler(Context context, int mAction) {
            this.context = context;
            this.action = mAction;

            scenarioMap = new ArrayList<>();


        }

        /**
         * total counts additions only, so it stays the size of the run while the list shrinks.
         */
        public void add(AccessibilityScenario accessibilityScenario) {
            scenarioMap.add(accessibilityScenario);
            total++;
        }

        public void clear() {
            if (scenarioMap != null) {
                scenarioMap.clear();
            }
            total = 0;
        }

        /**
         * Returns null when the queue is empty rather than throwing.
         */
        public AccessibilityScenario getCurrent() {
            if (scenarioMap.size() > 0) {
                return scenarioMap.get(0);
            }
            return null;
        }

        public int getTotal() {
            return total;
        }

        /**
         * True exactly when at least one scenario is still queued.
         */
        public boolean hashNext() {
            if (scenarioMap != null && scenarioMap.size() > 0) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Removal uses the list's equality check; a scenario that is not in the list leaves it
         * unchanged.
         */
        public void remove(AccessibilityScenario accessibilityScenario) {
            scenarioMap.remove(accessibilityScenario);
        }
    }

    /**
     * Every terminal callback counts its outcome, moves the scenario to the results, and then
     * either starts the new head or calls onStop when the queue is empty.
     */
    private AccessibilityScenario.AccessibilityListener mListener = new AccessibilityScenario.AccessibilityListener() {
        @Override
        public void onFail(AccessibilityScenario scenario) {
            String message = StringDecoder.decryptBytesMu(1016398402, 1976616146, -1760952105, -2025210413, new byte[]{}) + scenario.getId() + StringDecoder.decryptBytesZeta(2146381433, -747413673, new byte[]{}, 567409159) + scenario.getCurrent();
            // After a failure the next scenario starts without a Back press, unlike after a
            // success.
            fail ++;
            onResult(scenario);

            if (accessibilityScenarioHandler.hashNext()) {
                AccessibilityScenario nextScenario = accessibilityScenarioHandler.getCurrent();
                if (nextScenario != null) {
                    nextScenario.start();
                }
                return;
            }
            onStop();
        }

        @Override
        public void onStart(AccessibilityScenario scenario) {
            String message = StringDecoder.decryptBytesGamma(-344693895, 61617064, new byte[]{}) + scenario.getId() + StringDecoder.decryptBytesZeta(2146381433, -747413673, new byte[]{}, 567409159) + scenario.getCurrent();
        }

        @Override
        public void onSuccess(AccessibilityScenario scenario) {
            String message = StringDecoder.decryptBytesTheta(new byte[]{}, -2116230112, -617831092, 1677765836, -678330225) + scenario.getId() + StringDecoder.decryptBytesZeta(2146381433, -747413673, new byte[]{}, 567409159) + scenario.getCurrent();
            success++;

            onResult(scenario);
            if (ACTION_POWER_SAVE != mAction) {
            }

            if (accessibilityScenarioHandler.hashNext()) {
                // If a stop came in meanwhile, it returns without starting the next scenario or
                // calling onStop again.
                if (isStop || isCompleted) {
                    return;
                }

                // Back is pressed to leave the screen the finished scenario was on before the next
                // one starts.
                performGlobalAction(GLOBAL_ACTION_BACK);

                AccessibilityScenario nextScenario = accessibilityScenarioHandler.getCurrent();

                if (nextScenario != null) {
                    nextScenario.start();
                }

            } else {
                onStop();
            }
        }

        @Override
        public void onTimeout(AccessibilityScenario scenario) {
            String message = StringDecoder.decryptBytesTheta(new byte[]{}, 1227818259, 1804723184, 1865133477, 1657677236) + scenario.getId() + StringDecoder.decryptBytesZeta(2146381433, -747413673, new byte[]{}, 567409159) + scenario.getCurrent();
            // Handled like a failure, without a Back press, apart from the counter it increments.
            timeout++;

            onResult(scenario);
            if (accessibilityScenarioHandler.hashNext()) {
                AccessibilityScenario nextScenario = accessibilityScenarioHandler.getCurrent();

                if (nextScenario != null) {
                    nextScenario.start();
                }
            } else {
                onStop();
            }
        }
    };

    public interface $onProgressBarCallBack {
        void onFinished();
    }
}
