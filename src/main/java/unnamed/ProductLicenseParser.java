/*
 * Turns a product license document into a License. readLicense reads the stream, parses it with
 * credential decoding enabled and forwards the raw content to LicenseStore as a reload message.
 * parseLicense walks fixed child names under product_license_file and its license node, passing
 * each value through a small parse helper into a License.LicenseBuilder. Most helpers replace
 * unparsable or unknown text with a default.
 */
package unnamed;

import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ProductLicenseParser {
    public static long parseOriginalProductCode(String str) {
        long j = 0;
        try {
            if (!StringUtils.isEmpty(str)) {
                // Matching ignores case because the input is lowercased first. For
                // "sku;LicProdCode=42;x" the group is 42 and the result is 42L; without a match
                // the result stays 0.
                Matcher matcher = Pattern.compile("licprodcode=(\\d*)").matcher(str.toLowerCase());
                if (matcher.find()) {
                    j = NumberUtils.parseLong(matcher.group(1), 0L);
                }
            }
        } catch (Exception unused) {
            Logger3.get().tag(ProductLicenseParser.class).withThrowable(new Exception()).error("parseOriginalProductCode() " + str);
        }
        return j;
    }

    public static long parseExpirationDate(String str) {
        long t = DateUtils.parseDate(str);
        // Without a parsable date the license is treated as never expiring (9999-12-31T23:59:59Z).
        return t == 0 ? 253402300799000L : t;
    }

    public static int parseFlags(String str) {
        // Text that StringUtils.isNumeric rejects gives 0.
        if (StringUtils.isNumeric(str)) {
            return Integer.parseInt(str);
        }
        return 0;
    }

    public static License.LicenseState parseLicenseStatus(String str) {
        License.LicenseState fromValue = License.LicenseState.fromValue(str);
        // Unknown status strings map to UNKNOWN.
        if (fromValue == null) {
            return License.LicenseState.UNKNOWN;
        }
        return fromValue;
    }

    public static License.LicenseType parseLicenseType(String str) {
        License.LicenseType fromValue = License.LicenseType.fromValue(str);
        // Unknown type strings default to FULL_PAID.
        if (fromValue == null) {
            return License.LicenseType.FULL_PAID;
        }
        return fromValue;
    }

    public static License readLicense(InputStream inputStream) {
        License license = License.EMPTY;
        JsonObjectNode node = LicenseFileReader.read(inputStream);
        // The reload message is sent only after parsing returns, so a parse that throws sends
        // nothing. A null node is logged and License.EMPTY is returned.
        if (node != null) {
            License parseLicense = parseLicense(node, true);
            ComponentMessage.to(LicenseStore.class).put("reload", node.getRawContent()).send();
            return parseLicense;
        }
        Logger3.get().tag(ProductLicenseParser.class).withThrowable(new Exception()).error("e8fbee3e32a7e5efa3dfaa830932ecb312edd66376270b4ccdfe95574aa35828");
        return license;
    }

    public static License parseLicense(ConfigNode configNode, boolean z) {
        ConfigNode findChild = configNode.findChild("product_license_file");
        ConfigNode findChild2 = findChild.findChild("license");
        License.LicenseBuilder withSku = new License.LicenseBuilder().withPayload(findChild.findChildInLinks("id").getValue()).withLevel(NumberUtils.parseInt(findChild.findChildInLinks("sequence").getValue(), 0)).withUserId(findChild2.findChildInLinks("public_id").getValue()).withType(parseLicenseType(StringUtils.normalize(findChild2.findChildInLinks("type").getValue()))).withSku(findChild2.findChildInLinks("navigation_token").getValue());
        License.LicenseBuilder withFlags = withSku.withFlags(parseFlags(findChild2.findChildInLinks("flags").getValue()));
        License.LicenseBuilder withPromoCode = withFlags.withEmail(findChild2.findChildInLinks("customer_email").getValue()).withOfferId(findChild2.findChildInLinks("subscribed_tier_display_name").getAttribute("")).withPromoCode(findChild.findChild("app_store_transaction").findChildInLinks("id").getValue());
        String value = findChild2.findChildInLinks("username").getValue();
        String value2 = findChild2.findChildInLinks("password").getValue();
        try {
            // Credentials are decoded only for version 2.0 documents and only when z is true;
            // readLicense always passes true.
            if ("2.0".equals(findChild.findChildInLinks("version").getValue()) && z) {
                value = CredentialCodec.decode(value.getBytes());
                value2 = CredentialCodec.decode(value2.getBytes());
            }
        } catch (Exception e) {
            Logger3.get().tag(ProductLicenseParser.class).withThrowable(e).error("67166f4e0181b71c8c5199ead3b35db562fc3e120ed81f95a8daed1baef3ba33");
        }
        withPromoCode.withTitle(value).withLicenseKey(value2);
        // The same navigation_token value also goes through parseOriginalProductCode, so its
        // embedded licprodcode number becomes the grace period.
        withPromoCode.withGracePeriod(parseOriginalProductCode(findChild2.findChildInLinks("navigation_token").getValue()));
        // withLastCheck is called once for each unit quantity whose type is SEAT, using its volume
        // with 0L as the fallback argument.
        for (ConfigNode configNode2 : findChild2.findChild("unit_quantities").getChildren()) {
            if ("SEAT".equals(configNode2.findChildInLinks("type").getValue())) {
                withPromoCode.withLastCheck(configNode2.findChildInLinks("volume").getLongValue(0L));
            }
        }
        ConfigNode findChild4 = findChild2.findChild("active_product");
        // Numeric fields are parsed with 0 as the fallback. The expiry goes through
        // parseExpirationDate and the status through parseLicenseStatus.
        withPromoCode.withProductName(findChild4.findChildInLinks("product_name").getValue()).withPlanId(NumberUtils.parseLong(findChild4.findChildInLinks("product_code").getValue(), 0L)).withEndTime(NumberUtils.parseLong(findChild2.findChildInLinks("deal_code").getValue(), 0L)).withSource((int) NumberUtils.parseLong(findChild4.findChildInLinks("renewal_period").getValue(), 0L)).withExpiryTime(parseExpirationDate(findChild4.findChildInLinks("expiration_date").getValue())).withState(parseLicenseStatus(StringUtils.normalize(findChild4.findChildInLinks("license_status").getValue())));
        ConfigNode findChild5 = findChild2.findChild("model");
        // withProduct stores the whole input node, not just the license child.
        withPromoCode.withModelType(findChild5.findChildInLinks("type").getValue()).withStatus(findChild5.findChildInLinks("status").getValue()).withProduct(configNode);
        return withPromoCode.build();
    }
}
