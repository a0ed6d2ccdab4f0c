package unnamed

/** The product of the user's subscription in the store, or null while the user holds none. */
class ActiveProductUseCase(private val billing: SyncRepository) {
    @Throws(EcpException::class)
    suspend operator fun invoke(): Product? = billing.refresh().firstOrNull()?.product
}
