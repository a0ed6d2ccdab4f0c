/*
 * Spec function that ignores the transition segment it receives and returns the result of
 * androidx.compose.animation.e.c(); SizeTransitionNode shares INSTANCE for its offset animation.
 */
package unnamed;

public final class EmptyEnterSpec extends FunctionBase implements Callback1
{
	public static final EmptyEnterSpec INSTANCE = new EmptyEnterSpec();
	
	public EmptyEnterSpec() {
		super(1);
	}
	
	public final AnimSpec specFor(TransitionModel.StatePair segment)
	{
		return androidx.compose.animation.e.c();
	}
	
	@Override
	public Object invoke(Object value)
	{
		return this.specFor((TransitionModel.StatePair) value);
	}
}
