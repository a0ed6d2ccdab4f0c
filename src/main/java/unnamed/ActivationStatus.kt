/*
 * Models the result of an activation check as a closed set of statuses, with a companion factory
 * that turns a numeric error code into one of them. Three specific codes map to fixed objects. Any
 * other code inside ErrorCodeRanges.current() becomes an ActivationError holding its hex text, and
 * codes outside that range give null.
 */
package unnamed

sealed interface ActivationStatus {

    data class ActivationError(val hexErrorCode: String) : ActivationStatus

    data object ExpiredStatus : ActivationStatus {
        override fun toString(): String {
            return "Expired"
        }
    }

    data object InvalidStatus : ActivationStatus {
        override fun toString(): String {
            return "Invalid"
        }
    }

    data object OverusedStatus : ActivationStatus {
        override fun toString(): String {
            return "Overused"
        }
    }

    data object ValidStatus : ActivationStatus {
        override fun toString(): String {
            return "Valid"
        }
    }

    companion object ActivationStatusFactory {
        fun fromErrorCode(errorCode: Long): ActivationStatus? =
            when (errorCode) {
                0x20515002L -> ExpiredStatus
                0x20515020L -> OverusedStatus
                0x20515001L -> InvalidStatus
                else -> {
                    // Any other code inside the known error range is reported with its hex value
                    if (errorCode in ErrorCodeRanges.current()) ActivationError(errorCode.toHexString())
                    else null
                }
            }

        /**
         * Only the digits are uppercased, so 255 becomes "0xFF"; a negative value keeps its minus
         * sign after the prefix, for example "0x-FF".
         */
        fun Long.toHexString() = "0x" + this.toString(16).uppercase()
    }
}
