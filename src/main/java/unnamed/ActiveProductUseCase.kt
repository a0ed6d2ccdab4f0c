package unnamed

/** The product of the user's subscription in the store, or null while the user holds none. */
interface ActiveProductUseCase {
    @Throws(EcpException::class)
    suspend fun process(): Product?
}

suspend operator fun ActiveProductUseCase.invoke(): Product? = process()

/** [ActiveProductUseCase] of Google Play: the product of the subscription that the store holds. */
class GpActiveProductUseCase(private val billing: SyncRepository) : ActiveProductUseCase {
    override suspend fun process(): Product? = billing.refresh().firstOrNull()?.product
}
