/*
 * Checks under Robolectric that RetryScheduler sends a refused upload again: the endpoint answers
 * 500 on its first call and RESULT_OK after that, and the test advances the main looper's clock to
 * see exactly one resend within 1000 ms and none in the 10000 ms that follow.
 */
package com.baidu.autoupdatesdk.retry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RetrySchedulerTest {

    /**
     * Polls for up to 5 seconds, running the main looper's due tasks on each turn, until count
     * requests are recorded; the closing 50 ms leaves time for any extra request to show up before
     * the exact-size asserts.
     */
    private void awaitSent(Dispatcher dispatcher, int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (dispatcher.getSentRequests().size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Thread.sleep(50);
    }

    @Test
    public void aRefusedUploadIsSentAgainAfterTheFirstDelay() throws Exception {
        Dispatcher dispatcher = Dispatcher.getInstance();
        // Dispatcher is a singleton, so requests logged by earlier tests are cleared first.
        dispatcher.clearSentRequests();
        final AtomicInteger calls = new AtomicInteger();
        dispatcher.setEndpoint(new Dispatcher.Endpoint() {
            @Override
            public int send(UploadRequest request) {
                return calls.incrementAndGet() == 1 ? 500 : UploadRequest.RESULT_OK;
            }
        });
        RetryItem item = new RetryItem("crash", "log");
        RetryScheduler.enqueue(RuntimeEnvironment.getApplication(), item);
        awaitSent(dispatcher, 1);
        assertEquals(1, dispatcher.getSentRequests().size());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        awaitSent(dispatcher, 2);
        assertEquals(2, dispatcher.getSentRequests().size());
        assertSame(item, dispatcher.getSentRequests().get(1).getItems().get(0));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10000));
        assertEquals(2, dispatcher.getSentRequests().size());
    }
}
