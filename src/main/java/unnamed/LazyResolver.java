package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazily resolves one value for the owner, chosen by kind.
 */
public final class LazyResolver implements Function0 {

    // 0 -> setter of the owner's type info, or a default one
    // 1 -> ComposeUiHelpers.createPropertyCaller(owner, false)
    public final int            kind;
    public final DescriptorOwner owner;

    public LazyResolver(DescriptorOwner owner, int kind) {
        super();
        this.kind  = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        DescriptorOwner  local0;

        switch (this.kind) {
            case 0: {
                local0 = this.owner;
                PropertySetter setter = local0.getDescriptorHolder().getTypeInfo().getSetter();
                // An existing setter takes precedence; only a missing one falls back to the
                // default resolution.
                if (setter != null) return setter;
                // No setter present: resolve one from the type info.
                return SerializationUtils.resolveDefault(local0.getDescriptorHolder().getTypeInfo(), BackoffHolder.emptyStackTrace);
            }
            default:
                return ComposeUiHelpers.createPropertyCaller(this.owner, false);
        }
    }
}
