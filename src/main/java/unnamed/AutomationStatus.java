/*
 * Lists automation states, each carrying a fixed string key, prefixed D_, set at construction.
 */
package unnamed;

public enum AutomationStatus {
    ANTITHEFT("D_ANTITHEFT"),
    LICENSING("D_LICENSING"),
    ESET_ACCOUNT("D_ESET_ACCOUNT"),
    AUTOMATION_READY("D_AUTOMATION_READY");
    
    public final String key;
    
    private AutomationStatus(String key) {
        this.key = key;
    }
}
