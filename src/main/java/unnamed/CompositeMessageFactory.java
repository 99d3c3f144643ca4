/*
 * Message factory that delegates to an ordered array of factories, asking each in turn whether it
 * supports a type and using the first that does.
 */
package unnamed;

public final class CompositeMessageFactory implements MessageFactory {
        /**
         * Must be assigned before use; array order decides which factory wins when several support
         * the same type.
         */
        public MessageFactory[] factories;

        @Override // unnamed.MessageFactory
        public final boolean isSupported(Class<?> messageType) {
            for (MessageFactory factory : this.factories) {
                if (factory.isSupported(messageType)) {
                    return true;
                }
            }
            return false;
        }

        @Override // unnamed.MessageFactory
        public final ProtoInfo createSerializer(Class<?> messageType) {
            for (MessageFactory factory : this.factories) {
                if (factory.isSupported(messageType)) {
                    return factory.createSerializer(messageType);
                }
            }
            // Thrown when no factory in the array supports the type, including when the array is
            // empty.
            throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
        }
    }
