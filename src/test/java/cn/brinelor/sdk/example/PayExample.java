/*
 * Drives both billing paths under Robolectric and only prints the results. The SMS path fills
 * Vo_Pay_Data and calls mmsmsSdk.init and buy, and after each one fakes the handset's delivery
 * report, because the SDK calls back only when that report arrives. The MM path calls MMUtil.init,
 * then posts messages 0, 1 and 2 to a RunHandler on its own thread and drains that thread's
 * looper.
 */
package cn.brinelor.sdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;
import android.telephony.SmsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.brinelor.base.sdk.vo.Vo_Pay_Data;
import cn.brinelor.sdk.mm.OnPurchaseListener;
import cn.brinelor.sdk.mm.data.Data;
import cn.brinelor.sdk.mm.util.MMUtil;
import cn.brinelor.sdk.mm.util.RunHandler;
import cn.brinelor.sdk.mmsms.mmsmsSdk;

/**
 * 示例：应用如何调用SDK。运行：mvn -B test -Dtest=PayExample
 * 应用的部分照常调用SDK；手机的部分（短信到达报告）由本示例代为发出。
 */
@RunWith(RobolectricTestRunner.class)
public class PayExample {
    private final OnPurchaseListener mListener = new OnPurchaseListener() {
        @Override
        public void onInitFinish(int pCode) {
            System.out.println("onInitFinish(" + pCode + ")");
        }

        @Override
        public void onBillingFinish(int pCode) {
            System.out.println("onBillingFinish(" + pCode + "), tradeID=" + Data.getTradeID());
        }
    };

    /** 手机发回短信到达报告 */
    private static void deliver(Context pContext) throws Exception {
        PendingIntent delivery = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDeliveryIntent();
        delivery.send(pContext, Activity.RESULT_OK, null);
        // Sending the intent only queues the broadcast; idling the main looper runs the receiver,
        // so the listener has been called before this method returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pay() throws Exception {
        Context context = RuntimeEnvironment.getApplication();

        // 短信计费：初始化，购买
        Vo_Pay_Data payData = new Vo_Pay_Data();
        payData.setAppID("300008888");
        payData.setAppKey("key01");
        payData.setProgramId("prog01");
        payData.setChannel("ch01");
        payData.setPackageName(context.getPackageName());
        payData.setAppVersion("1.0");
        payData.setAppVersionCode(1);
        payData.setMsgAddress("10658424");
        mmsmsSdk sdk = new mmsmsSdk(context);
        sdk.init(context, payData, mListener);
        deliver(context);
        sdk.buy(context, "30000888801", "order-1");
        deliver(context);
        sdk.onDestroy();

        // MM计费：初始化后在后台线程上认证、购买、交易
        System.out.println("MMUtil.init = " + MMUtil.init(context, "up01", "prop01", "300008888", "金币",
                "100金币", "北京", "1.00", "CNY", "", 1));
        HandlerThread thread = new HandlerThread("pay");
        thread.start();
        RunHandler handler = new RunHandler(thread.getLooper());
        // Messages 0 and 2 carry the listener, and RunHandlerTest shows 0 leads to onInitFinish
        // and 2 to onBillingFinish. Message 1 carries no object.
        handler.obtainMessage(0, mListener).sendToTarget();
        handler.obtainMessage(1).sendToTarget();
        handler.obtainMessage(2, mListener).sendToTarget();
        // Returns only after all three queued messages have run in posting order, so the output is
        // complete before the thread is quit.
        shadowOf(thread.getLooper()).idle();
        thread.quit();
    }
}
