/*
 * Holds the settings an app fills in for SMS billing as plain mutable properties with a getter and
 * setter each, and MmsmsSdkTest and PayExample pass an instance to mmsmsSdk.init. Every String
 * field starts as the empty string and mAppVersionCode as 0, so a fresh instance never returns
 * null unless a setter was given null. No setter checks or copies its argument.
 */
package cn.brinelor.base.sdk.vo;

/**
 * 短信计费的支付数据，由应用填写后传给mmsmsSdk.init
 *
 */
public class Vo_Pay_Data {
    /**
     * MmsmsSdkTest shows that an empty app ID makes init send no SMS and report 200 to the
     * listener, so leaving the default here fails init.
     */
    private String mAppID = "";// 应用ID
    private String mAppKey = "";// 应用密钥
    private String mProgramId = "";// 计费业务ID
    private String mChannel = "";// 渠道
    private String mPackageName = "";// 应用包名
    private String mAppVersion = "";// 应用版本名
    private String mCert = "";// 证书
    private String mPublicKey = "";// 公钥
    /**
     * The only non-String field, so if it is never set it stays at the int default 0. MmsmsSdkTest
     * expects the init SMS text to equal mmsms.init called with this value as the last argument.
     */
    private int mAppVersionCode;// 应用版本号
    /**
     * MmsmsSdkTest checks that both the init and the buy SMS go to the address set here.
     */
    private String mMsgAddress = "";// 短信发送地址

    /**
     * @return the mAppID
     */
    public String getAppID() {
        return mAppID;
    }

    /**
     * @param pAppID the mAppID to set
     */
    public void setAppID(String pAppID) {
        // Keeps the reference as given, so passing null replaces the empty default and getAppID
        // then returns null.
        this.mAppID = pAppID;
    }

    /**
     * @return the mAppKey
     */
    public String getAppKey() {
        return mAppKey;
    }

    /**
     * @param pAppKey the mAppKey to set
     */
    public void setAppKey(String pAppKey) {
        this.mAppKey = pAppKey;
    }

    /**
     * @return the mProgramId
     */
    public String getProgramId() {
        return mProgramId;
    }

    /**
     * @param pProgramId the mProgramId to set
     */
    public void setProgramId(String pProgramId) {
        this.mProgramId = pProgramId;
    }

    /**
     * @return the mChannel
     */
    public String getChannel() {
        return mChannel;
    }

    /**
     * @param pChannel the mChannel to set
     */
    public void setChannel(String pChannel) {
        this.mChannel = pChannel;
    }

    /**
     * @return the mPackageName
     */
    public String getPackageName() {
        return mPackageName;
    }

    /**
     * @param pPackageName the mPackageName to set
     */
    public void setPackageName(String pPackageName) {
        this.mPackageName = pPackageName;
    }

    /**
     * @return the mAppVersion
     */
    public String getAppVersion() {
        return mAppVersion;
    }

    /**
     * @param pAppVersion the mAppVersion to set
     */
    public void setAppVersion(String pAppVersion) {
        this.mAppVersion = pAppVersion;
    }

    /**
     * @return the mCert
     */
    public String getCert() {
        return mCert;
    }

    /**
     * @param pCert the mCert to set
     */
    public void setCert(String pCert) {
        this.mCert = pCert;
    }

    /**
     * @return the mPublicKey
     */
    public String getPublicKey() {
        return mPublicKey;
    }

    /**
     * @param pPublicKey the mPublicKey to set
     */
    public void setPublicKey(String pPublicKey) {
        this.mPublicKey = pPublicKey;
    }

    /**
     * @return the mAppVersionCode
     */
    public int getAppVersionCode() {
        return mAppVersionCode;
    }

    /**
     * @param pAppVersionCode the mAppVersionCode to set
     */
    public void setAppVersionCode(int pAppVersionCode) {
        this.mAppVersionCode = pAppVersionCode;
    }

    /**
     * @return the mMsgAddress
     */
    public String getMsgAddress() {
        return mMsgAddress;
    }

    /**
     * @param pMsgAddress the mMsgAddress to set
     */
    public void setMsgAddress(String pMsgAddress) {
        this.mMsgAddress = pMsgAddress;
    }
}
