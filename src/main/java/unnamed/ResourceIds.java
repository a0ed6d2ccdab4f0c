package unnamed;

/**
 * resourceId is a mutable static, so assigning it changes the value for every reader.
 */
public abstract class ResourceIds {
	// Android resource id
	public static int resourceId = 2131034124;

}
