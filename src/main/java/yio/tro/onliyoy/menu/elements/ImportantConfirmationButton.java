package yio.tro.onliyoy.menu.elements;

import yio.tro.onliyoy.menu.MenuControllerYio;
import yio.tro.onliyoy.menu.elements.button.AbstractButtonYio;

/**
 * A button that can't be pressed until its count of seconds reaches 0; the count shows in its text.
 */
public class ImportantConfirmationButton extends AbstractButtonYio<ImportantConfirmationButton>{

    String text;
    int counterValue;
    long lastSecondTime;


    public ImportantConfirmationButton(MenuControllerYio menuControllerYio) {
        super(menuControllerYio);
        text = "";
    }


    public ImportantConfirmationButton setCounterValue(int counterValue) {
        this.counterValue = counterValue;
        lastSecondTime = System.currentTimeMillis();
        updateTitle();
        return this;
    }


    @Override
    public ImportantConfirmationButton applyText(String key) {
        super.applyText(key);
        text = title.string;
        updateTitle();
        return this;
    }


    @Override
    public void onMove() {
        super.onMove();
        if (counterValue == 0 || System.currentTimeMillis() - lastSecondTime < 1000) return;
        setCounterValue(counterValue - 1);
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
