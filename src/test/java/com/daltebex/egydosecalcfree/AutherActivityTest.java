/*
 * Robolectric tests for the help screen; each launches it through start() with a help-page name
 * and a paid flag, then drives it by clicks. viewed() checks link buttons by popping the next
 * started intent from the shadow activity's queue, so each click is matched to exactly the intent
 * it started. The share, copy, hidden-picture and ad tests read the chooser, the clipboard, the
 * toast and view visibility instead.
 */
package com.daltebex.egydosecalcfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AutherActivityTest {

    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.example.app";

    /**
     * setup() takes the activity through create, start and resume, so its views are laid out and
     * their listeners set before any click.
     */
    private static AutherActivity start(String page, String paid) {
        Intent intent = new Intent().putExtra("Help page", page).putExtra("Paid or not", paid);
        return Robolectric.buildActivity(AutherActivity.class, intent).setup().get();
    }

    private static String viewed(AutherActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Popping the intent means a following call sees only the next click's intent. If the
        // click started nothing this is null, and the next line fails.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void helpPageShowsOnlyItsSection() {
        String[] pages = {"How to use", "Contact me", "About"};
        int[] sections = {R.id.howtouse, R.id.contactme, R.id.about};
        for (int p = 0; p < pages.length; p++) {
            AutherActivity activity = start(pages[p], null);
            // Each page must show its own section and hide the other two, which is checked for all
            // nine page and section pairs.
            for (int s = 0; s < sections.length; s++) {
                assertEquals(p == s, activity.findViewById(sections[s]).getVisibility() == View.VISIBLE);
            }
        }
    }

    @Test
    public void linksOpenTheirIntents() {
        AutherActivity activity = start("Contact me", null);
        assertEquals("http://m.me/example.user", viewed(activity, R.id.imageview1));
        assertEquals("mailto:contact@mail.example", viewed(activity, R.id.imageview2));
        assertEquals("fb://page/000000000000000", viewed(activity, R.id.facebook_page_image));
        assertEquals("fb://page/000000000000000", viewed(activity, R.id.facebook_page_button2));
        assertEquals(STORE_PAGE, viewed(activity, R.id.rate_app_image));

        activity.findViewById(R.id.share_app_image).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent as its EXTRA_INTENT, and that inner intent
        // carries the subject and text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertFalse(share.getStringExtra(Intent.EXTRA_SUBJECT).isEmpty());
        assertEquals("Drug Dose Calculator\n\n" + STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.copy_link_image).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(STORE_PAGE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Link Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void facebookFallsBackToTheWebPageWithoutAnAppForTheFbLink() {
        AutherActivity activity = start("Contact me", null);
        String webPage = "https://www.facebook.com/examplepage/";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web page is given a handler, and checkActivities(true) makes starting an intent
        // with no handler fail. The fb link therefore cannot open, and the screen has to fall
        // back.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(webPage)), browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals(webPage, viewed(activity, R.id.facebook_page_image));
        // Nothing else was started, so the failed fb link left no intent in the queue.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void pictureShowsOnTheTenthTapOfTheProfile() {
        AutherActivity activity = start("About", null);
        View picture = activity.findViewById(R.id.mypic);
        // Nine taps keep the picture hidden, and only the tenth shows it.
        for (int tap = 1; tap < 10; tap++) {
            activity.findViewById(R.id.textview2).performClick();
            assertEquals(View.GONE, picture.getVisibility());
        }
        activity.findViewById(R.id.textview2).performClick();
        assertEquals(View.VISIBLE, picture.getVisibility());
    }

    @Test
    public void adViewIsGoneOnlyWhenPaid() {
        assertEquals(View.GONE, start("About", "Paid").findViewById(R.id.adView).getVisibility());
        // A missing paid extra counts as not paid.
        assertEquals(View.VISIBLE, start("About", null).findViewById(R.id.adView).getVisibility());
    }
}
