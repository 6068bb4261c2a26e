/*
 * 替身（stand-in）：本地库 BrineLorMMSMS 的简易替代，不是真实的短信计费服务。
 * 只实现 cn.brinelor.sdk.mmsms.mmsms 声明的 native 方法，短信内容全部由参数拼成，
 * 让 SDK 在没有真实库的机器上也能运行和测试。
 */
#include <jni.h>
#include <stdio.h>

static char mAppid[256], mChannel[256], mProgramid[256];// savesms保存的数据
static char mLastCode[256];// 最近一次购买的计费码
static int mSaved = 0;// savesms是否执行过
static int mCount = 0;// 订单计数

/* 把Java字符串复制到buf，null得到空串 */
static void copyString(JNIEnv *env, jstring pString, char *buf, size_t size) {
    buf[0] = 0;
    if (pString == NULL) {
        return;
    }
    const char *chars = (*env)->GetStringUTFChars(env, pString, NULL);
    snprintf(buf, size, "%s", chars);
    (*env)->ReleaseStringUTFChars(env, pString, chars);
}

/* 初始化短信：INIT#应用#密钥#业务#渠道#包名#版本名#证书#公钥#版本号，应用为空时返回null */
JNIEXPORT jstring JNICALL Java_cn_brinelor_sdk_mmsms_mmsms_init(JNIEnv *env, jclass clazz, jobject context,
        jstring appid, jstring appkey, jstring programid, jstring channel, jstring pkg, jstring appver,
        jstring certs, jstring pubkeys, jint verid) {
    jstring args[] = {appid, appkey, programid, channel, pkg, appver, certs, pubkeys};
    char text[8192] = "INIT", part[512];
    size_t len = 4;
    for (int i = 0; i < 8; i++) {
        copyString(env, args[i], part, sizeof(part));
        if (i == 0 && part[0] == 0) {
            return NULL;
        }
        len += snprintf(text + len, sizeof(text) - len, "#%s", part);
    }
    snprintf(text + len, sizeof(text) - len, "#%d", verid);
    return (*env)->NewStringUTF(env, text);
}

JNIEXPORT void JNICALL Java_cn_brinelor_sdk_mmsms_mmsms_savesms(JNIEnv *env, jclass clazz, jobject context,
        jstring appid, jstring channel, jstring programid) {
    copyString(env, appid, mAppid, sizeof(mAppid));
    copyString(env, channel, mChannel, sizeof(mChannel));
    copyString(env, programid, mProgramid, sizeof(mProgramid));
    mSaved = 1;
}

/* 购买短信：BUY#业务#计费码#附加数据，计费码为空或savesms未执行时返回null */
JNIEXPORT jstring JNICALL Java_cn_brinelor_sdk_mmsms_mmsms_buy(JNIEnv *env, jclass clazz, jobject context,
        jstring msgcodes, jstring exdatas) {
    char code[256], exdata[1024], text[2048];
    copyString(env, msgcodes, code, sizeof(code));
    if (!mSaved || code[0] == 0) {
        return NULL;
    }
    copyString(env, exdatas, exdata, sizeof(exdata));
    snprintf(mLastCode, sizeof(mLastCode), "%s", code);
    snprintf(text, sizeof(text), "BUY#%s#%s#%s", mProgramid, code, exdata);
    return (*env)->NewStringUTF(env, text);
}

/* 订单号：最近的计费码加流水计数，未购买时返回null */
JNIEXPORT jstring JNICALL Java_cn_brinelor_sdk_mmsms_mmsms_mmGetTradeID(JNIEnv *env, jclass clazz) {
    char tradeId[300];
    if (mLastCode[0] == 0) {
        return NULL;
    }
    snprintf(tradeId, sizeof(tradeId), "%s%06d", mLastCode, ++mCount);
    return (*env)->NewStringUTF(env, tradeId);
}

JNIEXPORT void JNICALL Java_cn_brinelor_sdk_mmsms_mmsms_mmSendERT(JNIEnv *env, jclass clazz, jobject context) {
}
