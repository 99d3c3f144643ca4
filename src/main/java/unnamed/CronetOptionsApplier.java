/*
 * Writes one Cronet options object into a JSON object, picking the CronetEngine.Builder helper by
 * kind: 0 for QUIC options, 1 for connection migration options, anything else for DNS options.
 */
package unnamed;

import org.chromium.net.ConnectionMigrationOptions;
import org.chromium.net.CronetEngine;
import org.chromium.net.DnsOptions;
import org.chromium.net.QuicOptions;
import org.json.JSONObject;

public final class CronetOptionsApplier {
	public final int kind;
	public final Object options;

	/**
	 * options must be the type that kind selects, or the cast in applyOptions throws
	 * ClassCastException.
	 */
	public CronetOptionsApplier(final Object options, final int kind) {
		this.kind = kind;
		this.options = options;
	}

	public final void applyOptions(final JSONObject jsonObject) {
		switch (this.kind) {
			case 0: {
				CronetEngine.Builder.b((QuicOptions)this.options, jsonObject);
				return;
			}
			case 1: {
				CronetEngine.Builder.c((ConnectionMigrationOptions)this.options, jsonObject);
				return;
			}
			default: {
				CronetEngine.Builder.a((DnsOptions)this.options, jsonObject);
				return;
			}
		}
	}
}
