package com.daltebex.egydosecalcfree;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import e.j_2;
import java.util.Timer;
import java.util.TimerTask;

import helpers.TimerRunnable;

public class DosePageActivity extends j_2
{
    public final Timer timer = new Timer();

    // Runs the delayed work on the UI thread after 500 ms.
    public final void action()
    {
        TimerTask task = new TimerTask()
        {
            @Override
            public void run()
            {
                // Here "this" is the TimerTask, not the activity. The work runs on the UI thread
                // because views may only be touched there.
                runOnUiThread(new TimerRunnable(this));
            }
        };
        // This is a one-shot run. The same Timer instance is used by every call to action().
        timer.schedule(task, 500);
    }

    public TextView doseLabelText;
    public TextView denaryDoseText;
    public LinearLayout dosageContainer;
    public TextView doseHead1;
    public TextView dose1;
    public TextView doseHead2;
    public TextView dose2;
    public TextView doseHead3;
    public TextView dose3;
    public TextView doseHead4;
    public TextView dose4;
    public TextView doseHead5;
    public TextView dose5;
    public TextView doseHead6;
    public TextView dose6;
    public TextView doseHead7;
    public TextView dose7;
    public TextView doseHead8;
    public TextView dose8;
    public TextView doseHead9;
    public TextView dose9;
    public TextView doseHead10;
    public LinearLayout categoryLayout;
    public TextView administrationText;
    public TextView administrationHead;
    public LinearLayout ageLayout;
    public TextView ageText;
    public LinearLayout firstLayout;
    public TextView alternativesView;
    public LinearLayout fifthLayout;
    public TextView fifthInfoText;
    public LinearLayout crclLayout;
    public TextView crclHead;
    public TextView cautionText;
    public LinearLayout fourthLayout;
    public TextView fourthInfoText;
    public TextView fourthNoteText;
    public TextView compositionView;
    public TextView gestationHeader;
    public TextView gestView;
    public TextView weightValueText;
    public TextView pughText;
    public TextView ageHead;
    public TextView gestHead;
    public TextView pughHead;
    public TextView lactView;
    public TextView dialysisText;
    public TextView pregnancyCategoryText;
    public TextView oldAgeSuggest;
    public TextView renalSuggest;
    public TextView lactSuggest;
    public TextView lactationNoteText;
    public TextView otherConcHead;
    public TextView adjustmentHeaderText;
    public TextView doseAdjustmentLabel;
    public TextView firstNoteText;
    public TextView firstNoteLabel;
    public Button referenceButton;
    public TextView diluentText;
    public String patientMode;

    public String dialysisMode;

    public double gestationalAge = 37.0;
    public double weightKg;
    public double pretermDays = 0;
    public double creatinineClearance = 0;
    public String drugName;

    public double ageYears = 0;

    public String hepaticClass;

    public String alternativesForAgeText = "";
    public String geriatricAlternativesText = "";
    public String impairmentAlternativesText = "";
    public String fourthNoteValue = "";
    public String cautionDrugsText = "";
    public String avoidDrugsText = "";
    public double rateCountdown;
    public SharedPreferences preferences;

