/*
 * The count restarts at startValue on every appearance and drops by one whenever onMove finds a
 * second has passed since the last step. isActive stays false until the count reaches 0. text
 * keeps the plain translated title, and updateTitle adds the remaining count in brackets.
 */
package yio.tro.onliyoy.menu.elements;

import yio.tro.onliyoy.menu.MenuControllerYio;
import yio.tro.onliyoy.menu.elements.button.AbstractButtonYio;

/**
 * A button that can't be pressed until its count of seconds reaches 0; the count shows in its text.
 */
public class ImportantConfirmationButton extends AbstractButtonYio<ImportantConfirmationButton>{

    String text;
    int startValue, counterValue;
    long lastSecondTime;


    public ImportantConfirmationButton(MenuControllerYio menuControllerYio) {
        super(menuControllerYio);
        text = "";
    }


    public ImportantConfirmationButton setCounterValue(int counterValue) {
        startValue = counterValue;
        updateCounter(counterValue);
        return this;
    }


    /**
     * The timestamp resets, so the next second is measured from this step.
     */
    private void updateCounter(int value) {
        counterValue = value;
        lastSecondTime = System.currentTimeMillis();
        updateTitle();
    }


    @Override
    public void onAppear() {
        super.onAppear();
        updateCounter(startValue);
    }


    @Override
    public ImportantConfirmationButton applyText(String key) {
        super.applyText(key);
        // The plain title is kept so the bracketed count can be added and later dropped.
        text = title.string;
        updateTitle();
        return this;
    }


    @Override
    public void onMove() {
        super.onMove();
        // At most one step per call. From 3, the title reads "X (3)", then "X (2)", then "X (1)",
        // then plain "X".
        if (counterValue == 0 || System.currentTimeMillis() - lastSecondTime < 1000) return;
        updateCounter(counterValue - 1);
    }


    private void updateTitle() {
        title.setString(counterValue > 0 ? text + " (" + counterValue + ")" : text);
        title.updateMetrics();
    }


    @Override
    protected ImportantConfirmationButton getThis() {
        return this;
    }


    @Override
    public boolean isActive() {
        return counterValue == 0;
    }
}
