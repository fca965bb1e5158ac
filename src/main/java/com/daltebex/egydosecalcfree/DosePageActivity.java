package com.daltebex.egydosecalcfree;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import d.f_2;

import e.j_2;
import java.util.Timer;

import listeners.DosePageClickHandler;
import listeners.DosePageClickListener;
import listeners.InitCompleteListener;
import listeners.ReviewFlowListener;

import q4.d_2;
import q4.h_2;

import t1.m_2;

import t4.k_2;

public class DosePageActivity extends j_2 {

    public String referenceUrl;
    public String hepaticClass, dialysisMode;
    public double creatinineClearance = 0, weightKg;
    public String drugName;
    public String patientMode;

    public LinearLayout categoryLayout/*preg and Lactation*/, firstLayout, ageLayout, crclLayout, fourthLayout, fifthLayout, dosageContainer;

    public TextView gestView, ageView, pregnancyCategoryText, lactView, dialysisText, renalSuggest, lactSuggest, firstNoteText, firstNoteLabel, oldAgeSuggest, fourthNoteText, alternativesView,
            compositionView, diluentText, lactationNoteText, administrationText, denaryDoseText, dose1, dose2, dose3, dose4, dose5, dose6, dose7, dose8, dose9, cautionText, pughText;

    public TextView gestHead, ageHead, crclHead, pughHead, weightValueText, fifthInfoText,
            adjustmentHeaderText, otherConcHead /*other Composition*/,
            doseLabelText, doseAdjustmentLabel, doseHead1, doseHead2, doseHead3, doseHead4, doseHead5, doseHead6, doseHead7, doseHead8, doseHead9, doseHead10,
            fifthInfoHead, ageText/*ForFifthLayout*/, administrationHead;

    public static final int initialValue;

    static {
        initialValue = 0;
    }

    public double rateCountdownDo;

    /**
     * These start empty rather than null, so text is appended or shown without null checks.
     */
    public String alternativesForAge = "";
    public String geriatricAlternatives = "";
    public String impairmentAlternatives = "";
    public String fourthNote = "";
    public String cautionDrugs = "";
    public String avoidDrugs = "";

    public Button referenceButton;

    public AlertDialog.Builder dialogBuilder;

    public SharedPreferences rateCountdownFile;

    /**
     * gestationalAge starts at 37.0 while age and preterm days start at 0, so a value the intent
     * does not set keeps these defaults.
     */
    public double ageYears = 0, gestationalAge = 37.0, pretermDays = 0;

    public final Timer timer = new Timer();

