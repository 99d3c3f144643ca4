/*
 * Composable lambda whose kind, set from the constructor's last argument, picks the logo to draw.
 * Kind 0 calls AirlineLogos.primaryLogo and every other kind calls secondaryLogo, each with the
 * stored state, modifier and flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentInvoker implements Function2 {
    public final int kind;
    public final AirlineImageState state;
    public final Modifier modifier;
    public final boolean flag;

    public ContentInvoker(AirlineImageState airlineImageState, Modifier modifier3, boolean z, int i, int i2) {
        this.kind = i2;
        this.state = airlineImageState;
        this.modifier = modifier3;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // The changed flags come from BitUtils.updateFlags(1), not from the Integer
                // argument; getClass() on that argument only throws if it is null.
                i = BitUtils.updateFlags(1);
                AirlineLogos.primaryLogo(this.state, this.modifier, this.flag, composer, i);
                break;
            default:
                ((Integer) obj2).getClass();
                i = BitUtils.updateFlags(1);
                AirlineLogos.secondaryLogo(this.state, this.modifier, this.flag, composer, i);
                break;
        }
        return Unit.INSTANCE;
    }
}
