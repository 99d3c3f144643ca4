package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/**
 * Reads the image type and the EXIF orientation from image headers.
 */
public final class ExifOrientationParser implements HeaderParser {
    public static final byte[] exifHeader = "Exif\u0000\u0000".getBytes(Charset.forName("UTF-8"));
    public static final int[] bytesPerFormat = new int[]{0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8};

    public static int getOrientation(ByteReader2 reader, BytePool arrayPool) throws IOException {
        try {
            int magic = reader.readInt();
            if ((magic & 0xffd8) != 0xffd8 && magic != 0x4d4d && magic != 0x4949) {
                return -1;
            }
            int exifSegmentLength = -1;
            while (true) {
                if (reader.readShort() != 0xFF) {
                    break;
                }
                short segmentType = reader.readShort();
                // start of scan or end of image
                if (segmentType == 0xDA || segmentType == 0xD9) {
                    break;
                }
                int segmentLength = reader.readInt() - 2;
                // APP1 segment holds the EXIF data
                if (segmentType == 0xE1) {
                    exifSegmentLength = segmentLength;
                    break;
                }
                long skipped = segmentLength;
                int toSkip = segmentLength;
                if (reader.skip(skipped) != toSkip) {
                    break;
                }
            }
            if (exifSegmentLength == -1) {
                return -1;
            }
            byte[] data = (byte[]) arrayPool.get(exifSegmentLength, byte[].class);
            try {
                return parseExifOrientation(reader, data, exifSegmentLength);
            } finally {
                arrayPool.put(data);
            }
        } catch (DefaultImageHeaderParser$Reader$EndOfFileException e) {
            return -1;
        }
    }

    public static ImageHeaderParser$ImageType getType(ByteReader2 reader) throws IOException {
        try {
            int firstTwoBytes = reader.readInt();
            if (firstTwoBytes == 0xffd8) {
                return ImageHeaderParser$ImageType.JPEG;
            }

            int firstThreeBytes = firstTwoBytes << 8 | reader.readShort();
            if (firstThreeBytes == 4671814) {
                return ImageHeaderParser$ImageType.GIF;
            }

            final int firstFourBytes = firstThreeBytes << 8 | reader.readShort();
            if (firstFourBytes == -1991225785) {
                reader.skip(21);
                // The colour type decides whether the PNG has alpha.
                try {
                    return reader.readShort() >= 3 ? ImageHeaderParser$ImageType.PNG_A : ImageHeaderParser$ImageType.PNG;
                } catch (DefaultImageHeaderParser$Reader$EndOfFileException e) {
                    return ImageHeaderParser$ImageType.PNG;
                }
            } else if (firstFourBytes != 0x52494646) { // "RIFF"
                int brand = reader.readInt() << 16 | reader.readInt();
                if (brand != 0x66747970) { // "ftyp"
                    return ImageHeaderParser$ImageType.UNKNOWN;
                }

                int type = reader.readInt() << 16 | reader.readInt();
                if (type == 0x61766973) { // "avis"
                    return ImageHeaderParser$ImageType.ANIMATED_AVIF;
                }


                boolean isAvif = (type == 0x61766966); // "avif"
                reader.skip(4);
                int remainingSize = firstFourBytes - 16;

                // Space must be a multiple of 4 sized 4-byte units.
                if (remainingSize % 4 == 0) {
                    // Look at no more than five compatible brands.
                    final int maxToRead = 5;
                    for (int i = 0; i < maxToRead && remainingSize > 0; i++, remainingSize -= 4) {
                        type = (reader.readInt() << 16) | reader.readInt();
                        if (type == 0x61766973) { // "avis"
                            return ImageHeaderParser$ImageType.ANIMATED_AVIF;
                        } else if (type == 0x61766966) { // "avif"
                            isAvif = true;
                        }
                    }
                }
                if (isAvif) {
                    return ImageHeaderParser$ImageType.AVIF;
                } else {
                    return ImageHeaderParser$ImageType.UNKNOWN;
                }
            } else { // RIFF
                reader.skip(4);
                final int riffHeader = (reader.readInt() << 16) | reader.readInt();
                if (riffHeader != 0x57454250) { // WEBP
                    return ImageHeaderParser$ImageType.UNKNOWN;
                }

                final int vp8Header = (reader.readInt() << 16) | reader.readInt();

                if ((vp8Header & ~0xFF) != 0x56503800) { // VP8 0x56 0x50 0x38 0x00
                    return ImageHeaderParser$ImageType.UNKNOWN;
                }

                final int vp8Type = vp8Header & 0xFF;
                if (vp8Type == 0x58) { // VP8X 0x58
                    reader.skip(4);

                    final short flags = reader.readShort();
                    final Short anim = 0x0002;
                    if ((flags & anim) != 0) {
                        return ImageHeaderParser$ImageType.ANIMATED_WEBP;
                    }

                    final Short webpA = 0x0010;
                    if ((flags & webpA) != 0) {
                        return ImageHeaderParser$ImageType.WEBP_A;
                    } else {
                        return ImageHeaderParser$ImageType.WEBP;
                    }
                } else if (vp8Type == 0x4c) { // L 0x4c
                    reader.skip(4);
                    final short hasAlpha = (short) (((reader.readShort() & 0x0008) >> 3));
                    if (hasAlpha != 0) {
                        return ImageHeaderParser$ImageType.WEBP_A;
                    } else {
                        return ImageHeaderParser$ImageType.WEBP;
                    }
                } else {
                    return ImageHeaderParser$ImageType.WEBP;
                }
            }
        } catch (DefaultImageHeaderParser$Reader$EndOfFileException e) {
            return ImageHeaderParser$ImageType.UNKNOWN;
        }
    }

