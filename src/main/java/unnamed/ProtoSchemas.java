/*
 * Holds one shared SchemaDescriptor, built once at class load from two field types and a default
 * message instance.
 */
package unnamed;

public abstract class ProtoSchemas {

    public static final SchemaDescriptor SCHEMA;

    static {
        SCHEMA = new SchemaDescriptor(
                FieldType.STRING,
                FieldType.MESSAGE,
                MessageFactory.defaultInstance()
        );
    }

}
