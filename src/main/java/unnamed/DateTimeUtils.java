/*
 * Locale and time-format helpers for display: they pick the app's locale from the stored language
 * setting, falling back to Locale.US for right-to-left locales, and use that locale to read AM/PM
 * markers; month names come from string resources.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateTimeUtils {

    public static final TimeZone GMT_TIME_ZONE = TimeZone.getTimeZone("GMT");

    /**
     * Each constant pairs a 24-hour pattern with its 12-hour equivalent; SHORT omits seconds and
     * LONG includes them.
     */
    public enum TimeFormat {

        SHORT("HH:mm", "h:mm a"),
        LONG("HH:mm:ss", "h:mm:ss a");

        public final String pattern24h;

        public final String pattern12h;

        TimeFormat(String pattern24h, String pattern12h) {
            this.pattern24h = pattern24h;
            this.pattern12h = pattern12h;
        }

        /**
         * Builds a fresh array on every call, so a caller may modify it without affecting other
         * callers.
         */
        public static TimeFormat[] allValues() {
            return new TimeFormat[]{SHORT, LONG};
        }

        public String getPattern12h() {
            return pattern12h;
        }
    }

    public static Locale getLocale() {
        return getLocaleOrUs(false);
    }

    /**
     * @return The app locale, or Locale.US for a right-to-left locale unless {@code useOsLanguage} is set
     */
    public static Locale getLocaleOrUs(boolean useOsLanguage) {
        // The setting's value is cast to String, so it must hold a language code.
        String localeCode = (String) SettingsStore2.get(PreferenceKeys.APP_LANGUAGE);

        Locale locale = LocaleUtils.forLanguageTag(localeCode);

        return isRightToLeft(locale) && !useOsLanguage ? Locale.US : locale;
    }

    public static String[] getAmPmStrings2() {
        // Only the locale decides the markers: getAmPmStrings reads the locale's
        // DateFormatSymbols, and the pattern merely satisfies the SimpleDateFormat constructor.
        // Because right-to-left locales become Locale.US, they get AM and PM.
        return new SimpleDateFormat(TimeFormat.LONG.getPattern12h(), getLocale()).getDateFormatSymbols().getAmPmStrings();
    }

    /** Returns the name for a month index from 0 to 11, or an empty string. */
    public static String getMonthName(int month) {
        int patternRes;

        switch (month) {
            case 0:
                patternRes = StringResources2.month_january;
                break;
            case 1:
                patternRes = StringResources2.month_february;
                break;
            case 2:
                patternRes = StringResources2.month_march;
                break;
            case 3:
                patternRes = StringResources2.month_april;
                break;
            case 4:
                patternRes = StringResources2.month_may;
                break;
            case 5:
                patternRes = StringResources2.month_june;
                break;
            case 6:
                patternRes = StringResources2.month_july;
                break;
            case 7:
                patternRes = StringResources2.month_august;
                break;
            case 8:
                patternRes = StringResources2.month_september;
                break;
            case 9:
                patternRes = StringResources2.month_october;
                break;
            case 10:
                patternRes = StringResources2.month_november;
                break;
            case 11:
                patternRes = StringResources2.month_december;
                break;
            default:
                patternRes = 0;
                break;
        }
        // Zero marks an index outside 0 to 11, such as 12 or -1, and yields ""; an index of 11
        // resolves StringResources2.month_december through ResourceUtils.
        return patternRes == 0 ? "" : ResourceUtils.getString(patternRes);
    }

    public static boolean isRightToLeft(Locale locale) {
        return StringUtils.Direction.isRtl(locale);
    }
}
