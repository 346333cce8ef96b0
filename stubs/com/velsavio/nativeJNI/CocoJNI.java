/*
 * Stand-in for the native game engine (a C++ library in the shipped game). It records each call
 * that the Java side makes, in order, so that a run can read what the game was told.
 */
package com.velsavio.nativeJNI;

import android.opengl.GLSurfaceView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class CocoJNI
{
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

    public static void MsetGamePause(int pause) { calls.add("MsetGamePause(" + pause + ")"); }

    public static void MsetInAppResponce(int result, int callback, int self, String productId)
    {
        calls.add("MsetInAppResponce(" + result + "," + callback + "," + self + "," + productId + ")");
    }

    public static void McallUpSellInApp() { calls.add("McallUpSellInApp()"); }

    public static void MinterstitialClosed(int clicked) { calls.add("MinterstitialClosed(" + clicked + ")"); }

    public static void MsetSignInStatus(int status, int callback, int self)
    {
        calls.add("MsetSignInStatus(" + status + "," + callback + "," + self + ")");
    }

    /** The engine's renderer; the stand-in draws nothing. */
    public static class Renderer implements GLSurfaceView.Renderer
    {
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {}
        public void onSurfaceChanged(GL10 gl, int width, int height) {}
        public void onDrawFrame(GL10 gl) {}
    }
}
