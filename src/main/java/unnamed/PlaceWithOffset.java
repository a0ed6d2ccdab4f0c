/*
 * Placement callback that adds two packed offsets component by component and places the captured
 * placeable at the sum, with the transform passed as its layer block. For example, offset (3, 4)
 * and exitOffset (1, -2) place it at (4, 2). SizeTransitionNode passes its aligned offset and its
 * animated offset as the two parts.
 */
package unnamed;

public final class PlaceWithOffset extends FunctionBase implements Callback1
{
	public final PlaceableItem placeable;
	public final long offset;
	public final long exitOffset;
	public final Callback1 transform;
	
	public PlaceWithOffset(PlaceableItem placeable, long offset, long exitOffset, Callback1 transform)
	{
		super(1);
		this.placeable = placeable;
		this.offset = offset;
		this.exitOffset = exitOffset;
		this.transform = transform;
	}
	
	public final void place(PlaceableItem.Placer placer)
	{
		PlaceableItem target = this.placeable;
		int offsetX = PackedOffset.getX(this.offset);
		int exitX = PackedOffset.getX(this.exitOffset);
		int offsetY = PackedOffset.getY(this.offset);
		int exitY = PackedOffset.getY(this.exitOffset);
		placer.placeWithLayer(target, offsetX + exitX, offsetY + exitY, 0.0F, this.transform);
	}
	
	@Override
	public Object invoke(Object value)
	{
		this.place((PlaceableItem.Placer) value);
		return Unit.a;
	}
}
