package unnamed;

import com.alipay.android.app.util.FileDownloader;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Fetches the URL into filePath by appending, resuming from the downloaded offset when progress is
 * on or a request is retried. The fields are read from other threads without locking.
 */
public final class DownloadWorker implements Runnable {
	private volatile boolean finished;
	private long total;
	private long downloaded;
	private String url;
	private FileDownloader owner;
	String filePath;

	public DownloadWorker(String downloadUrl, String path, FileDownloader filedownloader) {
		finished = false;
		url = downloadUrl;
		filePath = path;
		owner = filedownloader;
	}

	public final long getDownloaded() {
		return downloaded;
	}

	public final void setDownloaded(long l) {
		downloaded = l;
	}

	public final long getTotal() {
		return total;
	}

	public final void setTotal(long l) {
		total = l;
	}

	public final boolean isFinished() {
		return finished;
	}

	public final void markFinished() {
		finished = true;
	}

	public void run() {
		// With progress on, there is nothing to fetch unless a positive total is still short;
		// otherwise it just marks itself finished.
		if (!owner.showProgress()
				|| total > 0L && downloaded < total) {
			TempFileWriter tempfilewriter = new TempFileWriter(
					this);
			do {
				if (finished)
					break;
				InputStream inputstream = null;
				int statusCode = 0;
				try {
					HttpGet httpget = new HttpGet(
							url);
					HttpClient httpclient = new DefaultHttpClient();
					if (owner.showProgress() || downloaded > 0L) {
						// Asks only for the missing bytes, e.g. bytes=1024-4096 after 1024 of
						// 4096, or bytes=1024- on a retry when the size is unknown.
						httpget.addHeader("Range", (new StringBuilder(
								"bytes=")).append(downloaded).append("-")
								.append(owner.showProgress() ? String.valueOf(total) : "").toString());
					}
					HttpResponse httpresponse = httpclient
							.execute(httpget);
					statusCode = httpresponse.getStatusLine().getStatusCode();
					// Any 2xx code up to 207 counts as readable; everything else ends the
					// download.
					switch (statusCode) {
					case 200:
						// the whole file again after bytes were written: the partial file is
						// dropped and the download ends, as appending it would corrupt the file
						if (downloaded > 0L) {
							FileDownloader.deleteTempFile(owner);
							finished = true;
							break;
						}
					case 201:
					case 202:
					case 203:
					case 204:
					case 205:
					case 206:
					case 207:
						inputstream = httpresponse.getEntity()
								.getContent();
						break;

					default:
						finished = true;
						break;
					}
				} catch (IOException ioexception) {
					ioexception.printStackTrace();
					finished = true;
				} catch (Exception exception) {
					finished = true;
				}
				if (inputstream != null)
					try {
						// stopped from elsewhere while the request was running
						if (finished)
							break;
						byte buffer[] = new byte[1024];
						int read = 0;
						do {
							read = inputstream.read(buffer, 0, buffer.length);
							if (read != -1) {
								// The count grows by bytes written, not bytes read, so it tracks
								// the file length.
								downloaded += tempfilewriter.write(buffer, 0,
										read);
								owner.writeTempFile();
							}
							boolean withinRange = true;
							if (owner.showProgress())
								withinRange = downloaded < total;
							// Stops on an outside stop, a full range or end of stream.
							if (finished || !withinRange || read <= -1)
								break;
						} while (true);
						// Without progress the size is known once the whole body has arrived.
						if (read <= -1 && !owner.showProgress())
							total = downloaded;
						finished = true;
					} catch (SocketTimeoutException sockettimeoutexception) {
						// a timeout after a response was received starts a new request
						if (statusCode == 0)
							finished = true;
						if (inputstream != null)
							try {
								inputstream.close();
							} catch (Exception closeException) {
							}
						continue;
					} catch (IOException ioexception) {
						finished = true;
						if (inputstream != null)
							try {
								inputstream.close();
							} catch (Exception closeException) {
							}
						continue;
					} catch (Exception exception) {
						finished = true;
					} finally {
						if (inputstream != null)
							try {
								inputstream.close();
							} catch (Exception closeException) {
							}
					}
				if (finished)
					break;
			} while (true);
			// Closed once after all attempts so every retry appends to the same stream.
			tempfilewriter.close();
		} else {
			finished = true;
		}
	}
}
