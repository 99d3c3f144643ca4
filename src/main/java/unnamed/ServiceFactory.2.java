/*
 * Provider that builds one object chosen by kind, using arg as its input. Kinds 0 through 4 cast
 * arg to a Context and return, in order: an audio manager, a callback holder, a source factory
 * with a handler, a context factory, or a BandwidthMeter shared by the whole process. Any other
 * kind treats arg as a ScreenListener class and builds it through its public no-argument
 * constructor.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.HashMap;

public final class ServiceFactory implements ValueProvider {

	public final int kind;
	public final Object arg;

	public ServiceFactory(Object obj, int i) {
		this.kind = i;
		this.arg = obj;
	}

	@Override
	public final Object get() {
		int i = this.kind;
		Context context = null;
		switch (i) {

			case 0:
				return AndroidCompat.getAudioManager((Context) this.arg);

			case 1:
				Context context1 = (Context) this.arg;
				return new ActionModeCallbackHolder(context1, 17);

			case 2:
				Context context2 = (Context) this.arg;
				SourceBuilder builder = new SourceBuilder();
				builder.handler = new IndexedHandler(23);
				builder.enabled = true;
				return new ContextSourceFactory(context2, builder);

			case 3:
				Context context3 = (Context) this.arg;
				return new ContextFactory(context3);

			case 4:
				Context context4 = (Context) this.arg;
				EstimateTable defaults = BandwidthMeter.DEFAULTS;
				BandwidthMeter meter;
				// Locking on the class makes only one thread create the meter. Later calls return
				// the stored instance and ignore their own context.
				synchronized (BandwidthMeter.class) {
					if (BandwidthMeter.instance == null) {
						Long l = -9223372036854775807L;
						// A null context is allowed and leaves the meter with a null application
						// context.
						if (context4 != null) {
							context = context4.getApplicationContext();
						}
						HashMap hashMap = new HashMap(8);
						hashMap.put(0, 1000000L);
						hashMap.put(2, l);
						hashMap.put(3, l);
						hashMap.put(4, l);
						hashMap.put(5, l);
						hashMap.put(10, l);
						hashMap.put(9, l);
						hashMap.put(7, l);
						BandwidthMeter.instance = new BandwidthMeter(context, hashMap);
					}
					meter = BandwidthMeter.instance;
				}
				return meter;

			default:
				Class<? extends ScreenListener> cls = (Class) this.arg;
				try {
					Constructor<? extends ScreenListener> declaredConstructor = cls.getConstructor((Class[]) null);
					ScreenListener newInstance = declaredConstructor.newInstance((Object[]) null);
					return newInstance;
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}

		}

	}

}
