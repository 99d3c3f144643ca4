/*
 * Wraps a DefaultType as a type that is never reported as marked nullable and prints as the
 * delegate followed by " & Any". Replacing attributes or the delegate builds a new wrapper that
 * keeps the nullable flag. makeNullable(true) drops the wrapper and asks the delegate for its
 * nullable form, while provide() passes the flag on to FileRenderHelper.approximateType.
 */
package unnamed;

public final class DefinitelyNotNullType
extends DelegatingSimpleType
implements ValueProvider,
NotNullTypeMarker {
    public final DefaultType delegate;
    /**
     * Not reported by isMarkedNullable; it is only copied into new wrappers and forwarded by
     * provide.
     */
    public final boolean nullable;

    public DefinitelyNotNullType(DefaultType defaultType, boolean bl) {
        boolean bl2;
        this.delegate = defaultType;
        this.nullable = bl2 = bl;
    }

    @Override
    public boolean isMarkedNullable() {
        return false;
    }

    @Override
    public DefaultType makeNullable(boolean bl) {
        DefaultType defaultType;
        // With false the same wrapper is returned; with true the result is the delegate's nullable
        // variant, which is no longer wrapped.
        if (bl) {
            defaultType = this.delegate;
            defaultType = defaultType.makeNullable(bl);
        } else {
            defaultType = this;
        }
        return defaultType;
    }

    @Override
    public DefaultType replaceAttributes(TypeAttributes typeAttributes) {
        DefinitelyNotNullType definitelyNotNullType = new DefinitelyNotNullType(this.delegate.replaceAttributes(typeAttributes), this.nullable);
        return definitelyNotNullType;
    }

    @Override
    public boolean isReady() {
        boolean bl;
        KotlinType kotlinType = this.delegate;
        kotlinType.getConstructor();
        // Ready only when the delegate's constructor descriptor is a TypeParameter2.
        boolean bl2 = kotlinType.getConstructor().getDescriptor() instanceof TypeParameter2;
        if (bl2) {
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public DefaultType getDelegate() {
        return this.delegate;
    }

    @Override
    public ConfigBuilder provide(KotlinType kotlinType) {
        KotlinType kotlinType2 = kotlinType.asSelf();
        boolean bl = this.nullable;
        return FileRenderHelper.approximateType(kotlinType2, bl);
    }

    @Override
    public String toString() {
        return this.delegate + " & Any";
    }

    @Override
    public DelegatingSimpleType replaceDelegate(DefaultType defaultType) {
        DefinitelyNotNullType definitelyNotNullType = new DefinitelyNotNullType(defaultType, this.nullable);
        return definitelyNotNullType;
    }

    /**
     * Returns the same value as getDelegate.
     */
    public DefaultType getDelegate2() {
        return this.delegate;
    }
}
