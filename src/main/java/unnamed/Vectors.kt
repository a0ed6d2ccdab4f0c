package unnamed

/**
 * Creates a one-dimensional [AnimationVector].
 */
public fun animationVectorOf(v1: Float): AnimationVector1D = AnimationVector1D(v1)

/**
 * Creates a two-dimensional [AnimationVector].
 */
public fun animationVectorOf(v1: Float, v2: Float): AnimationVector2D = AnimationVector2D(v1, v2)

/**
 * Creates a three-dimensional [AnimationVector].
 */
public fun animationVectorOf(v1: Float, v2: Float, v3: Float): AnimationVector3D =
    AnimationVector3D(v1, v2, v3)

/**
 * Creates a four-dimensional [AnimationVector].
 */
public fun animationVectorOf(v1: Float, v2: Float, v3: Float, v4: Float): AnimationVector4D =
    AnimationVector4D(v1, v2, v3, v4)

/**
 * Creates a copy of this [AnimationVector].
 */
internal fun AnimationVector.copy(): AnimationVector = zero.also { vector ->
    for (i in 0 until vector.size) {
        // Every component is overwritten, so zero's initial values never reach the copy.
        vector[i] = this[i]
    }
}

/**
 * Copies values from [source] to this [AnimationVector].
 */
internal fun AnimationVector.copyFrom(source: AnimationVector) {
    // Iterates over this vector's size; source needs at least that many components.
    for (i in 0 until size) {
        this[i] = source[i]
    }
}

/**
 * The cast is unchecked: it holds only if newInstance returns the receiver's concrete type.
 */
@Suppress("UNCHECKED_CAST")
internal val <V : AnimationVector> V.zero: V
    get() = this.newInstance() as V
