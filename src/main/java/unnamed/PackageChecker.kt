/*
 * Suspends to check a package by name, yielding its LoginStatus.
 */
package unnamed

internal interface PackageChecker {
    suspend fun checkPackage(packageName: String): LoginStatus
}