    public final Intent goRateAppStore = new Intent();
    public final Intent goRateAppBazaar = new Intent();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dose_page);

        // Initializations
        Toolbar toolbar = findViewById(R.id._toolbar);
        t(toolbar);

        // The null check guards only m(true). The next call uses r() without a check, so it throws
        // if r() returns null.
        if (r() != null) {
            r().m(true);
        }
        r().p(true);
        // Listener index 0 of DosePageClickListener serves toolbar navigation. Indices 1 to 4 are
        // used below, so the index picks the action and must stay unique per listener class.
        toolbar.setNavigationOnClickListener(new DosePageClickListener(this, 0));

        dosageContainer = findViewById(R.id.weight_linear);
        compositionView = findViewById(R.id.composition);
        gestView = findViewById(R.id.gest);
        ageView = findViewById(R.id.age);
        cautionText = findViewById(R.id.crcl);
        dialysisText = findViewById(R.id.on_dialysis);
        pughText = findViewById(R.id.pugh);
        ageText = findViewById(R.id.geriatric_age);
        gestHead = findViewById(R.id.gest_head);
        ageHead = findViewById(R.id.age_head);
        crclHead = findViewById(R.id.crcl_head);
        pughHead = findViewById(R.id.pugh_head);
        fifthInfoHead = findViewById(R.id.geriatric_head);

        firstLayout = findViewById(R.id.gest_linear);
        ageLayout = findViewById(R.id.age_linear);
        crclLayout = findViewById(R.id.crcl_linear);
        fourthLayout = findViewById(R.id.pugh_linear);
        fifthLayout = findViewById(R.id.geriatric_linear);

        doseLabelText = findViewById(R.id.reconstitution_head);
        diluentText = findViewById(R.id.reconstitution);
        doseAdjustmentLabel = findViewById(R.id.dose_head);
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

        dose1 = findViewById(R.id.dose1);
        dose2 = findViewById(R.id.dose2);
        dose3 = findViewById(R.id.dose3);
        dose4 = findViewById(R.id.dose4);
        dose5 = findViewById(R.id.dose5);
        dose6 = findViewById(R.id.dose6);
        dose7 = findViewById(R.id.dose7);
        dose8 = findViewById(R.id.dose8);
        dose9 = findViewById(R.id.dose9);
        denaryDoseText = findViewById(R.id.dose10);
        firstNoteText = findViewById(R.id.young_age_suggest);
        oldAgeSuggest = findViewById(R.id.old_age_suggest);
        renalSuggest = findViewById(R.id.renal_suggest);
        fourthNoteText = findViewById(R.id.hepatic_suggest);
        adjustmentHeaderText = findViewById(R.id.alternatives_head);
        alternativesView = findViewById(R.id.alternatives);
        otherConcHead = findViewById(R.id.other_conc_head);
        lactationNoteText = findViewById(R.id.other_conc);//other Composition
        categoryLayout = findViewById(R.id.preg_lact);//preg Lactation

        administrationHead = findViewById(R.id.administration_head);
        administrationText = findViewById(R.id.administration);

        pregnancyCategoryText = findViewById(R.id.preg);

        firstNoteLabel = findViewById(R.id.preg_suggest);

        lactView = findViewById(R.id.lact);
        lactSuggest = findViewById(R.id.lact_suggest);

        fifthInfoText = findViewById(R.id.weight_head);//weight head
        weightValueText = findViewById(R.id.weight);

        Button contactButton = findViewById(R.id.contact);
        referenceButton = findViewById(R.id.reference_button);

        dialogBuilder = new AlertDialog.Builder(this);

        // The file is private to this app. The key "rate countdown" below must match wherever the
        // counter is read back.
        rateCountdownFile = getSharedPreferences("rate_countdown_file", MODE_PRIVATE);

        // DosePageClickHandler and DosePageClickListener each number their own actions from 0, so
        // the same index in the two classes means different actions.
        contactButton.setOnClickListener(new DosePageClickHandler(this, 0));
        referenceButton.setOnClickListener(new DosePageClickListener(this, 1));
        firstNoteText.setOnClickListener(new DosePageClickHandler(this, 1));
        oldAgeSuggest.setOnClickListener(new DosePageClickListener(this, 2));
        renalSuggest.setOnClickListener(new DosePageClickHandler(this, 2));
        fourthNoteText.setOnClickListener(new DosePageClickListener(this, 3));
        firstNoteLabel.setOnClickListener(new DosePageClickHandler(this, 3));
        lactSuggest.setOnClickListener(new DosePageClickListener(this, 4));

        // This runs after every view is bound, because filling in the page writes into those
        // fields.
        populateFromIntent();

        // The init listener is registered last, once the layout, listeners and page data are in
        // place.
        y1.l_2.a(this, InitCompleteListener.INSTANCE);
    }

    @Override
    public void onBackPressed() {

        // The counter lives only in this field, so every new instance starts it at zero. Each
        // press still overwrites the stored "rate countdown" string, for example "3.0" after the
        // third press.
        rateCountdownDo = rateCountdownDo + 1;
        rateCountdownFile.edit().putString("rate countdown", String.valueOf(rateCountdownDo)).apply();

        // Ask for an in-app review on the 10th and 20th back press
        if (rateCountdownDo == 10 | rateCountdownDo == 20) {

            // The application context is preferred, and the activity is used only when
            // getApplicationContext() returns null.
            Context applicationContext = getApplicationContext();
            Context context = applicationContext == null ? this : applicationContext;
            d_2 manager = new d_2(new h_2(context));
            h_2 reviewService = manager.a;
            m_2 logger = h_2.c;
            logger.d("requestInAppReview (%s)", reviewService.b);
            k_2 request;
            // With no service binding, the request is built as an already-failed task holding
            // error code -1. The listener gets a result either way and never waits on a missing
            // store app.
            if (reviewService.a == null) {
                logger.b("Play Store app is either not installed or not the official version");
                request = f_2.b(new j4.a_2(-1, 2));
            } else {
                t4.h_2 taskSource = new t4.h_2<>();
                // The same taskSource is passed as both the callback target and the completion
                // source, so whatever the service reports settles the request task.
                reviewService.a.b(new q4.f_2(reviewService, taskSource, taskSource), taskSource);
                request = taskSource.a;
            }
            // The listener is given the manager so it can start the review flow once the request
            // task completes.
            request.a(new ReviewFlowListener(this, manager));
        } else {
            // On every other press this branch runs instead of the review flow. On the 10th and
            // 20th press it does not run here at all, so leaving the page then is left to the
            // review listener.
            k.b();
        }
    }
}
