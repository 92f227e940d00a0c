package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class SlideUpAnimation extends al {
	@Override
	protected void prepare(View target) {
		ViewGroup parent = (ViewGroup) target.getParent();
		int distance = (int) (startDelay);
		int index=reversed?1:0;
		getAnimatorSet().euq(
				eeo.eez(target,StringDecoder.decryptBytesMu(-1304464685, -1567222796, -1172497429, -87799019, new byte[]{}), 1, index),
				eeo.eez(target, StringDecoder.decryptBytesIota(187904547, new byte[]{}, 1636959820, 1957987738, 269820643), 1, 0.475f, 0.1f),
				eeo.eez(target, StringDecoder.decryptBytesEta(1502639447, -919846308, 1563626974, new byte[]{}), 1, 0.475f, 0.1f),
				eeo.eez(target, StringDecoder.decryptBytesZeta(1183781508, 1648667090, new byte[]{}, -552431514), 0, -42.0f, distance)
		);
	}
}
