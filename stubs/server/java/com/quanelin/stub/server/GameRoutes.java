package com.quanelin.stub.server;

/** The stand-in server's routes that keep state for the game area; other paths answer from data files. */
final class GameRoutes {
    private GameRoutes() {
    }

    static void register(StubServer server) {
    }
}
