/*
 * Shows one month as a seven-column day grid, lets the user page between months with the arrow
 * buttons or a horizontal fling, and passes the chosen day to a linked scheduling screen.
 * onCreateView builds the binding, and onViewCreated wires the listeners and calls
 * populateCalendar. populateCalendar rebuilds the adapter, title, default selection and arrow
 * states from displayedMonth and isFast. A month change updates displayedMonth and starts an
 * outgoing animation. That animation's listener calls populateCalendar again and starts the
 * incoming one. Paging runs from the current month to about thirty days ahead.
 */
package app.calendar;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding3.SwitchableLayoutBinding;
import app.calendar2.CalendarAdapter;
import app.ui.callbacks.own.ClickDispatcher2;
import app.ui.callbacks.own.ActionClickListener;

import com.zaldetra.cart.lorlatia.model.DealerUiModel;
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.mobile.SchedulingServiceFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.mobile.SchedulingServiceViewModel;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.text.CharsKt;

public final class CalendarFragment extends Fragment {
    /**
     * Month titles use Brazilian Portuguese names and capitalization whatever the device locale
     * is.
     */
    public static final Locale brazilLocale = new Locale("pt", "BR");
    /**
     * Replaced on every populateCalendar call and null before the first one, which is why callers
     * check it before touching its selection.
     */
    public CalendarAdapter adapter;
    /**
     * Set in onCreateView and nulled in onDestroyView. firstView is the day grid, secondView the
     * previous arrow, thirdView the next arrow and fourthView the month title.
     */
    public SwitchableLayoutBinding binding;
    public GestureDetector gestureDetector;
    /**
     * Read from the isFast argument; when true the earliest selectable day is one day ahead
     * instead of two (see nextWeekday).
     */
    public boolean isFast;
    /**
     * When null, day changes stay inside this fragment and no schedule options are loaded.
     */
    public SchedulingServiceFragment schedulingFragment;
    /**
     * Only its year and month matter; the day drifts as plusMonths clamps it, e.g. Jan 31 plus one
     * month gives Feb 28 or 29.
     */
    public LocalDate displayedMonth = LocalDate.now();
    public LocalDate selectedDate = LocalDate.now();

