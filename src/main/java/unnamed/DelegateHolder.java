/*
 * Shares one Delegate, initially a DefaultDelegate; volatile publishes replacements across
 * threads.
 */
package unnamed;

public abstract class DelegateHolder {

  public static final Delegate
      defaultImpl = new DefaultDelegate(null);
  public static volatile Delegate instance = defaultImpl;

  public static Delegate getInstance() {
    return instance;
  }
}
