/*
 * Declares the typed keys used for permission handling. There is one event key for the system's
 * permission result, and five request parameter keys named by PermissionKeys. Two keys carry only
 * an input type, and the other three also declare a result type through createWithOutput.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class PermissionEvents extends RequestTypes {

    /** The system's answer to a permission request (its code, permissions and results). */
    public static final EventKey PERMISSIONS_RESULT = KeyFactory.createTypedKey("PERMISSIONS_RESULT", StringIntMap.class);

    /**
     * Input is a PermissionRequest, and no result type is declared.
     */
    public static final Param requestPermissions = TypeKeyFactory.createWithInputOnly(PermissionKeys.REQUEST_PERMISSIONS, PermissionRequest.class);

    /**
     * Takes the same StringIntMap type as the PERMISSIONS_RESULT event payload.
     */
    public static final Param processSystemResponse = TypeKeyFactory.createWithInputOnly(PermissionKeys.PROCESS_SYSTEM_RESPONSE, StringIntMap.class);

    public static final Param getRejectedInPast = TypeKeyFactory.createWithOutput(PermissionKeys.GET_REJECTED_IN_PAST, List.class, Collection.class);

    public static final Param filterOutAvailable = TypeKeyFactory.createWithOutput(PermissionKeys.FILTER_OUT_AVAILABLE, List.class, List.class);

    public static final Param isOptionalRequestEnabled = TypeKeyFactory.createWithOutput(PermissionKeys.IS_OPTIONAL_PERMISSION_REQUEST_ENABLED, String.class, Boolean.class);


    /**
     * Request names that back the parameter keys above; each name except REQUEST_PERMISSIONS
     * carries a PERMISSIONS_ prefix.
     */
    public interface PermissionKeys extends RequestNames{
        String REQUEST_PERMISSIONS = "REQUEST_PERMISSIONS";
        String PROCESS_SYSTEM_RESPONSE= "PERMISSIONS_PROCESS_SYSTEM_RESPONSE";
        String GET_REJECTED_IN_PAST= "PERMISSIONS_GET_REJECTED_IN_PAST";
        String FILTER_OUT_AVAILABLE= "PERMISSIONS_FILTER_OUT_AVAILABLE";
        String IS_OPTIONAL_PERMISSION_REQUEST_ENABLED= "PERMISSIONS_IS_OPTIONAL_PERMISSION_REQUEST_ENABLED";
    }
}
