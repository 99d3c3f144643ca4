/*
 * Listener whose accept never returns normally; it throws whatever
 * BindingRegistrar.createClassCastException builds from the first argument.
 */
package unnamed;

public final class ErrorThrowingListener implements BiAction {

    public static final ErrorThrowingListener INSTANCE = new ErrorThrowingListener();

    @Override
    public final void accept(Object arg0, Object arg1) {
        throw BindingRegistrar.createClassCastException(arg0);
    }

    static {
        FieldDescriptor.of("messagingClientEventExtension");
    }

}
