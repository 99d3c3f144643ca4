package im.crisp.client.internal.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import im.crisp.client.R;
import im.crisp.client.internal.message.AudioMessageContent;
import im.crisp.client.internal.util.TextUtils;
import im.crisp.client.internal.theme.ThemeHelper;
import im.crisp.client.internal.ui.ColorStates;
import im.crisp.client.internal.ui.MediaPlayerController;
import im.crisp.client.internal.ui.ResourceUtils;

import com.google.android.material.button.MaterialButton.OnCheckedChangeListener;

/**
 * View Holder class responsible for rendering individual audio messages.
 * <p>
 * Handles audio playback UI controls including play/pause toggling,
 * seek bar updating, speed adjustment, and duration display.
 *
 */
final class AudioViewHolder extends MessageHolder implements MediaPlayerController.PlaybackListener {

    /**
     * Supported playback speed options.
     */
    public enum PlaybackSpeed {
        /**
         * The cycle order comes from next(), not from declaration order: 1 → 1.5 → 2 → 1.
         */
        ONE(1f), ONE_HALF(1.5f), TWO(2f);

        private final float mValue;

        /**
         * Creates a new {@link PlaybackSpeed} instance for the given speed multiplier.
         *
         * @param value The speed multiplier.
         */
        PlaybackSpeed(float value) {
            mValue = value;
        }

        /**
         * Returns the speed multiplier for the specified {@link PlaybackSpeed}.
         *
         * @param speed The playback speed constant.
         * @return The speed multiplier.
         */
        public static float getMultiplier(PlaybackSpeed speed) {
            // This is the multiplier passed to the player, for example 1.5 for ONE_HALF.
            return speed.mValue;
        }

        /**
         * Returns the string resource ID for the given {@link PlaybackSpeed}.
         *
         * @param speed   The playback speed constant.
         * @param context The {@link Context} used to resolve the resource ID.
         * @return The string resource ID.
         */
        public static int getLabel(PlaybackSpeed speed, Context context) {
            // Returns a string resource id, not text; speedButton.setText accepts the id directly.
            return speed.getText(context);
        }

        /**
         * Returns the next supported playback speed in the predefined sequence.
         *
         * @param speed The current playback speed constant.
         * @return The next playback speed in the cycle.
         */
        public static PlaybackSpeed nextSpeed(PlaybackSpeed speed) {
            return next(speed);
        }

        /**
         * Returns the localized label text for this playback speed.
         *
         * @param context The {@link Context} used to resolve string resources.
         * @return The string resource ID representing this label.
         */
        private int getText(@NonNull Context context) {
            int id;
            // The label is looked up by resource name. ONE and any unlisted value fall back to the
            // 1x label.
            switch (this) {
                case ONE_HALF:
                    id = ResourceUtils.getStringResourceId(context, "crisp_sdk_audio_speed_1.5");
                    break;
                case TWO:
                    id = ResourceUtils.getStringResourceId(context, "crisp_sdk_audio_speed_2");
                    break;
                case ONE:
                default:
                    id = ResourceUtils.getStringResourceId(context, "crisp_sdk_audio_speed_1");
                    break;
            }
            return id;
        }

        /**
         * Returns the next speed option in the cycle of available {@link PlaybackSpeed} values.
         *
         * @param current The current playback speed.
         * @return The next playback speed.
         */
        private static PlaybackSpeed next(@NonNull PlaybackSpeed current) {
            PlaybackSpeed next;
            // TWO wraps back to ONE, and the default branch also covers ONE.
            switch (current) {
                case ONE_HALF:
                    next = TWO;
                    break;
                case TWO:
                    next = ONE;
                    break;
                case ONE:
                default:
                    next = ONE_HALF;
                    break;
            }
            return next;
        }
    }

    /**
     * Alpha value used for disabled icons and texts.
     */
    private static final float DISABLED_ICON_ALPHA = 0.38f;

    /**
     * Alpha value used for disabled backgrounds.
     */
    private static final float DISABLED_BACKGROUND_ALPHA = 0.12f;

    /**
     * {@link MaterialCardView} for message.
     */
    private final MaterialCardView cardView;

