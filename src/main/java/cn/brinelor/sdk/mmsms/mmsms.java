package cn.brinelor.sdk.mmsms;

import android.content.Context;

/**
 * Native bindings for the BrineLorMMSMS library, which must load before any method here is called.
 */
public class mmsms {
	static {
		try {
			System.loadLibrary("BrineLorMMSMS");
		} catch (Exception e) {
			System.err.println(e);
		}
	}

	/**
	 * Returns the body of the init SMS. The caller treats null or fewer than 5 characters as
	 * failure.
	 */
	public native static String init(Context context, String appid, String appkey, String programid, String channel,
                                     String pkg, String appver, String certs, String pubkeys, int verid);

	public native static void savesms(Context context, String appid, String channel, String programid);

	public native static String buy(Context context, String msgcodes, String exdatas);

	/**
	 * Read only after a buy SMS is reported delivered.
	 */
	public native static String mmGetTradeID();

	public native static void mmSendERT(Context context);

}
