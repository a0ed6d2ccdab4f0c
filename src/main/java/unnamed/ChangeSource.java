/*
 * Reports whether something has changed and exposes its current ChangeState.
 */
package unnamed;

public interface ChangeSource {

    boolean isChanged();

    ChangeState getChangeState();
}
