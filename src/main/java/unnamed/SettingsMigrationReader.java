package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads stored settings for migration. Property nodes become lists of PropertyEntry pairs, and
 * single values are read with a typed key.
 */
public final class SettingsMigrationReader implements SettingsMigrationSource {

    public final Settings settings;

    public SettingsMigrationReader(Settings settings) {
        Intrinsics.f(settings, "settings");
        this.settings = settings;
    }

    @Override
    public MigratedValue readSingle(String migratedKey) {
        Intrinsics.f(migratedKey, "migratedKey");
        SettingsKey valueKey = new SettingsKey(migratedKey, SettingsBoolean.class, null);
        // Presence is checked under a SettingsBoolean key, but the value is read under the same
        // name as a PropertyNode. If either is missing, the result is null.
        if (this.settings.contains(valueKey)) {
            SettingsKey packageKey = new SettingsKey(migratedKey, PropertyNode.class, null);
            PropertyNode packageNode = (PropertyNode) this.settings.get(packageKey);
            if (packageNode != null) {
                List entries = toPropertyList(packageNode);
                return new MigratedValue(entries);
            }
            return null;
        }
        return null;
    }

    @Override
    public List readList(String migratedKey) {
        Intrinsics.f(migratedKey, "migratedKey");
        // A missing key gives null, not an empty list.
        ArrayList values = null;
        SettingsKey listKey = new SettingsKey(migratedKey, ListItem2.class, null);
        if (this.settings.contains(listKey)) {
            Iterable nodes = this.settings.getList(listKey);
            Intrinsics.c(nodes);
            values = new ArrayList<>(CollectionsJvm.collectionSizeOrDefault(nodes, 10));
            for (PropertyNode node : (Iterable<PropertyNode>) nodes) {
                Intrinsics.c(node);
                List entries = toPropertyList(node);
                values.add(new MigratedValue(entries));
            }
        }
        return values;
    }

    @Override
    public Object readValue(String migratedKey, Class migratedDataType) {
        Intrinsics.f(migratedKey, "migratedKey");
        Intrinsics.f(migratedDataType, "migratedDataType");
        // The key carries a default from defaultValueFor, so the four listed types get a zero-like
        // default and any other type gets null.
        SettingsKey key = new SettingsKey(migratedKey, migratedDataType, defaultValueFor(migratedDataType));
        if (this.settings.contains(key)) {
            return this.settings.get(key);
        }
        return null;
    }

    /**
     * Each child becomes (nodeId, value.toString()), in the order getAllProperties returns them.
     */
    public final List toPropertyList(PropertyNode $this$toPropertyList) {
        Iterable allEntries = $this$toPropertyList.getAllProperties();
        Intrinsics.e(allEntries, "getAllProperties(...)");
        ArrayList destination = new ArrayList<>(CollectionsJvm.collectionSizeOrDefault(allEntries, 10));
        for (PropertyNode.Child it : (Iterable<PropertyNode.Child>) allEntries) {
            String nodeId = it.getNodeId();
            Intrinsics.e(nodeId, "getNodeId(...)");
            String entryValue = it.getValue().toString();
            destination.add(new PropertyEntry(nodeId, entryValue));
        }
        return destination;
    }

    public final Object defaultValueFor(Class cls) {
        if (Intrinsics.a(cls, Integer.class)) {
            return 0;
        }
        if (Intrinsics.a(cls, Long.class)) {
            return 0L;
        }
        if (Intrinsics.a(cls, Float.class)) {
            return Double.valueOf(0.0d);
        }
        if (Intrinsics.a(cls, Boolean.class)) {
            return false;
        }
        return null;
    }
}
