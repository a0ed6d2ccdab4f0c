/*
 * Reads legacy values out of Settings2 for migration. getValue returns a plain value by key and
 * type. readSingle and readList convert one node or a list of nodes into MigratedValue objects
 * holding PropertyEntry pairs of node id and string value. Every read first checks isSet and
 * returns null when the key is absent.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SettingsMigrationReader implements SettingsMigrationSource {

    public final Settings2 settings;

    public SettingsMigrationReader(Settings2 settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.settings = settings;
    }

    public MigratedValue readSingle(String migratedKey) {
        Intrinsics.checkNotNullParameter(migratedKey, "migratedKey");
        // Presence is tested with a SettingsBoolean-typed key, but the value is then fetched as a
        // PropertyNode under the same name.
        PropertyKey valueKey = new PropertyKey(migratedKey, SettingsBoolean.class, null);
        if (this.settings.isSet(valueKey)) {
            PropertyKey packageKey = new PropertyKey(migratedKey, PropertyNode.class, null);
            PropertyNode packageNode = (PropertyNode) this.settings.get(packageKey);
            if (packageNode != null) {
                List entries = toPropertyList(packageNode);
                return new MigratedValue(entries);
            }
            return null;
        }
        return null;
    }

    public List readList(String migratedKey) {
        Intrinsics.checkNotNullParameter(migratedKey, "migratedKey");
        // Stays null when the key is unset, so callers get null rather than an empty list.
        ArrayList values = null;
        PropertyKey listKey = new PropertyKey(migratedKey, PropertyNode.class, null);
        if (this.settings.isSet(listKey)) {
            Iterable nodes = this.settings.getList(listKey);
            Intrinsics.checkNotNull(nodes);
            // Capacity hint: the size for collections, otherwise 10.
            values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nodes, 10));
            for (PropertyNode node : (Iterable<PropertyNode>) nodes) {
                Intrinsics.checkNotNull(node);
                List entries = toPropertyList(node);
                values.add(new MigratedValue(entries));
            }
        }
        return values;
    }

    @Override
    public Object getValue(String migratedKey, Class migratedDataType) {
        Intrinsics.checkNotNullParameter(migratedKey, "migratedKey");
        Intrinsics.checkNotNullParameter(migratedDataType, "migratedDataType");
        // A default is supplied only for the four boxed types handled by defaultValueFor; any
        // other type gets null.
        PropertyKey key = new PropertyKey(migratedKey, migratedDataType, defaultValueFor(migratedDataType));
        if (this.settings.isSet(key)) {
            return this.settings.get(key);
        }
        return null;
    }

    public final List toPropertyList(PropertyNode $this$toPropertyList) {
        Iterable allEntries = $this$toPropertyList.getAllProperties();
        Intrinsics.checkNotNullExpressionValue(allEntries, "getAllProperties(...)");
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allEntries, 10));
        for (PropertyNode.Child it : (Iterable<PropertyNode.Child>) allEntries) {
            String nodeId = it.getNodeId();
            Intrinsics.checkNotNullExpressionValue(nodeId, "getNodeId(...)");
            // Values are flattened to strings with toString, so their original type is not kept.
            String entryValue = it.getValue().toString();
            destination.add(new PropertyEntry(nodeId, entryValue));
        }
        return destination;
    }

    public final Object defaultValueFor(Class cls) {
        if (Intrinsics.areEqual(cls, Integer.class)) {
            return 0;
        }
        if (Intrinsics.areEqual(cls, Long.class)) {
            return 0L;
        }
        if (Intrinsics.areEqual(cls, Float.class)) {
            // Float keys receive a Double 0.0 default, not a Float.
            return Double.valueOf(0.0d);
        }
        if (Intrinsics.areEqual(cls, Boolean.class)) {
            return false;
        }
        return null;
    }
}
