/*
 * Login and password, joined by "#" for sending.
 */
package yio.tro.onliyoy.net.shared;

public class NetSignInData {

    public String login;
    public String password;


    public NetSignInData() {
        login = "";
        password = "";
    }


    public String encode() {
        return login + "#" + password;
    }


    public void decode(String code) {
        // Limit -1 keeps trailing empty parts: "bob#" gives an empty password, and a code with no
        // "#" gives one too.
        String[] split = code.split("#", -1);
        login = split[0];
        password = split.length > 1 ? split[1] : "";
    }
}
