/*
 * Layout node that animates a child's size and position while a visibility transition moves
 * between PreEnter, Visible and PostExit. A lookahead pass measures the child, records its size in
 * lastSize along with its constraints, and lays out at that size. In the main pass, when
 * shouldAnimate returns true, it feeds up to three lazy animations, clamps the animated size to
 * the constraints, aligns within it and places the child through PlaceWithOffset; otherwise it
 * lays out at the measured size. The alignment is chosen once per transition and dropped when
 * current and target states match.
 */
package unnamed;

public final class SizeTransitionNode extends LayoutModifierNodeBase
{
	/**
	 * Packed size from the last lookahead pass; reset to SizeSentinel.invalid() at construction
	 * and in onAttach.
	 */
	public long lastSize;
	public long constraints;
	/**
	 * True once setConstraints has run since construction or the last onAttach.
	 */
	public boolean constraintsSet;
	public TransitionModel.LazyAnimation sizeAnimation;
	public TransitionModel.LazyAnimation offsetAnimation;
	public TransitionModel.LazyAnimation sizeOffsetAnimation;
	public TransitionModel transition;
	public androidx.compose.animation.f enter;
	public androidx.compose.animation.g exit;
	public Callback0 shouldAnimate;
	public SizeTransformProvider sizeTransform;
	/**
	 * Spec chooser passed to the size animation in measure.
	 */
	public final Callback1 enterSpec = new EnterSpecFunction();

	// Picks the animation spec for the size change of the current enter/exit segment
	private final class EnterSpecFunction extends FunctionBase implements Callback1
	{
		EnterSpecFunction()
		{
			super(1);
		}
		
		/**
		 * For PreEnter to Visible it takes the enter details' spec, for Visible to PostExit the
		 * exit details' spec, and for any other segment the androidx.compose.animation.e.d()
		 * result.
		 */
		public final AnimSpec specFor(TransitionModel.StatePair segment)
		{
			AnimSpec spec = null;

			if (segment.isTransition(VisibilityPhase.PreEnter, VisibilityPhase.Visible))
			{
				SizeChangeDetails enterDetails = SizeTransitionNode.this.getEnter().b().a();
				
				if (enterDetails != null)
				{
					spec = enterDetails.getAnimationSpec();
				}
			}
			else
			{
				if (segment.isTransition(VisibilityPhase.Visible, VisibilityPhase.PostExit))
				{
					SizeChangeDetails exitDetails = SizeTransitionNode.this.getExit().b().a();
					
					if (exitDetails != null)
					{
						spec = exitDetails.getAnimationSpec();
					}
				}
				else
				{
					spec = androidx.compose.animation.e.d();
				}
			}
			
			// A missing details object or a null spec in either matched branch also falls back to
			// the e.d() result.
			return spec == null ? androidx.compose.animation.e.d() : spec;
		}
		
		@Override
		public Object invoke(Object value)
		{
			return this.specFor((TransitionModel.StatePair) value);
		}
	}

	/**
	 * Alignment cached for the running transition; null while current and target states are equal,
	 * otherwise set on the first measure from findAlignment or Alignment.Companion.m().
	 */
	public Alignment alignment;
	/**
	 * Spec chooser passed to the size-offset animation in measure.
	 */
	public final Callback1 exitSpec = new ExitSpecFunction();

	private final class ExitSpecFunction extends FunctionBase implements Callback1
	{
		ExitSpecFunction()
		{
			super(1);
		}
		
		/**
		 * Every branch ends in the same e.c() call; the segment only decides which of
		 * getEnter().b().f() or getExit().b().f() is also called, and that result is dropped.
		 */
		public final AnimSpec specFor(TransitionModel.StatePair segment)
		{
			DefaultAnimSpec spec;
			if (segment.isTransition(VisibilityPhase.PreEnter, VisibilityPhase.Visible))
			{
				SizeTransitionNode.this.getEnter().b().f();
				spec = androidx.compose.animation.e.c();
			}
			else if (segment.isTransition(VisibilityPhase.Visible, VisibilityPhase.PostExit))
			{
				SizeTransitionNode.this.getExit().b().f();
				spec = androidx.compose.animation.e.c();
			}
			else
			{
				spec = androidx.compose.animation.e.c();
			}

			return spec;
		}
		
		@Override
		public Object invoke(Object value)
		{
			return this.specFor((TransitionModel.StatePair) value);
		}
	}
	
	public final void setShouldAnimate(Callback0 vf)
	{
		this.shouldAnimate = vf;
	}
	
	public final void setEnter(androidx.compose.animation.f f)
	{
		this.enter = f;
	}
	
