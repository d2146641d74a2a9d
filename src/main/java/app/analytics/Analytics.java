package app.analytics;

import android.app.Activity;
import android.content.Context;

import com.garteno.spic.base.Constants;
import com.tendcloud.tenddata.TCAgent;
import com.tendcloud.tenddata.TDAccount;

import java.util.HashMap;

public class Analytics {
	
	/**
	 * The page name is the activity's simple class name, so onResume and onPause of one activity
	 * always pair on the same name.
	 */
	public static void onResume(Activity c) {
		TCAgent.onPageStart(c, c.getClass().getSimpleName());
	}
	
	public static void onPause(Activity c) {
		TCAgent.onPageEnd(c, c.getClass().getSimpleName());
	}
	
	public static void pageStart(Context c, String pageName) {
		TCAgent.onPageStart(c, pageName);
	}
	
	public static void pageEnd(Context c, String pageName) {
		TCAgent.onPageEnd(c, pageName);
	}
	
	 /*
	  *  事件统计
	  * 
	  */
	public void onEvent(Context context, String eventID, String label) {
		
		TCAgent.onEvent(context, eventID, label);
	}
	
	public void onEventWithMap(Context context, String eventID, String label, HashMap<String, String> data) {
		
		TCAgent.onEvent(context, eventID, label, data);
	}
	
	
	public static void init(Context c) {
		// Only an exact match on the package name uses TD_APP_ID. Any other package name,
		// including one with a suffix, reports under TD_FALLBACK_APP_ID.
		final String appkey = isSpicPackage(c) ? Constants.TD_APP_ID : Constants.TD_FALLBACK_APP_ID;
		TCAgent.LOG_ON = true;
		TCAgent.init(c, appkey, Constants.TD_CHANNEL_ID);
		TCAgent.setReportUncaughtExceptions(true);
	}
	
	 /*
	  *  签到接口，统计用户活跃
	  * uid				用户帐号ID
	  * type			用户帐号类型
	  * userName		用户名
	  */
	public static void login(String uid, TDAccount.AccountType type, String userName) {
	
		TCAgent.onLogin(uid, type, userName);
	}
	
	 /*
	  *  账号注册接口
	  * uid				用户帐号ID
	  * type			用户帐号类型
	  * userName		用户名
	  */
	public static void register(String uid, TDAccount.AccountType type, String userName) {
		
		TCAgent.onRegister(uid, type, userName);
	}
	
	/**
	 * The main channel is the build published under the app's own package name; other builds
	 * (suffixed package names) report as a secondary channel.
	 */
	public static boolean isMainChannel(Context context) {
		return isSpicPackage(context);
	}

	/**
	 * Exact string comparison, so a suffixed package name returns false.
	 */
	public static boolean isSpicPackage(Context context){
		final String pkg = "com.garteno.spic";
		return pkg.equals(context.getPackageName());
	}
}
