/*
 * Models a file attached to a chat message as a name, a MIME type and a URL, serialized with Gson,
 * and converts it to and from the public FileContent type. Conversion from the external form
 * parses the URL string and yields null after logging on failure, so callers must handle a missing
 * attachment. The MIME type decides whether the file counts as an image: it is lowercased and
 * checked against a fixed list built from the nested enum.
 */
package im.crisp.client.internal.message;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.external.data.message.content.Content;
import im.crisp.client.external.data.message.content.FileContent;
import im.crisp.client.internal.ui.LinkOpener;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * File message content.
 */
public final class Attachment extends MessageContent {

    @SerializedName("name")
    @NonNull
    private String name;
    @SerializedName("type")
    @NonNull
    private String type;
    @SerializedName("url")
    @NonNull
    private URL url;

    public Attachment(@NonNull String name, @NonNull String type, @NonNull URL url) {
        this.name = name;
        this.type = type;
        this.url = url;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public URL getUrl() {
        return url;
    }

    /**
     * Returns null rather than throwing when the URL string is malformed, so the content is
     * dropped and the error is only logged.
     */
    public static Attachment fromExternal(@NonNull FileContent external) {
        String stringURL = external.getURL();
        try {
            return new Attachment(external.getName(), external.getType(), new URL(stringURL));
        } catch (MalformedURLException exception) {
            Crisp.log(
                    Logger.Level.ERROR,
                    "Crisp",
                    "File message: unable to parse url " + stringURL + ". Ignoring..."
            );
            return null;
        }
    }

    @NonNull
    @Override
    public Content toContent() {
        // The external constructor takes its arguments in the order name, url string, type, which
        // differs from this class's constructor order.
        return new FileContent(name, url.toExternalForm(), type);
    }

    public void openUrl(@NonNull Context context) {
        // Passes the URL's string form to LinkOpener with the caller's context.
        LinkOpener.openLink(context, url.toExternalForm());
    }

    /**
     * @return <i>true</i> if the mime type is one of the supported image types, and <i>false</i> in other case.
     */
    public boolean isImage() {
        // Lowercasing with Locale.ROOT lets a type such as IMAGE/PNG match "image/png". A type
        // missing from the list, for example image/webp, returns false.
        return Attachment.SUPPORTED_IMAGE_TYPES.contains(type.toLowerCase(Locale.ROOT));
    }

    public static final String DEFAULT_MIME_TYPE = "image/jpeg";

    /**
     * Each enum value is listed by hand, so a value added to ImageType counts as an image only if
     * it is also added here.
     */
    private final static List<String> SUPPORTED_IMAGE_TYPES = Arrays.asList(
            ImageType.getMimeType(ImageType.BMP),
            ImageType.getMimeType(ImageType.XBMP),
            ImageType.getMimeType(ImageType.GIF),
            ImageType.getMimeType(ImageType.XICON),
            ImageType.getMimeType(ImageType.JPG),
            ImageType.getMimeType(ImageType.JPEG),
            ImageType.getMimeType(ImageType.PNG),
            ImageType.getMimeType(ImageType.TIFF)
    );

    /**
     * <p>Supported image types.</p>
     */
    public enum ImageType {
        BMP("image/bmp"),
        XBMP("image/x-bitmap"),
        GIF("image/gif"),
        XICON("image/x-icon"),
        JPG("image/jpg"),
        JPEG("image/jpeg"),
        PNG("image/png"),
        TIFF("image/tiff");

        private final String mimeType;

        ImageType(String mimeType) {
            this.mimeType = mimeType;
        }

        /**
         * <p>Allows to get mime type of the image container.</p>
         *
         * @param container image container.
         * @return mime type that is responsible for it, e.g. <i>image/gif</i>.
         */
        public static String getMimeType(ImageType container) {
            return container.mimeType;
        }
    }
}
