/*
 * Hosts the cocos2d-x game as an Android activity and ties its payment and social plugins to the
 * activity lifecycle. The static block loads the native library when the class loads, before any
 * instance exists. onCreate stores this activity and a new EgamePlugin in static fields, and
 * getContext and getPlugin return them, so both give null until onCreate has run. onPause and
 * onResume forward to the SocialWeibo singleton and the plugin, and every activity result goes to
 * SocialWeibo.
 */
package com.dalrinia.Candy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.plugin.EgamePlugin;
import com.plugin.Plugin;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.plugin.PluginWrapper;
import org.cocos2dx.plugin.SocialWeibo;

public class Candy extends Cocos2dxActivity{
	public static Context STATIC_REF = null;
	private static Plugin plugin = null;
	 @Override
     protected void onCreate(Bundle savedInstanceState) {
             super.onCreate(savedInstanceState);           
             Candy.STATIC_REF=this;
             plugin = new EgamePlugin(this);
             SocialWeibo.initInstance(this); 
             SocialWeibo.getInstance().onCreate();
             PluginWrapper.init(this);
             PluginWrapper.setGLSurfaceView(Cocos2dxGLSurfaceView.getInstance());
     }
	 @Override
	 public Cocos2dxGLSurfaceView onCreateView() {        
         	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
         	// Candy should create stencil buffer
          	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
         	return glSurfaceView;
      }
	static{
		 System.loadLibrary("cocos2dcpp");
	 }
	 public static Context getContext(){
		 	return STATIC_REF;
		}
	 public static Plugin getPlugin(){
		 	return plugin;
		}
	 
     @Override
     protected void onActivityResult(int requestCode, int resultCode, Intent data) {
     	Log.d("Candy","onActivityResult: requestCode = " + requestCode + " resultCode=" + resultCode);
     	 // Every result is passed on, whatever its request code.
     	 SocialWeibo.getInstance().onActivityResult(requestCode, resultCode, data);
     }

     @Override
     protected void onPause() {
             super.onPause();
             SocialWeibo.getInstance().onStop();
             // Pause reaches the plugin as onStop, which EgamePlugin turns into
             // EgameAgent.onPause.
             plugin.onStop();
     }
     @Override
     protected void onResume() {
             super.onResume();
             SocialWeibo.getInstance().onResume();
             plugin.onResume();
     }
     
	
}
