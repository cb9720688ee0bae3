/*
 * Keeps one socket link to the server, read on a daemon thread and written from whatever thread
 * calls sendMessage. Every incoming line, and the connect and disconnect events, becomes a
 * Runnable on a concurrent queue, so nothing takes effect until the game's thread calls move().
 * Each line is sent to the reaction registered for its type in the constructor, which gets the
 * text after the first space. On connecting it signs in from stored credentials or the sign-in
 * manager; on disconnecting it clears the user data and closes visible online scenes.
 */
package yio.tro.onliyoy.net;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import yio.tro.onliyoy.SettingsManager;
import yio.tro.onliyoy.YioGdxGame;
import yio.tro.onliyoy.menu.scenes.SceneYio;
import yio.tro.onliyoy.menu.scenes.Scenes;
import yio.tro.onliyoy.net.input.AbstractNetInputReaction;
import yio.tro.onliyoy.net.input.AnirChooseNickname;
import yio.tro.onliyoy.net.input.AnirOnRenamed;
import yio.tro.onliyoy.net.input.AnirOnSignedIn;
import yio.tro.onliyoy.net.input.AnirOnSignedInViaGoogle;
import yio.tro.onliyoy.net.input.AnirUserLevelsList;
import yio.tro.onliyoy.net.input.AnirUserSearchResults;
import yio.tro.onliyoy.net.input.AnirWrongPassword;
import yio.tro.onliyoy.net.shared.NetSignInData;
import yio.tro.onliyoy.net.shared.NetUserData;
import yio.tro.onliyoy.net.shared.NmType;

/**
 * The link to the server over TCP, one message a line: the type's name, a space, the value. A
 * reading thread queues what comes; move() applies it on the game's thread.
 */
public class NetRoot {

    public YioGdxGame yioGdxGame;
    public NetSignInData signInData;
    public NetUserData userData;
    /**
     * Only types with an entry here are handled; applyMessage drops every other incoming type.
     */
    HashMap<NmType, AbstractNetInputReaction> reactions;
    /**
     * Filled by the reading thread and drained by move() on the game's thread, hence a concurrent
     * queue.
     */
    ConcurrentLinkedQueue<Runnable> queue;
    /**
     * Null whenever no link is open; volatile so the game's thread sees the reading thread set or
     * clear it.
     */
    volatile PrintWriter writer;
    /**
     * True from connect() until onDisconnected runs on the game's thread, which blocks a second
     * link in the meantime.
     */
    volatile boolean linkActive;
    Socket socket;
    /**
     * Time of the last attempt in milliseconds, keeping attempts at least 5000 ms apart.
     */
    long lastConnectionTime;


    public NetRoot(YioGdxGame yioGdxGame) {
        this.yioGdxGame = yioGdxGame;
        signInData = new NetSignInData();
        userData = new NetUserData();
        queue = new ConcurrentLinkedQueue<>();
        reactions = new HashMap<>();
        reactions.put(NmType.choose_nickname, new AnirChooseNickname());
        reactions.put(NmType.wrong_password, new AnirWrongPassword());
        reactions.put(NmType.on_signed_in, new AnirOnSignedIn());
        reactions.put(NmType.on_signed_in_via_google, new AnirOnSignedInViaGoogle());
        reactions.put(NmType.on_renamed, new AnirOnRenamed());
        reactions.put(NmType.user_levels_list, new AnirUserLevelsList());
        reactions.put(NmType.user_search_results, new AnirUserSearchResults());
        // Reactions reach the user data and scenes' state through this back reference.
        for (AbstractNetInputReaction reaction : reactions.values()) {
            reaction.root = this;
        }
    }


