/*
 * Abstract base whose subclasses return a Serializer from serializer().
 */
package unnamed;

public abstract class SerializerProvider extends BaseSerializer {
    public abstract Serializer serializer();
}
