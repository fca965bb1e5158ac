/*
 * Robolectric tests for the dose page, showing how the launch extras choose the dose text, the
 * patient-detail rows, the alternatives rows and the colours. start() fills every extra with
 * normal-mode defaults, so each test names only what it changes. The tests cover each patient
 * mode, the pregnancy and lactation categories, the suggestion dialogs, and the reference and
 * contact links. They also cover the back-press counter, which is kept in shared preferences
 * across page instances, asks for an in-app review on the tenth press, and finishes only once that
 * request answers.
 */
package com.daltebex.egydosecalcfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DosePageActivityTest {

    /**
     * One row per patient detail; assertSectionsShown expects exactly the listed rows to be
     * visible, so passing no arguments means all are hidden.
     */
    private static final int[] SECTIONS = {R.id.gest_linear, R.id.age_linear, R.id.crcl_linear, R.id.pugh_linear, R.id.geriatric_linear};

    /**
     * Opens the page for a drug; the other extras are "name=value" pairs over the defaults of a
     * normal_mode patient.
     */
    private static DosePageActivity start(String drug, String weight, String... extras) {
        // Defaults are set first and the extras loop runs after, so a name given again replaces
        // its default, since putExtra overwrites the same key.
        Intent intent = new Intent().putExtra("Title", drug).putExtra("Generic", "").putExtra("Weight", weight)
                .putExtra("Gestational", "").putExtra("Gestational_number", "40").putExtra("CrCl", "").putExtra("Pugh", "")
                .putExtra("geriatric age", "").putExtra("Mode", "normal_mode").putExtra("Dialysis", "no").putExtra("preterm age", "");
        for (String extra : extras) {
            // Splits at the first '=', so a value may be empty, as in "preterm age=", or contain
            // further '=' signs.
            intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
        }
        return Robolectric.buildActivity(DosePageActivity.class, intent).setup().get();
    }

    private static String text(DosePageActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(DosePageActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void assertSectionsShown(DosePageActivity activity, int... shownSections) {
        for (int id : SECTIONS) {
            boolean expected = false;
            for (int section : shownSections) {
                expected |= section == id;
            }
            assertEquals(expected, shown(activity, id));
        }
    }

    /**
     * The counter lives in the application's shared preferences rather than on a page, stored as
     * text such as "1.0", so it carries over from one page instance to the next within a test.
     */
    private static SharedPreferences rateCountdown() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("rate_countdown_file", Context.MODE_PRIVATE);
    }

    @Test
    public void normalModeShowsTheDoseAndHidesEmptyRows() {
        // At 12 kg in normal mode, only the first dose row and the alternatives are filled, and
        // the other rows are hidden.
        DosePageActivity activity = start("Paramol syrup", "12");
        assertEquals("Paramol syrup", activity.getTitle().toString());
        assertEquals("Fever/ Pain", text(activity, R.id.dose_head1));
        assertEquals("5 ml q4hr PRN", text(activity, R.id.dose1));
        assertEquals("Gestational age:", text(activity, R.id.gest_head));
        assertSectionsShown(activity);
        assertFalse(shown(activity, R.id.dose2) || shown(activity, R.id.dose_head2) || shown(activity, R.id.reconstitution));
        assertFalse(shown(activity, R.id.other_conc_head) || shown(activity, R.id.administration) || shown(activity, R.id.young_age_suggest));
        assertTrue(shown(activity, R.id.alternatives_head) && shown(activity, R.id.alternatives));
        // Under 40 kg the pregnancy and lactation row is dropped.
        assertFalse(shown(activity, R.id.preg_lact));
    }

    @Test
    public void eachModeShowsItsSectionsAndAdjustedDose() {
        // A 1.6 kg preterm at 30 weeks and one day old gets the preterm dose, and both the
        // gestation and age rows are shown.
        DosePageActivity preterm = start("Paramol syrup", "1.6", "Mode=preterm_mode", "Gestational_number=30", "preterm age=1");
        assertEquals("1.0 ml q12hr PRN", text(preterm, R.id.dose1));
        assertEquals("1 day", text(preterm, R.id.age));
        assertSectionsShown(preterm, R.id.gest_linear, R.id.age_linear);
        // An empty preterm age is shown as 0 days rather than left blank.
        assertEquals("0 day", text(start("Paramol syrup", "1.2", "Mode=preterm_mode", "preterm age="), R.id.age));

        // A CrCl of 5 mL/min on hemodialysis gives q8hr, while the same clearance on CRRT gives
        // q6hr, so the dialysis extra chooses between the two.
        DosePageActivity renal = start("Paramol syrup", "12", "Mode=renal_mode", "CrCl=5", "Dialysis=hd");
        assertEquals("5 ml q8hr PRN", text(renal, R.id.dose1));
        assertEquals("Dose (adjusted)", text(renal, R.id.dose_head));
        assertEquals("5.0 mL/min", text(renal, R.id.crcl));
        assertEquals("on Hemodialysis", text(renal, R.id.on_dialysis));
        assertSectionsShown(renal, R.id.crcl_linear);
        assertEquals("5 ml q6hr PRN", text(start("Paramol syrup", "12", "Mode=renal_mode", "CrCl=5", "Dialysis=crrt"), R.id.dose1));

        // The Pugh extra is given in lower case and shown as class B.
        DosePageActivity hepatic = start("Paramol syrup", "12", "Mode=hepatic_mode", "Pugh=b");
        assertEquals("4 ml q6hr PRN", text(hepatic, R.id.dose1));
        assertEquals("class B", text(hepatic, R.id.pugh));
        assertSectionsShown(hepatic, R.id.pugh_linear);

        // At 80 years the dose is unchanged, while at 70 the text starts with a loading dose
        // instead, so the shown dose depends on the age given.
        DosePageActivity geriatric = start("Plavicard tab", "70", "Mode=geriatric_mode", "geriatric age=80");
        assertEquals("1 tab q24hr", text(geriatric, R.id.dose1));
        assertEquals("80 years", text(geriatric, R.id.geriatric_age));
        assertSectionsShown(geriatric, R.id.geriatric_linear);
        assertEquals("Dose (No adjustment required)", text(geriatric, R.id.dose_head));
        assertTrue(text(start("Plavicard tab", "70", "Mode=geriatric_mode", "geriatric age=70"), R.id.dose1).startsWith("-Loading dose"));
    }

    @Test
    public void categoriesGetTheirColoursAndRefusedDosesTurnRed() {
        // At 70 kg the pregnancy and lactation row appears, and both texts take the same category
        // colour.
        DosePageActivity activity = start("Paramol syrup", "70");
        assertTrue(shown(activity, R.id.preg_lact));
        assertEquals("Category C", text(activity, R.id.preg));
        assertEquals(0xffff9800, ((TextView) activity.findViewById(R.id.preg)).getCurrentTextColor());
        assertEquals(0xffff9800, ((TextView) activity.findViewById(R.id.lact)).getCurrentTextColor());
        // A refused dose turns the dose text red, and the pregnancy and lactation row stays hidden
        // here even though the weight is above 40 kg.
        DosePageActivity refused = start("Plavicard tab", "50");
        assertEquals("Not recommended under 18 years", text(refused, R.id.dose1));
        assertEquals(0xfff44336, ((TextView) refused.findViewById(R.id.dose1)).getCurrentTextColor());
        assertFalse(shown(refused, R.id.preg_lact));
    }

    @Test
    public void suggestedAlternativesRowsOpenTheirLists() {
        // {page, the row tapped, the list it opens}
        Object[][] cases = {
                {start("Procoralan 5 tab", "5"), R.id.young_age_suggest, "Digoxin"},
                {start("Spasmorest amp", "70", "Mode=geriatric_mode"), R.id.old_age_suggest, "Tiemonium Methylsulfate\n\nHyoscine"},
                {start("Procoralan 5 tab", "70", "Mode=renal_mode", "CrCl=10"), R.id.renal_suggest, "Enalapril\n\nPerindopril"},
                {start("Parofen tab", "70", "Mode=hepatic_mode", "Pugh=c"), R.id.hepatic_suggest, "Piroxicam\n\nIndomethacin\n\nMeloxicam"},
                {start("Procoralan 5 tab", "70"), R.id.preg_suggest, "Carvedilol\n\nBisoprolol\n\nDigoxin\n\nAmlodipine"},
                {start("Procoralan 5 tab", "70"), R.id.lact_suggest, "Perindopril\n\nHydralazine\n\nBisoprolol\n\nDigoxin"}};
        // Each case builds its own page. The row must be visible before the click, and the newest
        // dialog must be showing and begin with the expected list, whose items are separated by a
        // blank line.
        for (Object[] c : cases) {
            DosePageActivity activity = (DosePageActivity) c[0];
            assertTrue(shown(activity, (Integer) c[1]));
            activity.findViewById((Integer) c[1]).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertTrue(((TextView) dialog.findViewById(R.id.suggestion)).getText().toString().startsWith((String) c[2]));
        }
        // This normal-mode page has no renal alternatives row.
        assertFalse(shown(start("Paramol syrup", "12"), R.id.renal_suggest));
    }

    @Test
    public void referenceOpensTheLinkAndContactOpensTheContactPage() {
        // The paid flag is passed in so the test can check that the contact intent carries it on.
        DosePageActivity activity = start("Paramol syrup", "12", "Paid or not=Paid");
        activity.findViewById(R.id.reference_button).performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://reference.medscape.com/drug/tylenol-acetaminophen-343346", link.getDataString());
        activity.findViewById(R.id.contact).performClick();
        Intent contact = shadowOf(activity).getNextStartedActivity();
        assertEquals(AutherActivity.class.getName(), contact.getComponent().getClassName());
        assertEquals("Contact me", contact.getStringExtra("Help page"));
        assertEquals("Paid", contact.getStringExtra("Paid or not"));
    }

    @Test
    public void backCountsThePressesAcrossPagesAndAsksForAReviewAtTheTenth() {
        DosePageActivity first = start("Paramol syrup", "12");
        // A first press finishes straight away and raises the counter from nothing to 1.0.
        first.onBackPressed();
        assertTrue(first.isFinishing());
        assertEquals("1.0", rateCountdown().getString("rate countdown", ""));
        // commit() writes synchronously, so the next page reads 9.0 when its back press counts.
        rateCountdown().edit().putString("rate countdown", "9.0").commit();
        DosePageActivity tenth = start("Paramol syrup", "12");
        // The tenth press reaches 10.0 and asks for a review instead of finishing.
        tenth.onBackPressed();
        assertEquals("10.0", rateCountdown().getString("rate countdown", ""));
        // The page waits for the review request's answer, which fails here without a Play Store.
        assertFalse(tenth.isFinishing());
        // Idling runs the failed request's completion, and ReviewFlowListener answers that by
        // finishing the page.
        ShadowLooper.idleMainLooper();
        assertTrue(tenth.isFinishing());
    }

    @Test
    public void adViewIsGoneOnlyWhenPaid() {
        assertEquals(View.GONE, start("Paramol syrup", "12", "Paid or not=Paid").findViewById(R.id.adView).getVisibility());
        assertEquals(View.VISIBLE, start("Paramol syrup", "12").findViewById(R.id.adView).getVisibility());
    }
}
