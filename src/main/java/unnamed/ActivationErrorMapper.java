/*
 * Maps a numeric error code to the dialog content shown for it: title and message string
 * resources, an empty list, a button label and a null last argument. Codes are tested in order,
 * first the high-bit range through isEsetCode and then exact values, and the first match wins.
 * Unknown codes yield null, so callers need their own fallback.
 */
package unnamed;

import java.util.Collections;

public final class ActivationErrorMapper implements ErrorMapper {

    // Codes whose top four bits equal 0x4 come from ESET services
    public final boolean isEsetCode(long errorCode) {
        // Example: 0x40000007 masks to 0x40000000 and matches, while 0x50000000 masks to itself
        // and does not. Only bits 28 to 31 are tested, so any bits of the long above bit 31 are
        // ignored.
        return (errorCode & 0xf0000000L) == 1073741824L;
    }

    @Override
    public ErrorDisplayInfo toDialogInfo(long errorCode) {
        // This check runs before the exact-value checks, so any code in this range gets the
        // generic dialog even if it also equals one listed below.
        if (isEsetCode(errorCode)) {
            // Every argument after the title keeps its default: no message, the retry label.
            return new ErrorDisplayInfo(StringRes.error_eset_code_message, null, Collections.emptyList(), R.string.retryButton, null);
        }
        if (errorCode == 1L) {
            // Title and message; the button keeps its retry label.
            return new ErrorDisplayInfo(StringRes.error_1_title, Integer.valueOf(StringRes.error_1_message), Collections.emptyList(), R.string.retryButton, null);
        }
        if (errorCode == 542183431L) {
            // Title, message and the OK label; no second button.
            return new ErrorDisplayInfo(StringRes.error_542183431_title, Integer.valueOf(StringRes.error_542183431_message), Collections.emptyList(), CommonStringRes.ok, null);
        }
        if (errorCode == 542199810L) {
            return new ErrorDisplayInfo(StringRes.error_542199810_title, Integer.valueOf(StringRes.error_542199810_message), Collections.emptyList(), CommonStringRes.ok, null);
        }
        // Shares the title string of 542199810 and differs only in its message; 542199815 below
        // does the same.
        if (errorCode == 542199811L) {
            return new ErrorDisplayInfo(StringRes.error_542199810_title, Integer.valueOf(StringRes.error_542199811_message), Collections.emptyList(), CommonStringRes.ok, null);
        }
        if (errorCode == 542199815L) {
            return new ErrorDisplayInfo(StringRes.error_542199810_title, Integer.valueOf(StringRes.error_542199815_message), Collections.emptyList(), CommonStringRes.ok, null);
        }
        if (errorCode == 542527492L) {
            return new ErrorDisplayInfo(StringRes.error_542527492_title, Integer.valueOf(StringRes.error_542527492_message), Collections.emptyList(), CommonStringRes.ok, null);
        }
        if (errorCode == 542199854L) {
            return new ErrorDisplayInfo(StringRes.error_542199854_title, Integer.valueOf(StringRes.error_542199854_message), Collections.emptyList(), CommonStringRes.ok, null);
        }
        if (errorCode == 542199858L) {
            return new ErrorDisplayInfo(StringRes.error_542199858_title, Integer.valueOf(StringRes.error_542199858_message), Collections.emptyList(), CommonStringRes.ok, null);
        }
        if (errorCode == 542199860L) {
            return new ErrorDisplayInfo(StringRes.error_542199860_title, Integer.valueOf(StringRes.error_542199860_message), Collections.emptyList(), CommonStringRes.ok, null);
        }
        if (errorCode == 542199861L) {
            return new ErrorDisplayInfo(StringRes.error_542199861_title, Integer.valueOf(StringRes.error_542199861_message), Collections.emptyList(), CommonStringRes.ok, null);
        }
        // Uses the title string of 542199861 with its own message.
        if (errorCode == 542199855L) {
            return new ErrorDisplayInfo(StringRes.error_542199861_title, Integer.valueOf(StringRes.error_542199855_message), Collections.emptyList(), CommonStringRes.ok, null);
        }
        // Reached for code 0 and for any other value not matched above.
        return null;
    }
}
