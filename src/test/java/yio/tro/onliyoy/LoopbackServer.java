/*
 * Listens on a free port, the one to give HeadlessGame; accept, read and send work over the single
 * connection, and the calls that wait also run game frames so the game's queue is applied.
 */
package yio.tro.onliyoy;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * The test's side of the game's link: it accepts the game's connection, reads what the game sent
 * and answers by hand.
 */
public class LoopbackServer {

    public ServerSocket serverSocket;
    Socket socket;
    BufferedReader reader;
    PrintWriter writer;


    public LoopbackServer() throws Exception {
        // Port 0 lets the system pick a free port, read back through serverSocket.
        serverSocket = new ServerSocket(0);
        // accept gives up after 5 seconds, so a test fails rather than hangs when the game never
        // connects.
        serverSocket.setSoTimeout(5000);
    }


    public void accept(HeadlessGame headlessGame) throws Exception {
        socket = serverSocket.accept();
        // Reads likewise time out after 5 seconds.
        socket.setSoTimeout(5000);
        reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
        writer = new PrintWriter(socket.getOutputStream(), true);
        // The pause and two frames let the game's thread apply the queued onConnected, which may
        // send a sign-in before the test reads.
        Thread.sleep(200);
        headlessGame.frames(2);
    }


    public String read() throws Exception {
        return reader.readLine();
    }


    public boolean hasNothingToRead() throws Exception {
        // ready() reports only data already received, so a line still in transit counts as
        // nothing.
        return !reader.ready();
    }


    public void send(HeadlessGame headlessGame, String line) throws Exception {
        writer.println(line);
        // The pause lets the game's reading thread queue the line before the frames apply it.
        Thread.sleep(100);
        headlessGame.frames(30);
    }


    public void close() throws Exception {
        serverSocket.close();
        if (socket != null) socket.close();
    }
}
