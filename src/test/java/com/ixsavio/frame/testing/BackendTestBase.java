package com.ixsavio.frame.testing;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import standin.backend.BackendServer;

/** A test class that runs against its own backend stand-in, started before its tests and stopped after them. */
public abstract class BackendTestBase {
    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppHost.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppHost.stopBackend(backend);
    }
}
