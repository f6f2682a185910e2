// Stand-in for Firebase Realtime Database (com.google.firebase.database, not served by Maven): the error of the database's web socket.
package com.google.firebase.database.tubesock;

public class WebSocketException extends RuntimeException {
    public WebSocketException(String message) {
        super(message);
    }

    public WebSocketException(String message, Throwable cause) {
        super(message, cause);
    }
}
