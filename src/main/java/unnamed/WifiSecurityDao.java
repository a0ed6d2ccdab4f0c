package unnamed;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

/**
 * ConnectedWifiDatabase's DAO: the security type of each network.
 */
@Dao
public interface WifiSecurityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(WifiSecurityEntity entity);

    @Query("SELECT securityType FROM WifiSecurityTypeEntity WHERE ssid = :ssid AND bssid = :bssid")
    LiveData<SecurityType> querySecurityType(String ssid, String bssid);
}
