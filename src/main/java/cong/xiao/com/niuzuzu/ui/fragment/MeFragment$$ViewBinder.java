/*
 * Connects a MeFragment to the views in its layout. bind creates an InnerUnbinder whose
 * constructor finds each view by resource id and stores it in the fragment's fields. For ten of
 * those views it also installs a click listener that forwards to the fragment's single onClick
 * method. The unbinder keeps its own reference to each clicked view so that unbind can detach
 * those listeners later. unbind must run only after construction and only once: it clears the
 * fragment's fields, removes the listeners and drops the target, so a second call throws.
 */
package cong.xiao.com.niuzuzu.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cong.xiao.com.niuzuzu.PullToRefresh.PullToRefreshLayout;
import cong.xiao.com.niuzuzu.R;

/**
 * Holds no state of its own; all per-binding state lives in the InnerUnbinder that bind returns.
 */
public class MeFragment$$ViewBinder<T extends MeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Each call builds a fresh unbinder, so the views found here belong to this one binding;
    // source is whatever the finder searches and is passed through unchanged.
    return new MeFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns one binding: the fragment it filled and the views that received listeners, which together
   * are everything unbind needs to undo.
   */
  protected static class InnerUnbinder<T extends MeFragment> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind; null here marks that unbind has
     * already run.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the listener set on this view, because the matching fragment
     * field is nulled before the listeners are removed; the nine View fields below follow the same
     * pattern.
     */
    private View ivTouView;

    private View tvNicknameView;

    private View llPresonalView;

    private View llIdentityView;

    private View llQueryView;

    private View llRecordView;

    private View llSettingView;

    private View llMoreView;

    private View llRepaymentView;

    private View ivCallView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType finds the view and casts it in one step; the description string
      // goes into the error raised if the id is missing or has the wrong type, so a layout without
      // activity_me stops binding here.
      target.mPullToRefreshLayout = finder.findRequiredViewAsType(source, R.id.activity_me, "field 'mPullToRefreshLayout'", PullToRefreshLayout.class);
      // One reused local: views that get a listener are first fetched as plain View, then cast for
      // the fragment field, so the same reference can be kept and given a listener.
      View view;
      view = finder.findRequiredView(source, R.id.iv_tou, "field 'mIvTou' and method 'onClick'");
      target.mIvTou = finder.castView(view, R.id.iv_tou, "field 'mIvTou'");
      ivTouView = view;
      // The library's DebouncingOnClickListener shares one enabled flag among all such listeners,
      // so a second tap on any bound view before the main thread re-enables it is ignored.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All ten bound views call the same onClick; the fragment tells them apart by the
          // clicked view's id.
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'onClick'");
      target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
      tvNicknameView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Views without click handling are only stored in the fragment; they need no local reference
      // because unbind only nulls the field.
      target.rlMine = finder.findRequiredViewAsType(source, R.id.rl_mine, "field 'rlMine'", RelativeLayout.class);
      target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
      target.rlIcon = finder.findRequiredViewAsType(source, R.id.rl_icon, "field 'rlIcon'", RelativeLayout.class);
      target.tvPresonal = finder.findRequiredViewAsType(source, R.id.tv_presonal, "field 'tvPresonal'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_presonal, "field 'llPresonal' and method 'onClick'");
      target.llPresonal = finder.castView(view, R.id.ll_presonal, "field 'llPresonal'");
      llPresonalView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvIdentity = finder.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_identity, "field 'llIdentity' and method 'onClick'");
      target.llIdentity = finder.castView(view, R.id.ll_identity, "field 'llIdentity'");
      llIdentityView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvQuery = finder.findRequiredViewAsType(source, R.id.tv_query, "field 'tvQuery'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_query, "field 'llQuery' and method 'onClick'");
      target.llQuery = finder.castView(view, R.id.ll_query, "field 'llQuery'");
      llQueryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_record, "field 'llRecord' and method 'onClick'");
      target.llRecord = finder.castView(view, R.id.ll_record, "field 'llRecord'");
      llRecordView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onClick'");
      target.llSetting = finder.castView(view, R.id.ll_setting, "field 'llSetting'");
      llSettingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onClick'");
      target.llMore = finder.castView(view, R.id.ll_more, "field 'llMore'");
      llMoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_repayment, "field 'llRepayment' and method 'onClick'");
      target.llRepayment = finder.castView(view, R.id.ll_repayment, "field 'llRepayment'");
      llRepaymentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
      target.tvWeixin = finder.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
      target.tvChat = finder.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvChat'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onClick'");
      target.ivCall = finder.castView(view, R.id.iv_call, "field 'ivCall'");
      ivCallView = view;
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
      // A second unbind finds target null and throws here, instead of failing on the listener
      // views that were already dropped.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clears all twenty fragment fields, so the fragment no longer holds views from a layout
      // that is being torn down.
      target.mPullToRefreshLayout = null;
      target.mIvTou = null;
      target.tvNickname = null;
      target.rlMine = null;
      target.tvMoney = null;
      target.rlIcon = null;
      target.tvPresonal = null;
      target.llPresonal = null;
      target.tvIdentity = null;
      target.llIdentity = null;
      target.tvQuery = null;
      target.llQuery = null;
      target.llRecord = null;
      target.llSetting = null;
      target.llMore = null;
      target.llRepayment = null;
      target.tvPhone = null;
      target.tvWeixin = null;
      target.tvChat = null;
      target.ivCall = null;

      // Listeners are removed through the unbinder's own references because the fragment fields
      // were nulled above; each reference is dropped right after.
      ivTouView.setOnClickListener(null);
      ivTouView = null;
      tvNicknameView.setOnClickListener(null);
      tvNicknameView = null;
      llPresonalView.setOnClickListener(null);
      llPresonalView = null;
      llIdentityView.setOnClickListener(null);
      llIdentityView = null;
      llQueryView.setOnClickListener(null);
      llQueryView = null;
      llRecordView.setOnClickListener(null);
      llRecordView = null;
      llSettingView.setOnClickListener(null);
      llSettingView = null;
      llMoreView.setOnClickListener(null);
      llMoreView = null;
      llRepaymentView.setOnClickListener(null);
      llRepaymentView = null;
      ivCallView.setOnClickListener(null);
      ivCallView = null;

      // Cleared last; this is what makes any later unbind call throw.
      this.target = null;
    }
  }
}
