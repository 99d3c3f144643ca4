/*
 * A two-argument composable lambda that re-invokes one of two composables with the arguments
 * captured at construction. kind is fixed by which constructor ran and chooses between
 * AvatarStack.OverflowBadge and ViewUtilsKt.showItemList. The first argument is the Composer, and
 * the second is only type-checked as an Integer. Both calls receive BitUtils.spreadBits of changed
 * with bit 0 forced on, so changed 6 is passed on as spreadBits(7).
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LambdaInvoker implements Function2 {
    public final int kind;
    public final Object modifierOrOnClick;
    public final Object styleOrItems;
    public final int size;
    public final float ratio;
    public final int changed;

    /**
     * List form: styleOrItems holds the item list and modifierOrOnClick holds the click callback.
     */
    public LambdaInvoker(int i, List list, Function1 function1, float f, int i2) {
        this.kind = 1;
        this.size = i;
        this.styleOrItems = list;
        this.modifierOrOnClick = function1;
        this.ratio = f;
        this.changed = i2;
    }

    /**
     * Badge form: styleOrItems holds the text style and modifierOrOnClick holds the modifier.
     */
    public LambdaInvoker(int i, float f, TextStyle2 textStyle2, Modifier modifier3, int i2) {
        this.kind = 0;
        this.size = i;
        this.ratio = f;
        this.styleOrItems = textStyle2;
        this.modifierOrOnClick = modifier3;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = obj2;
        Object obj4 = obj;
        switch (i) {
            case 0:
                final TextStyle2 textStyle2 = (TextStyle2) this.styleOrItems;
                final Modifier modifier3 = (Modifier) this.modifierOrOnClick;
                final Composer composer = (Composer) obj4;
                ((Integer) obj2).getClass();
                int spreadBits = BitUtils.spreadBits(this.changed | 1);
                AvatarStack.OverflowBadge(this.size, this.ratio, textStyle2, modifier3, composer, spreadBits);
                return Unit.INSTANCE;
            default:
                List list = (List) this.styleOrItems;
                Function1 onClick = (Function1) this.modifierOrOnClick;
                final Composer composer2 = (Composer) obj4;
                ((Integer) obj3).getClass();
                int spreadBits2 = BitUtils.spreadBits(this.changed | 1);
                ViewUtilsKt.showItemList(this.size, list, onClick, this.ratio, composer2, spreadBits2);
                return Unit.INSTANCE;
        }
    }
}
