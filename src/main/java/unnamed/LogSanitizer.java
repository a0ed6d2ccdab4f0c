/*
 * Masks secrets in log text. sanitize passes a message to the shared Sanitizer, which turns null
 * into an empty string and otherwise masks the password tag's content first, then the key tag's
 * content. Each step replaces only its first match. An exception during matching is logged and
 * leaves that step's input unchanged.
 */
package unnamed;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public abstract class LogSanitizer {

    /**
     * Built through the marker constructor, which ignores its argument.
     */
    public static final Sanitizer INSTANCE = new Sanitizer(null);

    public static final class Sanitizer {
        public Sanitizer() {
        }

        public final String sanitizeOrEmpty(String message) {
            if (message == null) {
                return "";
            }
            return maskActivationKey(maskPassword(message));
        }

        public final String maskActivationKey(String message) {
            try {
                // The match is greedy within one line. For "<key>a</key><key>b</key>", group 2 is
                // "a</key><key>b", so the whole span becomes one dummy key. A key whose tags sit
                // on different lines is not matched.
                Matcher matcher = Pattern.compile("(<key>(.*)</key>)").matcher(message);
                if (matcher.find()) {
                    String messageWithDummyKey = new StringBuilder(message).replace(
                            matcher.start(2),
                            matcher.end(2),
                            "XXXX-XXXX-XXXX-XXXX").toString();
                    Intrinsics.checkNotNullExpressionValue(messageWithDummyKey, "toString(...)");
                    return messageWithDummyKey;
                }
            } catch (Exception exception) {
                // Only fixed text is logged here, never the message being processed.
                Logger3.getInstance().forClass(ActivationClient.class).error("replaceActivationKeyWithDummyIfNeeded() - replace matching failed!");
            }
            return message;
        }

        public final String maskPassword(String message) {
            try {
                // The tag names allow zero to two of o or r, so both <password> and <passwd>
                // match, and the closing spelling need not equal the opening one.
                Matcher matcher = Pattern.compile("(<passw[or]{0,2}d>)(.*)(</passw[or]{0,2}d>)").matcher(message);
                if (matcher.find()) {
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    String password = matcher.group(2);
                    Intrinsics.checkNotNull(password);
                    // Replaces the password with a fixed marker that carries nothing derived
                    // from the password itself.
                    String stringMask = "removed from log";
                    Intrinsics.checkNotNullExpressionValue(stringMask, "format(...)");
                    String messageWithMaskedPassword = new StringBuilder(message).replace(
                            matcher.start(2),
                            matcher.end(2),
                            stringMask).toString();
                    Intrinsics.checkNotNullExpressionValue(messageWithMaskedPassword, "toString(...)");
                    return messageWithMaskedPassword;
                }
            } catch (Exception exception) {
                Logger3.getInstance().forClass(ActivationClient.class).error("replacePasswordWithHashIfNeeded() - replace matching failed!");
            }
            return message;
        }

        public Sanitizer(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final String sanitize(String str) {
        return INSTANCE.sanitizeOrEmpty(str);
    }
}
