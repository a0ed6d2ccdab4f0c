package unnamed

/** The name of this device as the licence server and the user know it ([TvNameProvider]). */
interface GetDeviceNameUseCase {
    suspend fun getDisplayName(): String

    suspend operator fun invoke(): String = getDisplayName()
}
