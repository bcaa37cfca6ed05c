/*
 * Connects PriceActivity's fields and click handling to its layout: the back frame, fourteen text
 * views and the next button are each looked up as required views, and the back frame and next
 * button both forward clicks to the activity's onClick through debounced listeners. bind does all
 * of this at once by building an InnerUnbinder, which keeps the target and both clickable views.
 * unbind reverses the work by nulling every bound field, detaching both listeners and dropping the
 * target. It may be called once per bind.
 */
package cong.xiao.com.niuzuzu.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cong.xiao.com.niuzuzu.R;

/**
 * The returned Unbinder is the only handle that can later clear these bindings, so the caller must
 * keep it until teardown.
 */
public class PriceActivity$$ViewBinder<T extends PriceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the two views that have click listeners so unbind can detach them without looking them
   * up again.
   */
  protected static class InnerUnbinder<T extends PriceActivity> implements Unbinder {
    protected T target;

    private View view2131231002;

    private View view2131230943;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup raises an error when the id is absent from the source; the description
      // string names the field and method in that error.
      view = finder.findRequiredView(source, R.id.fl_back, "field 'mFlBack' and method 'onClick'");
      target.mFlBack = finder.castView(view, R.id.fl_back, "field 'mFlBack'");
      view2131231002 = view;
      // The debouncing listener ignores a further tap that arrives while an earlier debounced
      // click is still being handled, so a quick double tap calls onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvOne = finder.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
      target.tvTwo = finder.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
      target.tvThree = finder.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
      target.tvFour = finder.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
      target.tvFive = finder.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
      target.tvSix = finder.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", TextView.class);
      target.tvSeven = finder.findRequiredViewAsType(source, R.id.tv_seven, "field 'tvSeven'", TextView.class);
      target.tvEight = finder.findRequiredViewAsType(source, R.id.tv_eight, "field 'tvEight'", TextView.class);
      target.tvNine = finder.findRequiredViewAsType(source, R.id.tv_nine, "field 'tvNine'", TextView.class);
      target.tvTen = finder.findRequiredViewAsType(source, R.id.tv_ten, "field 'tvTen'", TextView.class);
      target.tvX = finder.findRequiredViewAsType(source, R.id.tv_x, "field 'tvX'", TextView.class);
      target.tvY = finder.findRequiredViewAsType(source, R.id.tv_y, "field 'tvY'", TextView.class);
      target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
      target.tvInfo = finder.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
      // The next button has a click handler but no field, so this unbinder field is the only
      // reference kept to it.
      view = finder.findRequiredView(source, R.id.btn_next, "method 'onClick'");
      view2131230943 = view;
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
      // this.target is nulled at the end, so a second unbind call fails here instead of touching
      // already-cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlBack = null;
      target.tvOne = null;
      target.tvTwo = null;
      target.tvThree = null;
      target.tvFour = null;
      target.tvFive = null;
      target.tvSix = null;
      target.tvSeven = null;
      target.tvEight = null;
      target.tvNine = null;
      target.tvTen = null;
      target.tvX = null;
      target.tvY = null;
      target.tvMoney = null;
      target.tvInfo = null;

      // The anonymous listeners capture the target, so removing them here drops the views'
      // references to the activity.
      view2131231002.setOnClickListener(null);
      view2131231002 = null;
      view2131230943.setOnClickListener(null);
      view2131230943 = null;

      this.target = null;
    }
  }
}
