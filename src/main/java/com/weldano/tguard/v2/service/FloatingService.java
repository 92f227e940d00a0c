package com.weldano.tguard.v2.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.vellevel.securitytoday_core.FileCleanApi;
import com.vellevel.securitytoday_core.MemoryOptimizeApi;
import com.vellevel.securitytoday_core.model.EmptyFolderInfo;
import com.vellevel.securitytoday_core.model.PsInfo;
import com.vellevel.securitytoday_core.model.ThumbNailInfo;
import com.vellevel.securitytoday_core.utils.FileCleaner;
import com.vellevel.securitytoday_core.utils.ProcessManager;
import com.weldano.tguard.R;
import com.weldano.tguard.service.FloatingClass;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Future;

import unnamed.BackKeyLayout;
import unnamed.ScanController;
import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;

/**
 * The floating optimizer button: a bubble drawn over other apps (FloatingTouchListener drags it,
 * snaps it to an edge, deletes it at the top centre, or opens the action panel on a tap) and its
 * action panel (ButtonClickListener: storage clean, memory clean, virus scan, last scan result).
 */
public class FloatingService extends Service {
    private static final String CHANNEL_ID = "floating";

    Context mContext;
    WindowManager mWindowManager;
    WindowManager.LayoutParams mParams;
    View rootView;
    View rootViewBack;
    BackKeyLayout actionView;
    View mBtn1, mBtn3, mBtn4, mBtnBackground;
    ImageView mLeft, mRight, mMoving;
    TextView mTvFloatingMemory, mTvFloatingVaccine;
    View floatingMemoryLoading, floatingMemoryLoadingbar, floatingVaccineLoading, floatingVaccineLoadingbar;
    ScanController scanTask;
    Thread mLoadProcessThread;

    boolean IsBtnSleep = false;
    boolean isStorage = false;
    boolean isMemory = false;
    boolean isVaccine = false;
    boolean isMove = false;
    boolean isVib;
    int longtap = 0;
    int MAX_X = -1;
    int MAX_Y = -1;
    float START_X, START_Y;
    int PREV_X, PREV_Y;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        scanTask = new ScanController(getApplicationContext());
        mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        LayoutInflater inflater = LayoutInflater.from(this);

