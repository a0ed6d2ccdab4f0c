package unnamed;

/**
 * What the info providers tell for a customer-care report: the product and system entries, the
 * numbers and the form's texts.
 */
public class SupportInfo {
    public final ValueMap<ProductField, ProductFieldValue> productValues;
    public final ValueMap<NumericField, Long> numericValues;
    public final ValueMap<SupportFormField, String> supportValues;

    public SupportInfo(ValueMap<ProductField, ProductFieldValue> productValues, ValueMap<NumericField, Long> numericValues,
                       ValueMap<SupportFormField, String> supportValues) {
        this.productValues = productValues;
        this.numericValues = numericValues;
        this.supportValues = supportValues;
    }

    public ValueMap<ProductField, ProductFieldValue> a() {
        return productValues;
    }

    public ValueMap<NumericField, Long> b() {
        return numericValues;
    }

    public ValueMap<SupportFormField, String> c() {
        return supportValues;
    }

    /** Collects the providers' values; a later value of a field replaces an earlier one. */
    public static class Builder {
        public final ValueMap<ProductField, ProductFieldValue> productValues = new ValueMap<>();
        public final ValueMap<NumericField, Long> numericValues = new ValueMap<>();
        public final ValueMap<SupportFormField, String> supportValues = new ValueMap<>();

        public Builder put(ProductField field, ProductFieldValue value) {
            productValues.values.put(field, value);
            return this;
        }

        public Builder put(NumericField field, long value) {
            numericValues.values.put(field, value);
            return this;
        }

        public Builder put(SupportFormField field, String value) {
            supportValues.values.put(field, value);
            return this;
        }

        public SupportInfo build() {
            return new SupportInfo(productValues, numericValues, supportValues);
        }
    }
}
