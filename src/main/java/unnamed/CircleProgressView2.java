/*
 * Draws a circular progress arc over a full-circle track, either easing toward a set progress or
 * spinning indeterminately. Setters change rotation (degrees drawn), targetAngle (degrees aimed
 * at) or the indeterminate flag, then invalidate. onDraw advances rotation by elapsed time since
 * lastUpdateTime times speed and invalidates itself again while anything is still moving, so
 * drawing drives the animation. Progress is reported to ProgressListener as a fraction rounded to
 * hundredths, or -1 on each indeterminate lap. Sizes come from attributes, arcBounds and paints
 * are set up in onSizeChanged, and state survives recreation through CircleProgressSavedState.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.weldano.tguard.R;

public class CircleProgressView2 extends View
{
	public static final String TAG = CircleProgressView2.class.getSimpleName();
	/**
	 * Degrees added to the indeterminate arc so it keeps a visible length when arcLength shrinks
	 * to 0.
	 */
	public final int ARC_PADDING = 16;
	public final int START_ANGLE = 270;
	public final long START_DELAY_MS = 200;
	/**
	 * Default values here are dp and are converted to pixels in applyAttributes; the Context-only
	 * constructor skips that, so they stay raw pixels there.
	 */
	public int diameter = 28;
	public int strokeWidth = 4;
	public int trackStrokeWidth = 4;
	public boolean fullBounds = false;
	/**
	 * elapsedTime, animationDuration, arcLength, growing and warmupTime are the indeterminate
	 * grow/shrink cycle state kept by advanceIndeterminate.
	 */
	public double elapsedTime = 0;
	public double animationDuration = 460;
	public float arcLength = 0;
	public boolean growing = true;
	public long warmupTime = 0;
	public int arcColor = 0xAA000000;
	public int trackColor = 0x00FFFFFF;
	public Paint foregroundPaint = new Paint();
	public Paint backgroundPaint = new Paint();
	public RectF arcBounds = new RectF();
	/**
	 * Degrees per second; the public getter and setter and the attribute use revolutions per
	 * second instead.
	 */
	public float speed = 230;
	public long lastUpdateTime = 0;
	public float rotation = 0;
	public float targetAngle = 0;
	public boolean indeterminate = false;
	public boolean stationaryStart;
	/**
	 * Read once at construction; when false, onDraw draws only the track and stops its redraw
	 * loop.
	 */
	public boolean animationsEnabled;
	public ProgressListener progressListener;

	public CircleProgressView2(Context context)
	{
		super(context);
		updateAnimationEnabled();
	}

	public CircleProgressView2(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		applyAttributes(context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView2));
		updateAnimationEnabled();
	}

	private void updateAnimationEnabled() {
		// A float system setting is read with default 1; Settings.Global from API 17 on,
		// Settings.System before, and any nonzero value enables animation.
		animationsEnabled = (Build.VERSION.SDK_INT >= 17 ? Settings.Global.getFloat(getContext().getContentResolver(), StringDecoder.decryptBytesEta(-196615536, -1438401599, -1423051397, new byte[]{}), 1) : Settings.System.getFloat(getContext().getContentResolver(), StringDecoder.decryptBytesEta(-196615536, -1438401599, -1423051397, new byte[]{}), 1)) != 0;
	}

	private void updatePaints() {
		foregroundPaint.setColor(arcColor);
		foregroundPaint.setAntiAlias(true);
		foregroundPaint.setStyle(Paint.Style.STROKE);
		foregroundPaint.setStrokeWidth(strokeWidth);
		backgroundPaint.setColor(trackColor);
		backgroundPaint.setAntiAlias(true);
		backgroundPaint.setStyle(Paint.Style.STROKE);
		backgroundPaint.setStrokeWidth(trackStrokeWidth);
	}

	private void updateBounds(int width, int height) {
		int paddingTop = getPaddingTop();
		int paddingBottom = getPaddingBottom();
		int paddingLeft = getPaddingLeft();
		int paddingRight = getPaddingRight();

		if (!fullBounds)
		{
			final int availableWidth = width - paddingLeft - paddingRight;
			final int availableHeight = height - paddingTop - paddingBottom;
			final int minValue = Math.min(availableWidth, availableHeight);
			// Available 100x80, diameter 56 and stroke 8 give min(80, 112 - 16) = 80; subWidth 20
			// then centres the square 10 px in from the left padding.
			final int innerDiameter = Math.min(minValue, diameter * 2 - strokeWidth * 2);
			final int subWidth = availableWidth - innerDiameter;
			final int subHeight = availableHeight - innerDiameter;
			final int arcLeft = subWidth / 2 + paddingLeft;
			final int arcTop =  subHeight / 2 + paddingTop;

			arcBounds = new RectF(arcLeft + strokeWidth, arcTop + strokeWidth, arcLeft + innerDiameter - strokeWidth, arcTop + innerDiameter - strokeWidth);
		}
		else
		{
			// Fills the padded area, so a non-square view gets an oval.
			arcBounds = new RectF(paddingLeft + strokeWidth, paddingTop + strokeWidth, width - paddingRight - strokeWidth, height - paddingBottom - strokeWidth);
		}
	}

	private void applyAttributes(TypedArray a)
	{
		DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
		// Defaults become pixels first because getDimension returns pixels and they serve as its
		// fallbacks.
		strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidth, metrics);
		trackStrokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, trackStrokeWidth, metrics);
		diameter = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, diameter, metrics);

		diameter = (int) a.getDimension(3, diameter);
		fullBounds = a.getBoolean(4, false);
		strokeWidth = (int) a.getDimension(2, strokeWidth);
		trackStrokeWidth = (int) a.getDimension(8, trackStrokeWidth);
		// The default is passed back in revolutions per second, then scaled to degrees per second.
		speed = a.getFloat(9, speed / 360f) * 360f;

		animationDuration = a.getInt(1, (int) animationDuration);
		arcColor = a.getColor(0, arcColor);
		trackColor = a.getColor(7, trackColor);
		stationaryStart = a.getBoolean(5, false);

		if(a.getBoolean(6, false))
		{
			startIndeterminate();
		}
		a.recycle();
	}

	public int getStrokeWidth()
	{
		return strokeWidth;
	}

	public void setStrokeWidth(int strokeWidth)
	{
		this.strokeWidth = strokeWidth;
		updatePaints();
		// Bounds are recomputed because the arc rectangle is inset by strokeWidth. Setters only
		// invalidate when not indeterminate, because that mode already redraws every frame.
		updateBounds(getWidth(), getHeight());
		if(!indeterminate)
			invalidate();
	}

	public int getTrackColor()
	{
		return trackColor;
	}

	public void setTrackColor(int trackColor)
	{
		this.trackColor = trackColor;
		updatePaints();
		if(!indeterminate)
			invalidate();
	}

	public int getTrackStrokeWidth()
	{
		return trackStrokeWidth;
	}

	public void setTrackStrokeWidth(int trackStrokeWidth)
	{
		this.trackStrokeWidth = trackStrokeWidth;
		// No bounds update is needed, since the rectangle inset uses strokeWidth only.
		updatePaints();
		if(!indeterminate)
			invalidate();
	}

	public float getSpeed()
	{
		return speed / 360;
	}

	public void setSpeed(float speed)
	{
		// Takes revolutions per second: 0.5 stores 180 degrees per second.
		this.speed = speed * 360;
	}

	public void reset()
	{
		// Unlike clearProgress, this also leaves indeterminate mode.
		indeterminate = false;
		rotation = 0;
		targetAngle = 0;
		invalidate();
	}

	public void startIndeterminate()
	{
		// Resets the clock so the first spinning frame does not count time from an earlier use.
		lastUpdateTime = SystemClock.uptimeMillis();
		indeterminate = true;
		invalidate();
	}

	public void setProgressListener(ProgressListener progressListener)
	{
		this.progressListener = progressListener;
		// A new listener gets the current determinate progress at once.
		if(!indeterminate)
			dispatchCurrentProgress();
	}

	public boolean isIndeterminate()
	{
		return indeterminate;
	}

	public void clearProgress()
	{
		rotation = 0;
		targetAngle = 0;
		invalidate();
	}

	public void setProgress(float progress)
	{
		if(indeterminate)
		{
			rotation = 0;
			indeterminate = false;
		}
		// Values above 1 drop by one, so 1.25 becomes 0.25; 2.5 becomes 1.5 and is then capped at
		// 360 degrees.
		if(progress > 1)
			progress -= 1;
		else if(progress < 0)
			progress = 0;

		if(progress == targetAngle)
			return;

		targetAngle = Math.min(progress * 360, 360);
		// Jumps straight to the target, so onDraw sees nothing to animate and stops redrawing.
		rotation = targetAngle;
		lastUpdateTime = SystemClock.uptimeMillis();
		invalidate();
	}

	public float getProgress()
	{
		// Reports the drawn fraction, not the target; -1 while spinning.
		return indeterminate ? -1 : rotation / 360;
	}

	public void animateProgress(float progress)
	{
		if(indeterminate)
		{
			rotation = 0;
			indeterminate = false;
			// Leaving indeterminate mode reports 0 to the listener.
			dispatchCurrentProgress();
		}
		if(progress > 1)
			progress -= 1;
		else if(progress < 0)
			progress = 0;

		if(progress == targetAngle)
			return;

		// Restarts the clock only from rest; while still moving, the running clock is kept so the
		// arc does not jump.
		if(rotation == targetAngle)
			lastUpdateTime = SystemClock.uptimeMillis();

		// rotation is left for onDraw to move; a target below rotation is reached on the next
		// frame, because Math.min picks it at once.
		targetAngle = Math.min(progress * 360, 360);
		invalidate();
	}

	public void setStationaryStart(boolean stationaryStart)
	{
		this.stationaryStart = stationaryStart;
		if(!indeterminate)
			invalidate();
	}

	public int getDiameter()
	{
		return diameter;
	}

	public void setDiameter(int diameter)
	{
		this.diameter = diameter;
		if(!indeterminate)
			invalidate();
	}

	public int getArcColor()
	{
		return arcColor;
	}

	public void setArcColor(int arcColor)
	{
		this.arcColor = arcColor;
		updatePaints();
		if(!indeterminate)
			invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		// The full-circle track is drawn before the animation check, so it shows even with
		// animations off.
		canvas.drawArc(arcBounds, 360, 360, false, backgroundPaint);
		if(!animationsEnabled)
			return;

		boolean inEditMode = isInEditMode();
		boolean postInvalidate = true;

		if(indeterminate)
		{
			long deltaTime = SystemClock.uptimeMillis() - lastUpdateTime;
			// 16 ms at 230 degrees per second advances 3.68 degrees.
			float deltaNormalized = deltaTime * speed / 1000f;
			advanceIndeterminate(deltaTime);
			rotation += deltaNormalized;
			// Each wrap past 360 reports -1 to the listener.
			if(rotation > 360)
			{
				rotation -= 360;
				dispatchProgress(-1);
			}
			lastUpdateTime = SystemClock.uptimeMillis();
			// -90 moves rotation 0 to the top, since canvas angles start at three o'clock.
			float from = rotation - 90;
			float length = arcLength + ARC_PADDING;
			// The layout preview shows a fixed 135-degree arc.
			if (inEditMode) {
				from = 0;
				length = 135;
			}
			canvas.drawArc(arcBounds, from, length, false, foregroundPaint);

		}
		else
		{
			float oldRotation = rotation;
			if(rotation != targetAngle)
			{
				float delta = (SystemClock.uptimeMillis() - lastUpdateTime) / 1000f;
				float deltaNormalized = delta * speed;
				// Moves toward the target by elapsed time times speed, never past it.
				rotation = Math.min(rotation + deltaNormalized, targetAngle);
				lastUpdateTime = SystemClock.uptimeMillis();
			}
			else
				postInvalidate = false;
			if(oldRotation != rotation)
				dispatchCurrentProgress();
			float start = 0;
			float amt = rotation;
			if (!stationaryStart)
			{
				// Both sweeps ease out, with the start moving faster: at p = 0.5, start = (1 -
				// 0.0625) * 360 = 337.5 and amt = (1 - 0.25) * 360 = 270; both reach 360 at p = 1.
				start = (float) (1 - Math.pow(1 - (rotation / 360), 4)) * 360;
				amt = (float) (1 - Math.pow(1 - (rotation / 360), 2)) * 360;
			}
			if (inEditMode) {
				amt = 360;
			}
			canvas.drawArc(arcBounds, start - 90, amt, false, foregroundPaint);
		}

		if(postInvalidate)
			invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Preferred size is the diameter plus padding, used when the spec does not fix the size.
		int measureWidth = diameter + getPaddingLeft() + getPaddingRight();
		int measureHeight = diameter + getPaddingTop() + getPaddingBottom();

		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);

		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		if(widthMode == MeasureSpec.EXACTLY)
			measureWidth = widthSize;
		else if(widthMode == MeasureSpec.AT_MOST)
			measureWidth = Math.min(measureWidth, widthSize);

		// An exact width also makes the height take the full height spec size
		if(heightMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.EXACTLY)
			measureHeight = heightSize;
		else if(heightMode == MeasureSpec.AT_MOST)
			measureHeight = Math.min(measureHeight, heightSize);

		setMeasuredDimension(measureWidth, measureHeight);
	}

	private void advanceIndeterminate(long deltaTime) {
		// After the warm-up delay the arc grows and shrinks along a cosine curve
		if(warmupTime >= START_DELAY_MS) {
			elapsedTime += deltaTime;
			if (elapsedTime > animationDuration) {
				elapsedTime -= animationDuration;
				warmupTime = 0;
				growing = !growing;
			}
			// As elapsedTime/animationDuration goes 0 to 1, curve goes 0 to 1; at 0.5, curve = 0.5
			// and a growing arc is 127 degrees long.
			float angle = (float) Math.cos(((elapsedTime / animationDuration) + 1) * Math.PI);
			float curve = (angle / 2) + 0.5f;
			if (growing) {
				arcLength = curve * (START_ANGLE - ARC_PADDING);
			} else {
				float offset = (1 - curve) * (START_ANGLE - ARC_PADDING);
				// While shrinking, rotation moves forward by exactly the length lost, so the head
				// (rotation + arcLength) stays put and only the tail catches up.
				rotation += arcLength - offset;
				arcLength = offset;
			}
		}else{
			warmupTime += deltaTime;
		}
	}

	private void dispatchProgress(float progress)
	{
		if(progressListener != null)
			progressListener.onProgress(progress);
	}

	private void dispatchCurrentProgress()
	{
		if(progressListener != null)
		{
			// Rounds to hundredths: rotation 123.4 gives round(34.28) = 34, so 0.34.
			progressListener.onProgress(Math.round(rotation * 100 / 360) / (float) 100);
		}
	}

	/**
	 * Fields are written and read in the same fixed order; changing one side alone misreads the
	 * parcel.
	 */
	static class CircleProgressSavedState extends BaseSavedState
	{
		public static final Parcelable.Creator<CircleProgressSavedState> CREATOR = new Parcelable.Creator<CircleProgressSavedState>()
		{
			@Override
			public CircleProgressSavedState createFromParcel(Parcel in)
			{
				return new CircleProgressSavedState(in);
			}

			@Override
			public CircleProgressSavedState[] newArray(int size)
			{
				return new CircleProgressSavedState[size];
			}
		};

		public float rotation;
		public float targetAngle;
		public boolean indeterminate;
		public float speed;
		public int strokeWidth;
		public int arcColor;
		public int trackStrokeWidth;
		public int trackColor;
		public int diameter;
		public boolean stationaryStart;
		public boolean fullBounds;

		private CircleProgressSavedState(Parcel in)
		{
			super(in);
			rotation = in.readFloat();
			targetAngle = in.readFloat();
			indeterminate = in.readByte() != 0x00;
			speed = in.readFloat();
			strokeWidth = in.readInt();
			arcColor = in.readInt();
			trackStrokeWidth = in.readInt();
			trackColor = in.readInt();
			diameter = in.readInt();
			stationaryStart = in.readByte() != 0x00;
			fullBounds = in.readByte() != 0x00;
		}

		CircleProgressSavedState(Parcelable superState)
		{
			super(superState);
		}

		@Override
		public void writeToParcel(Parcel dest, int flags)
		{
			super.writeToParcel(dest, flags);
			dest.writeFloat(rotation);
			dest.writeFloat(targetAngle);
			dest.writeByte((byte) (indeterminate ? 0x01 : 0x00));
			dest.writeFloat(speed);
			dest.writeInt(strokeWidth);
			dest.writeInt(arcColor);
			dest.writeInt(trackStrokeWidth);
			dest.writeInt(trackColor);
			dest.writeInt(diameter);
			dest.writeByte((byte) (stationaryStart ? 0x01 : 0x00));
			dest.writeByte((byte) (fullBounds ? 0x01 : 0x00));
		}
	}

	@Override
	public void onRestoreInstanceState(Parcelable state)
	{
		// Foreign state goes to the superclass unchanged.
		if(!(state instanceof CircleProgressSavedState))
		{
			super.onRestoreInstanceState(state);
			return;
		}
		CircleProgressSavedState savedState = (CircleProgressSavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());
		this.rotation = savedState.rotation;
		this.targetAngle = savedState.targetAngle;
		this.indeterminate = savedState.indeterminate;
		this.speed = savedState.speed;
		this.strokeWidth = savedState.strokeWidth;
		this.arcColor = savedState.arcColor;
		this.trackStrokeWidth = savedState.trackStrokeWidth;
		this.trackColor = savedState.trackColor;
		this.diameter = savedState.diameter;
		this.stationaryStart = savedState.stationaryStart;
		this.fullBounds = savedState.fullBounds;
		// Refreshes the clock so a restored animation does not jump by the time spent away.
		this.lastUpdateTime = SystemClock.uptimeMillis();
	}

	@Override
	public Parcelable onSaveInstanceState()
	{
		Parcelable superState = super.onSaveInstanceState();

		CircleProgressSavedState ss = new CircleProgressSavedState(superState);
		ss.rotation = this.rotation;
		ss.targetAngle = this.targetAngle;
		ss.indeterminate = this.indeterminate;
		ss.speed = this.speed;
		ss.strokeWidth = this.strokeWidth;
		ss.arcColor = this.arcColor;
		ss.trackStrokeWidth = this.trackStrokeWidth;
		ss.trackColor = this.trackColor;
		ss.diameter = this.diameter;
		ss.stationaryStart = this.stationaryStart;
		ss.fullBounds = this.fullBounds;

		return ss;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		// Paints are configured only here and in the setters, so the first draw depends on this
		// call.
		updateBounds(w, h);
		updatePaints();
		invalidate();
	}

	@Override
	protected void onVisibilityChanged(View changedView, int visibility)
	{
		super.onVisibilityChanged(changedView, visibility);
		// Resets the clock on becoming visible so hidden time is not added to rotation in one
		// frame.
		if(visibility == VISIBLE)
			lastUpdateTime = SystemClock.uptimeMillis();
	}

	/**
	 * Receives a fraction from 0 to 1 in steps of 0.01, or -1 once per indeterminate lap.
	 */
	public interface ProgressListener
	{
		void onProgress(float progress);
	}
}
