/*
 * Lets code set translation, scale, rotation, pivot and alpha on a View by attaching itself to
 * that View as a zero-duration, fill-after Animation. Its applyTransformation rebuilds the
 * transform from the stored fields each time it is applied. wrap keeps one wrapper per View in a
 * weak map and builds a new one only when the View's current animation is not the cached wrapper.
 * Each geometric setter saves the old on-screen bounds, changes its field, then asks the parent to
 * redraw the union of old and new bounds. The View is held weakly, and the methods that need it do
 * nothing or return 0 once it is gone.
 */
package unnamed;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Expose view properties as getters and setters so they can be animated on
 * any platform with setTranslationX, setTranslationY, setScaleX, setScaleY,
 * setX, scroll by, etc.
 */
public final class ViewAnimationWrapper extends Animation {
	/**
	 * Whether this platform predates honeycomb.
	 */
	public static final boolean preHoneycomb = Integer.valueOf(Build.VERSION.SDK) < 11;

	/**
	 * Keys are weak, and each wrapper refers back to its View only through a WeakReference, so an
	 * entry does not keep its View alive.
	 */
	public static final WeakHashMap<View, ViewAnimationWrapper> wrappers = new WeakHashMap<View, ViewAnimationWrapper>();

	public final WeakReference<View> viewRef;
	public final Camera camera = new Camera();
	/**
	 * Identity defaults: full opacity and unit scale. Rotation, pivot and translation start at 0.
	 */
	public float alpha = 1.0f, scaleX = 1.0f, scaleY = 1.0f;
	public float rotationX;
	public float rotationY;
	public float pivotX;
	public float pivotY;
	public float translationX;
	public float translationY;
	public float rotationZ;
	/**
	 * Stays false until a pivot setter runs; while false, applyTransform pivots around the view's
	 * centre.
	 */
	public boolean pivotSet;

	/**
	 * Scratch rectangles reused by every setter call: lastRect holds the bounds before a change,
	 * dirtyRect the bounds after it.
	 */
	public final RectF lastRect = new RectF(), dirtyRect = new RectF();
	public final Matrix matrix = new Matrix();

	/**
	 * A duration of 0 with fill-after keeps the final transformation applied after the single
	 * pass, so the stored properties stay visible.
	 */
	private ViewAnimationWrapper(View view) {
		setDuration(0);
		setFillAfter(true);
		view.setAnimation(this);
		viewRef = new WeakReference<View>(view);
	}

	private void saveBounds() {
		final View view = viewRef.get();
		if (view != null)
			computeBounds(lastRect, view);
	}

	/**
	 * Redraws the union of the bounds saved in lastRect and the new bounds, rounded outward with
	 * floor and ceil so partly covered pixels are included. For example, old (10,10,50,50) and new
	 * (30,10,70,50) invalidates (10,10,70,50) on the parent.
	 */
	private void invalidateUnion() {
		final View view = viewRef.get();
		if (view == null || view.getParent() == null)
			return;
		final RectF rect = dirtyRect;
		computeBounds(rect, view);
		rect.union(lastRect);
		((View) view.getParent()).invalidate((int) Math.floor(rect.left),
				(int) Math.floor(rect.top), (int) Math.ceil(rect.right),
				(int) Math.ceil(rect.bottom));
	}

	/**
	 * Maps the view's local rectangle through the current transform, then shifts it by the view's
	 * left and top into parent coordinates. Edges are swapped if they come out inverted, so the
	 * rectangle stays ordered for union and invalidate.
	 */
	private void computeBounds(RectF rect, View view) {
		rect.set(0, 0, view.getWidth(), view.getHeight());
		final Matrix matrix = this.matrix;
		matrix.reset();
		applyTransform(matrix, view);
		matrix.mapRect(rect);
		rect.offset(view.getLeft(), view.getTop());
		if (rect.right < rect.left) {
			final float swap = rect.right;
			rect.right = rect.left;
			rect.left = swap;
		}
		if (rect.bottom < rect.top) {
			final float swap = rect.top;
			rect.top = rect.bottom;
			rect.bottom = swap;
		}
	}

