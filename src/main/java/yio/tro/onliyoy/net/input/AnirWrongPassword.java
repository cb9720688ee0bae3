/*
 * Handles a wrong password reply by bringing back the sign-in controls or the sign-in scene,
 * whichever applies, and always showing a notification.
 */
package yio.tro.onliyoy.net.input;

import yio.tro.onliyoy.menu.scenes.Scenes;

public class AnirWrongPassword extends AbstractNetInputReaction{


    @Override
    public void apply() {
        if (Scenes.entry.isCurrentlyVisible()) Scenes.entry.showSignInButtons();

        if (Scenes.waitForSignIn.isCurrentlyVisible()) {
            Scenes.waitForSignIn.destroy();
            // The value is read as milliseconds and cut to whole seconds, e.g. "4500" gives 4; a
            // non-numeric value throws NumberFormatException.
            int seconds = Integer.valueOf(value) / 1000;
            Scenes.signIn.nextButton.setCounterValue(seconds);
            Scenes.signIn.create();
        }

        Scenes.notification.show("wrong_password");
    }
}
