/*
 * Results of checking a login or password; valid is the only accepting outcome.
 */
package yio.tro.onliyoy.net.shared;

public enum NcvStatus {

    valid,
    too_short,
    too_long,
    contains_forbidden_symbols

}
