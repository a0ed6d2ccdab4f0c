/*
 * Produces a hex id by hashing the current local time plus a random number with MD5. If no MD5
 * provider is available, it logs the failure and returns an empty string.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Random;

public abstract class UniqueIdGenerator {
    public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MM dd, yyyy HH:mm:ss a");
    public static final Random random = new Random();

    public static String generateId() {
        // nextInt(9999) adds a number from 0 to 9998, so calls within one second still differ
        // unless the random numbers coincide.
        String randomSeed = LocalDateTime.now().format(formatter) + "." + random.nextInt(9999);
        String id;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(randomSeed.getBytes());
            byte[] hash = md.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte b : hash) {
                // Masking with 0xFF turns a negative byte into 0 to 255: -1 becomes "ff", and 10
                // becomes "a", which is padded to "0a". A 16-byte digest therefore gives 32
                // characters.
                StringBuilder xx = new StringBuilder(Integer.toHexString(b & 0xFF));
                // pad single hex digits with a leading zero
                while (xx.length() < 2) {
                    xx.insert(0, "0");
                }
                hexString.append(xx);
            }
            id = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            Logger3.getInstance().forClass(UniqueIdGenerator.class).withCause(e).error("4a7461f6b86aadd45d98891a5ea221ae70576ce62889512e6c8feb8c435517dc");
            id = "";
        }
        return id;
    }
}
