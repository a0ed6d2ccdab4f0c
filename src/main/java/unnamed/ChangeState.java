package unnamed;

/**
 * What a ChangeSource tells of its change; it has no members.
 */
public interface ChangeState {
}
