package com.weldano.tguard.v2.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round gauge filled with water up to a level, its surface drawn as two waves (behind and front).
 * WaveAnimator2 animates the level, the wave shift and the wave height through the float setters.
 */
public class WaveView extends View {
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mBehindWaveColor = Color.LTGRAY;
    private int mFrontWaveColor = Color.GRAY;
    private boolean mShowWave;
    private float mWaterLevelRatio = 0.5f;
    private float mWaveShiftRatio = 0f;
    private float mAmplitudeRatio = 0.05f;

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBorder(int width, int color) {
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(width);
        mBorderPaint.setColor(color);
        invalidate();
    }

    public void setWaveColor(int behindWaveColor, int frontWaveColor) {
        mBehindWaveColor = behindWaveColor;
        mFrontWaveColor = frontWaveColor;
        invalidate();
    }

    public void setShowWave(boolean showWave) {
        mShowWave = showWave;
        invalidate();
    }

    public void setWaterLevelRatio(float waterLevelRatio) {
        mWaterLevelRatio = waterLevelRatio;
        invalidate();
    }

    public void setWaveShiftRatio(float waveShiftRatio) {
        mWaveShiftRatio = waveShiftRatio;
        invalidate();
    }

    public void setAmplitudeRatio(float amplitudeRatio) {
        mAmplitudeRatio = amplitudeRatio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        float radius = Math.min(w, h) / 2f, border = mBorderPaint.getStrokeWidth();
        if (mShowWave && w > 0 && h > 0) {
            canvas.save();
            mPath.reset();
            mPath.addCircle(w / 2f, h / 2f, radius - border, Path.Direction.CW);
            canvas.clipPath(mPath);
            drawWave(canvas, w, h, mBehindWaveColor, mWaveShiftRatio + 0.25f);
            drawWave(canvas, w, h, mFrontWaveColor, mWaveShiftRatio);
            canvas.restore();
        }
        if (border > 0) {
            canvas.drawCircle(w / 2f, h / 2f, radius - border / 2f, mBorderPaint);
        }
    }

    private void drawWave(Canvas canvas, int w, int h, int color, float shift) {
        float level = h * (1f - mWaterLevelRatio), amplitude = h * mAmplitudeRatio;
        mPath.reset();
        mPath.moveTo(0, h);
        for (int x = 0; x <= w; x += 4) {
            double angle = 2 * Math.PI * ((double) x / w + shift);
            mPath.lineTo(x, (float) (level + amplitude * Math.sin(angle)));
        }
        mPath.lineTo(w, h);
        mPath.close();
        mWavePaint.setColor(color);
        canvas.drawPath(mPath, mWavePaint);
    }
}
