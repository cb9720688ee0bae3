/*
 * Stand-in for the game's server, which is not part of this project: it keeps accounts in memory,
 * reads user levels from user_levels.txt beside it, and answers the client's messages (one a
 * line: type, space, value) from what it was sent and what it holds. Run from the project's root
 * after `mvn compile`: java -cp target/classes stubs/StandInServer.java 23023
 */

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Random;

import yio.tro.onliyoy.net.shared.NetRandomNicknameArguments;
import yio.tro.onliyoy.net.shared.NetSignInData;
import yio.tro.onliyoy.net.shared.NetUlCacheData;
import yio.tro.onliyoy.net.shared.NetUserData;
import yio.tro.onliyoy.net.shared.NmType;
import yio.tro.onliyoy.stuff.name_generator.NameGenerator;

public class StandInServer {

    static final LinkedHashMap<String, Account> accounts = new LinkedHashMap<>();
    static final ArrayList<NetUlCacheData> userLevels = new ArrayList<>();
    static int nextId = 1;


    static class Account {
        String login, password, name = "", id = "";
        int wrongAttempts;
    }


    public static void main(String[] args) throws Exception {
        for (String line : Files.readAllLines(Path.of("stubs/user_levels.txt"))) {
            String[] split = line.trim().split(" ", 2);
            if (split.length < 2) continue;
            NetUlCacheData data = new NetUlCacheData();
            data.id = split[0];
            data.name = split[1];
            userLevels.add(data);
        }
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 23023;
        ServerSocket serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        System.out.println("StandInServer.main: port " + port);
        while (true) {
            final Socket socket = serverSocket.accept();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    serve(socket);
                }
            }).start();
        }
    }


    static void serve(Socket socket) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            PrintWriter writer = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8);
            Account[] current = new Account[1];
            String line;
            while ((line = reader.readLine()) != null) {
                int index = line.indexOf(' ');
                String value = index < 0 ? "" : line.substring(index + 1);
                String answer;
                synchronized (accounts) {
                    answer = answer(NmType.valueOf(index < 0 ? line : line.substring(0, index)), value, current);
                }
                System.out.println("StandInServer.serve: > " + line + (answer == null ? "" : "\n< " + answer));
                if (answer != null) writer.println(answer);
            }
            socket.close();
        } catch (Exception e) {
            System.out.println("StandInServer.serve: client gone, " + e);
        }
    }


    static String answer(NmType type, String value, Account[] current) {
        NetSignInData data = new NetSignInData();
        switch (type) {
            case sign_in_with_password:
                data.decode(value);
                Account account = accounts.get(data.login);
                if (account == null) {
                    account = new Account();
                    account.login = data.login;
                    account.password = data.password;
                    accounts.put(data.login, account);
                }
                if (!account.password.equals(data.password)) {
                    account.wrongAttempts++;
                    return NmType.wrong_password + " " + 5000 * account.wrongAttempts;
                }
                account.wrongAttempts = 0;
                current[0] = account;
                if (account.name.isEmpty()) return NmType.choose_nickname + " ";
                return signedIn(account);
            case check_in:
                NameGenerator nameGenerator = new NameGenerator();
                NetRandomNicknameArguments arguments = new NetRandomNicknameArguments();
                nameGenerator.setGroups(arguments.groups);
                nameGenerator.setMasks(arguments.masks);
                nameGenerator.setCapitalize(true);
                nameGenerator.setRandom(new Random(Long.parseLong(value)));
                current[0].name = nameGenerator.generate();
                current[0].id = "" + nextId++;
                return signedIn(current[0]);
            case migrate_from_google:
                data.decode(value);
                Account migrated = accounts.get(data.login);
                if (migrated == null) migrated = new Account();
                accounts.put(data.login, migrated);
                migrated.login = data.login;
                migrated.password = data.password;
                if (migrated.name.isEmpty()) migrated.name = data.login;
                if (migrated.id.isEmpty()) migrated.id = "" + nextId++;
                current[0] = migrated;
                return signedIn(migrated);
            case request_password_update:
                data.decode(value);
                current[0].password = data.password;
                return null;
            case ask_for_renaming:
                current[0].name = value;
                return NmType.on_renamed + " " + value;
            case get_user_levels_list:
                return NmType.user_levels_list + " " + NetUlCacheData.encodeList(userLevels);
            case search_users:
                ArrayList<NetUlCacheData> found = new ArrayList<>();
                for (Account a : accounts.values()) {
                    if (a.id.isEmpty() || !a.name.toLowerCase().contains(value.toLowerCase())) continue;
                    NetUlCacheData item = new NetUlCacheData();
                    item.id = a.id;
                    item.name = a.name;
                    found.add(item);
                }
                return NmType.user_search_results + " " + NetUlCacheData.encodeList(found);
            case delete_user:
                for (Account a : new ArrayList<>(accounts.values())) {
                    if (a.id.equals(value)) accounts.remove(a.login);
                }
                return null;
        }
        return null;
    }


    static String signedIn(Account account) {
        NetUserData userData = new NetUserData();
        userData.id = account.id;
        userData.name = account.name;
        return NmType.on_signed_in + " " + userData.encode();
    }
}
