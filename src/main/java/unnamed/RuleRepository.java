/*
 * Keeps threat rules in a RuleStore under StoreKeys.RULES and matches threats against them.
 * findRule and createRule derive the lookup name the same way: converted through NameConverter,
 * otherwise the alternate name when present, otherwise the plain name. Matching compares names
 * exactly and paths as matchesRule defines. Removals from the SET_ITEMS handler are passed as a
 * list to changeNotifier.publish.
 */
package unnamed;

import com.quanorix.framework.commands.Handler;

import java.util.List;

public class RuleRepository implements Updatable, OwnerClassProvider {

    public ChangeNotifier changeNotifier = new ChangeNotifier();

    public List getAllRules() {
        List<ThreatRule> list = getDependency(RuleStore.class).getList(StoreKeys.RULES);
        for (ThreatRule rule : list) {
            // Before the list is returned, each resolvable rule gets its resolved value set from
            // NameConverter.resolve applied to its raw value.
            if (rule.isResolvable()) {
                rule.setResolvedValue(getService(NameConverter.class).resolve(rule.getRawValue()));
            }
        }
        return list;
    }

    public boolean hasRule(Threat threat) {
        if (findRule(threat) != null) {
            return true;
        }
        return false;
    }

    public ThreatRule createRule(Threat threat) {
        ThreatRule rule;
        if (threat.needsConversion()) {
            // A converted name sets the third constructor argument to true. Otherwise that
            // argument follows hasAlternateName.
            rule = new ThreatRule(getService(NameConverter.class).convert(threat.getName()), threat.getPath(), true);
        } else {
            rule = new ThreatRule(threat.hasAlternateName() ? threat.getAlternateName() : threat.getName(), threat.getPath(), threat.hasAlternateName());
        }
        getDependency(RuleStore.class).add(StoreKeys.RULES, rule);
        return rule;
    }

    // A path containing '/' must match exactly, otherwise it is matched as a suffix.
    public final boolean matchesRule(String name, String path, ThreatRule rule) {
        if (!rule.getName().equals(name)) {
            return false;
        }
        String rulePath = rule.getPath();
        // For example, rule path "app.apk" matches "/data/app.apk", while rule path
        // "/data/app.apk" matches only that exact string.
        if (rulePath.contains("/")) {
            return rulePath.equals(path);
        }
        return path.endsWith(rulePath);
    }

    @Handler(declaredIn = ResolverCommands.class, key = "SET_ITEMS")
    public void removeRules(List list) {
        // An empty list neither touches the store nor publishes anything.
        if (list.size() > 0) {
            for (ThreatRule rule : (List<ThreatRule>) list) {
                getDependency(RuleStore.class).remove(StoreKeys.RULES, rule);
            }
            this.changeNotifier.publish(list);
        }
    }

    public ThreatRule findRule(Threat threat) {
        String name;
        if (threat.needsConversion()) {
            name = getService(NameConverter.class).convert(threat.getName());
        } else {
            name = threat.hasAlternateName() ? threat.getAlternateName() : threat.getName();
        }
        return findMatchingRule(name, threat.getPath());
    }

    public final ThreatRule findMatchingRule(String name, String path) {
        for (ThreatRule rule : (List<ThreatRule>) getDependency(RuleStore.class).getList(StoreKeys.RULES)) {
            // Null rules and rules whose path StringUtils.isEmpty reports as empty are skipped.
            // The first match in store order wins.
            if (rule != null && !StringUtils.isEmpty(rule.getPath()) && matchesRule(name, path, rule)) {
                return rule;
            }
        }
        return null;
    }

    @Override
    public Class getOwnerClass() {
        return RuleRepository.class;
    }

}
