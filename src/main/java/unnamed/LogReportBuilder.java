/*
 * Accumulates a plain-text report in a StringBuilder and hands it back from toString. Every append
 * path ends in appendLabeledValue, which joins a label and value and makes sure the text ends with
 * "\n". Header and warning formatters draw rules by zero-padding an integer to a width computed
 * from an 84-character line, then replacing '0' with '-' or '=', and they prefix the result with
 * "\r\n". Every append method returns this for chaining.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LogReportBuilder {

    public static final Companion Companion = new Companion(null);
    private static final int LINE_WIDTH = 84;
    public final StringBuilder buffer = new StringBuilder();

    public final LogReportBuilder appendFeatureState(String feature, boolean isActive) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        // Example: ("Sync", true) appends "Sync active\n".
        return appendLabeledValue(feature, isActive ? "active" : "inactive");
    }

    public final LogReportBuilder appendGroup(String groupName) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        appendLine(formatGroupHeader(groupName));
        return this;
    }

    /**
     * A null line is skipped; otherwise the line becomes a label with an empty value, which
     * joinLabel returns unchanged.
     */
    public final LogReportBuilder appendLine(String line) {
        if (line != null) {
            appendLabeledValue(line, "");
        }
        return this;
    }

    public final LogReportBuilder appendMessage(String message, boolean isWarning) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (isWarning) {
            appendLine(formatWarning(message));
        } else {
            appendLine(message);
        }
        return this;
    }

    public final LogReportBuilder appendNewLine() {
        // "\r\n" already ends in "\n", so ensureTrailingNewline adds nothing and the buffer gets
        // exactly "\r\n".
        appendLine("\r\n");
        return this;
    }

    public final LogReportBuilder appendSection(String sectionName) {
        Intrinsics.checkNotNullParameter(sectionName, "sectionName");
        appendLine(formatSectionHeader(sectionName));
        return this;
    }

    public final LogReportBuilder appendSubGroup(String groupName, String subGroupName) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(subGroupName, "subGroupName");
        appendLine(formatSubGroupHeader(groupName, subGroupName));
        return this;
    }

    public final LogReportBuilder appendWarningIf(String message, boolean shouldWarn) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (shouldWarn) {
            appendLine(formatWarning(message));
        }
        return this;
    }

    public final String ensureTrailingNewline(String text) {
        // Only "\n" is checked: text ending in "\r" still gets "\n" appended.
        return !text.endsWith("\n") ? text + "\n" : text;
    }

    // Joins label and value with a space; an empty label leaves the value alone
    public final String joinLabel(String label, String value) {
        if (Intrinsics.areEqual(label, "")) {
            label = "";
        }
        // Examples: ("Mode", "on") gives "Mode on", ("Mode", "") gives "Mode", and ("", "x") gives
        // "x".
        if (!Intrinsics.areEqual(label, "")) {
            if (!Intrinsics.areEqual(value, "")) {
                value = label + " " + value;
            } else {
                value = label;
            }
        }
        return value;
    }

    @Override
    public String toString() {
        // The buffer field is never null, so this always yields the accumulated text.
        String string = Objects.toString(this.buffer, "null");
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    public final String formatGroupHeader(String groupName) {
        // Example: "Net" (3 chars) makes "%081d[%s]", which becomes 81 dashes followed by "[Net]".
        // A name of 84 or more characters leaves no valid positive width, and String.format throws
        // an IllegalFormatException subtype.
        String strE = String.format("%0" + (LINE_WIDTH - groupName.length()) + "d[%s]", 0, groupName);
        Intrinsics.checkNotNull(strE);
        return "\r\n" + strE.replace('0', '-');
    }

    public final String formatSectionHeader(String sectionName) {
        // Integer division splits the padding evenly and drops any odd remainder: "Net" gives (84
        // - 3) / 2 = 40, so 40 '=' + "[Net]" + 40 '='. Names of 83 or 84 characters give a width
        // of 0, and longer names a negative one; both make String.format throw.
        int length = (LINE_WIDTH - sectionName.length()) / 2;
        String strE = String.format("%0" + length + "d[%s]%0" + length + "d", 0, sectionName, 0);
        Intrinsics.checkNotNull(strE);
        return "\r\n" + strE.replace('0', '=');
    }

    public final String formatSubGroupHeader(String groupName, String subGroupName) {
        // The subgroup is printed before the group. Example: group "Net" and subgroup "Wifi" give
        // 84 - 3 - 4 - 3 = 74 dashes, then "[Wifi]-[Net]".
        String strE = String.format("%0" + (LINE_WIDTH - groupName.length() - subGroupName.length() - 3) + "d[%s]-[%s]", 0, subGroupName, groupName);
        Intrinsics.checkNotNull(strE);
        return "\r\n" + strE.replace('0', '-');
    }

    public final String formatWarning(String message) {
        // Example: "Low disk" (8 chars) gives "Low disk<<<", then 76 dashes, then "[WARNING]".
        String strE = String.format("%s<<<%0" + (LINE_WIDTH - message.length()) + "d[WARNING]", message, 0);
        Intrinsics.checkNotNull(strE);
        return "\r\n" + strE.replace('0', '-');
    }

    public final LogReportBuilder appendLabeledValue(String label, Object value) {
        Intrinsics.checkNotNullParameter(label, "label");
        // Example: label "Count" with value 5 appends "Count 5\n".
        StringBuilder builder = this.buffer;
        // A null value is written as "NULL"; a function is written as the value it gives.
        String string = Objects.toString(value instanceof Function0 ? ((Function0) value).invoke() : value, "NULL");
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        builder.append(ensureTrailingNewline(joinLabel(label, string)));
        return this;
    }

    /**
     * Carries no state; the constructor taking a marker only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
