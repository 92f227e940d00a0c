/*
 * Drives a WaveView through two AnimatorSets built once in the constructor. enterSet plays three
 * animators together: an endless one-second linear loop, a five-second decelerating rise to the
 * given scale, and a weak pulse. delaySet plays only the strong pulse, after a 5000 ms start delay
 * that matches the rise's duration. start shows the wave and starts both sets; stop ends both.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.weldano.tguard.v2.custom.WaveView;

import java.util.ArrayList;
import java.util.List;

public class WaveAnimator2 {
    public WaveView waveView;
    public AnimatorSet enterSet;
    public AnimatorSet delaySet;

    /**
     * scale only sets the rise animator's end value, and it is read once while the sets are built.
     */
    public WaveAnimator2(WaveView waveView, float scale){
        this.waveView = waveView;
        setupAnimators(scale);
    }

    private void setupAnimators(final float scale){
        // Endless linear loop from 0 to 1
        List<Animator> entries = new ArrayList<>();
        ObjectAnimator waveAnimator = ObjectAnimator.ofFloat( waveView, StringDecoder.decryptBytesEta(-595668681, -924816122, 1015954872,new byte[]{}), 0.0f, 1.0f );
        // With an infinite repeat, enterSet never finishes by itself; stop ends it.
        waveAnimator.setRepeatCount( ValueAnimator.INFINITE );
        waveAnimator.setDuration( 1000 );
        waveAnimator.setInterpolator(new LinearInterpolator());
        entries.add(waveAnimator);

        // Decelerating rise from 0 to the given value
        ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat( waveView, StringDecoder.decryptBytesKappa(1322201284, -1690164355, new byte[] {}, 577649428, 446343166), 0.0f, scale );
        scaleAnimator.setDuration( 5000 );
        scaleAnimator.setInterpolator(new DecelerateInterpolator());
        entries.add(scaleAnimator);

        // Back-and-forth pulse (0.0001 to 0.03), started after a delay
        ObjectAnimator strongPulseAnimator = ObjectAnimator.ofFloat( waveView, StringDecoder.decryptBytesXi(758070835, new byte[] {}, -592050383), 0.0001f, 0.03f );
        // Repeat count 1 with REVERSE mode: the pulse rises over 2000 ms, falls back over another
        // 2000 ms, then stops.
        strongPulseAnimator.setRepeatCount( ValueAnimator.RESTART );
        strongPulseAnimator.setRepeatMode( ValueAnimator.REVERSE );
        strongPulseAnimator.setDuration( 2000 );
        strongPulseAnimator.setInterpolator(new LinearInterpolator());

        // Back-and-forth pulse (0.0001 to 0.003)
        ObjectAnimator weakPulseAnimator = ObjectAnimator.ofFloat( waveView, StringDecoder.decryptBytesXi(758070835, new byte[] {}, -592050383), 0.0001f, 0.003f );
        // Same single reversal at 5000 ms each way, so the weak pulse finishes 10000 ms after
        // start.
        weakPulseAnimator.setRepeatCount( ValueAnimator.RESTART );
        weakPulseAnimator.setRepeatMode( ValueAnimator.REVERSE );
        weakPulseAnimator.setDuration( 5000 );
        weakPulseAnimator.setInterpolator(new LinearInterpolator());
        // The weak pulse joins enterSet and starts at once, while the strong one stays out of
        // entries and goes only into delaySet.
        entries.add(weakPulseAnimator);

        this.enterSet = new AnimatorSet();
        this.delaySet = new AnimatorSet();
        this.enterSet.playTogether(entries);
        this.delaySet.setStartDelay(5000);
        this.delaySet.play(strongPulseAnimator);
    }

    public void start() {
        waveView.setShowWave(true);

        if (this.enterSet != null) {
            this.enterSet.start();
        }
        if (this.delaySet != null) {
           // Both sets start together; delaySet's own start delay, not the call order, is what
           // holds the strong pulse back.
           this.delaySet.start();
        }
    }

    public void stop(){
        if (this.enterSet != null) {
            // end() moves each animator to its final value instead of stopping at the current one,
            // as cancel() would.
            this.enterSet.end();
        }
        if (this.delaySet != null) {
            this.delaySet.end();
        }
    }
}
