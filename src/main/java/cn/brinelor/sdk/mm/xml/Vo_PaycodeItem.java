/*
 * Holds one id, name and value of a paycode parameter, each defaulting to the empty string; the
 * class has setters only, no getters.
 */
package cn.brinelor.sdk.mm.xml;

/**
 *  MMXML支付码参数项  与Vo_Paycode共同使用
 *
 */
public class Vo_PaycodeItem {
	private String mId = "";// 编号
	private String mName = "";// 名称
	private String mValue = "";// 值

	/**
	 * @param pId
	 *            the mId to set
	 */
	public void setId(String pId) {
		this.mId = pId;
	}

	/**
	 * @param pName
	 *            the mName to set
	 */
	public void setName(String pName) {
		this.mName = pName;
	}

	/**
	 * @param pValue
	 *            the mValue to set
	 */
	public void setValue(String pValue) {
		this.mValue = pValue;
	}
}
