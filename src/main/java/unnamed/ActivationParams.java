/*
 * Declares the activation and licensing request parameters as static Param objects, each built
 * once at class load by TypeKeyFactory from a string key. Most of them also take the class of the
 * value involved. The nested ActivationKeys interface repeats every key as a plain String constant
 * for code that works with names instead of Param objects, so a key changed in one list must be
 * changed in the other too.
 */
package unnamed;

import java.util.List;

public abstract class ActivationParams extends RequestTypes
{
    /**
     * Three factory methods are used here: createWithInputOnly and createWithOutputOnly also
     * receive a value class, while createNamed receives only the key.
     */
    public static final Param ecpActivateParam = TypeKeyFactory.createWithInputOnly("ECP_ACTIVATION_ACTIVATE", ActivationDescriptor.class);
    public static final Param ecpRegisterParam = TypeKeyFactory.createWithInputOnly("ECP_ACTIVATION_REGISTER", List.class);
    public static final Param ecpDeactivateParam = TypeKeyFactory.createNamed("ECP_ACTIVATION_DEACTIVATE");
    public static final Param showLicenseInfoParam = TypeKeyFactory.createWithOutputOnly("IS_ENABLED_SHOW_LICENSE_INFO", Boolean.class);
    public static final Param buyLicenseParam = TypeKeyFactory.createNamed("BUY_LICENSE");
    public static final Param licensingActivateParam = TypeKeyFactory.createWithInputOnly("ECP_LICENSING_ACTIVATE", ActivationDescriptor.class);
    public static final Param getLicenseFileParam = TypeKeyFactory.createWithInputOnly("GET_LICENSE_FILE", ActivationDescriptor.class);
    public static final Param frontendActivationParam = TypeKeyFactory.createWithOutputOnly("IS_FRONTEND_ACTIVATION_IN_PROGRESS", Boolean.class);

    public static interface ActivationKeys extends ProductKeys {
        public static final String ecpActivateKey = "ECP_ACTIVATION_ACTIVATE";
        public static final String ecpRegisterKey = "ECP_ACTIVATION_REGISTER";
        public static final String ecpDeactivateKey = "ECP_ACTIVATION_DEACTIVATE";
        public static final String showLicenseInfoKey = "IS_ENABLED_SHOW_LICENSE_INFO";
        public static final String buyLicenseKey = "BUY_LICENSE";
        public static final String licensingActivateKey = "ECP_LICENSING_ACTIVATE";
        public static final String getLicenseFileKey = "GET_LICENSE_FILE";
        public static final String frontendActivationKey = "IS_FRONTEND_ACTIVATION_IN_PROGRESS";
    }
}
