/*
 * Hosts four clinical calculators behind one category menu: adult and child creatinine clearance,
 * a hepatic class from five summed scores, and a pound/kilogram converter. onCreate inflates the
 * layout, initViews binds the views and wires click and text listeners to the private handlers,
 * and configurePage picks the starting panel from intent extras and decides whether to load a
 * banner ad. Menu buttons switch panels through a shared Timer that runs the switch 500 ms later
 * on the UI thread. onBackPressed returns to the menu only when the activity was opened on it.
 * Renal results are formatted, mapped to Western digits and copied to the clipboard, while hepatic
 * and weight results update as soon as inputs change.
 */
package com.daltebex.egydosecalcfree;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Panels are only hidden or shown, never rebuilt, so typed inputs and the last results stay in
 * place while the user moves between calculators.
 */
public class CalculatorsActivity extends AppCompatActivity {

    /**
     * Category menu panel; the four calculator panels below are shown one at a time, and every
     * switch to a calculator hides this menu.
     */
    private LinearLayout calcCategoryLayout;
    private LinearLayout renalLayout;
    private LinearLayout renalChildrenLayout;
    private LinearLayout hepaticLayout;
    private LinearLayout weightLayout;
    private EditText renalAgeEdit, renalWeightEdit, renalCrEdit;
    private RadioButton crMgDlRadio, crUmolLRadio, maleRadio, femaleRadio;
    private TextView renalResult;
    private EditText renalChildAgeEdit, renalChildHeightEdit, renalChildCrEdit;
    private RadioButton crChildMgDlRadio, renalChildMaleRadio;
    private TextView renalChildResult;
    private TextView hepaticResult;
    /**
     * Last computed adult clearance; kept between clicks, so if no unit/sex pair matches on a
     * later click, the previous value and text stay as they were.
     */
    private double crclValue;
    private double childCrclValue;
    private EditText poundEdit, kgEdit;
    private TextView toKgText, toPoundText;
    /**
     * Points per hepatic criterion, each 1 to 3 and starting at 1, so the untouched total is 5 and
     * the first class shown is A; they change only through the select handlers.
     */
    private double bilirubinScore = 1, albuminScore = 1, inrScore = 1, ascitesScore = 1, encephalopathyScore = 1;
    private AdView adView;
    private Button weightButton;
    private Button renalButton;
    private Button hepaticButton;
    private Button renalChildButton;
    /**
     * One Timer means one background thread for every panel switch; tasks run on it in scheduling
     * order and must hop to the UI thread before touching views.
     */
    private final Timer timer = new Timer();

    /**
     * Radio handler: sets one criterion's points and recomputes the class from all five stored
     * scores, so the order of clicks across criteria does not change the result.
     */
    private void selectBilirubin3(View v) {
        bilirubinScore = 3;
        updateHepaticClass();
    }

    private void selectAlbumin1(View v) {
        albuminScore = 1;
        updateHepaticClass();
    }

    private void selectAlbumin2(View v) {
        albuminScore = 2;
        updateHepaticClass();
    }

    private void selectAlbumin3(View v) {
        albuminScore = 3;
        updateHepaticClass();
    }

    private void selectInr1(View v) {
        inrScore = 1;
        updateHepaticClass();
    }

    private void selectInr2(View v) {
        inrScore = 2;
        updateHepaticClass();
    }

    private void selectInr3(View v) {
        inrScore = 3;
        updateHepaticClass();
    }

    private void selectAscites1(View v) {
        ascitesScore = 1;
        updateHepaticClass();
    }

    private void selectAscites2(View v) {
        ascitesScore = 2;
        updateHepaticClass();
    }

