package unnamed

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

/** Whether the device is rooted: an su binary in one of the usual places. Checked once, off the main thread. */
class RootUtils {

    private val rooted: Single<Boolean> =
        Single.fromCallable { SU_PATHS.any { File(it).exists() } }.subscribeOn(Schedulers.io()).cache()

    fun isDeviceRootedOnce(): Single<Boolean> = rooted

    companion object {
        private val SU_PATHS = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/xbin/su", "/data/local/bin/su")
    }
}
