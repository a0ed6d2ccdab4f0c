/*
 * Single-method factory that turns CreationParams into a CreatedComponent.
 */
package unnamed;

public interface ComponentFactory {
    CreatedComponent create(CreationParams params);
}
