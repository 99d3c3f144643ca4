/*
 * Reads encoder delay and padding from ID3 comment or extended text frames that carry the expected
 * description. findSmpb scans the frames in order and stops at the first one that parseSmpb
 * accepts, and only that accepted parse changes the two fields from -1.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfoParser {
	/**
	 * Needs a leading space and then three eight-digit hex fields. The first field is skipped, and
	 * the next two become delay and padding.
	 */
	public static final Pattern SMPB_PATTERN = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
	public int encoderDelay = -1;
	public int encoderPadding = -1;

	public final boolean parseSmpb(String comment) {
		Matcher matcher = SMPB_PATTERN.matcher(comment);
		if (matcher.find()) {
			try {
				String delayHex = matcher.group(1);
				String runtimeDescription = RuntimeInfo.description;
				// For example, " 00000000 00000210 00000A34" gives a delay of 528 and a padding of
				// 2612. A field above 7FFFFFFF does not fit in an int, so it lands in the catch
				// and the method returns false.
				int delay = Integer.parseInt(delayHex, 16);
				int padding = Integer.parseInt(matcher.group(2), 16);
				// If both values are zero, the method returns false and the fields keep their
				// earlier values.
				if (delay > 0 || padding > 0) {
					this.encoderDelay = delay;
					this.encoderPadding = padding;
					return true;
				}
			} catch (NumberFormatException e) {
			}
		}
		return false;
	}

	public final void findSmpb(TagContainer id3Data) {
		for (int i = 0; i < id3Data.entries.length; i++) {
			SegmentsValue frame = id3Data.entries[i];
			if (frame instanceof CommentFrame) {
				CommentFrame commentFrame = (CommentFrame) frame;
				if ("iTunSMPB".equals(commentFrame.description) && parseSmpb(commentFrame.text)) {
					return;
				}
			} else if (frame instanceof ExtendedTextFrame) {
				ExtendedTextFrame txxxFrame = (ExtendedTextFrame) frame;
				// An extended text frame must also match the domain string, not only the
				// description.
				if ("com.apple.iTunes".equals(txxxFrame.domain) && "iTunSMPB".equals(txxxFrame.description) && parseSmpb(txxxFrame.text)) {
					return;
				}
			}
		}
	}
}
