/*
 * Shows a single-page ViewPager with one guide image: instantiateItem inflates the page and adds
 * it to the pager, destroyItem removes that same view, and isViewFromObject matches them by
 * identity because the inflated view itself is returned as the page key.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.weldano.tguard.R;

public class GuidePagerAdapter extends PagerAdapter {
    public LayoutInflater inflater;

    public GuidePagerAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        // With one page the pager only ever asks instantiateItem for position 0, the one case it
        // fills with an image.
        return 1;
    }

    @Override
    public Object instantiateItem(ViewGroup pager, int position) {
        View view = this.inflater.inflate(R.layout.viewpager_childview, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.img_viewpager_childimage);
        if (position == 0) {
            imageView.setImageResource(R.drawable.img_guide02);
        }
        pager.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup pager, int position, Object view) {
        pager.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(View v, Object obj) {
        return v == obj;
    }
}
