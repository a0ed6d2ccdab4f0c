/*
 * Declares one typed event key built by KeyFactory, holding String values with a null default,
 * together with its name as a constant.
 */
package unnamed;

public abstract class InstallUtmKeys extends KeyFactory {
   public static final EventKey GOOGLE_INSTALL_UTM_KEY = KeyFactory.createTypedKeyWithDefault("GOOGLE_INSTALL_UTM", String.class, null);

   public interface Constants {
      String GOOGLE_INSTALL_UTM = "GOOGLE_INSTALL_UTM";
   }
}
