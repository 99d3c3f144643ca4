/*
 * A one-argument callback whose invoke picks one of four behaviors by kind, each using the
 * captured index and target. Kind 0 starts loading one page of a page group and returns a load
 * result for it. Kind 1 stores a cursor read in a holder. Kinds 2 and 3 test a long value against
 * a predicate. Fields are fixed at construction, so one instance always takes the same branch.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter2 extends LambdaBase implements Function1 {
    public final int kind;
    public final int index;
    public final Object target;

    /**
     * Both constructors fill the same three fields and differ only in parameter order.
     */
    public CallbackAdapter2(int index, Object target, int kind) {
        super(1);
        this.kind = kind;
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                EffectScope scope = (EffectScope) p1;
                PageGroup pageGroup = (PageGroup) this.target;
                int i = this.index;
                PdfPageRenderer page = (PdfPageRenderer) pageGroup.items.get(i);
                // A page that is already loading is not relaunched, so repeated calls for the same
                // index start at most one job at a time.
                if (!page.loading) {
                    page.bitmapState = CoroutineLauncher.launch(page.scope, null, null, new CaseSuspendLambda(11, null, page), 3);
                }
                PageLoadResult loadResult = new PageLoadResult(pageGroup, i, 1);
                return loadResult;
            case 1:
                CursorReader reader = (CursorReader) p1;
                // The value read at index is both stored in the holder and returned.
                return ((CallbackHolder) this.target).value = reader.readAt(this.index);
            case 2:
                long value = ((LongHolder) p1).value;
                // When index lacks the 4 bit the predicate is never called and the result is
                // false; for example index 6 tests the value, index 3 returns false.
                return (this.index & 4) != 0 && ((FilterHolder) this.target).predicate.accept(value);
            default:
                long key = ((LongHolder) p1).value;
                return (this.index & 4) != 0 && ((SuspendFunctionHolder) this.target).accept(key);
        }
    }

    public CallbackAdapter2(Object target, int index, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.index = index;
    }
}
