/*
 * Renders one month of day cells for a RecyclerView, mapping each cell position to a date in the
 * month of currentDate, with position 0 standing for a Sunday. Each bind first decides whether the
 * date is selectable: a weekday from one or two weekdays after today up to 30 days ahead. It then
 * draws the cell as selected, selectable or disabled, and attaches the holder as click listener
 * only for selectable days. Cell labels come from dayLabels, whose size sets the cell count.
 */
package app.calendar2;

import android.graphics.Color;
import kotlin.jvm.internal.Intrinsics;

import app.holders.DayViewHolder;
import app.bindings.DayViewBinding;

import app.calendar.CalendarFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class CalendarAdapter extends RecyclerView.Adapter {
    public final CalendarFragment listener;
    /**
     * Chooses one weekday of lead time when true, two when false.
     */
    public final boolean isSingleDayRange;
    public final ArrayList<String> dayLabels;
    /**
     * Null means no day is drawn as selected; compared with isEqual during bind.
     */
    public LocalDate selectedDate;
    public final LocalDate currentDate;

    public CalendarAdapter(ArrayList arrayList, CalendarFragment calendarFragment, LocalDate localDate, boolean z) {
        Intrinsics.checkNotNullParameter(localDate, "currentDate");
        this.dayLabels = arrayList;
        this.listener = calendarFragment;
        this.currentDate = localDate;
        this.isSingleDayRange = z;
    }

    public final LocalDate getDateAt(int position) {
        LocalDate firstDayOfMonth = this.currentDate;
        YearMonth yearMonth = YearMonth.from(firstDayOfMonth);
        LocalDate localDate = firstDayOfMonth.withDayOfMonth(1);
        // getValue runs from Monday=1 to Sunday=7, so % 7 turns Sunday into 0. Example: a month
        // whose 1st is a Wednesday gives offset 3, so position 0 yields day -2 while position 3
        // yields day 1.
        int day = (position - (localDate.getDayOfWeek().getValue() % 7)) + 1;
        // Padding cells before the 1st and after the last day return LocalDate.MIN, which is
        // before any minDate, so they always bind as disabled.
        if (day <= 0 || day > yearMonth.lengthOfMonth()) {
            LocalDate localDate2 = LocalDate.MIN;
            Intrinsics.checkNotNullExpressionValue(localDate2, "MIN");
            return localDate2;
        }
        LocalDate atDay = yearMonth.atDay(day);
        Intrinsics.checkNotNull(atDay);
        return atDay;
    }

    @Override
    public final int getItemCount() {
        // The cell count follows the label list, not the month length, so each label is paired
        // with whatever date getDateAt gives for the same position.
        return this.dayLabels.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean value;
        DayViewHolder holder2 = (DayViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        Object obj = this.dayLabels.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        String day = (String) obj;
        LocalDate date = getDateAt(position);
        LocalDate localDate = LocalDate.now();
        Intrinsics.checkNotNull(localDate);
        long j = this.isSingleDayRange ? 1L : 2;
        // Earliest selectable date: the given number of weekdays after today
        LocalDate minDate = localDate;
        int validDays = 0;
        // With two days of lead time on a Friday, Saturday and Sunday are skipped, Monday counts
        // one and Tuesday two, so minDate is Tuesday.
        while (validDays < j) {
            minDate = minDate.plusDays(1L);
            if (!(minDate.getDayOfWeek() == DayOfWeek.SATURDAY ? true : minDate.getDayOfWeek() == DayOfWeek.SUNDAY)) {
                validDays++;
            }
        }
        // The 30-day limit counts calendar days and is inclusive, since only dates after it are
        // rejected.
        LocalDate maxDate = localDate.plusDays(30L);
        if (date.isBefore(minDate) || date.isAfter(maxDate) || date.getDayOfWeek() == DayOfWeek.SATURDAY || date.getDayOfWeek() == DayOfWeek.SUNDAY) {
            value = false;
        } else {
            value = true;
        }
        LocalDate value2 = this.selectedDate;
        boolean isSelected = value2 != null && date.isEqual(value2);
        DayViewBinding binding = holder2.binding;
        binding.dayText.setText(day);
        ConstraintLayout root = (ConstraintLayout) binding.container;
        TextView textView = binding.dayText;
        // A selected date that is not selectable falls into the disabled branch and shows no
        // selection.
        if (value == false || !isSelected) {
            if (value != false) {
                holder2.itemView.setOnClickListener(holder2);
                textView.setTextColor(Color.BLACK);
                // Background and listener are reset in every branch because recycled holders keep
                // the previous cell's state.
                root.setBackgroundResource(0);
                return;
            } else {
                holder2.itemView.setOnClickListener(null);
                textView.setTextColor(Color.GRAY);
                root.setBackgroundResource(0);
                return;
            }
        }
        holder2.itemView.setOnClickListener(holder2);
        textView.setTextColor(Color.WHITE);
        // Selected-day background
        root.setBackgroundResource(2131231673);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Each cell is sized to 8% of the parent's current height, so a parent with height 0
        // yields cells of height 0.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558476, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131364718);
        if (textView != null) {
            DayViewBinding dayViewBinding = new DayViewBinding(constraintLayout, constraintLayout, textView);
            ViewGroup.LayoutParams layoutParams = constraintLayout.getLayoutParams();
            layoutParams.height = (int) (viewGroup.getHeight() * 0.08);
            constraintLayout.setLayoutParams(layoutParams);
            return new DayViewHolder(dayViewBinding, this.listener);
        }
        // A layout missing the day text view fails at once with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131364718)));
    }
}