	/**
	 * Builds the transform in a fixed order: rotation about the pivot (through Camera, with Z
	 * negated), then scale about the pivot, then translation. Without an explicit pivot it uses
	 * the centre, e.g. (50, 20) for a 100x40 view.
	 */
	private void applyTransform(final Matrix transformMatrix, final View view) {
		final float width = view.getWidth();
		final float height = view.getHeight();
		final boolean pivotSet = this.pivotSet;
		final float pivotX = pivotSet ? this.pivotX : width / 2;
		final float pivotY = pivotSet ? this.pivotY : height / 2;
		final float rotationX = this.rotationX;
		final float rotationY = this.rotationY;
		final float rotationZ = this.rotationZ;

		if (rotationX != 0 || rotationY != 0 || rotationZ != 0) {
			final Camera camera = this.camera;
			camera.save();
			camera.rotateX(rotationX);
			camera.rotateY(rotationY);
			camera.rotateZ(-rotationZ);
			camera.getMatrix(transformMatrix);
			camera.restore();

			// Moves the pivot to the origin before the rotation and back after it, so the view
			// turns about the pivot rather than its top-left corner.
			transformMatrix.preTranslate(-pivotX, -pivotY);
			transformMatrix.postTranslate(pivotX, pivotY);
		}

		final float scaleX = this.scaleX, scaleY = this.scaleY;
		if (scaleX != 1 || scaleY != 1) {
			// Scaling happens about the origin, and the shift of -(pivot/size)*(scaled size -
			// size) puts the pivot back in place. For example, width 100, pivotX 50 and scaleX 2
			// give a shift of -0.5*(200-100) = -50, so point 50 maps to 100 - 50 = 50.
			transformMatrix.postScale(scaleX, scaleY);
			transformMatrix.postTranslate(-(pivotX / width)
					* ((width * scaleX) - width), -(pivotY / height)
					* ((height * scaleY) - height));
		}

		transformMatrix.postTranslate(translationX, translationY);
	}

	/**
	 * The cached wrapper is reused only while it is still the View's animation. If another
	 * animation replaced it, a new wrapper is attached and cached, and all properties start again
	 * from defaults.
	 */
	public static ViewAnimationWrapper wrap(View view) {
		ViewAnimationWrapper wrapper;
		wrapper = wrappers.get(view);
		if (wrapper == null || wrapper != view.getAnimation()) {
			wrapper = new ViewAnimationWrapper(view);
			wrappers.put(view, wrapper);
		}
		return wrapper;
	}

	@Override
	protected void applyTransformation(float interpolatedTime,
			Transformation transformation) {
		// Copies the stored alpha and a freshly built matrix into the framework's Transformation
		// each time it is applied.
		final View view = viewRef.get();
		if (view != null) {
			transformation.setAlpha(alpha);
			final Matrix transformMatrix = transformation.getMatrix();
			applyTransform(transformMatrix, view);
		}
	}

	public float getAlpha() {
		return alpha;
	}

	public void setAlpha(float alpha) {
		// Alpha does not change the view's bounds, so only the view itself is invalidated, not a
		// region of the parent.
		if (this.alpha != alpha) {
			this.alpha = alpha;
			final View view = viewRef.get();
			if (view != null)
				view.invalidate();
		}
	}

	public float getPivotX() {
		return pivotX;
	}

	public void setPivotX(float pivotX) {
		// Any call turns pivotSet on, even one with the default 0. Going from the implicit centre
		// to an explicit 0 moves the transform origin, so bounds are saved and redrawn.
		if (!(pivotSet && this.pivotX == pivotX)) {
			saveBounds();
			pivotSet = true;
			this.pivotX = pivotX;
			invalidateUnion();
		}
	}

	public float getPivotY() {
		return pivotY;
	}

