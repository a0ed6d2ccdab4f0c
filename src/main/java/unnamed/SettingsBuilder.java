package unnamed;

public final class SettingsBuilder extends MessageBuilderBase implements ValueSupplier2 {
    public SettingsBuilder(SettingsBuilderMarker marker) {
        super(SettingsMessage.getDefaultInstance());
    }

    public final SettingsBuilder setText(String str) {
        copyOnWrite();
        SettingsMessage.setText((SettingsMessage) this.instance, str);
        return this;
    }

    public final SettingsBuilder setMaxCount(int i) {
        copyOnWrite();
        SettingsMessage.setMaxCount((SettingsMessage) this.instance, i);
        return this;
    }

    public final SettingsBuilder setPriority(int i) {
        copyOnWrite();
        SettingsMessage.setPriority((SettingsMessage) this.instance, i);
        return this;
    }
}
