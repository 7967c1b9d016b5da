package com.miravio.theelderscrollsonlinefree;

import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the backend stand-in runs in-process on a free loopback port and the
 * app is pointed at it through the api.url and image.url settings before the Application is created.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    static {
        if (System.getProperty("api.url") == null) {
            BackendServer backend = BackendServer.start(0);
            System.setProperty("api.url", "http://127.0.0.1:" + backend.port() + "/eso");
            System.setProperty("image.url", "http://127.0.0.1:" + backend.port() + "/images/");
        }
    }

    @Before
    public void resetProcessState() throws Exception {
        // The process-wide state outlives a test's Application: start each test as a new process.
        ESOApp.setUser(null);
        ESOApp.setCharacter(null);
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; Retrofit answers on its own threads. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out waiting for " + what, false);
    }
}
