/*
 * Subclasses supply a layout id and setup hooks. The base inflates the layout without attaching it
 * to the container and binds the annotated fields to that view. It releases the binding in
 * onDestroyView, so the fragment object can outlive its view.
 */
package cong.xiao.com.niuzuzu.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the pager's pages: inflates getContentView, binds the views, then runs initPresenter,
 * initView and initData in that order.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentView(), container, false);
        // The Unbinder is kept so onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, view);
        initPresenter();
        initView();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * An optional hook, empty by default; it runs last, once the views are bound.
     */
    protected void initData() {
    }

    public abstract int getContentView();

    public abstract void initView();

    public abstract void initPresenter();
}
