/*
 * Robolectric tests for the calculators screen, launched with a page extra that picks the first of
 * five panels, only one of which is visible at a time. The helpers type into fields, read result
 * texts and read the clipboard, since each calculation also copies its result there. The tests
 * walk the menu and back navigation and check adult and child creatinine clearance for both units
 * and sexes. They also cover empty input, the liver score class as options change, the live weight
 * conversion, and the ad for paid and free launches.
 */
package com.daltebex.egydosecalcfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsActivityTest {

    /**
     * The menu plus the four calculator panels; assertOnlyShown expects exactly one of them to be
     * visible.
     */
    private static final int[] PANELS = {R.id.calc_cat, R.id.renal_layout, R.id.renal_children_layout, R.id.hepatic_layout, R.id.weight_layout};

    private static CalculatorsActivity start(String page, String paid) {
        Intent intent = new Intent().putExtra("Calculators Page", page).putExtra("Paid or not", paid);
        return Robolectric.buildActivity(CalculatorsActivity.class, intent).setup().get();
    }

    private static void assertOnlyShown(CalculatorsActivity activity, int panel) {
        for (int id : PANELS) {
            assertEquals(id == panel, activity.findViewById(id).getVisibility() == View.VISIBLE);
        }
    }

    private static void type(CalculatorsActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(CalculatorsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the first item of the primary clip, and throws if nothing has been copied yet.
     */
    private static String clipboard(CalculatorsActivity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void menuButtonsShowTheirPanelAfterTheTimerAndBackReturnsToTheMenu() throws Exception {
        CalculatorsActivity activity = start("Main", null);
        assertOnlyShown(activity, R.id.calc_cat);
        int[][] buttons = {{R.id.renal_button, R.id.renal_layout}, {R.id.renal_child_button, R.id.renal_children_layout},
                {R.id.hepatic_button, R.id.hepatic_layout}, {R.id.weight_button, R.id.weight_layout}};
        for (int[] button : buttons) {
            activity.findViewById(button[0]).performClick();
            // Idling the looper right after the click is not enough, because the switch waits on a
            // timer running in real time and the menu is still the only panel shown.
            ShadowLooper.idleMainLooper();
            assertOnlyShown(activity, R.id.calc_cat);
            // Real time passes so the timer can fire, and idling again then runs whatever it
            // posted to the main thread.
            Thread.sleep(700);
            ShadowLooper.idleMainLooper();
            assertOnlyShown(activity, button[1]);
            // From a panel, back returns to the menu and keeps the activity alive.
            activity.onBackPressed();
            assertOnlyShown(activity, R.id.calc_cat);
            assertFalse(activity.isFinishing());
        }
        // Back on the menu itself finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageExtraPicksTheStartingPanelAndBackLeaves() {
        assertOnlyShown(start("Renal_Adults", null), R.id.renal_layout);
        assertOnlyShown(start("Renal_Children", null), R.id.renal_children_layout);
        CalculatorsActivity activity = start("Hepatic", null);
        assertOnlyShown(activity, R.id.hepatic_layout);
        // When the screen opens straight on a panel, back finishes it instead of returning to the
        // menu.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adultCrClForEachUnitAndSexIsShownAndCopied() {
        CalculatorsActivity activity = start("Renal_Adults", null);
        // Worked figures: (140 − 60) × 70 / (72 × 1.0) = 77.78 ml/min for a male, and 0.85 × 77.78
        // = 66.11 for a female.
        type(activity, R.id.renal_age_edit, "60");
        type(activity, R.id.renal_weight_edit, "70");
        type(activity, R.id.renal_cr_edit, "1.0");
        activity.findViewById(R.id.renal_calc_button).performClick();
        assertEquals("CrCl =   77.78  ml/min", text(activity, R.id.renal_result));
        // The shown result is also copied to the clipboard and announced by a toast.
        assertEquals("CrCl =   77.78  ml/min", clipboard(activity));
        assertEquals("result copied", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.renal_female).performClick();
        activity.findViewById(R.id.renal_calc_button).performClick();
        assertEquals("CrCl =   66.11  ml/min", text(activity, R.id.renal_result));
        // 88.4 µmol/L is close to 1.0 mg/dL, but the expected 66.18 and 77.86 sit slightly above
        // the mg/dL results, so the unit conversion turns 88.4 into a value just under 1.0.
        type(activity, R.id.renal_cr_edit, "88.4");
        activity.findViewById(R.id.cr_umol_l).performClick();
        activity.findViewById(R.id.renal_calc_button).performClick();
        assertEquals("CrCl =   66.18  ml/min", text(activity, R.id.renal_result));
        activity.findViewById(R.id.renal_male).performClick();
        activity.findViewById(R.id.renal_calc_button).performClick();
        assertEquals("CrCl =   77.86  ml/min", clipboard(activity));
    }

    @Test
    public void emptyFieldAsksForTheMissingDataAndKeepsTheResult() {
        CalculatorsActivity activity = start("Renal_Adults", null);
        type(activity, R.id.renal_age_edit, "60");
        type(activity, R.id.renal_weight_edit, "70");
        activity.findViewById(R.id.renal_calc_button).performClick();
        assertEquals("Please fill missing data", ShadowToast.getTextOfLatestToast());
        // The result stays empty, because a missing creatinine stops the calculation before
        // anything is written.
        assertEquals("", text(activity, R.id.renal_result));
        // A lone decimal point is no number either.
        type(activity, R.id.renal_cr_edit, ".");
        activity.findViewById(R.id.renal_calc_button).performClick();
        assertEquals("", text(activity, R.id.renal_result));
        // The child form rejects a lone point in the height the same way.
        type(activity, R.id.renal_child_age_edit, "5");
        type(activity, R.id.renal_height_edit, ".");
        type(activity, R.id.renal_child_cr_edit, "0.5");
        activity.findViewById(R.id.renal_child_calc_button).performClick();
        assertEquals("", text(activity, R.id.renal_child_result));
    }

    @Test
    public void childCrClFollowsTheAgeBandsAndSexForEachUnit() {
        CalculatorsActivity activity = start("Renal_Children", null);
        // {age, creatinine, mg/dL or µmol/L, male or female, result}: height 110 cm throughout.
        String[][] cases = {
                {"0.5", "0.5", "mg", "male", "99.0"}, {"5", "0.5", "mg", "male", "121.0"},
                {"14", "0.5", "mg", "male", "154.0"}, {"14", "0.5", "mg", "female", "121.0"},
                {"0.5", "44.2", "umol", "male", "99.1"}, {"5", "44.2", "umol", "male", "121.1"},
                {"14", "44.2", "umol", "male", "154.2"}, {"14", "44.2", "umol", "female", "121.1"}};
        // Height stays at 110 cm, while each case sets age, creatinine, unit and sex afresh, since
        // the radio choices persist from one case to the next.
        type(activity, R.id.renal_height_edit, "110");
        // In mg/dL the expected values equal k × 110 / 0.5 = k × 220. Here k is 0.45 at age 0.5,
        // 0.55 at age 5 and for the 14-year-old female, and 0.7 for the 14-year-old male. 44.2
        // µmol/L gives slightly higher results because it converts to just under 0.5 mg/dL.
        for (String[] c : cases) {
            type(activity, R.id.renal_child_age_edit, c[0]);
            type(activity, R.id.renal_child_cr_edit, c[1]);
            activity.findViewById(c[2].equals("mg") ? R.id.cr_child_mg_dl : R.id.cr_child_umol_l).performClick();
            activity.findViewById(c[3].equals("male") ? R.id.renal_child_male : R.id.renal_child_female).performClick();
            activity.findViewById(R.id.renal_child_calc_button).performClick();
            assertEquals("CrCl =   " + c[4] + "  ml/min", text(activity, R.id.renal_child_result));
            assertEquals("CrCl =   " + c[4] + "  ml/min", clipboard(activity));
        }
    }

    @Test
    public void childPughClassFollowsTheSumOfTheFiveGroups() {
        CalculatorsActivity activity = start("Hepatic", null);
        // Before any option is changed, the class is already A.
        assertEquals("Result:   Class A", text(activity, R.id.hepatic_result));
        // {option tapped, class}: the sum goes 6, 7, 9, 10, then back to 9.
        Object[][] steps = {{R.id.albumin2, "A"}, {R.id.inr2, "B"}, {R.id.ascites3, "B"}, {R.id.enceph2, "C"}, {R.id.bilirubin1, "C"},
                {R.id.enceph1, "B"}};
        // Each tap replaces the choice within its group, and bilirubin1 is the tap that leaves the
        // sum unchanged at 10. The classes fit bands of 5 to 6 for A, 7 to 9 for B and 10 or more
        // for C.
        for (Object[] step : steps) {
            activity.findViewById((Integer) step[0]).performClick();
            assertEquals("Result:   Class " + step[1], text(activity, R.id.hepatic_result));
        }
        // The text colour set for the final class B is checked as well.
        assertEquals(0xFFFBC02D, ((TextView) activity.findViewById(R.id.hepatic_result)).getCurrentTextColor());
    }

    @Test
    public void weightConvertsAsYouTypeAndClears() {
        CalculatorsActivity activity = start("Main", null);
        // A lone point converts to nothing rather than failing.
        type(activity, R.id.pound_edit, ".");
        assertEquals("", text(activity, R.id.to_kg_text));
        type(activity, R.id.kg_edit, ".");
        assertEquals("", text(activity, R.id.to_pound_text));
        type(activity, R.id.pound_edit, "10");
        // 10 lb × 0.4536 = 4.536, shown rounded to two decimals as 4.54; likewise 5 kg × 2.2046 =
        // 11.023, shown as 11.02.
        assertEquals("4.54", text(activity, R.id.to_kg_text));
        type(activity, R.id.kg_edit, "5");
        assertEquals("11.02", text(activity, R.id.to_pound_text));
        // Clearing empties both inputs and both outputs, and joining each pair lets one assertion
        // cover two fields.
        activity.findViewById(R.id.clear_weights).performClick();
        assertEquals("", text(activity, R.id.pound_edit) + text(activity, R.id.kg_edit));
        assertEquals("", text(activity, R.id.to_kg_text) + text(activity, R.id.to_pound_text));
    }

    @Test
    public void adViewIsGoneOnlyWhenPaid() {
        assertEquals(View.GONE, start("Main", "Paid").findViewById(R.id.adView).getVisibility());
        // A Free launch keeps the ad visible.
        assertEquals(View.VISIBLE, start("Main", "Free").findViewById(R.id.adView).getVisibility());
    }
}
