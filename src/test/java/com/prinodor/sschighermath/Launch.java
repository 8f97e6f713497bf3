/*
 * Finds the activity the manifest marks as launcher and builds it by name with the launch intent.
 * It then walks the window's view tree depth-first, printing the text of each shown, non-empty
 * TextView.
 */
package com.prinodor.sschighermath;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher would, on Robolectric, and prints what its first screen shows:
 * `mvn -q test -Dtest=Launch`.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        // Robolectric doesn't create the manifest's providers: do the host's part for Picasso.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Loading the class by name keeps this working whichever activity the manifest launches.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                .setup().get();
        System.out.println("Started " + activity.getLocalClassName() + ". The screen shows:");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Button and EditText extend TextView, so their labels print too; a hidden or empty
        // TextView prints nothing and, not being a ViewGroup, ends the walk on that branch.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Visiting children by index prints text in layout order, from the top of the tree
                // down.
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