	public void setPivotY(float pivotY) {
		if (!(pivotSet && this.pivotY == pivotY)) {
			saveBounds();
			pivotSet = true;
			this.pivotY = pivotY;
			invalidateUnion();
		}
	}

	public float getRotationZ() {
		return rotationZ;
	}

	public void setRotationZ(float rotation) {
		if (rotationZ != rotation) {
			saveBounds();
			this.rotationZ = rotation;
			invalidateUnion();
		}
	}

	public float getRotationX() {
		return rotationX;
	}

	public void setRotationX(float rotationX) {
		if (this.rotationX != rotationX) {
			saveBounds();
			this.rotationX = rotationX;
			invalidateUnion();
		}
	}

	public float getRotationY() {
		return rotationY;
	}

	public void setRotationY(float rotationY) {
		if (this.rotationY != rotationY) {
			saveBounds();
			this.rotationY = rotationY;
			invalidateUnion();
		}
	}

	public float getScaleX() {
		return scaleX;
	}

	public void setScaleX(float scaleX) {
		if (this.scaleX != scaleX) {
			saveBounds();
			this.scaleX = scaleX;
			invalidateUnion();
		}
	}

	public float getScaleY() {
		return scaleY;
	}

	public void setScaleY(float scaleY) {
		if (this.scaleY != scaleY) {
			saveBounds();
			this.scaleY = scaleY;
			invalidateUnion();
		}
	}

	public int getScrollX() {
		final View view = viewRef.get();
		if (view == null)
			return 0;
		return view.getScrollX();
	}

	/**
	 * Scroll goes straight to the View's own scroll position and is not part of the transform
	 * matrix.
	 */
	public void setScrollX(int scrollX) {
		final View view = viewRef.get();
		if (view != null)
			view.scrollTo(scrollX, view.getScrollY());
	}

	public int getScrollY() {
		final View view = viewRef.get();
		if (view == null)
			return 0;
		return view.getScrollY();
	}

	public void setScrollY(int scrollY) {
		final View view = viewRef.get();
		if (view != null)
			view.scrollTo(view.getScrollX(), scrollY);
	}

	public float getTranslationX() {
		return translationX;
	}

	public void setTranslationX(float translationX) {
		if (this.translationX != translationX) {
			saveBounds();
			this.translationX = translationX;
			invalidateUnion();
		}
	}

	public float getTranslationY() {
		return translationY;
	}

	public void setTranslationY(float translationY) {
		if (this.translationY != translationY) {
			saveBounds();
			this.translationY = translationY;
			invalidateUnion();
		}
	}

	public float getX() {
		final View view = viewRef.get();
		if (view == null)
			return 0;
		// Visual position is the layout left plus the translation; for example, left 20 and
		// translationX 15 give 35.
		return view.getLeft() + translationX;
	}

	/**
	 * Sets the visual x position of the object. This is equivalent to setting
	 * the TRANSLATION_X property, except that this class retains the actual
	 * left property independently and does not change it. Thus, the value
	 * returned from the getX() method will be the actual left plus the
	 * translation, which will not be the same as the actual left value.
	 */
	public void setX(float x) {
		// For example, with left 20, setX(50) sets translationX to 30.
		final View view = viewRef.get();
		if (view != null)
			setTranslationX(x - view.getLeft());
	}

	public float getY() {
		final View view = viewRef.get();
		if (view == null)
			return 0;
		// Same as getX on the vertical axis: layout top plus translationY.
		return view.getTop() + translationY;
	}

	/**
	 * Sets the visual y position of the object. This is equivalent to setting
	 * the TRANSLATION_Y property, except that this class retains the actual top
	 * property independently and does not change it. Thus, the value returned
	 * from the getY() method will be the actual top plus the translation, which
	 * will not be the same as the actual top value.
	 */
	public void setY(float y) {
		final View view = viewRef.get();
		if (view != null)
			setTranslationY(y - view.getTop());
	}
}
