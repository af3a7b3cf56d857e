package com.sydefen.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

/**
 * Part of the backend stand-in: the live scene's websocket (the wss host of AppUrls). Clients of one
 * path (the scene's URL) form a room; a text one client sends goes to every other client of the room,
 * except the heartbeat (the scene URL itself).
 */
final class SceneSocket {

    private final Map<String, List<WebSocket>> rooms = new HashMap<>();

    MockResponse upgrade(final String room) {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                synchronized (rooms) {
                    rooms.computeIfAbsent(room, k -> new ArrayList<>()).add(webSocket);
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                if (text.endsWith(room)) {
                    // the heartbeat: a client sends the scene URL itself every few seconds
                    return;
                }
                List<WebSocket> others;
                synchronized (rooms) {
                    others = new ArrayList<>(rooms.getOrDefault(room, new ArrayList<>()));
                }
                for (WebSocket other : others) {
                    if (other != webSocket) {
                        other.send(text);
                    }
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                leave(webSocket);
                webSocket.close(code, reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                leave(webSocket);
            }

            private void leave(WebSocket webSocket) {
                synchronized (rooms) {
                    List<WebSocket> clients = rooms.get(room);
                    if (clients != null) {
                        clients.remove(webSocket);
                    }
                }
            }
        });
    }

    void closeAll() {
        List<WebSocket> all = new ArrayList<>();
        synchronized (rooms) {
            for (List<WebSocket> clients : rooms.values()) {
                all.addAll(clients);
            }
            rooms.clear();
        }
        for (WebSocket webSocket : all) {
            webSocket.close(1001, "server stopped");
        }
    }
}
