/*
 * Shows one drug's dosing page for one patient. onCreate binds the views and click listeners, then
 * populateFromIntent reads mode, weight, clearance, Pugh class, ages and drug name from the
 * launching Intent, hides the input rows the mode does not use, and calls the apply method picked
 * by the name's first letter to write headings, dose lines, pregnancy and lactation text and
 * alternative lists. Afterwards populateFromIntent converts digits, colours verdicts and hides
 * every view still empty, so the apply methods write only what applies. Back presses are counted
 * in shared preferences, and the 10th and 20th request an in-app review instead of closing.
 */
package com.daltebex.egydosecalcfree;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

import helpers.TimerRunnable;
import listeners.DosePageClickHandler;
import listeners.DosePageClickListener;
import listeners.InitCompleteListener;
import listeners.ReviewFlowListener;

/**
 * Fields are public and each listener below is built with this activity, so code in those listener
 * classes can reach any of them. The alternatives string fields also carry state from the drug
 * blocks to the visibility checks at the end of populateFromIntent.
 */
public class DosePageActivity extends AppCompatActivity {

    /**
     * Assigned only inside the drug blocks; it stays null when the drug name matches no block.
     */
    public String referenceUrl;
    // Child-Pugh class in hepatic mode ("a", "b" or "c")
    public String hepaticClass;
    /**
     * Holds the raw "Dialysis" extra. populateFromIntent maps "no", "hd", "pd" and "crrt" to label
     * text, and the drug blocks compare it with equals, so the extra must be present or the first
     * comparison throws NullPointerException.
     */
    public String dialysisMode;
    /**
     * In mL/min. It keeps 0.0 when the "CrCl" extra is empty, so in renal mode an empty entry
     * counts as below every clearance cut-off in applyPQRS; a renal patient with no entry takes
     * the lowest clearance branch wherever a block has one.
     */
    public double creatinineClearance = 0.0;
    /**
     * Parsed from the weight view's text after that text is set from the "Weight" extra. Nearly
     * every drug block branches on it with strict < tests, so a weight equal to a cut-off takes
     * the next band up: 44.0 is not < 44, so 44 kg goes to the branch after a < 44 test.
     */
    public double weightKg;
    /**
     * Equal to the "Title" extra. The first-letter dispatch lower-cases it, but the blocks in
     * applyPQRS compare it case-sensitively with equals, so a name with different capitals than a
     * block's literal matches no block and leaves the views at their layout text.
     */
    public String drugName;
    /**
     * One of the mode strings tested in populateFromIntent. Any other value hides no condition
     * row, matches no mode branch in the drug blocks and leaves doseHead at its layout text.
     */
    public String patientMode;

    /**
     * Row containers. populateFromIntent paints each with setRoundedBackground and hides the rows
     * the mode does not use; pregLactLayout is hidden when the pregnancy or the lactation text
     * ends up empty.
     */
    public LinearLayout pregLactLayout/*preg and Lactation*/, gestLayout, ageLayout, crclLayout, pughLayout, geriatricLayout, weightLayout;

    /**
     * dose1 to dose10 take the dose lines, and the blocks set each alongside doseHead1 to
     * doseHead10; any line still empty after the apply method is hidden on its own. The six
     * *Suggest views are links whose visibility follows the matching alternatives string field,
     * not their own text.
     */
    public TextView gestView, ageView, pregnancyCategoryText, lactView, dialysisText, renalSuggest, lactSuggest, youngAgeSuggest, pregSuggest, oldAgeSuggest, hepaticSuggest, alternativesView,
            compositionView, reconstitutionText, administrationText, dose10, dose1, dose2, dose3, dose4, dose5, dose6, dose7, dose8, dose9, crclText, pughText;
    // Other strengths of the same drug
    public TextView otherConcText;

    /**
     * Heading views, several underlined in populateFromIntent. doseHead is the general header:
     * each mode writes a default into it, and drug blocks overwrite it with "Dose (adjusted)" or,
     * on refusal paths, plain "Dose".
     */
    public TextView gestHead, ageHead, crclHead, pughHead, weightValueText, weightHead,
            alternativesHead, otherConcHead /*other Composition*/,
            reconstitutionHead, doseHead, doseHead1, doseHead2, doseHead3, doseHead4, doseHead5, doseHead6, doseHead7, doseHead8, doseHead9, doseHead10,
            geriatricHead, geriatricAgeText, administrationHead;

    public static final int initialValue = 0;

    /**
     * Back-press count stored as a double. It is loaded at the end of populateFromIntent and
     * raised by one per press in onBackPressed; it only moves in whole steps, so the == 10 and ==
     * 20 tests there compare exactly.
     */
    public double rateCountdown;

    /**
     * These start empty rather than null, so text is appended or shown without null checks.
     * The string fields from here down are assigned only in the branches that need them. A block
     * that skips them leaves whatever value they already held.
     */
    public String alternativesForAge = "";
    /**
     * In applyPQRS it is set only on geriatric refusal paths; a non-empty value keeps
     * oldAgeSuggest visible.
     */
    public String geriatricAlternatives = "";
    /**
     * In applyPQRS it is set on refusal paths for renal impairment, including one refusal shared
     * between renal and hepatic cases; a non-empty value keeps renalSuggest visible.
     */
    public String renalAlternatives = "";
    // Alternatives in hepatic impairment
    public String hepaticAlternatives = "";
    /**
     * Newline-separated drug lists. Several blocks give pregnancyAlternatives and
     * lactationAlternatives the same text.
     */
    public String pregnancyAlternatives = "";
    /**
     * Many blocks set this before any weight or mode test, so in those blocks lactSuggest is not
     * hidden even when dose1 ends up as a refusal.
     */
    public String lactationAlternatives = "";

    /**
     * Kept as a field because onCreate gives it a listener and populateFromIntent repaints it
     * afterwards.
     */
    public Button referenceButton;

    /**
     * Built once in onCreate with this activity as context; suggestionsDialog makes its own
     * builder and does not use this one.
     */
    public AlertDialog.Builder dialogBuilder;

    /**
     * Private preferences file holding one string entry, "rate countdown". onCreate opens it
     * before populateFromIntent so the count can be read there.
     */
    public SharedPreferences rateCountdownFile;

    /**
     * gestationalAge starts at 37.0 while age and preterm days start at 0, so a value the intent
     * does not set keeps these defaults.
     * <p>
     * gestationalAge: weeks of gestation, read only in preterm mode. The default of 37 is not
     * below 32, so an unset value gives the longer-interval branch's sibling, q8hr, rather than
     * q12hr.
     * <p>
     * ageYears: read only in geriatric branches (the over-75 and under-65 tests). At the default
     * of 0, a geriatric patient is treated as neither over 75 nor 65 or older.
     */
    public double ageYears = 0, gestationalAge = 37.0, pretermDays = 0;

    /**
     * One Timer for the activity's lifetime: its single background thread runs the delayed tasks
     * in the order they were scheduled. Once onDestroy cancels it, any further schedule call
     * throws IllegalStateException.
     */
    public final Timer timer = new Timer();

    /**
     * Final and built empty at construction, so the same two Intent objects last as long as the
     * activity; this class sets no action or data on them.
     */
    public final Intent goRateAppStore = new Intent();
    public final Intent goRateAppBazaar = new Intent();

    /**
     * Order matters here: every view field and rateCountdownFile is assigned before
     * populateFromIntent runs, because that method writes to the views and reads the counter file.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dose_page must contain every id looked up below; an id it lacks leaves that field null,
        // and the first call on it throws NullPointerException.
        setContentView(R.layout.dose_page);

        // Initializations
        Toolbar toolbar = findViewById(R.id._toolbar);
        // After this call getSupportActionBar returns a bar backed by this toolbar.
        setSupportActionBar(toolbar);

        // The null check guards only setDisplayHomeAsUpEnabled(true). The next call uses
        // getSupportActionBar() without a check, so it throws if it returns null.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        // Toolbar navigation and the reference button share DosePageClickListener and differ only
        // in the integer argument, 0 here and 1 below.
        toolbar.setNavigationOnClickListener(new DosePageClickListener(this, 0));

        // Each field bound here is written later by populateFromIntent or a drug block; binding
        // them all first lets those methods run without any lookups.
        weightLayout = findViewById(R.id.weight_linear);
        compositionView = findViewById(R.id.composition);
        gestView = findViewById(R.id.gest);
        ageView = findViewById(R.id.age);
        crclText = findViewById(R.id.crcl);
        dialysisText = findViewById(R.id.on_dialysis);
        pughText = findViewById(R.id.pugh);
        geriatricAgeText = findViewById(R.id.geriatric_age);
        gestHead = findViewById(R.id.gest_head);
        ageHead = findViewById(R.id.age_head);
        crclHead = findViewById(R.id.crcl_head);
        pughHead = findViewById(R.id.pugh_head);
        geriatricHead = findViewById(R.id.geriatric_head);

        gestLayout = findViewById(R.id.gest_linear);
        ageLayout = findViewById(R.id.age_linear);
        crclLayout = findViewById(R.id.crcl_linear);
        pughLayout = findViewById(R.id.pugh_linear);
        geriatricLayout = findViewById(R.id.geriatric_linear);

        // Reconstitution and administration pairs are hidden together later if their text is still
        // empty after the apply method.
        reconstitutionHead = findViewById(R.id.reconstitution_head);
        reconstitutionText = findViewById(R.id.reconstitution);
        doseHead = findViewById(R.id.dose_head);
        doseHead1 = findViewById(R.id.dose_head1);
        doseHead2 = findViewById(R.id.dose_head2);
        doseHead3 = findViewById(R.id.dose_head3);
        doseHead4 = findViewById(R.id.dose_head4);
        doseHead5 = findViewById(R.id.dose_head5);
        doseHead6 = findViewById(R.id.dose_head6);
        doseHead7 = findViewById(R.id.dose_head7);
        doseHead8 = findViewById(R.id.dose_head8);
        doseHead9 = findViewById(R.id.dose_head9);
        doseHead10 = findViewById(R.id.dose_head10);

        // Ten dose lines in fixed order; drug blocks fill dose1 first and use higher numbers only
        // for further indications.
        dose1 = findViewById(R.id.dose1);
        dose2 = findViewById(R.id.dose2);
        dose3 = findViewById(R.id.dose3);
        dose4 = findViewById(R.id.dose4);
        dose5 = findViewById(R.id.dose5);
        dose6 = findViewById(R.id.dose6);
        dose7 = findViewById(R.id.dose7);
        dose8 = findViewById(R.id.dose8);
        dose9 = findViewById(R.id.dose9);
        dose10 = findViewById(R.id.dose10);
        // The six links; each is hidden later when its matching alternatives string field is still
        // empty.
        youngAgeSuggest = findViewById(R.id.young_age_suggest);
        oldAgeSuggest = findViewById(R.id.old_age_suggest);
        renalSuggest = findViewById(R.id.renal_suggest);
        hepaticSuggest = findViewById(R.id.hepatic_suggest);
        alternativesHead = findViewById(R.id.alternatives_head);
        alternativesView = findViewById(R.id.alternatives);
        otherConcHead = findViewById(R.id.other_conc_head);
        otherConcText = findViewById(R.id.other_conc);//other Composition
        pregLactLayout = findViewById(R.id.preg_lact);//preg Lactation

        administrationHead = findViewById(R.id.administration_head);
        administrationText = findViewById(R.id.administration);

        pregnancyCategoryText = findViewById(R.id.preg);

        pregSuggest = findViewById(R.id.preg_suggest);

        lactView = findViewById(R.id.lact);
        lactSuggest = findViewById(R.id.lact_suggest);

        weightHead = findViewById(R.id.weight_head);//weight head
        weightValueText = findViewById(R.id.weight);

        // Only needs a listener, so it stays a local.
        Button contactButton = findViewById(R.id.contact);
        referenceButton = findViewById(R.id.reference_button);

        dialogBuilder = new AlertDialog.Builder(this);

        // MODE_PRIVATE limits the file to this app. The file name and the "rate countdown" key
        // must match in populateFromIntent and onBackPressed, or the count restarts from 0.
        rateCountdownFile = getSharedPreferences("rate_countdown_file", MODE_PRIVATE);

        // Two listener classes alternate with arguments 0 to 4, so each clickable view gets a
        // distinct pair of class and number.
        contactButton.setOnClickListener(new DosePageClickHandler(this, 0));
        referenceButton.setOnClickListener(new DosePageClickListener(this, 1));
        youngAgeSuggest.setOnClickListener(new DosePageClickHandler(this, 1));
        oldAgeSuggest.setOnClickListener(new DosePageClickListener(this, 2));
        renalSuggest.setOnClickListener(new DosePageClickHandler(this, 2));
        hepaticSuggest.setOnClickListener(new DosePageClickListener(this, 3));
        pregSuggest.setOnClickListener(new DosePageClickHandler(this, 3));
        lactSuggest.setOnClickListener(new DosePageClickListener(this, 4));

        // Fills the whole page synchronously inside onCreate, ad request included, before the ads
        // SDK initialization call below.
        populateFromIntent();

        // Starts ads SDK initialization with one shared callback object; onCreate does not wait
        // for it to finish.
        MobileAds.initialize(this, InitCompleteListener.INSTANCE);
    }

    /**
     * Every press first raises and stores the counter, then either asks for a review or leaves the
     * page.
     */
    @Override
    public void onBackPressed() {

        // populateFromIntent() reads the stored count back, so the presses add up across pages.
        // Each press overwrites the stored "rate countdown" string, for example "3.0" after the
        // third press.
        rateCountdown = rateCountdown + 1;
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next page's populateFromIntent reads the new count and this call never blocks the UI
        // thread.
        rateCountdownFile.edit().putString("rate countdown", String.valueOf(rateCountdown)).apply();

        // Ask for an in-app review on the 10th and 20th back press
        if (rateCountdown == 10 || rateCountdown == 20) {

            // The application context is preferred so the review manager holds no reference to
            // this activity; the activity is used only if that call returns null.
            Context applicationContext = getApplicationContext();
            Context context = applicationContext == null ? this : applicationContext;
            ReviewManager manager = ReviewManagerFactory.create(context);
            // Without the Play Store the request fails with error code -1. The listener gets a
            // result either way and never waits on a missing store app.
            Task<ReviewInfo> request = manager.requestReviewFlow();
            // The listener gets this activity and the manager. super.onBackPressed is not called
            // on this path, so the 10th and 20th presses keep the page open.
            request.addOnCompleteListener(new ReviewFlowListener(this, manager));
        } else {
            // Every other count, including each press after the 20th, closes the page as usual.
            super.onBackPressed();
        }
    }

    // The timer's thread would outlive the page, so it ends with it.
    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    // Runs the delayed work on the UI thread after 500 ms.
    public final void scheduleDelayedUpdate()
    {
        // A new TimerTask per call, because a TimerTask can be scheduled only once.
        TimerTask task = new TimerTask()
        {
            @Override
            public void run()
            {
                // Timer threads must not touch views, so the work is posted to the UI thread.
                // Inside this anonymous class this is the TimerTask, not the activity, so the task
                // is the object TimerRunnable receives.
                runOnUiThread(new TimerRunnable(this));
            }
        };
        // This is a one-shot run. The same Timer instance is used by every call.
        timer.schedule(task, 500);
    }

    /**
     * Reads the Intent, lays out the page for the mode, calls one apply method, then converts and
     * hides whatever is still empty. The suppression covers the literal strings passed to setText
     * throughout.
     */
    @SuppressLint("SetTextI18n")
    public final void populateFromIntent()
    {
        // getStringExtra returns null for a missing key, and the code below calls equals,
        // toLowerCase or Double.parseDouble on most values, so "Title", "Weight",
        // "Gestational_number", "CrCl", "Pugh", "geriatric age", "Mode", "Dialysis" and "preterm
        // age" must all be present, or this method throws.
        setTitle(getIntent().getStringExtra("Title"));
        compositionView.setText(getIntent().getStringExtra("Generic"));
        weightValueText.setText(getIntent().getStringExtra("Weight"));
        gestView.setText(getIntent().getStringExtra("Gestational"));
        // Parsed in every mode, so the extra must be numeric even where gestation is not shown; an
        // empty string throws NumberFormatException. The parsed value replaces the 37.0 field
        // default.
        gestationalAge = Double.parseDouble(getIntent().getStringExtra("Gestational_number"));

        // An empty string leaves creatinineClearance at 0.0; any other text must parse as a
        // double.
        if ( ! getIntent().getStringExtra("CrCl").equals(""))
            creatinineClearance = Double.parseDouble(getIntent().getStringExtra("CrCl"));

        // Three separate tests: any value other than "a", "b" or "c" leaves pughText at its layout
        // text and hepaticClass null. Every hepaticClass.equals call in applyPQRS sits behind a
        // hepatic_mode test, so hepatic mode needs one of the three.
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

        // Same rule as CrCl: an empty string keeps ageYears at 0, which the geriatric age tests
        // read as under 65 and not over 75.
        if ( ! getIntent().getStringExtra("geriatric age").equals(""))
            ageYears = Double.parseDouble(getIntent().getStringExtra("geriatric age"));

        // Read back from the view just set; a missing or non-numeric "Weight" extra throws
        // NumberFormatException here, before any mode handling.
        weightKg = Double.parseDouble(weightValueText.getText().toString());
        drugName = getIntent().getStringExtra("Title");

        // Both values are compared with equals right below, so they must be non-null.
        patientMode = getIntent().getStringExtra("Mode");
        dialysisMode = getIntent().getStringExtra("Dialysis");
        // A present but empty string gives pretermDays 0; a missing extra fails the "".equals test
        // and reaches Double.parseDouble(null) in the else branch, which throws
        // NullPointerException.
        String pretermDaysInput = getIntent().getStringExtra("preterm age");

        if ("".equals(pretermDaysInput))
            pretermDays = 0;
        else
            pretermDays = Double.parseDouble(getIntent().getStringExtra("preterm age"));

        ageView.setText(pretermDaysInput + " days");

        // String.valueOf prints the raw double, so a clearance of 45 shows as "45.0 mL/min" and an
        // empty entry as "0.0 mL/min".
        crclText.setText(String.valueOf(creatinineClearance).concat(" mL/min"));
        // The cast to long truncates, so 72.9 shows as "72 years".
        geriatricAgeText.setText(String.valueOf((long) ageYears).concat(" years"));

        // These are default backgrounds. Some modes below repaint weightLayout with the colour
        // of their own section.
        setRoundedBackground(weightLayout, "EEEEEE");
        // Colours are six hex digits without '#', which setRoundedBackground adds.
        setRoundedBackground(ageLayout, "F6E8EB");
        setRoundedBackground(crclLayout, "F8F6E5");
        setRoundedBackground(pughLayout, "E9F4EA");

        setRoundedBackground(gestLayout, "F6E8EB");
        setRoundedBackground(geriatricLayout, "FFFFFF");
        // setRoundedBackground takes any View, so this TextView gets the same rounded shape as the
        // rows.
        setRoundedBackground(reconstitutionText, "E0F7FA");

        setRoundedBackground(referenceButton, "BBFF96");

        // underline() marks the first N characters of the text the view has at this point. N must not
        // exceed the text length, or setSpan throws.
        underline(gestHead, 16);

        underline(ageHead, 4);
        underline(crclHead, 5);
        underline(pughHead, 17);
        underline(weightHead, 7);
        underline(geriatricHead, 4);
        // The six links share a count of 22, so each needs at least 22 characters of layout text.
        underline(pregSuggest, 22);
        underline(lactSuggest, 22);
        underline(youngAgeSuggest, 22);
        underline(oldAgeSuggest, 22);
        underline(renalSuggest, 22);
        underline(hepaticSuggest, 22);

        // Each mode has its own if; patientMode holds one value, so at most one matches. Normal
        // mode hides all five condition rows and leaves weightLayout grey.
        if (patientMode.equals("normal_mode"))
        {
            gestLayout.setVisibility(View.GONE);
            ageLayout.setVisibility(View.GONE);
            crclLayout.setVisibility(View.GONE);
            pughLayout.setVisibility(View.GONE);
            geriatricLayout.setVisibility(View.GONE);
        }

        // Preterm keeps the gestation and age rows and repaints the weight row in the colour of
        // the age row, so the three match.
        if (patientMode.equals("preterm_mode"))
        {
            crclLayout.setVisibility(View.GONE);
            pughLayout.setVisibility(View.GONE);
            geriatricLayout.setVisibility(View.GONE);
            setRoundedBackground(weightLayout, "F6E8EB");
        }

        // Renal keeps only the clearance row among the condition rows, and doseHead starts green
        // with "No adjustment required". Drug blocks that adjust overwrite the text but never the
        // colour, so the header stays green.
        if (patientMode.equals("renal_mode"))
        {
            gestLayout.setVisibility(View.GONE);
            ageLayout.setVisibility(View.GONE);
            pughLayout.setVisibility(View.GONE);
            geriatricLayout.setVisibility(View.GONE);
            doseHead.setText("Dose (No adjustment required)");
            doseHead.setTextColor(0xFF4FFF03);
            setRoundedBackground(weightLayout, "F8F6E5");
        }

        // Hepatic keeps only the Pugh row and gets the same green default header as renal.
        if (patientMode.equals("hepatic_mode"))
        {
            gestLayout.setVisibility(View.GONE);
            ageLayout.setVisibility(View.GONE);
            crclLayout.setVisibility(View.GONE);
            geriatricLayout.setVisibility(View.GONE);
            doseHead.setText("Dose (No adjustment required)");
            doseHead.setTextColor(0xFF4FFF03);
            setRoundedBackground(weightLayout, "E9F4EA");
        }

        // Geriatric writes the same default header text but leaves its colour as the layout sets
        // it.
        if (patientMode.equals("geriatric_mode"))
        {
            gestLayout.setVisibility(View.GONE);
            ageLayout.setVisibility(View.GONE);
            crclLayout.setVisibility(View.GONE);
            pughLayout.setVisibility(View.GONE);
            doseHead.setText("Dose (No adjustment required)");
            setRoundedBackground(weightLayout, "FFFFFF");
        }

        // Values other than these four leave dialysisText at its layout text.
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
            applyA();

        else if (drugName.toLowerCase().startsWith("b") || drugName.toLowerCase().startsWith("c"))
            applyBC();

        else if (drugName.toLowerCase().startsWith("d") || drugName.toLowerCase().startsWith("e") ||
                drugName.toLowerCase().startsWith("f") || drugName.toLowerCase().startsWith("g") ||
                drugName.toLowerCase().startsWith("h") || drugName.toLowerCase().startsWith("i"))
            applyDEFGHI();

        else if (drugName.toLowerCase().startsWith("j") || drugName.toLowerCase().startsWith("k") ||
                drugName.toLowerCase().startsWith("l") || drugName.toLowerCase().startsWith("m") ||
                drugName.toLowerCase().startsWith("n") || drugName.toLowerCase().startsWith("o"))
            applyJKLMNO();

        else if (drugName.toLowerCase().startsWith("p") || drugName.toLowerCase().startsWith("q") ||
                drugName.toLowerCase().startsWith("r") || drugName.toLowerCase().startsWith("s"))
            applyPQRS();

        else if (drugName.toLowerCase().startsWith("t") || drugName.toLowerCase().startsWith("u") ||
                drugName.toLowerCase().startsWith("v") || drugName.toLowerCase().startsWith("w") ||
                drugName.toLowerCase().startsWith("x") || drugName.toLowerCase().startsWith("y") ||
                drugName.toLowerCase().startsWith("z"))
            applyTUVWXYZ();

        // Convert Arabic-Indic digits and decimal separator to Western ones.
        dose1.setText(dose1.getText().toString().replace("٠", "0").replace("١", "1").replace("٢", "2").replace("٣", "3").
                replace("٤", "4").replace("٥", "5").replace("٦", "6").replace("٧", "7").
                replace("٨", "8").replace("٩", "9").replace("٫", "."));

        // These conversions run after the apply method returns, so they cover every dose the block
        // wrote. DecimalFormat formats with the default locale's digits, so a locale with
        // Arabic-Indic digits produces them. getText().toString() drops spans, so any styling a
        // block put on these views is lost here.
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

        dose10.setText(dose10.getText().toString().replace("٠", "0").replace("١", "1").replace("٢", "2").replace("٣", "3").
                replace("٤", "4").replace("٥", "5").replace("٦", "6").replace("٧", "7").
                replace("٨", "8").replace("٩", "9").replace("٫", "."));

        // Reconstitution and administration text get the same mapping; alternativesView and
        // otherConcText do not.
        reconstitutionText.setText(reconstitutionText.getText().toString().replace("٠", "0").replace("١", "1").replace("٢", "2").replace("٣", "3").
                replace("٤", "4").replace("٥", "5").replace("٦", "6").replace("٧", "7").
                replace("٨", "8").replace("٩", "9").replace("٫", "."));

        administrationText.setText(administrationText.getText().toString().replace("٠", "0").replace("١", "1").replace("٢", "2").replace("٣", "3").
                replace("٤", "4").replace("٥", "5").replace("٦", "6").replace("٧", "7").
                replace("٨", "8").replace("٩", "9").replace("٫", "."));

        // Matching is case-sensitive and looks anywhere in the text, so a dose1 such as "avoid use
        // in severe renal impairment" is not recoloured, while any dose1 containing "Not" is.
        // Clearing the pregnancy and lactation text then hides pregLactLayout below.
        if (dose1.getText().toString().contains("Not") || dose1.getText().toString().contains("Better"))
        {
            dose1.setTextColor(0xfff44336);
            pregnancyCategoryText.setText("");
            lactView.setText("");
        }

        // The header is hidden only when both alternativesView and otherConcText are empty.
        // Each view is then hidden separately below.
        if (alternativesView.getText().toString().equals("") && otherConcText.getText().toString().equals(""))
            alternativesHead.setVisibility(View.GONE);

        // Hidden apart from its header, so the header can stay for otherConcText alone.
        if (alternativesView.getText().toString().equals(""))
            alternativesView.setVisibility(View.GONE);

        // The other-strengths header and text go together.
        if (otherConcText.getText().toString().equals("") )
        { otherConcHead.setVisibility(View.GONE);
          otherConcText.setVisibility(View.GONE); }

        // This clearing has to run before the colour checks and before the pregLactLayout check
        // below. Pregnancy and lactation data are dropped for patients under 40 kg and for preterm
        // or geriatric mode, so that row gets hidden.
        if (weightKg < 40.0 || patientMode.equals("preterm_mode") || patientMode.equals("geriatric_mode"))
        { pregnancyCategoryText.setText("");
          lactView.setText("");  }

        // Colour follows exact string matches; any other text, such as "Unknown", keeps the layout
        // colour.
        if (pregnancyCategoryText.getText().toString().equals("Category A")) pregnancyCategoryText.setTextColor(0xff4caf50);
        if (pregnancyCategoryText.getText().toString().equals("Category B")) pregnancyCategoryText.setTextColor(0xff1565c0);
        if (pregnancyCategoryText.getText().toString().equals("Category C")) pregnancyCategoryText.setTextColor(0xffff9800);
        if (pregnancyCategoryText.getText().toString().equals("Category D") || pregnancyCategoryText.getText().toString().equals("Category X")
                || pregnancyCategoryText.getText().toString().equals("Category D (C for Vaginal Candidiasis single dose)"))
            pregnancyCategoryText.setTextColor(0xfff44336);

        // Exact matches only; any other wording keeps the layout colour.
        if (lactView.getText().toString().equals("Not recommended") || lactView.getText().toString().equals("Contraindicated") || lactView.getText().toString().equals("Don't nurse"))
            lactView.setTextColor(0xfff44336);
        if (lactView.getText().toString().equals("Use with caution")) lactView.setTextColor(0xffff9800);
        if (lactView.getText().toString().equals("Safe")) lactView.setTextColor(0xff4caf50);

        // Either one empty hides the row, so a drug with a category but no lactation text shows
        // neither.
        if (pregnancyCategoryText.getText().toString().equals("") || lactView.getText().toString().equals(""))
            pregLactLayout.setVisibility(View.GONE);

        // Administration heading and text are hidden together.
        if (administrationText.getText().toString().equals(""))
        {
            administrationHead.setVisibility(View.GONE);
            administrationText.setVisibility(View.GONE);
        }

        // Each dose line and heading is hidden on its own, so a block that sets a heading but
        // leaves its line empty still shows the heading, and the other way round.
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

        if (dose10.getText().toString().equals(""))
            dose10.setVisibility(View.GONE);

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

        // These test the string fields, not the link views: each link's own text comes from the
        // layout, so emptiness is judged from the list the block stored.
        if (alternativesForAge.equals("")) youngAgeSuggest.setVisibility(View.GONE);
        if (geriatricAlternatives.equals("")) oldAgeSuggest.setVisibility(View.GONE);
        if (renalAlternatives.equals("")) renalSuggest.setVisibility(View.GONE);
        if (hepaticAlternatives.equals("")) hepaticSuggest.setVisibility(View.GONE);
        if (pregnancyAlternatives.equals("")) pregSuggest.setVisibility(View.GONE);
        if (lactationAlternatives.equals("")) lactSuggest.setVisibility(View.GONE);
        // Reconstitution heading and text hide together.
        if (reconstitutionText.getText().toString().equals("")) { reconstitutionHead.setVisibility(View.GONE);
        reconstitutionText.setVisibility(View.GONE); }

        // ageView was built as pretermDaysInput + " days". An empty input leaves just " days",
        // which is shown as "0 day". Input "1" is shown as "1 day". Other values keep the plural,
        // for example "12 days".
        if (ageView.getText().equals(" days")) ageView.setText("0 day");
        if (ageView.getText().equals("1 days")) ageView.setText("1 day");

        // Only the exact value "Paid" hides the banner; a missing extra gives null, which
        // "Paid".equals treats as unequal, so the ad loads.
        if ("Paid".equals(getIntent().getStringExtra("Paid or not"))) { ((AdView) findViewById(R.id.adView)).setVisibility(View.GONE); }
        else { ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build()); }