    /**
     * Shows only the weight converter after a 500 ms delay; the switch goes through runOnUiThread
     * because TimerTask.run executes on the timer's thread, where touching views throws.
     */
    private void showWeightLayout(View v) {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    calcCategoryLayout.setVisibility(LinearLayout.GONE);
                    renalLayout.setVisibility(LinearLayout.GONE);
                    renalChildrenLayout.setVisibility(LinearLayout.GONE);
                    hepaticLayout.setVisibility(LinearLayout.GONE);
                    weightLayout.setVisibility(LinearLayout.VISIBLE);
                });
            }
        };
        timer.schedule(task, 500);
    }

    private void selectAscites3(View v) {
        ascitesScore = 3;
        updateHepaticClass();
    }

    private void selectEncephalopathy1(View v) {
        encephalopathyScore = 1;
        updateHepaticClass();
    }

    private void selectEncephalopathy2(View v) {
        encephalopathyScore = 2;
        updateHepaticClass();
    }

    private void selectEncephalopathy3(View v) {
        encephalopathyScore = 3;
        updateHepaticClass();
    }

    /**
     * Same delayed switch as showWeightLayout, leaving only the adult renal panel visible.
     */
    private void showRenalLayout(View v) {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    calcCategoryLayout.setVisibility(LinearLayout.GONE);
                    renalLayout.setVisibility(LinearLayout.VISIBLE);
                    renalChildrenLayout.setVisibility(LinearLayout.GONE);
                    hepaticLayout.setVisibility(LinearLayout.GONE);
                    weightLayout.setVisibility(LinearLayout.GONE);
                });
            }
        };
        timer.schedule(task, 500);
    }

    /**
     * Same delayed switch, leaving only the child renal panel visible.
     */
    private void showRenalChildrenLayout(View v) {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    calcCategoryLayout.setVisibility(LinearLayout.GONE);
                    renalLayout.setVisibility(LinearLayout.GONE);
                    renalChildrenLayout.setVisibility(LinearLayout.VISIBLE);
                    hepaticLayout.setVisibility(LinearLayout.GONE);
                    weightLayout.setVisibility(LinearLayout.GONE);
                });
            }
        };
        timer.schedule(task, 500);
    }

    /**
     * Same delayed switch, leaving only the hepatic panel visible.
     */
    private void showHepaticLayout(View v) {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    calcCategoryLayout.setVisibility(LinearLayout.GONE);
                    renalLayout.setVisibility(LinearLayout.GONE);
                    renalChildrenLayout.setVisibility(LinearLayout.GONE);
                    hepaticLayout.setVisibility(LinearLayout.VISIBLE);
                    weightLayout.setVisibility(LinearLayout.GONE);
                });
            }
        };
        timer.schedule(task, 500);
    }

    /**
     * Clearing both inputs fires their TextWatchers, which then find no number and blank both
     * converted outputs as well.
     */
    private void clearWeights(View v) {
        poundEdit.setText("");
        kgEdit.setText("");
    }

    /**
     * Computes (140 − age) × weight ÷ (72 × creatinine), times 0.85 for female, with creatinine
     * multiplied by 0.0113 first when the µmol/L unit is checked. Example: male, age 60, weight
     * 70, creatinine 1.0 mg/dL gives 80 × 70 ÷ 72 = 77.78; female gives 66.11.
     */
    private void calculateCrCl(View v) {
        Toast toast;
        // All three fields must hold a number; otherwise only a prompt is shown and the last
        // result stays.
        if (isNumber(renalAgeEdit) && isNumber(renalWeightEdit) && isNumber(renalCrEdit)) {
            renalAgeEdit.setEnabled(false);
            renalCrEdit.setEnabled(false);
            renalWeightEdit.setEnabled(false);
            renalAgeEdit.setEnabled(true);
            renalCrEdit.setEnabled(true);
            renalWeightEdit.setEnabled(true);
            // The four unit/sex checks are independent ifs, so with one radio of each pair checked
            // exactly one runs. A creatinine of 0 divides by zero into Infinity rather than
            // throwing, and ages above 140 give negative values.
            if (crMgDlRadio.isChecked() && maleRadio.isChecked()) {
                crclValue = ((140 - Double.parseDouble(renalAgeEdit.getText().toString())) * Double.parseDouble(renalWeightEdit.getText().toString()))
                        / (72 * Double.parseDouble(renalCrEdit.getText().toString()));
                renalResult.setText("CrCl =   ".concat(new DecimalFormat("0.00").format(crclValue)).concat("  ml/min"));
            }
            if (crMgDlRadio.isChecked() && femaleRadio.isChecked()) {
                crclValue = ((140 - Double.parseDouble(renalAgeEdit.getText().toString())) * 0.85 * Double.parseDouble(renalWeightEdit.getText().toString()))
                        / (72 * Double.parseDouble(renalCrEdit.getText().toString()));
                renalResult.setText("CrCl =   ".concat(new DecimalFormat("0.00").format(crclValue)).concat("  ml/min"));
            }
            // Example: male, 60 years, 70 kg, creatinine 88 gives 72 × 88 × 0.0113 = 71.60, and
            // 5600 ÷ 71.60 = 78.22.
            if (crUmolLRadio.isChecked() && maleRadio.isChecked()) {
                crclValue = ((140 - Double.parseDouble(renalAgeEdit.getText().toString())) * Double.parseDouble(renalWeightEdit.getText().toString()))
                        / (72 * Double.parseDouble(renalCrEdit.getText().toString()) * 0.0113);
                renalResult.setText("CrCl =   ".concat(new DecimalFormat("0.00").format(crclValue)).concat("  ml/min"));
            }
            if (crUmolLRadio.isChecked() && femaleRadio.isChecked()) {
                crclValue = ((140 - Double.parseDouble(renalAgeEdit.getText().toString())) * 0.85 * Double.parseDouble(renalWeightEdit.getText().toString()))
                        / (72 * Double.parseDouble(renalCrEdit.getText().toString()) * 0.0113);
                renalResult.setText("CrCl =   ".concat(new DecimalFormat("0.00").format(crclValue)).concat("  ml/min"));
            }
            // Replace Arabic-Indic digits and decimal separator with Western ones
            renalResult.setText(renalResult.getText().toString()
                    .replace("٠", "0").replace("١", "1").replace("٢", "2").replace("٣", "3")
                    .replace("٤", "4").replace("٥", "5").replace("٦", "6").replace("٧", "7")
                    .replace("٨", "8").replace("٩", "9").replace("٫", "."));
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("result copied", renalResult.getText().toString()));
            // Reached only after the clipboard holds the result text with its "CrCl" label, so a
            // later paste gets the Western-digit string the user sees.
            toast = Toast.makeText(this, "result copied", Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(this, "Please fill missing data", Toast.LENGTH_SHORT);
        }
        // A single show call serves both branches; only the toast text differs.
        toast.show();
    }

    /**
     * Clearance is k × height ÷ creatinine. k is 0.45 under age 1 and 0.55 from 1 to under 13;
     * from 13 on it is 0.7 for male and 0.55 otherwise. The µmol/L branch multiplies creatinine by
     * 0.0113 first. Example: age 5, height 100, creatinine 0.5 mg/dL gives 0.55 × 100 ÷ 0.5 =
     * 110.0.
     */
    private void calculateChildCrCl(View v) {
        Toast toast;
        if (isNumber(renalChildAgeEdit) && isNumber(renalChildHeightEdit) && isNumber(renalChildCrEdit)) {
            renalChildAgeEdit.setEnabled(false);
            renalChildCrEdit.setEnabled(false);
            renalChildHeightEdit.setEnabled(false);
            renalChildAgeEdit.setEnabled(true);
            renalChildCrEdit.setEnabled(true);
            renalChildHeightEdit.setEnabled(true);
            if (crChildMgDlRadio.isChecked()) {
                // Age is compared as a double, so 0.5 falls in the first band and 12.9 in the
                // second; the bounds are exclusive, so exactly 13 already uses the sex-based
                // factor.
                if (Double.parseDouble(renalChildAgeEdit.getText().toString()) < 1) {
                    childCrclValue = (0.45 * Double.parseDouble(renalChildHeightEdit.getText().toString()))
                            / Double.parseDouble(renalChildCrEdit.getText().toString());
                } else if (Double.parseDouble(renalChildAgeEdit.getText().toString()) < 13) {
                    childCrclValue = (0.55 * Double.parseDouble(renalChildHeightEdit.getText().toString()))
                            / Double.parseDouble(renalChildCrEdit.getText().toString());
                } else if (renalChildMaleRadio.isChecked()) {
                    childCrclValue = (0.7 * Double.parseDouble(renalChildHeightEdit.getText().toString()))
                            / Double.parseDouble(renalChildCrEdit.getText().toString());
                } else {
                    childCrclValue = (0.55 * Double.parseDouble(renalChildHeightEdit.getText().toString()))
                            / Double.parseDouble(renalChildCrEdit.getText().toString());
                }
            } else {
                // Any state other than the mg/dL radio being checked lands here, so the µmol/L
                // scaling applies whenever mg/dL is not selected.
                if (Double.parseDouble(renalChildAgeEdit.getText().toString()) < 1) {
                    childCrclValue = (0.45 * Double.parseDouble(renalChildHeightEdit.getText().toString()))
                            / (Double.parseDouble(renalChildCrEdit.getText().toString()) * 0.0113);
                } else if (Double.parseDouble(renalChildAgeEdit.getText().toString()) < 13) {
                    childCrclValue = (0.55 * Double.parseDouble(renalChildHeightEdit.getText().toString()))
                            / (Double.parseDouble(renalChildCrEdit.getText().toString()) * 0.0113);
                } else if (renalChildMaleRadio.isChecked()) {
                    childCrclValue = (0.7 * Double.parseDouble(renalChildHeightEdit.getText().toString()))
                            / (Double.parseDouble(renalChildCrEdit.getText().toString()) * 0.0113);
                } else {
                    childCrclValue = (0.55 * Double.parseDouble(renalChildHeightEdit.getText().toString()))
                            / (Double.parseDouble(renalChildCrEdit.getText().toString()) * 0.0113);
                }
            }
            // One decimal here against two for adults. DecimalFormat follows the default locale,
            // which can emit Arabic-Indic digits, hence the mapping on the next statement.
            renalChildResult.setText("CrCl =   ".concat(new DecimalFormat("0.0").format(childCrclValue).concat("  ml/min")));
            renalChildResult.setText(renalChildResult.getText().toString()
                    .replace("٠", "0").replace("١", "1").replace("٢", "2").replace("٣", "3")
                    .replace("٤", "4").replace("٥", "5").replace("٦", "6").replace("٧", "7")
                    .replace("٨", "8").replace("٩", "9").replace("٫", "."));
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("result copied", renalChildResult.getText().toString()));
            toast = Toast.makeText(this, "result copied", Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(this, "Please fill missing data", Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    private void selectBilirubin1(View v) {
        bilirubinScore = 1;
        updateHepaticClass();
    }

    /**
     * No-op; MobileAds.initialize takes a completion listener, and nothing in this activity waits
     * for it.
     */
    private static void onAdsInitialized(InitializationStatus status) {

    }

    /**
     * Gives the menu buttons a ripple on API 21 and above. The ColorStateList with one empty state
     * set applies its single color to every state, the second drawable is the resting content and
     * the third is the mask that bounds the ripple. Older versions keep the layout's background.
     */
    private void applyRippleEffect(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            RippleDrawable rippleDrawable = new RippleDrawable(
                    new ColorStateList(new int[][] {new int[] {}},
                            new int[] {Color.parseColor("#BABABA")}),
                    new ColorDrawable(Color.parseColor("#B6DFFF")),
                    new ColorDrawable(Color.parseColor("#0000FF"))
            );
            v.setBackground(rippleDrawable);
        }
    }

    /**
     * Tells whether the field's text parses as a number; an empty field or a lone "." or "-" does
     * not.
     */
    private static boolean isNumber(EditText edit) {
        // Callers parse the same text again right after a true result, so this check is what keeps
        // those later parses from throwing.
        try {
            Double.parseDouble(edit.getText().toString());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void updateHepaticClass() {
        // Five scores of 1 to 3 give totals from 5 to 15: 5–6 is Class A, 7–9 Class B, 10–15 Class
        // C. Example: 2 + 2 + 1 + 1 + 2 = 8 gives Class B in amber.
        double totalScore = bilirubinScore + albuminScore + inrScore + ascitesScore + encephalopathyScore;
        if (totalScore < 7) {
            hepaticResult.setText("Result:   Class A");
            // setTextColor takes a packed ARGB int; the 0xFF prefix makes each of the three colors
            // fully opaque.
            hepaticResult.setTextColor(0xFF0F8700);
        } else if (totalScore < 10) {
            hepaticResult.setText("Result:   Class B");
            hepaticResult.setTextColor(0xFFFBC02D);
        } else {
            hepaticResult.setText("Result:   Class C");
            hepaticResult.setTextColor(0xFFF44336);
        }
    }

    /**
     * Must run after setContentView, since every findViewById resolves against the inflated
     * calculators layout. Views used only for wiring stay locals, while those read later by
     * handlers become fields.
     */
    private void initViews() {
        Toolbar toolbar = findViewById(R.id._toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        // The toolbar's up arrow routes through onBackPressed, so it follows the same
        // return-to-menu rule as the system back key.
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        calcCategoryLayout = findViewById(R.id.calc_cat);
        renalLayout = findViewById(R.id.renal_layout);
        renalChildrenLayout = findViewById(R.id.renal_children_layout);
        hepaticLayout = findViewById(R.id.hepatic_layout);
        weightLayout = findViewById(R.id.weight_layout);
        weightButton = findViewById(R.id.weight_button);
        renalButton = findViewById(R.id.renal_button);
        hepaticButton = findViewById(R.id.hepatic_button);
        renalChildButton = findViewById(R.id.renal_child_button);
        renalAgeEdit = findViewById(R.id.renal_age_edit);
        renalWeightEdit = findViewById(R.id.renal_weight_edit);
        renalCrEdit = findViewById(R.id.renal_cr_edit);
        crMgDlRadio = findViewById(R.id.cr_mg_dl);
        crUmolLRadio = findViewById(R.id.cr_umol_l);
        maleRadio = findViewById(R.id.renal_male);
        femaleRadio = findViewById(R.id.renal_female);
        Button renalCalcButton = findViewById(R.id.renal_calc_button);
        renalResult = findViewById(R.id.renal_result);
        renalChildAgeEdit = findViewById(R.id.renal_child_age_edit);
        renalChildHeightEdit = findViewById(R.id.renal_height_edit);
        renalChildCrEdit = findViewById(R.id.renal_child_cr_edit);
        crChildMgDlRadio = findViewById(R.id.cr_child_mg_dl);
        renalChildMaleRadio = findViewById(R.id.renal_child_male);
        Button renalChildCalcButton = findViewById(R.id.renal_child_calc_button);
        renalChildResult = findViewById(R.id.renal_child_result);
        RadioButton bilirubin1 = findViewById(R.id.bilirubin1);
        RadioButton bilirubin2 = findViewById(R.id.bilirubin2);
        RadioButton bilirubin3 = findViewById(R.id.bilirubin3);
        RadioButton albumin1 = findViewById(R.id.albumin1);
        RadioButton albumin2 = findViewById(R.id.albumin2);
        RadioButton albumin3 = findViewById(R.id.albumin3);
        RadioButton inr1 = findViewById(R.id.inr1);
        RadioButton inr2 = findViewById(R.id.inr2);
        RadioButton inr3 = findViewById(R.id.inr3);
        RadioButton ascites1 = findViewById(R.id.ascites1);
        RadioButton ascites2 = findViewById(R.id.ascites2);
        RadioButton ascites3 = findViewById(R.id.ascites3);
        RadioButton enceph1 = findViewById(R.id.enceph1);
        RadioButton enceph2 = findViewById(R.id.enceph2);
        RadioButton enceph3 = findViewById(R.id.enceph3);
        hepaticResult = findViewById(R.id.hepatic_result);
        poundEdit = findViewById(R.id.pound_edit);
        kgEdit = findViewById(R.id.kg_edit);
        toKgText = findViewById(R.id.to_kg_text);
        toPoundText = findViewById(R.id.to_pound_text);
        Button clearWeightsButton = findViewById(R.id.clear_weights);
        adView = findViewById(R.id.adView);
        weightButton.setOnClickListener(this::showWeightLayout);
        renalButton.setOnClickListener(this::showRenalLayout);
        renalChildButton.setOnClickListener(this::showRenalChildrenLayout);
        hepaticButton.setOnClickListener(this::showHepaticLayout);
        // Converts pounds to kilograms on every keystroke. A field that holds no number yet (empty,
        // or a lone ".") clears the output instead of parsing.
        poundEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Example: 10 lb gives 10 ÷ 2.20462262185 = 4.5359…, shown as 4.54.
                toKgText.setText(!isNumber(poundEdit) ? "" : new DecimalFormat("0.00").format(Double.parseDouble(poundEdit.getText().toString()) / 2.20462262185));
                toKgText.setText(toKgText.getText().toString()
                        .replace("٠", "0").replace("١", "1").replace("٢", "2")
                        .replace("٣", "3").replace("٤", "4").replace("٥", "5")
                        .replace("٦", "6").replace("٧", "7").replace("٨", "8")
                        .replace("٩", "9").replace("٫", "."));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Mirror of the pound watcher. Each watcher writes only to a TextView, never to the other
        // EditText, so the two cannot trigger each other. Example: 5 kg gives 5 × 2.20462262185 =
        // 11.02 lb.
        kgEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                toPoundText.setText(!isNumber(kgEdit) ? "" : new DecimalFormat("0.00").format(Double.parseDouble(kgEdit.getText().toString()) * 2.20462262185));
                toPoundText.setText(toPoundText.getText().toString()
                        .replace("٠", "0").replace("١", "1").replace("٢", "2")
                        .replace("٣", "3").replace("٤", "4").replace("٥", "5")
                        .replace("٦", "6").replace("٧", "7").replace("٨", "8")
                        .replace("٩", "9").replace("٫", "."));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        clearWeightsButton.setOnClickListener(this::clearWeights);
        // Renal results change only on these button clicks; unlike the weight and hepatic outputs,
        // they never update as fields are edited.
        renalCalcButton.setOnClickListener(this::calculateCrCl);
        renalChildCalcButton.setOnClickListener(this::calculateChildCrCl);
        // Until one of these radios is clicked, the hepatic result shows whatever the layout set,
        // since updateHepaticClass runs only from the handlers.
        bilirubin1.setOnClickListener(this::selectBilirubin1);
        bilirubin2.setOnClickListener(this::selectBilirubin2);
        bilirubin3.setOnClickListener(this::selectBilirubin3);
        albumin1.setOnClickListener(this::selectAlbumin1);
        albumin2.setOnClickListener(this::selectAlbumin2);
        albumin3.setOnClickListener(this::selectAlbumin3);
        inr1.setOnClickListener(this::selectInr1);
        inr2.setOnClickListener(this::selectInr2);
        inr3.setOnClickListener(this::selectInr3);
        ascites1.setOnClickListener(this::selectAscites1);
        ascites2.setOnClickListener(this::selectAscites2);
        ascites3.setOnClickListener(this::selectAscites3);
        enceph1.setOnClickListener(this::selectEncephalopathy1);
        enceph2.setOnClickListener(this::selectEncephalopathy2);
        enceph3.setOnClickListener(this::selectEncephalopathy3);
    }

    /**
     * Runs after initViews because it uses the bound fields. All calculator panels are hidden
     * first, then the "Calculators Page" extra may open one directly; any other value, or none,
     * leaves the menu panel as the layout set it.
     */
    private void configurePage() {
        setTitle("Calculators");
        applyRippleEffect(weightButton);
        applyRippleEffect(renalButton);
        applyRippleEffect(renalChildButton);
        applyRippleEffect(hepaticButton);
        renalLayout.setVisibility(LinearLayout.GONE);
        hepaticLayout.setVisibility(LinearLayout.GONE);
        weightLayout.setVisibility(LinearLayout.GONE);
        renalChildrenLayout.setVisibility(LinearLayout.GONE);
        // Calling equals on the literal means a missing extra, which comes back as null, simply
        // fails the test instead of throwing.
        if ("Renal_Adults".equals(getIntent().getStringExtra("Calculators Page"))) {
            calcCategoryLayout.setVisibility(LinearLayout.GONE);
            renalLayout.setVisibility(LinearLayout.VISIBLE);
            hepaticLayout.setVisibility(LinearLayout.GONE);
            renalChildrenLayout.setVisibility(LinearLayout.GONE);
            weightLayout.setVisibility(LinearLayout.GONE);
        }
        if ("Renal_Children".equals(getIntent().getStringExtra("Calculators Page"))) {
            calcCategoryLayout.setVisibility(LinearLayout.GONE);
            renalLayout.setVisibility(LinearLayout.GONE);
            hepaticLayout.setVisibility(LinearLayout.GONE);
            renalChildrenLayout.setVisibility(LinearLayout.VISIBLE);
            weightLayout.setVisibility(LinearLayout.GONE);
        }
        if ("Hepatic".equals(getIntent().getStringExtra("Calculators Page"))) {
            calcCategoryLayout.setVisibility(LinearLayout.GONE);
            renalLayout.setVisibility(LinearLayout.GONE);
            renalChildrenLayout.setVisibility(LinearLayout.GONE);
            hepaticLayout.setVisibility(LinearLayout.VISIBLE);
            weightLayout.setVisibility(LinearLayout.GONE);
        }
        // Only the exact "Paid" value hides the banner; a missing or different extra loads an ad.
        if ("Paid".equals(getIntent().getStringExtra("Paid or not"))) {
            adView.setVisibility(View.GONE);
        } else {
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Shared by the toolbar's up arrow so it behaves exactly like the back key.
     */
    private void onNavigationClick(View v) {
        onBackPressed();
    }

    private void selectBilirubin2(View v) {
        bilirubinScore = 2;
        updateHepaticClass();
    }

    /**
     * Only forwards to the superclass; the activity handles no results itself.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back returns to the menu only when a calculator is open and the activity was started
        // with the "Main" page extra. When started straight into a calculator, back finishes the
        // activity instead. The menu appears at once here, without the timer delay used to leave
        // it.
        if (calcCategoryLayout.getVisibility() == LinearLayout.GONE && "Main".equals(getIntent().getStringExtra("Calculators Page"))) {
            calcCategoryLayout.setVisibility(LinearLayout.VISIBLE);
            renalLayout.setVisibility(LinearLayout.GONE);
            renalChildrenLayout.setVisibility(LinearLayout.GONE);
            hepaticLayout.setVisibility(LinearLayout.GONE);
            weightLayout.setVisibility(LinearLayout.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be inflated before initViews looks up views, and
        // configurePage reads the fields initViews sets. The ad request in configurePage is issued
        // before MobileAds.initialize is called.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calculators);
        initViews();
        configurePage();
        MobileAds.initialize(this, CalculatorsActivity::onAdsInitialized);
    }
}
