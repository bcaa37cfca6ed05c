package cong.xiao.com.niuzuzu.PullToRefresh;

/**
 * Called by PullToRefreshLayout when a pull down (refresh) or a pull up (load more) is released
 * past the threshold.
 */
public interface BaseRefreshListener {
    void refresh();

    void loadMore();
}
