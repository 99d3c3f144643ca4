/*
 * Function that returns either a prefix made from a registry descriptor name plus a dot, or an
 * empty string. The choice depends on kotlin.text.c.n applied to the input and that prefix. Mode 0
 * uses the primary descriptor; any other mode uses the secondary one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PrefixMatcher implements Function0 {
    public final int mode;
    public final String input;

    public PrefixMatcher(String testString, int i) {
        this.mode = i;
        this.input = testString;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                String prefix = ResourceAndStringUtils.appendStringChar(new StringBuilder(), PrefixRegistry.primary.descriptor.name, '.');
                String str = this.input;
                // When kotlin.text.c.n returns false, the prefix is dropped and "" is returned.
                // Otherwise the prefix is returned; a name "a" gives "a.".
                if (!kotlin.text.c.n(str, prefix, false)) {
                    prefix = null;
                }
                return prefix == null ? "" : prefix;
            default:
                String prefix2 = ResourceAndStringUtils.appendStringChar(new StringBuilder(), PrefixRegistry.secondary.descriptor.name, '.');
                String str2 = this.input;
                if (!kotlin.text.c.n(str2, prefix2, false)) {
                    prefix2 = null;
                }
                return prefix2 == null ? "" : prefix2;
        }
    }
}
