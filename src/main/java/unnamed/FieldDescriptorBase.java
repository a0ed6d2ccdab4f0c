/*
 * Gives field descriptor subclasses a readable toString built from getName and getDefaultValue.
 */
package unnamed;

public abstract class FieldDescriptorBase implements FieldDescriptor {

	@Override
	public String toString() {
		return "The field " + this.getName() + " (default value is " + this.getDefaultValue() + ")";
	}
}
