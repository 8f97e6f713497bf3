/*
 * Tests the notes screen against a JSON database file: open names the file through the
 * firebase.database system property, which the database client reads, and builds ItemActivity. The
 * tests cover key-ordered rows and opening a note in ItemWebView, an unreadable file, leaving
 * before the posted rows arrive, and the send-note button.
 */
package com.prinodor.sschighermath;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ItemActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        // Robolectric doesn't create the manifest's providers: do the host's part for Picasso.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void tearDown() {
        // Clearing the property sends later tests back to the default database file.
        System.clearProperty("firebase.database");
    }

    private ItemActivity open(File database) {
        System.setProperty("firebase.database", database.getPath());
        return Robolectric.buildActivity(ItemActivity.class).setup().get();
    }

    @Test
    public void notesShowInKeyOrderAndATapOpensTheNote() throws Exception {
        File database = folder.newFile();
        // Keys are written b, a, c; rows must come out a, b, c, since children arrive in key
        // order.
        Files.write(database.toPath(), ("{\"SSCHIGHER_APP\": {\"SSCHIGHER_DATA\": {"
                + "\"b\": {\"title\": \"Second\", \"url\": \"https://example.com/2\"},"
                + "\"a\": {\"title\": \"First\", \"url\": \"https://example.com/1\"},"
                + "\"c\": {\"title\": \"Third\", \"url\": \"https://example.com/3\"}}}}").getBytes(UTF_8));
        ItemActivity notes = open(database);

        // Once the data arrives, the progress bar must be hidden and the success toast shown.
        assertEquals(View.GONE, notes.findViewById(R.id.progressBar).getVisibility());
        assertEquals("Data Loaded Successfully !", ShadowToast.getTextOfLatestToast());
        RecyclerView list = notes.findViewById(R.id.myRecycleView);
        String[] titles = {"First", "Second", "Third"};
        assertEquals(titles.length, list.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.post_title);
            assertEquals(titles[i], title.getText().toString());
        }

        // Row 1 holds key b, so the started intent must carry that note's URL as the id extra,
        // which ItemWebView then loads.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(notes).getNextStartedActivity();
        assertEquals(ItemWebView.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://example.com/2", intent.getStringExtra("id"));
        ItemWebView note = Robolectric.buildActivity(ItemWebView.class, intent).setup().get();
        WebView page = note.findViewById(R.id.webView);
        assertEquals("https://example.com/2", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void unreadableDatabaseIsReported() {
        // A file that doesn't exist makes the client report onCancelled, which the screen must
        // show as this toast.
        open(new File(folder.getRoot(), "missing.json"));
        assertEquals("Database Error ?", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingBeforeTheNotesArriveStopsTheRootListener() {
        System.setProperty("firebase.database", "stubs/database.json");
        // Stops at resume, so the children, which are posted to the main looper, haven't been
        // delivered yet.
        ActivityController<ItemActivity> notes = Robolectric.buildActivity(ItemActivity.class).create().start().resume();
        notes.get().onBackPressed();
        notes.pause().stop().destroy();
        // Running the posted deliveries now must show no toast; each delivery checks that its
        // listener is still registered, so this passes only if the screen unregistered them while
        // leaving.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void sendNoteOpensTheForm() {
        ItemActivity notes = open(new File("stubs/database.json"));
        ViewGroup screen = (ViewGroup) notes.findViewById(R.id.myRecycleView).getParent();
        // The third child of the list's parent is the send-note button; it must open the form's
        // web address with ACTION_VIEW.
        screen.getChildAt(2).performClick();
        Intent intent = shadowOf(notes).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://forms.gle/6m5jkEr55aq8KAoV8", intent.getDataString());
    }
}
