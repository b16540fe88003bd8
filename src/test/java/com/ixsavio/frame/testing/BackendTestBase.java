package com.ixsavio.frame.testing;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;

import standin.backend.BackendServer;

/**
 * A test class that runs against its own backend stand-in, started before its tests and stopped after
 * them; each test ends once what its screens asked of the stand-in has been answered.
 */
public abstract class BackendTestBase {
    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppHost.startBackend();
    }

    /** No work of one test runs in the next: its requests answered, its screens destroyed. */
    @After
    public void endTest() {
        AppHost.endTest(backend);
    }

    @AfterClass
    public static void stopBackend() {
        AppHost.stopBackend(backend);
    }
}
