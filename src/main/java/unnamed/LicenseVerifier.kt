/*
 * Turns activation states into license results: each license request has its signature verified,
 * its payload decoded and parsed, and the outcome is emitted through licenseFlow. LicenseStateFlow
 * wraps the repository's status flow, and its collector calls loadLicense for each state, so
 * results come out in the order the states arrive. A mutex guards the single-entry cache of the
 * last success, which all collectors share.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.LicenseActivation.ActivationState

class LicenseVerifier(
    private val logger: ErrorReporter,
    private val verifySignature: SignatureVerifier,
    private val fileParser: FileParser,
    private val fileRepository: LicenseActivation,
) {
    /**
     * Hash code of the last request that parsed successfully; failures leave it unchanged, so a
     * failing request that repeats is verified again.
     */
    private var lastKeyHash = 0
    private var cachedResult: LicenseResult = LicenseResult.Idle

    private val mutex = Mutex()
    val licenseFlow: Flow<LicenseResult> = LicenseStateFlow(fileRepository.status, this)

    suspend fun loadLicense(request: ActivationState): LicenseResult {
        return when (request) {
            is ActivationState.NoActivation -> LicenseResult.Idle
            is ActivationState.LicenseRequest -> {
                mutex.withLock {
                    val hashcode = request.hashCode()
                    // A request whose hash code matches the last success gets the cached result
                    // without being verified again.
                    if (lastKeyHash == hashcode) return cachedResult

                    try {
                        val licenseResponse = parseLicense(request.licenseData.bytes)

                        val licence = fileParser.parse(licenseResponse)
                        LicenseResult.Success(licence, request.offline).also {
                            lastKeyHash = hashcode
                            cachedResult = it
                        }
                    } catch (ex: LicenseException) {
                        // An invalid signature arrives here as LicenseException; it is reported
                        // and mapped to Idle, so the flow keeps emitting.
                        logger.logErrorWithCause("85cde7a886f1be0bd73117b5fe44644d0aa8267ed4888e3bcce5a27236de5831", ex)
                        LicenseResult.Idle
                    }
                }
            }
        }
    }

    private suspend fun parseLicense(bytes: ByteArray): ByteArray {

        // An Invalid result throws, and loadLicense catches that; only a Valid payload is decoded.
        return when (val result = verifySignature.verify(bytes)) {
            is SignatureVerifier.VerificationResult.Invalid -> throw LicenseException("Licence signature invalid.")
            is SignatureVerifier.VerificationResult.Valid -> LicenseDecoder.decode(result.payload)
        }
    }

    class LicenseStateFlow(
        private val upstream: Flow<ActivationState>,
        private val verifier: LicenseVerifier,
    ) : Flow<LicenseResult> {

        override suspend fun collect(collector: FlowCollector<LicenseResult>) {
            upstream.collect(LicenseStateCollector(collector, verifier))
        }

        class LicenseStateCollector(
            private val downstream: FlowCollector<LicenseResult>,
            private val verifier: LicenseVerifier,
        ) : FlowCollector<ActivationState> {

            override suspend fun emit(value: ActivationState) {
                downstream.emit(verifier.loadLicense(value))
            }
        }
    }
}
