/*
 * Drives the floating bubble through a single gesture: press, drag, long press and release, with
 * all gesture state held in FloatingService fields. ACTION_DOWN records the raw touch point and
 * the window position, then arms a 600 ms long-press check. ACTION_MOVE starts dragging once the
 * finger leaves a 100 px box. ACTION_UP opens the action panel after a plain tap; after a drag or
 * long press it either removes the bubble in a top-centre zone or snaps it to a side and saves the
 * position. longtap carries the state: 1 after a press, 2 after a long press or drag, 0 after
 * release.
 */
package com.weldano.tguard.v2.service;

import android.os.Handler;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;

public class FloatingTouchListener implements View.OnTouchListener {

    final FloatingService floatingService;

    FloatingTouchListener(FloatingService floatingService) {
        this.floatingService = floatingService;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // A MAX_X of -1 marks the screen bounds as not yet known, so they are computed on
                // the first touch.
                if (floatingService.MAX_X == -1)
                    floatingService.setMaxPosition();

                floatingService.START_X = event.getRawX();
                floatingService.START_Y = event.getRawY();
                floatingService.PREV_X = floatingService.mParams.x;
                floatingService.PREV_Y = floatingService.mParams.y;
                floatingService.setBtnXY(floatingService.mParams.x, floatingService.mParams.y);
                floatingService.mWindowManager.updateViewLayout(floatingService.rootView, floatingService.mParams);
                floatingService.longtap = 1;


                // The no-argument Handler uses the looper of the thread delivering the touch, so
                // the check runs on that same thread 600 ms later.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A value still at 1 means no release and no drag happened in 600 ms, so
                        // this becomes a long press: the back view appears and longtap turns 2,
                        // which later stops the release from counting as a tap.
                        if (floatingService.longtap == 1) {
                            floatingService.rootViewBack.setVisibility(View.VISIBLE);
                            floatingService.longtap = 2;

                            // isVib allows one vibration per gesture; it is cleared here and only
                            // set back to true on ACTION_UP.
                            if (floatingService.isVib) {
                                floatingService.isVib = false;
                                Vibrator vib = (Vibrator) floatingService.getSystemService(StringDecoder.decipher(-675405949, -523889946, new byte[]{}));
                                vib.vibrate(200); // 0.2초간 진동
                            }
                        }
                    }
                }, 600);


                break;

            case MotionEvent.ACTION_MOVE:

                int x_diff_move = (int) (event.getRawX() - floatingService.START_X);
                int y_diff_move = (int) (event.getRawY() - floatingService.START_Y);

                // Once either axis moves more than 100 px from the press point, isMove stays true
                // and the window follows the finger for the rest of the gesture. Example: a press
                // at raw (500, 800) with the window at (0, 400), then a move to (620, 820), gives
                // dx 120, so mParams becomes (120, 420).
                if (Math.abs(x_diff_move) > 100 || Math.abs(y_diff_move) > 100 || floatingService.isMove == true) {
                    floatingService.isMove = true;
                    floatingService.mParams.x = floatingService.PREV_X + x_diff_move;
                    floatingService.mParams.y = floatingService.PREV_Y + y_diff_move;

                    floatingService.mMoving.setVisibility(View.VISIBLE);
                    floatingService.mLeft.setVisibility(View.GONE);
                    floatingService.mRight.setVisibility(View.GONE);
                    floatingService.optimizePosition();
                    floatingService.rootViewBack.setVisibility(View.VISIBLE);
                    // Dragging also sets longtap to 2, so the pending long-press runnable does
                    // nothing and the release is not treated as a tap.
                    floatingService.longtap = 2;

                    if (floatingService.isVib) {
                        floatingService.isVib = false;
                        Vibrator vib = (Vibrator) floatingService.getSystemService(StringDecoder.decipher(-610868552, 1695327547, new byte[]{}));
                        vib.vibrate(100); // 0.1초간 진동
                    }
                }

                // Runs on every move, including those under the threshold, where mParams is
                // unchanged.
                floatingService.setBtnXY(floatingService.mParams.x, floatingService.mParams.y);
                floatingService.mWindowManager.updateViewLayout(floatingService.rootView, floatingService.mParams);
                break;
            case MotionEvent.ACTION_UP:
                floatingService.isVib = true;
                // Only a press released before both the long-press timeout and the drag threshold
                // arrives here with longtap 1, and it opens the action panel.
                if (floatingService.longtap == 1) {
                    floatingService.longtap = 0;
                    floatingService.rootView.setVisibility(View.GONE);
                    floatingService.actionView.setVisibility(View.VISIBLE);

                    floatingService.memoryUi();
                    floatingService.storageUi();
                    int direction = 1;

                    // The buttons spread downward when the bubble is in the top half, and upward
                    // once y passes MAX_Y / 2.
                    if (floatingService.mParams.y > (floatingService.MAX_Y / 2))
                        direction = -1;


                    // the final step count is reused for the background below
                    int i = 0;
                    if (direction > 0) {
                        // Each pass starts another animation on the same views with a larger
                        // offset, and the last pass uses i equal to mBtn1's height. Example: with
                        // height 100 and direction 1, the last targets are y + 300, y + 200 and y
                        // + 100 for mBtn1, mBtn3 and mBtn4.
                        for (; i <= floatingService.mBtn1.getHeight(); i++) {
                            floatingService.mBtn1.animate().y(floatingService.mBtn1.getY() + direction * i * 3).setDuration(500).start();
                            floatingService.mBtn3.animate().y(floatingService.mBtn3.getY() + direction * i * 2).setDuration(500).start();
                            floatingService.mBtn4.animate().y(floatingService.mBtn4.getY() + direction * i * 1).setDuration(500).start();
                        }

                    } else {
                        for (; i <= floatingService.mBtn1.getHeight(); i++) {
                            floatingService.mBtn1.animate().y(floatingService.mBtn1.getY() + direction * i * 1).setDuration(500).start();
                            floatingService.mBtn3.animate().y(floatingService.mBtn3.getY() + direction * i * 2).setDuration(500).start();
                            floatingService.mBtn4.animate().y(floatingService.mBtn4.getY() + direction * i * 3).setDuration(500).start();
                        }
                    }

                    // Only in the upward layout, the background jumps at once to mBtn1's y minus 3
                    // times i; i is height + 1 after the loop, so a height of 100 gives 303.
                    if (direction == -1) {
                        floatingService.mBtnBackground.animate().y(floatingService.mBtn1.getY() + direction * i * 3).setDuration(0).start();
                    }


                } else {
                    floatingService.longtap = 0;
                    //삭제
                    if (floatingService.mParams.x > (floatingService.MAX_X / 2) - 100 && floatingService.mParams.x < (floatingService.MAX_X / 2) + 100 && floatingService.mParams.y < 300) {
                        floatingService.stopSelf();
                        SharedPrefsManager.getInstance(floatingService.getApplicationContext()).putString(StringDecoder.unpack(-1161192703, new byte[]{}, -1508518637, 1295816469, 2021949634), floatingService.MAX_X + StringDecoder.unscramble(new byte[0], -373501407, 920523808, -1087713355));
                        SharedPrefsManager.getInstance(floatingService.getApplicationContext()).putString(StringDecoder.demangle(-197358601, 1214706029, 1876036242, new byte[]{}, -859214728), StringDecoder.decipher(1373838550, -629241344, new byte[]{}));
                        SharedPrefsManager.getInstance(floatingService.getApplicationContext()).putString(StringDecoder.decode(new byte[]{}, -96631077, 1556603973), StringDecoder.resolve(new byte[]{}, -1935306372, -571092482, 1063403607, 1681021649));
                        return true;
                    }

                    // Otherwise the bubble snaps to the nearer side by its x; for example, x 600
                    // with MAX_X 1080 moves to 1080, and the matching edge view is shown.
                    if (floatingService.mParams.x > floatingService.MAX_X / 2) {
                        floatingService.mParams.x = floatingService.MAX_X;
                        floatingService.mMoving.setVisibility(View.GONE);
                        floatingService.mLeft.setVisibility(View.GONE);
                        floatingService.mRight.setVisibility(View.VISIBLE);
                    } else {
                        floatingService.mMoving.setVisibility(View.GONE);
                        floatingService.mLeft.setVisibility(View.VISIBLE);
                        floatingService.mRight.setVisibility(View.GONE);
                        floatingService.mParams.x = 0;
                    }

                    floatingService.setBtnXY(floatingService.mParams.x, floatingService.mParams.y);
                    // The snapped x and the current y are saved as strings, using the same
                    // StringDecoder arguments as the removal branch.
                    SharedPrefsManager.getInstance(floatingService.getApplicationContext()).putString(StringDecoder.unpack(-1161192703, new byte[]{}, -1508518637, 1295816469, 2021949634), floatingService.mParams.x + StringDecoder.unscramble(new byte[0], -373501407, 920523808, -1087713355));
                    SharedPrefsManager.getInstance(floatingService.getApplicationContext()).putString(StringDecoder.demangle(-197358601, 1214706029, 1876036242, new byte[]{}, -859214728), floatingService.mParams.y + StringDecoder.unscramble(new byte[0], -373501407, 920523808, -1087713355));
                    floatingService.mWindowManager.updateViewLayout(floatingService.rootView, floatingService.mParams);
                }


                floatingService.rootViewBack.setVisibility(View.GONE);
                floatingService.isMove = false;
                break;
        }
        // Every event is consumed.
        return true;
    }
}
