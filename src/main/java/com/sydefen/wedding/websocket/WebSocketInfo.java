package com.sydefen.wedding.websocket;

import okhttp3.WebSocket;

/**
 * One event of a socket: its opening (onOpen) or a text message.
 */
public class WebSocketInfo {

    final WebSocket webSocket;
    final String message;
    final boolean onOpen;

    WebSocketInfo(WebSocket webSocket, String message, boolean onOpen) {
        this.webSocket = webSocket;
        this.message = message;
        this.onOpen = onOpen;
    }
}
