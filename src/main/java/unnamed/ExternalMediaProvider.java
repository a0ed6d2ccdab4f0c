package unnamed;

import android.content.Context;
import android.content.UriPermission;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The external media that are mounted now: the removable storage volumes, each with the URI of the
 * access that the user granted to it, if any.
 */
public class ExternalMediaProvider {
    public final Context context;

    public ExternalMediaProvider(Context context) {
        this.context = context;
    }

    public Single<List<ExternalMediaItem>> getMediaList() {
        return Single.fromCallable(this::mountedMedia).subscribeOn(Schedulers.io());
    }

    /** Android tells the volumes' folders from version 11 (API 30) on; before it, none are listed. */
    public final List<ExternalMediaItem> mountedMedia() {
        List<ExternalMediaItem> media = new ArrayList<>();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return media;
        }
        for (StorageVolume volume : context.getSystemService(StorageManager.class).getStorageVolumes()) {
            File directory = volume.getDirectory();
            if (volume.isRemovable() && !volume.isPrimary() && directory != null
                    && Environment.MEDIA_MOUNTED.equals(volume.getState())) {
                media.add(new ExternalMediaItem(directory.getPath(), volume, grantedUri(volume)));
            }
        }
        return media;
    }

    public final String grantedUri(StorageVolume volume) {
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            if (volume.getUuid() != null && permission.getUri().toString().contains(volume.getUuid())) {
                return permission.getUri().toString();
            }
        }
        return null;
    }
}
