/*
 * Lazy factory for a file class: kind 0 creates a new FileClassData for source, and any other kind
 * a BaseHandle for source's jClass.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueFactory2 implements Function0 {
    public final int kind;
    public final FileClassImpl source;

    public LazyValueFactory2(FileClassImpl source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new FileClassData(source);
            default:
                return BaseHandle.forClass(source.jClass);
        }
    }
}
