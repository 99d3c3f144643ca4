/*
 * Ignores the requested type and extras and returns a new DefaultProcessor on every call.
 */
package unnamed;

public final class ProcessorFactory implements ViewModelFactory {
    @Override
    public final Processor create(TypeDescriptor typeDescriptor, FactoryExtras extras) {
        return new DefaultProcessor();
    }
}
