/*
 * Protocol Buffers lite builder for ProtoMessage. Each setter calls copyOnWrite before writing, so
 * a message already returned by build is not changed, then sets the field through ProtoMessage's
 * static helpers; the constructor's marker is not read.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandRequestBuilder extends GeneratedMessageLite.Builder<ProtoMessage, CommandRequestBuilder> implements MessageLiteOrBuilder {
    public CommandRequestBuilder(BuilderAccess marker) {
        super(ProtoMessage.getDefaultInstance());
    }


    public final CommandRequestBuilder setRevision(int revision) {
        copyOnWrite();
        ProtoMessage.setEnumValue(instance, revision);
        return this;
    }

    public final CommandRequestBuilder addItem(SettingsBuilder data) {
        copyOnWrite();
        ProtoMessage.setSubMessage(instance, data.build());
        return this;
    }
}
