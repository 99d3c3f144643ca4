/*
 * The interface constant beginner is computed once, when the interface initializes. createBeginner
 * first calls getClass on BeginnerRegistry.instance, which throws if that field is null, and then
 * returns SharedInstances.beginner.
 */
package unnamed;

public interface SessionBeginner {

    static Beginner createBeginner() {
        BeginnerRegistry.instance.getClass();
        SharedInstances instances = SharedInstances.beginner;

        return instances;
    }

    Beginner beginner = createBeginner();

}
