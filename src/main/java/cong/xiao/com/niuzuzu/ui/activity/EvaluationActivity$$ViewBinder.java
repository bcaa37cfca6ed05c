/*
 * Binds the EvaluationActivity fields to views by id and sends their clicks to target.onClick.
 * bind creates an InnerUnbinder, whose constructor looks up each view through the Finder, fails if
 * a required one is absent, and gives the clickable ones one shared listener while recording them.
 * unbind later nulls every field, detaches the recorded listeners and clears its target, so a
 * second unbind throws.
 */
package cong.xiao.com.niuzuzu.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cong.xiao.com.niuzuzu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects the EvaluationActivity fields to views in activity_evaluation and routes every option
 * and both buttons to target.onClick. Written by hand in the form ButterKnife generates.
 */
public class EvaluationActivity$$ViewBinder<T extends EvaluationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups and listener setup happen at once in the InnerUnbinder constructor; source is
    // the object the Finder searches for the ids.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends EvaluationActivity> implements Unbinder {
    /**
     * Becomes null after unbind; that null is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Every view with a click listener, so unbind can detach it.
     */
    private final List<View> clickViews = new ArrayList<>();

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // One debouncing listener serves all clickable views, as onClick switches on the id.
      View.OnClickListener listener = new DebouncingOnClickListener() {
        // DebouncingOnClickListener passes a click on to doClick only when it does not fall inside
        // the debounce window of an earlier click.
        @Override
        public void doClick(View p0) {
          // Uses the final constructor parameter, not this.target, so unbind stops clicks by
          // detaching the listener rather than by clearing the field.
          target.onClick(p0);
        }
      };
      // Each call finds the view, attaches the shared listener and records it; an id missing from
      // the layout makes the Finder throw with the quoted field name in its message.
      target.tvOneA = bindClick(finder, source, R.id.tv_one_a, "field 'tvOneA'", listener);
      target.tvOneB = bindClick(finder, source, R.id.tv_one_b, "field 'tvOneB'", listener);
      target.tvOneC = bindClick(finder, source, R.id.tv_one_c, "field 'tvOneC'", listener);
      target.tvOneD = bindClick(finder, source, R.id.tv_one_d, "field 'tvOneD'", listener);
      target.tvTwoA = bindClick(finder, source, R.id.tv_two_a, "field 'tvTwoA'", listener);
      target.tvTwoB = bindClick(finder, source, R.id.tv_two_b, "field 'tvTwoB'", listener);
      target.tvThreeA = bindClick(finder, source, R.id.tv_three_a, "field 'tvThreeA'", listener);
      target.tvThreeB = bindClick(finder, source, R.id.tv_three_b, "field 'tvThreeB'", listener);
      target.tvThreeC = bindClick(finder, source, R.id.tv_three_c, "field 'tvThreeC'", listener);
      target.tvFourA = bindClick(finder, source, R.id.tv_four_a, "field 'tvFourA'", listener);
      target.tvFourB = bindClick(finder, source, R.id.tv_four_b, "field 'tvFourB'", listener);
      target.tvFourC = bindClick(finder, source, R.id.tv_four_c, "field 'tvFourC'", listener);
      target.tvFiveA = bindClick(finder, source, R.id.tv_five_a, "field 'tvFiveA'", listener);
      target.tvFiveB = bindClick(finder, source, R.id.tv_five_b, "field 'tvFiveB'", listener);
      target.tvFiveC = bindClick(finder, source, R.id.tv_five_c, "field 'tvFiveC'", listener);
      target.tvSixA = bindClick(finder, source, R.id.tv_six_a, "field 'tvSixA'", listener);
      target.tvSixB = bindClick(finder, source, R.id.tv_six_b, "field 'tvSixB'", listener);
      target.tvSevenA = bindClick(finder, source, R.id.tv_seven_a, "field 'tvSevenA'", listener);
      target.tvSevenB = bindClick(finder, source, R.id.tv_seven_b, "field 'tvSevenB'", listener);
      target.tvSevenC = bindClick(finder, source, R.id.tv_seven_c, "field 'tvSevenC'", listener);
      target.tvEightA = bindClick(finder, source, R.id.tv_eight_a, "field 'tvEightA'", listener);
      target.tvEightB = bindClick(finder, source, R.id.tv_eight_b, "field 'tvEightB'", listener);
      target.tvEightC = bindClick(finder, source, R.id.tv_eight_c, "field 'tvEightC'", listener);
      target.tvNineA = bindClick(finder, source, R.id.tv_nine_a, "field 'tvNineA'", listener);
      target.tvNineB = bindClick(finder, source, R.id.tv_nine_b, "field 'tvNineB'", listener);
      target.tvNineC = bindClick(finder, source, R.id.tv_nine_c, "field 'tvNineC'", listener);
      // Option ids follow tv_<question>_<letter>; the nine questions have two to four options
      // each, A to D at most.
      target.tvNineD = bindClick(finder, source, R.id.tv_nine_d, "field 'tvNineD'", listener);
      // tvCheck is only found and cast, with no click listener, so it is not in clickViews and its
      // checked state must be read from the field.
      target.tvCheck = finder.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", CheckBox.class);
      // The field btnEvaluation maps to the id btn_next; the names differ, so renaming either one
      // means changing this line.
      target.btnEvaluation = bindClick(finder, source, R.id.btn_next, "field 'btnEvaluation'", listener);
      target.tvChengluohan = bindClick(finder, source, R.id.tv_chengluohan, "field 'tvChengluohan'", listener);
      target.flBack = bindClick(finder, source, R.id.fl_back, "field 'flBack'", listener);
      // tvTop is likewise found without a listener.
      target.tvTop = finder.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    }

    /**
     * Finds a required view, sets the click listener on it and casts it to the field's type.
     */
    private <V> V bindClick(Finder finder, Object source, int id, String who, View.OnClickListener listener) {
      // The field description is extended with the method name, so a lookup failure names both the
      // field and the onClick binding.
      View view = finder.findRequiredView(source, id, who + " and method 'onClick'");
      view.setOnClickListener(listener);
      // Recording the view here lets unbind detach exactly the listeners this binder set.
      clickViews.add(view);
      // castView checks the view against the field's type; V is inferred from the field being
      // assigned.
      return finder.castView(view, id, who);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, since the first one ends by setting target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields lets the activity let go of its view references once unbound.
      target.tvOneA = null;
      target.tvOneB = null;
      target.tvOneC = null;
      target.tvOneD = null;
      target.tvTwoA = null;
      target.tvTwoB = null;
      target.tvThreeA = null;
      target.tvThreeB = null;
      target.tvThreeC = null;
      target.tvFourA = null;
      target.tvFourB = null;
      target.tvFourC = null;
      target.tvFiveA = null;
      target.tvFiveB = null;
      target.tvFiveC = null;
      target.tvSixA = null;
      target.tvSixB = null;
      target.tvSevenA = null;
      target.tvSevenB = null;
      target.tvSevenC = null;
      target.tvEightA = null;
      target.tvEightB = null;
      target.tvEightC = null;
      target.tvNineA = null;
      target.tvNineB = null;
      target.tvNineC = null;
      target.tvNineD = null;
      target.tvCheck = null;
      target.btnEvaluation = null;
      target.tvChengluohan = null;
      target.flBack = null;
      target.tvTop = null;

      // Removing the listeners means views that outlive the binding no longer call into the
      // activity.
      for (View view : clickViews) {
        view.setOnClickListener(null);
      }
      // Cleared so the list no longer holds the views.
      clickViews.clear();

      this.target = null;
    }
  }
}
