/*
 * Wraps a class proto together with its resolved class id, kind and external flag, all read once
 * at construction from the proto's name and flags. The class id's key path is returned as the
 * supertype.
 */
package unnamed;

public final class ClassDescriptor3 extends ProtoContainer {
    public final ScreenContext type;
    public final ClassProto classProto;
    public final ProtoKind kind;
    public final boolean isExternal;
    public final ClassDescriptor3 outer;

    public ClassDescriptor3(ClassProto classProto, NameResolver nameResolver, TypeTable typeTable, SourceElement source, ClassDescriptor3 outer) {
        super(nameResolver, typeTable, source);
        this.classProto = classProto;
        this.outer = outer;
        this.type = CommonHelpers.classIdOf(nameResolver, classProto.fqName);
        ProtoKind protoKindE = (ProtoKind) FlagRegistry.CLASS_KIND.get(classProto.flags);
        // If the kind lookup maps the flags to null, the kind falls back to ProtoKind.CLASS.
        this.kind = protoKindE == null ? ProtoKind.CLASS : protoKindE;
        this.isExternal = FlagRegistry.IS_EXTERNAL.get(classProto.flags);
    }

    @Override
    public KeyPath getSupertype() {
        return this.type.toKeyPath();
    }
}
