package com.quanelin.stub.server;

/** The stand-in server's routes that keep state for the room area; other paths answer from data files. */
final class RoomRoutes {
    private RoomRoutes() {
    }

    static void register(StubServer server) {
    }
}
