/*
 * A SpecBase fixed to spec -1, with isClearValue and allowNullValues false.
 */
package unnamed

class UnspecifiedSpec() : SpecBase(spec = -1, isClearValue = false, allowNullValues = false)
