package unnamed;

public class AddressSaver implements SettingsBoolean {
    /**
     * Null until load runs. save stores the current value, null included, under key "address",
     * which load reads back.
     */
    public String address = null;

    @Override
    public void save(StateWriter store) {
        PropertyNode node = new PropertyNode();
        node.putString("address", address);
        store.write(node);
    }

    @Override
    public void load(StateReader retriever) {
        address = retriever.getData().getString("address");
    }

    public String getAddress() {
        return address;
    }
}