    @SuppressLint("SetTextI18n")
    public final void initialise()
    {
        setTitle(getIntent().getStringExtra("Title"));
        compositionView.setText(getIntent().getStringExtra("Generic"));
        weightValueText.setText(getIntent().getStringExtra("Weight"));
        gestView.setText(getIntent().getStringExtra("Gestational"));
        // There is no empty check here, unlike CrCl. "Gestational_number" must always hold a
        // parseable number.
        gestationalAge = Double.parseDouble(getIntent().getStringExtra("Gestational_number"));

        // An empty CrCl leaves creatinineClearance at 0. The caution text below then reads "0.0
        // mL/min".
        if ( ! getIntent().getStringExtra("CrCl").equals(""))
            creatinineClearance = Double.parseDouble(getIntent().getStringExtra("CrCl"));

        // Only "a", "b" and "c" are recognised. Any other value leaves hepaticClass null and
        // pughText unchanged.
        if (getIntent().getStringExtra("Pugh").equals("a"))
        {
            pughText.setText("class A");
            hepaticClass = "a";
        }

        if (getIntent().getStringExtra("Pugh").equals("b"))
        {
            pughText.setText("class B");
            hepaticClass = "b";
        }

        if (getIntent().getStringExtra("Pugh").equals("c"))
        {
            pughText.setText("class C");
            hepaticClass = "c";
        }

        if ( ! getIntent().getStringExtra("geriatric age").equals(""))
            ageYears = Double.parseDouble(getIntent().getStringExtra("geriatric age"));

        // The weight is read back from the view just set from the "Weight" extra. That extra must
        // parse as a double.
        weightKg = Double.parseDouble(weightValueText.getText().toString());
        drugName = getIntent().getStringExtra("Title");

        patientMode = getIntent().getStringExtra("Mode");
        dialysisMode = getIntent().getStringExtra("Dialysis");
        String pretermDaysInput = getIntent().getStringExtra("preterm age");

        if ("".equals(pretermDaysInput))
            pretermDays = 0;
        else
            pretermDays = Double.parseDouble(getIntent().getStringExtra("preterm age"));

        // This runs with the raw string, not pretermDays, so the two lines above depend on the
        // exact text built here.
        gestHead.setText(pretermDaysInput + " days");

        // String.valueOf(double) always gives a decimal part, for example 45 becomes "45.0
        // mL/min".
        cautionText.setText(String.valueOf(creatinineClearance).concat(" mL/min"));
        // The cast to long truncates, so 67.9 is shown as "67 years".
        ageText.setText(String.valueOf((long) ageYears).concat(" years"));

        // These are default backgrounds. Some modes below repaint dosageContainer with the colour
        // of their own section.
        green(dosageContainer, "EEEEEE");
        green(ageLayout, "F6E8EB");
        green(crclLayout, "F8F6E5");
        green(fourthLayout, "E9F4EA");

        green(firstLayout, "F6E8EB");
        green(fifthLayout, "FFFFFF");
        green(diluentText, "E0F7FA");

        green(referenceButton, "BBFF96");

        // off() underlines the first N characters of the text the view has at this point. N must
        // not exceed the text length, or setSpan throws.
        off(gestationHeader, 16);

        off(ageHead, 4);
        off(crclHead, 5);
        off(pughHead, 17);
        off(fifthInfoText, 7);
        off(fourthInfoText, 4);
        off(firstNoteLabel, 22);
        off(lactSuggest, 22);
        off(firstNoteText, 22);
        off(oldAgeSuggest, 22);
        off(renalSuggest, 22);
        off(fourthNoteText, 22);

        // Each mode hides the sections that do not apply. A mode string not listed here hides none
        // of them. patientMode must not be null.
        if (patientMode.equals("normal_mode"))
        {
            firstLayout.setVisibility(View.GONE);
            ageLayout.setVisibility(View.GONE);
            crclLayout.setVisibility(View.GONE);
            fourthLayout.setVisibility(View.GONE);
            fifthLayout.setVisibility(View.GONE);
        }

        if (patientMode.equals("preterm_mode"))
        {
            crclLayout.setVisibility(View.GONE);
            fourthLayout.setVisibility(View.GONE);
            fifthLayout.setVisibility(View.GONE);
            green(dosageContainer, "F6E8EB");
        }

        if (patientMode.equals("renal_mode"))
        {
            firstLayout.setVisibility(View.GONE);
            ageLayout.setVisibility(View.GONE);
            fourthLayout.setVisibility(View.GONE);
            fifthLayout.setVisibility(View.GONE);
            doseAdjustmentLabel.setText("Dose (No adjustment required)");
            doseAdjustmentLabel.setTextColor(0xFF4FFF03);
            green(dosageContainer, "F8F6E5");
        }

        if (patientMode.equals("hepatic_mode"))
        {
            firstLayout.setVisibility(View.GONE);
            ageLayout.setVisibility(View.GONE);
            crclLayout.setVisibility(View.GONE);
            fifthLayout.setVisibility(View.GONE);
            doseAdjustmentLabel.setText("Dose (No adjustment required)");
            doseAdjustmentLabel.setTextColor(0xFF4FFF03);
            green(dosageContainer, "E9F4EA");
        }

        if (patientMode.equals("geriatric_mode"))
        {
            firstLayout.setVisibility(View.GONE);
            ageLayout.setVisibility(View.GONE);
            crclLayout.setVisibility(View.GONE);
            fourthLayout.setVisibility(View.GONE);
            // Geriatric mode changes the label text but not its colour, unlike renal and hepatic
            // modes.
            doseAdjustmentLabel.setText("Dose (No adjustment required)");
            green(dosageContainer, "FFFFFF");
        }

        // dialysisMode must not be null. An unknown value leaves dialysisText with its layout
        // text.
        if (dialysisMode.equals("no"))
            dialysisText.setText("");

        if (dialysisMode.equals("hd"))
            dialysisText.setText("on Hemodialysis");

        if (dialysisMode.equals("pd"))
            dialysisText.setText("on Peritoneal Dialysis");

        if (dialysisMode.equals("crrt"))
            dialysisText.setText("on CRRT");

        // The drug data is split by the first letter of the drug name.
        if (drugName.toLowerCase().startsWith("a"))
            applyAK();

        else if (drugName.toLowerCase().startsWith("b") || drugName.toLowerCase().startsWith("c"))
            applyBC();

        else if (drugName.toLowerCase().startsWith("d") || drugName.toLowerCase().startsWith("e") ||
                drugName.toLowerCase().startsWith("f") || drugName.toLowerCase().startsWith("g") ||
                drugName.toLowerCase().startsWith("h") || drugName.toLowerCase().startsWith("i"))
            applyDEFGHI();

        else if (drugName.toLowerCase().startsWith("j") || drugName.toLowerCase().startsWith("k") ||
                drugName.toLowerCase().startsWith("l") || drugName.toLowerCase().startsWith("m") ||
                drugName.toLowerCase().startsWith("n") || drugName.toLowerCase().startsWith("o"))
            applyKLMNO();

        else if (drugName.toLowerCase().startsWith("p") || drugName.toLowerCase().startsWith("q") ||
                drugName.toLowerCase().startsWith("r") || drugName.toLowerCase().startsWith("s"))
            applyDrugGuidance();

        else if (drugName.toLowerCase().startsWith("t") || drugName.toLowerCase().startsWith("u") ||
                drugName.toLowerCase().startsWith("v") || drugName.toLowerCase().startsWith("w") ||
                drugName.toLowerCase().startsWith("x") || drugName.toLowerCase().startsWith("y") ||
                drugName.toLowerCase().startsWith("z"))
            applyTUVWXYZ();

        // Convert Arabic-Indic digits and decimal separator to Western ones.
        dose1.setText(dose1.getText().toString().replace("٠", "0").replace("١", "1").replace("٢", "2").replace("٣", "3").
                replace("٤", "4").replace("٥", "5").replace("٦", "6").replace("٧", "7").
                replace("٨", "8").replace("٩", "9").replace("٫", "."));

        dose2.setText(dose2.getText().toString().replace("٠", "0").replace("١", "1").replace("٢", "2").replace("٣", "3").
                replace("٤", "4").replace("٥", "5").replace("٦", "6").replace("٧", "7").
                replace("٨", "8").replace("٩", "9").replace("٫", "."));

        dose3.setText(dose3.getText().toString().replace("٠", "0").replace("١", "1").replace("٢", "2").replace("٣", "3").
                replace("٤", "4").replace("٥", "5").replace("٦", "6").replace("٧", "7").
                replace("٨", "8").replace("٩", "9").replace("٫", "."));

        dose4.setText(dose4.getText().toString().replace("٠", "0").replace("١", "1").replace("٢", "2").replace("٣", "3").
                replace("٤", "4").replace("٥", "5").replace("٦", "6").replace("٧", "7").
                replace("٨", "8").replace("٩", "9").replace("٫", "."));

        dose5.setText(dose5.getText().toString().replace("٠", "0").replace("١", "1").replace("٢", "2").replace("٣", "3").
                replace("٤", "4").replace("٥", "5").replace("٦", "6").replace("٧", "7").
                replace("٨", "8").replace("٩", "9").replace("٫", "."));

        dose6.setText(dose6.getText().toString().replace("٠", "0").replace("١", "1").replace("٢", "2").replace("٣", "3").
                replace("٤", "4").replace("٥", "5").replace("٦", "6").replace("٧", "7").
                replace("٨", "8").replace("٩", "9").replace("٫", "."));

        dose7.setText(dose7.getText().toString().replace("٠", "0").replace("١", "1").replace("٢", "2").replace("٣", "3").
                replace("٤", "4").replace("٥", "5").replace("٦", "6").replace("٧", "7").
                replace("٨", "8").replace("٩", "9").replace("٫", "."));

        dose8.setText(dose8.getText().toString().replace("٠", "0").replace("١", "1").replace("٢", "2").replace("٣", "3").
                replace("٤", "4").replace("٥", "5").replace("٦", "6").replace("٧", "7").
                replace("٨", "8").replace("٩", "9").replace("٫", "."));

        dose9.setText(dose9.getText().toString().replace("٠", "0").replace("١", "1").replace("٢", "2").replace("٣", "3").
                replace("٤", "4").replace("٥", "5").replace("٦", "6").replace("٧", "7").
                replace("٨", "8").replace("٩", "9").replace("٫", "."));

        denaryDoseText.setText(denaryDoseText.getText().toString().replace("٠", "0").replace("١", "1").replace("٢", "2").replace("٣", "3").
                replace("٤", "4").replace("٥", "5").replace("٦", "6").replace("٧", "7").
                replace("٨", "8").replace("٩", "9").replace("٫", "."));

        diluentText.setText(diluentText.getText().toString().replace("٠", "0").replace("١", "1").replace("٢", "2").replace("٣", "3").
                replace("٤", "4").replace("٥", "5").replace("٦", "6").replace("٧", "7").
                replace("٨", "8").replace("٩", "9").replace("٫", "."));

        administrationText.setText(administrationText.getText().toString().replace("٠", "0").replace("١", "1").replace("٢", "2").replace("٣", "3").
                replace("٤", "4").replace("٥", "5").replace("٦", "6").replace("٧", "7").
                replace("٨", "8").replace("٩", "9").replace("٫", "."));

        // Any first dose containing "Not" or "Better" is shown in red and clears both category
        // texts. Because of that, the category row is hidden further down.
        if (dose1.getText().toString().contains("Not") || dose1.getText().toString().contains("Better"))
        {
            dose1.setTextColor(0xfff44336);
            pregnancyCategoryText.setText("");
            lactView.setText("");
        }

        // The header is hidden only when both alternativesView and lactationNoteText are empty.
        // Each view is then hidden separately below.
        if (alternativesView.getText().toString().equals("") && lactationNoteText.getText().toString().equals(""))
            adjustmentHeaderText.setVisibility(View.GONE);

        if (alternativesView.getText().toString().equals(""))
            alternativesView.setVisibility(View.GONE);

        if (lactationNoteText.getText().toString().equals("") )
        { otherConcHead.setVisibility(View.GONE);
          lactationNoteText.setVisibility(View.GONE); }

        // This clearing has to run before the colour checks and before the categoryLayout check
        // below. Pregnancy and lactation data are dropped for patients under 40 kg and for preterm
        // or geriatric mode, so that row gets hidden.
        if (weightKg < 40.0 || patientMode.equals("preterm_mode") || patientMode.equals("geriatric_mode"))
        { pregnancyCategoryText.setText("");
          lactView.setText("");  }

        if (pregnancyCategoryText.getText().toString().equals("Category A")) pregnancyCategoryText.setTextColor(0xff4caf50);
        if (pregnancyCategoryText.getText().toString().equals("Category B")) pregnancyCategoryText.setTextColor(0xff1565c0);
        if (pregnancyCategoryText.getText().toString().equals("Category C")) pregnancyCategoryText.setTextColor(0xffff9800);
        if (pregnancyCategoryText.getText().toString().equals("Category D") || pregnancyCategoryText.getText().toString().equals("Category X")
                || pregnancyCategoryText.getText().toString().equals("Category D (C for Vaginal Candidiasis single dose)"))
            pregnancyCategoryText.setTextColor(0xfff44336);

        if (lactView.getText().toString().equals("Not recommended") || lactView.getText().toString().equals("Contraindicated") || lactView.getText().toString().equals("Don't nurse"))
            lactView.setTextColor(0xfff44336);
        if (lactView.getText().toString().equals("Use with caution")) lactView.setTextColor(0xffff9800);
        if (lactView.getText().toString().equals("Safe")) lactView.setTextColor(0xff4caf50);

        // The whole category row is hidden if either value is empty. A pregnancy category alone is
        // never shown without lactation data, and the reverse is also true.
        if (pregnancyCategoryText.getText().toString().equals("") || lactView.getText().toString().equals(""))
            categoryLayout.setVisibility(View.GONE);

        if (administrationText.getText().toString().equals(""))
        {
            administrationHead.setVisibility(View.GONE);
            administrationText.setVisibility(View.GONE);
        }

        if (dose1.getText().toString().equals(""))
            dose1.setVisibility(View.GONE);

        if (dose2.getText().toString().equals(""))
            dose2.setVisibility(View.GONE);

        if (dose3.getText().toString().equals(""))
            dose3.setVisibility(View.GONE);

        if (dose4.getText().toString().equals(""))
            dose4.setVisibility(View.GONE);

        if (dose5.getText().toString().equals(""))
            dose5.setVisibility(View.GONE);

        if (dose6.getText().toString().equals(""))
            dose6.setVisibility(View.GONE);

        if (dose7.getText().toString().equals(""))
            dose7.setVisibility(View.GONE);

        if (dose8.getText().toString().equals(""))
            dose8.setVisibility(View.GONE);

        if (dose9.getText().toString().equals(""))
            dose9.setVisibility(View.GONE);

        if (denaryDoseText.getText().toString().equals(""))
            denaryDoseText.setVisibility(View.GONE);

        if (doseHead1.getText().toString().equals(""))
            doseHead1.setVisibility(View.GONE);

        if (doseHead2.getText().toString().equals(""))
            doseHead2.setVisibility(View.GONE);

        if (doseHead3.getText().toString().equals(""))
            doseHead3.setVisibility(View.GONE);

        if (doseHead4.getText().toString().equals(""))
            doseHead4.setVisibility(View.GONE);

        if (doseHead5.getText().toString().equals(""))
            doseHead5.setVisibility(View.GONE);

        if (doseHead6.getText().toString().equals(""))
            doseHead6.setVisibility(View.GONE);

        if (doseHead7.getText().toString().equals(""))
            doseHead7.setVisibility(View.GONE);

        if (doseHead8.getText().toString().equals(""))
            doseHead8.setVisibility(View.GONE);

        if (doseHead9.getText().toString().equals(""))
            doseHead9.setVisibility(View.GONE);

        if (doseHead10.getText().toString().equals(""))
            doseHead10.setVisibility(View.GONE);

        // These rows are hidden based on the String fields, not on the text in the views. Each
        // field stays "" unless a drug branch above assigns it.
        if (alternativesForAgeText.equals("")) firstNoteText.setVisibility(View.GONE);
        if (geriatricAlternativesText.equals("")) oldAgeSuggest.setVisibility(View.GONE);
        if (impairmentAlternativesText.equals("")) renalSuggest.setVisibility(View.GONE);
        if (fourthNoteValue.equals("")) fourthNoteText.setVisibility(View.GONE);
        if (cautionDrugsText.equals("")) firstNoteLabel.setVisibility(View.GONE);
        if (avoidDrugsText.equals("")) lactSuggest.setVisibility(View.GONE);
        if (diluentText.getText().toString().equals("")) { doseLabelText.setVisibility(View.GONE);
        diluentText.setVisibility(View.GONE); }

        // gestHead was built as pretermDaysInput + " days". An empty input leaves just " days",
        // which is shown as "0 day". Input "1" is shown as "1 day". Other values keep the plural,
        // for example "12 days".
        if (gestHead.getText().equals(" days")) gestHead.setText("0 day");
        if (gestHead.getText().equals("1 days")) gestHead.setText("1 day");

        // The constant comes first so that a missing "Paid or not" extra counts as unpaid and
        // loads an ad.
        if ("Paid".equals(getIntent().getStringExtra("Paid or not"))) { ((AdView) findViewById(R.id.adView)).setVisibility(View.GONE); }
        else { ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build()); }

