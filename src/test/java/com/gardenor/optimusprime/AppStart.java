/*
 * Runs the app end to end against a local cinema API stub. It finds the launcher activity through
 * the package manager, builds each activity in turn with Robolectric, and follows the intents they
 * start. The loop stops after five activities, at an intent without a component, or at a class the
 * build does not contain. For each activity reached it prints the visible texts, and it renders
 * the last one to target/start.png. The server is stopped in a finally block, so a failing run
 * does not leave it running.
 */
package com.gardenor.optimusprime;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import cinemastub.CinemaServer;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the local cinema API, launches the app from its launcher
 * intent (as the manifest declares it), follows the activities it starts, and prints what the
 * screen shows (the activity reached, its visible texts) plus a PNG under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        CinemaServer server = CinemaServer.start(0);
        // This is set before any activity is built, so code that reads cinema.api.url during
        // start-up sees the stub's address.
        System.setProperty("cinema.api.url", server.url());
        try {
            android.content.Context context = RuntimeEnvironment.getApplication();
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(context.getPackageName());
            List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
            // setClassName changes launcher and returns it. Only the first match is used, and
            // get(0) throws when the package has no launcher activity.
            Intent intent = launcher.setClassName(context, found.get(0).activityInfo.name);
            // The user allows notifications when the app asks (Android 13+)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
            Activity activity = null;
            // At most five activities are built, so two activities that keep starting each other
            // cannot hold the loop forever.
            for (int step = 0; step < 5 && intent != null; step++) {
                // An implicit intent names no class to build, so it is only printed.
                if (intent.getComponent() == null) {
                    System.out.println("[start] intent: " + intent.getAction());
                    break;
                }
                System.out.println("[start] intent: " + intent.getComponent().getClassName());
                Class<? extends Activity> type;
                try {
                    type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                } catch (ClassNotFoundException e) {
                    System.out.println("[start] " + intent.getComponent().getClassName()
                            + " is not in the build yet (see the README's list)");
                    break;
                }
                // setup() takes the activity through create, start and resume, so its first screen
                // is in place before the idling.
                activity = Robolectric.buildActivity(type, intent).setup().get();
                // Twenty rounds with 100 ms sleeps give background threads about two seconds of
                // real time to post results to the main looper, and each idle() then runs them.
                for (int i = 0; i < 20; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(100);
                }
                System.out.println("[start] activity: " + activity.getClass().getName());
                texts(activity.getWindow().getDecorView());
                // This is null when the activity started nothing, which ends the loop. activity
                // still holds the last one built.
                intent = shadowOf(activity).getNextStartedActivity();
            }
            if (activity != null) show(activity);
        } finally {
            server.stop();
        }
    }

    private static void show(Activity activity) throws Exception {
        System.out.println("[start] activity reached: " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        // Exact 1080 by 1920 specs give the decor view a fixed frame, since no real window sizes
        // it here. Layout has to follow measure, and both have to come before draw.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screen: " + png.getAbsolutePath());
    }

    private static void texts(View view) {
        // A view that is not VISIBLE hides its whole subtree, so the walk returns before reaching
        // its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("[start] text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i));
        }
    }
}
