/*
 * Keeps a type-parameter index and builds its text from a fixed prefix, the index and a closing
 * bracket.
 */
package unnamed;

public final class ErrorTypeParameter implements TypeParameterRef {
    public final int index;

    public ErrorTypeParameter(int i) {
        this.index = i;
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.appendAndBuild(new StringBuilder("[Error type parameter "), this.index, ']');
    }
}
