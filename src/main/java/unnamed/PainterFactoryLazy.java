/*
 * Lazily produced value chosen by id: 0 yields a list of four repository sources, and any other id
 * builds a MapHolder relating the two types named in every NamedTypePair.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class PainterFactoryLazy implements Function0 
{
	public final int id;
	public final PainterFactory factory;
	
	public PainterFactoryLazy(final PainterFactory factory, final int id) {
		this.id = id;
		this.factory = factory;
	}
	
	@Override
	public final Object invoke() {
		final int id = this.id;
		final PainterFactory factory = this.factory;
		switch (id) {
			default: {
				final EnumMap enumMap = new EnumMap<>(NamedTypePair.class);
				final HashMap hashMap = new HashMap();
				final HashMap hashMap2 = new HashMap();
				// For each pair, both names are resolved to simple types. A null name reports
				// error 47 and a null simple type reports 48; if reportError returns, throw null
				// raises NullPointerException.
				for (final NamedTypePair pair : NamedTypePair.values()) {
					final String name = pair.first.getName();
					if (name == null) {
						PainterFactory.reportError(47);
						throw null;
					}
					final DefaultType simpleType = factory.getType(name).toSimpleType();
					if (simpleType == null) {
						PainterFactory.reportError(48);
						throw null;
					}
					final String name2 = pair.second.getName();
					if (name2 == null) {
						PainterFactory.reportError(47);
						throw null;
					}
					final DefaultType simpleType2 = factory.getType(name2).toSimpleType();
					if (simpleType2 == null) {
						PainterFactory.reportError(48);
						throw null;
					}
					((AbstractMap)enumMap).put((Object)pair, (Object)simpleType2);
					// The EnumMap maps each pair to its second type, and the hash maps go from
					// first to second and from second to first; with duplicate types, the later
					// pair replaces the earlier entry.
					hashMap.put(simpleType, simpleType2);
					hashMap2.put(simpleType2, simpleType);
				}
				return new MapHolder(enumMap, hashMap, hashMap2);
			}
			case 0: {
				// The order is PRIMARY, TERTIARY, QUATERNARY, SECONDARY, each obtained through its
				// own getRepository call.
				return Arrays.asList(factory.getRepository().getSource(SourceKeys.PRIMARY), factory.getRepository().getSource(SourceKeys.TERTIARY), factory.getRepository().getSource(SourceKeys.QUATERNARY), factory.getRepository().getSource(SourceKeys.SECONDARY));
			}
		}
	}
}
