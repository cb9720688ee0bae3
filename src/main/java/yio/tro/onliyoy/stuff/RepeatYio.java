/*
 * Calls performAction once every period calls of move(): with period 3, on the third, sixth and
 * ninth call.
 */
package yio.tro.onliyoy.stuff;

public abstract class RepeatYio<T> {

    public T parent;
    private final int period;
    private int counter;


    public RepeatYio(T parent, int period) {
        this.parent = parent;
        this.period = period;
    }


    public abstract void performAction();


    public void move() {
        counter++;
        // A period of 1 or less fires on every call.
        if (counter < period) return;
        counter = 0;
        performAction();
    }

}
