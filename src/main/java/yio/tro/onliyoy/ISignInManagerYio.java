/*
 * Platform hook that takes NetSignInData and reports whether sign-in is ready.
 */
package yio.tro.onliyoy;

import yio.tro.onliyoy.net.shared.NetSignInData;

public interface ISignInManagerYio {

    void apply(NetSignInData netSignInData);


    boolean isReady();

}
