/*
 * Protobuf lite builder for SettingsMessage with chained setters for text, maximum count and
 * priority; the marker argument is not used.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsBuilder extends GeneratedMessageLite.Builder<SettingsMessage, SettingsBuilder> implements MessageLiteOrBuilder {
    public SettingsBuilder(SettingsBuilderMarker marker) {
        super(SettingsMessage.getDefaultInstance());
    }

    public final SettingsBuilder setText(String str) {
        // copyOnWrite copies the message before the change, so a message already built from this
        // builder keeps its old values.
        copyOnWrite();
        SettingsMessage.setText(this.instance, str);
        return this;
    }

    public final SettingsBuilder setMaxCount(int i) {
        copyOnWrite();
        SettingsMessage.setMaxCount(this.instance, i);
        return this;
    }

    public final SettingsBuilder setPriority(int i) {
        copyOnWrite();
        SettingsMessage.setPriority(this.instance, i);
        return this;
    }
}