    /**
     * {@link MaterialButton} used to toggle audio playback.
     */
    private final MaterialButton playButton;

    /**
     * {@link AppCompatSeekBar} for audio seeking.
     */
    private final AppCompatSeekBar seekBar;

    /**
     * {@link TextView} for displaying total audio duration.
     */
    private final TextView durationText;

    /**
     * {@link MaterialButton} for playback speed selection.
     */
    private final MaterialButton speedButton;

    /**
     * URI of the audio file.
     */
    private Uri audioUri;

    /**
     * Duration of the audio file in seconds.
     */
    private int durationSeconds;

    /**
     * Current playback speed.
     */
    private PlaybackSpeed speed = PlaybackSpeed.ONE;

    /**
     * Constructs the ViewHolder with control bindings and touch interception.
     *
     * @param itemView The root view of the layout
     */
    @SuppressLint("ClickableViewAccessibility")
    public AudioViewHolder(@NonNull View itemView) {
        super(itemView);

        cardView = itemView.findViewById(R.id.crisp_sdk_message_content);
        playButton = itemView.findViewById(R.id.crisp_sdk_audio_control_state);
        seekBar = itemView.findViewById(R.id.crisp_sdk_audio_seek);
        // Every touch is consumed, so the seek bar only shows progress and cannot be dragged.
        seekBar.setOnTouchListener(AudioViewHolder::onSeekTouch); // Disable user interaction with [SeekBar]
        speedButton = itemView.findViewById(R.id.crisp_sdk_audio_control_speed);
        // The bottom padding is set to the top padding, making the vertical padding equal on both
        // sides.
        speedButton.setPadding( // Update default vertical padding
                speedButton.getPaddingLeft(),
                speedButton.getPaddingTop(),
                speedButton.getPaddingRight(),
                speedButton.getPaddingTop()
        );
        durationText = itemView.findViewById(R.id.crisp_sdk_audio_duration);
    }

    /**
     * Dispatcher for touch events that blocks user input on the seek bar.
     *
     * @param v The view that was touched
     * @param event The motion event
     *
     * @return {@code true} to consume the touch event
     */
    public static boolean onSeekTouch(View v, MotionEvent event) {
        return consumeTouch(v, event);
    }

    /**
     * Returns true to consume all touch input, effectively disabling dragging.
     *
     * @param v     The view being touched
     * @param event The motion event
     * @return {@code true} to consume the event
     */
    private static boolean consumeTouch(View v, MotionEvent event) {
        // Returns true for every event, so no touch ever reaches the seek bar.
        return true;
    }

    /**
     * Dispatcher for click events on the speed control button.
     *
     * @param target The AudioViewHolder instance
     * @param ignored The clicked view (unused)
     *
     */
    public static void onSpeedClick(AudioViewHolder target, View ignored) {
        // Static entry point used by the click lambda in attachListeners.
        target.onSpeedToggle(ignored);
    }

    /**
     * Attaches this ViewHolder to the media player as a playback listener and registers the control listeners.
     */
    public void startPlayback() {
        // The holder attaches to the player before the controls get listeners, so a click always
        // finds it registered.
        MediaPlayerController.getInstance(itemView.getContext()).attach(audioUri, this);
        attachListeners();
    }

    /**
     * Unregisters the control listeners and detaches this ViewHolder from the media player.
     */
    public void stopPlayback() {
        // Listeners are removed first, so no control click reaches the player after this holder
        // detaches.
        detachListeners();
        MediaPlayerController.getInstance(itemView.getContext()).detach(audioUri, this);
    }

