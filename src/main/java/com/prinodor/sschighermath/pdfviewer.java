package com.prinodor.sschighermath;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class pdfviewer extends AppCompatActivity {
    private final String TAG = pdfviewer.class.getSimpleName();
    /**
     * Holds the exact row text sent by RecyclerAdapter; it is set once in onCreate and drives the
     * choice of asset.
     */
    String bookName;
    /**
     * Created and loaded in onCreate and read in onBackPressed, so it is already set whenever back
     * is pressed.
     */
    private InterstitialAd interstitial;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfviewer);
        getSupportActionBar().hide();
        PDFView pdfView = findViewById(R.id.pdfView);
        // Immersive sticky fullscreen with hidden navigation
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // Set on the decor view so the PDF fills the whole screen; with IMMERSIVE_STICKY an edge
        // swipe shows the bars briefly, and they hide again without the flags being applied a
        // second time.
        getWindow().getDecorView().setSystemUiVisibility(flags);
        MobileAds.initialize(this, getString(R.string.admob_app_id));


        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading starts here, while the user reads, so the ad may be ready by the time back is
        // pressed; until the load completes isLoaded reports false.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitial.loadAd(adRequest);

        MobileAds.initialize(this, getString(R.string.admob_app_id));
        mAdView = findViewById(R.id.adView);
        // A separate request object feeds the banner, which loads independently of the
        // interstitial.
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest1);

        // The key must match the one RecyclerAdapter puts on the Intent.
        bookName = getIntent().getStringExtra("bookName");

        // equals compares the whole string, case-sensitively, so a trailing space or any other
        // change in a resource title falls through every branch to the toast. The first group of
        // fourteen titles, with no suffix, maps in order to part1.pdf up to part14.pdf.
        if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e7\u0983 \u09b8\u09c7\u099f \u0993 \u09ab\u09be\u0982\u09b6\u09a8")) {
            pdfView.fromAsset("part1.pdf")
                    .linkHandler(null)
                    .load();
        } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e8\u0983 \u09ac\u09c0\u099c\u0997\u09be\u09a3\u09bf\u09a4\u09bf\u0995 \u09b0\u09be\u09b6\u09bf")) {
            // The second string in the chain loads part2.pdf; each following branch raises the
            // number by one.
            pdfView.fromAsset("part2.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e9\u0983 \u099c\u09cd\u09af\u09be\u09ae\u09bf\u09a4\u09bf")) {
            pdfView.fromAsset("part3.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09ea\u0983 \u099c\u09c7\u09ae\u09bf\u09a4\u09bf\u0995 \u0985\u0999\u09cd\u0995\u09a8")) {
            pdfView.fromAsset("part4.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09eb\u0983 \u09b8\u09ae\u09c0\u0995\u09b0\u09a3")) {
            pdfView.fromAsset("part5.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09ec\u0983 \u0985\u09b8\u09ae\u09a4\u09be")) {
            pdfView.fromAsset("part6.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09ed\u0983 \u0985\u09b8\u09c0\u09ae \u09a7\u09be\u09b0\u09be")) {
            pdfView.fromAsset("part7.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09ee\u0983 \u09a4\u09cd\u09b0\u09bf\u0995\u09cb\u09a3\u09ae\u09bf\u09a4\u09bf")) {
            pdfView.fromAsset("part8.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09ef\u0983 \u09b8\u09c2\u099a\u0995\u09c0\u09df \u0993 \u09b2\u0997\u09be\u09b0\u09bf\u09a6\u09ae\u09c0\u09df \u09ab\u09be\u0982\u09b6\u09a8")) {
            pdfView.fromAsset("part9.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e7\u09e6\u0983 \u09a6\u09cd\u09ac\u09bf\u09aa\u09a6\u09c0 \u09ac\u09bf\u09b8\u09cd\u09a4\u09cd\u09b0\u09bf\u09a4\u09bf")) {
            pdfView.fromAsset("part10.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e7\u09e7\u0983 \u09b8\u09cd\u09a5\u09be\u09a8\u09be\u0999\u09cd\u0995 \u099c\u09cd\u09af\u09be\u09ae\u09bf\u09a4\u09bf")) {
            pdfView.fromAsset("part11.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e7\u09e8\u0983 \u09b8\u09ae\u09a4\u09b2\u09c0\u09df \u09ad\u09c7\u0995\u09cd\u099f\u09b0")) {
            pdfView.fromAsset("part12.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e7\u09e9\u0983 \u0998\u09a8 \u099c\u09cd\u09af\u09be\u09ae\u09bf\u09a4\u09bf")) {
            pdfView.fromAsset("part13.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e7\u09ea\u0983 \u09b8\u09ae\u09cd\u09ad\u09be\u09ac\u09a8\u09be")) {
            // Last branch of the first group, loading part14.pdf.
            pdfView.fromAsset("part14.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e7\u0983 \u09b8\u09c7\u099f \u0993 \u09ab\u09be\u0982\u09b6\u09a8 (MCQ)")) {
            // The second group repeats the first group's titles with " (MCQ)" appended and maps
            // them in the same order to sschighmcq1.pdf up to sschighmcq14.pdf. Because the whole
            // string is compared, a suffixed title never matches a part file above, and a title
            // without the suffix never reaches these.
            pdfView.fromAsset("sschighmcq1.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e8\u0983 \u09ac\u09c0\u099c\u0997\u09be\u09a3\u09bf\u09a4\u09bf\u0995 \u09b0\u09be\u09b6\u09bf (MCQ)")) {
            pdfView.fromAsset("sschighmcq2.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e9\u0983 \u099c\u09cd\u09af\u09be\u09ae\u09bf\u09a4\u09bf (MCQ)")) {
            pdfView.fromAsset("sschighmcq3.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09ea\u0983 \u099c\u09c7\u09ae\u09bf\u09a4\u09bf\u0995 \u0985\u0999\u09cd\u0995\u09a8 (MCQ)")) {
            pdfView.fromAsset("sschighmcq4.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09eb\u0983 \u09b8\u09ae\u09c0\u0995\u09b0\u09a3 (MCQ)")) {
            pdfView.fromAsset("sschighmcq5.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09ec\u0983 \u0985\u09b8\u09ae\u09a4\u09be (MCQ)")) {
            pdfView.fromAsset("sschighmcq6.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09ed\u0983 \u0985\u09b8\u09c0\u09ae \u09a7\u09be\u09b0\u09be (MCQ)")) {
            pdfView.fromAsset("sschighmcq7.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09ee\u0983 \u09a4\u09cd\u09b0\u09bf\u0995\u09cb\u09a3\u09ae\u09bf\u09a4\u09bf (MCQ)")) {
            pdfView.fromAsset("sschighmcq8.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09ef\u0983 \u09b8\u09c2\u099a\u0995\u09c0\u09df \u0993 \u09b2\u0997\u09be\u09b0\u09bf\u09a6\u09ae\u09c0\u09df \u09ab\u09be\u0982\u09b6\u09a8 (MCQ)")) {
            pdfView.fromAsset("sschighmcq9.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e7\u09e6\u0983 \u09a6\u09cd\u09ac\u09bf\u09aa\u09a6\u09c0 \u09ac\u09bf\u09b8\u09cd\u09a4\u09cd\u09b0\u09bf\u09a4\u09bf (MCQ)")) {
            pdfView.fromAsset("sschighmcq10.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e7\u09e7\u0983 \u09b8\u09cd\u09a5\u09be\u09a8\u09be\u0999\u09cd\u0995 \u099c\u09cd\u09af\u09be\u09ae\u09bf\u09a4\u09bf (MCQ)")) {
            pdfView.fromAsset("sschighmcq11.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e7\u09e8\u0983 \u09b8\u09ae\u09a4\u09b2\u09c0\u09df \u09ad\u09c7\u0995\u09cd\u099f\u09b0 (MCQ)")) {
            pdfView.fromAsset("sschighmcq12.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e7\u09e9\u0983 \u0998\u09a8 \u099c\u09cd\u09af\u09be\u09ae\u09bf\u09a4\u09bf (MCQ)")) {
            pdfView.fromAsset("sschighmcq13.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e7\u09ea\u0983 \u09b8\u09ae\u09cd\u09ad\u09be\u09ac\u09a8\u09be (MCQ)")) {
            // Last branch of the second group, loading sschighmcq14.pdf.
            pdfView.fromAsset("sschighmcq14.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("Higher Math Model Question No. 1")){
            // The third group uses ASCII titles "Higher Math Model Question No. N" for N from 1 to
            // 6, each loading hsugN.pdf; for example "No. 7" would fall through to the toast.
            pdfView.fromAsset("hsug1.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("Higher Math Model Question No. 2")){
            pdfView.fromAsset("hsug2.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("Higher Math Model Question No. 3")){
            pdfView.fromAsset("hsug3.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("Higher Math Model Question No. 4")){
            pdfView.fromAsset("hsug4.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("Higher Math Model Question No. 5")){
            pdfView.fromAsset("hsug5.pdf")
                    .linkHandler(null)
                    .load();
            } else if (bookName.equals("Higher Math Model Question No. 6")){
            pdfView.fromAsset("hsug6.pdf")
                    .linkHandler(null)
                    .load();
            } else {
            // Reached for any title not listed above; the PDFView stays empty and the activity
            // stays open until the user leaves.
            Toast.makeText(this, "File not Found", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onBackPressed() {

        //ad
        if (interstitial.isLoaded()) {
            interstitial.show();
            // The listener closes the reader once the ad is dismissed, so the user returns to the
            // list rather than to the PDF.
            interstitial.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // finish is called directly because this callback runs after onBackPressed has
                    // already returned; pdfviewer.this is needed since plain this would be the
                    // listener.
                    pdfviewer.this.finish();
                }
            });
        } else {
            // The default back handling closes this activity.
            super.onBackPressed();
        }
        //end ad
    }
}