        rootViewBack = inflater.inflate(R.layout.floating_delete_layout, null);
        rootViewBack.setVisibility(View.GONE);
        WindowManager.LayoutParams backParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);
        backParams.gravity = Gravity.TOP;

        actionView = new BackKeyLayout(this);
        actionView.setVisibility(View.GONE);
        mBtn1 = actionView.findViewById(R.id.btn1);
        mBtn3 = actionView.findViewById(R.id.btn3);
        mBtn4 = actionView.findViewById(R.id.btn4);
        mBtnBackground = actionView.findViewById(R.id.btnBackground);
        mTvFloatingMemory = actionView.findViewById(R.id.tvFloatingMemory);
        mTvFloatingVaccine = actionView.findViewById(R.id.tvFloatingVaccine);
        floatingMemoryLoading = actionView.findViewById(R.id.floatingMemoryLoading);
        floatingMemoryLoadingbar = actionView.findViewById(R.id.floatingMemoryLoadingbar);
        floatingVaccineLoading = actionView.findViewById(R.id.floatingVaccineLoading);
        floatingVaccineLoadingbar = actionView.findViewById(R.id.floatingVaccineLoadingbar);
        ButtonClickListener clickListener = new ButtonClickListener(this);
        mBtn1.setOnClickListener(clickListener);
        mBtn3.setOnClickListener(clickListener);
        mBtn4.setOnClickListener(clickListener);
        actionView.findViewById(R.id.floatingVaccineVirus).setOnClickListener(clickListener);
        mBtnBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActionView();
            }
        });
        actionView.setKeyListener(new BackKeyLayout.KeyBackListener() {
            @Override
            public void onBackKey(KeyEvent event) {
                closeActionView();
            }
        });
        WindowManager.LayoutParams actionParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, type, 0, PixelFormat.TRANSLUCENT);

        rootView = inflater.inflate(R.layout.floating_button_layout, null);
        mLeft = rootView.findViewById(R.id.floatingLeft);
        mRight = rootView.findViewById(R.id.floatingRight);
        mMoving = rootView.findViewById(R.id.floatingMoving);
        mRight.setVisibility(View.GONE);
        mMoving.setVisibility(View.GONE);
        rootView.setOnTouchListener(new FloatingTouchListener(this));
        mParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        mParams.gravity = Gravity.TOP | Gravity.LEFT;
        mParams.x = readPosition(StringDecoder.unpack(-1161192703, new byte[]{}, -1508518637, 1295816469, 2021949634));
        mParams.y = readPosition(StringDecoder.demangle(-197358601, 1214706029, 1876036242, new byte[]{}, -859214728));

        try {
            mWindowManager.addView(rootViewBack, backParams);
            mWindowManager.addView(actionView, actionParams);
            mWindowManager.addView(rootView, mParams);
            FloatingClass.actionView = actionView;
        } catch (Exception e) {
            // no permission to draw over other apps
            stopSelf();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW));
            startForeground(1, new Notification.Builder(this, CHANNEL_ID).setSmallIcon(R.mipmap.ic_launcher).build());
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FloatingClass.actionView = null;
        for (View view : new View[]{rootView, actionView, rootViewBack}) {
            try {
                mWindowManager.removeView(view);
            } catch (Exception e) {
            }
        }
    }

    private int readPosition(String key) {
        try {
            return Integer.parseInt(SharedPrefsManager.getInstance(getApplicationContext()).getString(key));
        } catch (Exception e) {
            return 0;
        }
    }

    private void closeActionView() {
        actionView.setVisibility(View.GONE);
        rootView.setVisibility(View.VISIBLE);
    }

    void setMaxPosition() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        MAX_X = metrics.widthPixels - rootView.getWidth();
        MAX_Y = metrics.heightPixels - rootView.getHeight();
    }

    /** Puts the panel's buttons at the bubble, where they open from. */
    void setBtnXY(int x, int y) {
        for (View button : new View[]{mBtn1, mBtn3, mBtn4}) {
            button.setX(x);
            button.setY(y);
        }
    }

    /** Keeps the dragged bubble on the screen. */
    void optimizePosition() {
        mParams.x = Math.max(0, Math.min(mParams.x, MAX_X));
        mParams.y = Math.max(0, Math.min(mParams.y, MAX_Y));
    }

    /** Shows how much of the memory is in use. */
    void memoryUi() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        if (info.totalMem > 0) {
            mTvFloatingMemory.setText((info.totalMem - info.availMem) * 100 / info.totalMem + "%");
        }
    }

    void storageUi() {
        mBtn1.setActivated(!isStorage);
    }

    /** Shows the loading marks of the jobs that are running. */
    void isActive() {
        storageUi();
        mBtn3.setActivated(!isMemory);
        mBtn4.setActivated(!isVaccine);
        floatingMemoryLoading.setVisibility(isMemory ? View.VISIBLE : View.GONE);
        floatingVaccineLoading.setVisibility(isVaccine ? View.VISIBLE : View.GONE);
    }

    void timerThread(int ms) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                IsBtnSleep = false;
            }
        }, ms);
    }

    void disableLoading(View loading, View loadingBar) {
        loadingBar.clearAnimation();
        loading.setVisibility(View.GONE);
    }

    /** Storage clean: deletes the empty folders and the camera thumbnails, as file clean does. */
    void fileScanAll() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileCleanApi api = new FileCleanApi();
                List<FileCleaner> cleaners = new ArrayList<>();
                for (File folder : api.findEmptyFolder(Environment.getExternalStorageDirectory())) {
                    EmptyFolderInfo info = new EmptyFolderInfo();
                    info.setPath(folder.getAbsolutePath());
                    cleaners.add(info);
                }
                File[] thumbnails = api.findThumbnails();
                if (thumbnails != null) {
                    for (File thumbnail : thumbnails) {
                        ThumbNailInfo info = new ThumbNailInfo();
                        info.setPath(thumbnail.getAbsolutePath());
                        info.setSize(thumbnail.length());
                        cleaners.add(info);
                    }
                }
                double cleaned = 0;
                for (Future<Double> future : api.clean(getApplicationContext(), cleaners)) {
                    try {
                        cleaned += future.get();
                    } catch (Exception e) {
                    }
                }
                final String size = Formatter.formatShortFileSize(mContext, (long) cleaned);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), size, Toast.LENGTH_SHORT).show();
                        SharedPrefsManager.getInstance(getApplicationContext()).putString(StringDecoder.resolve(new byte[]{}, 236494270, 190112833, 895192734, -377984568), String.valueOf(new Date().getTime()));
                        isStorage = false;
                        isActive();
                    }
                });
            }
        }).start();
    }

    /** Shows the last-result button when an earlier scan left its id. */
    void scanResult(String scanId) {
        actionView.findViewById(R.id.floatingVaccineVirus).setVisibility(scanId != null ? View.VISIBLE : View.GONE);
    }

    void startScan() {
        new Thread(new ScanRunnable(this)).start();
    }

    void vaccineCure(String scanId) {
        scanTask.reportScanResult(scanId, new ScanResultCallback(this, scanId));
    }

    /** Memory clean below API 23: stops the running background apps. */
    class ProcessRunnable implements Runnable {
        @Override
        public void run() {
            MemoryOptimizeApi api = new MemoryOptimizeApi();
            List<PsInfo> processes = new ArrayList<>();
            for (ProcessManager.ProcessEntry process : api.getRunningProcess(mContext)) {
                processes.add(new PsInfo(String.valueOf(process.pid), process.getPackageName()));
            }
            api.optimize(mContext, processes);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    SharedPrefsManager.getInstance(getApplicationContext()).putString(StringDecoder.unwrap(-2105768874, -845671776, new byte[]{}, -1738130626, 623739142), String.valueOf(new Date().getTime()));
                    isMemory = false;
                    memoryUi();
                    disableLoading(floatingMemoryLoading, floatingMemoryLoadingbar);
                    isActive();
                }
            });
        }
    }
}
