/*
 * A factory whose constructor argument fixes which item type create builds. Each call returns a
 * new instance, with nothing cached or shared between calls.
 */
package unnamed;

public final class ItemCreatorFactory extends AbstractDelimitedParser {
    /**
     * Values 0 to 18 select a specific type, and any other value, including negatives, builds a
     * ProtoDefault.
     */
    public final int variant;

    public ItemCreatorFactory(int i) {
        super();
        this.variant = i;
    }

    @Override
    public final Object create(CreationContext context, ProtoParent parent) {
        // Variants 0, 1 and 4 use only the context and ignore parent. All other variants pass both
        // arguments on.
        switch (this.variant) {
            case 0:
                return new SimpleItem(context);
            case 1:
                return new BasicItem(context);
            case 2:
                return new ScopedItem(context, parent);
            case 3:
                return new NestedItem(context, parent);
            case 4:
                return new PlainItem(context);
            case 5:
                return new ListedMessage(context, parent);
            case 6:
                return new ProtoList(context, parent);
            case 7:
                return new ProtoOption(context, parent);
            case 8:
                return new ProtoEnum(context, parent);
            case 9:
                return new ProtoField(context, parent);
            case 10:
                return new ProtoEntry(context, parent);
            case 11:
                return new ProtoMessage(context, parent);
            case 12:
                return new ClassProto(context, parent);
            case 13:
                return new ProtoHolder(context, parent);
            case 14:
                return new ProtoType(context, parent);
            case 15:
                return new ProtoValue(context, parent);
            case 16:
                return new TypeParameterProto(context, parent);
            case 17:
                return new ProtoReference(context, parent);
            case 18:
                return new ProtoPayload(context, parent);
            default:
                return new ProtoDefault(context, parent);
        }
    }
}
