/*
 * Checks the launch path: the app class is App, the launcher intent names MainActivity, its list
 * shows the book array's titles in order, and the first four children of the list's parent start
 * Theory, mcq, Suggestion and ItemActivity in turn.
 */
package com.prinodor.sschighermath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensTheMainScreenWithAWayIntoEveryPart() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();

        RecyclerView books = main.findViewById(R.id.recycler);
        String[] titles = main.getResources().getStringArray(R.array.book);
        // All 17 rows must be laid out at once, so getChildAt reaches every title.
        assertEquals(17, books.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            TextView title = books.getChildAt(i).findViewById(R.id.post_title);
            assertEquals(titles[i], title.getText().toString());
        }

        // The buttons are expected to be the first four children of the same parent as the list,
        // in the order of parts.
        ViewGroup buttons = (ViewGroup) books.getParent();
        Class<?>[] parts = {Theory.class, mcq.class, Suggestion.class, ItemActivity.class};
        for (int i = 0; i < parts.length; i++) {
            buttons.getChildAt(i).performClick();
            // getNextStartedActivity removes each intent as it is read, so each click is checked
            // against its own start.
            assertEquals(parts[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
