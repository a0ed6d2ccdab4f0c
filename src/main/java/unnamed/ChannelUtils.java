/*
 * Cancels a ChannelConsumer with a CancellationException derived from the failure that ended
 * consumption. A null cause cancels with null, and a CancellationException is passed through as it
 * is.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class ChannelUtils {
   public static final void cancelConsumer(ChannelConsumer $this$cancelConsumer, Throwable cause) {
      CancellationException cancellation;
      if (cause != null) {
         // any other failure is wrapped so the consumer always receives a CancellationException
         resolved: {
            if (cause instanceof CancellationException) {
               cancellation = (CancellationException)cause;
               if (cancellation != null) {
                  break resolved;
               }
            }

            // Reached only for other throwables. For example, an IOException becomes the cause of
            // the new exception.
            cancellation = Exceptions.cancellationException("Channel was consumed, consumer had failed", cause);
         }
      } else {
         cancellation = null;
      }

      $this$cancelConsumer.cancel(cancellation);
   }
}
