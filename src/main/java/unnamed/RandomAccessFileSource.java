/*
 * Adapts a RandomAccessFile to the f13 base with close, sync, positioned read, length and
 * positioned write. Every method is synchronized on this object, because each read and write first
 * seeks and then transfers; unsynchronized calls from two threads would move the shared file
 * pointer under each other. Failures are rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class RandomAccessFileSource extends f13 {
   public final RandomAccessFile file;
   public RandomAccessFileSource(boolean readWrite, RandomAccessFile randomAccessFile) {
      super(readWrite);
      bl4.f(randomAccessFile, "randomAccessFile");
      this.file = randomAccessFile;
   }

   @Override
   public synchronized void i() {
      try {
         this.file.close();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public synchronized void k() {
      try {
         // Forces data written through this descriptor out to the storage device.
         this.file.getFD().sync();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public synchronized int m(long fileOffset, byte[] array, int arrayOffset, int byteCount) {
      try {
         bl4.f(array, "array");
         this.file.seek(fileOffset);
         int bytesRead = 0;

         // The loop is needed because a single read may return fewer bytes than requested. The
         // method returns -1 only if end of file comes before any byte. For example, asking for 10
         // bytes with 4 left returns 4.
         while (bytesRead < byteCount) {
            int read = this.file.read(array, arrayOffset + bytesRead, byteCount - bytesRead);
            if (read == -1) {
               if (bytesRead == 0) {
                  return -1;
               }
               break;
            }

            bytesRead += read;
         }

         return bytesRead;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public synchronized long n() throws IOException {
      return this.file.length();
   }

   @Override
   public synchronized void o(long fileOffset, byte[] array, int arrayOffset, int byteCount) {
      try {
         bl4.f(array, "array");
         this.file.seek(fileOffset);
         this.file.write(array, arrayOffset, byteCount);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
