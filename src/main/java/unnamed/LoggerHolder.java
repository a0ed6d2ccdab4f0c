/*
 * Provides one static LogFactory, created at class load and shared by every subclass.
 */
package unnamed;

public abstract class LoggerHolder implements Loggable {

   public static final LogFactory logger = LogFactory.create();

}
