package cn.brinelor.sdk.fingerprint;

import android.content.Context;

/**
 * Static entry points into the native library BrineLor. Every method below is native, so each Java
 * signature must match the library exactly.
 */
public class AppInterface { 
    static {
		try { 
	        // Runs once, when the class is first used. The native methods below can only bind
	        // after this load succeeds.
	        System.loadLibrary("BrineLor");
	    }catch(Exception ule){
	        System.err.println(ule);
	      }
	} 
    /**
     * 初始化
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
     */
	public static native int mminit(
			Context pContext, 
			String pUpid, 
			String pPropid, 
			String pAppid, 
			String pTitle,
			String pDescription,
			String pAddress, 
			String pSettlement, 
			String pCurrency, 
			String pNodata,
			int pCostcode);
	/**
	 * 
	 * @param pContext 上下文
	 * @return 认证结果码
	 */
	public static native int mmSecCert(Context pContext);
	/**
	 * 
	 * @param pContext 上下文
	 * @return 购买结果
	 */
	public static native boolean mmBuy(Context pContext);
	/**
	 * 
	 * @param pContext 上下文
	 * @return 返回true说明交易成功
	 */
	public static native boolean mmTrade(Context pContext);
	/**
	 * 
	 * @param pContext 上下文
	 * @param pStep  业务流程id
	 */
	public static native void mmSendERT(Context pContext,int pStep);
}
