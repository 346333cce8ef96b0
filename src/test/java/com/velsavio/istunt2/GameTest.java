package com.velsavio.istunt2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velsavio.nativeJNI.CocoJNI;
import com.velsavio.nativeJNI.cocojava;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Launches the game as Android does and reads what the engine stand-in was told. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest
{
    @Before
    public void forgetEngineCalls()
    {
        CocoJNI.calls.clear();
    }

    static iStunt2Activity launch()
    {
        return Robolectric.buildActivity(iStunt2Activity.class).setup().get();
    }

    /** The engine's calls once the UI thread, then the GL thread twice over, ran what they were handed. */
    static List<String> engineCalls() throws InterruptedException
    {
        shadowOf(Looper.getMainLooper()).idle();
        CountDownLatch done = new CountDownLatch(1);
        cocojava.mGLView.queueEvent(() -> cocojava.mGLView.queueEvent(done::countDown));
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return new ArrayList<>(CocoJNI.calls);
    }
}
