/*
 * Wraps one of sixteen ContentHost calls as a two-argument Kotlin function that takes a Composer
 * and an int. The constructor fixes the host, the target and a case index. invoke routes to host
 * methods a through p by that index, always passing the same target, the composer and the constant
 * 9, and always returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda5 extends Lambda implements Function2 {
    public final int caseIndex;
    public final ContentHost host;
    public final ContentModel target;

    public DispatchLambda5(ContentHost host, ContentModel target, int flags, int index) {
        // Arity 2 matches the Function2 interface this lambda implements.
        super(2);
        this.caseIndex = index;
        this.host = host;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (caseIndex) {
            case 0:
                // The same constant 9 goes to every host method, whatever int the caller passed.
                this.host.a(this.target, composer, 9);
                return Unit.INSTANCE;
            case 1:
                this.host.b(this.target, composer, 9);
                return Unit.INSTANCE;
            case 2:
                this.host.c(this.target, composer, 9);
                return Unit.INSTANCE;
            case 3:
                this.host.d(this.target, composer, 9);
                return Unit.INSTANCE;
            case 4:
                this.host.e(this.target, composer, 9);
                return Unit.INSTANCE;
            case 5:
                this.host.f(this.target, composer, 9);
                return Unit.INSTANCE;
            case 6:
                this.host.g(this.target, composer, 9);
                return Unit.INSTANCE;
            case 7:
                this.host.h(this.target, composer, 9);
                return Unit.INSTANCE;
            case 8:
                this.host.i(this.target, composer, 9);
                return Unit.INSTANCE;
            case 9:
                this.host.j(this.target, composer, 9);
                return Unit.INSTANCE;
            case 10:
                this.host.k(this.target, composer, 9);
                return Unit.INSTANCE;
            case 11:
                this.host.l(this.target, composer, 9);
                return Unit.INSTANCE;
            case 12:
                this.host.m(this.target, composer, 9);
                return Unit.INSTANCE;
            case 13:
                this.host.n(this.target, composer, 9);
                return Unit.INSTANCE;
            case 14:
                this.host.o(this.target, composer, 9);
                return Unit.INSTANCE;
            // The default catches 15 and every value outside 0–14, negatives included, so any such
            // index calls p.
            default:
                this.host.p(this.target, composer, 9);
                return Unit.INSTANCE;
        }
    }
}
