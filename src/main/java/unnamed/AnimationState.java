/*
 * Holds one animation's running state. The value and the finished flag live in mutable state
 * objects created through ComposeStateKt. The velocity vector and the play-time and
 * last-frame-time counters are plain fields that callers read and overwrite directly.
 */
package unnamed;

public final class AnimationState
{
	public final ValueVectorConverter converter;
	public final Object key;
	public final long id;
	public final Callback0 callback;
	public final MutableState valueState;
	public AnimVector velocityVector;
	public long playTimeNanos;
	public long lastFrameTimeNanos;
	public final MutableState finishedState;
	
	public AnimationState(Object initialValue, ValueVectorConverter converter, AnimVector velocityVector, long playTimeNanos, Object key, long id, boolean finished, Callback0 callback)
	{
		this.converter = converter;
		this.key = key;
		this.id = id;
		this.callback = callback;
		this.valueState = ComposeStateKt.mutableStateOfDefault(initialValue, null, 2, null);
		// The constructor passes the incoming vector through VectorsKt.copyVector, whereas
		// setVelocityVector stores the given reference as is.
		this.velocityVector = VectorsKt.copyVector(velocityVector);
		this.playTimeNanos = playTimeNanos;
		// Starts at Long.MIN_VALUE instead of zero and keeps that value until
		// setLastFrameTimeNanos is called.
		this.lastFrameTimeNanos = Long.MIN_VALUE;
		this.finishedState = ComposeStateKt.mutableStateOfDefault(finished, null, 2, null);
	}
	
	public final void reset()
	{
		// The flag is cleared before the callback runs, so the callback already sees isFinished()
		// return false.
		this.setFinished(false);
		this.callback.invoke();
	}

	
	public final long getLastFrameTimeNanos()
	{
		return this.lastFrameTimeNanos;
	}
	
	public final long getPlayTimeNanos()
	{
		return this.playTimeNanos;
	}
	
	public final long getStartTime()
	{
		return this.id;
	}
	
	public final Object getValue()
	{
		return this.valueState.getValue();
	}
	
	public final Object getValueFromVector()
	{
		return this.converter.getFromVector().invoke(this.velocityVector);
	}
	
	public final AnimVector getVelocityVector()
	{
		return this.velocityVector;
	}
	
	public final boolean isFinished()
	{
		return (Boolean)finishedState.getValue();
	}
	
	public final void setLastFrameTimeNanos(long lastFrameTimeNanos)
	{
		this.lastFrameTimeNanos = lastFrameTimeNanos;
	}
	
	public final void setPlayTimeNanos(long playTimeNanos)
	{
		this.playTimeNanos = playTimeNanos;
	}

	public final void setFinished(boolean finished)
	{
		this.finishedState.setValue(finished);
	}

	public final void setValue(Object value)
	{
		this.valueState.setValue(value);
	}
	
	public final void setVelocityVector(AnimVector to)
	{
		this.velocityVector = to;
	}
}
