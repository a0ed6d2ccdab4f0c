package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** The read side of UacPolicy and its builder, as protobuf-lite makes it for a message. */
public interface UacPolicyOrBuilder extends MessageLiteOrBuilder {
}
