package unnamed;

/**
 * Maps numeric error codes to dialog strings. Unknown codes yield null, so callers must handle a
 * missing mapping.
 */
public final class ActivationErrorMapper implements ErrorMapper {

    // Codes whose top four bits equal 0x4 come from ESET services
    public final boolean isEsetCode(long errorCode) {
        return (errorCode & 0xf0000000L) == 1073741824L;
    }

    @Override
    public ErrorDisplayInfo toDialogInfo(long errorCode) {
        // Checked before the exact matches, so any code in this range gets the generic message
        // regardless of the branches below.
        if (isEsetCode(errorCode)) {
            // The mask 30 (binary 11110) leaves every argument after the message at its default.
            return new ErrorDisplayInfo(StringRes.error_eset_code_message, null, 0, null, null, 30, null);
        }
        if (errorCode == 1L) {
            // Mask 28 (11100) sets title and message but leaves the button label at its default.
            return new ErrorDisplayInfo(StringRes.error_1_title, Integer.valueOf(StringRes.error_1_message), 0, null, null, 28, null);
        }
        if (errorCode == 542183431L) {
            // Mask 24 (11000) sets title, message and the OK label. The last two arguments keep
            // their defaults.
            return new ErrorDisplayInfo(StringRes.error_542183431_title, Integer.valueOf(StringRes.error_542183431_message), CommonStringRes.ok, null, null, 24, null);
        }
        if (errorCode == 542199810L) {
            return new ErrorDisplayInfo(StringRes.error_542199810_title, Integer.valueOf(StringRes.error_542199810_message), CommonStringRes.ok, null, null, 24, null);
        }
        if (errorCode == 542199811L) {
            // This code and the next reuse the 542199810 title with their own messages.
            return new ErrorDisplayInfo(StringRes.error_542199810_title, Integer.valueOf(StringRes.error_542199811_message), CommonStringRes.ok, null, null, 24, null);
        }
        if (errorCode == 542199815L) {
            return new ErrorDisplayInfo(StringRes.error_542199810_title, Integer.valueOf(StringRes.error_542199815_message), CommonStringRes.ok, null, null, 24, null);
        }
        if (errorCode == 542527492L) {
            return new ErrorDisplayInfo(StringRes.error_542527492_title, Integer.valueOf(StringRes.error_542527492_message), CommonStringRes.ok, null, null, 24, null);
        }
        if (errorCode == 542199854L) {
            return new ErrorDisplayInfo(StringRes.error_542199854_title, Integer.valueOf(StringRes.error_542199854_message), CommonStringRes.ok, null, null, 24, null);
        }
        if (errorCode == 542199858L) {
            return new ErrorDisplayInfo(StringRes.error_542199858_title, Integer.valueOf(StringRes.error_542199858_message), CommonStringRes.ok, null, null, 24, null);
        }
        if (errorCode == 542199860L) {
            return new ErrorDisplayInfo(StringRes.error_542199860_title, Integer.valueOf(StringRes.error_542199860_message), CommonStringRes.ok, null, null, 24, null);
        }
        if (errorCode == 542199861L) {
            return new ErrorDisplayInfo(StringRes.error_542199861_title, Integer.valueOf(StringRes.error_542199861_message), CommonStringRes.ok, null, null, 24, null);
        }
        if (errorCode == 542199855L) {
            // Reuses the 542199861 title with its own message.
            return new ErrorDisplayInfo(StringRes.error_542199861_title, Integer.valueOf(StringRes.error_542199855_message), CommonStringRes.ok, null, null, 24, null);
        }
        return null;
    }
}
