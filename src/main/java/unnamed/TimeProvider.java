package unnamed;

/**
 * Looks up Clock3 on every call, so a replaced service takes effect at once.
 */
public class TimeProvider implements TimeSource {
   /** The time now, by the registered clock. */
   public static long now() {
      return ((Clock3)AppContextHolder.getService(Clock3.class)).now();
   }

   public long getCurrentTime() {
      return now();
   }
}
