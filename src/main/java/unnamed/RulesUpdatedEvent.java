package unnamed;

import java.util.List;

/**
 * The detection rules were updated: the version of the modules that hold them, and the modules.
 */
public class RulesUpdatedEvent {
    public final String version;
    public final List rules;

    public RulesUpdatedEvent(String version, List rules) {
        this.version = version;
        this.rules = rules;
    }

    public String getVersion() {
        return version;
    }

    public List getRules() {
        return rules;
    }
}
