/*
 * Checks the three chapter lists that open the PDF reader: check builds a screen, compares its row
 * count with its title array, then for the first and last rows scrolls, lets layout run, taps the
 * title and opens pdfviewer with the started intent, expecting the matching asset copied into the
 * cache. The second test covers an unknown title and leaving with back.
 */
package com.prinodor.sschighermath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ChapterListsTest {

    @Test
    public void eachListOpensItsFirstAndLastChapterInTheReader() {
        // The viewer opens its asset in the background: run that at once.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        check(Theory.class, R.id.recycler, R.array.HigherMath, "part1.pdf", "part14.pdf");
        check(mcq.class, R.id.recycler, R.array.HigherMathMcq, "sschighmcq1.pdf", "sschighmcq14.pdf");
        // Suggestion's list uses a different view id from the other two screens.
        check(Suggestion.class, R.id.recyclerview, R.array.sug, "hsug1.pdf", "hsug6.pdf");
    }

    private static void check(Class<? extends Activity> screen, int listId, int arrayId, String... assets) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        RecyclerView list = activity.findViewById(listId);
        String[] titles = activity.getResources().getStringArray(arrayId);
        assertEquals(titles.length, list.getAdapter().getItemCount());
        // Only the ends are tapped: position 0 and length minus one, paired with assets[0] and
        // assets[1].
        int[] positions = {0, titles.length - 1};
        for (int i = 0; i < positions.length; i++) {
            list.scrollToPosition(positions[i]);
            // Idling the main looper lets the scroll's layout pass run, so the holder for that
            // position exists.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            TextView title = list.findViewHolderForAdapterPosition(positions[i]).itemView.findViewById(R.id.post_title);
            assertEquals(titles[positions[i]], title.getText().toString());
            title.performClick();

            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(pdfviewer.class.getName(), intent.getComponent().getClassName());
            assertEquals(titles[positions[i]], intent.getStringExtra("bookName"));
            pdfviewer reader = Robolectric.buildActivity(pdfviewer.class, intent).setup().get();
            // The reader must have copied the asset into the cache directory as its name plus
            // -pdfview.pdf, which can be checked here only because its background task ran at
            // once.
            assertTrue(assets[i], new File(reader.getCacheDir(), assets[i] + "-pdfview.pdf").exists());
        }
    }

    @Test
    public void unknownTitleShowsFileNotFoundAndBackLeavesTheReader() {
        pdfviewer reader = Robolectric.buildActivity(pdfviewer.class,
                new Intent().putExtra("bookName", "No such chapter")).setup().get();
        assertEquals("File not Found", ShadowToast.getTextOfLatestToast());
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
    }
}
