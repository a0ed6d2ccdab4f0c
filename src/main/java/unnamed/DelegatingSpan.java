/*
 * Span that forwards most queries and calls, such as trace context, options, depth, sampling,
 * recording state, child count, flush and metadata, to a delegate, or to the current global span
 * when the delegate is null. It keeps its own start and end timestamps, merged in the constructor
 * from the given callbacks and the parent's. Starting a child or a detached span either goes
 * straight to the delegate when nested is set, or wraps the delegate's result in another wrapper.
 * setOptions, setCapacity, setSampling, addChild and addSpan never return normally.
 */
package unnamed;

public final class DelegatingSpan extends Span {

	public final Span delegate;

	/**
	 * When true, children are started on the delegate with merged timestamps; when false, each
	 * child is wrapped in a new DelegatingSpan.
	 */
	public final boolean nested;
	/**
	 * Set on wrappers created by startChild, so disposing the wrapper also disposes the child span
	 * it owns.
	 */
	public final boolean finishesDelegate;
	/**
	 * Starts as the merged value from the constructor and is replaced only by setStartTimestamp.
	 */
	public Callback1 startTimestamp;
	public Callback1 endTimestamp;
	public final long createdAt;


    public DelegatingSpan(
	    Span delegate,
	    Callback1 startTimestamp,
	    Callback1 delegateEnd,
	    boolean nested,
	    boolean finishesOnDelegate) {
		// The start is merged from the given start and the parent's start, with nested passed
		// through; the end is merged from delegateEnd and the parent's end. A parent without a
		// value falls back to the global span.
		super(0, SamplingContext.Companion.getEmpty(), SpanUtils.mergeStart(startTimestamp, parentStart(delegate), nested), SpanUtils.mergeEnd(delegateEnd, parentEnd(delegate)));
		this.delegate = delegate;
        this.nested = nested;
        this.finishesDelegate = finishesOnDelegate;
        // Read from the base class right after super, so the overridden getters, which return
        // these fields, report the merged values.
        this.startTimestamp = super.getStartTimestamp();
        Callback1 end = super.getEndTimestamp();
        this.endTimestamp = end;
		// Creation time from TimeSource, exposed through getCreatedAt.
		this.createdAt = TimeSource.now();
	}

	// falls back to the global span when there is no delegate or it has no value
	private static Callback1 parentStart(Span span) {
		if (span != null) {
			Callback1 start = span.getStartTimestamp();
			if (start != null) {
				return start;
			}
		}
		Callback1 globalStart = ((GlobalSnapshotImpl) SpanUtils.currentGlobal().get()).getStartTimestamp();
		return globalStart;
	}

	// falls back to the global span when there is no delegate or it has no value
	private static Callback1 parentEnd(Span span) {
		if (span != null) {
			Callback1 end = span.getEndTimestamp();
			if (end != null) {
				return end;
			}
		}
		Callback1 globalEnd = ((GlobalSnapshotImpl) SpanUtils.currentGlobal().get()).getEndTimestamp();
		return globalEnd;
	}

	@Override
	public TraceContext getTraceContext() {
		return getDelegate().getTraceContext();
	}

	@Override
	public SpanOptions getOptions() {
		return getDelegate().getOptions();
	}

	@Override
	public Callback1 getStartTimestamp() {
		return this.startTimestamp;
	}

	@Override
	public Span startChild(Callback1 start, Callback1 end) {
		// The child's start is merged with this span's start, and its end with this span's end.
		Callback1 childStart = SpanUtils.mergeStart$default(start, getStartTimestamp(), false, 4, null);
		Callback1 childEnd = SpanUtils.mergeEnd(end, getEndTimestamp());

		Span child;
		// Non-nested case: the delegate's child starts with a null start, the merged start is
		// carried by the new wrapper, and finishesOnDelegate true makes that wrapper dispose the
		// child.
		if (!this.nested) {
			DelegatingSpan delegatingSpan = new DelegatingSpan(getDelegate().startChild(null, childEnd), childStart, childEnd, false, true);
			child = delegatingSpan;
		} else {
			child = getDelegate().startChild(childStart, childEnd);
		}
		return child;
	}

	public final Span getDelegate() {
		// Resolved on every call, so a null delegate follows whichever global span is current at
		// that moment.
		return this.delegate == null ? (Span) SpanUtils.currentGlobal().get() : this.delegate;
	}

	public final long getCreatedAt() {
		return this.createdAt;
	}

	public Void appendUnsupported(SpanHandle child) {
		UnsupportedHolder.unsupported();
		throw new KotlinNothingValueException();
	}

	public Void prependUnsupported(SpanHandle span) {
		UnsupportedHolder.unsupported();
		throw new KotlinNothingValueException();
	}

	public void setStartTimestamp(Callback1 setTo) {
		this.startTimestamp = setTo;
	}

	public void setEndTimestamp(Callback1 callback) {
		this.endTimestamp = callback;
	}

	@Override
	public Callback1 getEndTimestamp() {
		return this.endTimestamp;
	}

	@Override
	public void setOptions(SpanOptions options) {
		UnsupportedHolder.unsupported();
		throw new KotlinNothingValueException();
	}

	@Override
	public void addChild(SpanHandle child) {
		// Fails through appendUnsupported, which ends in an exception.
		appendUnsupported(child);
	}

	@Override
	public void addSpan(SpanHandle span) {
		prependUnsupported(span);
	}

	@Override
	public void dispose() {
		setDisposed(true);
		// Only a wrapper that owns its delegate disposes it; the global fallback is never disposed
		// here.
		if (this.finishesDelegate) {
			Span span = this.delegate;
			if (span != null) {
				span.dispose();
			}
		}
	}

	@Override
	public void flush() {
		getDelegate().flush();
	}

	@Override
	public void setMetadata(Metadata metadata) {
		getDelegate().setMetadata(metadata);
	}

	@Override
	public int getDepth() {
		return getDelegate().getDepth();
	}

	@Override
	public void setCapacity(int maxChildren) {
		UnsupportedHolder.unsupported();
		throw new KotlinNothingValueException();
	}

	@Override
	public void setSampling(SamplingContext sampling) {
		UnsupportedHolder.unsupported();
		throw new KotlinNothingValueException();
	}

	@Override
	public void setDepth(int depth) {
		getDelegate().setDepth(depth);
	}

	@Override
	public SamplingContext getSamplingContext() {
		return getDelegate().getSamplingContext();
	}

	@Override
	public Callback1 getStart() {
		return getStartTimestamp();
	}

	@Override
	public boolean isRecording() {
		return getDelegate().isRecording();
	}

	@Override
	public int getChildCount() {
		return getDelegate().getChildCount();
	}

	@Override
	public Span startDetached(Callback1 start) {
		Callback1 childStart = SpanUtils.mergeStart$default(start, getStartTimestamp(), false, 4, null);
		// Follows startChild: the non-nested case wraps the delegate's detached span, started with
		// a null start, through wrapDetached with the merged start and true; the nested case
		// passes the merged start straight to the delegate.
		Span detached = !this.nested ? SpanUtils.wrapDetached(getDelegate().startDetached((Callback1) null), childStart, true) : getDelegate().startDetached(childStart);
		return detached;
	}
}
