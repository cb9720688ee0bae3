/*
 * NetRoot sets root once and value before each apply() call.
 */
package yio.tro.onliyoy.net.input;

import yio.tro.onliyoy.net.NetRoot;

public abstract class AbstractNetInputReaction {

    public NetRoot root;
    public String value;


    public abstract void apply();
}
