/*
 * Tests mmsmsSdk's SMS billing through Robolectric's shadow SmsManager: init and buy each send one
 * text to the message address, and the listener is called only when the sent or delivery
 * PendingIntent is fired back. A successful sent report alone calls nothing, a delivered report
 * gives 100, and a send failure or cancelled delivery gives 200.
 */
package cn.brinelor.sdk.mmsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager.TextSmsParams;

import cn.brinelor.base.sdk.vo.Vo_Pay_Data;
import cn.brinelor.sdk.RecordingListener;
import cn.brinelor.sdk.mm.data.Data;

@RunWith(RobolectricTestRunner.class)
public class MmsmsSdkTest {
    private Context mContext;
    private mmsmsSdk mSdk;
    private final RecordingListener mListener = new RecordingListener();

    @Before
    public void setUp() {
        mContext = RuntimeEnvironment.getApplication();
        mSdk = new mmsmsSdk(mContext);
    }

    /**
     * Sets only the app ID, channel, program ID, version code and address; the rest stay "", which
     * is why the expected init text passes empty strings in those places.
     */
    private static Vo_Pay_Data payData(String pAppID) {
        Vo_Pay_Data data = new Vo_Pay_Data();
        data.setAppID(pAppID);
        data.setChannel("ch01");
        data.setProgramId("prog7");
        data.setAppVersionCode(3);
        data.setMsgAddress("10658424");
        return data;
    }

    private static TextSmsParams lastSms() {
        return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
    }

    /** 手机发回短信的发送或到达报告 */
    private void report(PendingIntent pIntent, int pResultCode) throws Exception {
        // Fires the intent with the given result code, as the radio would, then idles the main
        // looper so the SDK's receiver runs before the assertions.
        pIntent.send(mContext, pResultCode, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initSmsDeliveredGivesInit100() throws Exception {
        mSdk.init(mContext, payData("300001"), mListener);
        TextSmsParams sms = lastSms();
        assertEquals("10658424", sms.getDestinationAddress());
        assertEquals(mmsms.init(mContext, "300001", "", "prog7", "ch01", "", "", "", "", 3), sms.getText());
        report(sms.getSentIntent(), Activity.RESULT_OK);
        assertTrue(mListener.mCalls.isEmpty());
        report(sms.getDeliveryIntent(), Activity.RESULT_OK);
        assertEquals(Arrays.asList("init 100"), mListener.mCalls);
    }

    @Test
    public void buySmsDeliveredStoresTradeIdBeforeBilling100() throws Exception {
        mSdk.init(mContext, payData("300001"), mListener);
        report(lastSms().getDeliveryIntent(), Activity.RESULT_OK);
        // Cleared first so the startsWith check shows that buy's delivery path set the trade ID; a
        // leftover value in the shared static field cannot pass it.
        Data.setTradeID(null);
        mSdk.buy(mContext, "code9", "ex");
        TextSmsParams sms = lastSms();
        assertEquals("10658424", sms.getDestinationAddress());
        assertEquals(mmsms.buy(mContext, "code9", "ex"), sms.getText());
        report(sms.getDeliveryIntent(), Activity.RESULT_OK);
        assertEquals(Arrays.asList("init 100", "billing 100"), mListener.mCalls);
        assertTrue(mListener.mTradeID.startsWith("code9"));
    }

    @Test
    public void noReportReachesListenerAfterOnDestroy() throws Exception {
        mSdk.init(mContext, payData("300001"), mListener);
        // After onDestroy a delivery report for the earlier init SMS must not reach the listener.
        mSdk.onDestroy();
        report(lastSms().getDeliveryIntent(), Activity.RESULT_OK);
        assertTrue(mListener.mCalls.isEmpty());
    }

    @Test
    public void sendAndDeliveryFailuresGive200() throws Exception {
        mSdk.init(mContext, payData("300001"), mListener);
        TextSmsParams initSms = lastSms();
        report(initSms.getSentIntent(), SmsManager.RESULT_ERROR_GENERIC_FAILURE);
        report(initSms.getDeliveryIntent(), Activity.RESULT_CANCELED);
        // After two failures, a successful delivery report on the same intent still gives init
        // 100, so each report is handled separately.
        report(initSms.getDeliveryIntent(), Activity.RESULT_OK);
        mSdk.buy(mContext, "code9", "ex");
        TextSmsParams buySms = lastSms();
        report(buySms.getSentIntent(), SmsManager.RESULT_ERROR_GENERIC_FAILURE);
        report(buySms.getDeliveryIntent(), Activity.RESULT_CANCELED);
        assertEquals(Arrays.asList("init 200", "init 200", "init 100", "billing 200", "billing 200"),
                mListener.mCalls);
    }

    @Test
    public void missingPayDataOrInitTextSendsNothing() {
        mSdk.init(mContext, null, mListener);
        assertTrue(mListener.mCalls.isEmpty());
        // Following the null-data init, which calls nothing back, buy reports billing 200 at once;
        // the empty-app-ID init then reports init 200, and no SMS is sent at any point.
        mSdk.buy(mContext, "code9", "ex");
        mSdk.init(mContext, payData(""), mListener);
        assertNull(lastSms());
        assertEquals(Arrays.asList("billing 200", "init 200"), mListener.mCalls);
    }

    @Test
    public void reportWithAnotherTokenIsIgnored() {
        mSdk.init(mContext, payData("300001"), mListener);
        // A hand-made broadcast with the init delivery action but a token extra of "other" must
        // not reach the listener.
        mContext.sendBroadcast(new Intent(mmsmsSdk.ACTION_DELIVERED_SMS_INIT).putExtra("token", "other"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.emptyList(), mListener.mCalls);
    }
}
