/*
 * Sends carrier-billing text messages whose bodies come from the native mmsms library, then
 * reports the outcome to an OnPurchaseListener. The constructor registers one receiver for four
 * sent/delivered actions. init stores the pay data and listener, then sends an init message; buy
 * later sends a purchase message to the same address. Each message's sent and delivered broadcasts
 * reach the receiver, which reports 100 on successful delivery and 200 on any failure. buy only
 * sends after init has stored non-null pay data, and onDestroy must unregister the receiver.
 */
package cn.brinelor.sdk.mmsms;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;

import java.util.UUID;

import cn.brinelor.base.sdk.vo.Vo_Pay_Data;
import cn.brinelor.sdk.mm.OnPurchaseListener;
import cn.brinelor.sdk.mm.data.Data;

public class mmsmsSdk {

	private OnPurchaseListener onPurchaseListener;
	private Context context;
	private Vo_Pay_Data vo_Pay_Data;
	public static final String ACTION_DELIVERED_SMS_INIT = "ACTION_DELIVERED_SMS_INIT";//初始化状态回调
	public static final String ACTIOIN_SEND_SMS_INIT = "ACTIOIN_SEND_SMS_INIT";//初始化状态回调
	public static final String ACTION_DELIVERED_SMS_BUY = "ACTION_DELIVERED_SMS_BUY";//购买状态回调
	public static final String ACTIOIN_SEND_SMS_BUY = "ACTIOIN_SEND_SMS_BUY";//购买状态回调
	private static final String EXTRA_TOKEN = "token";
	/**
	 * Random per instance; the receiver drops any broadcast whose token extra differs, so intents
	 * from other instances or other senders using the same action strings are ignored.
	 */
	private final String broadcastToken = UUID.randomUUID().toString();
	
	/**
	 * Each instance registers its own receiver here, so each needs a matching onDestroy call.
	 */
	public mmsmsSdk(Context context){
		
		this.context = context;
		
		 IntentFilter filter = new IntentFilter();
		filter.addAction(ACTIOIN_SEND_SMS_INIT);
		filter.addAction(ACTION_DELIVERED_SMS_INIT);
		filter.addAction(ACTIOIN_SEND_SMS_BUY);
		filter.addAction(ACTION_DELIVERED_SMS_BUY);
		context.registerReceiver(mSendSmsBroadcastReceiver,filter);
		
	}
	
