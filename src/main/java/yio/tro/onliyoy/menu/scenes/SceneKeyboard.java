/*
 * Keeps the text in value and mirrors it into valueLabel, with a trailing bar as a cursor;
 * onKeyTyped() edits it one character at a time. setHint() and setValue() need labels that exist
 * only after the first create(). Every appearance starts from an empty value. applyValue() closes
 * the scene before handing the text to the reaction.
 */
package yio.tro.onliyoy.menu.scenes;

import com.badlogic.gdx.Gdx;

import yio.tro.onliyoy.Fonts;
import yio.tro.onliyoy.menu.elements.AnimationYio;
import yio.tro.onliyoy.menu.elements.LabelElement;
import yio.tro.onliyoy.menu.elements.keyboard.AbstractKbReaction;
import yio.tro.onliyoy.menu.reactions.Reaction;

/**
 * Edits a text: shows the hint and the value, takes typed keys and the system's on-screen keyboard;
 * Enter or Ok hands the text to the reaction.
 */
public class SceneKeyboard extends ModalSceneYio{

    private LabelElement hintLabel, valueLabel;
    /**
     * Receives the text on apply; when it is null, the text is dropped.
     */
    private AbstractKbReaction reaction;
    private String value;
    /**
     * When set, a character typed into an empty value is upper-cased.
     */
    private boolean capitalizeMode;


    @Override
    protected void initialize() {
        createDarken();
        createCloseButton();
        createDefaultPanel(0.25);
        defaultPanel.alignBottom(0.5).setAnimation(AnimationYio.up);
        hintLabel = uiFactory.getLabelElement()
                .setParent(defaultPanel)
                .setSize(0.8, 0.04)
                .centerHorizontal()
                .alignTop(0.02)
                .setFont(Fonts.miniFont);
        valueLabel = uiFactory.getLabelElement()
                .setParent(defaultPanel)
                .setSize(0.8, 0.06)
                .centerHorizontal()
                .alignUnder(previousElement, 0.02);
        uiFactory.getButton()
                .setParent(defaultPanel)
                .setSize(0.3, 0.06)
                .alignRight(0.05)
                .alignBottom(0.02)
                .applyText("Ok")
                .setReaction(new Reaction() {
                    @Override
                    protected void apply() {
                        applyValue();
                    }
                });
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        // Wipes text left from the previous use, so a value set before create() is lost; set it
        // afterwards.
        setValue("");
        // Opens the system's on-screen keyboard; onDestroy closes it again.
        Gdx.input.setOnscreenKeyboardVisible(true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Gdx.input.setOnscreenKeyboardVisible(false);
    }


    public void setHint(String key) {
        // Needs the label built by initialize(), so call this only after the first create().
        hintLabel.setTitle(key);
    }


    public void setValue(String value) {
        this.value = value;
        // The bar is display-only, e.g. "ab" shows as "ab|" while value stays "ab".
        valueLabel.title.setString(value + "|");
        valueLabel.title.updateMetrics();
    }


    public void setCapitalizeMode(boolean capitalizeMode) {
        this.capitalizeMode = capitalizeMode;
    }


    public void setReaction(AbstractKbReaction reaction) {
        this.reaction = reaction;
    }


    public void onKeyTyped(char character) {
        // Either CR or LF submits, so Enter works whichever one the platform sends.
        if (character == '\r' || character == '\n') {
            applyValue();
            return;
        }
        if (character == '\b') {
            // Backspace on empty text is ignored.
            if (value.length() > 0) setValue(value.substring(0, value.length() - 1));
            return;
        }
        // Other control characters and DEL (127) are dropped; everything from space upward is
        // appended.
        if (character < ' ' || character == 127) return;
        // For example, typing "bob" in capitalize mode gives "Bob".
        if (capitalizeMode && value.length() == 0) character = Character.toUpperCase(character);
        setValue(value + character);
    }


    void applyValue() {
        // Closes first, so the scene is already going when the reaction runs; value stays as it
        // was until the next appearance.
        destroy();
        if (reaction != null) reaction.onInputFromKeyboardReceived(value);
    }
}
