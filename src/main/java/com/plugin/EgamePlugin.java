/*
 * Adapts the Egame payment SDK to the Plugin interface, using one activity for every SDK call,
 * toast and UI-thread post. init and pay post their SDK calls to the main looper and return at
 * once. pay turns an item index into the SDK's alias and description map through getParams, then
 * reports the outcome to its callback from the SDK listener. exit and setLogout show the SDK exit
 * dialog; confirming it finishes the activity and kills the process. onResume and onStop forward
 * to EgameAgent.
 */
package com.plugin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;
import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import java.util.HashMap;
import java.util.Map;

public class EgamePlugin extends Plugin {
	private final Activity activity;
	/**
	 * Set by init; the methods shown take their callbacks as parameters and do not read this
	 * field.
	 */
	private PluginCallBack back;

	public EgamePlugin(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void init(PluginCallBack back) {
		this.back = back;
		// The SDK is initialized on the main thread whatever thread calls init; a failure is only
		// printed and is not reported to back.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				try {
					System.out.println("电信SDK------------------初始化开始");
					EgamePay.init(activity);
				} catch (Exception e) {
					System.out.println("电信SDK------------------初始化失败");
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	public void login(PluginCallBack back) {
		// Login succeeds at once with a null result; there is no account step.
		back.success(null);
	}

	/**
	 * Builds the toolsAlias and toolsDesc entries for one item, e.g. "3" gives TOOL4. Any index
	 * other than "1" to "8" leaves the map empty, and a null index throws NullPointerException at
	 * equals.
	 */
	private HashMap<String,String> getParams(String index) {
		final HashMap<String, String> payParams = new HashMap<String, String>();
		if (index.equals("1")) {
			payParams.put("toolsAlias", "TOOL1");
			payParams.put("toolsDesc", "50金币");
		}
		else if (index.equals("2")) {
			payParams.put("toolsAlias", "TOOL1");
			payParams.put("toolsDesc", "增加爱心x5");
		}
		else if (index.equals("3")) {
			payParams.put("toolsAlias", "TOOL4");
			payParams.put("toolsDesc", "糖果包x1");
		}
		else if (index.equals("4")) {
			payParams.put("toolsAlias", "TOOL3");
			payParams.put("toolsDesc", "互换x5");
		}
		else if (index.equals("5")) {
			payParams.put("toolsAlias", "TOOL5");
			payParams.put("toolsDesc", "刷新x5");
		}
		else if (index.equals("6")) {
			payParams.put("toolsAlias", "TOOL2");
			payParams.put("toolsDesc", "解锁章节x2");
		}
		else if (index.equals("7")) {
			payParams.put("toolsAlias", "TOOL6");
			payParams.put("toolsDesc", "增加步数x5");
		}
		else if (index.equals("8")) {
			payParams.put("toolsAlias", "TOOL7");
			payParams.put("toolsDesc", "增加时间x5");
		}
		return payParams;
	}

	@Override
	public void onResume() {
		super.onResume();
		EgameAgent.onResume(activity);
	}

	@Override
	public void onStop() {
		super.onStop();
		EgameAgent.onPause(activity);
	}

	@Override
	public String getSlashLogoName() {
		// Opens CheckTool.more on the UI thread and returns null, so callers receive no logo name.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				CheckTool.more(activity);
			}
		});
		return null;
	}

	@Override
	public void setLogout(LogoutCallBack logout) {
		System.out.println("电信SDK------------------退出");
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Confirming finishes the activity and then kills the process, so nothing after it
				// runs; cancel leaves the game running.
				CheckTool.exit(activity, new ExitCallBack() {
					@Override
					public void exit() {
						System.out.println("电信SDK------------------退出确定");
						activity.finish();
						android.os.Process.killProcess(android.os.Process.myPid());
					}
					@Override
					public void cancel() {
					}
				});
			}
		});
	}

	@Override
	public void exit() {
		System.out.println("电信SDK------------------退出");
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				CheckTool.exit(activity, new ExitCallBack() {
					@Override
					public void exit() {
						System.out.println("电信SDK------------------退出确定");
						activity.finish();
						android.os.Process.killProcess(android.os.Process.myPid());
					}
					@Override
					public void cancel() {
					}
				});
			}
		});
		
		// This runs at once, before the posted dialog has been shown or answered.
		super.exit();
	}

	@Override
	public void pay(String orderId, String name, String desc, int gameCoin, int rmbCoin, String accountName,String token, String info, String notifyUrl,final PluginCallBack back) {
		// the account name carries the item index
		final HashMap<String, String> payParams = getParams(accountName);
		// pay returns before the user answers; the result arrives later through the listener.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				System.out.println("Android---------------电信------------等待确认支付");
				try {
					// Each outcome shows a toast and then reports to back: cancel and failure
					// through fail, success through success(null). An exception thrown by
					// EgamePay.pay itself is only printed, so back is then not called.
					EgamePay.pay(activity, payParams, new EgamePayListener() {
						@Override
						public void payCancel(Map<String, String> params) {
							Toast.makeText(activity, "支付取消", Toast.LENGTH_SHORT).show();
							back.fail("用户取消支付");
						}
						@Override
						public void payFailed(Map<String, String> params, int errorCode) {
							Toast.makeText(activity, "支付失败，错误代码:" + errorCode,Toast.LENGTH_SHORT).show();
							System.out.println("支付失败，错误代码:" + errorCode);
							back.fail("用户支付失败");
						}
						@Override
						public void paySuccess(Map<String, String> params) {
							Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
							back.success(null);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

}
