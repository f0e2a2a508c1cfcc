package com.quanelin.stub.server;

/** The stand-in server's routes that keep state for the home area; other paths answer from data files. */
final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(StubServer server) {
    }
}
