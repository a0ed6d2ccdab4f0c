/*
 * Holds a named long setting and builds entries from strings of the form name=>value, logging and
 * skipping malformed ones.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

public class ConfigEntry {
    /**
     * Shared sentinel named EMPTY_CONFIG whose value is 0.
     */
    public static ConfigEntry EMPTY = new ConfigEntry("EMPTY_CONFIG", 0);

    public String name;
    public long value;

    public ConfigEntry(String name, long value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Parses sequence of entries containing name and numeric value delimited by "=>"
     *
     * @param inputList of pairs
     * @return list of ConfigEntry objects
     */
    public static List parseEntries(List inputList) {
        List outputList = new LinkedList();
        for (String entry : (List<String>) inputList) {
            // Splitting "scan=>30" gives ["scan", "30"]. "a=>b=>c" gives three parts, and "scan"
            // or "scan=>" gives one, so each of these takes the invalid-entry branch.
            String[] nameValuePair = entry.split("=>");

            if (nameValuePair.length == 2) {
                // toLong returns -1 for unparseable text, so "scan=>abc" is logged and skipped; an
                // entry whose value really is -1 is dropped the same way.
                long value = NumberUtils.toLong(nameValuePair[1], -1);
                if (value == -1) {
                    Object[] invalidValueArgs = new Object[]{
                            "bcd03c9acd4180d51ca9b83eb4cb94b1148c3af640e4221b5aba6b3121aec4f7", nameValuePair};
                    Logger2.log(ConfigEntry.class, invalidValueArgs);
                    continue;
                }

                outputList.add(
                        new ConfigEntry(nameValuePair[0], value));
            } else {
                // Entries without exactly one "=>" are logged with their split parts and left out
                // of the result.
                Object[] invalidEntryArgs = new Object[]{
                        "067f14f6adb94784dcb40e42d846bb77bb9e62071588f5d3d1528549e04d800d", nameValuePair};
                Logger2.log(ConfigEntry.class, invalidEntryArgs);
            }
        }
        return outputList;
    }
}
