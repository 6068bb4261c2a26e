/*
 * Tests RunHandler on a real HandlerThread. Each case calls MMUtil.init, posts a message that
 * carries a RecordingListener, and idles the thread's looper before asserting. Message 0 reports
 * init 100 for a non-empty app ID and init 200 for an empty one. Message 2 reports billing 200
 * until the brinelor.stub.paid property is "true", and 100 after that.
 */
package cn.brinelor.sdk.mm.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.HandlerThread;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.brinelor.sdk.RecordingListener;

@RunWith(RobolectricTestRunner.class)
public class RunHandlerTest {
    private HandlerThread mThread;
    private RunHandler mHandler;
    private final RecordingListener mListener = new RecordingListener();

    @Before
    public void setUp() {
        mThread = new HandlerThread("pay");
        mThread.start();
        mHandler = new RunHandler(mThread.getLooper());
    }

    @After
    public void tearDown() {
        // Cleared after every test so the paid property set by one case cannot change the result
        // of another.
        System.clearProperty("brinelor.stub.paid");
        mThread.quit();
    }

    private static void init(String pAppid) {
        MMUtil.init(RuntimeEnvironment.getApplication(), "up01", "prop01", pAppid, "title", "desc",
                "addr", "1", "CNY", "", 1);
    }

    private void run(int pWhat) {
        mHandler.obtainMessage(pWhat, mListener).sendToTarget();
        // Blocks until the posted message has run, so the listener calls are already recorded, in
        // order.
        shadowOf(mThread.getLooper()).idle();
    }

    @Test
    public void initMessageReportsSecCertCode() {
        init("300001");
        run(0);
        init("");
        run(0);
        assertEquals(Arrays.asList("init 100", "init 200"), mListener.mCalls);
    }

    @Test
    public void tradeMessageGives200UnpaidAnd100Paid() {
        init("300001");
        run(2);
        System.setProperty("brinelor.stub.paid", "true");
        run(2);
        assertEquals(Arrays.asList("billing 200", "billing 100"), mListener.mCalls);
    }
}
