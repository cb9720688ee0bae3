/*
 * A yes/no confirmation dialog built on the modal scene. Subclasses supply the question key and
 * the yes action and can change the no action and the countdown. initialize lays out the dim
 * layer, tap-outside close button, panel, label and the two buttons once; onAppear fills in the
 * question and countdown.
 */
package yio.tro.onliyoy.menu.scenes;

import yio.tro.onliyoy.Fonts;
import yio.tro.onliyoy.menu.elements.AdvancedLabelElement;
import yio.tro.onliyoy.menu.elements.ImportantConfirmationButton;
import yio.tro.onliyoy.menu.reactions.Reaction;

public abstract class AbstractConfirmationScene extends ModalSceneYio{

    private AdvancedLabelElement questionLabel;
    private ImportantConfirmationButton yesButton;


    @Override
    protected void initialize() {
        // The dim layer and close button are created before the panel, so they cover the whole
        // screen behind the dialog's own elements.
        createDarken();
        createCloseButton();
        createDefaultPanel(0.2);
        questionLabel = uiFactory.getAdvancedLabelElement()
                .setParent(defaultPanel)
                .setSize(0.8, 0.01)
                .centerHorizontal()
                .alignTop(0.03)
                .setFont(Fonts.miniFont);
        // The no button sits bottom left and the yes button bottom right, both 0.3 wide; only the
        // yes button is kept in a field because onAppear updates its counter.
        uiFactory.getButton()
                .setParent(defaultPanel)
                .setSize(0.3, 0.06)
                .alignLeft(0.1)
                .alignBottom(0.02)
                .applyText("no")
                .setReaction(getNoReaction());
        yesButton = uiFactory.getImportantConfirmationButton()
                .setParent(defaultPanel)
                .setSize(0.3, 0.06)
                .alignRight(0.1)
                .alignBottom(0.02)
                .applyText("yes")
                .setReaction(getYesReaction());
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        // The question key and countdown are read here rather than in initialize, so the current
        // subclass values are used each time the scene appears.
        questionLabel.applyText(getQuestionKey());
        yesButton.setCounterValue(getCountDown());
    }


    /**
     * By default, answering no just closes the dialog.
     */
    protected Reaction getNoReaction() {
        return new Reaction() {
            @Override
            protected void apply() {
                destroy();
            }
        };
    }


    protected abstract Reaction getYesReaction();


    protected abstract String getQuestionKey();


    /**
     * A countdown of 0 is the default passed to the yes button's counter.
     */
    protected int getCountDown() {
        return 0;
    }
}
