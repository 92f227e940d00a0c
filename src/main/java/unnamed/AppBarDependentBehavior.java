/*
 * Moves and widens a child of a CoordinatorLayout as an AppBarLayout scrolls off. On the first
 * dependent change, captureBounds records the child's position and size as start bounds. It also
 * records end bounds: the size of the view named by the layout attribute, plus its offset summed
 * through its ancestors up to the CoordinatorLayout. Each change then sets the child's y and width
 * between start and end by the fraction of the app bar's scroll range already used.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.weldano.tguard.R;

public class AppBarDependentBehavior extends CoordinatorLayout.Behavior<View>
{
	// Indices into the bounds arrays
	public static final int INDEX_X = 0;
	public static final int INDEX_Y = 1;
	public static final int INDEX_WIDTH = 2;
	public static final int INDEX_HEIGHT = 3;
	/**
	 * Arrays of x, y, width and height at the INDEX_ positions; startBounds stays null until the
	 * first capture, which is what makes the capture happen only once.
	 */
	public int[] startBounds;
	public int[] endBounds;
	public int dependsOnId;

	public AppBarDependentBehavior() {
		super();
	}

	public AppBarDependentBehavior(Context context, AttributeSet attrs)
	{
		if(attrs != null)
		{
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppBarDependentBehavior);
			// Reads the first attribute of the styleable as a resource id; it is 0 when absent,
			// and 0 makes the constructor throw.
			dependsOnId = a.getResourceId(0, 0);
			a.recycle();
		}
		if(dependsOnId == 0)
			throw new IllegalStateException(StringDecoder.decryptBytesGamma(1024256518, -997724261, new byte[]{}, 1523832098));
	}

	private void captureBounds(CoordinatorLayout parent, View child)
	{
		if(startBounds != null)
			return;

		startBounds = new int[4];
		endBounds = new int[4];
		startBounds[0] = (int) child.getX();
		startBounds[1] = (int) child.getY();
		startBounds[2] = child.getWidth();
		startBounds[3] = child.getHeight();

		View dependency = parent.findViewById(dependsOnId);

		if(dependency == null)
			throw new IllegalStateException(StringDecoder.decryptBytesSigma(-947055681, new byte[]{}, -1494266336));

		// endBounds is fresh and zeroed, so these additions simply take the dependency's size.
		endBounds[2] += dependency.getWidth();
		endBounds[3] += dependency.getHeight();
		// Adds each ancestor's getX/getY, stopping at parent, so the end position is relative to
		// the CoordinatorLayout.
		while(dependency != parent)
		{
			endBounds[0] += (int) dependency.getX();
			endBounds[1] += (int) dependency.getY();
			dependency = (View) dependency.getParent();
		}
	}

	@Override
	public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency)
	{
		// Any AppBarLayout triggers updates; the view found by dependsOnId only supplies the end
		// bounds.
		return dependency instanceof AppBarLayout;
	}

	@Override
	public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency)
	{
		captureBounds(parent, child);
		AppBarLayout dep = (AppBarLayout) dependency;
		final int range = dep.getTotalScrollRange();
		// The app bar's y runs from 0 down to -range, so y = -60 with range 120 gives 0.5.
		final float collapsed = -dep.getY() / range;
		// Only y and width are interpolated; x and height are left as laid out. With start y 200,
		// end y 40 and collapsed 0.5, y = 200 + (int)(0.5 * -160) = 120.
		final int y = startBounds[1] + (int) (collapsed * (endBounds[1] - startBounds[1]));
		final int width = startBounds[2] + (int) (collapsed * (endBounds[2] - startBounds[2]));

		CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
		params.width = width;
		child.setLayoutParams(params);
		child.setY(y);
		return true;
	}
}
