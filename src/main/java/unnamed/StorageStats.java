/*
 * Reports free and total bytes of a file system path through StatFs, with shortcuts for the data
 * directory. Both byte counts return -1 when StatFs cannot read the path.
 */
package unnamed;

import android.os.Environment;
import android.os.StatFs;

public abstract class StorageStats {

	public static long getAvailableBlockCount(StatFs statFs) {
		long availableBlocksLong;
		availableBlocksLong = statFs.getAvailableBlocksLong();
		return availableBlocksLong;
	}

	public static long getBlockCount(StatFs statFs) {
		long blockCountLong;
		blockCountLong = statFs.getBlockCountLong();
		return blockCountLong;
	}

	public static long getBlockSize(StatFs statFs) {
		long blockSizeLong;
		blockSizeLong = statFs.getBlockSizeLong();
		return blockSizeLong;
	}

	public static long getAvailableBytes(String path) {
		long j = -1;
		try {
			StatFs statFs = new StatFs(path);
			// Free bytes are available blocks times block size; for example, 1000 blocks of 4096
			// bytes give 4,096,000. On failure the error is logged and -1 is kept.
			j = getAvailableBlockCount(statFs) * getBlockSize(statFs);
		} catch (Exception e) {
			Logger.getDefaultLogger().tag(StorageStats.class).withThrowable(e).error("");
		}
		return j;
	}

	public static long getDataAvailableBytes() {
		String absolutePath = Environment.getDataDirectory().getAbsolutePath();
		return getAvailableBytes(absolutePath);
	}

	public static long getTotalBytes(String path) {
		long j = -1;
		try {
			StatFs statFs = new StatFs(path);
			// Total size counts all blocks, not only the available ones.
			j = getBlockCount(statFs) * getBlockSize(statFs);
		} catch (Exception e) {
			Logger.getDefaultLogger().tag(StorageStats.class).withThrowable(e).error("");
		}
		return j;
	}

	public static long getDataTotalBytes() {
		String absolutePath = Environment.getDataDirectory().getAbsolutePath();
		return getTotalBytes(absolutePath);
	}
}
