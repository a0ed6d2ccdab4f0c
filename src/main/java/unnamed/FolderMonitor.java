package unnamed;

import android.os.Environment;
import android.os.FileObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Watches the folders that real-time protection's option selects (the downloads folder of each
 * storage drive, none while it is off) and tells of each file that is written or moved into them.
 */
public class FolderMonitor {
    public static final int EVENTS = FileObserver.CLOSE_WRITE | FileObserver.MOVED_TO;

    public final ExternalStorageProvider storage;
    public final PublishSubject<FileEvent> files = PublishSubject.create();
    public final List<FileObserver> observers = new ArrayList<>();

    public FolderMonitor(ExternalStorageProvider storage) {
        this.storage = storage;
    }

    /** The option with the folders it selects. */
    public Observable<RtpEvent> select(ScanTargetSettings.ScanTarget option) {
        return Observable.fromCallable(() -> new RtpEvent(option, foldersOf(option)));
    }

    public List<String> foldersOf(ScanTargetSettings.ScanTarget option) {
        List<String> folders = new ArrayList<>();
        if (option == ScanTargetSettings.ScanTarget.DOWNLOADS) {
            for (Object drive : storage.getStorageDrives()) {
                folders.add(new File((String) drive, Environment.DIRECTORY_DOWNLOADS).getPath());
            }
        }
        return folders;
    }

    /** Watches the event's folders in place of those before; false when it selects none. */
    public synchronized boolean accepts(RtpEvent event) {
        for (FileObserver observer : observers) {
            observer.stopWatching();
        }
        observers.clear();
        for (String folder : event.folders) {
            FileObserver observer = new FileObserver(new File(folder), EVENTS) {
                @Override
                public void onEvent(int event, String name) {
                    if (name != null) {
                        onFile(new File(folder, name).getPath());
                    }
                }
            };
            observer.startWatching();
            observers.add(observer);
        }
        return !observers.isEmpty();
    }

    public void onFile(String path) {
        files.onNext(new FileEvent(path, true));
    }

    public Observable<FileEvent> events() {
        return files;
    }

    public synchronized int getFolderCount() {
        return observers.size();
    }
}
