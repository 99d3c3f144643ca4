/*
 * Serializer keyed by a base class, which c() returns and toString reports. getDescriptor reads
 * its result on every call from the holder in c, which the constructor builds from a PUBLICATION
 * mode and a DelayedInit of this object.
 */
package unnamed;

import java.util.List;

public final class PolymorphicSerializer
extends s4 {
    public final goa a;
    public List b;
    public final Object c;

    public PolymorphicSerializer(goa baseClass) {
        this.a = baseClass;
        // b is not final and starts as a06.a.
        this.b = a06.a;
        this.c = f4b.a(k7b.PUBLICATION, new DelayedInit(this, 9));
    }

    @Override
    public final goa c() {
        return this.a;
    }

    @Override
    public final fag getDescriptor() {
        return (fag) ((l1b) this.c).getValue();
    }

    @Override
    public final String toString() {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.a + ")";
    }
}
