package cn.brinelor.sdk;

/** 自动生成，请勿修改
 * 此类在编译时自动生成
 */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
    }
}
