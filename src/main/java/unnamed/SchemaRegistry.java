/*
 * Cache, reachable through INSTANCE, that builds one FieldAccessor per message class on first
 * request and returns the stored one afterwards. The builder reads the class's MessageInfo and
 * chooses between a RawMessageAccessor and one from AccessorFactory, based on the info's flags and
 * syntax.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
    public final AfmParser factory = new AfmParser(0, (byte) 0);

    public final FieldAccessor schemaFor(Class messageClass) {
        ConcurrentHashMap cache2 = cache;
        FieldAccessor existing = (FieldAccessor) cache2.get(messageClass);
        if (existing == null) {
            AfmParser parser = factory;
            parser.getClass();
            BaseEncoder encoder = ProtoDefaults.encoder;
            Class clazz = ViewRef2.class;
            if (!clazz.isAssignableFrom(messageClass)) {
                int holderValue = MemoryHolder.INSTANCE;
            }
            MessageInfo source = ((MultiTypeHandler) parser.source).infoFor(messageClass);
            // Bit value 2 of flags selects the raw branch: flags 3 gives 3 & 2 = 2 and takes it,
            // while flags 1 gives 0 and goes to the factory.
            boolean isRawSyntax = (source.flags & 2) == 2;
            FieldAccessor created; 
            if (isRawSyntax) {
                int holderValue = MemoryHolder.INSTANCE;

                BaseEncoder rawEncoder = ProtoDefaults.encoder;
                FieldSet emptySet = FieldSets.DEFAULT;
                MessageDefault defaultInst = source.defaultInstance;

                created = new RawMessageAccessor(rawEncoder, defaultInst);
            } else {
                int holderValue = MemoryHolder.INSTANCE;
                int zeroValue = DefaultValues.ZERO;

                int defaultFlagsValue = FlagConstants.defaultFlags;
                BaseEncoder accessorEncoder = ProtoDefaults.encoder;
                
                int s = source.syntax();

                FieldSet fieldSet;
                // Only syntax() == 2 makes s - 1 equal 1 and leaves fieldSet null; for 1 or 3 the
                // default field set is passed.
                if (s - 1 != 1) {
                    fieldSet = FieldSets.DEFAULT;
                } else {
                    fieldSet = null;
                }
                int defaultProtoFlags = ProtoFlags.DEFAULT;
                
                created = AccessorFactory.createAccessor(source, accessorEncoder, fieldSet);
            }
            
            FieldAccessor fac = created;
            // Building happens outside any lock, so two threads may both build; putIfAbsent keeps
            // the first stored accessor and returns it to both, so each class ends up with one
            // shared instance.
            FieldAccessor previous = (FieldAccessor) cache2.putIfAbsent(messageClass, fac);
            return previous != null ? previous : fac;
        } else {
            return existing;
        }
    }
}
