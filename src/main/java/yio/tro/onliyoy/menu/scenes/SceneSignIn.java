/*
 * Lets the user sign in with a login and password, prefilled with a random nickname-based login
 * and a generated password that can both be edited. initialize builds the panel, the two text
 * fields, a hint and the next button in that order, because the later elements position themselves
 * under previousElement. Pressing next validates the login and then the password, shows the first
 * failing status and stops. On success it stores the credentials, fills netRoot's shared sign-in
 * data, sends sign_in_with_password and opens the sign-in wait scene.
 */
package yio.tro.onliyoy.menu.scenes;

import yio.tro.onliyoy.Fonts;
import yio.tro.onliyoy.menu.elements.AdvancedLabelElement;
import yio.tro.onliyoy.menu.elements.AnimationYio;
import yio.tro.onliyoy.menu.elements.AnnounceViewElement;
import yio.tro.onliyoy.menu.elements.BackgroundYio;
import yio.tro.onliyoy.menu.elements.ImportantConfirmationButton;
import yio.tro.onliyoy.menu.elements.TextFieldElement;
import yio.tro.onliyoy.menu.reactions.Reaction;
import yio.tro.onliyoy.net.NetCredentialsWorker;
import yio.tro.onliyoy.net.shared.NcvStatus;
import yio.tro.onliyoy.net.shared.NetCredentialsValidator;
import yio.tro.onliyoy.net.shared.NetPasswordGenerator;
import yio.tro.onliyoy.net.shared.NetRandomNicknameArguments;
import yio.tro.onliyoy.net.shared.NetSignInData;
import yio.tro.onliyoy.net.shared.NmType;
import yio.tro.onliyoy.stuff.name_generator.NameGenerator;

public class SceneSignIn extends SceneYio{

    private AnnounceViewElement panel;
    private TextFieldElement tfLogin;
    private TextFieldElement tfPassword;
    public ImportantConfirmationButton nextButton;


    @Override
    public BackgroundYio getBackgroundValue() {
        return BackgroundYio.magenta;
    }


    @Override
    protected void initialize() {
        createPanel();
        createTextFields();
        // createHint aligns under previousElement, which must be the password field, so it has to
        // run right after createTextFields.
        createHint();
        createNextButton();
    }


    private void createNextButton() {
        nextButton = uiFactory.getImportantConfirmationButton()
                .setParent(panel)
                .setSize(0.3, 0.05)
                .alignRight(0.05)
                .alignBottom(0.02)
                .setTouchOffset(0.03)
                .setCounterValue(0)
                .applyText("next")
                .setReaction(getNextReaction());
    }


    private Reaction getNextReaction() {
        return new Reaction() {
            @Override
            protected void apply() {
                onNextButtonPressed();
            }
        };
    }


    void onNextButtonPressed() {
        // Validation stops at the first failure: for example, an invalid login shows "Login
        // invalid: " followed by its status, and the password is never checked.
        NcvStatus loginStatus = NetCredentialsValidator.determineLoginStatus(tfLogin.getValue());
        if (loginStatus != NcvStatus.valid) {
            Scenes.notification.show("Login invalid: " + loginStatus);
            return;
        }
        NcvStatus passwordStatus = NetCredentialsValidator.determinePasswordStatus(tfPassword.getValue());
        if (passwordStatus != NcvStatus.valid) {
            Scenes.notification.show("Password invalid: " + passwordStatus);
            return;
        }

        NetCredentialsWorker.getInstance().setValues(tfLogin.getValue(), tfPassword.getValue());
        // The shared netRoot.signInData object is modified in place rather than replaced, so any
        // other fields it already holds go out unchanged in the encoded message.
        NetSignInData data = netRoot.signInData;
        data.login = tfLogin.getValue();
        data.password = tfPassword.getValue();
        netRoot.sendMessage(NmType.sign_in_with_password, data.encode());
        Scenes.waitForSignIn.create();
    }


    private void createHint() {
        uiFactory.getAdvancedLabelElement()
                .setParent(panel)
                .setSize(0.8, 0.01)
                .centerHorizontal()
                .alignUnder(previousElement, 0.04)
                .setFont(Fonts.microFont)
                .applyText("sign_in_hint");
    }


    private void createTextFields() {
        tfLogin = uiFactory.getTextFieldElement()
                .setParent(panel)
                .setSize(0.8, 0.09)
                .centerHorizontal()
                .alignTop(0.06)
                .setTitle("login")
                .setAutoCapitalize(false)
                .setValue(generateLogin());

        // alignUnder(previousElement) places this field below tfLogin, the element created just
        // before it.
        tfPassword = uiFactory.getTextFieldElement()
                .setParent(panel)
                .setSize(0.8, 0.09)
                .centerHorizontal()
                .alignUnder(previousElement, 0.02)
                .setTitle("password")
                .setAutoCapitalize(false)
                .setValue(new NetPasswordGenerator().generate());
    }


    /**
     * Builds the login in two passes with one generator. First it produces a capitalized nickname
     * from the random-nickname groups and masks. Then it replaces the masks with the single mask
     * "-44" and appends a second generated part to the nickname.
     */
    private String generateLogin() {
        NameGenerator nameGenerator = new NameGenerator();
        NetRandomNicknameArguments arguments = new NetRandomNicknameArguments();
        nameGenerator.setGroups(arguments.groups);
        nameGenerator.setMasks(arguments.masks);
        nameGenerator.setCapitalize(true);
        String nickname = nameGenerator.generate();
        nameGenerator.clearMasks();
        nameGenerator.addMask("-44");
        return nickname + nameGenerator.generate();
    }


    private void createPanel() {
        panel = uiFactory.getAnnounceViewElement()
                .setSize(0.9, 0.5)
                .centerHorizontal()
                .alignBottom(0.2)
                .setAnimation(AnimationYio.from_touch)
                .setTitle("Sign in")
                .setText(" ")
                .setTouchable(false);
    }
}
