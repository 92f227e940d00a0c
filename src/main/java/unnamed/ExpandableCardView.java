/*
 * A CardView that, once made expandable, grows on click to show a detail view and shrinks back on
 * the next click by animating its layout height. onClick picks expand or collapse from the
 * expanded flag. Both go through createHeightAnimator. collapsedHeight is written by expand and
 * read by collapse, so the card returns to the height it had before it last opened.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.weldano.tguard.R;

/**
 * Expand를 지원하기 위한 Card View의 Wrapper 형태의 Custom View
 */
public class ExpandableCardView extends CardView implements View.OnClickListener {

    public Context context;

    public boolean expandable = false;
    public boolean expanded = false;
    public int collapsedHeight = 0;

    /**
     * 확장될 뷰
     */
    public View detailView;
    public ExpandListener expandListener;

    public ExpandableCardView(Context context) {
        super(context);
        this.context = context;
    }

    public ExpandableCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ExpandableCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Animates between start and end pixel heights by rewriting the layout height on every frame,
     * so getLayoutParams must be non-null and the card must sit in a parent. At the end it reports
     * the expanded flag as it stands then, which expand and collapse have already flipped.
     */
    private ValueAnimator createHeightAnimator(int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();

                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = value;

                setLayoutParams(layoutParams);
            }
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (null != expandListener) {
                    expandListener.onExpandChanged(expanded);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        return animator;
    }

    public void setExpandListener(ExpandListener listener) {
        this.expandListener = listener;
    }

    public void setExpandable(boolean expandable) {
        if (expandable) {
            // Passing false leaves any earlier click listener attached; onClick then does nothing
            // because it checks the flag.
            this.setOnClickListener(this);
        }

        this.expandable = expandable;
    }

    /**
     * Expand 형태로 내부에 들어갈 뷰의 DetailView Layout을 설정한다.
     */
    public void inflateDetail(int layout) {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(StringDecoder.decryptBytesGamma(283844102, -520490476, new byte[]{}));
        ViewGroup parent = (ViewGroup) this.findViewById(R.id.detail_panel);
        parent.removeAllViews();
        // With a non-null root, LayoutInflater.inflate attaches the new layout to detail_panel and
        // returns that root, so detailView holds the panel rather than the inflated layout's own
        // top view.
        this.detailView = inflater.inflate(layout, parent);
    }

    public View getDetailView() {
        return this.detailView;
    }

    private void expand() {
        if (!this.expanded) {
            if (null != detailView) {
                // Made visible before measuring so the measured height includes the detail
                // content.
                this.detailView.setVisibility(VISIBLE);
            }

            this.collapsedHeight = this.getHeight();

            // Measuring with no size limit gives the full content height. For example, 500
            // measured plus detail padding of 16 and 16 gives a target of 532, animated from the
            // current height, such as 200.
            this.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            int targetHeight = this.getMeasuredHeight() + (null != detailView ? this.detailView.getPaddingBottom() + this.detailView.getPaddingTop() : 0);

            ValueAnimator animator = this.createHeightAnimator(this.collapsedHeight, targetHeight);
            animator.start();
        }

        this.expanded = true;
    }

    public void collapse() {
        if (this.expanded) {
            // Starts from the last measured height, which after expand is the full height, and
            // ends at the height expand saved.
            int finalHeight = getMeasuredHeight();

            ValueAnimator animator = this.createHeightAnimator(finalHeight, this.collapsedHeight);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    if (detailView != null) {
                        // Hidden only after shrinking finishes, so the detail stays visible while
                        // the card closes.
                        detailView.setVisibility(GONE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            animator.start();
        }

        this.expanded = false;

    }

    @Override
    public void onClick(View view) {
        if (this.expandable) {
            if (this.expanded) {
                collapse();
            } else {
                expand();
            }
        }
    }

    public void setDetailView(View detailView) {
        // detail_panel must be a LinearLayout inside this card, or the cast fails.
        LinearLayout detailPanel = (LinearLayout) this.findViewById(R.id.detail_panel);
        detailPanel.removeAllViewsInLayout();
        detailPanel.addView(detailView);

        this.detailView = detailView;
    }

    public interface ExpandListener {

        /**
         * 확장/수축 시 호출되는 콜백 함수
         */
        void onExpandChanged(boolean expanded);

    }
}
