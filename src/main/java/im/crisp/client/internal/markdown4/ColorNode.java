/*
 * Defines a CommonMark custom node that carries one integer color. Its regex matches colored
 * markup only at the start of the input and captures the '#' hex code with six digits, then the
 * text, which must be non-empty and contain no ')'.
 */
package im.crisp.client.internal.markdown4;

import java.util.regex.Pattern;

import org.commonmark.node.CustomNode;

public final class ColorNode extends CustomNode {

    /**
     * <p>Pattern to match colored text markup: <code>${color}[#RRGGBB](text)</code>.</p>
     */
    public static final Pattern PATTERN = Pattern.compile("^\\$\\{color\\}\\[(#[a-fA-F0-9]{6})\\]\\(([^\\)]+)\\)");
    /**
     * Stored exactly as passed in, because this class does not parse the hex group itself.
     */
    private final int color;

    public ColorNode(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    @Override
    public String toStringAttributes() {
        return "color=" + color;
    }
}
