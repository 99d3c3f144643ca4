/*
 * Pairs a party with a scaled particle emitter and its creation time.
 */
package unnamed

class PartyTracker(val party: Party, scale: Float) {
    val startTime = System.currentTimeMillis()
    val active = true
    val progress = ParticleEmitter(party.emitter, scale)
    val history = ArrayList<Any>()
}
