/*
 * Builds the outbound request for a visitor file upload. buildFromUri asks the ContentResolver for
 * the file's display name and size, plus its MIME type when no type is forced, and then creates
 * the event with an ID based on the current time. Sender, file info and ID are the payload fields;
 * uri, size and a URL stored later through setUrl stay on the object for local use. Java
 * serialization writes the object as one UTF string of Gson JSON, and readObject parses it back
 * with the same provider.
 */
package im.crisp.client.internal.network.events.outbound;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.internal.base.EventPayload;
import im.crisp.client.internal.serialization.GsonProvider;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.Date;

public final class BucketUrlUploadGenerateEvent extends EventPayload implements Serializable
{
    static final long serialVersionUID = 1L;

    public static final String EVENT_NAME = "bucket:url:upload:generate";

    /**
     * Who is sending the event: the visitor.
     */
    @SerializedName("from")
    private @NonNull String sender;

    /**
     * The information of the file being uploaded.
     */
    @SerializedName("file")
    private @NonNull FileInfo file;

    /**
     * Unique ID of the upload.
     */
    @SerializedName("id")
    private @NonNull String uploadId;

    /**
     * Content URI the file was read from, kept for the caller.
     */
    @SerializedName("uri")
    private transient @NonNull Uri uri;

    /**
     * Null until setUrl is called.
     */
    @SerializedName("url")
    private transient URL url;

    /**
     * File size in bytes from the MediaStore SIZE column, read as an int.
     */
    @SerializedName("size")
    private transient int size;

    private BucketUrlUploadGenerateEvent(
            @NonNull Uri uri,
            @NonNull String name,
            @NonNull String type,
            int size
    )
    {
        this.eventName = EVENT_NAME;

        // The sender is always the literal "visitor".
        this.sender = "visitor";
        this.file = new FileInfo(name, type);
        // Current epoch milliseconds as a decimal string, so two events built in the same
        // millisecond share an ID.
        this.uploadId = Long.toString(new Date().getTime());

        // Transient fields, kept out of the serialized event
        this.uri = uri;
        this.size = size;
    }

    //region Construction

    public static @Nullable BucketUrlUploadGenerateEvent createImageEvent(
            @NonNull Context context,
            @NonNull Uri uri
    )
    {
        // Forces image/jpeg whatever the real format, so the MIME_TYPE column is not queried.
        return buildFromUri(context, uri, "image/jpeg");
    }

    public static @Nullable BucketUrlUploadGenerateEvent createGenericEvent(
            @NonNull Context context,
            @NonNull Uri uri
    )
    {
        // A null type makes buildFromUri read the MIME type from the content provider.
        return buildFromUri(context, uri, null);
    }

    //endregion

    //region Object serialization

    @SuppressWarnings("WeakerAccess")
    private void readObject(ObjectInputStream ois) throws IOException, JsonParseException
    {
        // Parses with the same Gson provider that writeObject uses, then copies the fields across.
        BucketUrlUploadGenerateEvent obj = GsonProvider.getGsonWithTransient().fromJson(ois.readUTF(), BucketUrlUploadGenerateEvent.class);

        this.file = obj.file;
        this.sender = obj.sender;
        this.uploadId = obj.uploadId;

        this.uri = obj.uri;
        this.url = obj.url;
        this.size = obj.size;
    }

    @SuppressWarnings("WeakerAccess")
    private void writeObject(ObjectOutputStream oos) throws IOException
    {
        oos.writeUTF(GsonProvider.getGsonWithTransient().toJson(this));
    }

    //endregion

    //region Getters

    public @NonNull String getUploadId()
    {
        return this.uploadId;
    }

    public @NonNull String getFileType()
    {
        return FileInfo.getType(this.file);
    }

    public String getFileName()
    {
        return FileInfo.getName(this.file);
    }

    public int getSize()
    {
        return this.size;
    }

    public @NonNull Uri getUri()
    {
        return this.uri;
    }

    public URL getUrl()
    {
        return this.url;
    }

    //endregion

    //region Methods

    private static @Nullable BucketUrlUploadGenerateEvent buildFromUri(
            @NonNull Context context,
            @NonNull Uri uri,
            String type
    )
    {
        // Logs the full URI at debug level before the query.
        Crisp.log(Logger.Level.DEBUG, "UPLOAD", uri.toString());

        // MIME_TYPE is queried only when no type was forced.
        String[] columns = type != null
                ? new String[] {MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE}
                : new String[] {MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE};

        ContentResolver resolver = context.getContentResolver();
        // try-with-resources closes the cursor; a null cursor from query is allowed and is simply
        // not closed.
        try (Cursor cursor = resolver.query(uri, columns, null, null, null))
        {
            try
            {
                // Only exactly one row produces an event; a null cursor, zero rows or several rows
                // fall through to the null return.
                if (cursor != null && cursor.getCount() == 1)
                {
                    if (cursor.moveToFirst())
                    {
                        // getColumnIndexOrThrow throws IllegalArgumentException if a column is
                        // missing; the catch below logs it, and the method then returns null.
                        String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
                        if (type == null)
                            type = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE));
                        int size = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));

                        // Bytes are divided by 1000 twice for the log, so 2_500_000 bytes logs as
                        // 2.5MB.
                        Crisp.log(Logger.Level.DEBUG, "UPLOAD", "(name: " + name + ", mimeType: " + type + ", size: " + (size / 1_000f / 1_000f) + "MB)");

                        return new BucketUrlUploadGenerateEvent(uri, name, type, size);
                    }
                }
            }
            catch (IllegalArgumentException exc)
            {
                Crisp.logException("Crisp", exc);
            }
        }

        return null;
    }

    public void setUrl(@NonNull URL url)
    {
        this.url = url;
    }

    //endregion

    // region Inner Structures

    /**
     * Inner structure representing the file being uploaded.
     */
    public static final class FileInfo
    {
        @SerializedName("name")
        private final @NonNull String name;

        @SerializedName("type")
        private final @NonNull String type;

        private FileInfo(@NonNull String name, @NonNull String type)
        {
            this.name = name;
            this.type = type;
        }

        /**
         * Static accessors take the instance as an argument, and each returns the field unchanged.
         */
        public static String getName(FileInfo i)
        {
            return i.name;
        }

        public static String getType(FileInfo i)
        {
            return i.type;
        }
    }

    //endregion
}
