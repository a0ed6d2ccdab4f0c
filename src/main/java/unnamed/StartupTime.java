package unnamed;

/**
 * Holds the clock reading taken once at construction. Later reads never query the clock.
 */
public class StartupTime {

  public final long startTime;

  public StartupTime(Clock3 clock3) {
    startTime = clock3.currentTimeMillis();
  }

  public long getStartTime() {
    return startTime;
  }
}
