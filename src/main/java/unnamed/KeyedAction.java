/*
 * One-argument function whose action depends on kind. Kind 0 sets the ScreenStore's description to
 * first and second joined by ", " (for example "A, B") and returns Unit. Any other kind casts the
 * argument to String and returns StringBuilderHelpers.concatPairPlain of the two strings.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyedAction implements Function1 {

    public final int kind;
    public final String first;
    public final String second;

    public KeyedAction(String str, String str2, int i) {
        this.kind = i;
        this.first = str;
        this.second = str2;
    }

    @Override 
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                StoreActions.setDescription((ScreenStore) obj, this.first + ", " + this.second);
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) obj;
                return StringBuilderHelpers.concatPairPlain(this.first, this.second);
            }
        }
    }
}
