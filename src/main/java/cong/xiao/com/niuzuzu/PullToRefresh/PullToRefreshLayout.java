package cong.xiao.com.niuzuzu.PullToRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Holds one content view (e.g. a ScrollView). A pull down while the content is at its top shows the
 * header and, released past the threshold, calls refresh(); a pull up at its bottom does the same
 * with the footer and loadMore(). The content stays moved until finishRefresh() / finishLoadMore().
 */
public class PullToRefreshLayout extends FrameLayout {
    private static final int NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    private final TextView header;
    private final TextView footer;
    /** Pull distance (px, 60dp) that triggers refresh / load more. */
    private final int threshold;
    private final int touchSlop;
    private boolean canRefresh = true;
    private boolean canLoadMore = true;
    private BaseRefreshListener refreshListener;
    private float downY;
    private float pullOffset;
    private int mode = NONE;
    private boolean working;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        threshold = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = createTip(Gravity.TOP);
        footer = createTip(Gravity.BOTTOM);
    }

    private TextView createTip(int gravity) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setVisibility(GONE);
        addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, threshold, gravity));
        return tv;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void setRefreshListener(BaseRefreshListener listener) {
        refreshListener = listener;
    }

    public void finishRefresh() {
        reset();
    }

    public void finishLoadMore() {
        reset();
    }

    /** The child that is neither the header nor the footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    /** Decides from a move whether a pull down or up starts; false when none may. */
    private boolean startPull(float y) {
        View content = content();
        if (working || content == null) {
            return false;
        }
        float dy = y - downY;
        if (canRefresh && dy > touchSlop && !content.canScrollVertically(-1)) {
            mode = PULL_DOWN;
        } else if (canLoadMore && dy < -touchSlop && !content.canScrollVertically(1)) {
            mode = PULL_UP;
        }
        return mode != NONE;
    }

    /** Moves the content with the finger at half speed and updates the tip. */
    private void pull(float y) {
        float dy = (y - downY) / 2;
        pullOffset = mode == PULL_DOWN ? Math.max(0, dy) : Math.min(0, dy);
        content().setTranslationY(pullOffset);
        boolean past = Math.abs(pullOffset) >= threshold;
        if (mode == PULL_DOWN) {
            header.setVisibility(VISIBLE);
            header.setText(past ? "释放刷新" : "下拉刷新");
        } else {
            footer.setVisibility(VISIBLE);
            footer.setText(past ? "释放加载" : "上拉加载");
        }
    }

    /** On release: past the threshold the layout holds the tip and calls the listener. */
    private void release() {
        if (Math.abs(pullOffset) < threshold) {
            reset();
            return;
        }
        working = true;
        if (mode == PULL_DOWN) {
            content().setTranslationY(threshold);
            header.setText("正在刷新...");
            if (refreshListener != null) {
                refreshListener.refresh();
            }
        } else {
            content().setTranslationY(-threshold);
            footer.setText("正在加载...");
            if (refreshListener != null) {
                refreshListener.loadMore();
            }
        }
    }

    private void reset() {
        working = false;
        mode = NONE;
        pullOffset = 0;
        View content = content();
        if (content != null) {
            content.setTranslationY(0);
        }
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                if (!working) {
                    mode = NONE;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mode == NONE && startPull(ev.getY())) {
                    pull(ev.getY());
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Taken even when the content does not consume it, so the drag comes here.
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == NONE && !startPull(ev.getY())) {
                    return true;
                }
                if (!working) {
                    pull(ev.getY());
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mode != NONE && !working) {
                    pull(ev.getY());
                    release();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (!working) {
                    reset();
                }
                return true;
            default:
                return true;
        }
    }
}
