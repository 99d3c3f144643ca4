/*
 * Immutable holder of one int code, exposed through `CodeSource`.
 */
package unnamed;

public final class CodeHolder implements CodeSource {
    public final int code;

    public CodeHolder(int i) {
        this.code = i;
    }
}
