/*
 * Appends downloaded bytes to the worker's file path; the stream opens in append mode so a resumed
 * download continues after the existing bytes.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

final class TempFileWriter {
	final DownloadWorker owner;
	private FileOutputStream output;

	public TempFileWriter(DownloadWorker downloadworker) {
		super();
		owner = downloadworker;
		try {
			output = new FileOutputStream(owner.filePath, true);
		} catch (FileNotFoundException filenotfoundexception) {
			filenotfoundexception.printStackTrace();
		}
	}

	public synchronized int write(byte buffer[], int i, int j)
			throws IOException {
		output.write(buffer, i, j);
		// Returns the requested length, since FileOutputStream.write writes all of it or throws.
		return j;
	}

	public void close() {
		try {
			output.close();
		} catch (Exception exception) {
		}
	}

}
