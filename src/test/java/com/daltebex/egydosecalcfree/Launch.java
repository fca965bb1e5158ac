package com.daltebex.egydosecalcfree;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: opens one screen inside Robolectric and prints its title and each shown text view's
 * id and text. It is left out of the default test run:
 * mvn -q test -Dtest=Launch -Dscreen=CalculatorsActivity -Dextras="Calculators Page=Main"
 * The extras are name=value strings, separated by ';'.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Intent intent = new Intent();
        // An empty property gives one empty string, which has no '=' and is skipped. Only the
        // first '=' splits, so a value may itself hold '='. The name is trimmed but the value is
        // not.
        for (String extra : System.getProperty("extras", "").split(";")) {
            if (extra.contains("=")) {
                intent.putExtra(extra.substring(0, extra.indexOf('=')).trim(), extra.substring(extra.indexOf('=') + 1));
            }
        }
        // The screen is looked up in this test's package only; an unknown name or a class that is
        // not an Activity throws here.
        Class<? extends Activity> screen = Class.forName(Launch.class.getPackage().getName() + "."
                + System.getProperty("screen", "CalculatorsActivity")).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs tasks posted during setup, so text they set is printed.
        ShadowLooper.idleMainLooper();
        System.out.println("Title: " + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Ids of 0 or below, such as View.NO_ID, skip the lookup, which would throw for them.
            String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "(no id)";
            System.out.println(id + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
