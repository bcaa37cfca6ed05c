/*
 * Binds ZMainActivity's views: the constructor looks up each required view by id in the source,
 * stores it in the activity's fields, and routes clicks on the three tab containers to the
 * activity's onClick. The holder keeps its own references to those three containers so unbind can
 * detach their listeners. unbind clears every field it set and drops the target last, so a second
 * call throws.
 */
package cong.xiao.com.niuzuzu.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cong.xiao.com.niuzuzu.R;
import cong.xiao.com.niuzuzu.view.CustomViewPager;

public class ZMainActivity$$ViewBinder<T extends ZMainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each bind call creates a fresh holder, and all lookups run in its constructor, so a missing
    // required id fails at bind time rather than on first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ZMainActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from the target's field because unbind clears mllHome before it removes this
     * view's listener.
     */
    private View mllHomeView;

    private View mllMeView;

    private View mllApplyView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.vPager = finder.findRequiredViewAsType(source, R.id.k_Vpager, "field 'vPager'", CustomViewPager.class);
      target.mTvHome = finder.findRequiredViewAsType(source, R.id.tv_k_home, "field 'mTvHome'", TextView.class);
      target.mTvMe = finder.findRequiredViewAsType(source, R.id.tv_k_me, "field 'mTvMe'", TextView.class);
      target.mTvApply = finder.findRequiredViewAsType(source, R.id.tv_k_apply, "field 'mTvApply'", TextView.class);
      target.mIvHome = finder.findRequiredViewAsType(source, R.id.iv_k_home, "field 'mIvHome'", ImageView.class);
      target.mIvMe = finder.findRequiredViewAsType(source, R.id.iv_k_me, "field 'mIvMe'", ImageView.class);
      target.mIvApply = finder.findRequiredViewAsType(source, R.id.iv_k_apply, "field 'mIvApply'", ImageView.class);
      View view;
      // The description names both the field and the method, so a failed lookup reports both
      // bindings that depend on this id.
      view = finder.findRequiredView(source, R.id.ll_k_home, "field 'mllHome' and method 'onClick'");
      target.mllHome = finder.castView(view, R.id.ll_k_home, "field 'mllHome'");
      mllHomeView = view;
      // Every tab container forwards to the same target.onClick, which tells them apart by view
      // id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_k_Me, "field 'mllMe' and method 'onClick'");
      target.mllMe = finder.castView(view, R.id.ll_k_Me, "field 'mllMe'");
      mllMeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_k_apply, "field 'mllApply' and method 'onClick'");
      target.mllApply = finder.castView(view, R.id.ll_k_apply, "field 'mllApply'");
      mllApplyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag: it is nulled last, so a repeated unbind stops here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.vPager = null;
      target.mTvHome = null;
      target.mTvMe = null;
      target.mTvApply = null;
      target.mIvHome = null;
      target.mIvMe = null;
      target.mIvApply = null;
      target.mllHome = null;
      target.mllMe = null;
      target.mllApply = null;

      mllHomeView.setOnClickListener(null);
      mllHomeView = null;
      mllMeView.setOnClickListener(null);
      mllMeView = null;
      mllApplyView.setOnClickListener(null);
      mllApplyView = null;

      this.target = null;
    }
  }
}
