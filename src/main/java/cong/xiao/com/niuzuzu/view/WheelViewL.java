package cong.xiao.com.niuzuzu.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker: a ScrollView over one row per item, with offset empty rows above and below
 * so the middle row is the selected one. When a scroll or fling stops, the wheel snaps to the
 * nearest row and reports it through OnWheelViewListener.
 */
public class WheelViewL extends ScrollView {
    /** Gap between two checks of the scroll position while waiting for the wheel to stop. */
    private static final int CHECK_DELAY = 50;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LinearLayout views;
    /** Row height in px (40dp). */
    private final int itemHeight;
    private int offset = 1;
    private List<String> items = new ArrayList<>();
    private int selectedIndex;
    private int lastScrollY;
    private OnWheelViewListener onWheelViewListener;

    /** Runs until the scroll position holds still between two checks, then snaps and reports. */
    private final Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            int y = getScrollY();
            if (y != lastScrollY) {
                lastScrollY = y;
                handler.postDelayed(this, CHECK_DELAY);
                return;
            }
            if (items.isEmpty()) {
                return;
            }
            int index = Math.round((float) y / itemHeight);
            index = Math.max(0, Math.min(index, items.size() - 1));
            scrollTo(0, index * itemHeight);
            selectedIndex = index;
            refreshColors();
            if (onWheelViewListener != null) {
                onWheelViewListener.onSelected(index, items.get(index));
            }
        }
    };

    public WheelViewL(Context context) {
        this(context, null);
    }

    public WheelViewL(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    /** Rows shown above and below the selected one; call before setItems. */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /** Replaces the rows and selects the first item (not reported). */
    public void setItems(List<String> list) {
        handler.removeCallbacks(scrollerTask);
        items = new ArrayList<>(list);
        views.removeAllViews();
        for (int i = 0; i < offset; i++) {
            views.addView(createRow(""));
        }
        for (String item : items) {
            views.addView(createRow(item));
        }
        for (int i = 0; i < offset; i++) {
            views.addView(createRow(""));
        }
        selectedIndex = 0;
        scrollTo(0, 0);
        refreshColors();
        requestLayout();
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        onWheelViewListener = listener;
    }

    private TextView createRow(String text) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setText(text);
        return tv;
    }

    /** The selected row is dark, the others grey. */
    private void refreshColors() {
        for (int i = 0; i < views.getChildCount(); i++) {
            ((TextView) views.getChildAt(i)).setTextColor(
                    i == selectedIndex + offset ? Color.parseColor("#333333") : Color.parseColor("#bbbbbb"));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always exactly offset * 2 + 1 rows high.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(scrollerTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Settle once the scroll (and any fling) has stopped.
            handler.removeCallbacks(scrollerTask);
            lastScrollY = getScrollY();
            handler.postDelayed(scrollerTask, CHECK_DELAY);
        }
        return handled;
    }

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }
}
