/*
 * Shows a random drawable from a list and loops it through slide, scale and fade steps. Each
 * playAnimations run ends by lowering phase and calling itself again. Once phase drops below zero
 * it resets to 5, and a new random drawable is shown.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.weldano.tguard.R;

import java.util.ArrayList;

public class RotatingIconView extends RelativeLayout {
	public Context context;
	public RelativeLayout itemView;
	public ImageView iconView;
	public int duration = 500;
	public float phase = 1;
	public ArrayList<Drawable> drawables = null;
	public int currentIndex = 0;
	
	public Animation translateAnimation;
	public Animation scaleAnimation;
	public Animation alphaAnimation;
	
	
	public RotatingIconView(Context context, ArrayList<Drawable> drawables, float phase) {
		super(context);
		this.context = context;
		this.phase = phase;
		this.drawables = drawables;
		setupViews();
	}

	public void setupViews() {
		LayoutInflater inflater = LayoutInflater.from(context);
		// With a non-null root, inflate attaches the layout to this view and returns that root, so
		// itemView is this view itself.
		itemView = (RelativeLayout) inflater.inflate(R.layout.item_appicon, this);
		iconView = (ImageView) findViewById(R.id.appIcon);
		
		if (drawables.size() > 0) {
			// Math.random() is below 1, so the index ranges from 0 to size minus 1.
			currentIndex = (int) (Math.random() * drawables.size());
		}
		iconView.setImageDrawable(drawables.get(currentIndex));
		playAnimations();
	}
	
	public void release() {
	}
	
	public void playAnimations() {
		AnimationSet animationSet = new AnimationSet(true);
		
		// Moves one fifth of the parent width left per step, from 0.2*(phase-2) to 0.2*(phase-3).
		// For example, phase 5 goes from 0.6 to 0.4.
		translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.2f * (phase - 2), Animation.RELATIVE_TO_PARENT, 0.2f * (phase - 3), Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		// Each step waits duration milliseconds, then runs for duration milliseconds.
		translateAnimation.setStartOffset(duration);
		translateAnimation.setDuration(duration);
		translateAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationEnd(Animation animation) {
				phase -= 1;
				if (phase < 0) {
					phase = 5;
					if (drawables.size() > 0) {
						currentIndex = (int) (Math.random() * drawables.size());
					}
					iconView.setImageDrawable(drawables.get(currentIndex));
				}
				playAnimations();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationStart(Animation animation) {
			}
		});
		
		// Scale is one minus the absolute offset, so the icon is full size only at offset 0. For
		// example, phase 3 grows from 0.8 to 1.
		scaleAnimation = new ScaleAnimation(1-0.2f * Math.abs(2 - phase), 1-0.2f * Math.abs(3 - phase), 1-0.2f * Math.abs(2 - phase), 1-0.2f * Math.abs(3 - phase), Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimation.setStartOffset(duration);
		scaleAnimation.setDuration(duration);
		
		
		// Alpha is one minus twice the absolute offset, clamped at 0. For example, phase 5 gives
		// -0.2 and 0.2, which are kept as 0 and 0.2.
		float startAlpha = 1 - 0.4f * (Math.abs(2 - phase));
		float endAlpha = 1 - 0.4f * (Math.abs(3 - phase));
		startAlpha = (startAlpha < 0) ? 0 : startAlpha;
		endAlpha = (endAlpha < 0) ? 0 : endAlpha;
		alphaAnimation = new AlphaAnimation(startAlpha, endAlpha);
		alphaAnimation.setStartOffset(duration);
		alphaAnimation.setDuration(duration);
		
		animationSet.addAnimation(alphaAnimation);
		animationSet.addAnimation(scaleAnimation);
		animationSet.addAnimation(translateAnimation);

		itemView.startAnimation(animationSet);
	}

}