	private BroadcastReceiver mSendSmsBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if(!broadcastToken.equals(intent.getStringExtra(EXTRA_TOKEN))){
				return;
			}
			String action = intent.getAction();
			int resultCode = getResultCode();
			// A successful send is not reported; success waits for the delivery broadcast, so only
			// a send failure reports 200 here.
			if(action.equals(ACTIOIN_SEND_SMS_INIT)){//初始化发送状态回调
				if(resultCode != Activity.RESULT_OK){
					if(onPurchaseListener!=null){
						onPurchaseListener.onInitFinish(200);
					}
				}
			}else if(action.equals(ACTION_DELIVERED_SMS_INIT)){//初始化到达状态回调
				if(resultCode == Activity.RESULT_OK){
					// Here context is the receiver's own parameter, not the field; savesms runs
					// only on successful delivery and only after init stored pay data.
					if(context!=null&&vo_Pay_Data!=null){//是否执行到达命令
						mmsms.savesms(context,vo_Pay_Data.getAppID(), vo_Pay_Data.getChannel(),vo_Pay_Data.getProgramId());
					}
					if(onPurchaseListener!=null){
						onPurchaseListener.onInitFinish(100);
					}
				}else{
					if(onPurchaseListener!=null){
						onPurchaseListener.onInitFinish(200);
					}
				}
			}
			// The action strings are distinct, so at most one branch across both if-chains matches
			// a given broadcast.
			if(action.equals(ACTIOIN_SEND_SMS_BUY)){//支付发送状态回调
				if(resultCode != Activity.RESULT_OK){
					if(onPurchaseListener!=null){
						onPurchaseListener.onBillingFinish(200);
					}
				}
			}else if(action.equals(ACTION_DELIVERED_SMS_BUY)){//支付到达状态回调

				if(resultCode == Activity.RESULT_OK){

					// The trade ID is fetched and stored before the listener hears 100, so a
					// listener reading it in onBillingFinish sees the new value.
					Data.setTradeID(mmsms.mmGetTradeID());//保存订单号
					if(onPurchaseListener!=null){
						onPurchaseListener.onBillingFinish(100);
					}
				}else{
					if(onPurchaseListener!=null){
						onPurchaseListener.onBillingFinish(200);
					}
				}
			}
		}
	};
	
	
	public void onDestroy(){
		// Unregistering a receiver twice makes Android throw IllegalArgumentException, so call
		// this once per instance.
		context.unregisterReceiver(mSendSmsBroadcastReceiver);
	}
	
	private Intent createSmsIntent(String action) {
		Intent intent = new Intent(action);
		// An explicit package plus the token keeps these broadcasts inside this app and tied to
		// this instance.
		intent.setPackage(context.getPackageName());
		intent.putExtra(EXTRA_TOKEN, broadcastToken);
		return intent;
	}
	
	
	public void init(Context context,Vo_Pay_Data vo_Pay_Data, OnPurchaseListener onPurchaseListener) {
		
		this.context = context;
		this.onPurchaseListener = onPurchaseListener;
		// With null pay data nothing is sent and no callback fires, though the listener is still
		// replaced.
		if(vo_Pay_Data!=null){
			this.vo_Pay_Data = vo_Pay_Data;
			sendInitSms(vo_Pay_Data);
		}
	}
	
	
	public void buy(Context context, String code,String EXDATA) {
		
		this.context = context;
		
		// The native buy runs even when init never stored pay data; sendBuySms then reports 200
		// without sending.
		sendBuySms(code,EXDATA);
	}
	
	
	/**
	 * 发送一条初始化短信
	 * @param vo_Pay_Data
	 */
	private void sendInitSms(Vo_Pay_Data vo_Pay_Data) {
		String initNativeString= mmsms.init(context, vo_Pay_Data.getAppID(),vo_Pay_Data.getAppKey(),vo_Pay_Data.getProgramId(),vo_Pay_Data.getChannel(),vo_Pay_Data.getPackageName(),vo_Pay_Data.getAppVersion(), vo_Pay_Data.getCert() , vo_Pay_Data.getPublicKey(),vo_Pay_Data.getAppVersionCode());//执行初始化
		// A native result shorter than five characters, or null, reports 200 at once without
		// sending anything.
		if (initNativeString!=null&&initNativeString.length() >= 5){
			
			 Intent sentIntent = createSmsIntent(ACTIOIN_SEND_SMS_INIT);
			 Intent deliverIntent = createSmsIntent(ACTION_DELIVERED_SMS_INIT);
			 long nowTime =  System.currentTimeMillis();
			 // The request code is the low 32 bits of the current time; both PendingIntents share
			 // it but differ by action, so they stay distinct.
			 PendingIntent mSendPI = PendingIntent.getBroadcast(context, (int)nowTime, sentIntent, 0);
			 PendingIntent mDeliverPI = PendingIntent.getBroadcast(context, (int)nowTime, deliverIntent, 0);
			 //发送短信
			 SmsManager smsManager = SmsManager.getDefault();
			 smsManager.sendTextMessage(vo_Pay_Data.getMsgAddress(), null, initNativeString, mSendPI, mDeliverPI);
		}else{
			if(onPurchaseListener!=null){
				onPurchaseListener.onInitFinish(200);
			}
		}
	}
	
	/**
	 * 发送一条购买短信
	 * @param code
	 * @param EXDATA
	 */
	private void sendBuySms(String code,String EXDATA){
		String buyNativeString = mmsms.buy(context, code, EXDATA);//执行支付
		// Needs a non-empty body and pay data from an earlier init, because the destination
		// address comes from that data.
		if (buyNativeString!=null&&buyNativeString.length() > 0&&vo_Pay_Data!=null){
			
			 Intent sentIntent = createSmsIntent(ACTIOIN_SEND_SMS_BUY);
			 Intent deliverIntent = createSmsIntent(ACTION_DELIVERED_SMS_BUY);
			 long nowTime =  System.currentTimeMillis();
			 PendingIntent mSendPI = PendingIntent.getBroadcast(context, (int)nowTime, sentIntent, 0);
			 PendingIntent mDeliverPI = PendingIntent.getBroadcast(context, (int)nowTime, deliverIntent, 0);
			 //发送短信
			 SmsManager smsManager = SmsManager.getDefault();
			 smsManager.sendTextMessage(vo_Pay_Data.getMsgAddress(), null, buyNativeString, mSendPI, mDeliverPI);
			 
			 // Runs right after the message is queued, without waiting for the sent or delivered
			 // result.
			 mmsms.mmSendERT(context);//执行ert命令
		 }else{
			 if(onPurchaseListener!=null){
				 onPurchaseListener.onBillingFinish(200);
			 }
		 }
	}

	
}
