/*
 * Wire message types, sent by constant name; the later group is exactly what NetRoot reacts to,
 * and renaming a constant changes the wire text.
 */
package yio.tro.onliyoy.net.shared;

public enum NmType {

    sign_in_with_password,
    check_in,
    request_password_update,
    ask_for_renaming,
    migrate_from_google,
    get_user_levels_list,
    search_users,
    delete_user,

    choose_nickname,
    wrong_password,
    on_signed_in,
    on_signed_in_via_google,
    on_renamed,
    user_levels_list,
    user_search_results,

}