    /**
     * Updates the play control, duration and speed visibility when playback starts or stops.
     *
     * @param isPlaying If playing
     */
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        playButton.setChecked(isPlaying);
        // Duration and speed share one spot, and only one shows at a time. INVISIBLE keeps the
        // hidden view's layout space, so the row does not shift.
        durationText.setVisibility(isPlaying ? View.INVISIBLE : View.VISIBLE);
        speedButton.setVisibility(isPlaying ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Click handler for updating the play control state.
     *
     * @param v The clicked view
     * @param isChecked The last call back from the {@link OnCheckedChangeListener}.
     */
    private void onPlayClick(MaterialButton v, boolean isChecked) {
        // isChecked is the new state. Checked prepares playback at the current speed multiplier;
        // unchecked pauses this URI.
        if (isChecked) {
            MediaPlayerController.getInstance(itemView.getContext()).prepare(
                    audioUri,
                    this,
                    PlaybackSpeed.getMultiplier(speed)
            );
        } else {
            MediaPlayerController.getInstance(itemView.getContext()).pause(audioUri);
        }
    }

    /**
     * Handles final playback state change, resetting to initial playback controls state.
     */
    @Override
    public void onStop() {
        // Returns the controls to their initial look: unchecked, duration shown, and the seek bar
        // at 0 through the -1 marker.
        playButton.setChecked(false);
        speedButton.setVisibility(View.INVISIBLE);
        durationText.setVisibility(View.VISIBLE);
        updateProgress(-1L);
    }

    /**
     * Disables the playback controls.
     */
    @Override
    public void onPause() {
        // Disabled controls take the faded colors from the state lists built in applyColors.
        setControlsEnabled(false);
    }

    /**
     * Enables the playback controls.
     */
    @Override
    public void onPlay() {
        setControlsEnabled(true);
    }

    /**
     * Resets the playback controls to the stopped state.
     */
    @Override
    public void onReady() {
        // A ready player shows the same controls as a stopped one.
        onStop();
    }

    /**
     * Updates the seek bar progress based on current playback position.
     *
     * @param progress The position in milliseconds
     */
    @Override
    public void onPositionChanged(long progress) {
        updateProgress(progress);
    }

    /**
     * Click handler for updating the playback speed state.
     *
     * @param ignored The clicked view (unused)
     */
    private void onSpeedToggle(View ignored) {
        // Advances the speed one step in the cycle before the player call below.
        setSpeed(PlaybackSpeed.nextSpeed(speed));
        MediaPlayerController.getInstance(itemView.getContext()).setPlaybackSpeed(
                audioUri,
                PlaybackSpeed.getMultiplier(speed)
        );
    }

    /**
     * Sets the speed control view properties with the {@code speed} value.
     *
     * @param speed Speed to be applied
     */
    private void setSpeed(@NonNull PlaybackSpeed speed) {
        // Stored before the label update, so later player calls read the new speed.
        this.speed = speed;
        // Update speed control
        speedButton.setText(PlaybackSpeed.getLabel(speed, itemView.getContext()));
    }

    /**
     * Updates the seek bar progress, resetting it when {@code progress} is {@code -1}.
     *
     * @param progress The position in milliseconds, or {@code -1}
     */
    private void updateProgress(long progress) {
        // Stays 0 for the -1 reset marker.
        int seekBarProgress = 0;

        // Update progress indicators
        if (progress != -1L) {
            if (durationSeconds > 0) {
                // Percent of the duration: 30000 ms into a 60 s clip gives 30000 * 100 / 60000 =
                // 50. progress is a long, so progress * 100 is computed in long.
                seekBarProgress = (int) (progress * 100 /(durationSeconds * 1000));
            } else {
                // With a zero or unknown duration, any position shows the bar full.
                seekBarProgress = 100;
            }
        }
        seekBar.setProgress(seekBarProgress, true);
    }

    /**
     * Updates the visual alignment of the message and applies proper colors.
     *
     * @param isAlignedToEnd Whether to align content to the end (right)
     */
    @Override
    public void setAlignment(boolean isAlignedToEnd) {
        super.setAlignment(isAlignedToEnd);
        // Colors depend on the side, so they are reapplied every time the alignment changes.
        applyColors(itemView.getContext(), isAlignedToEnd);
    }

    /**
     * Applies background, tint and text colors based on message alignment state.
     *
     * @param context Current context
     * @param isAlignedToEnd Whether content is aligned to end (right)
     */
    private void applyColors(@NonNull Context context, boolean isAlignedToEnd) {
        // setLabels runs first, so the colors set below take precedence over anything it sets.
        applyTheme(context);
        ThemeHelper.ThemeColor primaryColorVariant = ThemeHelper.ThemeColor.getThemeColor();
        int backgroundColor = primaryColorVariant.getRegular(context);
        int darkBackgroundColor = primaryColorVariant.getShade900(context);
        int contentColor = primaryColorVariant.getReverse(context);

        final Resources resources = context.getResources();
        int mineForegroundColor = resources.getColor(R.color.crisp_sdk_chat_messages_audio_mine_foreground);
        int mineCardColor = resources.getColor(R.color.crisp_sdk_surfaceVariant);

        // Own messages, aligned to the end, use the surface variant card; others use the theme
        // color.
        cardView.setCardBackgroundColor(isAlignedToEnd ? mineCardColor : backgroundColor);

        // The first match wins: the enabled state takes the full color, and everything else,
        // meaning disabled, falls to the faded color.
        int[][] states = new int[][]{
                new int[]{ android.R.attr.state_enabled },
                new int[]{}
        };

        // Play icon and speed text
        ColorStateList contentColors = new ColorStateList(
                states,
                new int[]{ contentColor, ColorStates.withAlpha(contentColor, DISABLED_ICON_ALPHA) }
        );
        playButton.setIconTint(contentColors);
        speedButton.setTextColor(contentColors);

        // Buttons background and seek bar progress
        int containerColor = isAlignedToEnd ? backgroundColor : darkBackgroundColor;
        // Own messages put regular-colored buttons on their surface variant card. Others use
        // shade900, so buttons stand apart from the regular-colored card. Disabled backgrounds
        // fade to 12% alpha, while icons and text fade to 38%.
        ColorStateList containerColors = new ColorStateList(
                states,
                new int[]{ containerColor, ColorStates.withAlpha(containerColor, DISABLED_BACKGROUND_ALPHA) }
        );
        playButton.setBackgroundTintList(containerColors);
        speedButton.setBackgroundTintList(containerColors);
        seekBar.setProgressTintList(containerColors);
        seekBar.setThumbTintList(containerColors);

        // Seek bar track and duration text
        int trackColor = isAlignedToEnd ? mineForegroundColor : contentColor;
        // Own messages use the dedicated audio foreground color for the track and duration; others
        // use the reverse content color.
        ColorStateList trackColors = new ColorStateList(
                states,
                new int[]{ trackColor, ColorStates.withAlpha(trackColor, DISABLED_ICON_ALPHA) }
        );
        seekBar.setProgressBackgroundTintList(trackColors);
        durationText.setTextColor(trackColors);
    }

    /**
     * Binds the given {@link AudioMessageContent} data to the ViewHolder,
     * configures the audio playback controls, and enables UI elements.
     *
     * @param audioMessageContent The audio message content including URL and duration.
     */
    public void bind(@NonNull AudioMessageContent audioMessageContent) {
        // Parsed from the URL's string form. Every player call for this row is keyed on this URI.
        audioUri = Uri.parse(audioMessageContent.getUrl().toString());
        durationSeconds = audioMessageContent.getDuration();

        // Speed resets to 1x and the controls are enabled on every bind, so a reused row does not
        // keep the previous message's speed or disabled state.
        setSpeed(PlaybackSpeed.ONE);
        setControlsEnabled(true);
        showDuration(durationSeconds);
    }

    /**
     * Enables or disables the UI elements such as play button, seek bar, and speed button.
     *
     * @param enable {@code true} to enable controls, {@code false} to disable them.
     */
    private void setControlsEnabled(boolean enable) {
        playButton.setEnabled(enable);
        seekBar.setEnabled(enable);
        speedButton.setEnabled(enable);
    }

    /**
     * Formats and displays the total playback duration.
     *
     * @param duration Playback duration in seconds to be formatted.
     */
    private void showDuration(long duration) {
        durationText.setText(TextUtils.formatDuration(duration));
    }

    private void attachListeners() {
        // Listeners exist only between startPlayback and stopPlayback, so the controls respond
        // only while the holder is attached to the player.
        OnCheckedChangeListener playListener = this::onPlayClick;
        playButton.addOnCheckedChangeListener(playListener);
        speedButton.setOnClickListener(b -> onSpeedClick(this, b));
    }

    private void detachListeners() {
        playButton.clearOnCheckedChangeListeners();
        speedButton.setOnClickListener(null);
    }
}
