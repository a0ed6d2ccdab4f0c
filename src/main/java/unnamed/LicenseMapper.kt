package unnamed

/** The cached licence as the licence's flow tells it: the result, with the session it came in. */
class LicenseMapper {
    fun map(result: LicenseResult?): LicenseResult? = result
}
