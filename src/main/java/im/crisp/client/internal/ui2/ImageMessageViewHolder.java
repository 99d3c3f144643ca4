package im.crisp.client.internal.ui2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import im.crisp.client.R;
import im.crisp.client.internal.message.ErrorInfo;

import java.util.Objects;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Provides the view and behavior for an image message within a chat message.
 *
 */
final class ImageMessageViewHolder extends MessageHolder {

  /**
   * {@link AppCompatImageView} component to render the image.
   */
  private final AppCompatImageView imageView;

  /**
   * The loaded image encapsulated in an {@link ErrorInfo}.
   */
  private ErrorInfo image;

  /**
   * Constructs a new ViewHolder to hold a row of message view.
   *
   * @param itemView Layout view
   */
  public ImageMessageViewHolder(@NonNull View itemView) {
    super(itemView);
    this.imageView = itemView.findViewById(R.id.crisp_sdk_image_message);
    applyTheme(itemView.getContext());
  }

  /**
   * Loads the provided image into the image component, or clears the component
   * when there is no image URL.
   *
   * @param image Image representation
   */
  public void bind(ErrorInfo image) {
    final RequestManager glide = Glide.with(itemView);

    // A missing image or URL clears the view, so a reused row never shows an earlier message's
    // picture.
    if (image == null || image.getUrl() == null) {
      clearImage(glide);
    } else {
      loadImage(image, glide);
    }
  }

  /**
   * Loads the {@link #image} into {@link #imageView}.
   *
   * @param image The image to set
   * @param glide Manages the load requests
   */
  private void loadImage(@NonNull ErrorInfo image,
                         @NonNull RequestManager glide) {
    // Cleared first so the previous picture and the image field do not linger while the new load
    // runs.
    clearImage(glide);
    this.image = image;
    // bind already checked getUrl() for null, so requireNonNull holds here.
    glide
            .load(Objects.requireNonNull(this.image.getUrl()).toExternalForm())
            .optionalCenterCrop()
            .into(imageView);
  }

  /**
   * Clears an image loaded into {@link #imageView}.
   *
   * @param glide Manages the load requests
   */
  private void clearImage(@NonNull RequestManager glide) {
    glide.clear(imageView);
    image = null;
    // Also empties the view directly, so it is blank even when no load was pending.
    imageView.setImageBitmap(null);
  }
}