    /**
     * Receives grid touches through CalendarTouchListener kind 0 and gestureDetector.
     */
    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
        public final boolean onFling(MotionEvent motionEvent, MotionEvent e2, float velocityX, float velocityY) {
            float x;
            float y;
            Intrinsics.checkNotNullParameter(e2, "e2");
            // Only a mostly horizontal swipe that is long and fast enough changes the month
            if (motionEvent == null || Math.abs((x = e2.getX() - motionEvent.getX())) <= Math.abs((y = e2.getY() - motionEvent.getY())) || Math.abs(x) <= 100.0f || Math.abs(velocityX) <= 100.0f) {
                return false;
            }
            // A positive dx is a left-to-right swipe and goes back a month: dx 150, dy -20,
            // velocityX 400 passes the check and calls goToPreviousMonth, while dx -150 calls
            // goToNextMonth.
            if (x > 0.0f) {
                Locale locale = CalendarFragment.brazilLocale;
                CalendarFragment.this.goToPreviousMonth();
            } else {
                Locale locale2 = CalendarFragment.brazilLocale;
                CalendarFragment.this.goToNextMonth();
            }
            return true;
        }
    }

    /** First date at least one (fast) or two days after the given one that is neither in the past nor on a weekend. */
    public final LocalDate nextWeekday(LocalDate date) {
        // From a Friday, +2 lands on Sunday and the loop steps to Monday; in fast mode +1 lands on
        // Saturday and takes two steps to Monday.
        LocalDate next = date.plusDays(this.isFast ? 1L : 2L);
        while (true) {
            Intrinsics.checkNotNull(next);
            // The past check only matters for start dates before today, since the offset already
            // pushes later dates past today.
            if (!next.isBefore(LocalDate.now()) && next.getDayOfWeek() != DayOfWeek.SATURDAY && next.getDayOfWeek() != DayOfWeek.SUNDAY) {
                return next;
            }
            next = next.plusDays(1L);
        }
    }

    /**
     * Advances only if next month's first day is before nextWeekday(today + 30). For example,
     * today Jan 10 gives a limit of Feb 11 or the following weekday, so Feb 1 passes and Mar 1
     * fails. A refused move changes nothing, not even the arrows.
     */
    public final void goToNextMonth() {
        SwitchableLayoutBinding fragmentCalendarBinding = this.binding;
        Intrinsics.checkNotNull(fragmentCalendarBinding);
        LocalDate localDatePlusDays = LocalDate.now().plusDays(30L);
        Intrinsics.checkNotNullExpressionValue(localDatePlusDays, "plusDays(...)");
        LocalDate localDateNextWeekday = nextWeekday(localDatePlusDays);
        if (this.displayedMonth.plusMonths(1L).withDayOfMonth(1).isBefore(localDateNextWeekday)) {
            this.displayedMonth = this.displayedMonth.plusMonths(1L);
            CalendarAdapter calendarAdapter = this.adapter;
            if (calendarAdapter != null) {
                // The old selection points into the month being left, so it is cleared before the
                // grid animates.
                calendarAdapter.selectedDate = null;
                calendarAdapter.notifyDataSetChanged();
            }
            Animation animationLoadAnimation = AnimationUtils.loadAnimation(getContext(), 2130772024);
            Animation animationLoadAnimation2 = AnimationUtils.loadAnimation(getContext(), 2130772023);
            ((RecyclerView) fragmentCalendarBinding.firstView).startAnimation(animationLoadAnimation);
            // The listener calls populateCalendar when this outgoing animation starts, then plays
            // animationLoadAnimation2; that populateCalendar call also recomputes the arrow states
            // set just below.
            animationLoadAnimation.setAnimationListener(new NextMonthAnimationListener(this, fragmentCalendarBinding, animationLoadAnimation2));
            ((ImageView) fragmentCalendarBinding.thirdView).setEnabled(false);
            ((ImageView) fragmentCalendarBinding.secondView).setEnabled(true);
        }
    }

    /**
     * Refuses to show a month before the current one. With today Mar 15 and March displayed, Feb
     * 15 is before Mar 1, so only the previous arrow is disabled. Otherwise it mirrors
     * goToNextMonth with the other animation pair.
     */
    public final void goToPreviousMonth() {
        SwitchableLayoutBinding fragmentCalendarBinding = this.binding;
        Intrinsics.checkNotNull(fragmentCalendarBinding);
        LocalDate localDateWithDayOfMonth = LocalDate.now().withDayOfMonth(1);
        ImageView previousMonth = (ImageView) fragmentCalendarBinding.secondView;
        if (this.displayedMonth.minusMonths(1L).isBefore(localDateWithDayOfMonth)) {
            previousMonth.setEnabled(false);
            return;
        }
        this.displayedMonth = this.displayedMonth.minusMonths(1L);
        CalendarAdapter calendarAdapter = this.adapter;
        if (calendarAdapter != null) {
            calendarAdapter.selectedDate = null;
            calendarAdapter.notifyDataSetChanged();
        }
        Animation animationLoadAnimation = AnimationUtils.loadAnimation(getContext(), 2130772025);
        Animation animationLoadAnimation2 = AnimationUtils.loadAnimation(getContext(), 2130772022);
        ((RecyclerView) fragmentCalendarBinding.firstView).startAnimation(animationLoadAnimation);
        animationLoadAnimation.setAnimationListener(new PreviousMonthAnimationListener(this, fragmentCalendarBinding, animationLoadAnimation2));
        ((ImageView) fragmentCalendarBinding.thirdView).setEnabled(true);
        // Previous stays enabled only while the new month is still later than the current month.
        previousMonth.setEnabled(LocalDate.now().withDayOfMonth(1).isBefore(this.displayedMonth.withDayOfMonth(1)));
    }

    /**
     * Needs binding, so it may only run between onCreateView and onDestroyView. Besides redrawing,
     * it resets the selection to the earliest allowed day from today, whichever month is shown,
     * and pushes that day to the scheduling screen.
     */
    public final void populateCalendar() {
        SwitchableLayoutBinding fragmentCalendarBinding = this.binding;
        Intrinsics.checkNotNull(fragmentCalendarBinding);
        LocalDate localDate = this.displayedMonth;
        ArrayList<String> arrayList = new ArrayList<>();
        int iLengthOfMonth = YearMonth.from(localDate).lengthOfMonth();
        // Monday is 1 and Sunday 7, which is also the count of blank cells before day 1 in a
        // Sunday-first week.
        int value = localDate.withDayOfMonth(1).getDayOfWeek().getValue();
        // Fills six weeks, 42 cells. A 31-day month starting on Wednesday (value 3) has blanks in
        // cells 1 to 3, days 1 to 31 in cells 4 to 34, and blanks in cells 35 to 42.
        for (int i = 1; i < 43; i++) {
            if (i <= value || i > iLengthOfMonth + value) {
                arrayList.add("");
            } else {
                arrayList.add(String.valueOf(i - value));
            }
        }
        // Drop leading weeks that contain no day of the month
        while (arrayList.size() >= 7) {
            // Only a month starting on Sunday (value 7) has a fully blank first row, so the grid
            // ends with 42 or 35 cells; trailing blank rows are kept.
            List<String> listSubList = arrayList.subList(0, 7);
            Intrinsics.checkNotNullExpressionValue(listSubList, "subList(...)");
            boolean allEmpty = true;
            Iterator<String> it = listSubList.iterator();
            while (it.hasNext()) {
                if (!Intrinsics.areEqual(it.next(), "")) {
                    allEmpty = false;
                    break;
                }
            }
            if (!allEmpty) {
                break;
            }
            arrayList.subList(0, 7).clear();
        }
        LocalDate localDate2 = this.displayedMonth;
        boolean z2 = this.isFast;
        this.adapter = new CalendarAdapter(arrayList, this, localDate2, z2);
        String strFormat = localDate2.format(DateTimeFormatter.ofPattern("MMMM", brazilLocale));
        Intrinsics.checkNotNull(strFormat);
        // pt-BR month names come out lowercase, so "março" becomes "Março" by upper-casing just
        // the first character.
        if (strFormat.length() > 0) {
            StringBuilder sb = new StringBuilder();
            char cCharAt = strFormat.charAt(0);
            StringBuilder sbAppend = sb.append(Character.isLowerCase(cCharAt) ? CharsKt.uppercase(cCharAt, brazilLocale) : String.valueOf(cCharAt));
            String strSubstring = strFormat.substring(1);
            Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
            sbAppend.append(strSubstring);
            strFormat = sb.toString();
        }
        ((TextView) fragmentCalendarBinding.fourthView).setText(strFormat);
        // With seven columns and the offset above, each row runs Sunday to Saturday.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 7);
        RecyclerView recyclerView = (RecyclerView) fragmentCalendarBinding.firstView;
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(this.adapter);
        LocalDate localDateNow = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(localDateNow, "now(...)");
        // Paging to another month also lands here, so the selection always resets to the first
        // allowed day counted from today.
        LocalDate localDateNextWeekday = nextWeekday(localDateNow);
        this.selectedDate = localDateNextWeekday;
        CalendarAdapter calendarAdapter = this.adapter;
        if (calendarAdapter != null) {
            calendarAdapter.selectedDate = localDateNextWeekday;
            calendarAdapter.notifyDataSetChanged();
        }
        GregorianCalendar gregorianCalendarFrom = GregorianCalendar.from(this.selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant().atZone(ZoneId.systemDefault()));
        Intrinsics.checkNotNullExpressionValue(gregorianCalendarFrom, "from(...)");
        SchedulingServiceFragment schedulingServiceFragment = this.schedulingFragment;
        if (schedulingServiceFragment != null) {
            SchedulingServiceViewModel viewModel = schedulingServiceFragment.getViewModel();
            schedulingServiceFragment.getBinding().confirmButton.setEnabled(false);
            DealerUiModel dealerUiModel = viewModel.getDealer();
            viewModel.setDealer(dealerUiModel != null ? DealerUiModel.copy(dealerUiModel, 0, gregorianCalendarFrom, null, 16381) : null);
            viewModel.loadScheduleOptions(gregorianCalendarFrom);
        }
        SwitchableLayoutBinding fragmentCalendarBinding2 = this.binding;
        // Next is enabled while the month of today + 30 is later than the displayed one: today Jan
        // 10 gives February, so next is on in January and off in February.
        Intrinsics.checkNotNull(fragmentCalendarBinding2);
        ((ImageView) fragmentCalendarBinding2.secondView).setEnabled(LocalDate.now().withDayOfMonth(1).isBefore(this.displayedMonth.withDayOfMonth(1)));
        ((ImageView) fragmentCalendarBinding2.thirdView).setEnabled(LocalDate.now().plusDays(30L).withDayOfMonth(1).isAfter(this.displayedMonth.withDayOfMonth(1)));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View viewInflate = inflater.inflate(2131558763, container, false);
        // i tracks the ID being looked up, so the exception below names the first missing child
        // view.
        int i = R.id.calendar_grid;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.calendar_grid);
        if (recyclerView != null) {
            i = R.id.previous_month;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.previous_month);
            if (imageView != null) {
                i = R.id.next_month;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.next_month);
                if (imageView2 != null) {
                    i = R.id.month_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.month_title);
                    if (textView != null) {
                        LinearLayout root = (LinearLayout) viewInflate;
                        this.binding = new SwitchableLayoutBinding(root, recyclerView, imageView, imageView2, textView, 2);
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A tapped day (DayViewHolder) becomes the selected date: the grid redraws the selection, the
     * confirm button waits for a new hour, and the scheduling screen reloads the options for that
     * day, as on first display.
     */
    public final void onDaySelected(int position) {
        CalendarAdapter calendarAdapter = this.adapter;
        // Taps before the first populateCalendar are ignored.
        if (calendarAdapter == null) {
            return;
        }
        LocalDate date = calendarAdapter.getDateAt(position);
        this.selectedDate = date;
        calendarAdapter.selectedDate = date;
        calendarAdapter.notifyDataSetChanged();
        GregorianCalendar gregorianCalendarFrom = GregorianCalendar.from(date.atStartOfDay(ZoneId.systemDefault()));
        SchedulingServiceFragment schedulingServiceFragment = this.schedulingFragment;
        if (schedulingServiceFragment != null) {
            SchedulingServiceViewModel viewModel = schedulingServiceFragment.getViewModel();
            schedulingServiceFragment.getBinding().confirmButton.setEnabled(false);
            DealerUiModel dealerUiModel = viewModel.getDealer();
            viewModel.setDealer(dealerUiModel != null ? DealerUiModel.copy(dealerUiModel, 0, gregorianCalendarFrom, null, 16381) : null);
            viewModel.loadScheduleOptions(gregorianCalendarFrom);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the destroyed view; goToNextMonth, goToPreviousMonth and populateCalendar fail
        // their non-null check if run after this.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SwitchableLayoutBinding fragmentCalendarBinding = this.binding;
        Intrinsics.checkNotNull(fragmentCalendarBinding);
        ClickDispatcher2 clickDispatcher2 = new ClickDispatcher2(18, this);
        ((ImageView) fragmentCalendarBinding.secondView).setOnClickListener(clickDispatcher2);
        ActionClickListener actionClickListener = new ActionClickListener(22, this);
        ((ImageView) fragmentCalendarBinding.thirdView).setOnClickListener(actionClickListener);
        // Must exist before the grid gets touches, because kind 0 of CalendarTouchListener
        // forwards every grid event to it.
        this.gestureDetector = new GestureDetector(getContext(), new GestureListener());
        CalendarTouchListener calendarTouchListener = new CalendarTouchListener(0, this);
        ((RecyclerView) fragmentCalendarBinding.firstView).setOnTouchListener(calendarTouchListener);
        SwitchableLayoutBinding fragmentCalendarBinding2 = this.binding;
        Intrinsics.checkNotNull(fragmentCalendarBinding2);
        ((ImageView) fragmentCalendarBinding2.secondView).setEnabled(false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Set before populateCalendar because nextWeekday reads it; without arguments it stays
            // false.
            this.isFast = arguments.getBoolean("isFast", false);
            populateCalendar();
        } else {
            populateCalendar();
        }
    }
}
