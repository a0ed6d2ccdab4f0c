package unnamed;

public abstract class TimeConstants {
    public static final long oneDay;

    public static final long getOneDay() {
        return oneDay;
    }
    
    static {
        TimeSpan.Factory factory = TimeSpan.FACTORY;
        // Computed once, when the class is loaded.
        oneDay = TimeSpans.toTimeSpan(1, TimeSpanUnit.DAYS);
    }
}
