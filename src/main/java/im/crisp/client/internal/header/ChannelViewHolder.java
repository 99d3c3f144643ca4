package im.crisp.client.internal.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import im.crisp.client.R;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.model2.ChannelsConfig;
import im.crisp.client.internal.theme.ThemeHelper;

import androidx.appcompat.widget.TooltipCompat;

/**
 * View Holder class responsible for rendering individual channel items.
 *
 */
final class ChannelViewHolder extends RecyclerView.ViewHolder {

    /**
     * The row view itself, so the root of the row layout must be a MaterialButton.
     */
    private final MaterialButton iconButton;

    /**
     * Constructs a view holder for the given row view.
     *
     * @param itemView The item view instance
     */
    public ChannelViewHolder(@NonNull View itemView) {
        super(itemView);
        // This cast throws ClassCastException if the inflated root is not a MaterialButton.
        iconButton = (MaterialButton) itemView;
        // The tint depends only on the theme, so it is set once per holder and not on every bind.
        applyIconTint(itemView.getContext());
    }

    /**
     * Handles the selection of a channel item.
     *
     * @param data  Channel item data
     * @param context The current context
     * @param ignored Unused view
     */
    private static void onItemClick(ChannelsConfig.Channel data, Context context, View ignored) {
        // The channel opens before the chat manager is told about the selection.
        data.open(context);
        CrispClient.getChatManager().onChannelSelected();
    }

    /**
     * Applies the theme color to the channel icon based on interaction state.
     *
     * @param context The current context
     */
    private void applyIconTint(@NonNull Context context) {
        int iconColor = ThemeHelper.ThemeColor.getThemeColor().getRegular(context);
        int iconLightColor = iconColor;
        int iconLightestColor = iconColor;
        int iconDefaultColor = context.getResources().getColor(R.color.crisp_sdk_chat_header_ongoing_channel_icon_default);
        int[] colors = new int[] { iconLightestColor, iconLightColor, iconLightColor, iconDefaultColor };
        // A ColorStateList uses the first entry whose states match, so pressed wins over focused
        // and hovered. The empty set comes last as the fallback for the idle icon. Pressed,
        // focused and hovered all use the theme color; the idle icon uses the header default
        // color.
        int[][] states = new int[][] {
                new int[] { android.R.attr.state_pressed },
                new int[] { android.R.attr.state_focused },
                new int[] { android.R.attr.state_hovered },
                new int[] {}
        };
        ColorStateList colorStateList = new ColorStateList(states, colors);
        iconButton.setIconTint(colorStateList);
    }

    /**
     * Associates this ViewHolder with the given channel item.
     *
     * @param data Channel item data
     */
    public void bind(@NonNull ChannelsConfig.Channel data) {
        final Context context = itemView.getContext();

        int resId = data.getIconResId(context);
        // Zero means there is no icon, and the button keeps whatever icon it already had.
        if (resId != 0) {
            iconButton.setIconResource(resId);
        }

        String channelName = data.getLabel(context);
        String buttonLabel = ThemeHelper.ThemeStrings.getContinueText(context, channelName);
        TooltipCompat.setTooltipText(iconButton, buttonLabel);
        iconButton.setContentDescription(buttonLabel);
        iconButton.setOnClickListener(view -> onItemClick(data, context, view));
    }
}
