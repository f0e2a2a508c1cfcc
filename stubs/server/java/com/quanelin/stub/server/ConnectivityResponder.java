package com.quanelin.stub.server;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the outside site the app's connectivity check asks (https://www.baidu.com/):
 * an HTTPS responder on 127.0.0.1:443 that answers 200. The JVM's settings point the name at it:
 * jdk.net.hosts.file maps www.baidu.com to 127.0.0.1, and javax.net.ssl.trustStore holds the
 * self-signed certificate it presents (both made by build/prepare.sh in target/).
 */
public final class ConnectivityResponder {
    private static HttpsServer server;

    private ConnectivityResponder() {
    }

    /** Starts the responder once per JVM; later calls do nothing. */
    public static synchronized void start() throws Exception {
        if (server != null) return;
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
        HttpsServer https;
        try {
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        } catch (BindException e) {
            return; // another sandbox of this JVM (or another run) answers there already
        }
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", exchange -> {
            byte[] body = "<html><body>ok</body></html>".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        https.start();
        server = https;
    }

    public static synchronized void stop() throws IOException {
        if (server != null) server.stop(0);
        server = null;
    }
}
