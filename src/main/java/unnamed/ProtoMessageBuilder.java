/*
 * A protobuf-lite style builder with two setters, and each one calls copyOnWrite before it writes
 * one integer field into the held BuiltMessage instance.
 */
package unnamed;

public final class ProtoMessageBuilder extends ViewModelBase {
	public ProtoMessageBuilder(GeneratedMessageLite generatedMessage) {
		super(generatedMessage);
	}

	public final void setDuration(int value) {
		copyOnWrite();
		BuiltMessage.applyDuration((BuiltMessage) this.instance, value);
	}

	public final void setCount(int value) {
		copyOnWrite();
		BuiltMessage.applyCount((BuiltMessage) this.instance, value);
	}
}
