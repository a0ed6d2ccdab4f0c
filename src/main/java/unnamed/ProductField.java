package unnamed;

/**
 * The product and system entries of a customer-care report, each with the name it has in the
 * report.
 */
public enum ProductField {
    PRODUCT_VERSION("PRODUCTVERSION"),
    PRODUCT_CODE("PRODUCTCODE"),
    PRODUCT_CUSTOM_CODE("PRODUCTCUSTOMCODE"),
    PRODUCT_CUSTOMIZATION_TYPE("PRODUCTCUSTOMIZATIONTYPE"),
    PRODUCT_NAME("PRODUCTNAME"),
    PRODUCT_LANGUAGE("PRODUCTLANGUAGE"),
    DB_VERSION("DBVERSION"),
    BEO("BEO"),
    OS_NAME("OSNAME"),
    OS_VERSION("OSVERSION"),
    DEVICE_NAME("DEVICENAME"),
    IMSI_COUNTRY("IMSICOUNTRY"),
    FW_VERSION("FWVERSION");

    public final String value;

    ProductField(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
