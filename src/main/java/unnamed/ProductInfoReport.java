/*
 * Builds a support report as a markup string. All info providers fill one Triple holding support
 * form strings, numeric values and product fields, and fixed sequences of entries are then written
 * from it. buildReport replaces the writer and infoData fields on each call, and every add method
 * reads them, so those methods only work after buildReport has set both. The root element holds
 * the support section followed by a SECTION element that wraps the information groups. Missing
 * values are written as an empty string or 0, except product fields and the parental ID, which are
 * left out.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ProductInfoReport {
    public ReportXmlWriter writer;
    public Triple infoData;
    /**
     * Providers given at construction, merged into every report ahead of the per-call ones.
     */
    public final Set extraProviders;

    public ProductInfoReport(Set<SupportInfoProvider> set) {
        this.extraProviders = set;
    }

    /**
     * startElement and endElement calls pair up. The last two endElement calls close SECTION and
     * then the root, after which toString returns the finished text.
     */
    public String buildReport(ReportInfo configurationData, Set<SupportInfoProvider> extraProducers) {
        this.writer = new ReportXmlWriter();
        this.infoData = createInfoData(configurationData, extraProducers);
        this.writer.startElement("ACME");
        addSupportSection();
        this.writer.startElement("SECTION", "ID", "33000101");
        addInformationSection();
        this.writer.endElement();
        this.writer.endElement();
        return this.writer.toString();
    }

    public final Triple createInfoData(ReportInfo configuration, Set set) {
        // Copies into a new HashSet, so adding the configuration and per-call providers leaves
        // extraProviders unchanged. A provider equal to one already present is not added twice,
        // and fill order follows HashSet iteration, which is not fixed.
        HashSet allProviders = new HashSet(this.extraProviders);
        allProviders.add(new ConfigurationInfoProvider(configuration));
        allProviders.addAll(set);
        Triple.Builder builder = new Triple.Builder();
        Iterator it = allProviders.iterator();
        while (it.hasNext()) {
            ((SupportInfoProvider) it.next()).fill(builder);
        }
        return builder.build();
    }

    /**
     * Entries appear in the order of these calls. PASSWORD goes through secretEntry rather than
     * textEntry, and the parental ID is written last and only when present.
     */
    public final void addSupportSection() {
        this.writer.startElement("SUPPORT");
        addStringEntry(SupportFormField.FIRST_NAME);
        addStringEntry(SupportFormField.LAST_NAME);
        addStringEntry(SupportFormField.MAIL);
        addStringEntry(SupportFormField.COUNTRY);
        addStringEntry(SupportFormField.CASE_TYPE);
        addStringEntry(SupportFormField.CASE_ISSUE);
        addStringEntry(SupportFormField.SUBJECT);
        addStringEntry(SupportFormField.DESCRIPTION);
        addNumericEntry(NumericField.CONFIG_INFO);
        addNumericEntry(NumericField.PROCESS_INFO);
        addNumericEntry(NumericField.REGISTRY_INFO);
        addNumericEntry(NumericField.SYSTEM_INFO);
        addTimeEntry(NumericField.TIME_VALUE);
        addStringEntry(SupportFormField.USER_NAME);
        addSecretEntry(SupportFormField.PASSWORD);
        addStringEntry(SupportFormField.EVCODE);
        addParentalIdEntry();
        this.writer.endElement();
    }

    /**
     * Unlike addStringEntry, an absent parental ID writes nothing rather than an empty entry.
     */
    public final void addParentalIdEntry() {
        ValueMap values = this.infoData.getFirst();
        SupportFormField parentalId = SupportFormField.PARENTAL_ID;
        if (values.contains(parentalId)) {
            this.writer.textEntry(parentalId.getValue(), (String) this.infoData.getFirst().get(parentalId));
        }
    }

    /**
     * System information is written before product information inside INFORMATION.
     */
    public final void addInformationSection() {
        this.writer.startElement("INFORMATION");
        addSystemInfoSection();
        addProductInfo();
        this.writer.endElement();
    }

    public final void addProductInfo() {
        this.writer.startElement("GROUP", Arrays.asList(new XmlAttribute("NAME", "APP"), new XmlAttribute("TEXT", "Information about installed product")));
        addProductEntry(ProductField.PRODUCT_VERSION);
        addProductEntry(ProductField.PRODUCT_CODE);
        addProductEntry(ProductField.PRODUCT_CUSTOM_CODE);
        addProductEntry(ProductField.PRODUCT_CUSTOMIZATION_TYPE);
        addProductEntry(ProductField.PRODUCT_NAME);
        addProductEntry(ProductField.PRODUCT_LANGUAGE);
        addProductEntry(ProductField.DB_VERSION);
        addProductEntry(ProductField.BEO);
        this.writer.endElement();
    }

    public final void addSystemInfoSection() {
        this.writer.startElement("GROUP", Arrays.asList(new XmlAttribute("NAME", "SYSTEMINFO"), new XmlAttribute("TEXT", "Information on operating system")));
        addProductEntry(ProductField.OS_NAME);
        addProductEntry(ProductField.OS_VERSION);
        addProductEntry(ProductField.DEVICE_NAME);
        addProductEntry(ProductField.IMSI_COUNTRY);
        addProductEntry(ProductField.FW_VERSION);
        this.writer.endElement();
    }

    /**
     * Product fields carry both a value and a descriptive text. A field missing from the third map
     * produces no entry at all.
     */
    public final void addProductEntry(ProductField field) {
        if (this.infoData.getThird().contains(field)) {
            ProductFieldValue value = (ProductFieldValue) this.infoData.getThird().get(field);
            this.writer.describedEntry(field.getValue(), value.getValue(), value.getText());
        }
    }

    /**
     * Numeric and time entries fall back to 0 when the second map lacks the field, so the support
     * section always has all four numeric entries and the time entry.
     */
    public final void addNumericEntry(NumericField field) {
        this.writer.numberEntry(field.getValue(), this.infoData.getSecond().contains(field) ? ((Long) this.infoData.getSecond().get(field)).longValue() : 0L);
    }

    public final void addTimeEntry(NumericField field) {
        this.writer.timeEntry(field.getValue(), this.infoData.getSecond().contains(field) ? ((Long) this.infoData.getSecond().get(field)).longValue() : 0L);
    }

    /**
     * A missing string field is written as an empty string, so the entry is still present.
     */
    public final void addStringEntry(SupportFormField field) {
        this.writer.textEntry(field.getValue(), this.infoData.getFirst().contains(field) ? (String) this.infoData.getFirst().get(field) : "");
    }

    public final void addSecretEntry(SupportFormField field) {
        this.writer.secretEntry(field.getValue(), this.infoData.getFirst().contains(field) ? (String) this.infoData.getFirst().get(field) : "");
    }
}
