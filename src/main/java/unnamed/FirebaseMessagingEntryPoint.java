/*
 * Hilt entry point, installed in ServiceComponent, through which the messaging service receives
 * its injected members.
 */
package unnamed;

import com.quanorix.commoncore.core.FirebaseMessagingService;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FirebaseMessagingService.class)
@GeneratedEntryPoint
@InstallIn(value = {ServiceComponent.class})
public interface FirebaseMessagingEntryPoint {
    public void inject(FirebaseMessagingService service);
}
