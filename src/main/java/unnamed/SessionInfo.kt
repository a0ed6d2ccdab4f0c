package unnamed

/**
 * The seat (this device) as the account server's association request describes it ([SeatBody]):
 * its seat id once it has one, its name, hardware and user fingerprints, the SIM's identifiers
 * where there is one, and its operating system.
 */
data class SessionInfo(
    val seatId: String?,
    val seatName: String,
    val hwf: String,
    val usrf: String,
    val imsi: String?,
    val subscriberId: String?,
    val os: Os,
) {
    /** The operating system: its version, version id, language and architecture. */
    data class Os(val version: String, val versionId: String, val lang: String, val arch: Arch) {
        // The system as the older association request ([OpenRtbRequests.osRequest]) reads it.
        fun getType(): String = "ANDROID"

        fun getArchitecture(): String = arch.name
    }

    /** Makes the seat's description when a request is written ([ClientConfig.buildRequest]). */
    fun interface Builder {
        fun build(): SessionInfo
    }

    // The seat as the older association request ([OpenRtbRequests.seatRequest]) reads it.
    fun getUserFingerprint(): String = usrf

    fun getHardwareHash(): String = hwf

    fun getDeviceName(): String = seatName

    /** The seat has no OEM hardware code of its own. */
    fun getOemHwCode(): String? = null

    /** A processor architecture, by its name. */
    data class Arch(val name: String)

    /** A processor architecture as a kind ([ArchitectureMapper]). */
    enum class Platform { UNKNOWN, X86_32, X86_64, ARM_32, ARM_64 }
}
