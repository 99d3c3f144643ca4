/*
 * Immutable value object describing a blank page by its integer width and height, with equality,
 * hashing and text form all based on both fields.
 */
package unnamed;

public final class BlankPage implements PageSpec {
    public final int width;
    public final int height;

    public BlankPage(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false without a separate null
        // check.
        if (!(other instanceof BlankPage)) {
            return false;
        }
        BlankPage that = (BlankPage) other;
        if (this.width != that.width) {
            return false;
        }
        if (this.height != that.height) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the result is width * 31 + height; width 2
        // and height 3 give 65.
        int intValue = Integer.hashCode(this.width);
        return Integer.hashCode(this.height) + (intValue * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BlankPage(width=").append(this.width).append(", height=");
        return BindingRegistrar.appendAndClose(builder, this.height, ')');
    }

}
