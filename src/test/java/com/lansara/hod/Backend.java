package com.lansara.hod;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;

import standin.backend.BackendServer;

/**
 * Starts the stand-in server for a test and points the app's web-service URLs at it. Called from
 * the test's set-up, inside Robolectric's sandbox and before the app builds its Retrofit client.
 */
public final class Backend {

    private Backend() {
    }

    public static BackendServer start() throws IOException {
        return start(0, Paths.get(BackendServer.DEFAULT_SEED));
    }

    public static BackendServer start(int port, Path seed) throws IOException {
        answerOnTheMainThread();
        BackendServer server = BackendServer.start(port, seed);
        System.setProperty("hod.ws.url", server.baseUrl());
        System.setProperty("hod.api.url", server.baseUrl());
        return server;
    }

    /**
     * On a phone Retrofit hands its answers to the main thread; it tells a phone by the VM's name,
     * which under Robolectric is the JVM's, so the app's callbacks would run on OkHttp's threads and
     * race the main looper. Retrofit reads the name once, when its platform class loads.
     */
    public static void answerOnTheMainThread() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, Backend.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
