/*
 * Value type for one month. Each instance holds a Calendar obtained from CalendarUtils.copyOf and
 * pinned to day 1, plus the year, the zero-based month, the day counts and the start instant read
 * from it. Factories build one from a year and month, from an instant, or from today. plusMonths
 * and monthsUntil move between months and measure the distance. The per-day helpers work on a
 * calendar from CalendarUtils.copyOf rather than on the stored one. Equality and hashing use only
 * the year and month, and a parcel carries just those two ints.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarMonth implements Comparable<CalendarMonth>, Parcelable {
    /**
     * Rebuilds an instance by reading the year first and then the month, the order in which
     * writeToParcel writes them; label is not carried and is computed again when needed.
     */
    public static final Parcelable.Creator<CalendarMonth> CREATOR = new Parcelable.Creator<CalendarMonth>() {
        @Override
        public CalendarMonth createFromParcel(Parcel parcel) {
            return CalendarMonth.ofYearMonth(parcel.readInt(), parcel.readInt());
        }

        @Override
        public CalendarMonth[] newArray(int size) {
            return new CalendarMonth[size];
        }
    };
    /**
     * Set to the first day of the month; compareMonths, getDayOffset, getMillis, plusMonths and
     * getLabel all read it.
     */
    public final Calendar calendar;
    public String label;
    /**
     * Zero-based, as in Calendar.MONTH: 0 is January and 11 is December.
     */
    public final int month;
    public final int daysInMonth;
    public final int daysInWeek;
    public final long startMillis;
    public final int year;

    @Override
    public int describeContents() {
        return 0;
    }

    public CalendarMonth(Calendar calendar) {
        // Calendar field 5 is DAY_OF_MONTH, so the caller's own calendar is moved to day 1 before
        // it is copied. This is why getDayOffset reads the weekday of the month's first day.
        calendar.set(5, 1);
        this.calendar = CalendarUtils.copyOf(calendar);
        this.month = this.calendar.get(2);
        this.year = this.calendar.get(1);
        // Field 7 is DAY_OF_WEEK, and getMaximum on it gives 7 for a Gregorian calendar.
        this.daysInWeek = this.calendar.getMaximum(7);
        // getActualMaximum on DAY_OF_MONTH gives the real length of this month, for example 28 or
        // 29 for February.
        this.daysInMonth = this.calendar.getActualMaximum(5);
        this.startMillis = this.calendar.getTimeInMillis();
    }

    /**
     * The month is zero-based, and fields 1 and 2 are YEAR and MONTH; the constructor then resets
     * the day to 1. Example: ofYearMonth(y, 11) is December of year y.
     */
    public static CalendarMonth ofYearMonth(int year, int month) {
        Calendar calendar = CalendarUtils.newCalendar();
        calendar.set(1, year);
        calendar.set(2, month);
        return new CalendarMonth(calendar);
    }

    /**
     * Any instant inside a month gives that month, because the constructor moves the calendar to
     * day 1.
     */
    public static CalendarMonth ofMillis(long millis) {
        Calendar calendar = CalendarUtils.newCalendar();
        calendar.setTimeInMillis(millis);
        return new CalendarMonth(calendar);
    }

    public static CalendarMonth now() {
        return new CalendarMonth(CalendarUtils.today());
    }

    /**
     * Compares the instants of the two stored calendars, so the order follows those instants;
     * compareTo uses the same comparison.
     */
    public int compareMonths(CalendarMonth other) {
        return this.calendar.compareTo(other.calendar);
    }

    @Override
    public int compareTo(CalendarMonth other) {
        return compareMonths(other);
    }

    /**
     * Two months are equal when their year and month match, whatever their calendars hold
     * otherwise; hashCode uses the same two fields, which keeps equal months hashing alike.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarMonth)) {
            return false;
        }
        CalendarMonth calendarMonth = (CalendarMonth) obj;
        return this.month == calendarMonth.month && this.year == calendarMonth.year;
    }

    /**
     * Counts the days from firstDayOfWeek, a Calendar DAY_OF_WEEK value from 1 to 7, to the
     * weekday of day 1; the result runs from 0 to daysInWeek - 1. A value of zero or less falls
     * back to the calendar's own first weekday. Example: day 1 falls on a Wednesday (4) and weeks
     * start on Sunday (1), giving 4 - 1 = 3. With weeks starting on Thursday (5), 4 - 5 = -1, and
     * adding 7 gives 6.
     */
    public int getDayOffset(int firstDayOfWeek) {
        if (firstDayOfWeek <= 0) {
            firstDayOfWeek = this.calendar.getFirstDayOfWeek();
        }
        int offset = this.calendar.get(7) - firstDayOfWeek;
        int weekLength = this.daysInWeek;
        return offset < 0 ? offset + weekLength : offset;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.month), Integer.valueOf(this.year)});
    }

    /**
     * Sets the day on the calendar from CalendarUtils.copyOf, so the stored calendar stays on day
     * 1.
     */
    public long getMillisForDay(int day) {
        Calendar calendar = CalendarUtils.copyOf(this.calendar);
        calendar.set(5, day);
        return calendar.getTimeInMillis();
    }

    /**
     * Reads the day number of any instant; the instant does not have to fall in this month, so the
     * result is the day of whichever month it lands in.
     */
    public int getDayOfMonth(long millis) {
        Calendar calendar = CalendarUtils.copyOf(this.calendar);
        calendar.setTimeInMillis(millis);
        return calendar.get(5);
    }

    /**
     * Formatted on the first call by DateLabels.forMonth from the first-day instant, then returned
     * from the label cache.
     */
    public String getLabel() {
        if (this.label == null) {
            this.label = DateLabels.forMonth(this.calendar.getTimeInMillis());
        }
        return this.label;
    }

    public long getMillis() {
        return this.calendar.getTimeInMillis();
    }

    /**
     * Calendar.add on MONTH carries into the year: December (11) plus 1 gives January of the next
     * year, and a negative count goes back.
     */
    public CalendarMonth plusMonths(int months) {
        Calendar calendar = CalendarUtils.copyOf(this.calendar);
        calendar.add(2, months);
        return new CalendarMonth(calendar);
    }

    /**
     * Counts whole months, positive when other is later. Example: other is two years later and
     * three months earlier in the year, giving (2 * 12) + (-3) = 21. A non-Gregorian calendar
     * throws IllegalArgumentException.
     */
    public int monthsUntil(CalendarMonth other) {
        if (this.calendar instanceof GregorianCalendar) {
            return ((other.year - this.year) * 12) + (other.month - this.month);
        }
        throw new IllegalArgumentException("Only Gregorian calendars are supported.");
    }

    /**
     * Writes the year before the month, the order CREATOR reads them back.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.year);
        parcel.writeInt(this.month);
    }
}
