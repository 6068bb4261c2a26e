package cn.brinelor.sdk.mm.xml;

import java.util.ArrayList;
import java.util.List;

/**
 *  MMXML支付码信息  与Vo_PaycodeItem共同使用
 *
 */
public class Vo_Paycode {
	private String mType = "";// 类型
	private String mMobile = "";// 手机号
	/**
	 * Created empty in the constructor, so add never meets null. Items keep the order they were
	 * added in, duplicates included.
	 */
	private List<Vo_PaycodeItem> mVoPaycodeItems;// 支付码参数项

	public Vo_Paycode() {
		super();
		mVoPaycodeItems = new ArrayList<Vo_PaycodeItem>();
	}

	/**
	 * @return the mType
	 */
	public String getType() {
		return mType;
	}

	/**
	 * @param pType
	 *            the mType to set
	 */
	public void setType(String pType) {
		this.mType = pType;
	}

	/**
	 * @return the mMobile
	 */
	public String getMobile() {
		return mMobile;
	}

	/**
	 * @param pMobile
	 *            the mMobile to set
	 */
	public void setMobile(String pMobile) {
		this.mMobile = pMobile;
	}

	/**
	 * 增加Vo_PaycodeItem对象
	 * 
	 * @param pVoPaycodeItem
	 *            增加的Vo_PaycodeItem对象
	 */
	public void addVoPaycodeItem(Vo_PaycodeItem pVoPaycodeItem) {
		// Appends without checks, so a null item is stored as given.
		this.mVoPaycodeItems.add(pVoPaycodeItem);
	}
}
