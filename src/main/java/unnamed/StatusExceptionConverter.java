/*
 * Turns a Google Play services Status into an Exception by passing it to
 * StatusExceptions.fromStatus.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusExceptionConverter implements StatusExceptionMapper {
    @Override
    public final Exception toException(Status status) {
        return StatusExceptions.fromStatus(status);
    }
}
