package unnamed;

/** A registry that a screen host's components are made from (NotificationRegistry's models). */
public interface ComponentRegistry {
}
