package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The activation's error dialogs: a code that the mapper knows, and one that it leaves to the requests' errors. */
public class ActivationErrorMessagesTest {
    private final ErrorMessageProvider messages =
            new ErrorMessageProviderImpl(Collections.singleton(new ErrorMapperModule().provideDefaultMapper()));

    @Test
    public void aKnownCodeGetsTheMappersDialogWithItsCode() {
        ErrorDisplayInfo info = messages.getMessage(542199811L);
        assertEquals(StringRes.error_542199810_title, info.getTitleResId());
        assertEquals(Integer.valueOf(StringRes.error_542199811_message), info.getMessageResId());
        assertEquals(CommonStringRes.ok, info.getPrimaryButtonResId());
        assertEquals(List.of("0x20515003"), info.getFormatArgs());
    }

    @Test
    public void anUnknownCodeIsAFailedRequest() {
        ErrorDisplayInfo info = messages.getMessage(3L);
        assertEquals(R.string.error_timed_out, (int) info.getMessageResId());
        assertEquals(R.string.retryButton, info.getPrimaryButtonResId());
    }
}
