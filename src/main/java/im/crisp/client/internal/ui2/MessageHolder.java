/*
 * Base view holder for chat message rows. It aligns a row for a visitor or an operator, sets the
 * bottom margin by the row's place in a streak or a day, loads the sender's avatar and nickname,
 * shows read or failure status, and renders markdown into a text view. Subclasses such as the
 * image and ask holders add their own content and override applyTheme and focusInput. setAlignment
 * picks the markdown background colour, so it must run before renderMarkdown on a row. The avatar
 * size and image width are computed once and shared by all instances.
 */
package im.crisp.client.internal.ui2;

import android.content.Context;
import android.content.res.Resources;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import im.crisp.client.R;
import im.crisp.client.internal.cache.SessionManager;
import im.crisp.client.internal.data.Sender;
import im.crisp.client.internal.glide.OperatorAvatarTarget;
import im.crisp.client.internal.markdown.MarkdownFactory;
import im.crisp.client.internal.markdownview.LinkTouchHandler;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.util.TextUtils;
import im.crisp.client.internal.theme.ThemeHelper;
import im.crisp.client.internal.ui.ImageUrls;
import im.crisp.client.internal.ui.ResourceUtils;
import im.crisp.client.internal.ui.UrlSpanHelper;

import io.noties.markwon.Markwon;

import java.net.URL;
import java.util.Objects;

import org.commonmark.node.Node;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

class MessageHolder extends RecyclerView.ViewHolder {

    /**
     * Pixel sizes shared by all holders, computed from 32 dp and 140 dp using the first holder's
     * context; zero means they have not been computed yet.
     */
    private static int avatarSize = 0;
    private static int maxWidth = 0;

    protected final AppCompatImageView avatarView;
    private final OperatorAvatarTarget avatarTarget;
    private final LinearLayoutCompat messageLine;
    protected final ViewGroup operatorView;
    private final TextView operatorNickname;
    private final TextView operatorTag;
    protected final ViewGroup contentView;
    private final ViewGroup statusView;
    private final ViewGroup statusErrorView;
    private final TextView statusErrorText;
    private final ViewGroup statusReadView;
    private final TextView statusReadText;

    /**
     * Set by setAlignment and passed to MarkdownFactory; it stays 0 until setAlignment has run.
     */
    private int markdownBackgroundColor;

    public MessageHolder(@NonNull View itemView) {
        super(itemView);

        Context context = itemView.getContext();

        // A zero in either size means this is the first construction; later holders reuse the
        // stored values even if their context differs.
        if (0 == avatarSize || 0 == maxWidth) {
            avatarSize = ResourceUtils.dpToPx(context, 32);
            maxWidth = ResourceUtils.dpToPx(context, 140);
        }

        avatarView = itemView.findViewById(R.id.crisp_sdk_message_operator_avatar);
        avatarTarget = new OperatorAvatarTarget(avatarView);
        messageLine = itemView.findViewById(R.id.crisp_sdk_message_line);
        operatorView = itemView.findViewById(R.id.crisp_sdk_message_operator);
        operatorNickname = itemView.findViewById(R.id.crisp_sdk_message_operator_nickname);
        operatorTag = itemView.findViewById(R.id.crisp_sdk_message_operator_tag);
        contentView = itemView.findViewById(R.id.crisp_sdk_message_content);
        statusView = itemView.findViewById(R.id.crisp_sdk_message_status);
        statusErrorView = itemView.findViewById(R.id.crisp_sdk_message_status_error);
        statusErrorText = itemView.findViewById(R.id.crisp_sdk_message_status_error_text);
        statusReadView = itemView.findViewById(R.id.crisp_sdk_message_status_read);
        statusReadText = itemView.findViewById(R.id.crisp_sdk_message_status_read_text);
    }

    public void applyTheme(@NonNull Context context) {
        statusReadText.setText(ThemeHelper.ThemeStrings.getReadInfoText(context));
        statusErrorText.setText(
                TextUtils.underline(ThemeHelper.ThemeStrings.getErrorRetryText(context))
        );
    }

