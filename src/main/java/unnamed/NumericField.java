package unnamed;

/**
 * The numbers of a customer-care report, each with the name it has in the report.
 */
public enum NumericField {
    CONFIG_INFO("CONFIGINFO"),
    PROCESS_INFO("PROCESSINFO"),
    REGISTRY_INFO("REGISTRYINFO"),
    SYSTEM_INFO("SYSTEMINFO"),
    TIME_VALUE("TIME");

    public final String value;

    NumericField(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
