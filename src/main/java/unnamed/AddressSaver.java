package unnamed;

public class AddressSaver implements SettingsBoolean {
    /**
     * Null until read runs. write stores the current value, null included, under key "address",
     * which read reads back.
     */
    public String address = null;

    @Override
    public void write(SettingsWriter store) {
        PropertyNode node = new PropertyNode();
        node.putString("address", address);
        store.writeNode(node);
    }

    @Override
    public void read(SettingsReader retriever) {
        address = retriever.readNode().getString("address");
    }

    public String getAddress() {
        return address;
    }
}
