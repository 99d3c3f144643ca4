/*
 * Uploads the content behind a content Uri to a URL with an HTTP PUT on a background thread, then
 * reports the outcome to a listener on the main thread. doInBackground opens the local stream
 * through the context's content resolver and copies it in chunks into the request body. It returns
 * either the server's response code or one of the class's own status codes. onPostExecute treats
 * only 200 as success and passes any other code to onError, while onCancelled reports
 * STATUS_CANCELLED. Context and listener are weakly held, so a task whose owner was collected ends
 * with STATUS_NO_CONTEXT or reports to no one.
 */
package im.crisp.client.internal.network;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

import im.crisp.client.external.Crisp;
import im.crisp.client.internal.theme.UserAgentProvider;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * {@link AsyncTask} that performs a file upload for a local file.
 * <p>
 * Invoke {@link #execute(Object[])} to launch the upload, {@link #cancel(boolean)} to abort.
 */
public class FileUploadTask extends AsyncTask<Void, Void, Integer> {
    // ---------------------------------------
    // --- Internal constants and events ----
    // ---------------------------------------

    public static final int HTTP_OK = 200;
    /**
     * Default result, returned when the local content can't be opened or the content resolver
     * gives a null stream.
     */
    public static final int HTTP_NOT_FOUND = 404;
    /**
     * Returned before any stream or connection is opened, when the weakly held context has already
     * been collected.
     */
    public static final int STATUS_NO_CONTEXT = 452;
    /**
     * Returned when cancel stops the copy loop, and reported by onCancelled.
     */
    public static final int STATUS_CANCELLED = 499;
    /**
     * Returned when opening the connection, writing the body or reading the response throws an
     * IOException or IllegalStateException.
     */
    public static final int STATUS_ERROR = 512;
    private static final int BUFFER_SIZE = 1024 * 1024; // 1 MiB

    // ------------------------------------
    // --- Variables and initialisation ---
    // ------------------------------------

    private final WeakReference<Context> context;
    /**
     * Weakly held so a pending upload does not keep its listener alive; if it is collected, the
     * result is dropped.
     */
    private final WeakReference<UploadListener> listener;
    private final Uri uri;
    private final URL url;
    /**
     * Sent as the Content-Length header and never compared with the number of bytes actually
     * copied.
     */
    private final int contentLength;
    private final String contentType;

    public FileUploadTask(@NonNull Context context, @NonNull Uri uri, @NonNull URL url, @NonNull String contentType, int contentLength, @NonNull UploadListener listener) {
        this.context = new WeakReference<>(context);
        this.uri = uri;
        this.url = url;
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public Integer doInBackground(Void... arguments) {
        // Starts as 404 so that each early return for missing local content reports not found.
        int status = HTTP_NOT_FOUND;
        Context ctx = this.context.get();
        if (ctx == null) {
            return STATUS_NO_CONTEXT;
        }

        InputStream in = null;
        OutputStream out = null;
        HttpURLConnection connection = null;
        try {
            // The inner try maps a failure to open the local content to 404; the outer catch keeps
            // 404 for the same exceptions thrown later.
            try {
                in = ctx.getContentResolver().openInputStream(uri);
            } catch (FileNotFoundException | SecurityException e) {
                // Local file not found (bad path / attachment removed)
                return status;
            }

            if (in == null) {
                // Likely resource not found
                return status;
            }

            connection = (HttpURLConnection) url.openConnection();
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("PUT");
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Content-Disposition", "attachment");
            connection.setRequestProperty("Content-Length", Integer.toString(contentLength));
            connection.setRequestProperty("Content-Type", contentType);
            connection.setRequestProperty("User-Agent", UserAgentProvider.getUserAgent());

            // Getting the output stream connects to the server; a failure here lands in the
            // IOException branch as STATUS_ERROR.
            out = connection.getOutputStream();
            // The stream is copied in chunks of up to 1 MiB, each read waiting for data, whatever
            // available() reports.
            byte[] buffer = new byte[BUFFER_SIZE];
            int read = in.read(buffer, 0, BUFFER_SIZE);
            // The loop ends at the end of the stream, when a read returns -1, or when the task is
            // cancelled between chunks.
            while (read > 0 && !isCancelled()) {
                out.write(buffer, 0, read);
                read = in.read(buffer, 0, BUFFER_SIZE);
            }
            out.flush();

            // Once cancelled, the response is never read: for example, a cancel after three chunks
            // yields 499 whatever the server would have answered.
            status = isCancelled() ? STATUS_CANCELLED : connection.getResponseCode();
        } catch (FileNotFoundException | SecurityException e) {
            // Keep the not found status
        } catch (IOException | IllegalStateException e) {
            // Upload failed
            status = STATUS_ERROR;
        } finally {
            // Each resource is closed only if it was created, so an early return after a null
            // stream skips the stream and connection; close failures are logged and leave the
            // status unchanged.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Crisp.logException("Crisp", e);
                }
            }

            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    Crisp.logException("Crisp", e);
                }
            }

            if (connection != null) {
                // Disconnecting last, after both streams are closed, releases the connection.
                connection.disconnect();
            }
        }

        return status;
    }

    @Override
    public void onPostExecute(Integer result) {
        // get() returns null once the listener has been collected, and then the result is silently
        // dropped.
        UploadListener uploadListener = this.listener != null ? this.listener.get() : null;
        if (uploadListener != null) {
            // The boxed result is unboxed, and only exactly 200 counts as success, so 201 or 204
            // also go to onError.
            if (result == HTTP_OK) {
                uploadListener.onSuccess();
            } else {
                uploadListener.onError(result);
            }
        }
    }

    @Override
    public void onCancelled() {
        // AsyncTask runs this instead of onPostExecute after cancel, so the listener gets 499
        // however far the copy had gone.
        UploadListener uploadListener = this.listener != null ? this.listener.get() : null;
        if (uploadListener != null) {
            uploadListener.onError(STATUS_CANCELLED);
        }
    }

    /**
     * Both callbacks run on the main thread, from onPostExecute or onCancelled.
     */
    public interface UploadListener {
        void onSuccess();

        void onError(int status);
    }
}
