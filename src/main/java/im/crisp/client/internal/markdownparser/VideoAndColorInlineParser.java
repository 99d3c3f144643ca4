/*
 * Inline parser that, at a '$', first tries a video pattern and, only if that fails to match, a
 * color pattern, turning a match into a video node or a ColorNode wrapping the text. Any other
 * character, or a '$' that yields no node, is left to the superclass. '$' is added to the special
 * characters so parsing stops there, and a failed attempt rewinds index so the superclass starts
 * from the same place.
 */
package im.crisp.client.internal.markdownparser;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.BitSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.commonmark.node.Node;
import org.commonmark.node.Text;

import im.crisp.client.internal.markdown4.ColorNode;
import im.crisp.client.internal.inline.InlineParser;
import im.crisp.client.internal.video.VideoEmbed;

import org.commonmark.parser.InlineParserContext;

@SuppressWarnings("WeakerAccess")
final class VideoAndColorInlineParser extends InlineParser {

    public VideoAndColorInlineParser(InlineParserContext parserOptions) {
        super(parserOptions);
    }

    @Nullable
    private Node parseSpecialNode() {
        // Saved so any path that builds no node can rewind, since matchPattern may have moved
        // index.
        final int startIndex = this.index;

        final Pattern videoPattern = VideoEmbed.PATTERN;
        final String videoPatternMatch = this.matchPattern(videoPattern);

        if (videoPatternMatch != null) {
            // matchPattern returns only the matched text, so the pattern is run again on it to
            // read the groups provider, title and video ID.
            final Matcher matcher = videoPattern.matcher(videoPatternMatch);
            if (matcher.find()) {
                final String provider = matcher.group(1);
                final String title = matcher.group(2);
                final String videoId = matcher.group(3);

                // A node is built only when all three groups are present; otherwise control falls
                // to the index reset.
                if (provider != null && title != null && videoId != null) {
                    final VideoEmbed videoEmbed = new VideoEmbed(provider, title, videoId);
                    return VideoEmbed.toNode(videoEmbed);
                }
            }
        } else {
            // Color is tried only when the video pattern did not match at this position.
            final Pattern colorPattern = ColorNode.PATTERN;
            final String colorPatternMatch = this.matchPattern(colorPattern);

            if (colorPatternMatch != null) {
                final Matcher matcher = colorPattern.matcher(colorPatternMatch);
                if (matcher.find()) {
                    final String color = matcher.group(1);
                    final String text = matcher.group(2);

                    if (color != null && text != null) {
                        try {
                            // Color.parseColor accepts forms such as "#ff0000" or a color name
                            // such as "red"; anything else throws IllegalArgumentException, caught
                            // below.
                            int colorInt = Color.parseColor(color);
                            ColorNode colorNode = new ColorNode(colorInt);

                            // The captured text becomes a single plain Text child, so no markdown
                            // inside it is parsed.
                            colorNode.appendChild(new Text(text));
                            return colorNode;
                        } catch (IllegalArgumentException ignore) {
                            // invalid color, fall through to the reset below
                        }
                    }
                }
            }
        }

        // reset to the pre-parse index
        this.index = startIndex;
        return null;

    }

    @NonNull
    @Override
    public BitSet addSpecialCharacters(BitSet bitSet) {
        final BitSet superBitSet = super.addSpecialCharacters(bitSet);
        // Adding '$' as a stopping character is what lets parseInlineNode see it at the current
        // position.
        superBitSet.set('$');
        return superBitSet;
    }

    @Nullable
    @Override
    public Node parseInlineNode(@NonNull Node inlineContext) {
        Node node = null;
        char c = (char) this.peek();

        if (c == '$') {
            node = parseSpecialNode();
        }

        // Falling back to the superclass when no special node was built lets a '$' still be parsed
        // as ordinary inline content.
        return node == null ? super.parseInlineNode(inlineContext) : node;
    }

}
