/*
 * Runs the native billing steps on this handler's looper thread, chosen by the message's what
 * value: 0 certifies and reports the init result, 1 buys, and 2 trades and reports the billing
 * result. Each step is wrapped in calls to Data.setStartTime and Data.setEndTime, then sent with
 * sendERT step 1, 2 or 3. Other what values do nothing.
 */
package cn.brinelor.sdk.mm.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.brinelor.sdk.mm.OnPurchaseListener;
import cn.brinelor.sdk.mm.data.Data;

/**
 * 对Native功能进行异步操作的处理类
 *
 */
public class RunHandler extends Handler {
    public RunHandler(Looper pLooper) {
        super(pLooper);
    }

    @Override
    public void handleMessage(Message pMessage) {
        // The cast runs for every message, so obj must be an OnPurchaseListener or null. Cases 0
        // and 2 also call it, so for those it must not be null.
        OnPurchaseListener tOnPurchaseListener = (OnPurchaseListener) pMessage.obj;
        int tCertCode;
        switch (pMessage.what) {
            case 0:// 认证后回调初始化结果
                Data.setStartTime();
                tCertCode = MMUtil.SecCert();
                Data.setEndTime();// 记录结束时间
                MMUtil.sendERT(1);// 上报执行步骤
                tOnPurchaseListener.onInitFinish(tCertCode);
                break;
            case 1:
                Data.setStartTime();
                MMUtil.buy();
                Data.setEndTime();// 记录结束时间
                MMUtil.sendERT(2);// 上报执行步骤
                break;
            case 2:
                Data.setStartTime();
                boolean tTraded = MMUtil.Trade();
                Data.setEndTime();// 记录结束时间
                MMUtil.sendERT(3);// 上报执行步骤
                // A true trade result reaches the listener as 100, and false as 200.
                if (tTraded) {
                    tOnPurchaseListener.onBillingFinish(100);
                } else {
                    tOnPurchaseListener.onBillingFinish(200);
                }
                break;
            default:
                break;
        }
        super.handleMessage(pMessage);
    }
}
