/*
 * Groups three ValueMaps filled through Builder. Names are keyed by SupportFormField, longs by
 * NumericField, and ProductFieldValue by ProductField. build() passes them in that order, so
 * getFirst gives names, getSecond longs and getThird product values.
 */
package unnamed;

public class Triple {
    public final ValueMap first;
    public final ValueMap second;
    public final ValueMap third;

    public static class Builder {
        public final MutableValueMap nameMap = new MutableValueMap();
        public final MutableValueMap longMap = new MutableValueMap();
        public final MutableValueMap pairMap = new MutableValueMap();

        public Triple build() {
            // The builder's own mutable maps are handed over without copying, so with* calls after
            // build() also change the built Triple.
            return new Triple(this.nameMap, this.longMap, this.pairMap);
        }

        public Builder withLong(NumericField key, long value) {
            this.longMap.put(key, value);
            return this;
        }

        public Builder withName(SupportFormField key, String value) {
            this.nameMap.put(key, value);
            return this;
        }

        public Builder withPair(ProductField key, ProductFieldValue value) {
            this.pairMap.put(key, value);
            return this;
        }
    }

    public ValueMap getFirst() {
        return this.first;
    }

    public ValueMap getSecond() {
        return this.second;
    }

    public ValueMap getThird() {
        return this.third;
    }

    public Triple(ValueMap first, ValueMap second, ValueMap third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
