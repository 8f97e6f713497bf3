/*
 * Shows one chapter document full screen in a WebView, picked by the "bookName" string extra that
 * MyRecyclerAdapter puts on the launching intent. onCreate sets up a banner ad and preloads an
 * interstitial, hides the action bar and system bars, and attaches a WebViewClient that shows
 * toasts and updates the title as pages start and finish. It then matches the exact title against
 * a fixed if/else chain to choose a document link. A DownloadListener hands any file the page
 * offers to the system DownloadManager, saved under the same title. Back shows the interstitial if
 * it has loaded and closes the activity once the ad is dismissed.
 */
package com.prinodor.sschighermath;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import es.dmoral.toasty.Toasty;

public class BookViewActivityWeb extends AppCompatActivity {

    private final String TAG = BookViewActivityWeb.class.getSimpleName();
    WebView myWebView;
    /**
     * Set from the intent in onCreate and read again by the download listener as the notification
     * title and file name, so it must be assigned before any download can start.
     */
    String bookName;
    private AdView mAdView;
    /**
     * Loaded once in onCreate and only read in onBackPressed, so one activity instance shows the
     * ad at most once, on the first back press after it has loaded.
     */
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_view_web);
        this.getSupportActionBar().hide();

        MobileAds.initialize(this, getString(R.string.admob_app_id));

        //InterestialAds
        AdRequest adRequest = new AdRequest.Builder().build();

        // The interstitial is requested at creation because loadAd is asynchronous; isLoaded stays
        // false until the ad arrives, so requesting early gives it the time the user spends
        // reading.
        interstitial = new InterstitialAd(BookViewActivityWeb.this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitial.loadAd(adRequest);

        MobileAds.initialize(this,getString(R.string.admob_app_id));

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest2);

        //Get the Webview.
        myWebView = findViewById(R.id.webView);
        myWebView.getSettings().setJavaScriptEnabled(true);
        // IMMERSIVE_STICKY with HIDE_NAVIGATION and FULLSCREEN hides both system bars; an edge
        // swipe shows them for a while and they hide again on their own. The LAYOUT_ flags lay
        // content out as if the bars were already gone, so the page does not shift when they
        // appear.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        //load Home Page by default.
        loadHomePage();

        //Tracking page load start and finish
        myWebView.setWebViewClient(new WebViewClient() {
            // Each navigation calls onPageStarted and then onPageFinished, so the user sees a
            // loading toast followed by a loaded toast, and the title changes from "Loading..." to
            // the page's own title.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                setTitle("Loading...");
                Toasty.success(getApplicationContext(), "Book is Loading... Please Wait !!!", Toast.LENGTH_SHORT, true).show();
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Toasty.success(getApplicationContext(), "Book Loaded.. !", Toast.LENGTH_SHORT, true).show();
                setTitle(view.getTitle());
            }

        });
        // getStringExtra returns null when the extra is absent, and the equals call below would
        // then throw, so every launcher must set "bookName"; MyRecyclerAdapter always does.
        bookName = getIntent().getStringExtra("bookName");
        // Matching uses String.equals, so case, spacing, punctuation and every code point must be
        // identical to the list text. The titles are written as Unicode escapes. The titles all
        // differ, so at most one branch runs and loads its one link.
        if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09af\u09bc-\u09e7: \u09ac\u09be\u09b8\u09cd\u09a4\u09ac \u09b8\u0982\u0996\u09cd\u09af\u09be")) {
            myWebView.loadUrl("https://drive.google.com/file/d/1p8c7Ea5UdL0hWLsQGg_J1aSyWc_5s9UW/view?usp=sharing");
        } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09af\u09bc-\u09e8: \u09b8\u09c7\u099f \u0993 \u09ab\u09be\u0982\u09b6\u09a8")) {
            myWebView.loadUrl("https://drive.google.com/file/d/1ymSWg2M8CqDgU8zCKEN8EGTlTq1Z3dZ7/view?usp=sharing");
        } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09af\u09bc-\u09e9: \u09ac\u09c0\u099c\u0997\u09be\u09a3\u09bf\u09a4\u09bf\u0995 \u09b0\u09be\u09b6\u09bf")) {
            myWebView.loadUrl("https://drive.google.com/file/d/1AksuZOAb4LCtqi8sbFw8Ck8N4GOCXJA6/view?usp=sharing");
        } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09af\u09bc-\u09ea: \u09b8\u09c2\u099a\u0995 \u0993 \u09b2\u0997\u09be\u09b0\u09bf\u09a6\u09ae")) {
            myWebView.loadUrl("https://drive.google.com/file/d/1ROd4MruMdKdyhjXAyfMMr1EvVpQGcuhb/view?usp=sharing");
        } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09af\u09bc-\u09eb: \u098f\u0995 \u099a\u09b2\u0995 \u09ac\u09bf\u09b6\u09bf\u09b7\u09cd\u099f \u09b8\u09ae\u09c0\u0995\u09b0\u09a3")) {
            myWebView.loadUrl("https://drive.google.com/file/d/1-q4G339Xx4FNj2-RbCVhhyHWa06ykOfY/view?usp=sharing");
        } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09af\u09bc-\u09ec: \u09b0\u09c7\u0996\u09be, \u0995\u09cb\u09a3 \u0993 \u09a4\u09cd\u09b0\u09bf\u09ad\u09c2\u099c")) {
            myWebView.loadUrl("https://drive.google.com/file/d/1efQmP1Z_F7lNGrOgCcmsHnmBZs8rjbIS/view?usp=sharing");
        } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09af\u09bc-\u09ed: \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0\u09bf\u0995 \u099c\u09cd\u09af\u09be\u09ae\u09bf\u09a4\u09bf")) {
            myWebView.loadUrl("https://drive.google.com/file/d/1m5JG17Tx1a1lOPNe_vRe8EntzcyY11TY/view?usp=sharing");
        } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09af\u09bc-\u09ee: \u09ac\u09c3\u09a4\u09cd\u09a4")) {
            myWebView.loadUrl("https://drive.google.com/file/d/1SkEIFrcV-MwYqek4K8H2IuN5GyISRMJp/view?usp=sharing");
        } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09af\u09bc-\u09ef: \u09a4\u09cd\u09b0\u09bf\u0995\u09cb\u09a3\u09ae\u09bf\u09a4\u09bf\u0995 \u0985\u09a8\u09c1\u09aa\u09be\u09a4")) {
            myWebView.loadUrl("https://drive.google.com/file/d/102UJgZm5NyaazhHJLNCjKkb--CwWvK3W/view?usp=sharing");
        } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09af\u09bc-\u09e7\u09e6: \u09a6\u09c2\u09b0\u09a4\u09cd\u09ac \u0993 \u0989\u099a\u09cd\u099a\u09a4\u09be")) {
            myWebView.loadUrl("https://drive.google.com/file/d/1psc1J-kR1oWAwW3yQZQ-r4igopx92y4V/view?usp=sharing");
        } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09af\u09bc-\u09e7\u09e7: \u09ac\u09c0\u099c\u0997\u09a3\u09bf\u09a4\u09c0\u09df \u0985\u09a8\u09c1\u09aa\u09be\u09a4 \u0993 \u09b8\u09ae\u09be\u09a8\u09c1\u09aa\u09be\u09a4")) {
            myWebView.loadUrl("https://drive.google.com/file/d/1L9EGjKS0-InG3J8FtSDIHS413GQRcA8v/view?usp=sharing");
        }else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09af\u09bc-\u09e7\u09e8: \u09a6\u09c1\u0987 \u099a\u09b2\u0995\u09ac\u09bf\u09b6\u09bf\u09b7\u09cd\u099f \u09b8\u09b0\u09b2 \u09b8\u09b9\u09b8\u09ae\u09c0\u0995\u09b0\u09a3")) {
            myWebView.loadUrl("https://drive.google.com/file/d/1giQ1Z3MwEekBbF1GSYOMSVzxS3ZsBDJr/view?usp=sharing");
        }else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09af\u09bc-\u09e7\u09e9: \u09b8\u09b8\u09c0\u09ae \u09a7\u09be\u09b0\u09be")) {
            myWebView.loadUrl("https://drive.google.com/file/d/1CWeupbIFDH4Ae_aSzzqHF2BarX03OXYE/view?usp=sharing");
        } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09af\u09bc-\u09e7\u09ea: \u0985\u09a8\u09c1\u09aa\u09be\u09a4, \u09b8\u09a6\u09c3\u09b6\u09a4\u09be \u0993 \u09aa\u09cd\u09b0\u09a4\u09bf\u09b8\u09ae\u09a4\u09be")) {
            myWebView.loadUrl("https://drive.google.com/file/d/1puoWokSjOnjnkPZF3l-8ll5wPgMXYys_/view?usp=sharing");
        } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09af\u09bc-\u09e7\u09eb: \u0995\u09cd\u09b7\u09c7\u09a4\u09cd\u09b0\u09ab\u09b2 \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995\u09bf\u09a4 \u0989\u09aa\u09aa\u09be\u09a6\u09cd\u09af \u0993 \u09b8\u09ae\u09cd\u09aa\u09be\u09a6\u09cd\u09af")) {
            myWebView.loadUrl("https://drive.google.com/file/d/1L0HSypB3JvdLh0Dk7qxbN1RlRnNwsa5r/view?usp=sharing");
        } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09af\u09bc-\u09e7\u09ec: \u09aa\u09b0\u09bf\u09ae\u09bf\u09a4\u09bf")) {
            myWebView.loadUrl("https://drive.google.com/file/d/18rjryko0LKFxMZZstyvGQ_yBYGSWQX4M/view?usp=sharing");
        } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09af\u09bc-\u09e7\u09ed: \u09aa\u09b0\u09bf\u09b8\u0982\u0996\u09cd\u09af\u09be\u09a8")) {
            myWebView.loadUrl("https://drive.google.com/file/d/1NyLLo2lYIj8MFPLjsP-LZfkOt1b1I90t/view?usp=sharing");
        } else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }

        // Called when the page asks for a file that the WebView would download rather than
        // display.
        myWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setMimeType(mimetype);
                // Copies the WebView's cookies for this URL into the request so the download runs
                // in the same session as the page that offered it; getCookie returns null when no
                // cookie is stored.
                request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url));
                request.addRequestHeader("User-Agent", userAgent);
                request.setDescription("Acme... GolpoKotha...");
                request.setTitle(bookName);
                request.allowScanningByMediaScanner();
                // The notification stays visible while the file downloads and after it completes,
                // so the user can open it from there.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // The file goes to the public Downloads folder as bookName plus ".pdf", whatever
                // mimetype the server reported.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, bookName + ".pdf");
                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                // The returned download id is not kept; the system service carries on with the
                // download even after this activity closes.
                dm.enqueue(request);
                Toast.makeText(getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
            }
        });
    }

    private  void navigateToURL(String url) {
        myWebView.loadUrl(url);
    }

    //Internet Connectivity Manager.
    private boolean isConnected () {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, for example with all
        // radios off; isConnected is false while a network is still connecting, so both cases
        // count as offline.
        return nInfo != null && nInfo.isConnected();
    }

    //Check Internet Connection for showing Home Page.
    public void loadHomePage() {
        if (isConnected()){
            // Passes the bookName extra straight to loadUrl; the link that the title chain in
            // onCreate loads afterwards replaces this navigation.
            navigateToURL(getIntent().getExtras().getString("bookName"));
        }
        else {
            Toasty.error(getApplicationContext(), "Internet connection error ?", Toast.LENGTH_SHORT, true).show();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The resumed and paused calls to App bracket exactly the time this activity is in the
        // foreground; ItemActivity reports in the same way.
        App.activityResumed();
    }
    @Override
    protected void onPause() {
        super.onPause();
        App.activityPaused();
    }

    @Override
    public void onBackPressed() {
        // isLoaded is false while the ad is still loading or if loading failed, and in that case
        // back behaves normally.
        if (interstitial.isLoaded()){
            interstitial.show();
            // The listener is attached just after show; because onAdClosed calls finish, back
            // leaves the screen only after the ad has been dismissed, not at the moment it is
            // pressed.
            interstitial.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        }else{
            super.onBackPressed();
        }
    }
}
