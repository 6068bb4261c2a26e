package cn.brinelor.sdk.mm;

/**
 * 计费结果回调接口，由应用实现
 *
 */
public interface OnPurchaseListener {
    /**
     * 初始化完成
     * @param pCode 结果码，100成功，200失败
     */
    void onInitFinish(int pCode);

    /**
     * 计费完成
     * @param pCode 结果码，100成功，200失败
     */
    void onBillingFinish(int pCode);
}
