package com.quanelin.stub.server;

/** The stand-in server's routes that keep state for the mine area; other paths answer from data files. */
final class MineRoutes {
    private MineRoutes() {
    }

    static void register(StubServer server) {
    }
}
