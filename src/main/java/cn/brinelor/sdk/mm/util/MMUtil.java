/*
 * Wraps AppInterface in static methods. init saves the Context in a static field and forwards all
 * its arguments, and SecCert, buy, Trade and sendERT pass that saved Context along. init therefore
 * has to run first, and a later init replaces the Context for every call after it.
 */
package cn.brinelor.sdk.mm.util;

import android.content.Context;

import cn.brinelor.sdk.fingerprint.AppInterface;

/**
 * Native功能的调用类，保存初始化时的上下文
 *
 */
public class MMUtil {
    private static Context mContext;// 上下文

    /**
     * 初始化，须在向RunHandler发送消息前调用
     * @param pContext 上下文
     * @param pUpid  渠道
     * @param pPropid  业务
     * @param pAppid  应用
     * @param pTitle 标题
     * @param pDescription  描述
     * @param pAddress  所在地
     * @param pSettlement 结算价
     * @param pCurrency  货币
     * @param pNodata  备注
     * @param pCostcode  计费码
     * @return 初始化结果
     */
    public static int init(Context pContext, String pUpid, String pPropid, String pAppid, String pTitle,
                           String pDescription, String pAddress, String pSettlement, String pCurrency,
                           String pNodata, int pCostcode) {
        // The Context is saved before the native call, so it is kept whatever mminit returns.
        mContext = pContext;
        return AppInterface.mminit(pContext, pUpid, pPropid, pAppid, pTitle, pDescription, pAddress,
                pSettlement, pCurrency, pNodata, pCostcode);
    }

    /**
     * 认证
     * @return 认证结果码
     */
    public static int SecCert() {
        // Uses the Context from the latest init; before any init that Context is null.
        return AppInterface.mmSecCert(mContext);
    }

    /**
     * 购买
     * @return 购买结果
     */
    public static boolean buy() {
        return AppInterface.mmBuy(mContext);
    }

    /**
     * 交易
     * @return 返回true说明交易成功
     */
    public static boolean Trade() {
        return AppInterface.mmTrade(mContext);
    }

    /**
     * 上报执行步骤
     * @param pStep 业务流程id
     */
    public static void sendERT(int pStep) {
        AppInterface.mmSendERT(mContext, pStep);
    }
}
