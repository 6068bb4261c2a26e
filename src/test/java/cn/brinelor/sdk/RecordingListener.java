/*
 * Records callbacks in call order as "init <code>" or "billing <code>" in a thread-safe list, so
 * tests can compare the list with an expected one.
 */
package cn.brinelor.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.brinelor.sdk.mm.OnPurchaseListener;
import cn.brinelor.sdk.mm.data.Data;

/**
 * 测试用监听器：按顺序记录回调，并记下计费回调时Data中的订单号
 */
public class RecordingListener implements OnPurchaseListener {
    public final List<String> mCalls = new CopyOnWriteArrayList<String>();
    public volatile String mTradeID;

    @Override
    public void onInitFinish(int pCode) {
        mCalls.add("init " + pCode);
    }

    @Override
    public void onBillingFinish(int pCode) {
        // The trade ID is read before logging, so tests see its value at the moment billing was
        // reported.
        mTradeID = Data.getTradeID();
        mCalls.add("billing " + pCode);
    }
}