    /**
     * Last of the day takes precedence over last of a streak, so a message that ends both gets the
     * day margin. The layout params are cast to RecyclerView.LayoutParams, so the row must already
     * carry that type.
     */
    public void setSpacing(boolean lastOfStreak, boolean lastOfDay) {
        Resources resources = itemView.getResources();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();

        if (lastOfDay) {
            layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.crisp_sdk_message_lastOfDay_marginBottom);
        } else if (lastOfStreak) {
            layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.crisp_sdk_message_lastOfStreak_marginBottom);
        } else {
            layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.crisp_sdk_message_default_marginBottom);
        }

        itemView.setLayoutParams(layoutParams);
        itemView.invalidate();
    }

    /**
     * Visitor rows are placed on the end side and operator rows on the start side. The markdown
     * background colour chosen here is used by later renderMarkdown calls.
     */
    public void setAlignment(boolean isVisitor) {
        messageLine.setGravity(
                isVisitor
                        ? Gravity.END
                        : Gravity.START
        );
        messageLine.invalidate();

        Resources resources = itemView.getResources();
        this.markdownBackgroundColor = isVisitor
                ? resources.getColor(R.color.crisp_sdk_chat_messages_text_markdown_background_visitor)
                : resources.getColor(R.color.crisp_sdk_chat_messages_text_markdown_background_operator);
    }

    /**
     * The avatar and nickname are set only when session settings exist; otherwise they keep
     * whatever this holder last showed. The automated tag is handled independently of the
     * settings.
     */
    public final void bindMessage(@NonNull Sender sender, boolean isAutomated) {
        Context context = itemView.getContext();
        SettingsEvent settings = SessionManager.getInstance(context).getSettings();

        if (settings != null) {
            boolean isWebsite = sender.isWebsite();
            URL senderAvatarUrl = sender.getAvatar();
            String senderAvatar = senderAvatarUrl != null
                    ? senderAvatarUrl.toExternalForm()
                    : null;
            // Website senders get an avatar keyed by the website ID and operators one keyed by
            // their user ID. requireNonNull throws if an operator sender has no user ID.
            String avatarUrl = isWebsite
                    ? ImageUrls.avatarUrl(
                            ImageUrls.AvatarType.WEBSITE,
                            settings.getWebsiteIdValue(),
                            senderAvatar,
                            avatarSize
                    )
                    : ImageUrls.avatarUrl(
                            ImageUrls.AvatarType.OPERATOR,
                            Objects.requireNonNull(sender.getUserId()),
                            senderAvatar,
                            avatarSize
                    );

            RequestManager requestManager = Glide.with(itemView);
            // Clearing first cancels any load still pending for an earlier message on this reused
            // holder, before the shimmer placeholder starts.
            requestManager.clear(avatarTarget);
            avatarTarget.loadWithShimmer();
            RequestBuilder<Drawable> request = requestManager.load(avatarUrl);
            RequestBuilder<Drawable> builder = request.downsample(DownsampleStrategy.AT_MOST)
                    .transform(new FitCenter());
            builder.into(avatarTarget);

            String nickname = sender.getNickname();
            // Website messages fall back to the website name when no nickname is given. Operator
            // nicknames go through getOperatorFirstName.
            if (isWebsite) {
                if (null == nickname) {
                    nickname = settings.getWebsite();
                }
            } else {
                nickname = TextUtils.getOperatorFirstName(context, nickname);
            }
            operatorNickname.setText(nickname);
        }

        if (isAutomated) {
            Resources resources = context.getResources();
            String operatorTagText = resources.getString(R.string.crisp_sdk_chat_chat_message_tag_automated);
            operatorTag.setText(operatorTagText);
            operatorTag.setVisibility(View.VISIBLE);
        } else {
            operatorTag.setVisibility(View.GONE);
        }
    }

    /**
     * A hidden avatar uses INVISIBLE, so it keeps its space and the bubble stays aligned with the
     * rest of a streak. The operator header is removed with GONE.
     */
    public void setAvatarVisible(boolean isVisible) {
        if (isVisible) {
            avatarView.setVisibility(View.VISIBLE);
            operatorView.setVisibility(View.VISIBLE);
        } else {
            avatarView.setVisibility(View.INVISIBLE);
            operatorView.setVisibility(View.GONE);
        }
    }

    public void focusInput() {
        // No input to focus
    }

    /**
     * Shorthand for a non-read status. For example, setStatus(true, false) shows the retry error,
     * while setStatus(true, true) hides every status view because left-side rows never show the
     * error.
     */
    public final void setStatus(boolean hasFailed, boolean isLeft) {
        setStatusFlags(false, false, hasFailed, isLeft);
    }

    /**
     * The order of priority is read status, then failure, then nothing. In read mode the read view
     * is chosen, but the whole status row is shown only when readStatusFlag is true.
     */
    public final void setStatusFlags(boolean isReadStatus, boolean readStatusFlag, boolean hasFailed, boolean isLeft) {
        if (isReadStatus) {
            statusReadView.setVisibility(View.VISIBLE);
            statusErrorView.setVisibility(View.GONE);
            statusView.setVisibility(
                    readStatusFlag
                            ? View.VISIBLE
                            : View.GONE
            );
        } else if (hasFailed && !isLeft) {
            statusErrorView.setVisibility(View.VISIBLE);
            statusReadView.setVisibility(View.GONE);
            statusView.setVisibility(View.VISIBLE);
        } else {
            statusReadView.setVisibility(View.GONE);
            statusErrorView.setVisibility(View.GONE);
            statusView.setVisibility(View.GONE);
        }
    }

    /**
     * Renders markdown with a Markwon instance built on each call from the row's colours.
     * Auto-linking and the movement method are cleared first so only Markwon's output controls
     * links. Text that contains an image gets a minimum width of its padding plus maxWidth.
     */
    public final void renderMarkdown(
            @NonNull View cardView,
            int blockQuoteColor, int codeBlockColor, @NonNull TextView textView, @NonNull String markdown
    ) {
        textView.setLinksClickable(false);

        try {
            textView.setAutoLinkMask(0);
            textView.setMovementMethod(null);

            Context context = itemView.getContext();
            Markwon markwon = MarkdownFactory.create(
                    context,
                    cardView,
                    blockQuoteColor,
                    codeBlockColor,
                    markdownBackgroundColor
            );
            Node node = markwon.parse(markdown);

            int minWidth = MarkdownFactory.containsImage(node)
                    ? textView.getPaddingStart() + maxWidth + textView.getPaddingEnd()
                    : 0;
            textView.setMinWidth(minWidth);

            markwon.setParsedMarkdown(textView, markwon.render(node));
        } catch (Throwable t) {
            // Any failure while building, parsing or rendering falls back to the raw markdown as
            // plain text. Web URLs are auto-linked, taps go through a LinkTouchHandler tied to the
            // card, and the image minimum width is removed.
            textView.setAutoLinkMask(Linkify.WEB_URLS);
            textView.setMovementMethod(new LinkTouchHandler(cardView));
            textView.setMinWidth(0);
            textView.setText(markdown);

            UrlSpanHelper.makeLinksClickable(textView);
        }
    }
}
