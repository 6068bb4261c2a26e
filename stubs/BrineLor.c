/*
 * 替身（stand-in）：本地库 BrineLor 的简易替代，不是真实的 MM 计费服务。
 * 只实现 cn.brinelor.sdk.fingerprint.AppInterface 声明的 native 方法。
 * 购买与交易默认回答未支付；只有系统属性 brinelor.stub.paid 为 "true" 时回答已支付，
 * 该属性只由测试自己设置并清除。
 */
#include <jni.h>
#include <string.h>

static int mHasAppid = 0;// mminit是否得到非空的应用ID

/* 系统属性brinelor.stub.paid是否为"true" */
static jboolean isPaid(JNIEnv *env) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, "brinelor.stub.paid"));
    if (value == NULL) {
        return JNI_FALSE;
    }
    const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
    jboolean paid = strcmp(chars, "true") == 0 ? JNI_TRUE : JNI_FALSE;
    (*env)->ReleaseStringUTFChars(env, value, chars);
    return paid;
}

JNIEXPORT jint JNICALL Java_cn_brinelor_sdk_fingerprint_AppInterface_mminit(JNIEnv *env, jclass clazz,
        jobject context, jstring upid, jstring propid, jstring appid, jstring title, jstring description,
        jstring address, jstring settlement, jstring currency, jstring nodata, jint costcode) {
    mHasAppid = appid != NULL && (*env)->GetStringLength(env, appid) > 0;
    return 0;
}

JNIEXPORT jint JNICALL Java_cn_brinelor_sdk_fingerprint_AppInterface_mmSecCert(JNIEnv *env, jclass clazz,
        jobject context) {
    return mHasAppid ? 100 : 200;
}

JNIEXPORT jboolean JNICALL Java_cn_brinelor_sdk_fingerprint_AppInterface_mmBuy(JNIEnv *env, jclass clazz,
        jobject context) {
    return isPaid(env);
}

JNIEXPORT jboolean JNICALL Java_cn_brinelor_sdk_fingerprint_AppInterface_mmTrade(JNIEnv *env, jclass clazz,
        jobject context) {
    return isPaid(env);
}

JNIEXPORT void JNICALL Java_cn_brinelor_sdk_fingerprint_AppInterface_mmSendERT(JNIEnv *env, jclass clazz,
        jobject context, jint step) {
}
