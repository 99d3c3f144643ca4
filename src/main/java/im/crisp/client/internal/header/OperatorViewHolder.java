package im.crisp.client.internal.header;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import im.crisp.client.internal.data.Operator;
import im.crisp.client.internal.exception.SdkError;
import im.crisp.client.internal.glide.OperatorAvatarTarget;
import im.crisp.client.internal.network.NetworkUtils;
import im.crisp.client.internal.util.TextUtils;
import im.crisp.client.internal.theme.ThemeHelper;
import im.crisp.client.internal.ui.ColorStates;
import im.crisp.client.internal.ui.ImageUrls;
import im.crisp.client.internal.ui.ResourceUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.TooltipCompat;

/**
 * View Holder class responsible for binding and displaying individual operator or website avatars.
 * <p>
 * This holder can display either an operator's profile image and nickname or the website avatar
 * indicating more operators. It also provides contextual labeling and tooltips for accessibility.
 *
 */
final class OperatorViewHolder extends RecyclerView.ViewHolder {

    private final OperatorAvatarTarget avatarView;

    /**
     * Shared by all holders and computed once, from the first holder's context. For example, 44 dp
     * at a density of 3 gives 132 px.
     */
    private static int avatarSize;

    /**
     * Constructs the OperatorViewHolder with the inflated avatar image view.
     *
     * @param itemView The root avatar image view
     */
    public OperatorViewHolder(@NonNull View itemView) {
        super(itemView);

        final Context context = itemView.getContext();

        // Zero means the size has not been computed yet.
        if (avatarSize == 0) {
            avatarSize = ResourceUtils.dpToPx(context, 44);
        }

        // The row layout root must be a ShapeableImageView. Its stroke takes the theme color.
        ShapeableImageView avatarImage = (ShapeableImageView) itemView;
        avatarImage.setStrokeColor(ColorStates.createSolidColors(ThemeHelper.ThemeColor.getThemeColor().getRegular(context)));
        avatarView = new OperatorAvatarTarget(avatarImage);
    }

    /**
     * Loads and displays the operator avatar and nickname.
     * <p>
     * Sets the tooltip and content description to the formatted operator nickname.
     *
     * @param operator Operator data containing ID and nickname
     */
    public void bindOperator(@NonNull Operator operator) {
        // The URL asks for an avatar of avatarSize pixels.
        final String avatarUrl = ImageUrls.avatarUrl(ImageUrls.AvatarType.OPERATOR, operator.getUserId(), null, avatarSize);

        final RequestManager glide = Glide.with(itemView);
        // The earlier load is cleared and the target reset before the new request, so a reused
        // holder does not show another row's avatar.
        glide.clear(avatarView);
        avatarView.loadWithShimmer();
        final RequestBuilder<Drawable> request = glide
                .load(avatarUrl)
                .optionalCenterCrop();
        request.into(avatarView);

        // The formatted nickname serves as both the accessibility label and the tooltip.
        final String nicknameText = TextUtils.getOperatorFirstName(itemView.getContext(), operator.getNickname());
        itemView.setContentDescription(nicknameText);
        TooltipCompat.setTooltipText(itemView, nicknameText);
    }

    /**
     * Loads and displays the website avatar to indicate additional assigned operators.
     * <p>
     * The tooltip indicates how many more operators are assigned; it is only set when that
     * number is positive.
     *
     * @param totalWebsiteAssignedOperators Number of additional assigned operators
     */
    public void bindWebsite(int totalWebsiteAssignedOperators) {
        String avatarUrl = null;
        // If the website id cannot be resolved, SdkError leaves avatarUrl null. No image is then
        // loaded, and the cleared target stays empty.
        try {
            avatarUrl = ImageUrls.avatarUrl(
                    ImageUrls.AvatarType.WEBSITE,
                    NetworkUtils.getWebsiteId(),
                    null,
                    avatarSize
            );
        } catch (SdkError ignored) {
        }

        final RequestManager glide = Glide.with(itemView);
        glide.clear(avatarView);
        avatarView.loadWithShimmer();
        if (avatarUrl != null) {
            final RequestBuilder<Drawable> request = glide
                    .load(avatarUrl)
                    .optionalCenterCrop();
            request.into(avatarView);
        }

        final Context context = itemView.getContext();
        // A count of zero or less sets no label, and the content description and tooltip keep
        // their earlier values.
        if (totalWebsiteAssignedOperators > 0) {
            final String totalWebsiteAssignedOperatorsText =
                    ThemeHelper.ThemeStrings.getInitialAvatarTooltip(context, totalWebsiteAssignedOperators);
            itemView.setContentDescription(totalWebsiteAssignedOperatorsText);
            TooltipCompat.setTooltipText(itemView, totalWebsiteAssignedOperatorsText);
        }
    }
}
