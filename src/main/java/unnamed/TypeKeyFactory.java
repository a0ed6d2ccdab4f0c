package unnamed;

public abstract class TypeKeyFactory {
	public static final Param EMPTY = createNamed("EMPTY");

	public static final <T, R> Param createDefault(String typeName) {
		// EmptyHolder fills both slots when a type has no input and no output class.
		return new Param(typeName, EmptyHolder.class, EmptyHolder.class, false);
	}

	public static final <T, R> Param createWithInputOnly(String typeName,
																											 Class<T> inputClass) {
		return new Param(typeName, inputClass, EmptyHolder.class, false);
	}

	public static final <T, R> Param createWithOutputOnly(String typeName,
																												Class<R> outputClass) {
		return new Param(typeName, EmptyHolder.class, outputClass, false);
	}

	public static final <T, R> Param createWithOutput(String typeName, Class<T> inputClass,
																										Class<R> outputClass) {
		return new Param(typeName, inputClass, outputClass, false);
	}

	/**
	 * Only this factory returns an InputParam. All the factories shown pass false as the last
	 * flag.
	 */
	public static final <T, R> InputParam createWithInput(String typeName, Class<T> inputClass,
																											 Class<R> outputClass) {
		return new InputParam(typeName, inputClass, outputClass, false);
	}

	public static final <T, R> Param typeOf(String typeName) {
		// The type parameters are unused; this is the same as createNamed and createDefault.
		return createNamed(typeName);
	}

	public static Param createNamed(String typeName) {
		return createDefault(typeName);
	}

}
