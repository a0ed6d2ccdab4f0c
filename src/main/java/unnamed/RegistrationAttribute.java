/*
 * Immutable Kotlin-style value holding an attribute's type, required flag, default value and
 * validation pattern, with equality, hashing and text output over all four fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

/**
 * Represents the type, requirement flag, default value and validation of a registration attribute
 *
 * @property type Attribute type
 * @property defaultValue Optional default value
 * @property validation Optional attribute validation
 */
public final class RegistrationAttribute {
    public final AttributeValue type;
    public final boolean isRequired;
    public final Object defaultValue;
    public final Regex validation;

    /**
     * type is required and checked by Intrinsics.checkNotNullParameter. The other fields may be null or false.
     */
    public RegistrationAttribute(AttributeValue type, boolean isRequired, Object defaultValue, Regex validation) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.isRequired = isRequired;
        this.defaultValue = defaultValue;
        this.validation = validation;
    }

    /**
     * Kotlin default-argument constructor: mask bit 2 forces isRequired to false, bit 4 makes
     * defaultValue null, and bit 8 makes validation null. For example, mask 14 yields (type,
     * false, null, null), and type has no default.
     */
    public RegistrationAttribute(AttributeValue type, boolean isRequired, Object defaultValue, Regex validation, int i, DefaultConstructorMarker constructorMarker) {
        this(type, (i & 2) != 0 ? false : isRequired, (i & 4) != 0 ? null : defaultValue, (i & 8) != 0 ? null : validation);
    }

    public final Object getDefaultValue() {
        return this.defaultValue;
    }

    public final AttributeValue getType() {
        return this.type;
    }

    public final Regex getValidation() {
        return this.validation;
    }

    public final boolean isRequired() {
        return this.isRequired;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegistrationAttribute)) {
            return false;
        }
        RegistrationAttribute that = (RegistrationAttribute) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise compares with equals.
        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        if (this.isRequired != that.isRequired) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultValue, that.defaultValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validation, that.validation)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier mix with 0 for null fields, matching equals. With typeHash 1,
        // isRequired true (1231) and both other fields null: (1·31+1231)=1262, 1262·31=39122,
        // 39122·31=1212782.
        int typeHash = this.type.hashCode();
        int requiredHash = Boolean.hashCode(this.isRequired);
        int defaultHash = this.defaultValue == null ? 0 : this.defaultValue.hashCode();
        Regex validation = this.validation;
        return ((typeHash * 31 + requiredHash) * 31 + defaultHash) * 31 + (validation == null ? 0 : validation.hashCode());
    }

    @Override
    public String toString() {
        // The defaultValue field is labelled "default" in the output.
        return "RegistrationAttribute(type=" + this.type + ", isRequired=" + this.isRequired + ", default=" + this.defaultValue + ", validation=" + this.validation + ")";
    }
}
