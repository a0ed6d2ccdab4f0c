/*
 * Takes an exclusive lock on a named file under the app's files directory, so that cooperating
 * processes can serialize their work. acquire blocks until the lock is held. On failure it returns
 * null instead of throwing, after releasing or closing whatever it had already opened. release
 * frees the lock and closes the channel.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

public class CrossProcessLock {
   public final FileChannel channel;
   public final FileLock lock;
   public static CrossProcessLock acquire(Context context, String fileName) {
      FileChannel channel = null;
      FileLock lock = null;
      Throwable error;

      try {
         File file = new File(context.getFilesDir(), fileName);
         channel = (new RandomAccessFile(file, "rw")).getChannel();
         // lock() with no arguments covers the whole file and blocks while another process holds
         // it. It throws OverlappingFileLockException if this JVM already holds an overlapping
         // lock.
         lock = channel.lock();
         return new CrossProcessLock(channel, lock);
      } catch (Error | IOException | OverlappingFileLockException e) {
         error = e;
      }

      Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error);
      if (lock != null) {
         try {
            lock.release();
         } catch (IOException ignored) {
         }
      }

      if (channel != null) {
         try {
            channel.close();
         } catch (IOException ignored) {
         }
      }

      return null;
   }

   public CrossProcessLock(FileChannel channel, FileLock lock) {
      this.channel = channel;
      this.lock = lock;
   }

   public void release() {
      try {
         this.lock.release();
         this.channel.close();
      } catch (IOException e) {
         Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
      }
   }
}
