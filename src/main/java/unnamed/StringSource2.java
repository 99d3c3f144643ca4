/*
 * StoreMarker implementation that holds one final string value.
 */
package unnamed;

public final class StringSource2 implements StoreMarker {
    public final String value;
    public StringSource2(String s){
        value = s;
    }
}
