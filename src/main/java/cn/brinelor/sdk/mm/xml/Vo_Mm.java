package cn.brinelor.sdk.mm.xml;

/**
 * MM配置信息
 *
 */
public class Vo_Mm {
    /**
     * Every text field starts as "", so a tag missing from the response reads as empty, not null.
     * The setters store whatever they are given, null included. The parser only calls a setter for
     * text that is not whitespace-only, and it keeps that text untrimmed, so "  200 " stays as it
     * is.
     */
    private String mMsgType = "";// 消息类型
    private String mVersion = "";// 接口版本
    private String mReturnCode = "";// 返回码
    private String mMultiSubs = "";// 是否允许多次计费
    private String mSessionID = "";// 流水单号
    private String mCheckID = "";// 校验码
    private String mTradeID = "";// 交易流水号
    /**
     * Starts as an empty Vo_Paycode with no items, so getVoPaycode is non-null unless setVoPaycode
     * is passed null.
     */
    private Vo_Paycode mVoPaycode;// 支付码参数
    private String mPromptMsg = "";// 计费提示信息
    private String mPromptUrl = "";// 计费提示地址
    private String mPayPassStatus = "";// Paypass状态
    private String mRespMd5 = "";// 响应MD5
    private String mCheckCode = "";
    private String mAllPayWay = "";
    private String mErrorMsg = "";

    public Vo_Mm() {
        super();
        // Creating the Paycode here means a response without a PaycodeInfo element still gives a
        // usable, empty object.
        mVoPaycode = new Vo_Paycode();
    }

    /**
     * @return the mMsgType
     */
    public String getMsgType() {
        return mMsgType;
    }

    /**
     * @param pMsgType the mMsgType to set
     */
    public void setMsgType(String pMsgType) {
        this.mMsgType = pMsgType;
    }

    /**
     * @return the mVersion
     */
    public String getVersion() {
        return mVersion;
    }

    /**
     * @param pVersion the mVersion to set
     */
    public void setVersion(String pVersion) {
        this.mVersion = pVersion;
    }

    /**
     * @return the mReturnCode
     */
    public String getReturnCode() {
        return mReturnCode;
    }

    /**
     * @param pReturnCode the mReturnCode to set
     */
    public void setReturnCode(String pReturnCode) {
        // Stored as the text received. No numeric check or conversion is done here.
        this.mReturnCode = pReturnCode;
    }

    /**
     * @return the mMultiSubs
     */
    public String getMultiSubs() {
        return mMultiSubs;
    }

    /**
     * @param pMultiSubs the mMultiSubs to set
     */
    public void setMultiSubs(String pMultiSubs) {
        this.mMultiSubs = pMultiSubs;
    }

    /**
     * @return the mSessionID
     */
    public String getSessionID() {
        return mSessionID;
    }

    /**
     * @param pSessionID the mSessionID to set
     */
    public void setSessionID(String pSessionID) {
        this.mSessionID = pSessionID;
    }

    /**
     * @return the mCheckID
     */
    public String getCheckID() {
        return mCheckID;
    }

    /**
     * @param pCheckID the mCheckID to set
     */
    public void setCheckID(String pCheckID) {
        this.mCheckID = pCheckID;
    }

    /**
     * @return the mTradeID
     */
    public String getTradeID() {
        return mTradeID;
    }

    /**
     * @param pTradeID the mTradeID to set
     */
    public void setTradeID(String pTradeID) {
        this.mTradeID = pTradeID;
    }

    /**
     * @return the mVoPaycode
     */
    public Vo_Paycode getVoPaycode() {
        return mVoPaycode;
    }

    /**
     * @param pVoPaycode the mVoPaycode to set
     */
    public void setVoPaycode(Vo_Paycode pVoPaycode) {
        // Replaces the whole object, not merged with the old one. MmXmlParse calls this once for
        // each PaycodeInfo element it closes, so with several such elements the last one wins.
        this.mVoPaycode = pVoPaycode;
    }

    /**
     * @return the mPromptMsg
     */
    public String getPromptMsg() {
        return mPromptMsg;
    }

    /**
     * @param pPromptMsg the mPromptMsg to set
     */
    public void setPromptMsg(String pPromptMsg) {
        // Set from the PromptMsg element. A later chunk for the same tag replaces the earlier
        // value.
        this.mPromptMsg = pPromptMsg;
    }

    /**
     * @return the mPromptUrl
     */
    public String getPromptUrl() {
        return mPromptUrl;
    }

    /**
     * @param pPromptUrl the mPromptUrl to set
     */
    public void setPromptUrl(String pPromptUrl) {
        this.mPromptUrl = pPromptUrl;
    }

    /**
     * @return the mPayPassStatus
     */
    public String getPayPassStatus() {
        return mPayPassStatus;
    }

    /**
     * @param pPayPassStatus the mPayPassStatus to set
     */
    public void setPayPassStatus(String pPayPassStatus) {
        this.mPayPassStatus = pPayPassStatus;
    }

    /**
     * @return the mRespMd5
     */
    public String getRespMd5() {
        return mRespMd5;
    }

    /**
     * @param pRespMd5 the mRespMd5 to set
     */
    public void setRespMd5(String pRespMd5) {
        this.mRespMd5 = pRespMd5;
    }

    /**
     * @return the mCheckCode
     */
    public String getCheckCode() {
        return mCheckCode;
    }

    /**
     * @param pCheckCode the mCheckCode to set
     */
    public void setCheckCode(String pCheckCode) {
        this.mCheckCode = pCheckCode;
    }

    /**
     * @return the mAllPayWay
     */
    public String getAllPayWay() {
        return mAllPayWay;
    }

    /**
     * @param pAllPayWay the mAllPayWay to set
     */
    public void setAllPayWay(String pAllPayWay) {
        this.mAllPayWay = pAllPayWay;
    }

    /**
     * @return the mErrorMsg
     */
    public String getErrorMsg() {
        return mErrorMsg;
    }

    /**
     * @param pErrorMsg the mErrorMsg to set
     */
    public void setErrorMsg(String pErrorMsg) {
        this.mErrorMsg = pErrorMsg;
    }
}
