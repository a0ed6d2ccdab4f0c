package unnamed;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.RandomAccessFile;

public abstract class LogFileUtils {

	/**
	 * Returns 0 when the file is null, missing or unreadable; read errors are logged, never
	 * thrown.
	 */
	public static int countLines(File logsFile) {
		int lineNumber = 0;
		if (null != logsFile && logsFile.exists()) {
			try (LineNumberReader lineNumberReader = new LineNumberReader(new FileReader(logsFile))) {
				// Skipping to the end makes the reader consume every line, so getLineNumber then
				// holds the number of lines read.
				lineNumberReader.skip(Long.MAX_VALUE);
				lineNumber = lineNumberReader.getLineNumber();
			} catch (IOException exception) {
				Logger3.getInstance()
					.forClass(LogFileUtils.class)
					.withThrowable(exception)
					.error("loadLogRecordsCount() - unable to open logs file!");
			} catch (Exception exception) {
				Logger3.getInstance()
					.forClass(LogFileUtils.class)
					.withThrowable(exception)
					.error("loadLogRecordsCount() failed!");
			}
		}
		return lineNumber;
	}

	/**
	 * Removes the first lines from the file: the data after them is copied
	 * block by block to the start of the file, which is then truncated.
	 *
	 * @param logsFile   - the source file {@link File}
	 * @param linesCount - lines to be removed
	 */
	public static void removeFirstLines2(File logsFile, int linesCount) {
		try (RandomAccessFile randomAccessFile = new RandomAccessFile(logsFile, "rw")) {
			// logical pointer to OVERWRITE bytes to
			long bytesToWriteAt = randomAccessFile.getFilePointer();
			// skips least recent data
			for (int i = 0; i < linesCount; i++) {
				// readLine works on raw bytes and stops at end of file, so a linesCount beyond the
				// file's lines truncates the file to empty; zero or negative skips nothing.
				randomAccessFile.readLine();
			}
			// logical pointer to READ data from here
			long dataToReadFrom = randomAccessFile.getFilePointer();

			final int BUFSIZE = 1024;
			byte[] buffer = new byte[BUFSIZE];
			int bytesReadCount;
			// The write position never passes the read position, so each block lands on bytes
			// already copied or skipped. Example: "a\nbb\n" with linesCount 1 copies 3 bytes from
			// offset 2 to offset 0, then truncates to 3.
			while (-1 != (bytesReadCount = randomAccessFile.read(buffer))) {
				// go to the write position
				randomAccessFile.seek(bytesToWriteAt);
				// copy the block to the write position
				randomAccessFile.write(buffer, 0, bytesReadCount);
				// move pointers holders by count of saved bytes
				bytesToWriteAt += bytesReadCount;
				dataToReadFrom += bytesReadCount;
				// go back to the read position
				randomAccessFile.seek(dataToReadFrom);
			}
			// truncates file to new size
			randomAccessFile.setLength(bytesToWriteAt);
		} catch (IOException exception) {
			Logger3.getInstance().forClass(LogFileUtils.class).withThrowable(exception).error("removeFirstLines() failed!");
		}
	}
}
