/*
 * Links two grid animations in a month switch. When the outgoing animation starts, the calendar is
 * rebuilt for the month already moved back by goToPreviousMonth, and the stored incoming animation
 * is started on the same grid.
 */
package app.calendar;

import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.SwitchableLayoutBinding;

import java.util.Locale;

public final class PreviousMonthAnimationListener implements Animation.AnimationListener {
    public final Animation animation;
    public final SwitchableLayoutBinding binding;
    public final CalendarFragment fragment;

    public PreviousMonthAnimationListener(CalendarFragment fragment, SwitchableLayoutBinding binding, Animation animation) {
        this.fragment = fragment;
        this.binding = binding;
        this.animation = animation;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Locale locale = CalendarFragment.brazilLocale;
        // populateCalendar needs the fragment's binding, so the view must still exist when this
        // fires.
        this.fragment.populateCalendar();
        ((RecyclerView) this.binding.firstView).startAnimation(this.animation);
    }
}
