/*
 * Robolectric tests drive RamadanActivity by clicking answer views and then the submit view,
 * judging each outcome by which of two result layouts is visible. One test follows the activity's
 * own calendar day, expecting no question outside days 7 to 21. The others set a known question
 * through showQuestion and then check the reward code, the clipboard, toasts, started intents and
 * finishing.
 */
package com.daltebex.egydosecalcfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class RamadanActivityTest {

    /** The right answer of each day's question, from the 7th on. */
    private static final String[] RIGHT_ANSWERS = {"4 gram", "4 gram", "4 gram", "4 gram", "4 gram", "Fexofenadine", "Simethicone",
            "hot flashes", "Insulin", "Peripheral Neuropathy", "Nitrofurantoin", "6-18 months", "Ibuprofen", "Folic Acid"};

    /**
     * The four answer views, in the order submit scans them for a matching label.
     */
    private static final int[] ANSWERS = {R.id.ans1, R.id.ans2, R.id.ans3, R.id.ans4};

    private static RamadanActivity start() {
        return Robolectric.buildActivity(RamadanActivity.class).setup().get();
    }

    private static String text(RamadanActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Picks the answer with the given label (none when null), submits, and tells whether it was right. */
    private static boolean submit(RamadanActivity activity, String label) {
        // Every answer whose label equals the given one is clicked, so four identical labels are
        // all clicked. A null or unmatched label clicks nothing, because equals(null) is false.
        for (int id : ANSWERS) {
            if (text(activity, id).equals(label)) {
                activity.findViewById(id).performClick();
            }
        }
        activity.findViewById(R.id.submit).performClick();
        // The second check holds the two result layouts exclusive: the correct layout is visible
        // exactly when the wrong one is not.
        boolean right = activity.findViewById(R.id.correct_linear).getVisibility() == View.VISIBLE;
        assertEquals(right, activity.findViewById(R.id.wrong_linear).getVisibility() != View.VISIBLE);
        return right;
    }

    @Test
    public void todaysQuestionIsShownAndItsRightAnswerWins() {
        RamadanActivity activity = start();
        // The branch taken depends on whatever date the activity's calendar field holds when the
        // test runs.
        int day = activity.calendar.get(Calendar.DAY_OF_MONTH);
        if (day < 7 || day > 21) {
            assertEquals("There is no question today.", text(activity, R.id.q_body));
            assertFalse(submit(activity, ""));
            return;
        }
        // Day 12 gives index 5, which is "Fexofenadine". Day 21 would index past the fourteen
        // entries, so the label of ans1 is taken instead.
        String right = day == 21 ? text(activity, R.id.ans1) : RIGHT_ANSWERS[day - 7];
        // Each wrong label is submitted and rejected first, so the final right submission also
        // shows that earlier misses do not block a later win.
        for (int id : ANSWERS) {
            if (!text(activity, id).equals(right)) {
                assertFalse(submit(activity, text(activity, id)));
            }
        }
        assertTrue(submit(activity, right));
        // The reward code must be eight uppercase letters or digits.
        assertTrue(text(activity, R.id.code).matches("[A-Z0-9]{8}"));
    }

    @Test
    public void submitWithoutAPickIsWrongAndTheSameLabelEverywhereIsRight() {
        RamadanActivity activity = start();
        activity.showQuestion("What is the best treatment of flatulence?", "Linaclotide", "Simethicone", "Orlistat", "Diphenhydramine");
        // A null label picks no answer, so submitting with nothing chosen counts as wrong.
        assertFalse(submit(activity, null));
        assertFalse(submit(activity, "Orlistat"));
        assertTrue(submit(activity, "Simethicone"));
        String firstCode = text(activity, R.id.code);
        // A second right submission yields a new code of the same length.
        assertTrue(submit(activity, "Simethicone"));
        assertEquals(8, text(activity, R.id.code).length());
        assertNotEquals(firstCode, text(activity, R.id.code));

        // With all four labels equal, picking ans4 still counts as right, so correctness follows
        // the label text and not the position.
        activity.showQuestion("What is the best Drug Dose Calculator app?", "Same", "Same", "Same", "Same");
        activity.findViewById(R.id.ans4).performClick();
        activity.findViewById(R.id.submit).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.correct_linear).getVisibility());
    }

    @Test
    public void copyContactAndBackButtonsDoTheirActions() {
        RamadanActivity activity = start();
        activity.showQuestion("Which of the Following is safe in pregnancy?", "Atorvastatin", "Folic Acid", "Letrozole", "Isotretinoin");
        submit(activity, "Folic Acid");
        activity.findViewById(R.id.copy_code).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(activity, R.id.code), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShadowToast.showedToast("Code Copied"));

        activity.findViewById(R.id.contact_messenger).performClick();
        // getNextStartedActivity removes the intent it returns, so the later call sees only the
        // mail intent.
        Intent messenger = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, messenger.getAction());
        assertEquals("http://m.me/example.user", messenger.getDataString());
        activity.findViewById(R.id.contact_gmail).performClick();
        assertEquals("mailto:contact@mail.example", shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
