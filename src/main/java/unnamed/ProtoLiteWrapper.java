/*
 * Passes its protobuf input object straight to the ProtoLiteBase constructor and adds nothing
 * else.
 */
package unnamed;

public final class ProtoLiteWrapper extends ProtoLiteBase {

	public ProtoLiteWrapper(androidx.glance.appwidget.protobuf.f input) {
		super(input);
	}
}
