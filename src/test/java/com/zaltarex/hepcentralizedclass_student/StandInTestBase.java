package com.zaltarex.hepcentralizedclass_student;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zaltarex.hepcentralizedclass_student.config.Config;

import butterknife.internal.DebouncingOnClickListener;

import hepms.standin.StandIn;

import java.lang.reflect.Field;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts a fresh service stand-in (empty store plus its seed) for each test and points the app's
 * proxies at it. The proxies answer on a worker thread and post to the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTestBase {
    protected StandIn standIn;

    @Before
    public void startStandIn() throws Exception {
        standIn = new StandIn().start(0);
        standIn.setUrlProperties();
        standIn.seed();
        Config.getIns().setUserEntity(null);
        Config.getIns().setProjectEntityByDetails(null);
        // Butterknife's @OnClick ignores clicks until a posted task turns them back on; a test that
        // ends before the main looper runs it would leave clicks off for the next tests.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void stopStandIn() throws Exception {
        standIn.stop();
    }

    /** Idles the main looper until done is true, for at most ten seconds. */
    protected void idleUntil(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(10);
        }
    }
}
