/*
 * Turns lists of user level entries into id#name items, each followed by "/", and back.
 */
package yio.tro.onliyoy.net.shared;

import java.util.ArrayList;

/**
 * A user level as the list of user levels names it: its id and name.
 */
public class NetUlCacheData {

    public String id;
    public String name;


    public String encode() {
        return id + "#" + name;
    }


    public static String encodeList(ArrayList<NetUlCacheData> list) {
        StringBuilder builder = new StringBuilder();
        for (NetUlCacheData data : list) {
            // Every item, the last included, gets a trailing "/": two entries give "1#A/2#B/".
            builder.append(data.encode()).append("/");
        }
        return builder.toString();
    }


    public static ArrayList<NetUlCacheData> decodeList(String code) {
        ArrayList<NetUlCacheData> list = new ArrayList<>();
        // split drops trailing empty strings, so the final "/" adds no item; an empty code yields
        // one empty item that the length check skips.
        for (String item : code.split("/")) {
            // Limit 2 keeps any later "#" as part of the name.
            String[] split = item.split("#", 2);
            if (split.length < 2) continue;
            NetUlCacheData data = new NetUlCacheData();
            data.id = split[0];
            data.name = split[1];
            list.add(data);
        }
        return list;
    }
}
