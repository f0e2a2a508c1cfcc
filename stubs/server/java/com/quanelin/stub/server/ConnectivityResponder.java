package com.quanelin.stub.server;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.StandardSocketOptions;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the outside site the app's connectivity check asks (https://www.baidu.com/):
 * an HTTPS responder on 127.0.0.1:443 that answers 200. The JVM's settings point the name at it:
 * jdk.net.hosts.file maps www.baidu.com to 127.0.0.1, and javax.net.ssl.trustStore holds the
 * self-signed certificate it presents (both made by build/prepare.sh in target/).
 * Several JVMs (parallel test runs) may each run one: the port is shared (SO_REUSEPORT), so the
 * site stays up while any of them lives; while another process holds the port without sharing
 * it, this one keeps trying to bind in the background. When the JVM ends it stops listening
 * first and lets the answers under way finish, so the others take the new connections.
 */
public final class ConnectivityResponder {
    private static ServerSocket server;
    private static Thread binder;
    private static final AtomicInteger answering = new AtomicInteger();

    private ConnectivityResponder() {
    }

    /** Starts the responder once per JVM; later calls do nothing. */
    public static synchronized void start() throws Exception {
        if (server != null || binder != null) return;
        String store = System.getProperty("javax.net.ssl.trustStore");
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(factory.getKeyManagers(), null, null);
        if (!bind(tls)) {
            binder = new Thread(() -> {
                try {
                    while (!bind(tls)) Thread.sleep(100);
                } catch (InterruptedException ignored) {
                }
            }, "connectivity-bind");
            binder.setDaemon(true);
            binder.start();
        }
    }

    private static boolean bind(SSLContext tls) {
        ServerSocket socket;
        try {
            socket = tls.getServerSocketFactory().createServerSocket();
            if (socket.supportedOptions().contains(StandardSocketOptions.SO_REUSEPORT)) {
                socket.setOption(StandardSocketOptions.SO_REUSEPORT, true);
            }
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress("127.0.0.1", 443), 50);
        } catch (IOException e) {
            return false;
        }
        synchronized (ConnectivityResponder.class) {
            server = socket;
        }
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                socket.close();
                long end = System.currentTimeMillis() + 1000;
                while (answering.get() > 0 && System.currentTimeMillis() < end) Thread.sleep(10);
            } catch (IOException | InterruptedException ignored) {
            }
        }, "connectivity-close"));
        Thread acceptor = new Thread(() -> serve(socket), "connectivity-responder");
        acceptor.setDaemon(true);
        acceptor.start();
        return true;
    }

    private static void serve(ServerSocket socket) {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                answering.incrementAndGet();
                Thread answer = new Thread(() -> answer(client), "connectivity-answer");
                answer.setDaemon(true);
                answer.start();
            } catch (IOException e) {
                if (socket.isClosed()) return;
            }
        }
    }

    /** Reads the request head and answers 200 with a small page, closing the connection. */
    private static void answer(Socket client) {
        try (Socket c = client) {
            c.setSoTimeout(10000);
            InputStream in = c.getInputStream();
            int state = 0;
            int b;
            while (state < 4 && (b = in.read()) != -1) {
                state = (b == '\r' && state % 2 == 0) || (b == '\n' && state % 2 == 1) ? state + 1 : (b == '\r' ? 1 : 0);
            }
            byte[] body = "<html><body>ok</body></html>".getBytes(StandardCharsets.UTF_8);
            String head = "HTTP/1.1 200 OK\r\nContent-Type: text/html\r\nContent-Length: " + body.length
                    + "\r\nConnection: close\r\n\r\n";
            OutputStream out = c.getOutputStream();
            out.write(head.getBytes(StandardCharsets.US_ASCII));
            out.write(body);
            out.flush();
        } catch (IOException ignored) {
        } finally {
            answering.decrementAndGet();
        }
    }

    public static synchronized void stop() throws IOException {
        if (binder != null) binder.interrupt();
        binder = null;
        if (server != null) server.close();
        server = null;
    }
}
