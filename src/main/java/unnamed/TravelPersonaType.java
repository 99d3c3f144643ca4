/*
 * Maps persona keys to persona constants and gives out the persona serializer, which is read from
 * a lazily held value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TravelPersonaType {
	public static AuthResult.Persona fromKey(String key) {
		// Matching is exact and case-sensitive, so null, "Crew" or any key not listed returns
		// None.
		if (key != null) {
			switch (key) {
				case "explorer":
					return AuthResult.Persona.Explorer;
				case "crew":
					return AuthResult.Persona.Crew;
				case "aviation_geek":
					return AuthResult.Persona.AviationGeek;
				case "road_warrior":
					return AuthResult.Persona.RoadWarrior;
				case "globetrotter":
					return AuthResult.Persona.Globetrotter;
			}
		}
		return AuthResult.Persona.None;
	}

	@NotNull
	public final Serializer serializer() {
		return (Serializer) ((LazyValue) AuthResult.Persona.cachedSerializer).getValue();
	}

}
