/*
 * Implements ActionHandlerAware with an empty body, adding no members.
 */
package unnamed;

public final class NoOpMarkerImpl implements ActionHandlerAware {
}
