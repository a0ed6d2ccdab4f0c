package unnamed;

public final class CommandRequestBuilder extends awa implements qxa {
    public CommandRequestBuilder(BuilderAccess marker) {
        super(ProtoMessage.getDefaultInstance());
    }


    public final CommandRequestBuilder setRevision(int revision) {
        i();
        ProtoMessage.setEnumValue((ProtoMessage) Y, revision);
        return this;
    }

    public final CommandRequestBuilder addItem(SettingsBuilder data) {
        i();
        ProtoMessage.setSubMessage((ProtoMessage) Y, (SettingsMessage) data.g());
        return this;
    }
}
