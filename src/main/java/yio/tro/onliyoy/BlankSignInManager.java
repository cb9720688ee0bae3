/*
 * Sign-in implementation that ignores the sign-in data it is given and always reports itself as
 * not ready.
 */
package yio.tro.onliyoy;

import yio.tro.onliyoy.net.shared.NetSignInData;

public class BlankSignInManager implements ISignInManagerYio{
    @Override
    public void apply(NetSignInData netSignInData) {

        // dummy method, do nothing here
    }

    @Override
    public boolean isReady() {
        return false;
    }
}
