/*
 * An action run through perform, with subclasses supplying apply.
 */
package yio.tro.onliyoy.menu.reactions;

public abstract class Reaction {

    protected abstract void apply();


    public void perform() {
        apply();
    }
}
