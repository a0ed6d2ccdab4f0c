/*
 * Lists storage drive paths and finds a removable volume. getStorageDrives gathers the primary
 * external path and the StorageLocator's paths into an ordered set with no duplicates.
 * getOtherDrives removes the primary path from that result, and getRemovableVolume queries the
 * system StorageManager directly.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class ExternalStorageProvider implements BrowserConfigurationsProvider {

	public final Context context;

	public final StorageLocator locator;

	public ExternalStorageProvider(Context context, StorageLocator storageLocator) {
		this.context = context;
		this.locator = storageLocator;
	}

	public List getOtherDrives() {
		Set storageDrives = this.getStorageDrives();
		List otherDrives = new LinkedList<>(storageDrives);
		String externalDir = BuildInfo.getPrimaryExternalPath();
		if (!StringUtils.isNullOrEmpty(externalDir)) {
			// Because the source is a set, removing the one entry equal to the primary path leaves
			// no other copy of it.
			otherDrives.remove(externalDir);
		}
		return otherDrives;
	}

	public StorageVolume getRemovableVolume() {
		StorageVolume removableVolume = null;
		try {
			Iterator iterator = this.getStorageManager().getStorageVolumes().iterator();
			while (iterator.hasNext()) {
				StorageVolume volume = (StorageVolume)iterator.next();
				// The first removable volume in StorageManager order wins; null is returned when
				// none is removable or when the lookup throws, and the throwable is logged.
				if (volume.isRemovable()) {
					removableVolume = volume;
					break;
				}
			}
		} catch (Throwable th) {
			Logger.getDefaultLogger().tag(this.getClass()).withThrowable(th).error("");
		}
		return removableVolume;
	}

	public Set<String> getStorageDrives() {
		Tracer.Section section = Tracer.Section.CORE;
		Tracer.begin(section, "getStorageDrives");
		// LinkedHashSet keeps insertion order, with the primary path first, and drops paths that
		// several locator sources report twice.
		LinkedHashSet externalStorageDrives = new LinkedHashSet();
		String externalPath = BuildInfo.getPrimaryExternalPath();
		if (!StringUtils.isNullOrEmpty(externalPath)) {
			externalStorageDrives.add(externalPath);
			if (Build.VERSION.SDK_INT >= 30) {
				externalStorageDrives.addAll(this.locator.getVolumePaths());
			} else {
				externalStorageDrives.addAll(this.locator.getLegacyVolumePaths());
			}
			externalStorageDrives.addAll(this.locator.getSecondaryPaths());
			// Fallback paths are added only while the set holds fewer than two entries, for
			// example when only the primary path was found.
			if (externalStorageDrives.size() < 2) {
				externalStorageDrives.addAll(this.locator.getFallbackPaths());
			}
		} else {
			// Without a primary path nothing else is gathered and an empty set is returned; the
			// exception is handed to the reporter, not thrown.
			Logger.getDefaultReporter().tag(this.getClass()).withThrowable(new Exception("Missing primary external storage directory!"));
		}
		Tracer.end(section, "getStorageDrives");
		return externalStorageDrives;
	}

	public final StorageManager getStorageManager() {
		return (StorageManager)this.context.getSystemService("storage");
	}
}
