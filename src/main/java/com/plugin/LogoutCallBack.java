package com.plugin;

/** Handed to a plug-in for the player's logout. */
public interface LogoutCallBack {
}
