/*
 * Parses an AVC decoder configuration record into an immutable value holding the NAL length-field
 * size, the parameter sets and the picture details. parse skips the record header and reads the
 * length-field size. It copies every SPS and then every PPS into its own array behind a four-byte
 * start code, then takes dimensions, cropping, bit depths, pixel ratio and a codec string from the
 * first SPS through KeyUtil.parseSpsUnit. When there is no SPS, those values fall back to fixed
 * defaults and the codec string is null. An out-of-range array access during parsing becomes a
 * ParserException.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.util.ArrayList;

public final class AvcConfig {
    /**
     * Parameter sets in record order, every SPS before every PPS. Each is a byte array made of
     * NalUtil.startCode followed by the unit's bytes.
     */
    public final ArrayList initializationData;
    /**
     * Size in bytes of the length prefix in front of each NAL unit, taken from the record's low
     * two bits plus one. The value 3 is never stored, because parse rejects it.
     */
    public final int nalUnitLengthFieldLength;
    /**
     * This field and the ones after it come from the first SPS, or hold fixed fallback values when
     * the record has no SPS.
     */
    public final int width;
    public final int height;
    public final int cropLeft;
    public final int cropRight;
    public final int cropTop;
    public final int cropBottom;
    public final int bitDepthLuma;
    public final int bitDepthChroma;
    public final float pixelWidthHeightRatio;
    /**
     * An RFC 6381-style codec string such as avc1.640028, or null when the record holds no SPS.
     */
    public final String codecs;

    public AvcConfig(
            ArrayList initializationData,
            int nalUnitLengthFieldLength,
            int width,
            int height,
            int cropLeft,
            int cropRight,
            int cropTop,
            int cropBottom,
            int bitDepthLuma,
            int bitDepthChroma,
            float pixelWidthHeightRatio,
            String codecs) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.cropLeft = cropLeft;
        this.cropRight = cropRight;
        this.cropTop = cropTop;
        this.cropBottom = cropBottom;
        this.bitDepthLuma = bitDepthLuma;
        this.bitDepthChroma = bitDepthChroma;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.codecs = codecs;
    }

    public static AvcConfig parse(Buffer2 buffer) throws ParserException {
        int width;
        int height;
        int cropLeft;
        int cropRight;
        int cropTop;
        int cropBottom;
        int bitDepthLuma;
        int bitDepthChroma;
        float pixelWidthHeightRatio;
        String str;
        try {
            // Steps over the four leading record bytes (version, profile, compatibility, level);
            // the profile values are later read from the SPS instead.
            buffer.skip(4);
            // The low two bits plus one give the length-field size: a byte of 0xFF gives 3 + 1 =
            // 4, and a byte of 0xFC gives 0 + 1 = 1.
            int unsignedByte = (buffer.readUnsignedByte() & 3) + 1;
            // Only a size of 3 leads to the IllegalStateException below, and the catch does not
            // turn that into a ParserException.
            if (unsignedByte != 3) {
                ArrayList arrayList = new ArrayList();
                // Only the low five bits count SPS units, so at most 31 are read.
                int unsignedByte2 = buffer.readUnsignedByte() & 31;
                // Each parameter set is stored behind a NAL start code.
                for (int i2 = 0; i2 < unsignedByte2; i2++) {
                    // Each unit is a 16-bit length followed by that many bytes. The start offset
                    // is saved before skip moves past the unit, and the later copy from the
                    // backing array throws ArrayIndexOutOfBoundsException when the length runs
                    // past the data.
                    int unsignedShort = buffer.readUnsignedShort();
                    int position = buffer.position;
                    buffer.skip(unsignedShort);
                    byte[] data = buffer.data;
                    byte[] startCode = NalUtil.startCode;
                    // Four bytes longer than the unit to make room for the start code; for
                    // example, a 25-byte SPS becomes 29 bytes.
                    byte[] nalUnit = new byte[unsignedShort + 4];
                    System.arraycopy(startCode, 0, nalUnit, 0, 4);
                    System.arraycopy(data, position, nalUnit, 4, unsignedShort);
                    arrayList.add(nalUnit);
                }
                // The PPS count uses the full byte, 0 to 255, and those units are appended after
                // the SPS entries with the same length-prefixed layout.
                int unsignedByte3 = buffer.readUnsignedByte();
                for (int i4 = 0; i4 < unsignedByte3; i4++) {
                    int unsignedShort2 = buffer.readUnsignedShort();
                    int position2 = buffer.position;
                    buffer.skip(unsignedShort2);
                    byte[] data2 = buffer.data;
                    byte[] startCode2 = NalUtil.startCode;
                    byte[] nalUnit2 = new byte[unsignedShort2 + 4];
                    System.arraycopy(startCode2, 0, nalUnit2, 0, 4);
                    System.arraycopy(data2, position2, nalUnit2, 4, unsignedShort2);
                    arrayList.add(nalUnit2);
                }
                if (unsignedByte2 > 0) {
                    // Index 0 is the first SPS because SPS entries are added first. Parsing starts
                    // at offset 4 to step over the start code.
                    byte[] firstSps = (byte[]) arrayList.get(0);
                    SpsData parseSpsUnit = KeyUtil.parseSpsUnit((byte[]) arrayList.get(0), 4, firstSps.length);
                    width = parseSpsUnit.width;
                    height = parseSpsUnit.height;
                    cropLeft = parseSpsUnit.cropLeftOffset;
                    cropRight = parseSpsUnit.cropRightOffset;
                    cropTop = parseSpsUnit.cropTopOffset;
                    cropBottom = parseSpsUnit.cropBottomOffset;
                    bitDepthLuma = parseSpsUnit.bitDepthLuma;
                    bitDepthChroma = parseSpsUnit.bitDepthChroma;
                    pixelWidthHeightRatio = parseSpsUnit.pixelWidthHeightRatio;
                    int profileIdc = parseSpsUnit.profileIdc;
                    int profileCompatibility = parseSpsUnit.profileCompatibility;
                    int levelIdc = parseSpsUnit.levelIdc;
                    byte[] startCode = NalUtil.startCode;
                    // Profile, compatibility and level each become two hex digits; for example,
                    // 100, 0 and 40 give avc1.640028.
                    str = String.format("avc1.%02X%02X%02X", profileIdc, profileCompatibility, levelIdc);
                } else {
                    // With no SPS, dimensions, crop offsets and luma depth are -1, chroma depth is
                    // 16 and the pixel ratio is 1.
                    str = null;
                    width = -1;
                    height = -1;
                    cropLeft = -1;
                    cropBottom = -1;
                    bitDepthLuma = -1;
                    bitDepthChroma = 16;
                    pixelWidthHeightRatio = 1.0f;
                    cropRight = -1;
                    cropTop = -1;
                }
                return new AvcConfig(arrayList, unsignedByte, width, height, cropLeft, cropRight, cropTop, cropBottom, bitDepthLuma, bitDepthChroma, pixelWidthHeightRatio, str);
            }
            throw new IllegalStateException();
        } catch (ArrayIndexOutOfBoundsException e) {
            // Truncated input surfaces here and is rethrown as a ParserException with this
            // message; for example, a unit length beyond the remaining data makes System.arraycopy
            // throw.
            throw ParserException.a(e, "Error parsing AVC config");
        }
    }
}