        // An empty or missing "rate countdown" preference counts as 0. Any other value must parse
        // as a double. The preferences field must be assigned before initialise() runs.
        rateCountdown = preferences.getString("rate countdown", "").equals("") ? 0 : Double.parseDouble(preferences.getString("rate countdown", ""));

    }

    public final void suggestionsDialog(String suggestion)
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        AlertDialog alertDialog = alertDialogBuilder.create();
        View dialogLayout = getLayoutInflater().inflate(R.layout.suggestions, null);
        alertDialog.setView(dialogLayout);

        // The transparent window lets the rounded background from green() show without a square
        // frame behind it.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout mainLinear = dialogLayout.findViewById(R.id.main_linear);
        TextView suggestHead = dialogLayout.findViewById(R.id.suggest_head);
        TextView suggestionView = dialogLayout.findViewById(R.id.suggestion);

        green(mainLinear, "FFFFFF");

        green(suggestHead, "00B103");
        green(suggestionView, "D7FFC9");
        // Each line break is doubled, so "a\nb" is shown as "a\n\nb", with a blank line between
        // suggestions.
        suggestionView.setText(suggestion.replace("\n", "\n\n")); alertDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This only passes the result to the superclass and adds no handling here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Underlines the text from its start up to the given index.
    public final void off(TextView textView, double end)
    {
        SpannableStringBuilder spannableString = SpannableStringBuilder.valueOf(textView.getText());
        // The double end is cast with truncation, so 22.0 covers characters 0 to 21.
        spannableString.setSpan(new UnderlineSpan(), 0, (int) end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    // Gives the view a rounded background of the given hex color.
    public final void green(View view, String color)
    {
        GradientDrawable shapeDrawable = new GradientDrawable();
        // The color string is passed without "#". It must be 6 or 8 hex digits, or parseColor
        // throws.
        shapeDrawable.setColor(Color.parseColor("#" + color));
        // The radius is in pixels, so the visible rounding varies with screen density.
        shapeDrawable.setCornerRadius(50);
        view.setBackground(shapeDrawable);
    }
}
