package com.sydefen.wedding.main;

import e.d.a.g.d_2;

/**
 * Holds no state, so one shared INSTANCE serves every registration.
 */
final class MessageListener implements d_2 {
    public static final MessageListener INSTANCE = new MessageListener();

    MessageListener() {
    }

    @Override // e.d.a.g.d_2
    public final void a(int i, String str) {
    }
}
