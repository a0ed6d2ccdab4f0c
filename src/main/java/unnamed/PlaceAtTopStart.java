/*
 * Placement callback that, given a placer, places the captured placeable with both coordinate
 * arguments 0; SizeTransitionNode uses it when it measures without animating.
 */
package unnamed;

public final class PlaceAtTopStart extends FunctionBase implements Callback1
{
	public final PlaceableItem placeable;
	
	public PlaceAtTopStart(PlaceableItem placeable)
	{
		super(1);
		this.placeable = placeable;
	}
	
	public final void place(PlaceableItem.Placer placer)
	{
		PlaceableItem.Placer.placeDefault(placer, this.placeable, 0, 0, 0.0F, 4, null);
	}
	
	@Override
	public Object invoke(Object value)
	{
		this.place((PlaceableItem.Placer) value);
		return Unit.a;
	}
}