    public static int parseExifOrientation(ByteReader2 reader, byte[] exifBuffer, int formatBytesLength)
            throws IOException {
        int bytesRead = reader.readBytes(exifBuffer, formatBytesLength);
        if (bytesRead != formatBytesLength) {
            return -1;
        }

        boolean hasExifHeader = exifBuffer != null && formatBytesLength > exifHeader.length;
        if (hasExifHeader) {
            for (int i = 0; i < exifHeader.length; i++) {
                if (exifBuffer[i] != exifHeader[i]) {
                    hasExifHeader = false;
                    break;
                }
            }
        }

        if (hasExifHeader) {
            final ByteBuffer format100Data = ByteBuffer.wrap(exifBuffer);
            format100Data.order(ByteOrder.BIG_ENDIAN);
            format100Data.limit(formatBytesLength);

            // Every read below yields -1 when too few bytes remain.
            short byteOrderIdentifier = format100Data.remaining() - exifHeader.length >= 2
                    ? format100Data.getShort(exifHeader.length) : -1;
            final ByteOrder byteOrder;
            if (byteOrderIdentifier == 0x4d4d /* MM */) {
                byteOrder = ByteOrder.BIG_ENDIAN;
            } else if (byteOrderIdentifier == 0x4949  /* II */) {
                byteOrder = ByteOrder.LITTLE_ENDIAN;
            } else {
                byteOrder = ByteOrder.BIG_ENDIAN;
            }
            format100Data.order(byteOrder);

            final int firstIfdOffset = (format100Data.remaining() - (exifHeader.length + 4) >= 4
                    ? format100Data.getInt(exifHeader.length + 4) : -1) + exifHeader.length;
            final int tagDirectoryNumberOfEntries = format100Data.remaining() - firstIfdOffset >= 2
                    ? format100Data.getShort(firstIfdOffset) : -1;

            for (int ifdEntry = 0; ifdEntry < tagDirectoryNumberOfEntries; ifdEntry++) {
                final int ifdIndex = firstIfdOffset + 2 + ifdEntry * 12;
                final int tag = format100Data.remaining() - ifdIndex >= 2 ? format100Data.getShort(ifdIndex) : -1;
                if (tag != 274 /* orientation tag */) {
                    continue;
                }

                final int formatCode = format100Data.remaining() - (ifdIndex + 2) >= 2
                        ? format100Data.getShort(ifdIndex + 2) : -1;
                if (formatCode < 1 || formatCode > 12) {
                    continue;
                }
                final int componentCount = format100Data.remaining() - (ifdIndex + 4) >= 4
                        ? format100Data.getInt(ifdIndex + 4) : -1;
                if (componentCount < 0) {
                    continue;
                }

                final int byteCount = componentCount + bytesPerFormat[formatCode];
                if (byteCount > 4) {
                    continue;
                }
                final int tagOffset = ifdIndex + 8;
                if (tagOffset < 0 || tagOffset > format100Data.remaining()) {
                    continue;
                }
                if (byteCount < 0 || byteCount + tagOffset > format100Data.remaining()) {
                    continue;
                }
                short orientation = format100Data.remaining() - tagOffset >= 2 ? format100Data.getShort(tagOffset) : -1;
                return orientation;
            }
        }
        return -1;
    }

    @Override
    public final ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) throws IOException {
        Utils.checkNotNull(byteBuffer, "Argument must not be null");
        return getType(new MultiTypeAdapter(byteBuffer));
    }

    @Override
    public final int getOrientation(InputStream is, BytePool byteArrayPool) throws IOException {
        AppComponentHolder reader = new AppComponentHolder(is);
        Utils.checkNotNull(byteArrayPool, "Argument must not be null");
        return getOrientation(reader, byteArrayPool);
    }

    @Override
    public final ImageHeaderParser$ImageType getType(InputStream is) throws IOException {
        return getType(new AppComponentHolder(is));
    }

    @Override
    public final int getOrientation(ByteBuffer byteBuffer, BytePool byteArrayPool) throws IOException {
        MultiTypeAdapter reader = new MultiTypeAdapter(byteBuffer);
        Utils.checkNotNull(byteArrayPool, "Argument must not be null");
        return getOrientation(reader, byteArrayPool);
    }
}
