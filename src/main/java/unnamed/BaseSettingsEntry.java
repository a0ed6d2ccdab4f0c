/*
 * Declares an abstract subtype of SettingsEntry that adds no members.
 */
package unnamed;

public abstract class BaseSettingsEntry extends SettingsEntry {

}
