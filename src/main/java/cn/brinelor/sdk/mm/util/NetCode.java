/*
 * Maps a raw network reply to a status code: exactly "true" gives 600, while null, empty or any
 * other text gives 500.
 */
package cn.brinelor.sdk.mm.util;

/**
 *  网络的内容转成数据
 *
 */
public class NetCode {
    /**
     * 分析网络标识的返回码
     * @param pNetContent 网络返回串
     * @return 提取返回码。内容为"true"时返回600，否则返回500
     */
    public static int getNetCode(String pNetContent) {
        if (pNetContent != null && pNetContent.length() > 0) {
            if (pNetContent.equals("true")) {
                return 600;
            }
        }
        return 500;
    }
}
