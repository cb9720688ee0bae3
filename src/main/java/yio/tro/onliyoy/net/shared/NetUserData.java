/*
 * The signed-in user's id and name; an empty id means no user.
 */
package yio.tro.onliyoy.net.shared;

public class NetUserData {

    public String id;
    public String name;


    public NetUserData() {
        id = "";
        name = "";
    }


    public String encode() {
        return id + "#" + name;
    }


    public void decode(String code) {
        // Limit -1 keeps an empty name: "7#" gives id "7" and name "".
        String[] split = code.split("#", -1);
        id = split[0];
        name = split.length > 1 ? split[1] : "";
    }
}
