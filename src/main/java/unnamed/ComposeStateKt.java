/*
 * Static facade that forwards each call unchanged to a Compose snapshot-state helper. It covers
 * snapshot flows, derived state, produceState, collectAsState, rememberUpdatedState, mutable state
 * and lists, and the three mutation policies. No state is held here, so each method behaves
 * exactly as its target. Several names differ from what the target does, so read the target call
 * to learn what is returned.
 */
package unnamed;

public abstract class ComposeStateKt {
    /**
     * Despite the name, this returns the Flow from snapshotFlow. It emits the block's result again
     * whenever snapshot state read by the block changes.
     */
    public static final Flow createStateHolder(Function0 block) {
        return SnapshotStateKt__SnapshotFlowKt.snapshotFlow(block);
    }

    /**
     * Returns the observers that the current thread has registered for derived-state calculations.
     */
    public static final MutableVector derivedStateObservers() {
        return SnapshotStateKt__DerivedStateKt.derivedStateObservers();
    }

    /**
     * No elements are passed, so the snapshot list starts empty.
     */
    public static final SnapshotStateList emptyStateList() {
        return SnapshotStateKt__SnapshotStateKt.mutableStateListOf();
    }

    /**
     * Builds derived state, not a producer. The calculation is cached and is recomputed only when
     * state it reads changes.
     */
    public static final State produceStateValue(Function0 calculation) {
        return SnapshotStateKt__DerivedStateKt.derivedStateOf(calculation);
    }

    public static final State produceStateValueWithKey(SnapshotMutationPolicy policy, Function0 calculation) {
        return SnapshotStateKt__DerivedStateKt.derivedStateOf(policy, calculation);
    }

    /**
     * Forwards to produceState. The state starts at initialValue and the suspending producer may
     * update it later. changed is the composer's change bitmask, passed through.
     */
    public static final State rememberDerivedValue(Object initialValue, Function2 producer, Composer composer, int changed) {
        return SnapshotStateKt__ProduceStateKt.produceState(initialValue, producer, composer, changed);
    }

    /**
     * The keyed variants restart the producer whenever any key changes.
     */
    public static final State rememberDerivedValueWithKeys(Object initialValue, Object[] keys, Function2 producer, Composer composer, int changed) {
        return SnapshotStateKt__ProduceStateKt.produceState(initialValue, keys, producer, composer, changed);
    }

    public static final State rememberDerivedValueWithTwoKeys(Object initialValue, Object key1, Object key2, Function2 producer, Composer composer, int changed) {
        return SnapshotStateKt__ProduceStateKt.produceState(initialValue, key1, key2, producer, composer, changed);
    }

    /**
     * Collects the flow into a State that starts at initialValue. defaults is the mask of
     * parameters left at their default, such as context.
     */
    public static final State rememberStateHolder(Flow flow, Object initialValue, CoroutineContext context, Composer composer, int changed, int defaults) {
        return SnapshotStateKt__SnapshotFlowKt.collectAsState(flow, initialValue, context, composer, changed, defaults);
    }

    /**
     * For a StateFlow, the flow's current value serves as the initial value, so none is passed.
     */
    public static final State rememberStateHolderForValue(StateFlow flow, CoroutineContext context, Composer composer, int changed, int defaults) {
        return SnapshotStateKt__SnapshotFlowKt.collectAsState(flow, context, composer, changed, defaults);
    }

    public static final State rememberStateOf(Object value, Composer composer, int changed) {
        return SnapshotStateKt__SnapshotStateKt.rememberUpdatedState(value, composer, changed);
    }

    public static final SnapshotStateList listOfStates(Object... elements) {
        return SnapshotStateKt__SnapshotStateKt.mutableStateListOf(elements);
    }

    public static final MutableState mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt__SnapshotStateKt.mutableStateOf(value, policy);
    }

    /**
     * Synthetic default-argument form. Set bits in mask tell the target which parameters take
     * their default, and marker is passed through as is.
     */
    public static MutableState mutableStateOfDefault$default(Object value, SnapshotMutationPolicy policy, int mask, Object marker) {
        return SnapshotStateKt__SnapshotStateKt.mutableStateOf$default(value, policy, mask, marker);
    }

    /**
     * Under this policy every write counts as a change, even a write of an equal value.
     */
    public static final SnapshotMutationPolicy neverEqualPolicy() {
        return SnapshotStateKt__SnapshotMutationPolicyKt.neverEqualPolicy();
    }

    /**
     * Values count as equal only when they are the same reference.
     */
    public static final SnapshotMutationPolicy referentialEqualityPolicy() {
        return SnapshotStateKt__SnapshotMutationPolicyKt.referentialEqualityPolicy();
    }

    /**
     * Values count as equal when equals() returns true.
     */
    public static final SnapshotMutationPolicy structuralEqualityPolicy() {
        return SnapshotStateKt__SnapshotMutationPolicyKt.structuralEqualityPolicy();
    }
}
