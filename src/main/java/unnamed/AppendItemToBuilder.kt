/*
 * Folds one entry into a builder: labeled entries append their text, and all others append their
 * value followed by their suffix.
 */
package unnamed

class AppendItemToBuilder: (StringBuilder, ValueFormatter.Entry) -> Unit {

    override fun invoke(acc: StringBuilder, elem: ValueFormatter.Entry) {
        if (elem is ValueFormatter.Entry.Labeled) {
            acc.append(elem.text)
        } else {
            acc.append(elem.value).append(elem.suffix())
        }
    }

}
