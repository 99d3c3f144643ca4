/*
 * Parses a 32-bit MPEG audio frame header into the public fields, looking up layer, sample rate
 * and bitrate in MpegAudioTables. parseFrameHeader returns false without changing any field when
 * the header is invalid. On success it overwrites every field.
 */
package unnamed;

import java.io.Serializable;

public final class MpegFrameHeader {
    public int version;
    public int channelCount;
    public int sampleRate;
    public int bitrate;
    public int frameLength;
    public int samplesPerFrame;
    public Serializable layer;
    public boolean parseFrameHeader(int header) {
        int versionIndex;
        // sync bits must be set and no field may hold a reserved value
        if ((header & ~0x1FFFFF) != -2097152 || (versionIndex = header >>> 19 & 0x3) == 1 ||
                (header >>> 17 & 0x3) == 0 || (header >>> 12 & 0xF) == 0 ||
                (header >>> 12 & 0xF) == 0xF || (header >>> 10 & 0x3) == 0x3) {
            return false;
        }
        // Passing the check leaves bitrateIndex in 1..14 and layerIndex in 0..2, so the table
        // lookups below use indexes 0..13 and the default case is not reached.
        this.version = versionIndex;
        int layerIndex = 3 - (header >>> 17 & 0x3);
        this.layer = MpegAudioTables.LAYERS[layerIndex];
        int bitrateIndex = header >>> 12 & 0xF;
        int sampleRateIndex = header >>> 10 & 0x3;
        this.sampleRate = MpegAudioTables.SAMPLE_RATES[sampleRateIndex];
        // Version index 3 keeps the table rate, 2 halves it and 0 quarters it; 1 was rejected
        // above.
        if (versionIndex == 2) {
            this.sampleRate /= 2;
        } else if (versionIndex == 0) {
            this.sampleRate /= 4;
        }
        int padding = header >>> 9 & 0x1;
        switch (layerIndex) {
            case 0: {
                this.samplesPerFrame = 384;
                break;
            }
            case 1: {
                this.samplesPerFrame = 1152;
                break;
            }
            case 2: {
                this.samplesPerFrame = versionIndex == 3 ? 1152 : 576;
                break;
            }
            default: {
                throw new IllegalArgumentException();
            }
        }
        if (layerIndex == 0) {
            this.bitrate = versionIndex == 3 ? MpegAudioTables.BITRATES_V1_L1[bitrateIndex - 1] : MpegAudioTables.BITRATES_V2_L1[bitrateIndex - 1];
            // Padding is added before multiplying by 4, so one padding unit adds 4 to the length.
            this.frameLength = ((this.bitrate * 12) / this.sampleRate + padding) * 4;
        } else if (versionIndex == 3) {
            this.bitrate = layerIndex == 1 ? MpegAudioTables.BITRATES_V1_L2[bitrateIndex - 1] : MpegAudioTables.BITRATES_V1_L3[bitrateIndex - 1];
            // Integer division truncates: bitrate 128000, sample rate 44100 and padding 1 give
            // 128000 * 144 / 44100 = 417, plus 1 = 418.
            this.frameLength = (this.bitrate * 144) / this.sampleRate + padding;
        } else {
            this.bitrate = MpegAudioTables.BITRATES_V2[bitrateIndex - 1];
            this.frameLength = ((this.bitrate * (layerIndex == 2 ? 72 : 144)) / this.sampleRate) + padding;
        }
        int channels = header >> 6 & 3;
        // Mode bits equal to 3 give one channel; 0, 1 and 2 all give two.
        this.channelCount = channels == 3 ? 1 : 2;
        return true;
    }
}
