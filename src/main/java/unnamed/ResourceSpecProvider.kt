package unnamed

/** Gives the specs of a set of resources: a primary and a secondary one, and their motion ([ResourceSpecs]). */
interface ResourceSpecProvider {
    val primarySpec: ResourceSpec
    val secondarySpec: ResourceSpec
    val motionSpec: MotionSpec
}

/** The spec of one resource of a [ResourceSpecProvider]; no file reads a member of it. */
class ResourceSpec

/** The spec of the motion of a [ResourceSpecProvider]'s resources; no file reads a member of it. */
class MotionSpec

/** The specs that a [ResourceSpecProvider] starts from. */
object ResourceSpecDefaults {
    @JvmStatic
    fun primary() = ResourceSpec()

    @JvmStatic
    fun secondary() = ResourceSpec()

    @JvmStatic
    fun motion() = MotionSpec()
}
