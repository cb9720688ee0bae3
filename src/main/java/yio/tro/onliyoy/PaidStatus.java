/*
 * Holds a single compile-time boolean flag, PRO_VERSION, set to true.
 */
package yio.tro.onliyoy;

public class PaidStatus {

    public final static boolean PRO_VERSION = true;
}
