package im.crisp.client.internal.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

/**
 * Takes a picture with the camera app into the given uri, and gives that uri back once the photo
 * is taken ({@link Uri#EMPTY} when the camera was left without one). The uri is kept, so that a
 * contract rebuilt after recreation can still give it back.
 */
public final class TakePictureContract extends ActivityResultContract<Uri, Uri> {

    private static final String IMAGES_FOLDER = "crisp_sdk_images";
    private static final String AUTHORITY_SUFFIX = ".crisp.fileprovider";

    private Uri imageUri;

    public TakePictureContract() {
        this(null);
    }

    public TakePictureContract(@Nullable Uri imageUri) {
        this.imageUri = imageUri;
    }

    @Nullable
    public Uri getImageUri() {
        return imageUri;
    }

    /**
     * A new file in the app's cache for the photo, shared through the library's file provider, or
     * null when it can't be made.
     */
    @Nullable
    public static Uri createImageUri(@NonNull Context context) {
        try {
            File folder = new File(context.getCacheDir(), IMAGES_FOLDER);
            if (!folder.isDirectory() && !folder.mkdirs()) {
                return null;
            }
            File file = File.createTempFile("IMG_", ".jpg", folder);
            return FileProvider.getUriForFile(context, context.getPackageName() + AUTHORITY_SUFFIX, file);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Uri input) {
        imageUri = input;
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, input)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Override
    public Uri parseResult(int resultCode, @Nullable Intent intent) {
        return resultCode == Activity.RESULT_OK ? imageUri : Uri.EMPTY;
    }
}
