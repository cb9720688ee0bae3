/*
 * Animates a value between 0 and 1: appear() moves it toward 1 and destroy() toward 0, one step
 * per move() call in the chosen MovementType, until it lands within 0.005 of the target and snaps
 * there.
 */
package yio.tro.onliyoy.stuff.factor_yio;

public class FactorYio {

    private static final double LINEAR_STEP = 0.015;
    private static final double APPROACH_RATE = 0.2;
    private static final double SNAP_DISTANCE = 0.005;
    private double value;
    private double speed;
    private MovementType movementType = MovementType.lighty;
    private boolean moving;
    /**
     * True after appear() until destroy() or reset(), even once motion has stopped.
     */
    private boolean inAppearState;


    public void setValue(double value) {
        this.value = value;
    }


    public float getValue() {
        return (float) value;
    }


    public void appear(MovementType movementType, double speed) {
        launch(movementType, speed, true);
    }


    public void destroy(MovementType movementType, double speed) {
        launch(movementType, speed, false);
    }


    private void launch(MovementType movementType, double speed, boolean appear) {
        this.movementType = movementType;
        this.speed = speed;
        inAppearState = appear;
        moving = true;
    }


    public void move() {
        if (!moving) return;
        double target = inAppearState ? 1 : 0;
        // The linear step is 0.015 times speed per frame, so speed 2 goes from 0 to 1 in 34
        // frames.
        double step = (inAppearState ? 1 : -1) * LINEAR_STEP * speed;
        switch (movementType) {
            case lighty:
                value = clamp(value + step);
                break;
            case approach:
                // Covers a fixed share of the remaining gap each frame: at speed 1 from 0 it goes
                // 0.2, 0.36, 0.488.
                value += (target - value) * Math.min(1, APPROACH_RATE * speed);
                break;
            case inertia:
                // Maps the value back to its progress on a cosine curve, steps progress linearly
                // and maps forward, easing in and out: 0.5 with step 0.015 becomes about 0.524.
                double progress = Math.acos(1 - 2 * clamp(value)) / Math.PI;
                value = (1 - Math.cos(Math.PI * clamp(progress + step))) / 2;
                break;
        }
        // Without this snap the approach mode would never reach its target exactly.
        if (Math.abs(target - value) < SNAP_DISTANCE) {
            value = target;
            moving = false;
        }
    }


    private static double clamp(double x) {
        return Math.max(0, Math.min(1, x));
    }


    /**
     * Stops at 0 without touching the stored movement type or speed.
     */
    public void reset() {
        value = 0;
        moving = false;
        inAppearState = false;
    }


    public boolean isInAppearState() {
        return inAppearState;
    }

}
