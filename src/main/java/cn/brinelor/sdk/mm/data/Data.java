/*
 * Keeps billing state in static fields, so all callers in the process share one timing pair and
 * one trade ID, and each set overwrites the last value.
 */
package cn.brinelor.sdk.mm.data;

/**
 * 计费过程中的数据存储类
 *
 */
public class Data {
    private static long mStartTime;// Native调用开始时间
    private static long mEndTime;// Native调用结束时间
    /**
     * Before the first setTradeID this is null, and so is getTradeID.
     */
    private static String mTradeID;// 交易流水号

    /**
     * 记录开始时间
     */
    public static void setStartTime() {
        mStartTime = System.currentTimeMillis();
    }

    /**
     * 记录结束时间
     */
    public static void setEndTime() {
        mEndTime = System.currentTimeMillis();
    }

    /**
     * @return the mTradeID
     */
    public static String getTradeID() {
        return mTradeID;
    }

    /**
     * @param pTradeID the mTradeID to set
     */
    public static void setTradeID(String pTradeID) {
        mTradeID = pTradeID;
    }
}
