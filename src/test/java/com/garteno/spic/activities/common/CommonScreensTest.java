/*
 * Covers three screens in the common package, each run against a backend started in setUp and
 * stopped in tearDown. The QR test draws a real QR code into a PNG in the cache directory. It
 * hands that file to ScanCodeActivity as a gallery pick and expects WebActivity to start with the
 * encoded URL. The image test opens BigImgDisplayActivity with a list and a start index, and
 * checks the page count, the start page and that a tap closes it. The offline test removes the
 * active network before home launches, expects NetNoActivity, then restores the network and lets
 * the notice close itself.
 */
package com.garteno.spic.activities.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.AppRun.followStarted;
import static support.AppRun.idle;
import static support.AppRun.launch;
import static support.AppRun.showsText;
import static support.AppRun.startBackend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v4.view.ViewPager;

import com.garteno.spic.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.BackendServer;

/** Scan a QR code from the gallery, full-screen images, the offline notice. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommonScreensTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
    }

    @After
    public void tearDown() {
        support.AppRun.cleanUp();
        server.stop();
    }

    @Test
    public void qrCodePickedFromTheGalleryOpensItsPage() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        // The QR code encodes this URL at 300 by 300 modules so that each module maps to exactly
        // one pixel of the bitmap below.
        BitMatrix matrix = new QRCodeWriter().encode("http://app.example/leaderHTML/158/task/detail.html", BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // A set module in the matrix is a dark square, drawn black; every other pixel is
                // white.
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ScanCodeActivity scan = launch(ScanCodeActivity.class, new Intent());
        // Calls onActivityResult directly with the screen's own request code and a file Uri,
        // standing in for the gallery's answer.
        scan.onActivityResult(scan.PIC_SELECT_REQUEST_PHONE_CODE, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        // Lets the main looper run the decoding and the start of the next screen before the
        // assertions.
        idle();
        assertTrue(scan.isFinishing());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        // startsWith lets the screen append to the URL while still requiring the encoded address.
        assertTrue(opened.getStringExtra(WebActivity.URL).startsWith("http://app.example/leaderHTML/158/task/detail.html"));
    }

    @Test
    public void imagesOpenAtTheTappedOneAndATapCloses() throws Exception {
        ArrayList<String> images = new ArrayList<>(Arrays.asList("a.png", "b.png", "c.png"));
        // "nowimg" 1 with three images selects the second one, which is why the current item below
        // must be 1.
        BigImgDisplayActivity big = launch(BigImgDisplayActivity.class,
                new Intent().putStringArrayListExtra("imgs", images).putExtra("nowimg", 1));
        ViewPager pager = big.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // A click on a page view, here the pager's first child, is the tap that should close the
        // screen.
        pager.getChildAt(0).performClick();
        idle();
        assertTrue(big.isFinishing());
    }

    @Test
    public void offlineNoticeShowsAndClosesWhenOnline() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so that the network can be put back before the notice is asked to close.
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network is how the screen sees that there is no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        launch(com.garteno.spic.activities.main.MainActivity.class, new Intent());   // home, as the launcher reaches it
        Activity notice = followStarted();
        assertTrue(notice instanceof NetNoActivity);
        // Searches the content view for the notice's text.
        assertTrue(showsText(notice.findViewById(android.R.id.content), "网络不可用"));

        // The network must be back before clickToSettingNet, so that the call finds a connection
        // and finishes the notice.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        ((NetNoActivity) notice).clickToSettingNet();
        assertTrue(notice.isFinishing());
    }
}
