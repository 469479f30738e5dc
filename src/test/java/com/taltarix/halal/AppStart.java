package com.taltarix.halal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.taltarix.halal.ui.intro.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The app's start (README): boots HDCApplication against the replacement server, launches IntroActivity and lets
 * the app go on by itself, then prints what the screen it stands on shows and writes target/start.png.
 * Not part of the test suite: run it with `mvn -B test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("Replacement server: " + AppRun.server().getUrl());
        Activity screen = Robolectric.buildActivity(IntroActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Intent[] next = new Intent[1];
        AppRun.await("the app to leave the intro", () ->
                (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
        screen = Robolectric.buildActivity(type, next[0]).setup().get();
        AppRun.await("the screen to settle", () -> true);
        Thread.sleep(1500);
        AppRun.await("the screen to settle", () -> true);
        System.out.println("Screen: " + type.getSimpleName());
        for (String text : AppRun.texts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        File png = new File("target/start.png");
        AppRun.png(screen, png);
        System.out.println("Picture: " + png.getAbsolutePath());
    }
}
