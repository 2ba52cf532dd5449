// Stand-in for the carrier billing SDK: no billing service, it charges nothing and never answers paid.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import java.util.Map;

public class EgamePay {
	/** The params name no tool. */
	public static final int ERROR_PARAMS = -1;
	/** The player confirmed, but no billing service stands behind this stand-in. */
	public static final int ERROR_UNPAID = -2;

	public static void init(Activity activity) {
		Log.d("EgamePay", "init: " + activity);
	}

	public static void pay(Activity activity, final Map<String, String> params, final EgamePayListener listener) {
		if (params.get("toolsAlias") == null) {
			listener.payFailed(params, ERROR_PARAMS);
			return;
		}
		new AlertDialog.Builder(activity)
				.setMessage("购买" + params.get("toolsDesc") + "?")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.payFailed(params, ERROR_UNPAID);
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.payCancel(params);
					}
				})
				.show();
	}
}
