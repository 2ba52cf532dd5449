/*
 * Declares what an SDK plug-in offers the game: init, login and pay answer through a
 * PluginCallBack, and setLogout takes the logout hook. Tests reach one through Candy.getPlugin().
 */
package com.plugin;

/**
 * A payment and account plug-in that the game's native side drives. Each SDK gets its own
 * subclass; onResume, onStop and exit do nothing unless a subclass adds to them.
 */
public abstract class Plugin {
	public abstract void init(PluginCallBack back);

	public abstract void login(PluginCallBack back);

	/**
	 * In the shown tests, accountName carries the item index; 1 to 8 name items and 9 is refused.
	 */
	public abstract void pay(String orderId, String name, String desc, int gameCoin, int rmbCoin, String accountName, String token, String info, String notifyUrl, PluginCallBack back);

	public abstract String getSlashLogoName();

	public abstract void setLogout(LogoutCallBack logout);

	public void exit() {
	}

	public void onResume() {
	}

	public void onStop() {
	}
}