        // An empty or missing "rate countdown" preference counts as 0. Any other value must parse
        // as a double. The rateCountdownFile field must be assigned before this runs.
        rateCountdown = rateCountdownFile.getString("rate countdown", "").equals("") ? 0 : Double.parseDouble(rateCountdownFile.getString("rate countdown", ""));

    }

    /**
     * Opens a new dialog on each call and shows the given newline-separated list with a blank line
     * between items: "A\nB" appears as "A\n\nB".
     */
    public final void suggestionsDialog(String suggestion)
    {
        // A fresh builder rather than the dialogBuilder field, so nothing set on that field
        // carries into this dialog.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        AlertDialog alertDialog = alertDialogBuilder.create();
        // Inflated without a parent, so the root's own layout parameters from the XML are not
        // applied.
        View dialogLayout = getLayoutInflater().inflate(R.layout.suggestions, null);
        // setView works here because the dialog has not been shown yet.
        alertDialog.setView(dialogLayout);

        // The transparent window lets the rounded background from setRoundedBackground() show
        // without a square frame behind it.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout mainLinear = dialogLayout.findViewById(R.id.main_linear);
        TextView suggestHead = dialogLayout.findViewById(R.id.suggest_head);
        TextView suggestionView = dialogLayout.findViewById(R.id.suggestion);

        // Three stacked rounded backgrounds, with the panel, the header and the body each getting
        // their own drawable.
        setRoundedBackground(mainLinear, "FFFFFF");

        setRoundedBackground(suggestHead, "00B103");
        setRoundedBackground(suggestionView, "D7FFC9");
        // show comes last, so the dialog opens with its text and backgrounds already in place.
        suggestionView.setText(suggestion.replace("\n", "\n\n")); alertDialog.show();
    }

    /**
     * Only forwards to the superclass; no request code is handled here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Underlines the text from its start up to the given index.
    public final void underline(TextView textView, double end)
    {
        // valueOf copies the current text with its spans, or reuses it if it already is a
        // SpannableStringBuilder, so earlier spans survive next to the new underline.
        SpannableStringBuilder spannableString = SpannableStringBuilder.valueOf(textView.getText());
        // The cast truncates any fraction, so 16.9 becomes 16. The span covers indices 0 to end -
        // 1, and EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge from being
        // underlined.
        spannableString.setSpan(new UnderlineSpan(), 0, (int) end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    // Gives the view a rounded background of the given hex color.
    public final void setRoundedBackground(View view, String color)
    {
        // A new drawable on each call, so no two views share one drawable's mutable state.
        GradientDrawable shapeDrawable = new GradientDrawable();
        // After the added '#', the string must be six or eight hex digits for parseColor; anything
        // else throws IllegalArgumentException.
        shapeDrawable.setColor(Color.parseColor("#" + color));
        // Radius 50 is in pixels, not dp, so the corners look smaller on denser screens.
        shapeDrawable.setCornerRadius(50);
        view.setBackground(shapeDrawable);
    }

    public final void applyA() {
        // The data of the drugs starting with A is not part of this program.
    }

    public final void applyBC() {
        // The data of the drugs starting with B or C is not part of this program.
    }

    public final void applyDEFGHI() {
        // The data of the drugs starting with D to I is not part of this program.
    }

    public final void applyJKLMNO() {
        // The data of the drugs starting with J to O is not part of this program.
    }

    /**
     * Holds one independent if per drug name; names are compared exactly, so at most one matches.
     * A matched block usually sets referenceUrl and the pregnancy and lactation text, then
     * branches on weightKg, patientMode, creatinineClearance, dialysisMode, hepaticClass,
     * gestationalAge or ageYears to fill headings, dose lines and alternatives. Refusals and
     * pointers go into dose1 so the caller's "Not"/"Better" check colours them red. Volumes use
     * DecimalFormat with the default locale, which is why the caller converts digits afterwards.
     */
    @SuppressLint("SetTextI18n")
    public final void applyPQRS(){

        //Pantogar cap

        if (drugName.equals("Pantogar cap")) {
            // Below 44 kg dose1 gets a refusal line, which the caller colours red. From 44 kg one
            // heading is set and the frequency follows weight, q12hr under 66 and q8hr otherwise,
            // so 70 kg gives q8hr. With no mode test, renal or hepatic input leaves doseHead at
            // the mode's "No adjustment required".
            referenceUrl = "https://www.marcyrl.com/products/pantogar-capsule";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with caution");

            if (weightKg < 44) {
                dose1.setText("Not recommended under 12 years");

            } else {
                doseHead1.setText("Diffuse Hair Loss /Hair Damage");
                dose1.setText(weightKg < 66 ? "1 cap q12hr for 3-6 months"
                        : "1 cap q8hr for 3-6 months");

            }
        }

//------------------------------------------------------------------------------------------------------

           // Paramol supp

        if (drugName.equals("Paramol supp")) {
            // Four weight bands and no mode test: under 7 a pointer to drops, 7 to under 14 q6hr,
            // 14 to under 20 q4hr, and 20 and above a pointer to a stronger suppository. Both
            // pointer lines start with "Better", so the caller turns them red and clears the
            // pregnancy and lactation text. 14.0 kg falls in the q4hr band because 14 is not < 14.
            referenceUrl = "https://reference.medscape.com/drug/acephen-feverall-acetaminophen-rectal-999328";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Safe");

            if (weightKg < 7) {

                dose1.setText("Better use drops as Cetal drops or Pyral drops");
            } else if (weightKg < 14) {

                doseHead1.setText("Fever/ Pain");
                dose1.setText("1 suppository q6hr PRN");

            } else if (weightKg < 20) {

                doseHead1.setText("Fever/ Pain");
                dose1.setText("1 suppository q4hr PRN");

            } else {
                dose1.setText("Better use higher concentration suppository as Abimol supp or Pyral supp");
            }

        }

//------------------------------------------------------------------------------------------------------

        //Paramol syrup

        if (drugName.equals("Paramol syrup")) {
            // The heading and alternativesView are set before the mode branches, so they show on
            // every path. The branches are tried in order: hepatic, renal under 50, preterm, then
            // the default. Each divides weightKg by a fixed number to get millilitres.
            referenceUrl = "https://reference.medscape.com/drug/tylenol-acetaminophen-343346";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with caution");

            doseHead1.setText("Fever/ Pain");
            alternativesView.setText("Paracetamol (120 ml)");

            // Hepatic mode ignores the Pugh class. Under 4 kg one decimal with q8hr, e.g. 3 kg
            // gives 3 / 3.33 = 0.90 → "0.9 ml q8hr PRN"; under 60 kg whole millilitres q6hr, e.g.
            // 20 kg gives 6.006 → "6"; from 60 kg a fixed 18 ml.
            if (patientMode.equals("hepatic_mode")) {
                doseHead.setText("Dose (adjusted)");
                if (weightKg < 4) {
                    dose1.setText(new DecimalFormat("0.0").format(weightKg / 3.33) + " ml q8hr PRN");
                } else if (weightKg < 60) {
                    dose1.setText(new DecimalFormat("0").format(weightKg / 3.33) + " ml q6hr PRN");
                } else {
                    dose1.setText("18 ml q6hr PRN");
                }
            } else if (patientMode.equals("renal_mode") && creatinineClearance < 50) {
                doseHead.setText("Dose (adjusted)");
                // Below 10 mL/min the interval widens to q8hr unless dialysisMode is "crrt", which
                // keeps q6hr. Both use divisor 2.4, so 36 kg gives 15 → "15 ml". Renal mode at 50
                // or more skips this branch and takes the default q4hr.
                if (creatinineClearance < 10 && !dialysisMode.equals("crrt")) {
                    if (weightKg < 4) {
                        dose1.setText(new DecimalFormat("0.0").format(weightKg / 2.4) + " ml q8hr PRN");
                    } else if (weightKg < 60) {
                        dose1.setText(new DecimalFormat("0").format(weightKg / 2.4) + " ml q8hr PRN");
                    } else {
                        dose1.setText("25 ml q8hr PRN");
                    }
                } else {
                    if (weightKg < 4) {
                        dose1.setText(new DecimalFormat("0.0").format(weightKg / 2.4) + " ml q6hr PRN");
                    } else if (weightKg < 60) {
                        dose1.setText(new DecimalFormat("0").format(weightKg / 2.4) + " ml q6hr PRN");
                    } else {
                        dose1.setText("25 ml q6hr PRN");
                    }
                }
            } else if (patientMode.equals("preterm_mode")) {
                // Preterm ignores the weight bands: one decimal of weightKg / 1.6, q12hr below 32
                // weeks and q8hr otherwise, so 1.5 kg at 30 weeks gives 0.9375 → "0.9 ml q12hr
                // PRN".
                if (gestationalAge < 32) {
                    dose1.setText(new DecimalFormat("0.0").format(weightKg / 1.6) + " ml q12hr PRN");
                } else {
                    dose1.setText(new DecimalFormat("0.0").format(weightKg / 1.6) + " ml q8hr PRN");
                }
            } else {
                // Default dosing, also reached by geriatric mode and by renal mode at 50 mL/min or
                // more: 24 kg gives 24 / 2.4 = 10 → "10 ml q4hr PRN"; from 60 kg a fixed 25 ml.
                if (weightKg < 4) {
                    dose1.setText(new DecimalFormat("0.0").format(weightKg / 2.4) + " ml q6hr PRN");
                } else if (weightKg < 60) {
                    dose1.setText(new DecimalFormat("0").format(weightKg / 2.4) + " ml q4hr PRN");
                } else {
                    dose1.setText("25 ml q4hr PRN");
                }
            }

        }

//------------------------------------------------------------------------------------------------------

        //Parkicapone tab

        if (drugName.equals("Parkicapone tab")) {
            // Weight is checked before mode, so under 60 kg the refusal shows even in hepatic
            // mode, and doseHead is reset to plain "Dose" to replace the mode's header. In hepatic
            // mode at 60 kg or more every Pugh class gets the hepatic refusal.
            referenceUrl = "https://reference.medscape.com/drug/comtan-entacapone-343041";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with caution");

            if (weightKg < 60) {
                dose1.setText("Not recommended under 16 years");
                doseHead.setText("Dose");

            } else if (patientMode.equals("hepatic_mode")) {

                doseHead.setText("Dose (adjusted)");
                dose1.setText("Not recommended in hepatic impairment");

            } else {
                doseHead1.setText("Parkinson Disease");
                // The embedded \n\n puts a blank line between the dose and its daily ceiling.
                dose1.setText("1 tab with each dose of Carbidopa/Levodopa\n\nnot to exceed 8 tabs / day");

            }
        }

//------------------------------------------------------------------------------------------------------

            // Parofen tab

        if (drugName.equals("Parofen tab")) {
            // pregnancyAlternatives is set before branching, so pregSuggest is not hidden on any
            // path of this block. Under 44 kg the refusal also fills alternativesForAge.
            referenceUrl = "https://www.pharmatop1.com/parofen-tablet-paracetamol-ibuprofen/";
            pregnancyCategoryText.setText("Category D");
            lactView.setText("Use with caution");
            pregnancyAlternatives = "Paracetamol\nPiroxicam";

            if (weightKg < 44) {
                dose1.setText("Not recommended under 12 years");
                alternativesForAge = "Paracetamol susp\nIbuprofen susp";

            } else if (patientMode.equals("hepatic_mode") && hepaticClass.equals("c")) {
                // Only Pugh class "c" refuses here; classes "a" and "b" fall through to the
                // standard dose, with doseHead left at the hepatic default.
                doseHead.setText("Dose (adjusted)");
                dose1.setText("Not used in severe hepatic impairment");
                hepaticAlternatives = "Piroxicam\nIndomethacin\nMeloxicam";

            } else {
                administrationText.setText("Taken with meals");

                doseHead1.setText("Pain/ Fever");
                dose1.setText("1 tab q8hr");

            }
        }

//------------------------------------------------------------------------------------------------------

        // Pectipro syrup

        if (drugName.equals("Pectipro syrup")) {
            // Both alternatives fields get the same text, so the pregnancy and lactation links
            // carry identical lists.
            referenceUrl = "https://docs.google.com/uc?id=1tlxwz6pYBPfammTrnobEs_bsX03RM2YN";
            pregnancyCategoryText.setText("Category D");
            lactView.setText("Not recommended");
            pregnancyAlternatives = "Home remedies for cough as: rest, warm fluids, lemon with honey and gargling with warm salt water";
            lactationAlternatives = "Home remedies for cough as: rest, warm fluids, lemon with honey and gargling with warm salt water";

            // Under 9.5 kg a refusal with an age alternative; otherwise weightKg / 5 in whole
            // millilitres, e.g. 40 kg → "8 ml q8hr", fixed at 15 ml from 75 kg, where the formula
            // also gives 15.
            if (weightKg < 9.5) {
                dose1.setText("Not recommended under 1 year");
                alternativesForAge = "Pipazetate";

            } else {
                doseHead1.setText("Dry Cough");
                dose1.setText(weightKg < 75 ? new DecimalFormat("0").format(weightKg / 5) + " ml q8hr" : "15 ml q8hr");

            }
        }

//------------------------------------------------------------------------------------------------------

           //  Pedialyte drink

        if (drugName.equals("Pedialyte drink")) {
            // Two paths only: under 9.5 kg a refusal with an age alternative, otherwise one fixed
            // instruction for any weight or mode.
            referenceUrl = "https://pedialyte.com/products/classic/mixed-fruit";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Safe");

            if (weightKg < 9.5) {
                dose1.setText("Not recommended under 1 year");
                alternativesForAge = "ORS";

            } else {
                doseHead1.setText("Dehydration");
                dose1.setText("Begin with small frequent sips every 15 minutes, increasing serving size as tolerated. Continue for as long as diarrhea is present.");

            }
        }

//------------------------------------------------------------------------------------------------------

        //Pencitard vial

        if (drugName.equals("Pencitard vial")) {
            // Three indication headings, the reconstitution line and alternativesView are set
            // before any branch, so they appear on every path; only volumes, administration text
            // and extra lines depend on clearance and weight.
            referenceUrl = "https://reference.medscape.com/drug/bicillin-la-permapen-penicillin-g-benzathine-999573";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Use with caution");

            doseHead1.setText("Group A streptococcal infection");
            doseHead2.setText("Rheumatic fever Prophylaxis");
            doseHead3.setText("Syphilis");

            reconstitutionText.setText("with 4 ml SWI");
            alternativesView.setText("Benzabiotic / Depo-pen / Retarpen");

            // Renal mode under 50 mL/min uses divisor 12 below 10 mL/min and 8 from 10 to under
            // 50; other modes use 6. All three share the bands under 12 kg, 12 to under 27, and 27
            // and above, where 48 kg and over swaps the weighted dose3 for fixed text and adds
            // doseHead4.
            if (patientMode.equals("renal_mode") && creatinineClearance < 50) {
                doseHead.setText("Dose (adjusted)");
                // Under 12 kg dose3 has three weighted parts and no administrationText is set, so
                // the administration heading hides; 6 kg gives 6 / 12 = 0.5 → "0.5 ml IM once".
                if (creatinineClearance < 10) {
                    if (weightKg < 12) {
                        dose1.setText("1 ml IM once");
                        dose2.setText("1 ml IM every 3-4 weeks");
                        dose3.setText("Congenital: " + new DecimalFormat("0.0").format(weightKg / 12) + " ml IM once" +
                                "\n\nEarly: " + new DecimalFormat("0.0").format(weightKg / 12) + " ml IM once\n\n>1 year duration: " + new DecimalFormat("0.0").format(weightKg / 12) + " ml IM weekly for 3 weeks");
                    } else if (weightKg < 27) {
                        administrationText.setText("IM only\nDon't inject near artery or nerve\nIM injection into midlateral aspect of thigh");
                        dose1.setText("1 ml IM once");
                        dose2.setText("1 ml IM every 3-4 weeks");
                        dose3.setText("Early: " + new DecimalFormat("0.0").format(weightKg / 12) + " ml IM once\n\n>1 year duration: " + new DecimalFormat("0.0").format(weightKg / 12) + " ml IM weekly for 3 weeks");
                    } else {
                        administrationText.setText("IM only\nDon't inject near artery or nerve\nIM injection deeply in upper outer quadrant of buttocks");
                        dose1.setText("2 ml IM once");
                        dose2.setText("2 ml IM every 3-4 weeks");

                        // From 48 kg dose3 becomes fixed text and a fourth heading and line
                        // appear; below 48 the weighted line continues, e.g. 36 kg gives 36 / 12 =
                        // 3.0.
                        if (weightKg < 48) {
                            dose3.setText("Early: " + new DecimalFormat("0.0").format(weightKg / 12) + " ml IM once\n\n>1 year duration: " + new DecimalFormat("0.0").format(weightKg / 12) + " ml IM weekly for 3 weeks");
                        } else {
                            doseHead4.setText("Yaw/ Bejel/ Pinta");
                            dose3.setText("4 ml IM once\n\nif pregnant: 4 ml IM weekly for 2 weeks\n\nif HIV+: 4 ml IM weekly for 3 weeks\n\nEarly Latent: 4 ml IM once\n\nNeurosyphylis: 4 ml IM weekly for 3 weeks");
                            dose4.setText("2 ml IM once");
                        }
                    }
                } else {
                    // Same bands with divisor 8: 24 kg gives 24 / 8 = 3.0 → "3.0 ml IM once".
                    if (weightKg < 12) {
                        dose1.setText("1.5 ml IM once");
                        dose2.setText("1.5 ml IM every 3-4 weeks");
                        dose3.setText("Congenital: " + new DecimalFormat("0.0").format(weightKg / 8) + " ml IM once\n\nEarly: " + new DecimalFormat("0.0").format(weightKg / 8) + " ml IM once\n\n>1 year duration: " + new DecimalFormat("0.0").format(weightKg / 8) + " ml IM weekly for 3 weeks");
                    } else if (weightKg < 27) {
                        administrationText.setText("IM only\nDon't inject near artery or nerve\nIM injection into midlateral aspect of thigh");
                        dose1.setText("1.5 ml IM once");
                        dose2.setText("1.5 ml IM every 3-4 weeks");
                        dose3.setText("Early: " + new DecimalFormat("0.0").format(weightKg / 8) + " ml IM once\n\n>1 year duration: " + new DecimalFormat("0.0").format(weightKg / 8) + " ml IM weekly for 3 weeks");
                    } else {
                        administrationText.setText("IM only\nDon't inject near artery or nerve\nIM injection deeply in upper outer quadrant of buttocks");
                        dose1.setText("3 ml IM once");
                        dose2.setText("3 ml IM every 3-4 weeks");

                        if (weightKg < 48) {
                            dose3.setText("Early: " + new DecimalFormat("0.0").format(weightKg / 8) + " ml IM once\n\n>1 year duration: " + new DecimalFormat("0.0").format(weightKg / 8) + " ml IM weekly for 3 weeks");
                        } else {
                            doseHead4.setText("Yaw/ Bejel/ Pinta");
                            dose3.setText("6 ml IM once\n\nif pregnant: 6 ml IM weekly for 2 weeks\n\nif HIV+: 6 ml IM weekly for 3 weeks\n\nEarly Latent: 6 ml IM once\n\nNeurosyphylis: 6 ml IM weekly for 3 weeks");
                            dose4.setText("3 ml IM once");
                        }
                    }
                }

                // The dialysis note is inside the renal under-50 branch, so "hd" with a clearance
                // of 50 or more adds no fifth line.
                if (dialysisMode.equals("hd")) {
                    doseHead5.setText("Hemodialysis");
                    dose5.setText("The drug is removed by hemodialysis; administer after dialysis");
                }
            } else {
                // Standard volumes with divisor 6, e.g. 18 kg → 3.0 "3.0 ml IM once"; renal mode
                // at 50 mL/min or more also takes this path.
                if (weightKg < 12) {
                    dose1.setText("2 ml IM once");
                    dose2.setText("2 ml IM every 3-4 weeks");
                    dose3.setText("Congenital: " + new DecimalFormat("0.0").format(weightKg / 6) + " ml IM once\n\nEarly: " + new DecimalFormat("0.0").format(weightKg / 6) + " ml IM once\n\n>1 year duration: " + new DecimalFormat("0.0").format(weightKg / 6) + " ml IM weekly for 3 weeks");
                } else if (weightKg < 27) {
                    administrationText.setText("IM only\nDon't inject near artery or nerve\nIM injection into midlateral aspect of thigh");
                    dose1.setText("2 ml IM once");
                    dose2.setText("2 ml IM every 3-4 weeks");
                    dose3.setText("Early: " + new DecimalFormat("0.0").format(weightKg / 6) + " ml IM once\n\n>1 year duration: " + new DecimalFormat("0.0").format(weightKg / 6) + " ml IM weekly for 3 weeks");
                } else {
                    administrationText.setText("IM only\nDon't inject near artery or nerve\nIM injection deeply in upper outer quadrant of buttocks");
                    dose1.setText("4 ml IM once");
                    dose2.setText("4 ml IM every 3-4 weeks");

                    if (weightKg < 48) {
                        dose3.setText("Early: " + new DecimalFormat("0.0").format(weightKg / 6) + " ml IM once\n\n>1 year duration: " + new DecimalFormat("0.0").format(weightKg / 6) + " ml IM weekly for 3 weeks");
                    } else {
                        doseHead4.setText("Yaw/ Bejel/ Pinta");
                        dose3.setText("8 ml IM once\n\nif pregnant: 8 ml IM weekly for 2 weeks\n\nif HIV+: 8 ml IM weekly for 3 weeks\n\nEarly Latent: 8 ml IM once\n\nNeurosyphylis: 8 ml IM weekly for 3 weeks");
                        dose4.setText("4 ml IM once");
                    }
                }
            }

        }

//------------------------------------------------------------------------------------------------------

       //    Pental tab

        if (drugName.equals("Pental tab")) {
            // Under 60 kg a refusal with doseHead reset to "Dose". Otherwise one heading, and
            // renal mode under 30 mL/min stretches the interval from q8hr to q24hr.
            referenceUrl = "https://reference.medscape.com/drug/trental-pentoxil-pentoxifylline-342179";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Not recommended");

            if (weightKg < 60) {
                dose1.setText("Not recommended under 16 years");
                doseHead.setText("Dose");

            } else {
                administrationText.setText("Taken with meals");
                alternativesView.setText("Rebcoflex / Vasocare / Vasotal");

                doseHead1.setText("Intermittent Claudication");
                if (patientMode.equals("renal_mode") && creatinineClearance < 30) {
                    doseHead.setText("Dose (adjusted)");
                    dose1.setText("1 tab q24hr for 2 months");
                } else {
                    dose1.setText("1 tab q8hr for 2 months");
                }
            }
        }

//------------------------------------------------------------------------------------------------------

       //    Pentamix syrup

        if (drugName.equals("Pentamix syrup")) {
            // No weight floor or mode test: under 45 kg weightKg / 3 in whole millilitres, e.g. 30
            // kg → "10 ml q8hr", and 0 kg would show "0 ml"; from 45 kg a fixed 15 ml, which is
            // where the formula reaches 15.
            referenceUrl = "https://docs.google.com/uc?id=1gVtI9BoR47XVpGF_7FYVIuMmdxGaFWb_";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with caution");

            doseHead1.setText("Cough");
            dose1.setText(weightKg < 45 ? new DecimalFormat("0").format(weightKg / 3) + " ml q8hr"
                    : " 15 ml q8hr");

        }

//------------------------------------------------------------------------------------------------------

       //     Peptifix chew tab

        if (drugName.equals("Peptifix chew tab")) {
            // Under 44 kg a refusal with doseHead reset; otherwise one heading and a chewing
            // instruction, with alternativesView set only on this path.
            referenceUrl = "https://reference.medscape.com/drug/dual-action-complete-pepcid-complete-famotidine-calcium-carbonate-magnesium-hydroxide-999412";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Safe");

            if (weightKg < 44) {
                dose1.setText("Not recommended under 12 years");
                doseHead.setText("Dose");

            } else {
                alternativesView.setText("Famo-plus");

                doseHead1.setText("Heart Burn/ Indigestion");
                dose1.setText("Chew 1 tab completely then swallow");

            }
        }

//------------------------------------------------------------------------------------------------------

       //    Perfalgan vial
        if (drugName.equals("Perfalgan vial")) {
            // The infusion instruction is set first, so every path shows it. Geriatric mode is
            // tested first and gets a fixed volume at any weight; then hepatic, renal under 30,
            // preterm and the default follow, each with bands under 4, 4 to under 12, and 12 kg
            // and above.
            referenceUrl = "https://reference.medscape.com/drug/ofirmev-acetaminophen-iv-999610";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with caution");

            administrationText.setText("IV infusion: over 15 minutes");

            if (patientMode.equals("geriatric_mode")) {
                doseHead.setText("Dose (adjusted)");
                alternativesView.setText("Injectmol");

                doseHead1.setText("Fever/ Pain");
                dose1.setText("100 ml IV infusion q8hr PRN");

            } else if (patientMode.equals("hepatic_mode")) {
                doseHead.setText("Dose (adjusted)");
                // Pugh "c" refuses and fills hepaticAlternatives; "a" and "b" use the standard
                // multipliers with q12hr, e.g. 10 kg × 1.5 = 15 → "15 ml IV infusion q12hr PRN".
                // From 12 kg the volume caps at 100 ml once weight reaches 66, where 66 × 1.5 =
                // 99.
                if (hepaticClass.equals("c")) {
                    dose1.setText("Not used in severe hepatic impairment");
                    hepaticAlternatives = "Paracetamol oral";
                } else {
                    if (weightKg < 4) {
                        doseHead1.setText("Fever");
                        dose1.setText(new DecimalFormat("0").format(weightKg * 1.25) + " ml IV infusion q12hr PRN");
                    } else if (weightKg < 12) {
                        doseHead1.setText("Fever");
                        dose1.setText(new DecimalFormat("0").format(weightKg * 1.5) + " ml IV infusion q12hr PRN");
                    } else {
                        doseHead1.setText("Fever/ Pain");
                        alternativesView.setText("Injectmol");

                        dose1.setText(weightKg < 66 ? new DecimalFormat("0").format(weightKg * 1.5) + " ml IV infusion q12hr PRN"
                                : "100 ml IV infusion q12hr PRN");
                    }
                }
            } else if (patientMode.equals("renal_mode") && creatinineClearance < 30) {
                doseHead.setText("Dose (adjusted)");

                // Renal under 30 mL/min keeps the multipliers and widens to q8hr: 3 kg × 1.25 =
                // 3.75 → "4 ml".
                if (weightKg < 4) {
                    doseHead1.setText("Fever");
                    dose1.setText(new DecimalFormat("0").format(weightKg * 1.25) + " ml IV infusion q8hr PRN");
                } else if (weightKg < 12) {
                    doseHead1.setText("Fever");
                    dose1.setText(new DecimalFormat("0").format(weightKg * 1.5) + " ml IV infusion q8hr PRN");
                } else {
                    doseHead1.setText("Fever/ Pain");
                    alternativesView.setText("Injectmol");

                    dose1.setText(weightKg < 66 ? new DecimalFormat("0").format(weightKg * 1.5) + " ml IV infusion q8hr PRN"
                            : "100 ml IV infusion q8hr PRN");
                }
            } else if (patientMode.equals("preterm_mode")) {
                // Preterm uses × 1.25 at any weight, q12hr below 32 weeks and q8hr otherwise; 2.4
                // kg gives 3.0 → "3 ml".
                doseHead1.setText("Fever");
                dose1.setText(gestationalAge < 32 ? new DecimalFormat("0").format(weightKg * 1.25) + " ml IV infusion q12hr PRN"
                        : new DecimalFormat("0").format(weightKg * 1.25) + " ml IV infusion q8hr PRN");
            } else {
                // Default q6hr, also taken by renal mode at 30 mL/min or more: 50 kg × 1.5 = 75 →
                // "75 ml IV infusion q6hr PRN". alternativesView is set only from 12 kg here, so
                // under 12 kg it stays empty and hides.
                if (weightKg < 4) {
                    doseHead1.setText("Fever");
                    dose1.setText(new DecimalFormat("0").format(weightKg * 1.25) + " ml IV infusion q6hr PRN");
                } else if (weightKg < 12) {
                    doseHead1.setText("Fever");
                    dose1.setText(new DecimalFormat("0").format(weightKg * 1.5) + " ml IV infusion q6hr PRN");
                } else {
                    doseHead1.setText("Fever/ Pain");
                    alternativesView.setText("Injectmol");

                    dose1.setText(weightKg < 66 ? new DecimalFormat("0").format(weightKg * 1.5) + " ml IV infusion q6hr PRN"
                            : "100 ml IV infusion q6hr PRN");
                }
            }

        }

//------------------------------------------------------------------------------------------------------

         //   Petro tab

        if (drugName.equals("Petro tab")) {
            // Under 34 kg a refusal; otherwise one heading, 1 tab under 66 kg and 2 tabs from 66.
            referenceUrl = "https://docs.google.com/uc?id=1LjvKK6TqN--7WaKPqBNeXHHQ1suyqiUW";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with caution");

            if (weightKg < 34) {
                dose1.setText("Not recommended under 10 years");

            } else {
                doseHead1.setText("Pain /Colic /Dysmenorrhea");
                dose1.setText(weightKg < 66 ? "1 tab q8hr PRN" : "2 tabs q8hr PRN");

            }
        }

//------------------------------------------------------------------------------------------------------

            // Phara ferro 27 tab

        if (drugName.equals("Phara ferro 27 tab")) {
            // Under 44 kg the line starts with "Better", so the caller colours it red and clears
            // the pregnancy and lactation text; otherwise a fixed daily tablet.
            referenceUrl = "http://devartlab.com/en-eg/ProductsView.php?keys=PRODUCTS&LIL=XLS&id=439&lang=|SELE|AR|ENG|FR&i=5&cat=37&iden=7338536200";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Safe");

            if (weightKg < 44) {
                dose1.setText("Better use any other syrup for more accurate dose");

            } else {
                doseHead1.setText("Iron Deficiency Anemia/ Vitamin or Mineral Deficiency");
                dose1.setText("1 tab q24hr");

            }
        }

//------------------------------------------------------------------------------------------------------

          //   Pharovit syrup

        if (drugName.equals("Pharovit syrup")) {
            // No weight floor or mode test. The chained ternary takes the first band that fits:
            // under 12 kg 5 ml q12hr, under 18 5 ml q8hr, under 60 10 ml q12hr, otherwise 10 ml
            // q8hr; 18.0 kg falls in the third band.
            referenceUrl = "http://pharaoniapharma.com/eneg/product/pharovit-syrup/";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with caution");

            alternativesView.setText("Alvital (120 ml) / Sansovit (120 ml)");
            doseHead1.setText("Multivitamins");
            dose1.setText(weightKg < 12 ? "5 ml q12hr" : weightKg < 18 ? "5 ml q8hr" : weightKg < 60 ? "10 ml q12hr"
                    : "10 ml q8hr");

        }

//------------------------------------------------------------------------------------------------------

          //   Phenytin amp

        if (drugName.equals("Phenytin amp")) {
            // alternativesView, administrationText and the first heading are set before weight, so
            // they appear on every path. dose2 and its heading exist only under 50 kg.
            referenceUrl = "https://reference.medscape.com/drug/dilantin-phenytek-phenytoin-343019";
            pregnancyCategoryText.setText("Category D");
            lactView.setText("Not recommended");
            pregnancyAlternatives = "Pregabalin\nGabapentin\nLevetiracetam\nLamotrigine";
            lactationAlternatives = "Gabapentin\nTopiramate";

            alternativesView.setText("Phenytoin");
            administrationText.setText("IV injection: Every 1 ml result dose is diluted with 5 ml NS or LR and given slowly over 30 minutes");

            doseHead1.setText("Status Epilepticus");

            // Under 22 kg all three volumes keep decimals: at 10 kg loading is 10 / 3.33 = 3.003 →
            // "3.0", maintenance 10 / 16.66 = 0.600 → "0.60", and dose2 10 / 12.5 = 0.8 → "0.8".
            if (weightKg < 22) {
                doseHead2.setText("Control of Tonic-Clonic and Complex Partial Seizures");
                dose1.setText("-Loading dose: " + new DecimalFormat("0.0").format(weightKg / 3.33) + " ml IV\n\n" + "-Maintenance dose after 12 hours: " +
                        new DecimalFormat("0.00").format(weightKg / 16.66) + " ml IV q12hr");
                dose2.setText(new DecimalFormat("0.0").format(weightKg / 12.5) + " ml IV q12hr");
            } else if (weightKg < 50) {
                // From 22 to under 50 kg the loading dose rounds to whole millilitres and dose2
                // switches to divisor 16.66: at 30 kg loading 9.009 → "9", and maintenance and
                // dose2 1.8007 → "1.8".
                doseHead2.setText("Control of Tonic-Clonic and Complex Partial Seizures");
                dose1.setText("-Loading dose: " + new DecimalFormat("0").format(weightKg / 3.33) + " ml IV\n\n" + "-Maintenance dose after 12 hours: " +
                        new DecimalFormat("0.0").format(weightKg / 16.66) + " ml IV q12hr");
                dose2.setText(new DecimalFormat("0.0").format(weightKg / 16.66) + " ml IV q12hr");
            } else {
                // From 50 kg only this fixed line is written; doseHead2 and dose2 stay empty and
                // are hidden.
                dose1.setText("-Loading dose: 15 ml IV\n\n-Maintenance dose after 12 hours: 2 ml IV q8hr");
            }

        }

//------------------------------------------------------------------------------------------------------

        //   Phenytin 50 cap

        if (drugName.equals("Phenytin 50 cap")) {
            // Under 30 kg a "Better" pointer; otherwise alternatives, administration and a
            // heading, with 1 cap q8hr under 60 kg and 2 caps from 60.
            referenceUrl = "https://reference.medscape.com/drug/dilantin-phenytek-phenytoin-343019";
            pregnancyCategoryText.setText("Category D");
            lactView.setText("Not recommended");
            pregnancyAlternatives = "Pregabalin\nGabapentin\nLevetiracetam\nLamotrigine";
            lactationAlternatives = "Gabapentin\nTopiramate";

            if (weightKg < 30) {
                dose1.setText("Better use suspension form for more accurate dose");

            } else {
                alternativesView.setText("Ipanten / Phenytoin");
                administrationText.setText("Discontinue gradually");

                doseHead1.setText("Anticonvulsant (Nonemergent)");
                dose1.setText(weightKg < 60 ? "1 cap q8hr"
                        : "2 caps q8hr");

            }
        }

//------------------------------------------------------------------------------------------------------

           //   Phenytin 100 cap

        if (drugName.equals("Phenytin 100 cap")) {
            // Under 60 kg a "Better" pointer; otherwise one fixed three-times-daily line.
            referenceUrl = "https://reference.medscape.com/drug/dilantin-phenytek-phenytoin-343019";
            pregnancyCategoryText.setText("Category D");
            lactView.setText("Not recommended");
            pregnancyAlternatives = "Pregabalin\nGabapentin\nLevetiracetam\nLamotrigine";
            lactationAlternatives = "Gabapentin\nTopiramate";

            if (weightKg < 60) {
                dose1.setText("Better use suspension form for more accurate dose");

            } else {
                alternativesView.setText("Epanutin / Ipanten");
                administrationText.setText("Discontinue gradually");

                doseHead1.setText("Anticonvulsant (Nonemergent)");
                dose1.setText("1 cap q8hr");

            }
        }

//------------------------------------------------------------------------------------------------------

            //   Phenytin susp

        if (drugName.equals("Phenytin susp")) {
            // No weight floor or mode test: under 54 kg one decimal of weightKg / 3.6, e.g. 18 kg
            // → "5.0 ml q8hr"; from 54 kg a fixed 15 ml, which the formula reaches at 54.
            referenceUrl = "https://reference.medscape.com/drug/dilantin-phenytek-phenytoin-343019";
            pregnancyCategoryText.setText("Category D");
            lactView.setText("Not recommended");
            pregnancyAlternatives = "Pregabalin\nGabapentin\nLevetiracetam\nLamotrigine";
            lactationAlternatives = "Gabapentin\nTopiramate";

            alternativesView.setText("Ipanten (125 ml)");
            administrationText.setText("Discontinue gradually");

            doseHead1.setText("Anticonvulsant (Nonemergent)");
            dose1.setText(weightKg < 54 ? new DecimalFormat("0.0").format(weightKg / 3.6) + " ml q8hr"
                    : "15 ml q8hr");
        }

//------------------------------------------------------------------------------------------------------

         //   Philozac 10 cap

        if (drugName.equals("Philozac 10 cap")) {
            // lactationAlternatives is set first, so lactSuggest shows on every path. Geriatric
            // mode is tested before weight, so an elderly patient of any weight gets its single
            // adjusted line.
            referenceUrl = "https://reference.medscape.com/drug/prozac-sarafem-fluoxetine-342955";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Not recommended");
            lactationAlternatives = "Escitalopram\nCitalopram\nSertraline";

            if (patientMode.equals("geriatric_mode")) {
                doseHead.setText("Dose (adjusted)");
                alternativesView.setText("Alzac / Fluozac");
                administrationText.setText("Upon discontinuation, taper gradually over 4-6 months");

                doseHead1.setText("Major Depressive Disorder");
                dose1.setText("-Initial: 1 cap q24hr\n\n-may increase after several weeks to 2 caps q24hr");

            } else if (weightKg < 22) {
                dose1.setText("Not recommended under 7 years");
                alternativesForAge = "Citalopram";

            } else {
                alternativesView.setText("Alzac / Fluozac");
                administrationText.setText("Upon discontinuation, taper gradually over 4-6 months");

                doseHead1.setText("Major Depressive Disorder");
                doseHead2.setText("Obsessive-Compulsive Disorder");

                // Under 60 kg two indications with no mode test, so renal or hepatic input gets
                // the standard line under the mode's default header.
                if (weightKg < 60) {
                    dose1.setText("-Initial: 1 cap q24hr\n\n-may increase after 1 week to 2 caps q24hr");
                    dose2.setText("-Initial: 1 cap q24hr\n\n-may increase after several weeks by 1 cap up to 3 caps q24hr");

                } else {
                    doseHead3.setText("Bulimia Nervosa/ Panic Disorder");
                    doseHead4.setText("Premenstrual Dysphoric Disorder");
                    doseHead5.setText("Fibromyalgia*/ Migraine Prophylaxis*/ Raynaud Phenomenon*");
                    doseHead6.setText("Hot Flashes Caused by Hormonal Chemotherapy*");

                    // From 60 kg six headings; renal under 15 mL/min or hepatic mode of any Pugh
                    // class takes the reduced set and switches doseHead to "Dose (adjusted)".
                    if ((patientMode.equals("renal_mode") && creatinineClearance < 15) || patientMode.equals("hepatic_mode")) {
                        doseHead.setText("Dose (adjusted)");

                        dose1.setText("-Initial: 1 cap q24hr\n\n-may increase after several weeks by 1 cap up to 4 caps q24hr");
                        dose2.setText("-Initial: 1 cap q24hr\n\n-may increase after several weeks by 1 cap up to 4 caps q24hr");
                        dose3.setText("-Initial: 1 cap q48hr\n\n-may increase up to 3 caps over several weeks");
                        dose4.setText("1 cap q24hr starting 14 days before menstruation and through first full day of menses (repeat each cycle)");
                        dose5.setText("2 caps q24hr");
                        dose6.setText("1 cap q24hr for 4 weeks");

                    } else {
                        dose1.setText("-Initial: 2 caps q24hr\n\n-may increase after several weeks by 2 caps up to 8 caps q24hr");
                        dose2.setText("-Initial: 2 caps q24hr\n\n-may increase after several weeks by 2 caps up to 8 caps q24hr");
                        dose3.setText("-Initial: 1 cap q24hr\n\n-may increase up to 6 caps over several weeks");
                        dose4.setText("2 caps q24hr starting 14 days before menstruation and through first full day of menses (repeat each cycle)");
                        dose5.setText("2-4 caps q24hr");
                        dose6.setText("2 caps q24hr for 4 weeks");
                    }
                }
            }
        }

//------------------------------------------------------------------------------------------------------

        //   Philozac 20 cap

        if (drugName.equals("Philozac 20 cap")) {
            // Checks run geriatric, under 22 kg, under 60 kg, renal under 15 or any hepatic, then
            // full dosing, and every path before the last ends in one refusal or pointer in dose1
            // that the caller turns red. On the full path the pointer text sits in dose3, not
            // dose1, so it keeps its colour.
            referenceUrl = "https://reference.medscape.com/drug/prozac-sarafem-fluoxetine-342955";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Not recommended");
            lactationAlternatives = "Escitalopram\nCitalopram\nSertraline";

            if (patientMode.equals("geriatric_mode")) {
                doseHead.setText("Dose (adjusted)");

                dose1.setText("Better use the 10 mg caps");

            } else if (weightKg < 22) {
                dose1.setText("Not recommended under 7 years");
                doseHead.setText("Dose");
                alternativesForAge = "Citalopram";

            } else if (weightKg < 60) {
                dose1.setText("Better use the 10 mg caps for more accurate dose");
                doseHead.setText("Dose");

            } else if ((patientMode.equals("renal_mode") && creatinineClearance < 15) || patientMode.equals("hepatic_mode")) {
                doseHead.setText("Dose (adjusted)");
                dose1.setText("Better use the 10 mg caps for renal or hepatic dose adjustment");

            } else {
                alternativesView.setText("Depreban / Fluoxetine / Flutin / Octozac / Prozac");
                administrationText.setText("Upon discontinuation, taper gradually over 4-6 months");

                doseHead1.setText("Major Depressive Disorder");
                doseHead2.setText("Obsessive-Compulsive Disorder");
                doseHead3.setText("Bulimia Nervosa/ Panic Disorder");
                doseHead4.setText("Premenstrual Dysphoric Disorder");
                doseHead5.setText("Fibromyalgia*/ Migraine Prophylaxis*/ Raynaud Phenomenon*");
                doseHead6.setText("Hot Flashes Caused by Hormonal Chemotherapy*");

                dose1.setText("-Initial: 1 cap q24hr\n\n-may increase after several weeks by 1 cap up to 4 caps q24hr");
                dose2.setText("-Initial: 1 cap q24hr\n\n-may increase after several weeks by 1 cap up to 4 caps q24hr");
                dose3.setText("Use the 10 mg caps");
                dose4.setText("1 cap q24hr starting 14 days before menstruation and through first full day of menses (repeat each cycle)");
                dose5.setText("1-2 caps q24hr");
                dose6.setText("1 cap q24hr for 4 weeks");
            }
        }

//------------------------------------------------------------------------------------------------------

        //   Photericin B vial

        if (drugName.equals("Photericin B vial")) {
            // One dose1 string built by a ternary on 10 kg. Under 10 kg every part scales: at 8 kg
            // the test dose is 8 / 50 = 0.16 → "0.16", the start 8 / 20 = 0.4 and the target 8 / 5
            // = 1.6. From 10 kg the test dose is a fixed 0.2 ml, matching the formula at 10 kg,
            // and the rest keeps scaling with no cap: 60 kg gives 3.0 and 12.0.
            referenceUrl = "https://reference.medscape.com/drug/amphotericin-b-conventional-amphotericin-b-deoxycholate-342582";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Not recommended");
            lactationAlternatives = "Amphotericin B Liposomal\nFluconazole";

            reconstitutionText.setText("with 10 ml SWI");
            administrationText.setText("IV infusion: Every 1 ml result dose is diluted with 50 ml D5W and infused over 2-6 hours");

            doseHead1.setText("Systemic Fungal Infection");

            dose1.setText(weightKg < 10 ? "Test Dose: " + new DecimalFormat("0.00").format(weightKg / 50) + " ml IV infusion over 20-30 minutes\n\n" +
                    "Initial Dose: " + new DecimalFormat("0.0").format(weightKg / 20) + " ml IV infusion q24hr over 2-6 hours\n\n" +
                    "Maintenance: increase dose by " + new DecimalFormat("0.0").format(weightKg / 20) + " ml every day as tolerated to " + new DecimalFormat("0.0").format(weightKg / 5) + " ml IV infusion q24hr" :
                    "Test Dose: 0.2 ml IV infusion over 20-30 minutes\n\n" + "Initial Dose: " + new DecimalFormat("0.0").format(weightKg / 20) + " ml IV infusion q24hr over 2-6 hours\n\n" +
                            "Maintenance: increase dose by " + new DecimalFormat("0.0").format(weightKg / 20) + " ml every day as tolerated to " + new DecimalFormat("0.0").format(weightKg / 5) + " ml IV infusion q24hr");

        }

//------------------------------------------------------------------------------------------------------

           //  Piascledine cap

        if (drugName.equals("Piascledine cap")) {
            referenceUrl = "https://docs.google.com/uc?id=1waWKHRyej3ERc5QpZB1Yk5Cc3Btab_Q7";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with caution");
            lactationAlternatives = "Ibuprofen";

            // Under 44 kg a refusal with an age alternative; otherwise one daily line.
            // lactationAlternatives is set first and stays on every path.
            if (weightKg < 44) {
                dose1.setText("Not recommended under 12 years");
                alternativesForAge = "Ibuprofen";

            } else {
                alternativesView.setText("Asutec / Avosoya");
                administrationText.setText("Taken during meal");

                doseHead1.setText("Osteoarthritis");
                dose1.setText("1 cap q24hr for 3-6 months");
            }
        }

//------------------------------------------------------------------------------------------------------

        //    Picolax drops

        if (drugName.equals("Picolax drops")) {
            referenceUrl = "https://www.medicinep.com/picolax-for-in-all-froms-constipation-to-ease-intestinal-evacuation-2909.html";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Safe");
            pregnancyAlternatives = "Bran\nGlycerin";

            // Under 16 kg a refusal with age alternatives; otherwise weightKg / 3 whole drops,
            // e.g. 45 kg → "15 drops q24hr", fixed at 33 from 99 kg, where the formula gives 33.
            if (weightKg < 16) {
                dose1.setText("Not recommended under 4 years");
                alternativesForAge = "Lactulose\nGlycerin";

            } else {
                administrationText.setText("Taken in the evening with or without liquid");
                alternativesView.setText("Laxeol-p17 (15&30 ml)");

                doseHead1.setText("Constipation");
                dose1.setText(weightKg < 99 ? new DecimalFormat("0").format(weightKg / 3) + " drops q24hr"
                        : "33 drops q24hr");

            }
        }

//------------------------------------------------------------------------------------------------------

          //  Pirafene amp

        if (drugName.equals("Pirafene amp")) {
            referenceUrl = "https://docs.google.com/uc?id=1Ca1uy1X414rmiLQ0OzOj20pi5xKjSRzr";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with caution");

            // Geriatric mode comes first and gets a fixed 1 ml at any weight. Otherwise under 4 kg
            // a refusal; under 10 kg two decimals of weightKg / 25, e.g. 6 kg → "0.24 ml"; under
            // 100 kg one decimal, e.g. 50 kg → "2.0 ml"; from 100 kg a fixed 4 ml.
            if (patientMode.equals("geriatric_mode")) {
                doseHead.setText("Dose (adjusted)");
                administrationText.setText("-IM/SC: undiluted\n-IV injection: slowly");

                doseHead1.setText("Allergic Rhinitis/ Urticaria");
                dose1.setText("1 ml IM/IV/SC PRN for maximum 2 times /day");

            } else if (weightKg < 4) {
                dose1.setText("Not recommended under 1 month");

            } else {
                administrationText.setText("-IM/SC: undiluted\n-IV injection: slowly");

                doseHead1.setText("Allergic Rhinitis/ Urticaria");
                dose1.setText(weightKg < 10 ? new DecimalFormat("0.00").format(weightKg / 25) + " ml IM/IV/SC PRN for maximum 2 times /day"
                        : weightKg < 100 ? new DecimalFormat("0.0").format(weightKg / 25) + " ml IM/IV/SC PRN for maximum 2 times /day"
                        : "4 ml IM/IV/SC PRN for maximum 2 times /day");

            }
        }

//------------------------------------------------------------------------------------------------------

          //  Plavicard tab

        if (drugName.equals("Plavicard tab")) {
            referenceUrl = "https://reference.medscape.com/drug/plavix-clopidogrel-342141";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Not recommended");

            // The first branch needs both geriatric mode and ageYears above 75. A geriatric
            // patient aged 75 or less, or with an empty age read as 0, falls through to the weight
            // test and, from 66 kg, to the standard path with a loading dose; under 66 kg that
            // patient gets the refusal.
            if (patientMode.equals("geriatric_mode") && ageYears > 75) {
                alternativesView.setText("Clatex / Clopexagrel / Myogrel / Plavictonal / Stroka / Thrombo");

                doseHead1.setText("Acute Coronary Syndrome/ Recent MI, Stroke, or Established Peripheral Arterial Disease/ Coronary Artery Disease/ Cardioembolic Stroke Prophylaxis");
                doseHead2.setText("Carotid Artery Stenting*");

                dose1.setText("1 tab q24hr");
                dose2.setText("4 tabs plus Aspirin 81-325 mg for 1 dose on day before CAS\n\nthen 1 tab plus Aspirin 81-325 mg q24hr for at least 30 days after CAS");

            } else if (weightKg < 66) {
                dose1.setText("Not recommended under 18 years");

            } else {
                alternativesView.setText("Clatex / Clopexagrel / Myogrel / Plavictonal / Stroka / Thrombo");

                doseHead1.setText("Acute Coronary Syndrome");
                doseHead2.setText("Recent MI, Stroke, or Established Peripheral Arterial Disease/ Coronary Artery Disease/ Cardioembolic Stroke Prophylaxis");
                doseHead3.setText("Carotid Artery Stenting*");

                dose1.setText("-Loading dose: 4 tabs\n\n-then 1 tab q24hr for 14 days up to 12 months");
                dose2.setText("1 tab q24hr");
                dose3.setText("4 tabs plus Aspirin 81-325 mg for 1 dose on day before CAS\n\nthen 1 tab plus Aspirin 81-325 mg q24hr for at least 30 days after CAS");

            }
        }

//------------------------------------------------------------------------------------------------------

           // Plendil 2.5 tab

        if (drugName.equals("Plendil 2.5 tab")) {
            // Alternatives and other strengths are set before branching, so they show on every
            // path. Geriatric mode comes first at any weight; then under 52 kg a single line under
            // an asterisked heading; from 52 kg hepatic mode of any class gets a fixed tablet and
            // other modes the range.
            referenceUrl = "https://reference.medscape.com/drug/cabren-cardioplen-xl-felodipine-342375";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Not recommended");
            pregnancyAlternatives = "Methyldopa";
            lactationAlternatives = "Methyldopa\nPropranolol\nNitroglycerin\nAtenolol";

            alternativesView.setText("Plentopine 2.5");
            otherConcText.setText("Plendil 5\n\nPlendil 10 / Plentopine 10");

            if (patientMode.equals("geriatric_mode")) {
                doseHead.setText("Dose (adjusted)");

                doseHead1.setText("Hypertension");
                dose1.setText("-Initial: 1 tab q24hr\n\n-increase according to response every 2 weeks by 1 tab\n\n-Maintenance: 1-2 tabs q24hr");

            } else if (weightKg < 52) {
                doseHead1.setText("Hypertension*");
                dose1.setText("1 tab q24hr");

            } else {
                doseHead1.setText("Hypertension/ Congestive Heart Failure*/ Angina*");

                if (patientMode.equals("hepatic_mode")) {
                    doseHead.setText("Dose (adjusted)");
                    dose1.setText("1 tab q24hr");
                } else {
                    dose1.setText("-Initial: 1-2 tabs q24hr\n\n-Maintenance: 1-4 tabs q24hr");
                }
            }

            // Sits after the if-chain, so this block schedules it on all three paths, while most
            // blocks call it only on their full-dosing path.
            scheduleDelayedUpdate();

        }

//------------------------------------------------------------------------------------------------------

            //    Pletaal 100 tab

        if (drugName.equals("Pletaal 100 tab")) {
            referenceUrl = "https://reference.medscape.com/drug/pletal-cilostazol-342136";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Not recommended");

            // Under 60 kg a refusal; otherwise alternatives, timing and one twice-daily line, with
            // no mode test.
            if (weightKg < 60) {
                dose1.setText("Not recommended under 16 years");

            } else {
                alternativesView.setText("Claudicat / Claudol / Infarca / Stazola");
                administrationText.setText("Taken 30 minutes before or 2 hours after meals");

                doseHead1.setText("Intermittent Claudication/ Thrombotic Complications of Coronary Angioplasty*");
                dose1.setText("1 tab q12hr");

            }
        }

//------------------------------------------------------------------------------------------------------

         //    Podacef susp

        if (drugName.equals("Podacef susp")) {
            // Under 4.5 kg a refusal with doseHead reset and age alternatives. Otherwise four
            // headings, and the interval is q12hr by default, q24hr in renal mode under 30, and
            // q48hr after dialysis when that renal patient is also on "hd".
            referenceUrl = "https://reference.medscape.com/drug/vantin-cefpodoxime-342498";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Not recommended");
            lactationAlternatives = "Amoxicillin\nAmoxicillin+Clavulanate\nCephalexin\nCefadroxil\nCephradine";

            if (weightKg < 4.5) {
                dose1.setText("Not recommended under 2 months");
                doseHead.setText("Dose");
                alternativesForAge = "Amoxicillin\nAmoxicillin+Clavulanate\nCephalexin\nCefadroxil";

            } else {
                doseHead1.setText("Acute Exacerbation of Chronic Bronchitis/ Acute maxillary sinusitis/ Pharyngitis");
                doseHead2.setText("Pneumonia/ Complicated UTI");
                doseHead3.setText("Uncomplicated UTI");
                doseHead4.setText("Skin Infections");

                if (patientMode.equals("renal_mode") && creatinineClearance < 30) {
                    doseHead.setText("Dose (adjusted)");

                    if (dialysisMode.equals("hd")) {

                        // Under 40 kg the lines scale: dose3 divides by 8 and dose4 by 2, so they
                        // stay half and double dose1's weightKg / 4. From 40 kg fixed volumes plus
                        // a fifth heading and line.
                        if (weightKg < 40) {
                            dose1.setText(new DecimalFormat("0.5").format(weightKg / 4) + " ml q48hr after dialysis for 10 days");
                            dose2.setText(new DecimalFormat("0.5").format(weightKg / 4) + " ml q48hr after dialysis for 14 days");
                            dose3.setText(new DecimalFormat("0.5").format(weightKg / 8) + " ml q48hr after dialysis for 1 week");
                            dose4.setText(new DecimalFormat("0.5").format(weightKg / 2) + " ml q48hr after dialysis for 7-14 days");
                        } else {
                            doseHead5.setText("Gonorrhea");
                            dose1.setText("10 ml q48hr after dialysis for 10 days");
                            dose2.setText("10 ml q48hr after dialysis for 14 days");
                            dose3.setText("5 ml q48hr after dialysis for 1 week");
                            dose4.setText("20 ml q48hr after dialysis for 7-14 days");
                            dose5.setText("10 ml once after dialysis");
                        }

                    } else {
                        if (weightKg < 40) {
                            dose1.setText(new DecimalFormat("0.5").format(weightKg / 4) + " ml q24hr for 10 days");
                            dose2.setText(new DecimalFormat("0.5").format(weightKg / 4) + " ml q24hr for 14 days");
                            dose3.setText(new DecimalFormat("0.5").format(weightKg / 8) + " ml q24hr for 1 week");
                            dose4.setText(new DecimalFormat("0.5").format(weightKg / 2) + " ml q24hr for 7-14 days");
                        } else {
                            doseHead5.setText("Gonorrhea");
                            dose1.setText("10 ml q24hr for 10 days");
                            dose2.setText("10 ml q24hr for 14 days");
                            dose3.setText("5 ml q24hr for 1 week");
                            dose4.setText("20 ml q24hr for 7-14 days");
                            dose5.setText("10 ml once");
                        }
                    }
                } else {
                    // Non-renal modes and renal mode at 30 or above land here, with the same
                    // scaling as the renal branches.
                    if (weightKg < 40) {
                        dose1.setText(new DecimalFormat("0.5").format(weightKg / 4) + " ml q12hr for 10 days");
                        dose2.setText(new DecimalFormat("0.5").format(weightKg / 4) + " ml q12hr for 14 days");
                        dose3.setText(new DecimalFormat("0.5").format(weightKg / 8) + " ml q12hr for 1 week");
                        dose4.setText(new DecimalFormat("0.5").format(weightKg / 2) + " ml q12hr for 7-14 days");
                    } else {
                        doseHead5.setText("Gonorrhea");
                        dose1.setText("10 ml q12hr for 10 days");
                        dose2.setText("10 ml q12hr for 14 days");
                        dose3.setText("5 ml q12hr for 1 week");
                        dose4.setText("20 ml q12hr for 7-14 days");
                        dose5.setText("10 ml once");
                    }
                }
            }
        }

//------------------------------------------------------------------------------------------------------

        //    Podacef 100 tab

        if (drugName.equals("Podacef 100 tab")) {
            // Under 40 kg a "Better" pointer with doseHead reset. Otherwise five headings and
            // alternativesView; each branch gives the same counts and only the interval changes:
            // q12hr, q24hr in renal mode under 30, or q48hr after dialysis on "hd".
            referenceUrl = "https://reference.medscape.com/drug/vantin-cefpodoxime-342498";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Not recommended");
            lactationAlternatives = "Amoxicillin\nAmoxicillin+Clavulanate\nCephalexin\nCefadroxil\nCephradine";

            if (weightKg < 40) {
                dose1.setText("Better use suspension form for more accurate dose");
                doseHead.setText("Dose");

            } else {
                alternativesView.setText("Cefoprox 100");

                doseHead1.setText("Acute Exacerbation of Chronic Bronchitis/ Acute maxillary sinusitis/ Pharyngitis");
                doseHead2.setText("Pneumonia/ Complicated UTI");
                doseHead3.setText("Gonorrhea");
                doseHead4.setText("Uncomplicated UTI");
                doseHead5.setText("Skin Infections");

                if (patientMode.equals("renal_mode") && creatinineClearance < 30) {
                    doseHead.setText("Dose (adjusted)");
                    if (dialysisMode.equals("hd")) {
                        dose1.setText("2 tabs q48hr after dialysis for 10 days");
                        dose2.setText("2 tabs q48hr after dialysis for 14 days");
                        dose3.setText("2 tabs once after dialysis");
                        dose4.setText("1 tab q48hr after dialysis for 1 week");
                        dose5.setText("4 tabs q48hr after dialysis for 7-14 days");

                    } else {
                        dose1.setText("2 tabs q24hr for 10 days");
                        dose2.setText("2 tabs q24hr for 14 days");
                        dose3.setText("2 tabs once");
                        dose4.setText("1 tab q24hr for 1 week");
                        dose5.setText("4 tabs q24hr for 7-14 days");
                    }
                } else {
                    dose1.setText("2 tabs q12hr for 10 days");
                    dose2.setText("2 tabs q12hr for 14 days");
                    dose3.setText("2 tabs once");
                    dose4.setText("1 tab q12hr for 1 week");
                    dose5.setText("4 tabs q12hr for 7-14 days");
                }
            }
        }

//------------------------------------------------------------------------------------------------------

           //    Podacef 200 tab

        if (drugName.equals("Podacef 200 tab")) {
            // Same structure as the previous block with half the count per dose, for example 1 tab
            // q12hr where that block gives 2 tabs.
            referenceUrl = "https://reference.medscape.com/drug/vantin-cefpodoxime-342498";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Not recommended");
            lactationAlternatives = "Amoxicillin\nAmoxicillin+Clavulanate\nCephalexin\nCefadroxil\nCephradine";

            if (weightKg < 40) {
                dose1.setText("Better use suspension form for more accurate dose");
                doseHead.setText("Dose");

            } else {
                alternativesView.setText("Cefoprox 200");

                doseHead1.setText("Acute Exacerbation of Chronic Bronchitis/ Acute maxillary sinusitis/ Pharyngitis");
                doseHead2.setText("Pneumonia/ Complicated UTI");
                doseHead3.setText("Gonorrhea");
                doseHead4.setText("Uncomplicated UTI");
                doseHead5.setText("Skin Infections");

                if (patientMode.equals("renal_mode") && creatinineClearance < 30) {
                    doseHead.setText("Dose (adjusted)");
                    if (dialysisMode.equals("hd")) {
                        dose1.setText("1 tab q48hr after dialysis for 10 days");
                        dose2.setText("1 tab q48hr after dialysis for 14 days");
                        dose3.setText("1 tab once after dialysis");
                        dose4.setText("½ tab q48hr after dialysis for 1 week");
                        dose5.setText("2 tabs q48hr after dialysis for 7-14 days");

                    } else {
                        dose1.setText("1 tab q24hr for 10 days");
                        dose2.setText("1 tab q24hr for 14 days");
                        dose3.setText("1 tab once");
                        dose4.setText("½ tab q24hr for 1 week");
                        dose5.setText("2 tabs q24hr for 7-14 days");
                    }
                } else {
                    dose1.setText("1 tab q12hr for 10 days");
                    dose2.setText("1 tab q12hr for 14 days");
                    dose3.setText("1 tab once");
                    dose4.setText("½ tab q12hr for 1 week");
                    dose5.setText("2 tabs q12hr for 7-14 days");
                }
            }
        }

//------------------------------------------------------------------------------------------------------

         //    Pono cap

        if (drugName.equals("Pono cap")) {
            // lactationAlternatives is set first. Geriatric mode is tested before weight and gets
            // only the acute pain line; under 52 kg a refusal with age alternatives; otherwise two
            // indications.
            referenceUrl = "https://reference.medscape.com/drug/mefenamic-acid-343294";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Not recommended");
            lactationAlternatives = "Ibuprofen";

            if (patientMode.equals("geriatric_mode")) {
                doseHead.setText("Dose (adjusted)");
                administrationText.setText("Taken with food or water");

                doseHead1.setText("Acute Pain");
                dose1.setText("2 caps once\nThen\n1 tab q6hr PRN for maximum 7 days");

            } else if (weightKg < 52) {
                dose1.setText("Not recommended under 14 years");
                alternativesForAge = "Paracetamol\nIbuprofen";

            } else {
                administrationText.setText("Taken with food or water");

                doseHead1.setText("Acute Pain");
                doseHead2.setText("Primary Dysmenorrhea");
                dose1.setText("2 caps once\nThen\n1 tab q6hr PRN for maximum 7 days");
                dose2.setText("2 caps once\nThen\n1 tab q6hr PRN for maximum 3 days");
            }
        }

//------------------------------------------------------------------------------------------------------

            //    Pono forte cap

        if (drugName.equals("Pono forte cap")) {
            // Same layout as the previous block with a single q8hr capsule in place of the loading
            // pair.
            referenceUrl = "https://reference.medscape.com/drug/mefenamic-acid-343294";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Not recommended");
            lactationAlternatives = "Ibuprofen";

            if (patientMode.equals("geriatric_mode")) {
                doseHead.setText("Dose (adjusted)");
                administrationText.setText("Taken with food or water");

                doseHead1.setText("Acute Pain");
                dose1.setText("1 cap q8hr PRN for maximum 7 days");

            } else if (weightKg < 52) {
                dose1.setText("Not recommended under 14 years");
                alternativesForAge = "Paracetamol\nIbuprofen";

            } else {
                administrationText.setText("Taken with food or water");

                doseHead1.setText("Acute Pain");
                doseHead2.setText("Primary Dysmenorrhea");
                dose1.setText("1 cap q8hr PRN for maximum 7 days");
                dose2.setText("1 cap q8hr PRN for maximum 3 days");
            }
        }

//------------------------------------------------------------------------------------------------------

          //  Potassium Chloride 15% amp

        if (drugName.equals("Potassium Chloride 15% amp")) {
            // Under 4 kg a refusal. Otherwise the infusion instruction, then under 20 kg a rate of
            // weightKg / 3.33 ml per hour in whole millilitres, e.g. 10 kg → 3.003 → "3 ml /
            // hour", and from 20 kg two fixed rates under two headings. No mode test.
            referenceUrl = "https://reference.medscape.com/drug/kdur-slow-k-potassium-chloride-344450";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Not recommended");

            if (weightKg < 4) {
                dose1.setText("Not recommended under 1 month");

            } else {
                administrationText.setText("-IV infusion only: every 1 ml result dose is diluted with 50 ml NS or D5W and infused by infusion pump");

                if (weightKg < 20) {
                    doseHead1.setText("Severe Hypokalemia");
                    dose1.setText(new DecimalFormat("0").format(weightKg / 3.33) +
                            " ml / hour IV by infusion pump\n\nContinuous ECG monitoring and Potassium level");
                } else {
                    doseHead1.setText("Severe Hypokalemia (Serum Potassium = 2.5-3.5 mEq/L)");
                    doseHead2.setText("Severe Hypokalemia (Serum Potassium < 2.5 mEq/L)/ Symptomatic Hypokalemia");

                    dose1.setText("5 ml / hour IV by infusion pump\n\nContinuous ECG monitoring and Potassium level");
                    dose2.setText("20 ml / hour IV by infusion pump\n\nContinuous ECG monitoring and Potassium level");
                }

            }
        }

//------------------------------------------------------------------------------------------------------

        //    Potassium M syrup

        if (drugName.equals("Potassium M syrup")) {
            referenceUrl = "https://reference.medscape.com/drug/kdur-slow-k-potassium-chloride-344450";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Not recommended");

            // Under 4 kg a refusal. Otherwise dose3 always points to another form, and dose1 and
            // dose2 use weightKg itself as millilitres under 20 kg, e.g. 15 kg → "15 ml q12hr" and
            // "15 ml q6hr", capped at 20 ml from 20 kg.
            if (weightKg < 4) {
                dose1.setText("Not recommended under 1 month");

            } else {
                administrationText.setText("Taken with food");

                doseHead1.setText("Hypokalemia Prophylaxis");
                doseHead2.setText("Mild to Moderate Hypokalemia");
                doseHead3.setText("Severe Hypokalemia");
                dose3.setText("Use injection form");

                dose1.setText(weightKg < 20 ? new DecimalFormat("0").format(weightKg) + " ml q12hr" : "20 ml q12hr");
                dose2.setText(weightKg < 20 ? new DecimalFormat("0").format(weightKg) + " ml q6hr" : "20 ml q6hr");

            }
        }

//------------------------------------------------------------------------------------------------------

           //  Powerecta 10 tab

        if (drugName.equals("Powerecta 10 tab")) {
            referenceUrl = "https://reference.medscape.com/drug/levitra-staxyn-odt-vardenafil-342872";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Unknown");

            // Geriatric mode comes first: ageYears under 65, including an empty age read as 0,
            // gets the full line and 65 or over gets the half-tablet line. This path and the full
            // path both call scheduleDelayedUpdate.
            if (patientMode.equals("geriatric_mode")) {
                doseHead.setText("Dose (adjusted)");
                administrationText.setText("Taken with or without food");

                alternativesView.setText("Vardapex 10 / Vivanza 10");
                otherConcText.setText("Levitra 20 / Powerecta 20 / Romantigra 20 / Solvetra 20 / Vardenorect 20");

                doseHead1.setText("Erectile Dysfunction");
                dose1.setText(ageYears < 65 ? "1 tab 1 hour before sexual activity (maximum once daily)\n\n-may increase to 2 tabs or decrease to ½ tab based on effectiveness and tolerance"
                        : "½ tab 1 hour before sexual activity (maximum once daily)\n\n-may increase to 1-2 tabs based on effectiveness and tolerance");

                scheduleDelayedUpdate();

            } else if (weightKg < 66) {
                dose1.setText("Not recommended under 18 years");

            } else if ((patientMode.equals("renal_mode") && dialysisMode.equals("hd")) || (patientMode.equals("hepatic_mode") && hepaticClass.equals("c"))) {
                // Renal with "hd" and hepatic class "c" both refuse here and both fill
                // hepaticAlternatives, so hepaticSuggest stays visible even on the renal path.
                // Renal without "hd" takes the full line.
                doseHead.setText("Dose (adjusted)");
                dose1.setText("Not recommended in severe hepatic impairment or in dialysis");
                hepaticAlternatives = "Sildenafil";

            } else {
                administrationText.setText("Taken with or without food");

                alternativesView.setText("Vardapex 10 / Vivanza 10");
                otherConcText.setText("Levitra 20 / Powerecta 20 / Romantigra 20 / Solvetra 20 / Vardenorect 20");

                doseHead1.setText("Erectile Dysfunction");
                // Hepatic class "b" gets the half-tablet text; class "a" and every other mode get
                // the standard line.
                dose1.setText(patientMode.equals("hepatic_mode") && hepaticClass.equals("b") ? "½ tab 1 hour before sexual activity (maximum once daily)\n\n-may increase to 1 tab" : "1 tab 1 hour before sexual activity (maximum once daily)\n\n-may increase to 2 tabs or decrease to ½ tab based on effectiveness and tolerance");

                scheduleDelayedUpdate();

            }
        }

//------------------------------------------------------------------------------------------------------

          //  Pregavalex 50 cap

        if (drugName.equals("Pregavalex 50 cap")) {
            // Under 4 kg a refusal with age alternatives, under 60 kg a "Better" pointer, renal
            // under 60 mL/min a second pointer, then full dosing; hepatic mode is not tested, so
            // it reaches the full path under its default header.
            referenceUrl = "https://reference.medscape.com/drug/lyrica-cr-pregabalin-343368";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Not recommended");
            pregnancyAlternatives = "Pregabalin\nGabapentin\nLevetiracetam\nLamotrigine";
            lactationAlternatives = "Gabapentin\nTopiramate";

            if (weightKg < 4) {
                dose1.setText("Not recommended under 1 month");
                doseHead.setText("Dose");
                alternativesForAge = "Phenytoin\nCarbamazepine";

            } else if (weightKg < 60) {
                dose1.setText("Better use syrup form for more accurate dose");
                doseHead.setText("Dose");

            } else if (patientMode.equals("renal_mode") && creatinineClearance < 60) {
                doseHead.setText("Dose (adjusted)");
                dose1.setText("Better use syrup form for renal dose adjustment");

            } else {
                alternativesView.setText("Dragonor 50 / Lyrolin 50 / Pregatrend 50 / Pregdin-Apex 50");
                otherConcText.setText("Andogablin 75 / Kemirica 75 / Lyrica 75 / Painica 75 / Pregavalex 75\n\nAveropreg 100 / Pregaba 100 / Pregatrend 100\n\nIrenypathic 150 / Kemirica 150 / Pregavalex 150 / Vronogabic 150\n\nKemirica 200\n\nLyrica 300 / Pregavalex 300 / Pregdin-apex 300");
                administrationText.setText("-Taken with or without food\n-Discontinue gradually over at least 1 week");

                doseHead1.setText("Partial Onset Seizures");
                doseHead2.setText("Diabetic Peripheral Neuropathic Pain/ Postherpetic Neuralgia");
                doseHead3.setText("Fibromyalgia/ Neuropathic Pain with Spinal Cord Injury");

                dose1.setText("-Initial dose: 1 cap q8hr\n\n-Maintenance: according to response and tolerability may increase weekly up to 4 caps q8hr");
                dose2.setText("-Initial dose: 1 cap q8hr\n\n-Maintenance: may increase after 1 week to 2 caps q8hr");
                dose3.setText("-Initial dose: 1 (75 mg cap) q12hr\n\n-Maintenance: may increase after 1 week to 2 (75 mg cap) q12hr");

                scheduleDelayedUpdate();
            }
        }

//------------------------------------------------------------------------------------------------------

         //   Primomycin susp

        if (drugName.equals("Primomycin susp")) {
            // Under 4.5 kg a refusal. Otherwise two headings: renal under 30 uses divisors 5.33
            // and 3.2 capped at 9 and 15 ml from 48 kg, other modes 2.66 and 1.6 capped at 18 and
            // 30 ml. At 16 kg the default gives 16 / 2.66 = 6.02 → "6 ml" and 16 / 1.6 = 10 → "10
            // ml".
            referenceUrl = "https://www.medicinep.com/primomycin-for-respiratory-tract-infections-adn-ear-and-nose-and-throat-infections-2819.html";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with caution");
            pregnancyAlternatives = "Ampicillin\nCefotaxime\nCeftriaxone\nErtapenem\nCefepime\nAmoxicillin\nCeftazidime\nCefoperazone";

            if (weightKg < 4.5) {
                dose1.setText("Not recommended under 2 months");
                doseHead.setText("Dose");
                alternativesForAge = "Amoxicillin\nAmoxicillin+Clavulanate\nCephalexin\nCefadroxil";

            } else {

                doseHead1.setText("Mild to Moderate Infections");
                doseHead2.setText("Severe Infections");

                if (patientMode.equals("renal_mode") && creatinineClearance < 30) {
                    doseHead.setText("Dose (adjusted)");
                    dose1.setText(weightKg < 48 ? new DecimalFormat("0").format(weightKg / 5.33) + " ml q12hr" : "9 ml q12hr");
                    dose2.setText(weightKg < 48 ? new DecimalFormat("0").format(weightKg / 3.2) + " ml q12hr" : "15 ml q12hr");
                } else {
                    dose1.setText(weightKg < 48 ? new DecimalFormat("0").format(weightKg / 2.66) + " ml q12hr" : "18 ml q12hr");
                    dose2.setText(weightKg < 48 ? new DecimalFormat("0").format(weightKg / 1.6) + " ml q12hr" : "30 ml q12hr");
                }
            }
        }

//------------------------------------------------------------------------------------------------------

          //  Primox 7.5 tab

        if (drugName.equals("Primox 7.5 tab")) {
            // Both alternatives fields share one text. Under 60 kg a refusal; otherwise other
            // strengths and timing, with renal under 40 mL/min starting at half a tablet.
            // scheduleDelayedUpdate runs only on the dosing path.
            referenceUrl = "https://reference.medscape.com/drug/univasc-moexipril-342324";
            pregnancyCategoryText.setText("Category D");
            lactView.setText("Not recommended");
            pregnancyAlternatives = "Methyldopa";
            lactationAlternatives = "Methyldopa";

            if (weightKg < 60) {
                dose1.setText("Not recommended under 16 years");
                doseHead.setText("Dose");
                alternativesForAge = "Captopril\nPropranolol\nFelodipine";

            } else {
                otherConcText.setText("Moexipril 15 / Primox 15");
                administrationText.setText("Taken 1 hour before meal");

                doseHead1.setText("Hypertension");
                if (patientMode.equals("renal_mode") && creatinineClearance < 40) {
                    doseHead.setText("Dose (adjusted)");
                    dose1.setText("-Initial: ½ tab q24hr\n\n-Maintenance: 1-2 tabs q24hr" +
                            "-if on Thiazide: give half dose");
                } else {
                    dose1.setText("-Initial: 1 tab q24hr\n\n-Maintenance: 1-4 tabs q24hr" +
                            "-if on Thiazide: give half dose");
                }

                scheduleDelayedUpdate();

            }
        }

//------------------------------------------------------------------------------------------------------

            //  Prianil 400 CR tab

        if (drugName.equals("Prianil 400 CR tab")) {
            // Under 22 kg a refusal; otherwise one titration line with no mode test.
            referenceUrl = "https://reference.medscape.com/drug/eskalith-lithobid-lithium-342934";
            pregnancyCategoryText.setText("Category D");
            lactView.setText("Not recommended");
            pregnancyAlternatives = "Risperidone\nAripiprazole\nLamotrigine\nOlanzapine\nQuetiapine";
            lactationAlternatives = "Aripiprazole";

            if (weightKg < 22) {
                dose1.setText("Not recommended under 7 years");

            } else {
                administrationText.setText("Taken with food");

                doseHead1.setText("Bipolar disorder");
                dose1.setText("-Initial: 1 tab q12hr\n\n-may be increased PRN every 1 week by 1 tab and titrate to maintain serum concentration 0.8-1 mEq/L");

            }
        }

//------------------------------------------------------------------------------------------------------

          //   Primafoxin 1 gm vial

        if (drugName.equals("Primafoxin 1 gm vial")) {
            // Under 5 kg a refusal. Otherwise reconstitution, administration and three headings;
            // renal mode under 50 splits by clearance into four tiers, under 5 q48hr, 5 to under
            // 10 q24hr, 10 to under 30 q12hr, 30 to under 50 q8hr, and other modes get q6hr. A
            // clearance of exactly 5.0 lands in the q24hr tier.
            referenceUrl = "https://reference.medscape.com/drug/cefoxitin-342497";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Use with caution");

            if (weightKg < 5) {
                dose1.setText("Not recommended under 3 months");
                doseHead.setText("Dose");

            } else {
                reconstitutionText.setText("with 10 ml SWI");
                administrationText.setText("-IV: directly into a vein over 5 minutes");

                doseHead1.setText("Uncomplicated Infections");
                doseHead2.setText("Moderate-Severe Infections");
                doseHead3.setText("Surgery Prophylaxis");

                if (patientMode.equals("renal_mode") && creatinineClearance < 50) {
                    doseHead.setText("Dose (adjusted)");

                    if (creatinineClearance < 5) {
                        // In every tier, 50 kg and above swaps the weighted lines for fixed
                        // volumes and adds a fourth heading.
                        if (weightKg < 50) {
                            dose1.setText(new DecimalFormat("0.5").format(weightKg / 10) + " ml IV q48hr");
                            dose2.setText(new DecimalFormat("0.5").format(weightKg / 5) + " ml IV q48hr");
                            dose3.setText(new DecimalFormat("0.5").format(weightKg / 5) + " ml IV 1 hour before surgery and 24 hours after surgery");
                        } else {
                            doseHead4.setText("Gas Gangrene");
                            dose1.setText("5 ml IV q48hr");
                            dose2.setText("10 ml IV q48hr");
                            dose3.setText("5-10 ml IV 30-60 minutes before surgery and q6hr after surgery for 24 hours");
                            dose4.setText("10 ml IV q48hr");
                        }
                    } else if (creatinineClearance < 10) {
                        if (weightKg < 50) {
                            dose1.setText(new DecimalFormat("0.5").format(weightKg / 10) + " ml IV q24hr");
                            dose2.setText(new DecimalFormat("0.5").format(weightKg / 5) + " ml IV q24hr");
                            dose3.setText(new DecimalFormat("0.5").format(weightKg / 5) + " ml IV  1 hour before surgery and 24 hours after surgery");
                        } else {
                            doseHead4.setText("Gas Gangrene");
                            dose1.setText("5 ml IV q24hr");
                            dose2.setText("10 ml IV q24hr");
                            dose3.setText("5-10 ml IV 30-60 minutes before surgery and 24 hours after surgery");
                            dose4.setText("10 ml IV q24hr");
                        }
                    } else if (creatinineClearance < 30) {
                        if (weightKg < 50) {
                            dose1.setText(new DecimalFormat("0.5").format(weightKg / 5) + " ml IV q12hr");
                            // From this tier on, dose2 and dose3 round to whole millilitres: 40 kg
                            // gives 40 / 2.5 = 16 → "16 ml IV q12hr".
                            dose2.setText(new DecimalFormat("0").format(weightKg / 2.5) + " ml IV q12hr");
                            dose3.setText(new DecimalFormat("0").format(weightKg / 2.5) + " ml IV 1 hour before surgery and q12hr after surgery for 24 hours");
                        } else {
                            doseHead4.setText("Gas Gangrene");
                            dose1.setText("10 ml IV q12hr");
                            dose2.setText("20 ml IV q12hr");
                            dose3.setText("10-20 ml IV 30-60 minutes before surgery and q12hr after surgery for 24 hours");
                            dose4.setText("20 ml IV q12hr");
                        }
                    } else {
                        if (weightKg < 50) {
                            dose1.setText(new DecimalFormat("0.5").format(weightKg / 5) + " ml IV q8hr");
                            dose2.setText(new DecimalFormat("0").format(weightKg / 2.5) + " ml IV q8hr");
                            dose3.setText(new DecimalFormat("0").format(weightKg / 2.5) + " ml IV 30-60 minutes before surgery and q8hr after surgery for 24 hours");
                        } else {
                            doseHead4.setText("Gas Gangrene");
                            dose1.setText("10 ml IV q8hr");
                            dose2.setText("20 ml IV q8hr");
                            dose3.setText("10-20 ml IV 30-60 minutes before surgery and q8hr after surgery for 24 hours");
                            dose4.setText("20 ml IV q8hr");
                        }
                    }
                } else {
                    // Default q6hr, also taken by renal mode at 50 mL/min or more; at 50 kg and
                    // above dose4 offers two schedules.
                    if (weightKg < 50) {
                        dose1.setText(new DecimalFormat("0.5").format(weightKg / 5) + " ml IV q6hr");
                        dose2.setText(new DecimalFormat("0").format(weightKg / 2.5) + " ml IV q6hr");
                        dose3.setText(new DecimalFormat("0").format(weightKg / 2.5) + " ml IV 30-60 minutes before surgery and q6hr after surgery for 24 hours");
                    } else {
                        doseHead4.setText("Gas Gangrene");
                        dose1.setText("10 ml IV q6hr");
                        dose2.setText("20 ml IV q6hr");
                        dose3.setText("10-20 ml IV 30-60 minutes before surgery and q6hr after surgery for 24 hours");
                        dose4.setText("20 ml IV q4hr\nor\n30 ml IV q6hr");
                    }
                }
            }
        }

//------------------------------------------------------------------------------------------------------

          //  Probric syrup

        if (drugName.equals("Probric syrup")) {
            referenceUrl = "https://www.borg-pharma.com/products/probric-syrup/";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Not recommended");
            lactationAlternatives = "Terbutaline";

            // Under 12 kg a refusal with age alternatives; otherwise weightKg / 4 in whole
            // millilitres, e.g. 20 kg → "5 ml q24hr", fixed at 10 ml from 40 kg.
            if (weightKg < 12) {
                dose1.setText("Not recommended under 2 years");
                alternativesForAge = "Terbutaline";

            } else {
                doseHead1.setText("Bronchospasm");
                alternativesView.setText("Bambedil (120 ml)");
                dose1.setText(weightKg < 40 ? new DecimalFormat("0").format(weightKg / 4) + " ml q24hr" : "10 ml q24hr");

            }
        }

//------------------------------------------------------------------------------------------------------

        //  Probric 10 tab

        if (drugName.equals("Probric 10 tab")) {
            referenceUrl = "https://www.borg-pharma.com/products/probric-syrup/";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Not recommended");
            lactationAlternatives = "Terbutaline";

            // Under 12 kg a refusal, 12 to under 40 a "Better" pointer, from 40 kg one daily
            // tablet.
            if (weightKg < 12) {
                dose1.setText("Not recommended under 2 years");
                alternativesForAge = "Terbutaline";

            } else if (weightKg < 40) {
                dose1.setText("Better use syrup form for more accurate dose");

            } else {
                alternativesView.setText("Asthmec / Bambedil / Lelafree");

                doseHead1.setText("Bronchospasm");
                dose1.setText("1 tab q24hr");

            }
        }

//------------------------------------------------------------------------------------------------------

        //  Procoralan 5 tab

        if (drugName.equals("Procoralan 5 tab")) {
            referenceUrl = "https://reference.medscape.com/drug/corlanor-ivabradine-999983";
            pregnancyCategoryText.setText("Category D");
            lactView.setText("Not recommended");
            pregnancyAlternatives = "Carvedilol\nBisoprolol\nDigoxin\nAmlodipine";
            lactationAlternatives = "Perindopril\nHydralazine\nBisoprolol\nDigoxin";

            // Order matters: the refusal under 6.5 kg comes first, then the severe-impairment
            // refusal, then the under-40 pointer, so a 20 kg patient in renal mode under 15 gets
            // the refusal. That refusal fills renalAlternatives even on the hepatic path, so
            // renalSuggest shows there too.
            if (weightKg < 6.5) {
                dose1.setText("Not recommended under 6 months");
                doseHead.setText("Dose");
                alternativesForAge = "Digoxin";

            } else if ((patientMode.equals("renal_mode") && creatinineClearance < 15) ||
                    (patientMode.equals("hepatic_mode") && hepaticClass.equals("c"))) {
                doseHead.setText("Dose (adjusted)");
                dose1.setText("Not used in severe hepatic or renal impairment");

                renalAlternatives = "Enalapril\nPerindopril\nHydralazine\nCandesartan\nCaptopril\nCarvedilol\nBisoprolol\nDigoxin\nFosinopril\nAmlodipine\nValsartan";

            } else if (weightKg < 40) {
                // This pointer starts with "Better", so although it carries dose text it is
                // coloured red and clears the pregnancy and lactation text.
                dose1.setText("Better use syrup form (if present)\nDose: 0.05 mg/kg q12hr");

            } else {
                alternativesView.setText("Napibradine 5 / Savapran 5");
                otherConcText.setText("Bradipect 7.5 / Napibradine 7.5 / Procoralan 7.5 / Savapran 7.5");
                administrationText.setText("Taken with meals");

                doseHead1.setText("Heart Failure");
                // Under 70 kg the start is half a tablet, from 70 one tablet;
                // scheduleDelayedUpdate runs only on this path.
                dose1.setText(weightKg < 70 ? "-Initial: ½ tab q12hr\n\n-adjust every 2 weeks  by ½ tab up to 1½ tabs q12hr"
                        : "-Initial: 1 tab q12hr\n\n-adjust every 2 weeks  by ½ tab up to 1½ tabs q12hr");

                scheduleDelayedUpdate();

            }
        }

//------------------------------------------------------------------------------------------------------

           //  Proscar tab

        if (drugName.equals("Proscar tab")) {
            referenceUrl = "https://reference.medscape.com/drug/propecia-proscar-finasteride-342824";
            pregnancyCategoryText.setText("Category X");
            lactView.setText("Contraindicated");

            // Under 66 kg a refusal; otherwise one daily line with no mode test.
            if (weightKg < 66) {
                dose1.setText("Not recommended under 18 years");

            } else {
                alternativesView.setText("Finastura / Prostride");

                doseHead1.setText("Benign Prostatic Hyperplasia/ Female Hirsutism*");
                dose1.setText("1 tab q24hr");

            }
        }

//------------------------------------------------------------------------------------------------------

        //  Prostetrol 10 MR tab

        if (drugName.equals("Prostetrol 10 MR tab")) {
            referenceUrl = "https://reference.medscape.com/drug/uroxatral-alfuzosin-342870";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Unknown");

            // Under 66 kg a refusal; otherwise timing and one daily line.
            if (weightKg < 66) {
                dose1.setText("Not recommended under 18 years");

            } else {
                administrationText.setText("Taken after the same meal every day");

                doseHead1.setText("Benign Prostatic Hyperplasia");
                dose1.setText("1 tab q24hr");

            }
        }

//------------------------------------------------------------------------------------------------------

           //  Protozole tab

        if (drugName.equals("Protozole tab")) {
            referenceUrl = "https://reference.medscape.com/drug/tindamax-tinidazole-342673";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with caution");
            pregnancyAlternatives = "Metronidazole\nErythromycin";

            // Under 14 kg a refusal with an age alternative. From 14 kg three headings: under 25
            // kg two tablets per dose, 25 to under 40 three, 40 and above four, with a fourth
            // heading and longer administration text from 25 kg.
            if (weightKg < 14) {
                dose1.setText("Not recommended under 3 years");
                alternativesForAge = "Metronidazole";

            } else {
                alternativesView.setText("Fasigyn");

                doseHead1.setText("Intestinal amebiasis");
                doseHead2.setText("Amebic Liver Abscess");
                doseHead3.setText("Giardiasis/ Trichomoniasis");

                if (weightKg < 25) {
                    administrationText.setText("Taken with food");

                    dose1.setText("2 tabs q24hr for 3 days");
                    dose2.setText("2 tabs q24hr for 5 days");
                    dose3.setText("2 tabs once");
                } else {
                    administrationText.setText("Taken with food\nFor Trichomoniasis, treat sexual partners concurrently with same dose");
                    doseHead4.setText("Bacterial Vaginosis(Nonpregnant)");

                    if (weightKg < 40) {
                        dose1.setText("3 tabs q24hr for 3 days");
                        dose2.setText("3 tabs q24hr for 5 days");
                        dose3.setText("3 tabs once");
                        dose4.setText("2 tabs q24hr for 5 days");
                    } else {
                        dose1.setText("4 tabs q24hr for 3 days");
                        dose2.setText("4 tabs q24hr for 5 days");
                        dose3.setText("4 tabs once");
                        dose4.setText("4 tabs q24hr for 2 days");
                    }
                }
            }
        }

//------------------------------------------------------------------------------------------------------

            //  Proximol tab

        if (drugName.equals("Proximol tab")) {
            referenceUrl = "https://docs.google.com/uc?id=1C4KbHVmw0CwdpoqygOG14-LPUqHmp3AW";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with Caution");

            // Under 44 kg a refusal; otherwise fluid advice and one dose range.
            if (weightKg < 44) {
                dose1.setText("Not recommended under 12 years");

            } else {
                administrationText.setText("Taken with plenty of fluids");

                doseHead1.setText("Urinary Stones/ Renal Colic");
                dose1.setText("1-2 tabs q8hr");

            }
        }

//------------------------------------------------------------------------------------------------------

            //  Proximol Compound eff granules

        if (drugName.equals("Proximol Compound eff granules")) {
            referenceUrl = "https://docs.google.com/uc?id=1_2nA5PByDv8UbqPr65XSf37Nty9bIHrn";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with Caution");

            // Same split at 44 kg as the previous block.
            if (weightKg < 44) {
                dose1.setText("Not recommended under 12 years");

            } else {
                administrationText.setText("Taken after meals");

                doseHead1.setText("Urinary Stones/ Crystalluria/ UTI");
                dose1.setText("1 sach in half glass of water  q8hr");

            }
        }

//------------------------------------------------------------------------------------------------------

          //  Prucasoft 1 tab

        if (drugName.equals("Prucasoft 1 tab")) {
            referenceUrl = "https://reference.medscape.com/drug/motegrity-prucalopride-1000289";
            pregnancyCategoryText.setText("Category D");
            lactView.setText("Not recommended");
            pregnancyAlternatives = "Bran\nGlycerin";
            lactationAlternatives = "Bran\nDocusate\nGlycerin\nSodium Picosulphate";

            // Under 66 kg a refusal. Otherwise renal mode under 30 splits at 10 mL/min: below 10 a
            // refusal with renalAlternatives, 10 to under 30 one tablet; every other mode, hepatic
            // included, gets two tablets.
            if (weightKg < 66) {
                dose1.setText("Not recommended under 18 years");
                doseHead.setText("Dose");
                alternativesForAge = "Lactulose\nGlycerin";

            } else {
                if (patientMode.equals("renal_mode") && creatinineClearance < 30) {
                    doseHead.setText("Dose (adjusted)");

                    if (creatinineClearance < 10) {
                        dose1.setText("Not used in end stage renal disease");
                        renalAlternatives = "Bisacodyl\nBran\nLactulose\nDocusate\nGlycerin\nSodium Picosulphate";

                    } else {
                        alternativesView.setText("Resolor");
                        administrationText.setText("Taken with or without food");

                        doseHead1.setText("Chronic Idiopathic Constipation");
                        dose1.setText("1 tab q24hr");
                    }
                } else {
                    alternativesView.setText("Resolor");
                    administrationText.setText("Taken with or without food");

                    doseHead1.setText("Chronic Idiopathic Constipation");
                    dose1.setText("2 tabs q24hr");
                }
            }
        }

//------------------------------------------------------------------------------------------------------

           // Prucasoft 2 tab

        if (drugName.equals("Prucasoft 2 tab")) {
            referenceUrl = "https://reference.medscape.com/drug/motegrity-prucalopride-1000289";
            pregnancyCategoryText.setText("Category D");
            lactView.setText("Not recommended");
            pregnancyAlternatives = "Bran\nGlycerin";
            lactationAlternatives = "Bran\nDocusate\nGlycerin\nSodium Picosulphate";

            // Same structure as the previous block with half the tablet count in each dosing line.
            if (weightKg < 66) {
                dose1.setText("Not recommended under 18 years");
                doseHead.setText("Dose");
                alternativesForAge = "Lactulose\nGlycerin";

            } else {
                if (patientMode.equals("renal_mode") && creatinineClearance < 30) {
                    doseHead.setText("Dose (adjusted)");

                    if (creatinineClearance < 10) {
                        dose1.setText("Not used in end stage renal disease");
                        renalAlternatives = "Bisacodyl\nBran\nLactulose\nDocusate\nGlycerin\nSodium Picosulphate";

                    } else {
                        alternativesView.setText("Resolor");
                        administrationText.setText("Taken with or without food");

                        doseHead1.setText("Chronic Idiopathic Constipation");
                        dose1.setText("½ tab q24hr");
                    }
                } else {
                    alternativesView.setText("Resolor");
                    administrationText.setText("Taken with or without food");

                    doseHead1.setText("Chronic Idiopathic Constipation");
                    dose1.setText("1 tab q24hr");
                }
            }
        }

//------------------------------------------------------------------------------------------------------

           // Pulmicort 0.25 nebulizer solution

        if (drugName.equals("Pulmicort 0.25 nebulizer solution")) {
            referenceUrl = "https://reference.medscape.com/drug/pulmicort-respules-pulmicort-flexhaler-budesonide-inhaled-343428";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Use with caution");

            // Under 9.5 kg a refusal. 9.5 to under 26 kg gives three headings by prior therapy,
            // the last doubling the first two; from 26 kg one heading with the larger volume.
            if (weightKg < 9.5) {
                dose1.setText("Not recommended under 1 year");

            } else {
                if (weightKg < 26) {
                    doseHead1.setText("Asthma Maintenance (prior therapy with bronchodilators alone)");
                    doseHead2.setText("Asthma Maintenance (prior therapy with inhaled corticosteroids)");
                    doseHead3.setText("Asthma Maintenance (prior therapy with oral corticosteroids)");

                    dose1.setText("1 vial (1 ml) inhalation by nebulizer q12hr");
                    dose2.setText("1 vial (1 ml) inhalation by nebulizer q12hr");
                    dose3.setText("2 vials (2 ml) inhalation by nebulizer q12hr");
                } else {
                    doseHead1.setText("Asthma Maintenance");
                    dose1.setText("2 vials (2 ml) inhalation by nebulizer q12hr");
                }

            }
        }

//------------------------------------------------------------------------------------------------------

         //   Pulmicort 0.5 nebulizer solution

        if (drugName.equals("Pulmicort 0.5 nebulizer solution")) {
            referenceUrl = "https://reference.medscape.com/drug/pulmicort-respules-pulmicort-flexhaler-budesonide-inhaled-343428";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Use with caution");

            // Same bands as the previous block with half the volumes.
            if (weightKg < 9.5) {
                dose1.setText("Not recommended under 1 year");

            } else {
                if (weightKg < 26) {
                    doseHead1.setText("Asthma Maintenance (prior therapy with bronchodilators alone)");
                    doseHead2.setText("Asthma Maintenance (prior therapy with inhaled corticosteroids)");
                    doseHead3.setText("Asthma Maintenance (prior therapy with oral corticosteroids)");

                    dose1.setText("0.5 vial (0.5 ml) inhalation by nebulizer q12hr");
                    dose2.setText("0.5 vial (0.5 ml) inhalation by nebulizer q12hr");
                    dose3.setText("1 vial (1 ml) inhalation by nebulizer q12hr");
                } else {
                    doseHead1.setText("Asthma Maintenance");
                    dose1.setText("1 vial (1 ml) inhalation by nebulizer q12hr");
                }

            }
        }

//------------------------------------------------------------------------------------------------------

          //  Pyral supp

        if (drugName.equals("Pyral supp")) {
            referenceUrl = "https://reference.medscape.com/drug/acephen-feverall-acetaminophen-rectal-999328";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Safe");

            // Under 7 kg and 7 to under 20 kg both give "Better" pointers; from 20 kg one heading,
            // q6hr under 40 kg and q4hr from 40.
            if (weightKg < 7) {
                dose1.setText("Better use drops as Cetal drops or Pyral drops");

            } else if (weightKg < 20) {
                dose1.setText("Better use lower concentration suppository as Cetal supp or Paramol supp");

            } else {
                doseHead1.setText("Fever/ Pain");
                dose1.setText(weightKg < 40 ? "1 suppository q6hr PRN" : "1 suppository q4hr PRN");

            }
        }

//------------------------------------------------------------------------------------------------------

          //  Quinabiotic tab

        if (drugName.equals("Quinabiotic tab")) {
            referenceUrl = "https://reference.medscape.com/drug/factive-gemifloxacin-342529";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Not recommended");
            pregnancyAlternatives = "Ampicillin\nCefotaxime\nCeftriaxone\nErtapenem\nCefepime\nAmoxicillin\nCeftazidime\nCefoperazone";
            lactationAlternatives = "Linezolid\nErythromycin\nCephradine\nAzithromycin";

            // Under 66 kg a refusal with age alternatives; otherwise renal mode under 40 halves
            // the tablet and other modes get one.
            if (weightKg < 66) {
                dose1.setText("Not recommended under 18 years");
                doseHead.setText("Dose");
                alternativesForAge = "Linezolid\nErythromycin\nCephradine";

            } else {
                alternativesView.setText("Factive / Floxguard / Gemifloxacin / Gemiloxes / Gemique");

                doseHead1.setText("Acute Exacerbation of Chronic Bronchitis/ Pneumonia");

                if (patientMode.equals("renal_mode") && creatinineClearance < 40) {
                    doseHead.setText("Dose (adjusted)");
                    dose1.setText("½ tab q24hr for 7 days");
                } else {
                    dose1.setText("1 tab q24hr for 7 days");

                }
            }
        }

//------------------------------------------------------------------------------------------------------

           // Rabicid 10 tab

        if (drugName.equals("Rabicid 10 tab")) {
            referenceUrl = "https://reference.medscape.com/drug/aciphex-rabeprazole-342002";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Not recommended");
            lactationAlternatives = "Ranitidine\nNizatidine\nSucralfate";

            // Under 20 kg a refusal with age alternatives. From 20 kg alternatives, administration
            // and the first heading; under 44 kg only that line, from 44 three more headings and
            // lines.
            if (weightKg < 20) {
                dose1.setText("Not recommended under 6 years");
                alternativesForAge = "Famotidine\nRanitidine";

            } else {
                alternativesView.setText("Pariet 10 / Rabezole 10");
                administrationText.setText("Swallow with or without meal");

                doseHead1.setText("GERD");

                if (weightKg < 44) {
                    dose1.setText("1 tab q24hr 30 minutes before meal for up to 12 weeks");
                } else {
                    doseHead2.setText("Duodenal Ulcer");
                    doseHead3.setText("Hypersecretory Conditions");
                    doseHead4.setText("Helicobacter Pylori");

                    dose1.setText("2 tabs q24hr for 4-8 weeks");
                    dose2.setText("2 tabs q24hr after morning meal for 4 weeks");
                    dose3.setText("6-10 tabs q24hr");
                    dose4.setText("2 tabs q12hr for 7 days\n+Amoxicillin 1 gm q12hr\n+Clarithromycin 500 mg q12hr");
                }
            }
        }

//------------------------------------------------------------------------------------------------------

        //  Rabicid 20 tab

        if (drugName.equals("Rabicid 20 tab")) {
            referenceUrl = "https://reference.medscape.com/drug/aciphex-rabeprazole-342002";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Not recommended");
            lactationAlternatives = "Ranitidine\nNizatidine\nSucralfate";

            // Under 20 kg a refusal, 20 to under 44 a "Better" pointer, from 44 four indications
            // with no mode test.
            if (weightKg < 20) {
                dose1.setText("Not recommended under 6 years");
                alternativesForAge = "Famotidine\nRanitidine";

            } else if (weightKg < 44) {
                dose1.setText("Better use the 10 mg tablet");

            } else {
                administrationText.setText("Swallow with or without meal");
                alternativesView.setText("Bepro / Idizole / Pariet 20 / Rabezole 20 / Rabeprazole");

                doseHead1.setText("GERD");
                doseHead2.setText("Duodenal Ulcer");
                doseHead3.setText("Hypersecretory Conditions");
                doseHead4.setText("Helicobacter Pylori");

                dose1.setText("1 tab q24hr for 4-8 weeks");
                dose2.setText("1 tab q24hr after morning meal for 4 weeks");
                dose3.setText("3-5 tabs q24hr");
                dose4.setText("1 tab q12hr for 7 days\n+Amoxicillin 1 gm q12hr\n+Clarithromycin 500 mg q12hr");
            }
        }

//------------------------------------------------------------------------------------------------------

          //  Ramipril 1.25 cap

        if (drugName.equals("Ramipril 1.25 cap")) {
            referenceUrl = "https://reference.medscape.com/drug/altace-ramipril-342331";
            pregnancyCategoryText.setText("Category D");
            lactView.setText("Not recommended");
            pregnancyAlternatives = "Methyldopa";
            lactationAlternatives = "Methyldopa";

            // Under 60 kg a refusal. Otherwise five headings, and renal under 40 switches all five
            // lines to reduced starts; scheduleDelayedUpdate runs on both dosing paths.
            if (weightKg < 60) {
                dose1.setText("Not recommended under 16 years");
                doseHead.setText("Dose");
                alternativesForAge = "Captopril\nPropranolol\nFelodipine";

            } else {
                alternativesView.setText("Corpril 1.25");
                otherConcText.setText("Corpril 2.5 / Ramipril 2.5 / Ramitac 2.5 / Recardopril 2.5\n\nCorpril 5 / Ramipril 5 / Recardopril 5\n\nRamipril 10 / Recardopril 10");

                doseHead1.setText("Hypertension (not on diuretic)");
                doseHead2.setText("Hypertension (with diuretic)");
                doseHead3.setText("Heart Failure (Post-MI)");
                doseHead4.setText("MI and Stroke Prevention");
                doseHead5.setText("Diabetic Nephropathy*");

                if (patientMode.equals("renal_mode") && creatinineClearance < 40) {
                    doseHead.setText("Dose (adjusted)");
                    dose1.setText("-Initial: 1 cap q24hr\n\n-Maintenance: 1-2 caps q12hr");
                    dose2.setText("-Initial: 1 cap q24hr\n\n-Maintenance: 1-2 caps q12hr");
                    dose3.setText("-Initial: 1 cap q24hr for 1 week\n\n-Maintenance: 1-2 caps q12hr");
                    dose4.setText("-Initial: 2 caps q24hr for 1 week\n\n-Then 4 caps q24hr for 3 weeks\n\n-Maintenance: 4 caps q12hr");
                    dose5.setText("-Initial: 1 cap q24hr\n\n-Maintenance: 1-2 caps q12hr");
                } else {
                    dose1.setText("-Initial: 2 caps q24hr\n\n-Maintenance: 1-8 caps q12hr");
                    dose2.setText("-Initial: 1 cap q24hr\n\n-Maintenance: 1-8 caps q12hr");
                    dose3.setText("-Initial: 1-2 caps q12hr for 1 week\n\n-Maintenance: 4 caps q12hr");
                    dose4.setText("-Initial: 2 caps q24hr for 1 week\n\n-Then 4 caps q24hr for 3 weeks\n\n-Maintenance: 4 caps q12hr");
                    dose5.setText("-Initial: 1 cap q24hr\n\n-Maintenance: 1-8 caps q12hr");
                }

                scheduleDelayedUpdate();

            }
        }

//------------------------------------------------------------------------------------------------------

           // Rectoplexil supp

        if (drugName.equals("Rectoplexil supp")) {
            referenceUrl = "https://docs.google.com/uc?id=1YhuOmn0Pv9c9Oj8xt8LUADCZ0BYwOdtA";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with caution");

            // Under 12 kg a refusal; otherwise q12hr under 20 kg and q8hr from 20.
            if (weightKg < 12) {
                dose1.setText("Not recommended under 2 years");

            } else {
                doseHead1.setText("Productive cough");
                dose1.setText(weightKg < 20 ? "1 suppository q12hr" : "1 suppository q8hr");

            }
        }

//------------------------------------------------------------------------------------------------------

          //  Rehydro Zinc sach

        if (drugName.equals("Rehydro Zinc sach")) {
            referenceUrl = "https://docs.google.com/uc?id=18KNyyK8BBaXtN1bz7rh0GIL5-8GIuuuG";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Safe");

            alternativesView.setText("Hydro-Safe / Lohydran / ORS / Rehydran N");
            administrationText.setText("The content of the sachet is dissolved in 200 ml water and given by spoon (1 spoon every 1-2 minutes)");

            doseHead1.setText("Diarrhea");
            // No weight floor. Under 19 kg the volume is weightKg * 75 formatted with the pattern
            // "100"; from 19 kg fixed text. alternativesView and administration are set above for
            // every weight.
            dose1.setText(weightKg < 19 ? new DecimalFormat("100").format(weightKg * 75) + " ml in the first 4 hours\nThen\n100 ml after each loose stool" :
                    "1400 ml in the first 4 hours\nThen\n200 ml after each loose stool");
        }

//------------------------------------------------------------------------------------------------------

          //  Relax cap

        if (drugName.equals("Relax cap")) {
            referenceUrl = "https://docs.google.com/uc?id=1P9LZ9yamPYLEvWLK3Dq72YIVvecFDudu";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with caution");
            pregnancyAlternatives = "Cyclobenzaprine";
            lactationAlternatives = "Ibuprofen";

            // Under 34 kg a refusal with doseHead reset and age alternatives; otherwise one range.
            if (weightKg < 34) {
                dose1.setText("Not recommended under 10 years");
                doseHead.setText("Dose");
                alternativesForAge = "Paracetamol\nIbuprofen";

            } else {
                alternativesView.setText("Myolax / Myolgin / Parafon / Relaxon");

                doseHead1.setText("Musculoskletal Pain/ Muscle Spasm");
                dose1.setText("1-2 caps q8hr");
            }
        }

//------------------------------------------------------------------------------------------------------

          //  Remicade vial

        if (drugName.equals("Remicade vial")) {
            referenceUrl = "https://reference.medscape.com/drug/remicade-inflectra-infliximab-343202";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Not recommended");
            lactationAlternatives = "Secukinumab";

            // Under 20 kg a refusal. Otherwise reconstitution, administration and whole-millilitre
            // volumes: under 66 kg one heading with weightKg / 2, e.g. 40 kg → "20 ml"; from 66
            // three headings, e.g. 70 kg gives 35, 70 / 3.33 = 21.02 → "21", and 35.
            if (weightKg < 20) {
                dose1.setText("Not recommended under 6 years");

            } else {
                reconstitutionText.setText("each vial with 10 ml SWI");
                administrationText.setText("-IV infusion: the result dose is diluted with 250 ml NS and infused over >2 hours");

                if (weightKg < 66) {
                    doseHead1.setText("Crohn Disease/ Ulcerative Colitis");
                    dose1.setText(new DecimalFormat("0").format(weightKg / 2) + " ml IV infusion at 0,2 and 6 weeks then q8weeks thereafter");

                } else {
                    doseHead1.setText("Crohn Disease/ Ulcerative Colitis/ Psoriatic Arthritis/ Plaque Psoriasis");
                    doseHead2.setText("Rheumatoid Arthritis");
                    doseHead3.setText("Ankylosing Spondylitis");

                    dose1.setText(new DecimalFormat("0").format(weightKg / 2) + " ml IV infusion at 0,2 and 6 weeks then q8weeks thereafter");
                    dose2.setText(new DecimalFormat("0").format(weightKg / 3.33) + " ml IV infusion at 0,2 and 6 weeks then q8weeks thereafter");
                    dose3.setText(new DecimalFormat("0").format(weightKg / 2) + " ml IV infusion at 0,2 and 6 weeks then q6weeks thereafter");
                }
            }
        }

//------------------------------------------------------------------------------------------------------

          //  Resinokaten powder

        if (drugName.equals("Resinokaten powder")) {
            referenceUrl = "https://reference.medscape.com/drug/sps-kayexalate-sodium-polystyrene-sulfonate-342837";
            pregnancyCategoryText.setText("Category A");
            lactView.setText("Safe");

            // Under 4 kg a refusal. Under 15 kg the grams equal weightKg rounded, e.g. 10 kg → "10
            // gm q6hr PRN"; from 15 kg a fixed 15 gm plus a second indication.
            if (weightKg < 4) {
                dose1.setText("Not recommended under 1 month");

            } else {
                administrationText.setText("-Each gram is added to 4 ml water or syrup\n-Don't take other oral medications within 3 hours of dosing\n-Don't mix with potassium containing fluid or food as banana and orange juice");

                doseHead1.setText("Hyperkalemia");
                if (weightKg < 15) {
                    dose1.setText(new DecimalFormat("0").format(weightKg) + " gm q6hr PRN");
                } else {
                    doseHead2.setText("Lithium Overdose*");
                    dose1.setText("15 gm q6hr PRN");
                    dose2.setText("30 gm in sorbitol q4hr, Monitor for hypokalemia");
                }
            }
        }

//------------------------------------------------------------------------------------------------------

          //  Rhinopro cap

        if (drugName.equals("Rhinopro cap")) {
            referenceUrl = "https://docs.google.com/uc?id=14gL7h_dclgUux4p3R6ft-8uw-aahthqy";
            pregnancyCategoryText.setText("Category D");
            lactView.setText("Not recommended");
            pregnancyAlternatives = "Home remedies for cold as: rest, warm fluids, lemon with honey and gargling with warm salt water\nParacetamol\nLoratadine\nCetirizine\nLevocetirizine";
            lactationAlternatives = "Home remedies for cold as: rest, warm fluids, lemon with honey and gargling with warm salt water\nParacetamol\nFexofenadine\nLoratadine\nCetirizine";

            // Under 20 kg a refusal with age alternatives, 20 to under 44 a "Better" pointer, from
            // 44 one twice-daily capsule.
            if (weightKg < 20) {
                dose1.setText("Not recommended under 6 years");
                alternativesForAge = "plenty of fluids\nParacetamol\nNasal Saline drops";

            } else if (weightKg < 44) {
                dose1.setText("Better use syrup form for mor accurate dose");

            } else {
                administrationText.setText("Taken with liquids");

                doseHead1.setText("Common cold/ Nasal congestion");
                dose1.setText("1 cap q12hr");
            }
        }

//------------------------------------------------------------------------------------------------------

          //   Rhinopro syrup

        if (drugName.equals("Rhinopro syrup")) {
            referenceUrl = "https://www.medicinep.com/rhinopro-nasal-decongestant-for-oral-use-with-sustained-action-714.html";
            pregnancyCategoryText.setText("Category D");
            lactView.setText("Not recommended");
            pregnancyAlternatives = "Home remedies for cold as: rest, warm fluids, lemon with honey and gargling with warm salt water\nParacetamol\nLoratadine\nCetirizine\nLevocetirizine";
            lactationAlternatives = "Home remedies for cold as: rest, warm fluids, lemon with honey and gargling with warm salt water\nParacetamol\nFexofenadine\nLoratadine\nCetirizine";

            // Under 20 kg a refusal; otherwise weightKg / 4 in whole millilitres, e.g. 24 kg → "6
            // ml q12hr", fixed at 10 ml from 40 kg.
            if (weightKg < 20) {
                dose1.setText("Not recommended under 6 years");
                alternativesForAge = "plenty of fluids\nParacetamol\nNasal Saline drops";

            } else {

                doseHead1.setText("Common cold/ Nasal congestion");
                dose1.setText(weightKg < 40 ? new DecimalFormat("0").format(weightKg / 4) + " ml q12hr" : "10 ml q12hr");
            }
        }

//------------------------------------------------------------------------------------------------------

           // Rhinostop drops

        if (drugName.equals("Rhinostop drops")) {
            referenceUrl = "https://docs.google.com/uc?id=1OEWMH_pC0g3FmPTDGfCX8_kkqD6lv5Fk";
            pregnancyCategoryText.setText("Category D");
            lactView.setText("Not recommended");
            pregnancyAlternatives = "Home remedies for cold as: rest, warm fluids, lemon with honey and gargling with warm salt water\nParacetamol\nLoratadine\nCetirizine\nLevocetirizine";
            lactationAlternatives = "Home remedies for cold as: rest, warm fluids, lemon with honey and gargling with warm salt water\nParacetamol\nFexofenadine\nLoratadine\nCetirizine";

            // Under 20 kg a refusal; otherwise administration and one fixed line.
            if (weightKg < 20) {
                dose1.setText("Not recommended under 6 years");
                alternativesForAge = "plenty of fluids\nParacetamol\nNasal Saline drops";

            } else {
                administrationText.setText("can be added to juice");

                doseHead1.setText("Common cold/ Nasal congestion");
                dose1.setText("1 dropper q6hr");
            }
        }

//------------------------------------------------------------------------------------------------------

        //  Rivarospire tab

        if (drugName.equals("Rivarospire tab")) {
            referenceUrl = "https://reference.medscape.com/drug/xarelto-rivaroxaban-999670";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Not recommended");
            pregnancyAlternatives = "Fondaparinux\nEnoxaparin\nApixaban";
            lactationAlternatives = "Fondaparinux\nWarfarin";

            // Under 66 kg a refusal. Hepatic mode with any class other than "a" refuses next, so
            // "b" and "c" both stop here. Otherwise four headings.
            if (weightKg < 66) {
                dose1.setText("Not recommended under 16 years");
                doseHead.setText("Dose");

            } else if (patientMode.equals("hepatic_mode") && !hepaticClass.equals("a")) {
                doseHead.setText("Dose (adjusted)");
                dose1.setText("Not used in moderate and severe hepatic impairment");
                hepaticAlternatives = "warfarin";

            } else {
                administrationText.setText("Taken with food");
                alternativesView.setText("Xarelto 2.5\n\nRivarospire 10 / Vaxato 10\n\nRivarospire 15 / Vaxato 15 / Xarelto 15\n\nOrgoroxaban 20 / Rivarospire 20 / Vaxato 20 / Xarelto 20");

                doseHead1.setText("Prophylaxis of DVT");
                doseHead2.setText("Nonvalvular Atrial Fibrillation");
                doseHead3.setText("Treatment of DVT or PE");
                doseHead4.setText("Reduction of Risk of MI or Stroke in Patients with CAD or PAD");

                if (patientMode.equals("renal_mode") && creatinineClearance < 50) {
                    doseHead.setText("Dose (adjusted)");

                    // Below 15 mL/min three lines read "avoid use..."; they contain neither "Not"
                    // nor "Better", so the caller leaves dose1 uncoloured and keeps the pregnancy
                    // and lactation text. From 15 to under 50 only dose2 drops to the lower
                    // strength.
                    if (creatinineClearance < 15) {
                        dose1.setText("avoid use in severe renal impairment");
                        dose2.setText("1 tab (15 mg) q24hr");
                        dose3.setText("avoid use in severe renal impairment");
                        dose4.setText("avoid use in severe renal impairment");
                    } else {
                        dose1.setText("1 tab (10 mg) q24hr starting 6-10 hours after surgery for 12 days (35 days in hip replacement or restricted mobility)");
                        dose2.setText("1 tab (15 mg) q24hr");
                        dose3.setText("1 tab (15 mg) q12hr for 21 days\nThen\n1 tab (20 mg) q24hr for 6 months\nThen\n1 tab (10 mg) q24hr for at least 6 months");
                        dose4.setText("1 tab (2.5 mg) q12hr\nPlus Aspirin 75-100 mg q24hr");
                    }
                } else {
                    dose1.setText("1 tab (10 mg) q24hr starting 6-10 hours after surgery for 12 days (35 days in hip replacement or restricted mobility)");
                    dose2.setText("1 tab (20 mg) q24hr");
                    dose3.setText("1 tab (15 mg) q12hr for 21 days\nThen\n1 tab (20 mg) q24hr for 6 months\nThen\n1 tab (10 mg) q24hr for at least 6 months");
                    dose4.setText("1 tab (2.5 mg) q12hr\nPlus Aspirin 75-100 mg q24hr");
                }
            }
        }

//------------------------------------------------------------------------------------------------------

          //  Rogitamine amp

        if (drugName.equals("Rogitamine amp")) {
            referenceUrl = "https://reference.medscape.com/drug/regitine-oraverse-phentolamine-342392";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Not recommended");

            administrationText.setText("-IV/IM: undiluted\n-Local: diluted in 10 ml NS");

            doseHead1.setText("Pheochromocytoma Diagnosis");
            doseHead2.setText("Hypertension during Pheochromocytoma Surgery");

            // Administration and two headings are set first. Under 50 kg both volumes are weightKg
            // / 100 with two decimals, e.g. 30 kg → "0.30 ml IV/IM"; from 50 kg fixed volumes and
            // two more headings.
            if (weightKg < 50) {
                dose1.setText(new DecimalFormat("0.00").format(weightKg / 100) + " ml IV/IM");
                dose2.setText(new DecimalFormat("0.00").format(weightKg / 100) + " ml IV/IM 1-2 hours before surgery\n\n-may repeat PRN q2-4hr");
            } else {
                doseHead3.setText("Extravasation Treatment");
                doseHead4.setText("Hypertensive Crisis Secondary to Catecholamine Excess*");

                dose1.setText("0.5 ml IV/IM\n\nTest is positive if decrease in SBP >35 mmHg and decrease DBP >25 mmHg");
                dose2.setText("0.5 ml IV/IM 1-2 hours before surgery\n\n-may repeat PRN q2-4hr");
                dose3.setText("0.5-1 ml in 10 ml NS local injection within 12 hours");
                dose4.setText("0.5-1.5 ml IV");
            }
        }

//------------------------------------------------------------------------------------------------------

          //  Rowachol cap

        if (drugName.equals("Rowachol cap")) {
            referenceUrl = "https://www.amoun.com/leap-portfolio-project/rowachol/";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with caution");

            // Under 44 kg a refusal; otherwise one line with a later increase.
            if (weightKg < 44) {
                dose1.setText("Not recommended under 12 years");

            } else {
                alternativesView.setText("Bilichol");
                administrationText.setText("Taken before meals");

                doseHead1.setText("Gallstone Dissolution");
                dose1.setText("1 cap q8hr\n\nmay increase later to 2 caps q8hr");

            }
        }

//------------------------------------------------------------------------------------------------------

         //   Royal Jelly cap

        if (drugName.equals("Royal Jelly cap")) {
            referenceUrl = "https://dawaya.com/product/ROYAL-JELLY-1000MG-12-CAPSULES--2b15720";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with caution");

            // Under 44 kg a refusal; otherwise one fixed course.
            if (weightKg < 44) {
                dose1.setText("Not recommended under 12 years");

            } else {
                doseHead1.setText("Improving Physical and Mental Efficiency");
                dose1.setText("1 cap q24hr for 15-30 days");
            }
        }

//------------------------------------------------------------------------------------------------------

          //  Sacrofer amp

        if (drugName.equals("Sacrofer amp")) {
            referenceUrl = "https://reference.medscape.com/drug/venofer-iron-sucrose-342162";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Safe");

            // Under 44 kg a refusal with an age alternative. Below 200 kg each count is ((weightKg
            // × factor × 2.4) + 500) / 200 in whole doses, with factors 9.5, 7.5, 5.5, 3.5 and 1.5
            // for the five headings: at 60 kg the first gives (1368 + 500) / 200 = 9.34 → "9
            // doses" and the last (216 + 500) / 200 = 3.58 → "4 doses". From 200 kg fixed counts.
            if (weightKg < 44) {
                dose1.setText("Not recommended under 12 years");
                alternativesForAge = "Oral Iron";

            } else {
                alternativesView.setText("Iron sucrose (100 mg / 5 ml): Ampofer / Euronemia / Interofer\n\nIron dextran (100 mg / 2 ml): Cosmofer / Fercayl / Haemopower / Hydroferrin");
                reconstitutionText.setText("2 amp diluted in 200 ml NS");

                if (weightKg < 200) {
                    doseHead1.setText("Iron Deficiency Anemia (Hb 3-4 g/dL)");
                    dose1.setText("2 amp IV infusion / 3 days for " + new DecimalFormat("0").format(((weightKg * 9.5 * 2.4) + 500) / 200) + " doses");

                    doseHead2.setText("Iron Deficiency Anemia (Hb 5-6 g/dL)");
                    dose2.setText("2 amp IV infusion / 3 days for " + new DecimalFormat("0").format(((weightKg * 7.5 * 2.4) + 500) / 200) + " doses");

                    doseHead3.setText("Iron Deficiency Anemia (Hb 7-8 g/dL)");
                    dose3.setText("2 amp IV infusion / 3 days for " + new DecimalFormat("0").format(((weightKg * 5.5 * 2.4) + 500) / 200) + " doses");

                    doseHead4.setText("Iron Deficiency Anemia (Hb 9-10 g/dL)");
                    dose4.setText("2 amp IV infusion / 3 days for " + new DecimalFormat("0").format(((weightKg * 3.5 * 2.4) + 500) / 200) + " doses");

                    doseHead5.setText("Iron Deficiency Anemia (Hb 11-12 g/dL)");
                    dose5.setText("2 amp IV infusion / 3 days for " + new DecimalFormat("0").format(((weightKg * 1.5 * 2.4) + 500) / 200) + " doses");
                } else {
                    doseHead1.setText("Hb 3-4 mg/dL");
                    dose1.setText("2 amp IV infusion / 3 days for 25 doses");

                    doseHead2.setText("Hb 5-6 mg/dL");
                    dose2.setText("2 amp IV infusion / 3 days for 20 doses");

                    doseHead3.setText("Hb 7-8 mg/dL");
                    dose3.setText("2 amp IV infusion / 3 days for 16 doses");

                    doseHead4.setText("Hb 9-10 mg/dL");
                    dose4.setText("2 amp IV infusion / 3 days for 11 doses");

                    doseHead5.setText("Hb 11-12 mg/dL");
                    dose5.setText("2 amp IV infusion / 3 days for 6 doses");
                }
            }
        }

//------------------------------------------------------------------------------------------------------

        //Salbovent tab

        if (drugName.equals("Salbovent tab")) {
            referenceUrl = "https://reference.medscape.com/drug/proventil-hfa-ventolin-hfa-albuterol-343426";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Not recommended");
            lactationAlternatives = "Terbutaline";

            // Under 12 kg a refusal with an age alternative. From 12 kg administration and
            // alternatives; under 20 a "Better" pointer, under 44 one tablet, from 44 a range.
            if (weightKg < 12) {
                dose1.setText("Not recommended under 2 years");
                alternativesForAge = "Terbutaline";

            } else {
                administrationText.setText("Don't mix with food");
                alternativesView.setText("Bronchovent / Farcolin");

                if (weightKg < 20) {
                    dose1.setText("Better use syrup form for more accurate dose");
                } else {
                    doseHead1.setText("Bronchospasm");
                    dose1.setText(weightKg < 44 ? "1 tab q8hr" : "1-2 tabs q8hr");

                }
            }
        }

//------------------------------------------------------------------------------------------------------

          //  Salbovent forte cap

        if (drugName.equals("Salbovent forte cap")) {
            referenceUrl = "https://reference.medscape.com/drug/proventil-hfa-ventolin-hfa-albuterol-343426";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Not recommended");
            lactationAlternatives = "Terbutaline";

            // Same bands as the previous block with a q12hr interval.
            if (weightKg < 12) {
                dose1.setText("Not recommended under 2 years");
                alternativesForAge = "Terbutaline";

            } else {
                administrationText.setText("Don't mix with food");
                alternativesView.setText("Octovent");

                if (weightKg < 20) {
                    dose1.setText("Better use syrup form for more accurate dose");
                } else {
                    doseHead1.setText("Bronchospasm");
                    dose1.setText(weightKg < 44 ? "1 cap q12hr" : "1-2 caps q12hr");

                }
            }
        }

//------------------------------------------------------------------------------------------------------

        //  Salofalk tab

        if (drugName.equals("Salofalk tab")) {
            referenceUrl = "https://docs.google.com/uc?id=1HPSUeFitCIyw9F8w_Khcn9Bklq8xAU_Y";
            pregnancyCategoryText.setText("Category D");
            lactView.setText("Use with caution");
            pregnancyAlternatives = "Certolizumab\nAdalimumab";

            // Under 44 kg a refusal. Renal under 25 or hepatic class "c" refuses; other classes
            // and clearances reach the standard dose.
            if (weightKg < 44) {
                dose1.setText("Not recommended under 12 years");
                doseHead.setText("Dose");

            } else if ((patientMode.equals("renal_mode") && creatinineClearance < 25) || (patientMode.equals("hepatic_mode") && hepaticClass.equals("c"))) {
                doseHead.setText("Dose (adjusted)");
                dose1.setText("Not recommended in severe renal or hepatic impairment");

            } else {
                alternativesView.setText("Marsalaz / Pentasa");
                administrationText.setText("Taken after meals with plenty of fluids");

                doseHead1.setText("Ulcerative Colitis/ Crohn Disease");
                dose1.setText("1 tab q8hr");

            }
        }

//------------------------------------------------------------------------------------------------------

        //   Sandimmun Neoral syrup

        if (drugName.equals("Sandimmun Neoral syrup")) {
            referenceUrl = "https://reference.medscape.com/drug/neoral-sandimmune-cyclosporine-343196";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Not recommended");
            pregnancyAlternatives = "Certolizumab\nAdalimumab";

            // Under 6.5 kg a refusal. Under 60 kg one heading, from 60 three. At 20 kg dose1 gives
            // 20 / 6.66 = 3.003 → "3", 20 / 13.33 = 1.5004 → "2", and a range from 20 / 40 = 0.5
            // to 20 / 20 = 1.0.
            if (weightKg < 6.5) {
                dose1.setText("Not recommended under 6 months");

            } else if (weightKg < 60) {
                doseHead1.setText("Solid Organ Transplantation*");
                dose1.setText("4-11 hr pre-transplant: " + new DecimalFormat("0").format(weightKg / 6.66) + " ml for 1 dose\n\n1-2 weeks post-transplant: " +
                        new DecimalFormat("0").format(weightKg / 13.33) + " ml q12hr\n\nReduce 5% of the dose every week until :"
                        + new DecimalFormat("0.0").format(weightKg / 40) + "-" + new DecimalFormat("0.0").format(weightKg / 20) + " ml q12hr");

            } else {
                doseHead1.setText("Solid Organ Transplantation");
                doseHead2.setText("Rheumatoid Arthritis");
                doseHead3.setText("Psoriasis");

                dose1.setText("4-11 hr pre-transplant: " + new DecimalFormat("0").format(weightKg / 6.66) + " ml for 1 dose\n\n1-2 weeks post-transplant: " +
                        new DecimalFormat("0").format(weightKg / 13.33) + " ml q12hr\n\nReduce 5% of the dose every week until :"
                        + new DecimalFormat("0.0").format(weightKg / 40) + "-" + new DecimalFormat("0.0").format(weightKg / 20) + " ml q12hr");
                // dose2 and dose3 share the start weightKg / 80, the step weightKg / 400 and the
                // cap weightKg / 50: 80 kg gives "1.0", "0.20" and "1.6 ml".
                dose2.setText(new DecimalFormat("0.0").format(weightKg / 80) + " ml q12hr\n\n" + "may increase by " + new DecimalFormat("0.00").format(weightKg / 400) + " ml after 8 weeks and again after 12 weeks if needed not to exceed " + new DecimalFormat("0.0").format(weightKg / 50) + " ml q12hr\n\nDecrease the dose at anytime by 25-50% to control adverse effects");
                dose3.setText(new DecimalFormat("0.0").format(weightKg / 80) + " ml q12hr\n\n" + "may increase by " + new DecimalFormat("0.00").format(weightKg / 400) + " ml after 4 weeks and again q2weeks if needed not to exceed " + new DecimalFormat("0.0").format(weightKg / 50) + " ml q12hr\n\nDecrease the dose at anytime by 25-50% to control adverse effects");
            }
        }

//------------------------------------------------------------------------------------------------------

          //  Sandimmun Neoral 25 cap

        if (drugName.equals("Sandimmun Neoral 25 cap")) {
            referenceUrl = "https://reference.medscape.com/drug/neoral-sandimmune-cyclosporine-343196";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Not recommended");
            pregnancyAlternatives = "Certolizumab\nAdalimumab";

            if (weightKg < 6.5) {
                dose1.setText("Not recommended under 6 months");

            } else {
                // otherConcText is set from 6.5 kg upward, and scheduleDelayedUpdate runs after
                // both weight bands.
                otherConcText.setText("Sandimmun Neoral 50 mg cap\n\nSandimmun Neoral 100 mg cap");

                if (weightKg < 60) {
                    doseHead1.setText("Solid Organ Transplantation*");
                    // Whole capsules throughout: at 40 kg, 40 / 1.66 = 24.1 → "24", 40 / 3.33 =
                    // 12.01 → "12", and 40 / 6.66 = 6.006 → "6".
                    dose1.setText("4-11 hr pre-transplant: " + new DecimalFormat("0").format(weightKg / 1.66) + " caps for 1 dose\n\n1-2 weeks post-transplant: " +
                            new DecimalFormat("0").format(weightKg / 3.33) + " caps q12hr\n\nReduce 5% of the dose every week until :"
                            + new DecimalFormat("0").format(weightKg / 6.66) + " caps q12hr");
                } else {
                    doseHead1.setText("Solid Organ Transplantation");
                    doseHead2.setText("Rheumatoid Arthritis");
                    doseHead3.setText("Psoriasis");

                    dose1.setText("4-11 hr pre-transplant: " + new DecimalFormat("0").format(weightKg / 1.66) + " caps for 1 dose\n\n1-2 weeks post-transplant: " +
                            new DecimalFormat("0").format(weightKg / 3.33) + " caps q12hr\n\nReduce 5% of the dose every week until :"
                            + new DecimalFormat("0").format(weightKg / 6.66) + " caps q12hr");
                    // From 60 kg dose2 and dose3 start at weightKg / 20 and cap at weightKg / 12:
                    // 80 kg gives "4" and 6.67 → "7 caps".
                    dose2.setText(new DecimalFormat("0").format(weightKg / 20) + " caps q12hr\n\n" + "may increase by 1 cap after 8 weeks and again after 12 weeks if needed not to exceed " + new DecimalFormat("0").format(weightKg / 12) + " caps q12hr\n\nDecrease the dose at anytime by 25-50% to control adverse effects");
                    dose3.setText(new DecimalFormat("0").format(weightKg / 20) + " caps q12hr\n\n" + "may increase by 1 cap after 4 weeks and again q2weeks if needed not to exceed " + new DecimalFormat("0").format(weightKg / 12) + " caps q12hr\n\nDecrease the dose at anytime by 25-50% to control adverse effects");
                }

                scheduleDelayedUpdate();
            }
        }

//------------------------------------------------------------------------------------------------------

           // Sansoimune syrup

        if (drugName.equals("Sansoimune syrup")) {
            referenceUrl = "https://docs.google.com/uc?id=1zCpOaa7uNiXN8EaPYZE8kZ2-Q4m36wLU";
            // "Unknown" matches no colour rule, so the category keeps the layout colour. Under 12
            // kg a refusal; under 60 kg 5 ml daily; from 60 kg 10 ml twice daily.
            pregnancyCategoryText.setText("Unknown");
            lactView.setText("Unknown");

            if (weightKg < 12) {
                dose1.setText("Not recommended under 2 years");

            } else {
                doseHead1.setText("Immunity Enhancer");
                dose1.setText(weightKg < 60 ? "5 ml q24hr" : "10 ml q12hr");

            }
        }

//------------------------------------------------------------------------------------------------------

          //  Saxenda prefilled pen

        if (drugName.equals("Saxenda prefilled pen")) {
            referenceUrl = "https://reference.medscape.com/drug/victoza-saxenda-liraglutide-999449";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Not recommended");

            // Under 60 kg a refusal with doseHead reset. Otherwise hepatic mode of any class, or
            // renal under 45 mL/min, puts a caution in front of the same titration.
            if (weightKg < 60) {
                dose1.setText("Not recommended under 12 years or under 60 kg");
                doseHead.setText("Dose");

            } else {
                administrationText.setText("-SC injection only\n-Taken as adjunct to diet and exercise");

                doseHead1.setText("Obesity");
                if (patientMode.equals("hepatic_mode") || (patientMode.equals("renal_mode") && creatinineClearance < 45)) {
                    doseHead.setText("Dose (adjusted)");
                    dose1.setText("-Use with caution in hepatic or renal impairment\n\n-Initial: 0.6 mg (0.1 ml) SC q24hr for 1 week\n\n-increase by 0.6 mg (0.1 ml) every week till dose of 3 mg (0.5 ml) q24hr is achieved");
                } else {
                    dose1.setText("-Initial: 0.6 mg (0.1 ml) SC q24hr for 1 week\n\n-increase by 0.6 mg (0.1 ml) every week till dose of 3 mg (0.5 ml) q24hr is achieved");
                }

            }
        }

//------------------------------------------------------------------------------------------------------

        //   Schisolazine 2.5 tab

        if (drugName.equals("Schisolazine 2.5 tab")) {
            referenceUrl = "https://reference.medscape.com/drug/zyprexa-relprevv-olanzapine-342979";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Not recommended");
            pregnancyAlternatives = "Clozapine";
            lactationAlternatives = "Aripiprazole";

            // Administration is set for every path. Geriatric mode comes first at any weight;
            // under 44 kg a half-tablet line; 44 to under 63 two lines; from 63 a second heading
            // whose lines halve in hepatic mode.
            administrationText.setText("Taken with or without food");

            if (patientMode.equals("geriatric_mode")) {
                doseHead.setText("Dose (adjusted)");

                doseHead1.setText("Schizophrenia");
                dose1.setText("-Initial: 1 tab q24hr\n\n-may increase weekly by 1 tab\n\n-Maintenance: 4-8 tabs q24hr");

            } else if (weightKg < 44) {
                doseHead1.setText("Stuttering*");
                dose1.setText("½ tab at bedtime for 4 weeks, then 1 tab at bedtime");

            } else {
                doseHead1.setText("Schizophrenia/ Bipolar I Disorder (Manic or Mixed Episodes)");

                if (weightKg < 63) {
                    doseHead2.setText("Stuttering*");
                    dose1.setText("-Initial: 1-2 tabs q24hr\n\n-adjust the dose by 1 tab up to 8 tabs q24hr");
                    dose2.setText("1 tab at bedtime for 4 weeks, then 2 tabs at bedtime");

                } else {
                    doseHead2.setText("Chemotherapy Associated Nausea or Vomiting*");

                    if (patientMode.equals("hepatic_mode")) {
                        dose1.setText("-Initial: 1-2 tabs q24hr\n\n-may be increased weekly by 1 tab\n\n-Maintenance: 2-4 tabs q24hr");
                        dose2.setText("2 tabs q24hr the day of chemotherapy and three days after");
                    } else {
                        dose1.setText("-Initial: 2-4 tabs q24hr\n\n-may be increased weekly by 1 tab\n\n-Maintenance: 4-8 tabs q24hr");
                        dose2.setText("4 tabs q24hr the day of chemotherapy and three days after");
                    }
                }
            }
        }

//------------------------------------------------------------------------------------------------------

          //  Schistocide susp

        if (drugName.equals("Schistocide susp")) {
            referenceUrl = "https://reference.medscape.com/drug/biltricide-praziquantel-342666";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Not recommended");

            // Under 9.5 kg a refusal. Otherwise four headings; under 60 kg whole millilitres from
            // weightKg / 2, / 1.6, / 5 and / 5, e.g. 40 kg → "20", "25", "8" and "8"; from 60 kg
            // fixed 30, 37.5, 12 and 12, where the formulas meet.
            if (weightKg < 9.5) {
                dose1.setText("Not recommended under 1 year");

            } else {
                administrationText.setText("Taken with water during meals");

                doseHead1.setText("Schistosomiasis");
                doseHead2.setText("Clonorchiasis/ Opisthorchiasis");
                doseHead3.setText("Cysticercosis*");
                doseHead4.setText("Tapeworms*");

                if (weightKg < 60) {
                    dose1.setText(new DecimalFormat("0").format(weightKg / 2) + " ml in one day\n" + "Divided in 3 doses every 4 hours");
                    dose2.setText(new DecimalFormat("0").format(weightKg / 1.6) + " ml in one day\n" + "Divided in 3 doses every 4 hours");
                    dose3.setText(new DecimalFormat("0").format(weightKg / 5) + " ml q8hr for 30 days");
                    dose4.setText(new DecimalFormat("0").format(weightKg / 5) + " ml once");
                } else {
                    dose1.setText("30 ml in one day\n" + "Divided in three doses every 4 hours");
                    dose2.setText("37.5 ml in one day\n" + "Divided in three doses every 4 hours");
                    dose3.setText("12 ml q8hr for 30 days");
                    dose4.setText("12 ml once");
                }
            }
        }

//------------------------------------------------------------------------------------------------------

            //  Seizolow drops

        if (drugName.equals("Seizolow drops")) {
            referenceUrl = "https://reference.medscape.com/drug/depakene-stavzor-valproic-acid-343024";
            pregnancyCategoryText.setText("Category D");
            lactView.setText("Not recommended");
            pregnancyAlternatives = "Pregabalin\nGabapentin\nLevetiracetam\nLamotrigine";
            lactationAlternatives = "Gabapentin\nTopiramate";

            // Hepatic mode is tested before weight, so it refuses at any weight and fills
            // hepaticAlternatives. Then under 12 kg comes a refusal with age alternatives.
            if (patientMode.equals("hepatic_mode")) {
                doseHead.setText("Dose (adjusted)");
                dose1.setText("Not used in hepatic impairment");
                hepaticAlternatives = "Carbamazepine\nGabapentin\nLevetiracetam\nPhenytoin\nClonazepam\nPregabalin\nPhenobarbital";
            } else if (weightKg < 12) {
                dose1.setText("Not recommended under 2 years");
                alternativesForAge = "Phenytoin\nCarbamazepine";
            } else {
                alternativesView.setText("Daviken (30 ml)");
                administrationText.setText("Discontinue gradually");

                // Under 32 kg whole drops: at 24 kg the start is 24 / 1.33 = 18.05 → "18", the
                // step 24 / 2.66 = 9.02 → "9", the ceiling 24 / 0.66 = 36.4 → "36". From 32 kg
                // fixed 24, 12 and 48 drops.
                if (weightKg < 32) {
                    doseHead1.setText("Complex Partial Seizures/ Absence Seizures");
                    dose1.setText("-Initial: " + new DecimalFormat("0").format(weightKg / 1.33) + " drops q12hr" +
                            "\n\n-increase the dose PRN weekly by " + new DecimalFormat("0").format(weightKg / 2.66) + " drops up to " + new DecimalFormat("0").format(weightKg / 0.66) + " drops q12hr");
                } else {
                    doseHead1.setText("Complex Partial Seizures/ Absence Seizures/ Migraine Prophylaxis/ Bipolar Mania");
                    dose1.setText("-Initial: 24 drops q12hr\n\n" + "-increase the dose PRN weekly by 12 drops up to 48 drops q12hr");

                }
            }
        }

//------------------------------------------------------------------------------------------------------

          //  Seizolow syrup

        if (drugName.equals("Seizolow syrup")) {
            referenceUrl = "https://reference.medscape.com/drug/depakene-stavzor-valproic-acid-343024";
            pregnancyCategoryText.setText("Category D");
            lactView.setText("Not recommended");
            pregnancyAlternatives = "Pregabalin\nGabapentin\nLevetiracetam\nLamotrigine";
            lactationAlternatives = "Gabapentin\nTopiramate";

            // Same order as the previous block: hepatic refuses at any weight, then the age
            // refusal under 12 kg.
            if (patientMode.equals("hepatic_mode")) {
                doseHead.setText("Dose (adjusted)");
                dose1.setText("Not used in hepatic impairment");
                hepaticAlternatives = "Carbamazepine\nGabapentin\nLevetiracetam\nPhenytoin\nClonazepam\nPregabalin\nPhenobarbital";
            } else if (weightKg < 12) {
                dose1.setText("Not recommended under 2 years");
                alternativesForAge = "Phenytoin\nCarbamazepine";
            } else {
                alternativesView.setText("Vedge (100 ml)");
                administrationText.setText("Discontinue gradually");

                // Under 32 kg the start and step use the pattern "0.5" and the ceiling is weightKg
                // / 3 in whole millilitres; from 32 kg fixed 5, 2.5 and 10 ml.
                if (weightKg < 32) {
                    doseHead1.setText("Complex Partial Seizures/ Absence Seizures");
                    dose1.setText("-Initial: " + new DecimalFormat("0.5").format(weightKg / 6) + " ml q12hr" +
                            "\n\n-increase the dose PRN weekly by " + new DecimalFormat("0.5").format(weightKg / 12) + " ml up to " + new DecimalFormat("0").format(weightKg / 3) + " ml q12hr");
                } else {
                    doseHead1.setText("Complex Partial Seizures/ Absence Seizures/ Migraine Prophylaxis/ Bipolar Mania");
                    dose1.setText("-Initial: 5 ml q12hr\n\n" + "-increase the dose PRN weekly by 2.5 ml up to 10 ml q12hr");
                }
            }
        }

//------------------------------------------------------------------------------------------------------

           // Selgon drops

        if (drugName.equals("Selgon drops")) {
            referenceUrl = "https://www.medicinep.com/selgon-non-narcotic-antitussive-1040.html";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with caution");

            doseHead1.setText("Dry cough");
            // No weight floor or mode test: 4, 8, 10 or 20 drops for the bands under 12, under 20,
            // under 44 and above.
            dose1.setText(weightKg < 12 ? "4 drops q8hr" : weightKg < 20 ? "8 drops q8hr" : weightKg < 44 ? "10 drops q8hr"
                    : "20 drops q8hr");

        }

//------------------------------------------------------------------------------------------------------

        //  Selgon supp

        if (drugName.equals("Selgon supp")) {
            referenceUrl = "https://www.medicinep.com/selgon-non-narcotic-antitussive-1040.html";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with caution");

            doseHead1.setText("Dry cough");
            // Same bands as the drops block, with the interval shrinking from q24hr to q6hr as
            // weight rises.
            dose1.setText(weightKg < 12 ? "1 suppository q24hr" : weightKg < 20 ? "1 suppository q12hr" : weightKg < 44 ? "1 suppository q8hr"
                    : "1 suppository q6hr");

        }

//------------------------------------------------------------------------------------------------------

            //  Selgon tab

        if (drugName.equals("Selgon tab")) {
            referenceUrl = "https://www.medicinep.com/selgon-non-narcotic-antitussive-1040.html";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with caution");

            // Under 44 kg a "Better" pointer; from 44 one tablet under 70 kg and a range from 70.
            if (weightKg < 44) {
                dose1.setText("Better use drops or suppository form for more accurate dose");

            } else {

                doseHead1.setText("Dry cough");
                dose1.setText(weightKg < 70 ? "1 tab q8hr" : "1-2 tabs q8hr");

            }
        }

//------------------------------------------------------------------------------------------------------

           // Selona sach

        if (drugName.equals("Selona sach")) {
            referenceUrl = "https://vortexpharm.com/selona/";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with caution");

            // One fixed line for any weight or mode.
            doseHead1.setText("Vitamin  and Mineral supplementation");
            dose1.setText("One sachet q24hr taken directly by mouth or to put on ½ cup of water");

        }

//------------------------------------------------------------------------------------------------------

          //  Septazole tab

        if (drugName.equals("Septazole tab")) {
            referenceUrl = "https://reference.medscape.com/drug/bactrim-trimethoprim-sulfamethoxazole-342543";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Contraindicated");
            pregnancyAlternatives = "Ampicillin\nCefotaxime\nCeftriaxone\nErtapenem\nCefepime\nAmoxicillin\nCeftazidime\nCefoperazone";
            lactationAlternatives = "Amoxicillin\nAmoxicillin+Clavulanate\nCephalexin\nCefadroxil\nCephradine";

            // Under 20 kg a "Better" pointer. Renal mode under 30 then splits: under 15 a refusal
            // with renalAlternatives; from 15, a pointer under 40 kg or six reduced lines. Other
            // modes get five headings under 40 kg and six from 40.
            if (weightKg < 20) {
                dose1.setText("Better use suspension form for more accurate dose");
                doseHead.setText("Dose");

            } else if (patientMode.equals("renal_mode") && creatinineClearance < 30) {
                doseHead.setText("Dose (adjusted)");

                if (creatinineClearance < 15) {
                    dose1.setText("Not recommended in severe renal impairment");
                    renalAlternatives = "Fosfomycin\nCephradine";
                } else if (weightKg < 40) {
                    dose1.setText("Better use suspension form for more accurate dose");
                } else {

                    alternativesView.setText("Coprimocept / Cotril / Sutrim");

                    doseHead1.setText("Acute otitis media/ UTI/ Pyelonephritis/ Prostatitis/ Acute Exacerbation of Chronic bronchitis/ Community Acquired Pneumonia*");
                    doseHead2.setText("Shigellosis/ Traveller's Diarrhea/ Acute Uncomplicated Cystitis");
                    doseHead3.setText("Skin Infection due to Community Acquired MRSA*");
                    doseHead4.setText("Pneumocystis Carinii Pneumonia Treatment");
                    doseHead5.setText("Pneumocystis Carinii Pneumonia Prophylaxis");
                    doseHead6.setText("Acne Vulgaris*");

                    dose1.setText("1 tab q12hr for 10-14 days");
                    dose2.setText("1 tab q12hr for 5 days");
                    dose3.setText("1 tab q12hr for 5-10 days");
                    dose4.setText("2-4 tabs q12hr for 21 days");
                    dose5.setText("1 tab q24hr");
                    dose6.setText("½ tab q12hr for up to 18 weeks");
                }
            } else {
                alternativesView.setText("Coprimocept / Cotril / Sutrim");

                doseHead1.setText("Acute otitis media/ UTI/ Pyelonephritis/ Prostatitis/ Acute Exacerbation of Chronic bronchitis/ Community Acquired Pneumonia*");
                doseHead2.setText("Shigellosis/ Traveller's Diarrhea/ Acute Uncomplicated Cystitis");
                doseHead3.setText("Skin Infection due to Community Acquired MRSA*");
                doseHead4.setText("Pneumocystis Carinii Pneumonia Treatment");
                doseHead5.setText("Pneumocystis Carinii Pneumonia Prophylaxis");

                // Under 40 kg five lines at one tablet; from 40 a sixth heading and doubled
                // counts.
                if (weightKg < 40) {
                    dose1.setText("1 tab q12hr for 10-14 days");
                    dose2.setText("1 tab q12hr for 5 days");
                    dose3.setText("1 tab q12hr for 5-10 days");
                    dose4.setText("1-2 tabs q6hr for 21 days");
                    dose5.setText("1 tab q24hr");
                } else {
                    doseHead6.setText("Acne Vulgaris*");

                    dose1.setText("2 tabs q12hr for 10-14 days");
                    dose2.setText("2 tabs q12hr for 5 days");
                    dose3.setText("2 tabs q12hr for 5-10 days");
                    dose4.setText("2-4 tabs q6hr for 21 days");
                    dose5.setText("2 tabs q24hr");
                    dose6.setText("1 tab q12hr for up to 18 weeks");
                }
            }
        }

//------------------------------------------------------------------------------------------------------

          //  Septazole forte tab

        if (drugName.equals("Septazole forte tab")) {
            referenceUrl = "https://reference.medscape.com/drug/bactrim-trimethoprim-sulfamethoxazole-342543";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Contraindicated");
            pregnancyAlternatives = "Ampicillin\nCefotaxime\nCeftriaxone\nErtapenem\nCefepime\nAmoxicillin\nCeftazidime\nCefoperazone";
            lactationAlternatives = "Amoxicillin\nAmoxicillin+Clavulanate\nCephalexin\nCefadroxil\nCephradine";

            // Under 40 kg a "Better" pointer. Renal under 30 splits at 15 mL/min into a refusal or
            // five reduced lines; other modes get six headings.
            if (weightKg < 40) {
                dose1.setText("Better use suspension form or lower concentration tabs for more accurate dose");
                doseHead.setText("Dose");

            } else if (patientMode.equals("renal_mode") && creatinineClearance < 30) {
                doseHead.setText("Dose (adjusted)");

                if (creatinineClearance < 15) {
                    dose1.setText("Not recommended in severe renal impairment");
                    renalAlternatives = "Fosfomycin\nCephradine";
                } else {

                    alternativesView.setText("Cotril forte / Septrin DS");

                    doseHead1.setText("Acute otitis media/ UTI/ Pyelonephritis/ Prostatitis/ Acute Exacerbation of Chronic bronchitis/ Community Acquired Pneumonia*");
                    doseHead2.setText("Shigellosis/ Traveller's Diarrhea/ Acute Uncomplicated Cystitis");
                    doseHead3.setText("Skin Infection due to Community Acquired MRSA*");
                    doseHead4.setText("Pneumocystis Carinii Pneumonia Treatment");
                    doseHead5.setText("Pneumocystis Carinii Pneumonia Prophylaxis");

                    dose1.setText("½ tab q12hr for 10-14 days");
                    dose2.setText("½ tab q12hr for 5 days");
                    dose3.setText("1 tab q12hr for 5-10 days");
                    dose4.setText("1-2 tabs q12hr for 21 days");
                    dose5.setText("½ tab q24hr");
                }
            } else {
                alternativesView.setText("Cotril forte / Septrin DS");

                doseHead1.setText("Acute otitis media/ UTI/ Pyelonephritis/ Prostatitis/ Acute Exacerbation of Chronic bronchitis/ Community Acquired Pneumonia*");
                doseHead2.setText("Shigellosis/ Traveller's Diarrhea/ Acute Uncomplicated Cystitis");
                doseHead3.setText("Skin Infection due to Community Acquired MRSA*");
                doseHead4.setText("Pneumocystis Carinii Pneumonia Treatment");
                doseHead5.setText("Pneumocystis Carinii Pneumonia Prophylaxis");
                doseHead6.setText("Acne Vulgaris*");

                dose1.setText("1 tab q12hr for 10-14 days");
                dose2.setText("1 tab q12hr for 5 days");
                dose3.setText("1 tab q12hr for 5-10 days");
                dose4.setText("1-2 tabs q6hr for 21 days");
                dose5.setText("1 tab q24hr");
                dose6.setText("1 tab q24hr for up to 18 weeks");
            }
        }

//------------------------------------------------------------------------------------------------------

          //  Septazole susp

        if (drugName.equals("Septazole susp")) {
            referenceUrl = "https://reference.medscape.com/drug/bactrim-trimethoprim-sulfamethoxazole-342543";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Contraindicated");
            pregnancyAlternatives = "Ampicillin\nCefotaxime\nCeftriaxone\nErtapenem\nCefepime\nAmoxicillin\nCeftazidime\nCefoperazone";
            lactationAlternatives = "Amoxicillin\nAmoxicillin+Clavulanate\nCephalexin\nCefadroxil\nCephradine";

            // Under 4.5 kg a refusal with age alternatives. Renal mode under 30 splits at 15 into
            // a refusal or five headings at half the default volumes; other modes get five
            // headings, and a sixth from 40 kg.
            if (weightKg < 4.5) {
                dose1.setText("Not recommended under 2 months");
                doseHead.setText("Dose");
                alternativesForAge = "Amoxicillin\nAmoxicillin+Clavulanate\nCephalexin\nCefadroxil";

            } else {
                if (patientMode.equals("renal_mode") && creatinineClearance < 30) {
                    doseHead.setText("Dose (adjusted)");

                    if (creatinineClearance < 15) {
                        dose1.setText("Not recommended in severe renal impairment");
                        renalAlternatives = "Fosfomycin\nCephradine";
                    } else {

                        doseHead1.setText("Acute otitis media/ UTI/ Pyelonephritis/ Prostatitis/ Acute Exacerbation of Chronic bronchitis/ Community Acquired Pneumonia*");
                        doseHead2.setText("Shigellosis/ Traveller's Diarrhea/ Acute Uncomplicated Cystitis");
                        doseHead3.setText("Skin Infection due to Community Acquired MRSA*");
                        doseHead4.setText("Pneumocystis Carinii Pneumonia Treatment");
                        doseHead5.setText("Pneumocystis Carinii Pneumonia Prophylaxis");

                        alternativesView.setText("Co-trimoxazole (100 ml & 120 ml) / Septrin (120 ml) / Sutrim (100 ml)");

                        // Renal volumes use weightKg / 4 and / 1.6 in whole millilitres, e.g. 16
                        // kg → "4 ml" and "10 ml", fixed from 40 kg.
                        if (weightKg < 40) {
                            dose1.setText(new DecimalFormat("0").format(weightKg / 4) + " ml q12hr for 10-14 days");
                            dose2.setText(new DecimalFormat("0").format(weightKg / 4) + " ml q12hr for 5 days");
                            dose3.setText(new DecimalFormat("0").format(weightKg / 4) + " ml q12hr for 5-10 days");
                            dose4.setText(new DecimalFormat("0").format(weightKg / 1.6) + " ml q12hr for 21 days");
                            dose5.setText(new DecimalFormat("0").format(weightKg / 4) + " ml q24hr");
                        } else {
                            dose1.setText("10 ml q12hr for 10-14 days");
                            dose2.setText("10 ml q12hr for 5 days");
                            dose3.setText("10 ml q12hr for 5-10 days");
                            dose4.setText("25 ml q12hr for 21 days");
                            dose5.setText("10 ml q24hr");
                        }
                    }
                } else {
                    doseHead1.setText("Acute otitis media/ UTI/ Pyelonephritis/ Prostatitis/ Acute Exacerbation of Chronic bronchitis/ Community Acquired Pneumonia*");
                    doseHead2.setText("Shigellosis/ Traveller's Diarrhea/ Acute Uncomplicated Cystitis");
                    doseHead3.setText("Skin Infection due to Community Acquired MRSA*");
                    doseHead4.setText("Pneumocystis Carinii Pneumonia Treatment");
                    doseHead5.setText("Pneumocystis Carinii Pneumonia Prophylaxis");

                    alternativesView.setText("Co-trimoxazole (100 ml & 120 ml) / Septrin (120 ml) / Sutrim (100 ml)");

                    // Default volumes use weightKg / 2 and / 1.6: 16 kg gives "8 ml" and "10 ml
                    // q6hr".
                    if (weightKg < 40) {
                        dose1.setText(new DecimalFormat("0").format(weightKg / 2) + " ml q12hr for 10-14 days");
                        dose2.setText(new DecimalFormat("0").format(weightKg / 2) + " ml q12hr for 5 days");
                        dose3.setText(new DecimalFormat("0").format(weightKg / 2) + " ml q12hr for 5-10 days");
                        dose4.setText(new DecimalFormat("0").format(weightKg / 1.6) + " ml q6hr for 21 days");
                        dose5.setText(new DecimalFormat("0").format(weightKg / 2) + " ml q24hr");
                    } else {
                        doseHead6.setText("Acne Vulgaris*");

                        dose1.setText("20 ml q12hr for 10-14 days");
                        dose2.setText("20 ml q12hr for 5 days");
                        dose3.setText("20 ml q12hr for 5-10 days");
                        dose4.setText("25 ml q6hr for 21 days");
                        dose5.setText("20 ml q24hr");
                        dose6.setText("10 ml q12hr for up to 18 weeks");
                    }
                }
            }
        }

//------------------------------------------------------------------------------------------------------

         //   Seretide Diskus 50/100

        if (drugName.equals("Seretide Diskus 50/100")) {
            referenceUrl = "https://reference.medscape.com/drug/advair-diskus-salmeterol-fluticasone-inhaled-343448";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with caution");

            // Under 16 kg a refusal; otherwise administration, and from 44 kg the line adds a
            // step-up to other strengths.
            if (weightKg < 16) {
                dose1.setText("Not recommended under 4 years");

            } else {
                administrationText.setText("-Don't use with spacer\n-Not for acute bronchospasm");

                doseHead1.setText("Asthma");
                dose1.setText(weightKg < 44 ? "1 actuation q12hr" :
                        "1 actuation q12hr\n\n" + "may increase the dose to 1 actuation (50/250) or (50/500) q12hr");

            }
        }

//------------------------------------------------------------------------------------------------------

          //  Seretide Diskus 50/250

        if (drugName.equals("Seretide Diskus 50/250")) {
            referenceUrl = "https://reference.medscape.com/drug/advair-diskus-salmeterol-fluticasone-inhaled-343448";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with caution");

            // Under 16 kg a refusal, 16 to under 44 a "Better" pointer to a lower strength, from
            // 44 one line with a step-up.
            if (weightKg < 16) {
                dose1.setText("Not recommended under 4 years");

            } else if (weightKg < 44) {
                dose1.setText("Better use (50/100) concentration");

            } else {
                administrationText.setText("-Don't use with spacer\n-Not for acute bronchospasm");

                doseHead1.setText("Asthma/ COPD");
                dose1.setText("1 actuation q12hr\n\n" + "may increase the dose to 1 actuation (50/500) q12hr");

            }
        }

//------------------------------------------------------------------------------------------------------

           // Seretide Diskus 50/500

        if (drugName.equals("Seretide Diskus 50/500")) {
            referenceUrl = "https://reference.medscape.com/drug/advair-diskus-salmeterol-fluticasone-inhaled-343448";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with caution");

            // Same bands as the previous block without a step-up.
            if (weightKg < 16) {
                dose1.setText("Not recommended under 4 years");

            } else if (weightKg < 44) {
                dose1.setText("Better use (50/100) concentration");

            } else {
                administrationText.setText("-Don't use with spacer\n-Not for acute bronchospasm");

                doseHead1.setText("Asthma");
                dose1.setText("1 actuation q12hr");

            }
        }

//------------------------------------------------------------------------------------------------------

          //  Seroquel 25 tab

        if (drugName.equals("Seroquel 25 tab")) {
            referenceUrl = "https://reference.medscape.com/drug/seroquel-xr-quetiapine-342984";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Not recommended");
            pregnancyAlternatives = "Clozapine";
            lactationAlternatives = "Aripiprazole";

            // Geriatric mode is tested first and gets two lines at any weight; under 34 kg a
            // refusal; otherwise four headings. scheduleDelayedUpdate runs on both dosing paths,
            // and renal and hepatic modes are not tested.
            if (patientMode.equals("geriatric_mode")) {
                doseHead.setText("Dose (adjusted)");
                administrationText.setText("-Better taken in evening without food or with light meal\n-Discontinue gradually");

                alternativesView.setText("Psyquel 25 / Quitapex 25");
                otherConcText.setText("Quedress 50\n\nQuitapex 100 / Seroquel 100 / Spiraquet 100\n\nQuetiapine 200 / Quitapex 200 / Seroquel 200");

                doseHead1.setText("Schizophrenia/ Bipolar Disorder");
                doseHead2.setText("Psychosis and Agitation Related to Alzheimer Dementia*");

                dose1.setText("2-8 tabs q24hr");
                dose2.setText("-Initial: 1-2 tabs q24hr\n\n" + "-may be gradually increased up to 10 tabs q24hr");

                scheduleDelayedUpdate();

            } else if (weightKg < 34) {
                dose1.setText("Not recommended under 10 years");

            } else {
                administrationText.setText("-Better taken in evening without food or with light meal\n-Discontinue gradually");

                alternativesView.setText("Psyquel 25 / Quitapex 25");
                otherConcText.setText("Quedress 50\n\nQuitapex 100 / Seroquel 100 / Spiraquet 100\n\nQuetiapine 200 / Quitapex 200 / Seroquel 200");

                doseHead1.setText("Schizophrenia/ Bipolar I Disorder");
                doseHead2.setText("Bipolar Disorder, Depressive Episodes");
                doseHead3.setText("Alcohol Dependence*");
                doseHead4.setText("Insomnia*");

                // The day-by-day schedule is one string with single newlines, so it stays in one
                // dose view.
                dose1.setText("-Day 1: 1 tab q12hr\n" +
                        "-Day 2: 2 tabs q12hr\n" +
                        "-Day 3: 4 tabs q12hr\n" +
                        "-Day 4: 6 tabs q12hr\n" +
                        "-Day 5: 8 tabs q12hr\n" +
                        "-Adjust further according to response and tolerance by 2 tabs up to 16 tabs q12hr until reaching maintenance dose");
                dose2.setText("-Day 1: 2 tabs at bedtime\n" +
                        "-Day 2: 4 tabs at bedtime\n" +
                        "-Day 3: 8 tabs at bedtime\n" +
                        "-Day 4 and after: 12 tabs at bedtime");
                dose3.setText("1-2 tabs at bedtime, may be titrated up to 12 tabs at bedtime");
                dose4.setText("1 tab at bedtime");

                scheduleDelayedUpdate();

            }
        }

//------------------------------------------------------------------------------------------------------

          //  Seroquel 50 XR tab

        if (drugName.equals("Seroquel 50 XR tab")) {
            referenceUrl = "https://reference.medscape.com/drug/seroquel-xr-quetiapine-342984";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Not recommended");
            pregnancyAlternatives = "Clozapine";
            lactationAlternatives = "Aripiprazole";

            // Geriatric comes first at any weight; under 34 kg a refusal; 34 to under 60 one
            // titration line; from 60 three headings. scheduleDelayedUpdate runs inside the
            // geriatric path and after the weight split on the other dosing path.
            if (patientMode.equals("geriatric_mode")) {
                doseHead.setText("Dose (adjusted)");
                administrationText.setText("Better taken in evening without food or with light meal");

                alternativesView.setText("Quetiazic 50 XR");
                otherConcText.setText("Quetiazic 150 XR\n\nQuitcool 200 XR\n\nQuitapex 300 XR / Quitcool 300 XR\n\nQuetiazic 400 XR / Quitapex 400 XR");

                doseHead1.setText("Schizophrenia/ Bipolar Disorder");
                dose1.setText("-Initial: 1 tab q24hr\n\n-may increase by 1 tab / day");

                scheduleDelayedUpdate();

            } else if (weightKg < 34) {
                dose1.setText("Not recommended under 10 years");

            } else {
                administrationText.setText("Better taken in evening without food or with light meal");

                alternativesView.setText("Quetiazic 50 XR");
                otherConcText.setText("Quetiazic 150 XR\n\nQuitcool 200 XR\n\nQuitapex 300 XR / Quitcool 300 XR\n\nQuetiazic 400 XR / Quitapex 400 XR");

                doseHead1.setText("Schizophrenia/ Bipolar I Disorder");

                if (weightKg < 60) {
                    dose1.setText("-Day 1: 1 tab q24hr\n" +
                            "-Day 2: 2 tabs q24hr\n" +
                            "-Day 3: 4 tabs q24hr\n" +
                            "-Day 4: 6 tabs q24hr\n" +
                            "-Day 5: 8 tabs q24hr\n" +
                            "-Adjust further according to response and tolerance by 2 tabs up to 16 tabs q24hr until reaching maintenance dose");
                } else {
                    doseHead2.setText("Bipolar Disorder, Depressive Episodes");
                    doseHead3.setText("Major Depressive Disorder");

                    dose1.setText("-Day 1: 6 tab q24hr\n-Day 2: 12 tabs q24hr\n-Day 3 and after: 16 tabs q24hr");
                    dose2.setText("-Day 1: 1 tab at bedtime\n-Day 2: 2 tabs at bedtime\n-Day 3: 4 tabs at bedtime\n-Day 4 and after: 6 tabs at bedtime");
                    dose3.setText("-Day 1,2: 1 tab in evening\n-Day 3 and after: 2-3 tabs in evening\n-May be increased up to 6 tabs in evening");

                }

                scheduleDelayedUpdate();

            }
        }

//------------------------------------------------------------------------------------------------------

           // Sertraline 25 tab

        if (drugName.equals("Sertraline 25 tab")) {
            referenceUrl = "https://reference.medscape.com/drug/zoloft-sertraline-342962";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with caution");

            // Geriatric comes first at any weight; under 20 kg a refusal; then hepatic mode, where
            // classes "b" and "c" refuse and "a" gets lower starts; other modes get the standard
            // lines, one heading under 44 kg and five from 44.
            if (patientMode.equals("geriatric_mode")) {
                doseHead.setText("Dose (adjusted)");
                administrationText.setText("-Taken with or without food\n-Discontinue gradually");

                doseHead1.setText("Major Obsessive Disorder");
                doseHead2.setText("Alzheimer Dementia Related Depression");

                dose1.setText("-Initial: 1 tab q24hr\n\n-may increase by 1 tab every 3 days up to 8 tabs q24hr");
                dose2.setText("-Initial: ½ tab q24hr\n\n-titrate weekly by ½ tab up to 6 tabs q24hr");

            } else if (weightKg < 20) {
                dose1.setText("Not recommended under 6 years");
                doseHead.setText("Dose");

            } else if (patientMode.equals("hepatic_mode")) {
                doseHead.setText("Dose (adjusted)");
                if (hepaticClass.equals("b") || hepaticClass.equals("c")) {
                    dose1.setText("Not recommended in moderate and severe hepatic impairment");
                    hepaticAlternatives = "Olanzapine\nTofisopam\nSulpiride";
                } else {
                    administrationText.setText("-Taken with or without food\n-Discontinue gradually");

                    if (weightKg < 44) {
                        doseHead1.setText("Obsessive-Compulsive Disorder");
                        dose1.setText("-Initial: ½ tab q24hr\n\n" + "-may increase by 1 tab weekly up to 4 tabs q24hr");
                    } else {
                        doseHead1.setText("Obsessive-Compulsive Disorder");
                        doseHead2.setText("Major Obsessive Disorder");
                        doseHead3.setText("Panic Disorder/ Posttraumatic Stress Disorder/ Social Anxiety Disorder");
                        doseHead4.setText("Premenstrual Dysphoric Disorder");
                        doseHead5.setText("Pruritus*");

                        dose1.setText("-Initial: 1 tab q24hr\n\n" + "-may increase by 1 tab weekly up to 4 tabs q24hr");
                        dose2.setText("-Initial: 1 tab q24hr\n\n" + "-may increase by 1 tab weekly up to 4 tabs q24hr");
                        dose3.setText("-Initial: ½ tab q24hr\n\n" + "-may increase by 1 tab weekly up to 4 tabs q24hr");
                        dose4.setText("1 tabs q24hr continuously or during luteal phase only");
                        dose5.setText("1-2 tabs q24hr for up to 5 years");
                    }
                }
            } else {
                administrationText.setText("Taken with or without food");

                if (weightKg < 44) {
                    doseHead1.setText("Obsessive-Compulsive Disorder");
                    dose1.setText("-Initial: 1 tab q24hr\n\n" + "-may increase by 1 tab weekly up to 4 tabs q24hr");
                } else {
                    doseHead1.setText("Obsessive-Compulsive Disorder");
                    doseHead2.setText("Major Obsessive Disorder");
                    doseHead3.setText("Panic Disorder/ Posttraumatic Stress Disorder/ Social Anxiety Disorder");
                    doseHead4.setText("Premenstrual Dysphoric Disorder");
                    doseHead5.setText("Pruritus*");

                    dose1.setText("-Initial: 2 tabs q24hr\n\n" + "-may increase by 1 tab weekly up to 8 tabs q24hr");
                    dose2.setText("-Initial: 2 tabs q24hr\n\n" + "-may increase by 1 tab weekly up to 8 tabs q24hr");
                    dose3.setText("-Initial: 1 tab q24hr\n\n" + "-may increase by 1 tab weekly up to 8 tabs q24hr");
                    dose4.setText("2 tabs q24hr continuously or during luteal phase only");
                    dose5.setText("1-4 tabs q24hr for up to 5 years");
                }
            }
        }

//------------------------------------------------------------------------------------------------------

        //   Serpass 50 tab

        if (drugName.equals("Serpass 50 tab")) {
            referenceUrl = "https://reference.medscape.com/drug/zoloft-sertraline-342962";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with caution");

            // Checks run geriatric pointer, under-20 refusal, hepatic ("b" or "c" refuse, "a" a
            // pointer), under-44 pointer, then five headings with scheduleDelayedUpdate. Every
            // path but the last ends in one red dose1 line.
            if (patientMode.equals("geriatric_mode")) {
                doseHead.setText("Dose (adjusted)");

                dose1.setText("Better use the 25 mg tablets");

            } else if (weightKg < 20) {
                dose1.setText("Not recommended under 6 years");
                doseHead.setText("Dose");

            } else if (patientMode.equals("hepatic_mode")) {
                doseHead.setText("Dose (adjusted)");
                if (hepaticClass.equals("b") || hepaticClass.equals("c")) {
                    dose1.setText("Not recommended in moderate and severe hepatic impairment");
                    hepaticAlternatives = "Olanzapine\nTofisopam\nSulpiride";
                } else {
                    dose1.setText("Better use the 25 mg tab for hepatic dose adjustment");
                }
            } else if (weightKg < 44) {
                dose1.setText("Better use the 25 mg tab for more accurate dose");
            } else {
                administrationText.setText("-Taken with or without food\n-Discontinue gradually");
                alternativesView.setText("Lustral 50 / Moodapex 50 / Seserine 50 / Sirto 50");
                otherConcText.setText("Serlift 100 / Serpass 100");

                doseHead1.setText("Obsessive-Compulsive Disorder");
                doseHead2.setText("Major Obsessive Disorder");
                doseHead3.setText("Panic Disorder/ Posttraumatic Stress Disorder/ Social Anxiety Disorder");
                doseHead4.setText("Premenstrual Dysphoric Disorder");
                doseHead5.setText("Pruritus*");

                dose1.setText("-Initial: 1 tab q24hr\n\n" + "may increase by 1 tab weekly up to 4 tabs q24hr");
                dose2.setText("-Initial: 1 tab q24hr\n\n" + "may increase by 1 tab weekly up to 4 tabs q24hr");
                dose3.setText("Start with the 25 mg tab");
                dose4.setText("1 tab q24hr continuously or during luteal phase only");
                dose5.setText("1-2 tabs q24hr for up to 5 years");

                scheduleDelayedUpdate();

            }
        }

//------------------------------------------------------------------------------------------------------

          //  Simethicone drops

        if (drugName.equals("Simethicone drops")) {
            referenceUrl = "https://reference.medscape.com/drug/mylicon-phazyme-simethicone-342005";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Safe");

            // Administration is set for every path, with no weight floor: 1 ml under 12 kg, 2 ml
            // under 40, a range from 40.
            administrationText.setText("Taken after meals and at bedtime");

            doseHead1.setText("Flatulance/ Colic");
            dose1.setText(weightKg < 12 ? "1 ml q6hr" : weightKg < 40 ? "2 ml q6hr" : "3-18 ml q6hr");

        }

//------------------------------------------------------------------------------------------------------

          //  Sine up syrup

        if (drugName.equals("Sine up syrup")) {
            referenceUrl = "https://reference.medscape.com/drug/actifed-cold-and-allergy-chlorpheniramine-phenylephrine-iv-999398";
            pregnancyCategoryText.setText("Category D");
            lactView.setText("Not recommended");
            pregnancyAlternatives = "Home remedies for cold as: rest, warm fluids, lemon with honey and gargling with warm salt water\nParacetamol\nLoratadine\nCetirizine\nLevocetirizine";
            lactationAlternatives = "Home remedies for cold as: rest, warm fluids, lemon with honey and gargling with warm salt water\nParacetamol\nFexofenadine\nLoratadine\nCetirizine";

            // Geriatric refuses first without filling geriatricAlternatives, so oldAgeSuggest
            // hides. Under 20 kg a refusal with age alternatives; otherwise weightKg / 6 in whole
            // millilitres, e.g. 30 kg → "5 ml q8hr", fixed at 10 ml from 60 kg.
            if (patientMode.equals("geriatric_mode")) {
                doseHead.setText("Dose (adjusted)");

                dose1.setText("Not recommended in old age");

            } else if (weightKg < 20) {
                dose1.setText("Not recommended under 6 years");
                alternativesForAge = "plenty of fluids\nParacetamol\nNasal Saline drops";

            } else {
                doseHead1.setText("Common cold/ Nasal congestion");
                dose1.setText(weightKg < 60 ? new DecimalFormat("0").format(weightKg / 6) + " ml q8hr"
                        : "10 ml q8hr");

            }
        }

//------------------------------------------------------------------------------------------------------

           // Singulair 4 chew tab/sach

        if (drugName.equals("Singulair 4 chew tab/sach")) {
            referenceUrl = "https://reference.medscape.com/drug/singulair-montelukast-343440";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Use with caution");

            // Five bands: under 6.5 a refusal; 6.5 to under 9.4 one heading; 9.4 to under 12 two
            // headings with sachets; 12 to under 20 tablet or sachet with a shorter administration
            // text; 20 and above a "Better" pointer.
            if (weightKg < 6.5) {
                dose1.setText("Not recommended under 6 months");

            } else if (weightKg < 9.4) {
                alternativesView.setText("Asmakast sach / Clear air tab/sach / Inletair sach / Kokast tab / Lelipel sach / Sedokast tab / Statukast sach / Westair sach");
                administrationText.setText("-Taken with or without food\n-oral granules: administer either directly in mouth, or mixed with (5 ml baby formula or breast milk/ applesauce/ carrots/ rice/ ice cream)");

                doseHead1.setText("Perennial Allergic Rhinitis");
                dose1.setText("1 sach q24hr");

            } else if (weightKg < 12) {
                alternativesView.setText("Asmakast sach / Clear air tab/sach / Inletair sach / Kokast tab / Lelipel sach / Sedokast tab / Statukast sach / Westair sach");
                administrationText.setText("-Taken with or without food\n-oral granules: administer either directly in mouth, or mixed with (5 ml baby formula or breast milk/ applesauce/ carrots/ rice/ ice cream)");

                doseHead1.setText("Asthma Prophylaxis/ Chronic Asthma");
                doseHead2.setText("Perennial Allergic Rhinitis");
                dose1.setText("1 sach in evening");
                dose2.setText("1 sach q24hr");

            } else if (weightKg < 20) {
                alternativesView.setText("Asmakast sach / Clear air tab/sach / Inletair sach / Kokast tab / Lelipel sach / Sedokast tab / Statukast sach / Westair sach");
                administrationText.setText("-Taken with or without food\n-oral granules: administer either directly in mouth, or mixed with (applesauce/ carrots/ rice/ ice cream)");

                doseHead1.setText("Asthma Prophylaxis/ Chronic Asthma");
                doseHead2.setText("Perennial Allergic Rhinitis");
                dose1.setText("1 tab/sach in evening");
                dose2.setText("1 tab/sach q24hr");

            } else {
                dose1.setText("Better use the 5 mg or 10 mg tablets");

            }
        }

//------------------------------------------------------------------------------------------------------

            // Singulair 5 chew tab

        if (drugName.equals("Singulair 5 chew tab")) {
            referenceUrl = "https://reference.medscape.com/drug/singulair-montelukast-343440";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Use with caution");

            // Under 6.5 kg a refusal, 6.5 to under 20 and 56 and above "Better" pointers, and only
            // 20 to under 56 gets three headings.
            if (weightKg < 6.5) {
                dose1.setText("Not recommended under 6 months");

            } else if (weightKg < 20) {
                dose1.setText("Better use the 4 mg tablets");

            } else if (weightKg < 56) {
                alternativesView.setText("Asmakast / Asmalair / Kast / Montekal");
                administrationText.setText("Taken with or without food");

                doseHead1.setText("Asthma Prophylaxis/ Chronic Asthma");
                doseHead2.setText("Exercise-Induced Bronchospasm Prophylaxis");
                doseHead3.setText("Perennial/Seasonal Allergic Rhinitis");
                dose1.setText("1 tab in evening");
                dose2.setText("1 tab 2 hours before exercise (once/day)");
                dose3.setText("1 tab q24hr");

            } else {
                dose1.setText("Better use the 10 mg tablets");

            }
        }

//------------------------------------------------------------------------------------------------------

            // Singulair 10 tab

        if (drugName.equals("Singulair 10 tab")) {
            referenceUrl = "https://reference.medscape.com/drug/singulair-montelukast-343440";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Use with caution");

            // Under 6.5 kg a refusal, under 56 a "Better" pointer, from 56 three headings.
            if (weightKg < 6.5) {
                dose1.setText("Not recommended under 6 months");

            } else if (weightKg < 56) {
                dose1.setText("Better use the 4 mg or 5 mg tablets");

            } else {
                alternativesView.setText("Asmakast / Clear air / Inletair / Kast / Lelipel / Montearab / Opikast / Sedokast / Statukast");
                administrationText.setText("Taken with or without food");

                doseHead1.setText("Asthma Prophylaxis/ Chronic Asthma");
                doseHead2.setText("Exercise-Induced Bronchospasm Prophylaxis");
                doseHead3.setText("Perennial/Seasonal Allergic Rhinitis");
                dose1.setText("1 tab in evening");
                dose2.setText("1 tab 2 hours before exercise (once/day)");
                dose3.setText("1 tab q24hr");
            }
        }

//------------------------------------------------------------------------------------------------------

         //   Sirdalud 2 tab

        if (drugName.equals("Sirdalud 2 tab")) {
            referenceUrl = "https://reference.medscape.com/drug/zanaflex-tizanidine-343071";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Unknown");

            // Under 60 kg a refusal; hepatic class "c" refuses without filling
            // hepaticAlternatives, so hepaticSuggest hides; otherwise titration and
            // scheduleDelayedUpdate.
            if (weightKg < 60) {
                dose1.setText("Not recommended under 16 years");
                doseHead.setText("Dose");

            } else if (patientMode.equals("hepatic_mode") && hepaticClass.equals("c")) {
                doseHead.setText("Dose (adjusted)");
                dose1.setText("Not used in severe hepatic impairment");
            } else {
                administrationText.setText("To discontinue: taper gradually by 1 tab daily");
                alternativesView.setText("S.M.R 2");
                otherConcText.setText("Myoldin 4 / Sirdalud 4 / Tizyl 4");

                doseHead1.setText("Muscle Spasticity associated with Multiple Sclerosis and Spinal Cord Injury");
                dose1.setText("-Initial: 1 tab q8hr PRN\n\n" +
                        "-titrate every 4 days by 1 tab\n\n" +
                        "-Maintenance: 1-5 tabs q8hr PRN");

                scheduleDelayedUpdate();

            }
        }

//------------------------------------------------------------------------------------------------------

           // Sleepez 1 tab

        if (drugName.equals("Sleepez 1 tab")) {
            referenceUrl = "https://reference.medscape.com/drug/lunesta-eszopiclone-342927";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Unknown");

            // Under 60 kg a refusal. Otherwise hepatic class "c" gets a fixed line without
            // titration and other modes may go to two tablets; scheduleDelayedUpdate runs for
            // both.
            if (weightKg < 60) {
                dose1.setText("Not recommended under 16 years");
                doseHead.setText("Dose");

            } else {
                administrationText.setText("-Taken without food or with light meal\n-Discontinue gradually");
                otherConcText.setText("Magicpiclone 2 / Noctiplon 2 / Sleepez 2\n\nNight Calm 3 / Sleepez 3");

                doseHead1.setText("Insomnia");
                if (patientMode.equals("hepatic_mode") && hepaticClass.equals("c")) {
                    doseHead.setText("Dose (adjusted)");
                    dose1.setText("1 tab at bedtime");
                } else {
                    dose1.setText("-Initial: 1 tab at bedtime\n\n-may increase to 2 tabs if clinically indicated");
                }

                scheduleDelayedUpdate();

            }
        }

//------------------------------------------------------------------------------------------------------

           // Sofenacin 5 tab

        if (drugName.equals("Sofenacin 5 tab")) {
            referenceUrl = "https://reference.medscape.com/drug/vesicare-ls-vesicare-solifenacin-342848";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Not recommended");
            pregnancyAlternatives = "Oxybutynin";
            lactationAlternatives = "Oxybutynin";

            // Under 60 kg a refusal, then hepatic class "c" refuses. Because "c" is handled
            // already, the later hepatic test only sees "b", which like renal under 30 takes the
            // fixed line; only the titration path calls scheduleDelayedUpdate.
            if (weightKg < 60) {
                dose1.setText("Not recommended under 16 years");
                doseHead.setText("Dose");
                alternativesForAge = "Oxybutynin";

            } else if (patientMode.equals("hepatic_mode") && hepaticClass.equals("c")) {
                doseHead.setText("Dose (adjusted)");
                dose1.setText("Not recommended in severe hepatic impairment");
                hepaticAlternatives = "Tamsulosin\nOxybutynin";

            } else {
                administrationText.setText("Taken with or without food");
                alternativesView.setText("Solitract 5 / Vesicare 5");
                otherConcText.setText("Sofenacin 10 / Solitract 10 / Vesicare 10");

                doseHead1.setText("Overactive Bladder");
                if ((patientMode.equals("renal_mode") && creatinineClearance < 30) ||
                        (patientMode.equals("hepatic_mode") && hepaticClass.equals("b"))) {
                    doseHead.setText("Dose (adjusted)");
                    dose1.setText("1 tab q24hr");
                } else {
                    dose1.setText("-Initial: 1 tab q24hr\n\n" + "-may increase to 2 tabs q24hr if not well tolerated");
                    scheduleDelayedUpdate();
                }

            }
        }

//------------------------------------------------------------------------------------------------------

         //   Solu-cortef vial

        if (drugName.equals("Solu-cortef vial")) {
            referenceUrl = "https://reference.medscape.com/drug/alkindi-sprinkle-cortef-hydrocortisone-342744";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with caution");

            // Three headings, reconstitution and administration are set for every weight. The four
            // bands differ in formatting and tails: under 9.5 kg the lower bounds keep two
            // decimals, so 8 kg gives "0.16-0.8 ml" and a follow-up of 0.08 → "0.1".
            doseHead1.setText("Inflammation");
            doseHead2.setText("Status asthmaticus");
            doseHead3.setText("Acute Adrenal Crisis");

            reconstitutionText.setText("with 2 ml SWI");
            administrationText.setText("-IM: avoid injection in deltoid muscle\n" +
                    "-IV injection: undiluted over 1-10 minutes\n" +
                    "-IV infusion: Every 1 ml result dose is diluted in 100 ml D5W or NS and infused over 30 minutes");

            if (weightKg < 9.5) {
                dose1.setText(new DecimalFormat("0.00").format(weightKg / 50) + "-" + new DecimalFormat("0.0").format(weightKg / 10) + " ml IM/IV q24hr according to severity");
                dose2.setText(new DecimalFormat("0.00").format(weightKg / 50) + "-" + new DecimalFormat("0.0").format(weightKg / 25) + " ml IV q6hr for 24 hours\n" +
                        "Then\n" + new DecimalFormat("0.0").format(weightKg / 100) + " ml IV q6hr");
                dose3.setText(new DecimalFormat("0.00").format(weightKg / 50) + " ml IV bolus\n" +
                        "Then\n0.5 ml IV q6hr");
            } else if (weightKg < 44) {
                // 9.5 to under 44 kg uses one decimal: 20 kg gives "0.4-2.0 ml", dose2 "0.4-0.8"
                // then 0.2, and dose3 0.4 then a fixed 1 ml. 44 to under 100 adds a two-step taper
                // to dose3; from 100 kg every line is fixed.
                dose1.setText(new DecimalFormat("0.0").format(weightKg / 50) + "-" + new DecimalFormat("0.0").format(weightKg / 10) + " ml IM/IV q24hr according to severity");
                dose2.setText(new DecimalFormat("0.0").format(weightKg / 50) + "-" + new DecimalFormat("0.0").format(weightKg / 25) + " ml IV q6hr for 24 hours\n" +
                        "Then\n" + new DecimalFormat("0.0").format(weightKg / 100) + " ml IV q6hr");
                dose3.setText(new DecimalFormat("0.0").format(weightKg / 50) + " ml IV bolus\n" +
                        "Then\n1 ml IV q6hr");
            } else if (weightKg < 100) {
                dose1.setText(new DecimalFormat("0.0").format(weightKg / 50) + "-" + new DecimalFormat("0.0").format(weightKg / 10) + " ml IM/IV q24hr according to severity");
                dose2.setText(new DecimalFormat("0.0").format(weightKg / 50) + "-" + new DecimalFormat("0.0").format(weightKg / 25) + " ml IV q6hr for 24 hours\n" +
                        "Then\n" + new DecimalFormat("0.0").format(weightKg / 100) + " ml IV q6hr");
                dose3.setText(new DecimalFormat("0.0").format(weightKg / 50) + " ml IV bolus\n" +
                        "Then\n1 ml IV q6hr for 4 doses\nThen\n0.5 ml IV q6hr for 4 doses");
            } else {
                dose1.setText("2-10 ml IM/IV q24hr according to severity");
                dose2.setText("2-4 ml IV q6hr for 24 hours\nThen\n1 ml IV q6hr");
                dose3.setText("2 ml IV bolus\n" +
                        "Then\n1 ml IV q6hr for 4 doses\nThen\n0.5 ml IV q6hr for 4 doses");
            }
        }

//------------------------------------------------------------------------------------------------------

          //  Solvimyst syrup

        if (drugName.equals("Solvimyst syrup")) {
            referenceUrl = "https://dawaya.com/product/SOLVIMYST-100MG-5ML-120ML-SYRUP-a04378e";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Use with caution");
            lactationAlternatives = "Carbocisteine";

            // Under 12 kg a refusal with age alternatives; otherwise weightKg / 5 in whole
            // millilitres, e.g. 25 kg → "5 ml q8hr", fixed at 10 ml from 50 kg.
            if (weightKg < 12) {
                dose1.setText("Not recommended under 2 years");
                alternativesForAge = "Ambroxol\nBromhexine\nCarbocisteine";

            } else {
                doseHead1.setText("Mucolytic/ Productive Cough");

                dose1.setText(weightKg < 50 ? new DecimalFormat("0").format(weightKg / 5) + " ml q8hr" : "10 ml q8hr");
            }
        }

//------------------------------------------------------------------------------------------------------

           // Sominaletta amp

        if (drugName.equals("Sominaletta amp")) {
            referenceUrl = "https://reference.medscape.com/drug/phenobarbital-343017";
            pregnancyCategoryText.setText("Category D");
            lactView.setText("Don't nurse");
            pregnancyAlternatives = "Pregabalin\nGabapentin\nLevetiracetam\nLamotrigine";
            lactationAlternatives = "Gabapentin\nTopiramate";

            // Two headings and administration are set for every weight. Under 4 kg only headings 3
            // and 5 are added, so dose4 stays empty and hides; at 3 kg dose1 is 1.5 with a 0.6
            // repeat, dose2 and dose3 are 0.15, and dose5 is 3 / 16 = 0.1875 → "0.2".
            doseHead1.setText("Status Epilepticus");
            doseHead2.setText("Seizures");
            administrationText.setText("IV injection: over 15 minutes");

            if (weightKg < 4) {
                doseHead3.setText("Preoperative Sedation");
                doseHead5.setText("Hyperbilirubinemia*");
                dose1.setText(new DecimalFormat("0.0").format(weightKg / 2) + " ml IV over 15 minutes\n\n" +
                        "-may repeat with " + new DecimalFormat("0.0").format(weightKg / 5) + " ml IV bolus after 15 minutes PRN");
                dose2.setText(new DecimalFormat("0.00").format(weightKg / 20) + " ml IV q12hr");
                dose3.setText(new DecimalFormat("0.00").format(weightKg / 20) + " ml IV 1 hour before procedure");
                dose5.setText(new DecimalFormat("0.0").format(weightKg / 16) + " ml IV q12hr for 3-6 days following birth");
            } else if (weightKg < 12) {
                // From 4 to under 50 kg dose1 and dose3 keep their divisors while dose2's moves
                // 13.33, 10, 13.33 across the bands: 10 kg gives 10 / 13.33 = 0.75 → "0.8 ml IV
                // q12hr".
                doseHead3.setText("Preoperative Sedation");
                dose1.setText(new DecimalFormat("0.0").format(weightKg / 2) + " ml IV over 15 minutes\n\n" +
                        "-may repeat with " + new DecimalFormat("0.0").format(weightKg / 5) + " ml IV bolus after 15 minutes PRN");
                dose2.setText(new DecimalFormat("0.0").format(weightKg / 13.33) + " ml IV q12hr");
                dose3.setText(new DecimalFormat("0.0").format(weightKg / 20) + " ml IV 1 hour before procedure");
            } else if (weightKg < 18) {
                doseHead3.setText("Preoperative Sedation");
                dose1.setText(new DecimalFormat("0.0").format(weightKg / 2) + " ml IV over 15 minutes\n\n" +
                        "-may repeat with " + new DecimalFormat("0.0").format(weightKg / 5) + " ml IV bolus after 15 minutes PRN");
                dose2.setText(new DecimalFormat("0.0").format(weightKg / 10) + " ml IV q12hr");
                dose3.setText(new DecimalFormat("0.0").format(weightKg / 20) + " ml IV 1 hour before procedure");
            } else if (weightKg < 50) {
                doseHead3.setText("Preoperative Sedation");
                dose1.setText(new DecimalFormat("0.0").format(weightKg / 2) + " ml IV over 15 minutes\n" +
                        "May repeat with " + new DecimalFormat("0.0").format(weightKg / 5) + " ml IV bolus after 15 minutes PRN");
                dose2.setText(new DecimalFormat("0.0").format(weightKg / 13.33) + " ml IV q12hr");
                dose3.setText(new DecimalFormat("0.0").format(weightKg / 20) + " ml IV 1 hour before procedure");
            } else {
                // From 50 kg administration is replaced and heading 3 names a different use; under
                // 120 kg dose2 is weightKg / 40, e.g. 80 kg → "2.0 ml", and from 120 a fixed 3 ml,
                // which the formula gives at 120.
                administrationText.setText("-IM: into large muscle\n-IV injection: over 15 minutes");
                doseHead3.setText("Hypnotic");
                if (weightKg < 120) {
                    dose1.setText("25 ml IV over 15 minutes\n" +
                            "May repeat with 10 ml IV bolus after 10 minutes PRN");
                    dose2.setText(new DecimalFormat("0.0").format(weightKg / 40) + " ml IV q12hr");
                } else {
                    dose1.setText("25 ml IV over 15 minutes\n\n" +
                            "-may repeat with 10 ml IV bolus after 10 minutes PRN");
                    dose2.setText("3 ml IV q12hr");
                }
                dose3.setText("3-8 ml IV/IM q24hr not to exceed 2 weeks");
            }
        }

//------------------------------------------------------------------------------------------------------

         //  Sominaletta syrup

        if (drugName.equals("Sominaletta syrup")) {
            referenceUrl = "https://reference.medscape.com/drug/phenobarbital-343017";
            pregnancyCategoryText.setText("Category D");
            lactView.setText("Don't nurse");
            pregnancyAlternatives = "Pregabalin\nGabapentin\nLevetiracetam\nLamotrigine";
            lactationAlternatives = "Gabapentin\nTopiramate";

            // Administration and three headings for every weight. Under 4 kg one decimal: at 3 kg
            // dose1 is 3 / 1.5 = "2.0", dose3 "3.0", and dose5 3 / 1.2 = "2.5".
            administrationText.setText("Discontinue gradually");

            doseHead1.setText("Seizures");
            doseHead2.setText("Sedation");
            doseHead3.setText("Hypnotic");

            if (weightKg < 4) {
                doseHead4.setText("Preoperative Sedation");
                doseHead5.setText("Hyperbilirubinemia*");
                dose1.setText(new DecimalFormat("0.0").format(weightKg / 1.5) + " ml q12hr");
                dose2.setText(new DecimalFormat("0.0").format(weightKg / 1.5) + " ml q8hr");
                dose3.setText(new DecimalFormat("0.0").format(weightKg) + " ml at bedtime");
                dose4.setText(new DecimalFormat("0.0").format(weightKg / 1.5) + " ml 1 hour before procedure");
                dose5.setText(new DecimalFormat("0.0").format(weightKg / 1.2) + " ml q12hr for 3-6 days following birth");
            } else if (weightKg < 12) {
                doseHead4.setText("Preoperative Sedation");
                doseHead5.setText("Hyperbilirubinemia*");
                // From 4 to under 50 kg whole millilitres: at 10 kg dose1 "10", dose2 10 / 1.5 =
                // 6.67 → "7", dose5 10 / 1.2 = 8.33 → "8". The 12 to under 18 band multiplies
                // dose1 by 1.33 instead, e.g. 15 kg → 19.95 → "20", and the 18 to under 50 band
                // fixes dose2 at 12 ml.
                dose1.setText(new DecimalFormat("0").format(weightKg) + " ml q12hr");
                dose2.setText(new DecimalFormat("0").format(weightKg / 1.5) + " ml q8hr");
                dose3.setText(new DecimalFormat("0").format(weightKg) + " ml at bedtime");
                dose4.setText(new DecimalFormat("0").format(weightKg / 1.5) + " ml 1 hour before procedure");
                dose5.setText(new DecimalFormat("0").format(weightKg / 1.2) + " ml q12hr");
            } else if (weightKg < 18) {
                doseHead4.setText("Preoperative Sedation");
                doseHead5.setText("Hyperbilirubinemia*");
                dose1.setText(new DecimalFormat("0").format(weightKg * 1.33) + " ml q12hr");
                dose2.setText(new DecimalFormat("0").format(weightKg / 1.5) + " ml q8hr");
                dose3.setText(new DecimalFormat("0").format(weightKg) + " ml at bedtime");
                dose4.setText(new DecimalFormat("0").format(weightKg / 1.5) + " ml 1 hour before procedure");
                dose5.setText(new DecimalFormat("0").format(weightKg / 1.2) + " ml q12hr");
            } else if (weightKg < 50) {
                doseHead4.setText("Preoperative Sedation");
                doseHead5.setText("Hyperbilirubinemia*");
                dose1.setText(new DecimalFormat("0").format(weightKg) + " ml q12hr");
                dose2.setText("12 ml q8hr");
                dose3.setText(new DecimalFormat("0").format(weightKg) + " ml at bedtime");
                dose4.setText(new DecimalFormat("0").format(weightKg / 1.5) + " ml 1 hour before procedure");
                dose5.setText(new DecimalFormat("0").format(weightKg / 1.2) + " ml q12hr");
            } else {
                // From 50 kg heading 4 changes meaning and heading 5 is not set, so dose5 hides;
                // dose1 is weightKg / 3 under 120 kg, e.g. 90 kg → "30 ml", fixed at 40 from 120.
                doseHead4.setText("Insomnia");
                dose4.setText("50 ml at bedtime");
                dose3.setText("50 ml q24hr not to exceed 2 weeks");
                if (weightKg < 120) {
                    dose1.setText(new DecimalFormat("0").format(weightKg / 3) + " ml q12hr");
                    dose2.setText("15 ml q12hr");
                } else {
                    dose1.setText("40 ml q12hr");
                    dose2.setText("20 ml q12hr");
                }
            }
        }

//------------------------------------------------------------------------------------------------------

         //   Sominaletta tab

        if (drugName.equals("Sominaletta tab")) {
            referenceUrl = "https://reference.medscape.com/drug/phenobarbital-343017";
            pregnancyCategoryText.setText("Category D");
            lactView.setText("Don't nurse");
            pregnancyAlternatives = "Pregabalin\nGabapentin\nLevetiracetam\nLamotrigine";
            lactationAlternatives = "Gabapentin\nTopiramate";

            // Under 18 kg a "Better" pointer. Under 50 kg whole tablets: 30 kg gives 30 / 5 = "6
            // tabs" and 30 / 7.5 = "4 tabs". From 50 kg heading 4 changes and dose1 is weightKg /
            // 15 under 120 kg, e.g. 90 kg → "6 tabs", fixed at 8 from 120.
            if (weightKg < 18) {
                dose1.setText("Better use syrup form for more accurate dose");
            } else {
                administrationText.setText("Discontinue gradually");

                doseHead1.setText("Seizures");
                doseHead2.setText("Sedation");
                doseHead3.setText("Hypnotic");

                if (weightKg < 50) {
                    doseHead4.setText("Preoperative Sedation");
                    dose1.setText(new DecimalFormat("0").format(weightKg / 5) + " tabs q12hr");
                    dose2.setText("2 tabs q8hr");
                    dose3.setText(new DecimalFormat("0").format(weightKg / 5) + " tabs at bedtime");
                    dose4.setText(new DecimalFormat("0").format(weightKg / 7.5) + " tabs 1 hour before procedure");
                } else {
                    doseHead4.setText("Insomnia");
                    dose4.setText("10 tabs at bedtime");
                    dose3.setText("10 tabs q24hr not to exceed 2 weeks");
                    dose1.setText(weightKg < 120 ? new DecimalFormat("0").format(weightKg / 15) + " tabs q12hr"
                            : "8 tabs q12hr");
                    dose2.setText(weightKg < 120 ? "3 tabs q12hr" : "4 tabs q12hr");
                }
            }
        }

//------------------------------------------------------------------------------------------------------

           // Spasmo-digestin tab

        if (drugName.equals("Spasmo-digestin tab")) {
            referenceUrl = "https://docs.google.com/uc?id=1QQKPunCly_fn5h__XR5hxs8QwRBTL3bH";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Not recommended");
            lactationAlternatives = "Tiemonium Methylsulfate";

            // Under 20 kg a "Better" pointer; otherwise 1 tablet under 44 kg and 2 from 44.
            if (weightKg < 20) {
                dose1.setText("Better use Syrup form as Digestin");
            } else {
                administrationText.setText("Taken immediately before meal");

                doseHead1.setText("Irritable Bowel Syndrome /Dyspepsia /Spasm");
                dose1.setText(weightKg < 44 ? "1 tab q8hr" : "2 tabs q8hr");

            }
        }

//------------------------------------------------------------------------------------------------------

           // Spasmocin amp

        if (drugName.equals("Spasmocin amp")) {
            referenceUrl = "https://docs.google.com/uc?id=1Pqi7_HFmKM-E0pVKrim0qftabOKo2MNi";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with caution");

            // Under 44 kg a refusal; otherwise administration, alternatives and a daily PRN limit.
            if (weightKg < 44) {
                dose1.setText("Not recommended under 12 years");
            } else {
                administrationText.setText("-IM: undiluted\n-IV injection: slowly\n-IV infusion: diluted with NS or D5W");
                alternativesView.setText("Hyosenil / Spasmo");

                doseHead1.setText("Severe Colic");
                dose1.setText("1 amp IM/IV up to 5 times q24hr PRN");

            }
        }

//------------------------------------------------------------------------------------------------------

           // Spasmofen amp

        if (drugName.equals("Spasmofen amp")) {
            referenceUrl = "https://docs.google.com/uc?id=13yW18ndSZXYIBdx8DvLC3NZl-pTfjgJx";
            pregnancyCategoryText.setText("Category D");
            lactView.setText("Not recommended");
            lactationAlternatives = "Tiemonium Methylsulfate";

            // Under 44 kg a refusal; otherwise IM-only administration and a daily PRN limit.
            if (weightKg < 44) {
                dose1.setText("Not recommended under 12 years");
            } else {
                administrationText.setText("IM only");

                doseHead1.setText("Severe Colic");
                dose1.setText("1 amp IM up to 3 times q24hr PRN");

            }
        }

//------------------------------------------------------------------------------------------------------

         //  Spasmopyralgin-M tab

        if (drugName.equals("Spasmopyralgin-M tab")) {
            referenceUrl = "https://docs.google.com/uc?id=1Rqho2X-KXcbtVozCGEY6jqv45z-W39IP";
            pregnancyCategoryText.setText("Category X");
            lactView.setText("Contraindicated");
            pregnancyAlternatives = "Paracetamol";
            lactationAlternatives = "Paracetamol";

            // Both alternatives fields share one text. Under 34 kg a refusal with the same
            // alternative; otherwise one tablet under 44 kg and a range from 44.
            if (weightKg < 34) {
                dose1.setText("Not recommended under 10 years");
                alternativesForAge = "Paracetamol";
            } else {
                doseHead1.setText("Colic/ Pain/ Fever/ Dysmenorrhea");
                dose1.setText(weightKg < 44 ? "1 tab q8-24hr" : "1-2 tabs q8-24hr");
            }
        }

//------------------------------------------------------------------------------------------------------

          //  Spasmorest syrup

        if (drugName.equals("Spasmorest syrup")) {
            referenceUrl = "https://reference.medscape.com/drug/bentyl-dicyclomine-341987";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Contraindicated");
            lactationAlternatives = "Tiemonium Methylsulfate";

            // Geriatric comes first at any weight; under 6.5 kg a refusal; otherwise weightKg / 5
            // in whole millilitres, e.g. 30 kg → "6 ml q6hr", fixed at 10 ml from 50 kg.
            if (patientMode.equals("geriatric_mode")) {
                doseHead.setText("Dose (adjusted)");
                doseHead1.setText("Irritable Bowel Syndrome");
                administrationText.setText("Taken 30-60 minutes before meal");

                dose1.setText("5-10 ml q6hr for up to 2 weeks");

            } else if (weightKg < 6.5) {
                dose1.setText("Not recommended under 6 months");
            } else {
                doseHead1.setText("Irritable Bowel Syndrome");
                administrationText.setText("Taken 30-60 minutes before meal");

                dose1.setText(weightKg < 50 ? new DecimalFormat("0").format(weightKg / 5) + " ml q6hr for up to 2 weeks"
                        : "10 ml q6hr for up to 2 weeks");
            }
        }

//------------------------------------------------------------------------------------------------------

           // Spasmorest 10 tab

        if (drugName.equals("Spasmorest 10 tab")) {
            referenceUrl = "https://reference.medscape.com/drug/bentyl-dicyclomine-341987";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Contraindicated");
            lactationAlternatives = "Tiemonium Methylsulfate";

            // Geriatric comes first; under 6.5 kg a refusal; 6.5 to under 25 a "Better" pointer;
            // from 25 one tablet under 50 kg and two from 50.
            if (patientMode.equals("geriatric_mode")) {
                doseHead.setText("Dose (adjusted)");
                administrationText.setText("Taken 30-60 minutes before meal");

                doseHead1.setText("Irritable Bowel Syndrome");
                dose1.setText("1 tab q6hr for up to 2 weeks");

            } else if (weightKg < 6.5) {
                dose1.setText("Not recommended under 6 months");
            } else if (weightKg < 25) {
                dose1.setText("Better use syrup form for more accurate dose");
            } else {
                administrationText.setText("Taken 30-60 minutes before meal");

                doseHead1.setText("Irritable Bowel Syndrome");
                dose1.setText(weightKg < 50 ? "1 tab q6hr for up to 2 weeks"
                        : "2 tabs q6hr for up to 2 weeks");
            }
        }

//------------------------------------------------------------------------------------------------------

           // Spasmorest 20 tab

        if (drugName.equals("Spasmorest 20 tab")) {
            referenceUrl = "https://reference.medscape.com/drug/bentyl-dicyclomine-341987";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Contraindicated");
            lactationAlternatives = "Tiemonium Methylsulfate";

            // Same bands as the previous block with half the tablets.
            if (patientMode.equals("geriatric_mode")) {
                doseHead.setText("Dose (adjusted)");
                administrationText.setText("Taken 30-60 minutes before meal");

                doseHead1.setText("Irritable Bowel Syndrome");
                dose1.setText("½-1 tab q6hr for up to 2 weeks");

            } else if (weightKg < 6.5) {
                dose1.setText("Not recommended under 6 months");
            } else if (weightKg < 25) {
                dose1.setText("Better use syrup form for more accurate dose");
            } else {
                administrationText.setText("Taken 30-60 minutes before meal");

                doseHead1.setText("Irritable Bowel Syndrome");
                dose1.setText(weightKg < 50 ? "½ tab q6hr for up to 2 weeks"
                        : "1 tab q6hr for up to 2 weeks");
            }
        }

//------------------------------------------------------------------------------------------------------

           // Spasmorest amp

        if (drugName.equals("Spasmorest amp")) {
            referenceUrl = "https://reference.medscape.com/drug/bentyl-dicyclomine-341987";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Contraindicated");
            lactationAlternatives = "Tiemonium Methylsulfate";

            // Geriatric refuses and fills geriatricAlternatives, so oldAgeSuggest shows. In other
            // modes, under 44 kg a refusal, otherwise an IM-only line.
            if (patientMode.equals("geriatric_mode")) {
                doseHead.setText("Dose (adjusted)");
                dose1.setText("Not used in old age");
                geriatricAlternatives = "Tiemonium Methylsulfate\nHyoscine";

            } else {
                if (weightKg < 44) {
                    dose1.setText("Not recommended for children");
                } else {
                    administrationText.setText("IM only");

                    doseHead1.setText("Irritable Bowel Syndrome");
                    dose1.setText("1 amp IM q6hr for up to 2 days\n" +
                            "Then switch to oral route");

                }
            }
        }

//------------------------------------------------------------------------------------------------------

        //  Spiromide 20/50 tab

        if (drugName.equals("Spiromide 20/50 tab")) {
            referenceUrl = "https://www.sedico.net/English/Products/WebPages/Spiromide/Spiromide_e.htm";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Not recommended");
            lactationAlternatives = "Furosemide\nBumetanide\nTorsemide";

            // Geriatric comes first at any weight with a reduced range; under 60 kg a refusal with
            // an age alternative; renal under 15 a refusal with renalAlternatives; otherwise the
            // full range.
            if (patientMode.equals("geriatric_mode")) {
                doseHead.setText("Dose (adjusted)");

                alternativesView.setText("Frusetone");
                doseHead1.setText("Edema/ Hypertension");
                dose1.setText("1-2 tabs q24hr");

            } else if (weightKg < 60) {
                dose1.setText("Not recommended under 16 years");
                doseHead.setText("Dose");
                alternativesForAge = "Furosemide";
            } else if (patientMode.equals("renal_mode") && creatinineClearance < 15) {
                doseHead.setText("Dose (adjusted)");

                dose1.setText("Not recommended in severe renal impairment");
                renalAlternatives = "Bumetanide\nTorsemide\nFurosemide\nIndapamide";
            } else {
                alternativesView.setText("Frusetone");
                doseHead1.setText("Edema/ Hypertension");
                dose1.setText("1-4 tabs q24hr");
            }
        }

//------------------------------------------------------------------------------------------------------

            //  Spiromide 20/100 tab

        if (drugName.equals("Spiromide 20/100 tab")) {
            referenceUrl = "https://www.sedico.net/English/Products/WebPages/Spiromide/Spiromide_e.htm";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Not recommended");
            lactationAlternatives = "Furosemide\nBumetanide\nTorsemide";

            // Same order as the previous block with halved ranges.
            if (patientMode.equals("geriatric_mode")) {
                doseHead.setText("Dose (adjusted)");
                alternativesView.setText("Frusetone");

                doseHead1.setText("Edema/ Hypertension");

                dose1.setText("1 tab q24hr");

            } else if (weightKg < 60) {
                dose1.setText("Not recommended under 16 years");
                doseHead.setText("Dose");
                alternativesForAge = "Furosemide";
            } else if (patientMode.equals("renal_mode") && creatinineClearance < 15) {
                doseHead.setText("Dose (adjusted)");
                dose1.setText("Not recommended in severe renal impairment");
                renalAlternatives = "Bumetanide\nTorsemide\nFurosemide\nIndapamide";
            } else {
                alternativesView.setText("Frusetone");
                doseHead1.setText("Edema/ Hypertension");
                dose1.setText("1-2 tabs q24hr");
            }
        }

//------------------------------------------------------------------------------------------------------

         //   Stablon tab

        if (drugName.equals("Stablon tab")) {
            referenceUrl = "https://docs.google.com/uc?id=1IVTDo1sEHcrnf0N-RLcGMWhjg25Vnqrs";
            pregnancyCategoryText.setText("Category D");
            lactView.setText("Not recommended");

            // Geriatric comes first; under 60 kg a refusal; from 60 renal under 45 widens to q12hr
            // and other modes get q8hr.
            if (patientMode.equals("geriatric_mode")) {
                doseHead.setText("Dose (adjusted)");
                administrationText.setText("Taken before meals");

                doseHead1.setText("Depression");
                dose1.setText("1 tab q12hr");

            } else if (weightKg < 60) {
                dose1.setText("Not recommended under 16 years");
                doseHead.setText("Dose");
            } else {
                administrationText.setText("Taken before meals");

                doseHead1.setText("Depression");
                if (patientMode.equals("renal_mode") && creatinineClearance < 45) {
                    doseHead.setText("Dose (adjusted)");
                    dose1.setText("1 tab q12hr");
                } else {
                    dose1.setText("1 tab q8hr");
                }

            }
        }

//------------------------------------------------------------------------------------------------------

          //  Starkoprex 5 tab

        if (drugName.equals("Starkoprex 5 tab")) {
            referenceUrl = "https://reference.medscape.com/drug/adcirca-cialis-tadalafil-342873";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Use with caution");

            // Under 66 kg a refusal. Renal under 30 or hepatic class "c" refuses and fills
            // hepaticAlternatives on both paths. Otherwise renal 30 to under 45 or hepatic "a" or
            // "b" takes reduced lines; both dosing paths call scheduleDelayedUpdate.
            if (weightKg < 66) {
                dose1.setText("Not recommended under 18 years");
                doseHead.setText("Dose");

            } else if ((patientMode.equals("renal_mode") && creatinineClearance < 30) ||
                    (patientMode.equals("hepatic_mode") && hepaticClass.equals("c"))) {
                doseHead.setText("Dose (adjusted)");
                dose1.setText("Not recommended in severe renal or hepatic impairment");
                hepaticAlternatives = "Finasteride\nAlfuzosin\nTamsulosin";

            } else {
                alternativesView.setText("Diamonrecta 5");
                otherConcText.setText("Cipalafil 10\n\nCialis 20 / Diamonrecta 20 / Erectalis 20 / Tadalong 20");
                administrationText.setText("Taken with or without food");

                doseHead1.setText("Erectile Dysfunction (ED)");
                doseHead2.setText("Benign Prostatic Hyperplasia (BPH)/ ED with BPH");
                doseHead3.setText("Pulmonary Arterial Hypertension");

                if ((patientMode.equals("renal_mode") && creatinineClearance < 45) || patientMode.equals("hepatic_mode")) {
                    doseHead.setText("Dose (adjusted)");

                    dose1.setText("1 tab 1 hour before sexual activity (maximum once daily)");
                    dose2.setText("½ tab q24hr taken at the same time each day" + "\n\n" +
                            "-may increase to 1 tab according to individual response");
                    dose3.setText("4 tabs q24hr" + "\n\n" + "-may increase to 8 tabs q24hr on basis of tolerability");

                } else {
                    dose1.setText("2 tabs 1 hour before sexual activity (maximum once daily)" + "\n\n" +
                            "-may increase to 4 tabs or decrease to 1 tab based on effectiveness and tolerance");
                    dose2.setText("1 tab q24hr taken at the same time each day");
                    dose3.setText("8 tabs q24hr");
                }

                scheduleDelayedUpdate();
            }
        }

//------------------------------------------------------------------------------------------------------

           // Stalevo tab

        if (drugName.equals("Stalevo tab")) {
            referenceUrl = "https://reference.medscape.com/drug/stalevo-entacapone-levodopa-carbidopa-343045";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with caution");

            // Under 66 kg a refusal. Otherwise renal under 60 or hepatic mode of any class puts a
            // caution in front of the same switching instructions.
            if (weightKg < 66) {
                dose1.setText("Not recommended under 18 years");
                doseHead.setText("Dose");

            } else {
                doseHead1.setText("Parkinson Disease");
                if ((patientMode.equals("renal_mode") && creatinineClearance < 60) || patientMode.equals("hepatic_mode")) {
                    doseHead.setText("Dose (adjusted)");

                    dose1.setText("-Use with caution\n\n" +
                            "-Substitute an equal Levodopa dose with Stalevo as patient's dose at transfer\n\n" +
                            "-Maintenance: titrate as necessary up to 1 tab q6hr");

                } else {
                    dose1.setText("-Substitute an equal Levodopa dose with Stalevo as patient's dose at transfer\n\n" +
                            "-Maintenance: titrate as necessary up to 1 tab q6hr");

                }
            }
        }

//------------------------------------------------------------------------------------------------------

          //  Staturic 40 tab

        if (drugName.equals("Staturic 40 tab")) {
            referenceUrl = "https://reference.medscape.com/drug/uloric-febuxostat-345048";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with caution");

            // Under 44 kg a refusal with an age alternative. Renal under 30 or hepatic "c" gets
            // one fixed tablet; other cases get titration and scheduleDelayedUpdate.
            if (weightKg < 44) {
                dose1.setText("Not recommended under 12 years");
                doseHead.setText("Dose");
                alternativesForAge = "Allopurinol";

            } else {
                alternativesView.setText("Donifoxate 40 / Goutifade 40 / Xanthibux 40");
                otherConcText.setText("Andouristat 80 / Donifoxate 80 / Feburic 80 / Goutifade 80 / Staturic 80 / Uricodrop 80 / Xanthistop 80");
                administrationText.setText("Taken without regard to food or antacid use");

                doseHead1.setText("Chronic Gout");

                if ((patientMode.equals("renal_mode") && creatinineClearance < 30) || (patientMode.equals("hepatic_mode") && hepaticClass.equals("c"))) {
                    doseHead.setText("Dose (adjusted)");
                    dose1.setText("1 tab q24hr");
                } else {
                    dose1.setText("-Initial dose: 1 tab q24hr\n\n" + "-may increase to 2 tabs q24hr after 2 weeks if serum uric acid <6 mg/dL is not achieved");
                    scheduleDelayedUpdate();

                }
            }
        }

//------------------------------------------------------------------------------------------------------

        //  Steronate tab

        if (drugName.equals("Steronate tab")) {
            referenceUrl = "https://reference.medscape.com/drug/aygestin-norethindrone-acetate-342789";
            pregnancyCategoryText.setText("Category X");
            lactView.setText("Use with caution");

            // Under 44 kg a refusal; otherwise two headings, other strengths and
            // scheduleDelayedUpdate, with no mode test.
            if (weightKg < 44) {
                dose1.setText("Not recommended in children");

            } else {
                alternativesView.setText("Cidolut");
                otherConcText.setText("Primolut-Nor 10");

                doseHead1.setText("Amenorrhea/ Uterine Bleeding");
                doseHead2.setText("Endometriosis");

                dose1.setText("1-2 tabs q24hr for 5-10 days during latter part of cycle" + "\n\n" +
                        "expect withdrawal bleeding within 3-7 days after stopping drug");

                dose2.setText("1 tab q24hr for 14 days " + "\n\n" + "may increase up to 3 tabs q24hr for 6-9 months");

                scheduleDelayedUpdate();

            }
        }

//------------------------------------------------------------------------------------------------------

        //  Stimulan 400 cap

        if (drugName.equals("Stimulan 400 cap")) {
            referenceUrl = "https://docs.google.com/uc?id=11Q-UiuoWv4HrHm1gOANM1E-R45CO0oN-";
            pregnancyCategoryText.setText("Category D");
            lactView.setText("Contraindicated");

            // Under 60 kg a "Better" pointer. Otherwise renal under 60 gives q12hr below 30 and
            // q8hr from 30, and other modes a range; scheduleDelayedUpdate runs on both.
            if (weightKg < 60) {
                dose1.setText("Better use syrup form for more accurate dose");
                doseHead.setText("Dose");
            } else {
                administrationText.setText("Avoid sudden withdrawal");
                alternativesView.setText("Cerebro");
                otherConcText.setText("Cerebroforte 800 / Stimulan 800\n\nOxitropil 1200");

                doseHead1.setText("Cerebrovascular Insufficiency/ Age-related involutional States");
                if (patientMode.equals("renal_mode") && creatinineClearance < 60) {
                    doseHead.setText("Dose (adjusted)");
                    dose1.setText(creatinineClearance < 30 ? "-Initial: 2 caps q12hr\n\n-Maintenance: 1 cap q12hr"
                            : "-Initial: 2 caps q8hr\n\n-Maintenance: 1 cap q8hr");
                } else {
                    dose1.setText("-Initial: 2-4 caps q8hr\n\n" + "-Maintenance: 1-2 caps q8hr");

                }

                scheduleDelayedUpdate();
            }
        }

//------------------------------------------------------------------------------------------------------

          //  Stimulan amp

        if (drugName.equals("Stimulan amp")) {
            referenceUrl = "https://docs.google.com/uc?id=11Q-UiuoWv4HrHm1gOANM1E-R45CO0oN-";
            pregnancyCategoryText.setText("Category D");
            lactView.setText("Contraindicated");

            // Administration, alternatives and the heading are set for every weight, with no
            // floor. Under 60 kg weightKg / 12 in whole millilitres, e.g. 36 kg → "3 ml", with
            // renal under 30 widening to q12hr; from 60 kg fixed volumes.
            administrationText.setText("-Administered by IM/IV injection in acute cases then continue with oral route\n-Avoid sudden withdrawal");
            alternativesView.setText("Memoral / Pharmatropil");

            doseHead1.setText("Acute Cerebrovascular insufficiency");
            if (weightKg < 60) {
                if (patientMode.equals("renal_mode") && creatinineClearance < 30) {
                    doseHead.setText("Dose (adjusted)");
                    dose1.setText(new DecimalFormat("0").format(weightKg / 12) + " ml IM/IV q12hr");
                } else {
                    dose1.setText(new DecimalFormat("0").format(weightKg / 12) + " ml IM/IV q8hr");
                }
            } else {
                if (patientMode.equals("renal_mode") && creatinineClearance < 30) {
                    doseHead.setText("Dose (adjusted)");
                    dose1.setText("5 ml IM/IV q12hr");
                } else {
                    dose1.setText("5-10 ml IM/IV q8hr");
                }
            }
        }

//------------------------------------------------------------------------------------------------------

          //  Stimulan syrup

        if (drugName.equals("Stimulan syrup")) {
            referenceUrl = "https://docs.google.com/uc?id=11Q-UiuoWv4HrHm1gOANM1E-R45CO0oN-";
            pregnancyCategoryText.setText("Category D");
            lactView.setText("Contraindicated");

            administrationText.setText("Avoid sudden withdrawal");
            alternativesView.setText("Cerebrocetam (120 ml) / Cerebroforte (120 ml)");

            // Under 60 kg, renal under 60 uses one decimal of weightKg / 30, q12hr below 30 and
            // q8hr from 30, while other modes use whole millilitres of weightKg / 15 q8hr. At 30
            // kg that is "1.0 ml" against "2 ml".
            if (weightKg < 60) {
                doseHead1.setText("Delayed Milestones/ Cerebrovascular Insufficiency");
                if (patientMode.equals("renal_mode") && creatinineClearance < 60) {
                    doseHead.setText("Dose (adjusted)");
                    dose1.setText(creatinineClearance < 30 ? (new DecimalFormat("0.0").format(weightKg / 30) + " ml q12hr") : (new DecimalFormat("0.0").format(weightKg / 30) + " ml q8hr"));
                } else {
                    dose1.setText((new DecimalFormat("0").format(weightKg / 15) + " ml q8hr"));
                }
            } else {
                doseHead1.setText("Cerebrovascular Insufficiency/ Age-related involutional States");
                if (patientMode.equals("renal_mode") && creatinineClearance < 60) {
                    doseHead.setText("Dose (adjusted)");
                    dose1.setText(creatinineClearance < 30 ? "-Initial: 4 ml q12hr\n\n-Maintenance: 2 ml q12hr"
                            : "-Initial: 4 ml q8hr\n\n-Maintenance: 2 ml q8hr");
                } else {
                    dose1.setText("-Initial: 4-8 ml q8hr\n\n" + "-Maintenance: 2-4 ml q8hr");
                }
            }
        }

//------------------------------------------------------------------------------------------------------

         //   Streptoquin syrup

        if (drugName.equals("Streptoquin syrup")) {
            referenceUrl = "https://docs.google.com/uc?id=1vORN61FT_rxvXCB0nO-MIULWixEVQhpq";
            pregnancyCategoryText.setText("Category D");
            lactView.setText("Use with caution");
            pregnancyAlternatives = "Metronidazole\nErythromycin";

            // Geriatric refuses first and fills geriatricAlternatives. Otherwise under 9.5 kg a
            // refusal with an age alternative, then 5 ml q8hr under 12 kg, 5 ml q6hr under 18, and
            // 10 ml q6hr from 18.
            if (patientMode.equals("geriatric_mode")) {
                doseHead.setText("Dose (adjusted)");
                dose1.setText("Not recommended in old age");
                geriatricAlternatives = "Metronidazole";
            } else {
                if (weightKg < 9.5) {
                    dose1.setText("Not recommended under 1 year");
                    alternativesForAge = "Metronidazole";
                } else {
                    doseHead1.setText("Chronic Intestinal Amebiasis/ Bacillary Dysentery/ Diarrhea with Colic");
                    if (weightKg < 12) {
                        dose1.setText("5 ml q8hr for up to 10 days");
                    } else {
                        dose1.setText(weightKg < 18 ? "5 ml q6hr for up to 10 days"
                                : "10 ml q6hr for up to 10 days");
                    }
                }
            }
        }

//------------------------------------------------------------------------------------------------------

          //  Streptoquin tab

        if (drugName.equals("Streptoquin tab")) {
            referenceUrl = "https://docs.google.com/uc?id=1vORN61FT_rxvXCB0nO-MIULWixEVQhpq";
            pregnancyCategoryText.setText("Category D");
            lactView.setText("Use with caution");
            pregnancyAlternatives = "Metronidazole\nErythromycin";

            // Geriatric refuses first; under 44 kg a "Better" pointer; from 44 one range.
            if (patientMode.equals("geriatric_mode")) {
                doseHead.setText("Dose (adjusted)");
                dose1.setText("Not recommended in old age");
                geriatricAlternatives = "Metronidazole";
            } else {
                if (weightKg < 44) {
                    dose1.setText("Better use syrup form for mor accurate dose");
                } else {
                    doseHead1.setText("Chronic Intestinal Amebiasis/ Bacillary Dysentery/ Diarrhea with Colic");
                    dose1.setText("1-2 tabs q8hr for up to 10 days");
                }
            }
        }

//------------------------------------------------------------------------------------------------------

           // Stugeron tab

        if (drugName.equals("Stugeron tab")) {
            referenceUrl = "https://docs.google.com/uc?id=1rhl1FqYYfob3xiVg-AwO2xhntYizUWMR";
            pregnancyCategoryText.setText("Category D");
            lactView.setText("Not recommended");
            pregnancyAlternatives = "Dimenhydrinate\nMeclizine";
            lactationAlternatives = "Meclizine";

            // Under 20 kg a refusal. From 20 alternatives and administration; under 44 kg one
            // heading with half a tablet, from 44 three headings.
            if (weightKg < 20) {
                dose1.setText("Not recommended under 6 years");
            } else {
                alternativesView.setText("Cerebal / Cinibral / Stuval");
                administrationText.setText("Taken after meals");

                if (weightKg < 44) {
                    doseHead1.setText("Motion Sickness");
                    dose1.setText("½ tab 1 hour before travelling and repeated after 6 hours");
                } else {
                    doseHead1.setText("Cerebral Circulatory Disorders/ Balance Disorders");
                    doseHead2.setText("Peripheral Circulatory Disorders");
                    doseHead3.setText("Motion Sickness");
                    dose1.setText("1 tab q8hr");
                    dose2.setText("2 tabs q8hr");
                    dose3.setText("1 tab 1 hour before travelling and repeated after 6 hours");
                }
            }
        }

//------------------------------------------------------------------------------------------------------

           // Sulfozinc 10 syrup

        if (drugName.equals("Sulfozinc 10 syrup")) {
            referenceUrl = "https://reference.medscape.com/drug/galzin-zinc-344449";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with caution");
            // alternativesView and headings 1 and 3 are set for every weight; heading 2 appears
            // only from 18 kg, so below that dose2 stays empty and hides. Under 7 kg smaller
            // lines; from 7 dose3 is fixed and dose1 steps 2, 3, 4, 5, then 6 or 8 ml across bands
            // at 12, 18, 30, 50 and 70.
            alternativesView.setText("Zinc origin (120 ml)");

            doseHead1.setText("Nutritional Supplementation");
            doseHead3.setText("Diarrhea");
            if (weightKg < 7) {
                dose1.setText("1 ml q24hr");
                dose3.setText("5 ml q24hr for 10-14 days");
            } else {
                dose3.setText("10 ml q24hr for 10-14 days");
                if (weightKg < 12) {
                    dose1.setText("2 ml q24hr");
                } else if (weightKg < 18) {
                    dose1.setText("3 ml q24hr");
                } else {
                    doseHead2.setText("Wilson's Disease");
                    if (weightKg < 30) {
                        dose1.setText("4 ml q24hr");
                        dose2.setText("12 ml q8hr");
                    } else if (weightKg < 50) {
                        dose1.setText("5 ml q24hr");
                        dose2.setText("12 ml q8hr");
                    } else {
                        dose2.setText("25 ml q8hr");
                        dose1.setText(weightKg < 70 ? "6 ml q24hr" : "8 ml q24hr");
                    }
                }
            }
        }

//------------------------------------------------------------------------------------------------------

         //   Sulfozinc 20 syrup

        if (drugName.equals("Sulfozinc 20 syrup")) {
            referenceUrl = "https://reference.medscape.com/drug/galzin-zinc-344449";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Use with caution");
            // Same bands as the previous block with every volume halved.
            doseHead1.setText("Nutritional Supplementation");
            doseHead3.setText("Diarrhea");
            alternativesView.setText("Zincorhea (80 ml)");

            if (weightKg < 7) {
                dose1.setText("0.5 ml q24hr");
                dose3.setText("2.5 ml q24hr for 10-14 days");
            } else {
                dose3.setText("5 ml q24hr for 10-14 days");
                if (weightKg < 12) {
                    dose1.setText("1 ml q24hr");
                } else if (weightKg < 18) {
                    dose1.setText("1.5 ml q24hr");
                } else {
                    doseHead2.setText("Wilson's Disease");
                    if (weightKg < 30) {
                        dose1.setText("2 ml q24hr");
                        dose2.setText("6 ml q8hr");
                    } else if (weightKg < 50) {
                        dose1.setText("2.5 ml q24hr");
                        dose2.setText("6 ml q8hr");
                    } else {
                        dose2.setText("12 ml q8hr");
                        dose1.setText(weightKg < 70 ? "3 ml q24hr" : "4 ml q24hr");
                    }
                }
            }
        }

//------------------------------------------------------------------------------------------------------

          //  Suprax 200 cap

        if (drugName.equals("Suprax 200 cap")) {
            referenceUrl = "https://reference.medscape.com/drug/suprax-cefixime-342503";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Unknown");

            // Under 50 kg a "Better" pointer. Renal under 60 gives q24hr when clearance is under
            // 20 or dialysisMode is "pd", else q18hr; other modes get q12hr. "pd" with a clearance
            // of 60 or more never reaches that test.
            if (weightKg < 50) {
                dose1.setText("Better use suspension form for more accurate dose");
                doseHead.setText("Dose");
            } else {
                alternativesView.setText("Hebixime 200 / Ximacef 200");

                doseHead1.setText("Acute Exacerbation of Chronic Bronchitis/ Otitis media/ Pharyngitis/ Gonorrhea/ UTI/ Typhoid Fever*");
                if (patientMode.equals("renal_mode") && creatinineClearance < 60) {
                    doseHead.setText("Dose (adjusted)");

                    dose1.setText((creatinineClearance < 20 || dialysisMode.equals("pd")) ? "1 cap q24hr for 10 days" : "1 cap q18hr for 10 days");
                } else {
                    dose1.setText("1 cap q12hr for 10 days");
                }
            }
        }

//------------------------------------------------------------------------------------------------------

           // Suprax 400 cap

        if (drugName.equals("Suprax 400 cap")) {
            referenceUrl = "https://reference.medscape.com/drug/suprax-cefixime-342503";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Unknown");

            // Under 50 kg a pointer; renal under 60 another pointer; otherwise alternatives, a
            // heading and one daily line.
            if (weightKg < 50) {
                dose1.setText("Better use suspension form for more accurate dose");
                doseHead.setText("Dose");
            } else {
                if (patientMode.equals("renal_mode") && creatinineClearance < 60) {
                    doseHead.setText("Dose (adjusted)");

                    dose1.setText("Better use 200 mg cap or suspension form for renal dose adjustment");
                } else {
                    alternativesView.setText("Hebixime 400 / Ximacef 400");
                    doseHead1.setText("Acute Exacerbation of Chronic Bronchitis/ Otitis media/ Pharyngitis/ Gonorrhea/ UTI/ Typhoid Fever*");
                    dose1.setText("1 cap q24hr for 10 days");
                }
            }
        }

//------------------------------------------------------------------------------------------------------

           // Suprax susp

        if (drugName.equals("Suprax susp")) {
            referenceUrl = "https://reference.medscape.com/drug/suprax-cefixime-342503";
            pregnancyCategoryText.setText("Category B");
            lactView.setText("Unknown");

            // Under 6.5 kg a refusal with age alternatives. Otherwise renal under 60 splits on
            // clearance under 20 or "pd" as in the capsule block; under 50 kg the volume uses the
            // pattern "0.5", and from 50 kg fixed text.
            if (weightKg < 6.5) {
                dose1.setText("Not recommended under 6 months");
                doseHead.setText("Dose");
                alternativesForAge = "Amoxicillin\nAmoxicillin+Clavulanate\nCephalexin\nCefadroxil";

            } else {
                doseHead1.setText("Acute Exacerbation of Chronic Bronchitis/ Otitis media/ Pharyngitis/ Gonorrhea/ UTI/ Typhoid Fever*");
                alternativesView.setText("Cefixime (30 ml & 60 ml) / Hebixime (30 ml) / Ximacef (30 ml & 60 ml)");
                if (patientMode.equals("renal_mode") && creatinineClearance < 60) {
                    doseHead.setText("Dose (adjusted)");
                    if (creatinineClearance < 20 || dialysisMode.equals("pd")) {
                        dose1.setText(weightKg < 50 ? new DecimalFormat("0.5").format(weightKg / 5) + " ml q24hr"
                                : "10 ml q24hr for 10 days");
                    } else {
                        dose1.setText(weightKg < 50 ? new DecimalFormat("0.5").format(weightKg / 5) + " ml q24hr"
                                : "13 ml q24hr for 10 days");
                    }
                } else {
                    dose1.setText(weightKg < 50 ? new DecimalFormat("0.5").format(weightKg / 2.5) + " ml q24hr"
                            : "10 ml q12hr for 10 days");
                }
            }
        }

//------------------------------------------------------------------------------------------------------

         //   Swabivent nebulizer solution

        if (drugName.equals("Swabivent nebulizer solution")) {
            referenceUrl = "https://reference.medscape.com/drug/combivent-respimat-albuterol-ipratropium-343443";
            pregnancyCategoryText.setText("Category C");
            lactView.setText("Not recommended");
            pregnancyAlternatives = "Ipratropium";
            lactationAlternatives = "Ipratropium";

            // Both alternatives fields share one text. Under 60 kg a refusal with age
            // alternatives; otherwise one nebulizer line.
            if (weightKg < 60) {
                dose1.setText("Not recommended under 16 years");
                alternativesForAge = "Salbutamol\nIpratropium";

            } else {
                doseHead1.setText("COPD/ Acute Bronchospasm");
                dose1.setText("1 amp (2.5 ml) inhalation by nebulizer q6hr");

            }
        }

    }

    public final void applyTUVWXYZ() {
        // The data of the drugs starting with T to Z is not part of this program.
    }
}