	public final void setExit(androidx.compose.animation.g g)
	{
		this.exit = g;
	}
	
	public SizeTransitionNode(TransitionModel transition, TransitionModel.LazyAnimation sizeAnimation, TransitionModel.LazyAnimation offsetAnimation, TransitionModel.LazyAnimation sizeOffsetAnimation, androidx.compose.animation.f enter, androidx.compose.animation.g exit, Callback0 shouldAnimate, SizeTransformProvider sizeTransform)
	{
		this.transition = transition;
		this.sizeAnimation = sizeAnimation;
		this.offsetAnimation = offsetAnimation;
		this.sizeOffsetAnimation = sizeOffsetAnimation;
		this.enter = enter;
		this.exit = exit;
		this.shouldAnimate = shouldAnimate;
		this.sizeTransform = sizeTransform;
		this.lastSize = SizeSentinel.invalid();
		this.constraints = ConstraintsUtil.createDefault(0, 0, 0, 0, 15, (Object) null);
	}
	
	public final void setSizeTransform(SizeTransformProvider co)
	{
		this.sizeTransform = co;
	}
	
	public final void setConstraints(long constraints)
	{
		this.constraintsSet = true;
		this.constraints = constraints;
	}
	
	public final void setSizeAnimation(TransitionModel.LazyAnimation animation)
	{
		this.sizeAnimation = animation;
	}
	
	public final void setOffsetAnimation(TransitionModel.LazyAnimation animation)
	{
		this.offsetAnimation = animation;
	}
	
	public final void setSizeOffsetAnimation(TransitionModel.LazyAnimation animation)
	{
		this.sizeOffsetAnimation = animation;
	}
	
	public final void setTransition(TransitionModel transition)
	{
		this.transition = transition;
	}
	
	@Override
	public void onAttach()
	{
		super.onAttach();
		// After reattaching, the main pass ignores any size recorded before and uses the fresh
		// measurement until the next lookahead pass sets lastSize again.
		this.constraintsSet = false;
		this.lastSize = SizeSentinel.invalid();
	}
	
