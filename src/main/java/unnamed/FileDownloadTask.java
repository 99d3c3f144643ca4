/*
 * AsyncTask that downloads url into target. doInBackground runs download, which yields TRUE after
 * copying the announced length, FALSE on a negative length or any Exception, and null if this task
 * is already in CrashShieldReporter.reportedThrowables or a non-Exception Throwable escapes.
 * onPostExecute passes target to callback only when the result is TRUE. Each level reports its own
 * failures to CrashShieldReporter.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Set;

public final class FileDownloadTask extends AsyncTask {
	public final String url;

	public final File target;

	public final FileCallback callback;

	public FileDownloadTask(String url, File target, FileCallback callback) {
		this.url = url;
		this.target = target;
		this.callback = callback;
	}

	public final Boolean download() {
		Set reported = CrashShieldReporter.reportedThrowables;
		if (!reported.contains(this)) {
			try {
				if (!reported.contains(this)) {
					try {
						try {
							URL url = new URL(this.url);
							// The length comes from a first connection; a negative value, meaning
							// the length is unknown, gives FALSE before any file is written.
							int i = url.openConnection().getContentLength();
							if (i < 0) {
								return Boolean.FALSE;
							}
							DataInputStream dis = new DataInputStream(url.openStream());
							File file = this.target;
							DataOutputStream fos = new DataOutputStream(io.sentry.o.e(new FileOutputStream(file), file));
							byte[] tmpbuf = new byte[8192];
							int remaining = i;
							// Reads at most 8192 bytes at a time and never past the announced
							// length; 20000 bytes, for example, arrive as 8192, 8192 and 3616.
							while (remaining > 0) {
								int n = dis.read(tmpbuf, 0, Math.min(tmpbuf.length, remaining));
								// A stream that ends early throws EOFException, which the catch
								// below turns into FALSE.
								if (n < 0) {
									throw new EOFException();
								}
								fos.write(tmpbuf, 0, n);
								remaining -= n;
							}
							dis.close();
							fos.flush();
							fos.close();
							return Boolean.TRUE;
						} catch (Exception ex) {
							return Boolean.FALSE;
						}
					} catch (Throwable th) {
						CrashShieldReporter.reportCrash(this, th);
						return null;
					}
				}
			} catch (Throwable th) {
				CrashShieldReporter.reportCrash(this, th);
				return null;
			}
		}

		return null;
	}

	@Override
	public Object doInBackground(Object[] params) {
		Set reported = CrashShieldReporter.reportedThrowables;
		if (!reported.contains(this)) {
			try {
				if (!reported.contains(this)) {
					try {
						return this.download();
					} catch (Throwable th) {
						CrashShieldReporter.reportCrash(this, th);
						return null;
					}
				}
			} catch (Throwable th) {
				CrashShieldReporter.reportCrash(this, th);
				return null;
			}
		}

		return null;
	}

	@Override
	public void onPostExecute(Object result) {
		Set reported = CrashShieldReporter.reportedThrowables;
		if (reported.contains(this))
			return;

		// Each level reports its own failure; a failing report falls through to the enclosing level.
		try {
			if (reported.contains(this))
				return;

			try {
				// A null result, from a skipped or failed download, fails to unbox here, and the
				// outer catch reports that failure.
				boolean downloaded = (Boolean) result;
				if (reported.contains(this))
					return;

				try {
					if (reported.contains(this) || !downloaded)
						return;

					try {
						FileCallback fileCallback = this.callback;
						fileCallback.accept(this.target);
					} catch (Throwable th) {
						CrashShieldReporter.reportCrash(this, th);
					}
				} catch (Throwable th) {
					CrashShieldReporter.reportCrash(this, th);
				}
			} catch (Throwable th) {
				CrashShieldReporter.reportCrash(this, th);
			}
		} catch (Throwable th) {
			CrashShieldReporter.reportCrash(this, th);
		}
	}
}
