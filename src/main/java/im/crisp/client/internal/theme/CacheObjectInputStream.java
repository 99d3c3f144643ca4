package im.crisp.client.internal.theme;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * Reads the SDK's cached objects, resolving their classes with the SDK's own class loader rather
 * than the one ObjectInputStream would pick on Android.
 */
public final class CacheObjectInputStream extends ObjectInputStream {

    public CacheObjectInputStream(@NonNull InputStream in) throws IOException {
        super(in);
    }

    @Override
    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        try {
            return Class.forName(desc.getName(), false, CacheObjectInputStream.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return super.resolveClass(desc);
        }
    }
}