    public void connect() {
        // Example: a call 3000 ms after the last attempt returns at once even with no link active;
        // one at 6000 ms starts a new attempt.
        if (linkActive || System.currentTimeMillis() - lastConnectionTime < 5000) return;
        // Set before the thread starts, so a quick second call cannot open another link.
        linkActive = true;
        lastConnectionTime = System.currentTimeMillis();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                runLink();
            }
        });
        // A daemon thread does not keep the JVM alive while it is blocked reading.
        thread.setDaemon(true);
        thread.start();
    }


    private void runLink() {
        SettingsManager settingsManager = SettingsManager.getInstance();
        try {
            socket = new Socket(settingsManager.serverHost, settingsManager.serverPort);
            writer = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8);
            // Queued rather than called here, so onConnected runs on the game's thread and before
            // any message read after it.
            queue.add(new Runnable() {
                @Override
                public void run() {
                    onConnected();
                }
            });
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            String line;
            // readLine returns null once the server closes the stream; an IOException, including
            // one from disconnect() closing the socket, ends the loop through the catch.
            while ((line = reader.readLine()) != null) {
                queueMessage(line);
            }
        } catch (Exception e) {
            System.out.println("NetRoot.runLink: link closed, " + e.getMessage());
        }
        // Cleared first, so sendMessage drops messages from here on.
        writer = null;
        // Closes the socket whether the link ended by end of stream or by an error.
        disconnect();
        // Queued last, so messages already read are applied before the disconnect handling resets
        // the user data.
        queue.add(new Runnable() {
            @Override
            public void run() {
                onDisconnected();
            }
        });
    }


    private void queueMessage(final String message) {
        queue.add(new Runnable() {
            @Override
            public void run() {
                applyMessage(message);
            }
        });
    }


    public void move() {
        Runnable runnable;
        // poll keeps going until the queue is empty, so tasks added while this loop runs are
        // applied in the same call.
        while ((runnable = queue.poll()) != null) {
            runnable.run();
        }
    }


    void applyMessage(String message) {
        // Example: "on_renamed Bob Smith" gives type on_renamed and value "Bob Smith"; a line with
        // no space is all type, with an empty value.
        int index = message.indexOf(' ');
        String type = index < 0 ? message : message.substring(0, index);
        AbstractNetInputReaction reaction;
        try {
            // valueOf throws for a name not in NmType, and such a line is ignored.
            reaction = reactions.get(NmType.valueOf(type));
        } catch (IllegalArgumentException e) {
            return;
        }
        // Known types with no reaction, such as the ones the client sends, are ignored as well.
        if (reaction == null) return;
        // The value sits on the shared reaction object, so a reaction must read it within apply().
        reaction.value = index < 0 ? "" : message.substring(index + 1);
        reaction.apply();
    }


    public void sendMessage(NmType type, String value) {
        // Read once into a local, so the reading thread clearing the field cannot cause a null
        // between the check and the write.
        PrintWriter printWriter = writer;
        if (printWriter == null) return;
        // Each line is one message, so the value must hold no line break.
        printWriter.println(type + " " + value);
    }


    private void onConnected() {
        // Stored credentials come first, then automatic sign-in through the sign-in manager;
        // otherwise the entry scene shows its sign-in buttons.
        NetCredentialsWorker credentialsWorker = NetCredentialsWorker.getInstance();
        if (!credentialsWorker.isEmpty()) {
            signInData.login = credentialsWorker.login;
            signInData.password = credentialsWorker.password;
            sendMessage(NmType.sign_in_with_password, signInData.encode());
            return;
        }
        if (SettingsManager.getInstance().autoLogin && yioGdxGame.signInManager.isReady()) {
            yioGdxGame.signInManager.apply(signInData);
            return;
        }
        if (Scenes.entry.isCurrentlyVisible()) Scenes.entry.showSignInButtons();
    }


    private void onDisconnected() {
        // connect() can open a new link only after this runs on the game's thread.
        linkActive = false;
        // Taken before the reset, since isSignedIn reads userData: a signed-in player on the entry
        // scene needs it rebuilt as signed out.
        boolean closed = isSignedIn() && Scenes.entry.isCurrentlyVisible();
        userData = new NetUserData();
        for (SceneYio sceneYio : Scenes.list) {
            // Only online scenes that are shown are destroyed; closing any of them also recreates
            // the entry scene.
            if (!sceneYio.isOnlineTargeted() || !sceneYio.isCurrentlyVisible()) continue;
            sceneYio.destroy();
            closed = true;
        }
        if (closed) Scenes.entry.create();
    }


    public boolean isSignedIn() {
        // An empty id, as in a fresh NetUserData, means not signed in.
        return userData.id.length() > 0;
    }


    public void disconnect() {
        try {
            // Closing the socket makes the blocked readLine in runLink throw, which leads into the
            // usual disconnect path.
            if (socket != null) socket.close();
        } catch (Exception e) {
            System.out.println("NetRoot.disconnect: " + e.getMessage());
        }
    }
}
