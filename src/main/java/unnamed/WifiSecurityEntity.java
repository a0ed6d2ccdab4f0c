package unnamed;

import androidx.room.Entity;

/**
 * The security type stored for one network (SSID and BSSID): a row of WifiSecurityTypeEntity.
 */
@Entity(tableName = "WifiSecurityTypeEntity", primaryKeys = {"ssid", "bssid"})
public final class WifiSecurityEntity {
    public final String ssid;
    public final String bssid;
    public final SecurityType securityType;

    public WifiSecurityEntity(String ssid, String bssid, SecurityType securityType) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.securityType = securityType;
    }
}
