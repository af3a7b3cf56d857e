package com.sydefen.wedding;

import com.sydefen.backend.BackendServer;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

/**
 * The host's part of every test run (surefire's listener): starts the backend stand-in once per JVM and
 * sets the setting that points AppUrls at it, before any test starts the app and AppUrls loads.
 */
public class StartBackend extends RunListener {
    private BackendServer server;

    @Override
    public void testRunStarted(Description description) throws Exception {
        server = new BackendServer().start();
        System.setProperty(BackendServer.URL_PROPERTY, server.url());
    }

    @Override
    public void testRunFinished(Result result) throws Exception {
        server.stop();
    }
}
