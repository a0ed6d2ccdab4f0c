package unnamed

/** Brings the licence in line with the licence server's, now or when the scheduler runs it. */
interface LicenseSyncer {
    @Throws(EcpException::class)
    suspend fun sync(runMode: RunMode = RunMode.RUN_NOW)
}
