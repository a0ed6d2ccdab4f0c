package unnamed

/**
 * The registration attributes that the app knows how to ask the user for, by their names in the
 * licence server's protocol; the consents are flags, the others text.
 */
enum class AttributeType(val isFlag: Boolean = false) {
    EMAIL,
    FIRST_NAME,
    LAST_NAME,
    COMPANY,
    PHONE,
    STREET,
    CITY,
    ZIP_CODE,
    STATE,
    COUNTRY,
    VAT_ID,
    WEBSITE,
    TERMS_CONSENT(isFlag = true),
    MARKETING_CONSENT(isFlag = true);

    val key: String get() = name

    companion object {
        fun from(key: String): AttributeType? = entries.firstOrNull { it.key == key }
    }
}
