/*
 * Callable that does one of three jobs, picked by kind. Kind 0 loads a JSON file from app-private
 * storage into a TaskResult. Kind 1 delegates to a ResultProvider. Any other kind returns the
 * stored object cast as an AssetFileDescriptor.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class FileReadTask implements Callable {
    public final int kind;
    public final Object source;

    public FileReadTask(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                JsonFileStore store = (JsonFileStore) this.source;
                // Locks on the store, so concurrent reads of the same store run one at a time.
                synchronized (store) {
                    FileInputStream fileInputStream = null;
                    try {
                        fileInputStream = store.context.openFileInput(store.fileName);
                        // The buffer is sized from available() and filled with a single read call.
                        byte[] bytes = new byte[fileInputStream.available()];
                        fileInputStream.read(bytes, 0, bytes.length);
                        String string = new String(bytes, "UTF-8");
                        TaskResult result = TaskResult.fromJson(new JSONObject(string));
                        fileInputStream.close();
                        return result;
                    } catch (FileNotFoundException | JSONException unused) {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                        return null;
                    } catch (Throwable t) {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                        throw t;
                    }
                }
            case 1:
                return ((ResultProvider) this.source).compute();
            default:
                return (AssetFileDescriptor) this.source;
        }
    }
}
