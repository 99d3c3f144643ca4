/*
 * Displays an image attachment in a chat message and opens it when the message content is tapped.
 * Each bind call reloads the image and replaces the click listener.
 */
package im.crisp.client.internal.ui2;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import im.crisp.client.R;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.message.Attachment;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

final class ImageMessageHolder extends MessageHolder {

    private final AppCompatImageView imageView;

    public ImageMessageHolder(@NonNull View itemView) {
        super(itemView);

        imageView = itemView.findViewById(R.id.crisp_sdk_image_message);

        Context context = itemView.getContext();
        applyTheme(context);
    }

    /**
     * Loads the attachment URL through Glide with no downsampling and centre-crops the result into
     * the image view. The content click listener captures this attachment.
     */
    public void bind(@NonNull final Attachment attachment) {
        RequestBuilder<Drawable> request = Glide.with(itemView)
                .load(attachment.getUrl().toString());

        request.downsample(DownsampleStrategy.NONE).transform(new CenterCrop())
                .into(imageView);

        contentView.setOnClickListener(v -> openImage(attachment, v));
    }

    /**
     * Hands the attachment to the client; the tapped view is not used.
     */
    private static void openImage(Attachment attachment, View v) {
        CrispClient.getInstance().openAttachment(attachment);
    }
}