	@Override
	public LayoutResult measure(LayoutScope scope, MeasurableNode measurable, long constraints)
	{
		// Dropping the alignment once the states match means the next transition picks its
		// alignment afresh.
		if (this.transition.getCurrentState() == this.transition.getTargetState())
		{
			this.alignment = null;
		}
		else if (this.alignment == null)
		{
			Alignment found = this.findAlignment();
			
			if (found == null)
			{
				found = Alignment.Companion.m();
			}
			this.alignment = found;
		}
		
		// Lookahead pass: no animation; the measured size becomes lastSize and the constraints are
		// stored through setConstraints.
		if (scope.isLookaheadPass())
		{
			PlaceableItem lookaheadPlaceable = measurable.measure(constraints);
			long lookaheadSize = SizeCodec.pack(lookaheadPlaceable.getWidth(), lookaheadPlaceable.getHeight());
			this.lastSize = lookaheadSize;
			this.setConstraints(constraints);
			return LayoutScope.layoutDefault(scope, PackedSize.getWidth(lookaheadSize), PackedSize.getHeight(lookaheadSize), null, new PlaceAtZero(lookaheadPlaceable), 4, null);
		}
		else
		{
			// Main pass: shouldAnimate is asked on every measure, so the node can switch between
			// animated and static layout from one measure to the next.
			if (((Boolean) shouldAnimate.invoke()).booleanValue())
			{
				final Callback1 layerBlock = this.sizeTransform.getPlacementBlock();
				final PlaceableItem placeable = measurable.measure(constraints);
				long measuredSize = SizeCodec.pack(placeable.getWidth(), placeable.getHeight());
				// Animate from the last known size, or from the measured size if none was recorded yet
				final long currentSize;
				if (SizeSentinel.isValid(this.lastSize))
				{
					currentSize = this.lastSize;
				}
				else
				{
					currentSize = measuredSize;
				}
				
				State sizeState = null;
				TransitionModel.LazyAnimation sizeAnim = this.sizeAnimation;
				
				// Targets per phase come from computeEnterOffset, which despite its name returns
				// sizes; the spec comes from enterSpec.
				if (sizeAnim != null) {
					final class EnterSizeFunction extends FunctionBase implements Callback1
					{
						EnterSizeFunction()
						{
							super(1);
						}
						
						public final long compute(VisibilityPhase state)
						{
							return SizeTransitionNode.this.computeEnterOffset(state, currentSize);
						}
						
						@Override
						public Object invoke(Object value)
						{
							return PackedSize.box(this.compute((VisibilityPhase) value));
						}
					}
					sizeState = sizeAnim.animate(this.enterSpec, new EnterSizeFunction());
				}
				
				// Without a size animation the child's measured size is used as is.
				long animatedSize = measuredSize;
				
				if (sizeState != null)
				{
					animatedSize = ((PackedSize) sizeState.getValue()).unbox();
				}
				
				// The animated size is clamped to the incoming constraints by
				// ConstraintsUtil.constrain before layout.
				long constrainedSize = ConstraintsUtil.constrain(constraints, animatedSize);
				long animatedOffset = PackedOffset.Companion.getZero();
				TransitionModel.LazyAnimation offsetAnim = this.offsetAnimation;
				if (offsetAnim != null) {
					final class ExitOffsetFunction extends FunctionBase implements Callback1
					{
						ExitOffsetFunction()
						{
							super(1);
						}
						
						public final long compute(VisibilityPhase state)
						{
							return SizeTransitionNode.this.computeExitOffset(state, currentSize);
						}
						
						@Override
						public Object invoke(Object value)
						{
							return PackedOffset.box(this.compute((VisibilityPhase) value));
						}
					}
					
					// The offset animation uses EmptyEnterSpec and targets from computeExitOffset,
					// which is zero except in PostExit while the cached and freshly found
					// alignments differ.
					State offsetState = offsetAnim.animate(EmptyEnterSpec.INSTANCE, new ExitOffsetFunction());
					if (offsetState != null)
					{
						animatedOffset = ((PackedOffset) offsetState.getValue()).unbox();
					}
					else
					{
						animatedOffset = PackedOffset.Companion.getZero();
					}
				}
				
				long sizeOffset = PackedOffset.Companion.getZero();
				TransitionModel.LazyAnimation sizeOffsetAnim = this.sizeOffsetAnimation;
				if (sizeOffsetAnim != null)
				{
					final class SizeOffsetFunction extends FunctionBase implements Callback1
					{
						SizeOffsetFunction()
						{
							super(1);
						}
						
						public final long compute(VisibilityPhase state)
						{
							return SizeTransitionNode.this.computeSizeOffset(state, currentSize);
						}
						
						@Override
						public Object invoke(Object value)
						{
							return PackedOffset.box(this.compute((VisibilityPhase) value));
						}
					}
					// Targets come from computeSizeOffset, whose result is zero for every handled
					// phase.
					State sizeOffsetState = sizeOffsetAnim.animate(this.exitSpec, new SizeOffsetFunction());
					if (sizeOffsetState != null)
					{
						sizeOffset = ((PackedOffset) sizeOffsetState.getValue()).unbox();
					}
					else
					{
						sizeOffset = PackedOffset.Companion.getZero();
					}
				}
				
				Alignment currentAlignment = this.alignment;
				long alignedOffset;
				if (currentAlignment != null)
				{
					// Positions currentSize inside the clamped size under the cached alignment,
					// always left to right; with no alignment the offset is zero.
					alignedOffset = currentAlignment.align(currentSize, constrainedSize, LayoutDirection.Ltr);
				}
				else
				{
					alignedOffset = PackedOffset.Companion.getZero();
				}
				long placementOffset = PackedOffset.plus(alignedOffset, sizeOffset);
				// The layout uses the clamped size; PlaceWithOffset later adds animatedOffset to
				// placementOffset.
				return LayoutScope.layoutDefault(scope, PackedSize.getWidth(constrainedSize), PackedSize.getHeight(constrainedSize), null, new PlaceWithOffset(placeable, placementOffset, animatedOffset, layerBlock), 4, null);
			}
			else
			{
				// Static path: measure and lay out at the child's own size, placed with both
				// coordinates 0.
				PlaceableItem staticPlaceable = measurable.measure(constraints);
				return LayoutScope.layoutDefault(scope, staticPlaceable.getWidth(), staticPlaceable.getHeight(), null, new PlaceAtTopStart(staticPlaceable), 4, null);
			}
		}
	}
	
	/**
	 * For PreEnter to Visible it prefers the enter details' alignment and falls back to the exit
	 * details'; for every other segment the order is reversed. Returns null when neither gives
	 * one.
	 */
	public final Alignment findAlignment()
	{
		Alignment found;
		if (this.transition.getSegment().isTransition(VisibilityPhase.PreEnter, VisibilityPhase.Visible))
		{
			SizeChangeDetails details = this.enter.b().a();
			if (details != null)
			{
				found = details.getAlignment();
				if (found != null)
				{
					return found;
				}
			}
			
			details = this.exit.b().a();
			
			if (details != null)
			{
				found = details.getAlignment();
			}
			else
			{
				found = null;
			}
		}
		else
		{
			SizeChangeDetails details = this.exit.b().a();
			if (details != null)
			{
				found = details.getAlignment();
				if (found != null)
				{
					return found;
				}
			}
			
			details = this.enter.b().a();
			
			if (details != null)
			{
				found = details.getAlignment();
			}
			else
			{
				found = null;
			}
		}
		
		return found;
	}
	
