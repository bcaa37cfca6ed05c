/*
 * Binds the views of PresonalActivity's layout to that activity's fields and sends clicks to its
 * OnClick method. bind only creates an InnerUnbinder, whose constructor does every lookup against
 * source and writes the results straight into the target's fields. Nine clickable views also get a
 * debouncing click listener and are kept in private fields. unbind reverses all of this: it nulls
 * the target's fields, detaches those listeners and drops the target, and it can succeed only
 * once.
 */
package cong.xiao.com.niuzuzu.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cong.xiao.com.niuzuzu.R;

/**
 * bind does no lookups of its own; the caller must keep the returned Unbinder to release the views
 * later.
 */
public class PresonalActivity$$ViewBinder<T extends cong.xiao.com.niuzuzu.ui.activity.PresonalActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views from construction until unbind, and uses a null
   * target to mark the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends PresonalActivity> implements Unbinder {
    /**
     * Each of these nine fields keeps one clickable view so unbind can still detach its listener
     * after it has nulled the target's own fields.
     */
    private View view2131230922;

    private View view2131230923;

    private View view2131230946;

    private View view2131230948;

    private View view2131230950;

    private View view2131230959;

    private View view2131230961;

    private View view2131230963;

    private View view2131230965;

    /**
     * Non-null from construction until unbind runs, and null afterwards.
     */
    protected T target;

    /**
     * findRequiredView and findRequiredViewAsType throw, naming the description string, when an id
     * is absent. If the layout lacks any of these ids, binding stops partway and only the fields
     * before that id are set.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each clickable view goes through the same four steps: find it once, cast it into the
      // target's field, keep the raw view, then attach the listener. The listener reads the final
      // target parameter, so it always calls the activity that was bound.
      view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'OnClick'");
      target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
      view2131230922 = view;
      // DebouncingOnClickListener filters rapid repeated clicks, so a double tap on back or save
      // reaches OnClick once rather than twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'OnClick'");
      target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
      view2131230923 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      // Rows that only display text use findRequiredViewAsType, which finds and casts in one step
      // and keeps no view reference, because they have no listener to remove later.
      target.tvMeName = finder.findRequiredViewAsType(source, R.id.tv_me_name, "field 'tvMeName'", TextView.class);
      target.llMeName = finder.findRequiredViewAsType(source, R.id.ll_me_name, "field 'llMeName'", LinearLayout.class);
      target.tvMeIdentity = finder.findRequiredViewAsType(source, R.id.tv_me_identity, "field 'tvMeIdentity'", TextView.class);
      target.llMeIdentity = finder.findRequiredViewAsType(source, R.id.ll_me_identity, "field 'llMeIdentity'", LinearLayout.class);
      // tvMePhone comes from R.id.tv_phone, not a tv_me_ id, which matches the activity's
      // annotation; the phone row ll_me_phone gets no listener, so tapping it does nothing.
      target.tvMePhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvMePhone'", TextView.class);
      target.llMePhone = finder.findRequiredViewAsType(source, R.id.ll_me_phone, "field 'llMePhone'", LinearLayout.class);
      target.tvMeCity = finder.findRequiredViewAsType(source, R.id.tv_me_city, "field 'tvMeCity'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_me_city, "field 'llMeCity' and method 'OnClick'");
      target.llMeCity = finder.castView(view, R.id.ll_me_city, "field 'llMeCity'");
      view2131230946 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      target.tvMeAddress = finder.findRequiredViewAsType(source, R.id.tv_me_address, "field 'tvMeAddress'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_me_address, "field 'llMeAddress' and method 'OnClick'");
      target.llMeAddress = finder.castView(view, R.id.ll_me_address, "field 'llMeAddress'");
      view2131230948 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      target.tvMeTerm = finder.findRequiredViewAsType(source, R.id.tv_me_term, "field 'tvMeTerm'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_me_term, "field 'llMeTerm' and method 'OnClick'");
      target.llMeTerm = finder.castView(view, R.id.ll_me_term, "field 'llMeTerm'");
      view2131230950 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      target.tvMeSchool = finder.findRequiredViewAsType(source, R.id.tv_me_school, "field 'tvMeSchool'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_me_school, "field 'llMeSchool' and method 'OnClick'");
      target.llMeSchool = finder.castView(view, R.id.ll_me_school, "field 'llMeSchool'");
      view2131230959 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      target.tvMeMarriage = finder.findRequiredViewAsType(source, R.id.tv_me_marriage, "field 'tvMeMarriage'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_me_marriage, "field 'llMeMarriage' and method 'OnClick'");
      target.llMeMarriage = finder.castView(view, R.id.ll_me_marriage, "field 'llMeMarriage'");
      view2131230961 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      target.tvMeChildren = finder.findRequiredViewAsType(source, R.id.tv_me_children, "field 'tvMeChildren'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_me_children, "field 'llMeChildren' and method 'OnClick'");
      target.llMeChildren = finder.castView(view, R.id.ll_me_children, "field 'llMeChildren'");
      view2131230963 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      target.tvMeChat = finder.findRequiredViewAsType(source, R.id.tv_me_chat, "field 'tvMeChat'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_me_chat, "field 'llMeChat' and method 'OnClick'");
      target.llMeChat = finder.castView(view, R.id.ll_me_chat, "field 'llMeChat'");
      view2131230965 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      // rootview is bound last and gets no listener; the activity anchors its picker popups to it.
      target.rootview = finder.findRequiredViewAsType(source, R.id.root_view, "field 'rootview'", LinearLayout.class);
    }

    /**
     * A second call finds target already null and throws IllegalStateException instead of touching
     * the views again.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Nulls all 23 fields the constructor set, so the views can no longer be reached through the
      // activity.
      target.btnBack = null;
      target.btnSave = null;
      target.tvMeName = null;
      target.llMeName = null;
      target.tvMeIdentity = null;
      target.llMeIdentity = null;
      target.tvMePhone = null;
      target.llMePhone = null;
      target.tvMeCity = null;
      target.llMeCity = null;
      target.tvMeAddress = null;
      target.llMeAddress = null;
      target.tvMeTerm = null;
      target.llMeTerm = null;
      target.tvMeSchool = null;
      target.llMeSchool = null;
      target.tvMeMarriage = null;
      target.llMeMarriage = null;
      target.tvMeChildren = null;
      target.llMeChildren = null;
      target.tvMeChat = null;
      target.llMeChat = null;
      target.rootview = null;

      // Removing each listener breaks the view's link to the anonymous listener, which itself
      // holds target. The kept view reference is dropped right after.
      view2131230922.setOnClickListener(null);
      view2131230922 = null;
      view2131230923.setOnClickListener(null);
      view2131230923 = null;
      view2131230946.setOnClickListener(null);
      view2131230946 = null;
      view2131230948.setOnClickListener(null);
      view2131230948 = null;
      view2131230950.setOnClickListener(null);
      view2131230950 = null;
      view2131230959.setOnClickListener(null);
      view2131230959 = null;
      view2131230961.setOnClickListener(null);
      view2131230961 = null;
      view2131230963.setOnClickListener(null);
      view2131230963 = null;
      view2131230965.setOnClickListener(null);
      view2131230965 = null;

      // Clearing target comes last, and it is what makes a later unbind call throw.
      this.target = null;
    }
  }
}
