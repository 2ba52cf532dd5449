/*
 * Receives one call's outcome; the tested login and paid items call success with null.
 */
package com.plugin;

/** Tells the game how a plug-in call ended. */
public interface PluginCallBack {
	void success(String result);

	void fail(String message);
}
