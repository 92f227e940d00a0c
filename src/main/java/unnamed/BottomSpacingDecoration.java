/*
 * A RecyclerView item decoration that puts a fixed gap below every item and sets no spacing of its
 * own on the other three sides.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView itemのbottomにだけ余白をいれる
 */
public class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int bottomSpacing;

    public BottomSpacingDecoration(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Set after the base call has filled the offsets, so only the bottom edge takes the
        // configured pixel value; zero leaves items touching.
        outRect.bottom = bottomSpacing;
    }
}
