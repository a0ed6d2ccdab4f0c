package unnamed;

/**
 * Looks up Clock3 on every call, so a replaced service takes effect at once.
 */
public class TimeProvider implements TimeSource {
   public long getCurrentTime() {
      return ((Clock3)AppContextHolder.getService(Clock3.class)).now();
   }
}
