/*
 * Holds a promo code, its used, max and offer-in-days counters, and a list of applied entries.
 * write puts these into one PropertyNode under the key fields, and read loads them back from one.
 * Applied entries travel as strings made by PromoEntry.toString and rebuilt by PromoEntry.parse.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PromoCodeState implements SettingsBoolean {

    public String keyPromoCode = "promo_code";
    public String keyUsed = "used";
    public String keyMax = "max";
    public String keyOfferInDays = "offer_in_days";
    public String keyAppliedCodes = "applied_promo_codes";

    public String code;
    public int used;
    /**
     * The no-arg constructor keeps defaults of 12 for max and 30 for offerInDays, the same values
     * DEFAULT uses.
     */
    public int max = 12;
    public int offerInDays = 30;
    public List<PromoEntry> appliedCodes = new LinkedList<>();

    public static final PromoCodeState DEFAULT = new PromoCodeState("", 0, 12, 30);

    public PromoCodeState() {
    }

    public PromoCodeState(String code, int used, int max, int offerInDays) {
        this.code = code;
        this.used = used;
        this.max = max;
        this.offerInDays = offerInDays;
    }


    public int getMax() {
        return max;
    }

    public String getCode() {
        return code;
    }

    public int getOfferInDays() {
        return offerInDays;
    }

    public int getUsed() {
        return used;
    }

    @Override
    public void write(SettingsWriter writer) {
        PropertyNode node = new PropertyNode();
        node.putString(keyPromoCode, getCode());
        node.putInt(keyUsed, getUsed());
        node.putInt(keyMax, getMax());
        node.putInt(keyOfferInDays, getOfferInDays());
        // Each entry is saved in "type;code;days" form.
        List<String> codes = new ArrayList<>(appliedCodes.size());
        for (PromoEntry promoCode: appliedCodes) {
            codes.add(promoCode.toString());
        }
        node.putList(keyAppliedCodes, codes);
        writer.writeNode(node);

    }

    @Override
    public void read(SettingsReader reader) {
        PropertyNode node = reader.readNode();
        this.code = node.getString(keyPromoCode);
        this.used = node.getInt(keyUsed);
        this.max = node.getInt(keyMax);
        this.offerInDays = node.getInt(keyOfferInDays);
        // The cast needs the node to return a LinkedList. Entries are appended without clearing,
        // so reading twice into one instance repeats them. An empty string parses to null, and
        // that null is added.
        List<String> promoCodes = (LinkedList<String>) node.getList(keyAppliedCodes);
        for (String promoCode: promoCodes) {
            appliedCodes.add(PromoEntry.parse(promoCode));
        }
    }

    /** Applied promo code, stored as "type;code;days". */
    public static final class PromoEntry {

        public final String type;
        public final String code;
        public final int days;

        public PromoEntry(String type, String code, int days) {
            this.type = type;
            this.code = code;
            this.days = days;
        }

        /**
         * Worked cases: "PROMO;ABC;60" gives days 60, and "PROMO;ABC" gives days 30. "XYZ", with
         * no semicolon, becomes type REFERRAL, code XYZ, days 30. An empty or null value returns
         * null. A third part goes through StringUtils.toIntOrDefault with 30.
         */
        public static PromoEntry parse(String value) {
            PromoEntry entry = null;
            if (!StringUtils.isEmpty(value)) {
                if (value.contains(";")) {
                    String[] data = value.split(";");
                    int days = data.length > 2 ? StringUtils.toIntOrDefault(data[2], 30) : 30;
                    entry = new PromoEntry(data[0], data[1], days);
                } else {
                    entry = new PromoEntry("REFERRAL", value, 30);
                }
            }
            return entry;
        }

        @Override
        public String toString() {
            return type + ";" + code + ";" + days;
        }
    }
}
