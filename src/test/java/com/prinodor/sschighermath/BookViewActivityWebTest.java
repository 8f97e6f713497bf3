/*
 * Drives BookViewActivityWeb from the main screen: open taps a chapter row, checks the intent
 * MainActivity started and builds the viewer from it, and loadedUrl reads its WebView's last URL.
 * The tests check three rows' documents, back, the toasts for an unknown title and a missing
 * network, and a page download handed to DownloadManager.
 */
package com.prinodor.sschighermath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Pair;
import android.webkit.CookieManager;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookViewActivityWebTest {

    /** Taps the chapter at this position of the main screen's list and opens what that starts. */
    private static BookViewActivityWeb open(int position) {
        // setup runs create, start and resume, so the list has laid out its rows; getChildAt only
        // reaches rows that are laid out.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView books = main.findViewById(R.id.recycler);
        books.getChildAt(position).findViewById(R.id.post_title).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so this call sees
        // only the activity the tap started.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BookViewActivityWeb.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(BookViewActivityWeb.class, intent).setup().get();
    }

    private static String loadedUrl(BookViewActivityWeb book) {
        return shadowOf(book.myWebView).getLastLoadedUrl();
    }

    @Test
    public void chaptersOfTheMainScreenLoadTheirOwnDocumentsAndBackLeaves() {
        // Rows 0, 7 and 16 are the first, a middle and the last of the 17 chapters; each must load
        // its own document.
        assertEquals("https://drive.google.com/file/d/1p8c7Ea5UdL0hWLsQGg_J1aSyWc_5s9UW/view?usp=sharing",
                loadedUrl(open(0)));
        assertEquals("https://drive.google.com/file/d/1SkEIFrcV-MwYqek4K8H2IuN5GyISRMJp/view?usp=sharing",
                loadedUrl(open(7)));
        BookViewActivityWeb last = open(16);
        assertEquals("https://drive.google.com/file/d/1NyLLo2lYIj8MFPLjsP-LZfkOt1b1I90t/view?usp=sharing",
                loadedUrl(last));
        last.onBackPressed();
        assertTrue(last.isFinishing());
    }

    @Test
    public void unknownTitleAndMissingNetworkAreReported() {
        // A bookName that matches no chapter must still produce this toast.
        Robolectric.buildActivity(BookViewActivityWeb.class,
                new Intent().putExtra("bookName", "No such chapter")).setup();
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());

        Context app = RuntimeEnvironment.getApplication();
        // Clearing the active network must make the viewer report a connection error instead, even
        // for a known chapter.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        open(0);
        assertEquals("Internet connection error ?", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadStartedInThePageGoesToTheDownloadManager() {
        BookViewActivityWeb book = open(0);
        String title = book.bookName;
        String url = "https://example.com/chapter.pdf";
        // The cookie stored for the download URL must reach the request as its cookie header.
        CookieManager.getInstance().setCookie(url, "session=1");
        // Calls the listener the viewer registered on its WebView directly, with URL, user agent,
        // content disposition, MIME type and length, as the page would.
        shadowOf(book.myWebView).getDownloadListener()
                .onDownloadStart(url, "Agent/1.0", "attachment", "application/pdf", 1024);

        ShadowDownloadManager downloads = shadowOf((DownloadManager) book.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals(url, request.getUri().toString());
        assertEquals(title, request.getTitle());
        assertEquals("application/pdf", request.getMimeType());
        assertTrue(request.getRequestHeaders().contains(Pair.create("cookie", "session=1")));
        assertTrue(request.getRequestHeaders().contains(Pair.create("User-Agent", "Agent/1.0")));
        // The file goes into a Download folder and is named after the chapter title plus .pdf.
        assertTrue(request.getDestination().getPath().endsWith("/Download/" + title + ".pdf"));
        assertEquals("Downloading File", ShadowToast.getTextOfLatestToast());
    }
}