	public final androidx.compose.animation.f getEnter()
	{
		return this.enter;
	}
	
	public final androidx.compose.animation.g getExit()
	{
		return this.exit;
	}
	
	/**
	 * Maps a phase to a target size. Visible gives the size itself, while PreEnter and PostExit
	 * pass it through the enter or exit details' size function. A missing details object or
	 * function leaves the size unchanged. For example, a function mapping (100, 80) to (0, 80)
	 * makes the size animate between (0, 80) and (100, 80).
	 */
	public final long computeEnterOffset(VisibilityPhase transitionState, long enterSize)
	{
		switch (transitionState)
		{
			case Visible:
			{
				return enterSize;
			}
			case PreEnter:
			{
				SizeChangeDetails enterTransition = this.enter.b().a();
				if (enterTransition != null)
				{
					Callback1 offset = enterTransition.getSizeFunction();
					
					if (offset != null)
					{
						return ((PackedSize) offset.invoke(PackedSize.box(enterSize))).unbox();
					}
				}
				return enterSize;
			}
			case PostExit:
			{
				SizeChangeDetails exitOffsetTransform = this.exit.b().a();
				if (exitOffsetTransform != null)
				{
					Callback1 offset = exitOffsetTransform.getSizeFunction();
					if (offset != null)
					{
						return ((PackedSize) offset.invoke(PackedSize.box(enterSize))).unbox();
					}
				}
				return enterSize;
			}
			// Any phase other than the three handled throws NoWhenBranchException.
			default:
			{
				throw new NoWhenBranchException();
			}
		}
	}
	
	/**
	 * Both b().f() calls have their results discarded, and every handled phase returns the zero
	 * offset.
	 */
	public final long computeSizeOffset(VisibilityPhase state, long size)
	{
		enter.b().f();
		long enterOffset = PackedOffset.Companion.getZero();
		exit.b().f();
		long exitOffset = PackedOffset.Companion.getZero();
		long offset;
		
		switch (state)
		{
			case Visible:
			{
				offset = PackedOffset.Companion.getZero();
				break;
			}
			case PreEnter:
			{
				offset = enterOffset;
				break;
			}
			case PostExit:
			{
				offset = exitOffset;
				break;
			}
			default:
			{
				throw new NoWhenBranchException();
			}
		}
		return offset;
	}
	
	/**
	 * Returns zero unless an alignment is cached, findAlignment() is non-null and Intrinsics.a
	 * returns false for the two; even then only PostExit yields a nonzero offset.
	 */
	public final long computeExitOffset(VisibilityPhase state, long enterSize)
	{
		if (alignment == null)
		{
			return PackedOffset.Companion.getZero();
		}
		
		if (findAlignment() == null)
		{
			return PackedOffset.Companion.getZero();
		}
		
		if (Intrinsics.a(alignment, findAlignment()))
		{
			return PackedOffset.Companion.getZero();
		}
		
		switch (state)
		{
			case Visible:
			{
				return PackedOffset.Companion.getZero();
			}
			case PreEnter:
			{
				return PackedOffset.Companion.getZero();
			}
			case PostExit:
			{
				// PostExit: the exit size function gives the target size. The offset is the
				// difference between where findAlignment's alignment and the cached alignment
				// would put the original size inside that target. If they give (20, 0) and (0, 0),
				// the offset is (20, 0).
				final SizeChangeDetails exitOffsetTransform = this.exit.b().a();
				if (exitOffsetTransform == null)
				{
					return PackedOffset.Companion.getZero();
				}
				
				final Callback1 fetchOffsetFunc = exitOffsetTransform.getSizeFunction();
				final long result = ((PackedSize) fetchOffsetFunc.invoke(PackedSize.box(enterSize))).unbox();
				final Alignment enterAlignment = findAlignment();
				Intrinsics.c(enterAlignment);
				final long alignedOffset = enterAlignment.align(enterSize, result, LayoutDirection.Ltr);
				final Alignment currentAlignment = alignment;
				Intrinsics.c(currentAlignment);
				return PackedOffset.minus(alignedOffset, currentAlignment.align(enterSize, result, LayoutDirection.Ltr));
			}
			default:
			{
				throw new NoWhenBranchException();
			}
		}
	}
}
