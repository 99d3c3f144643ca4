/*
 * Builds a streaming AudioTrack from a track config and a session id. The format comes from the
 * config's sample rate, channel mask and encoding. The attributes are either a fixed set for
 * tunneling or the holder's own, and offload and context are applied only on SDK levels that
 * support them.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Build;

public final class AudioTrackFactory implements AudioTrackProvider {
    public final AudioTrack createAudioTrack(AudioTrackConfig config, AudioAttributesHolder attributesHolder, int i, Context context) {
        int i2 = Build.VERSION.SDK_INT;
        String deviceDescription = DeviceInfo.description;
        AudioFormat.Builder channelMask = new AudioFormat.Builder().setSampleRate(config.sampleRate).setChannelMask(config.channelMask);
        int i3 = config.encoding;
        AudioFormat build = channelMask.setEncoding(i3).build();
        // Tunneling replaces the caller's attributes with movie content type (3), the hardware A/V
        // sync flag (16) and media usage (1).
        AudioAttributes n = config.tunneling ? new AudioAttributes.Builder().setContentType(3).setFlags(16).setUsage(1).build() : (AudioAttributes) attributesHolder.getAttributes().audioAttributes;
        AudioTrack.Builder transferMode = new AudioTrack.Builder().setAudioAttributes(n).setAudioFormat(build).setTransferMode(1);
        transferMode.setBufferSizeInBytes(config.bufferSize);
        transferMode.setSessionId(i);
        // setOffloadedPlayback exists only from API 29, so older devices skip it.
        if (i2 >= 29) {
            transferMode.setOffloadedPlayback(config.offload);
        }
        if (i2 >= 34 && context != null) {
            transferMode.setContext(context);
        }
        return transferMode.build();
    }
}
