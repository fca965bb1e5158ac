/*
 * An Android quiz screen that shows one multiple-choice question chosen by the current day of the
 * month, with four answer options. onCreate loads the layout, looks up every view, and stores most
 * of them in public fields. Each clickable view gets a ButtonClickListener built with this
 * activity and a distinct index from 0 to 8. Because the fields and helpers are public, code
 * handed this activity can read and change the screen. randomString builds random letter-and-digit
 * codes, and callSuperBackPressed exposes the base back behaviour.
 */
package com.daltebex.egydosecalcfree;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import listeners.ButtonClickListener;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Random;

public class RamadanActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set when the activity is constructed, then replaced in onCreate, so the question follows the
     * date when the screen is created.
     */
    public Calendar calendar = Calendar.getInstance();
    public final Intent intent = new Intent();
    public RadioButton answer1, answer2, answer3, answer4;
    public TextView codeView, questionView;
    public Button submitButton;
    public LinearLayout correctLayout;
    public LinearLayout wrongLayout;
    public String lastAnswer;

    // Lets the click listener run the default back behaviour of the base activity.
    public static void callSuperBackPressed(RamadanActivity activity) {
        // A super call can only be written inside this class, so the static method goes through a
        // private instance helper.
        activity.superOnBackPressed();
    }

    /**
     * Builds the result by drawing n characters from 36 uppercase letters and digits. For n = 3 it
     * might return "Q7B". Zero or negative n skips the loop and returns an empty string.
     */
    public final String randomString(int n) {
        char[] dictionary = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();
        StringBuilder builder = new StringBuilder();
        // A new SecureRandom is created on each call, so nothing carries over between codes.
        Random random = new SecureRandom();
        for (int i = 0; i < n; i++) {
            // nextInt(36) yields 0 to 35, which always falls inside the array.
            char ch = dictionary[random.nextInt(dictionary.length)];
            builder.append(ch);
        }
        return builder.toString();
    }

    /**
     * The options fill answer1 to answer4 in order, so a1 is the option whose listener carries
     * index 0 and a4 the one with index 3.
     */
    public final void showQuestion(String question, String a1, String a2, String a3, String a4) {
        questionView.setText(question);
        answer1.setText(a1);
        answer2.setText(a2);
        answer3.setText(a3);
        answer4.setText(a4);
    }

    /**
     * This only delegates to the base class. Marking it final stops any subclass from changing
     * result handling.
     */
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * This only runs the base back behaviour. Marking it final stops subclasses from changing it.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The layout must be set before any findViewById call; otherwise those lookups find no
        // views.
        super.onCreate(bundle);
        setContentView(R.layout.ramadan_quiz);
        questionView = findViewById(R.id.q_body);
        codeView = findViewById(R.id.code);
        answer1 = findViewById(R.id.ans1);
        answer2 = findViewById(R.id.ans2);
        answer3 = findViewById(R.id.ans3);
        answer4 = findViewById(R.id.ans4);
        // Re-reads the clock, so the day used below is the day the screen is built, not when the
        // object was made.
        calendar = Calendar.getInstance();
        submitButton = findViewById(R.id.submit);
        Button copyCodeButton = findViewById(R.id.copy_code);
        Button messengerButton = findViewById(R.id.contact_messenger);
        Button backToMainBtn = findViewById(R.id.back);
        Button gMailBtn = findViewById(R.id.contact_gmail);
        correctLayout = findViewById(R.id.correct_linear);
        wrongLayout = findViewById(R.id.wrong_linear);

        // Indices 0 to 3 stand for the four answers, 4 for submit, 5 for copy code, 6 and 7 for
        // the two contact buttons, and 8 for back. These buttons all share one listener type and
        // are told apart only by this number.
        answer1.setOnClickListener(new ButtonClickListener(this, 0));
        answer2.setOnClickListener(new ButtonClickListener(this, 1));
        answer3.setOnClickListener(new ButtonClickListener(this, 2));
        answer4.setOnClickListener(new ButtonClickListener(this, 3));
        submitButton.setOnClickListener(new ButtonClickListener(this, 4));
        copyCodeButton.setOnClickListener(new ButtonClickListener(this, 5));
        messengerButton.setOnClickListener(new ButtonClickListener(this, 6));
        gMailBtn.setOnClickListener(new ButtonClickListener(this, 7));
        backToMainBtn.setOnClickListener(new ButtonClickListener(this, 8));

        // The question shown depends on the current day of the month.
        final String date = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        // DAY_OF_MONTH becomes a string with no leading zero, so the 7th gives "7", not "07". The
        // day holds a single value, so at most one of these independent checks matches. On days
        // outside 7 to 21, none matches and the views keep whatever the layout sets.
        if (date.equals("7")) {
            showQuestion(
                    "What is the maximum daily dose of Paracetamol in normal adults?",
                    "2 gram",
                    "4 gram",
                    "6 gram",
                    "6.5 gram"
            );
        }
        // Days 7 through 11 repeat the same question and first three options; only the fourth
        // option changes from day to day.
        if (date.equals("8")) {
            showQuestion(
                    "What is the maximum daily dose of Paracetamol in normal adults?",
                    "2 gram",
                    "4 gram",
                    "6 gram",
                    "7 gram"
            );
        }

        if (date.equals("9")) {
            showQuestion(
                    "What is the maximum daily dose of Paracetamol in normal adults?",
                    "2 gram",
                    "4 gram",
                    "6 gram",
                    "8 gram"
            );
        }

        if (date.equals("10")) {
            showQuestion(
                    "What is the maximum daily dose of Paracetamol in normal adults?",
                    "2 gram",
                    "4 gram",
                    "6 gram",
                    "9 gram"
            );
        }

        if (date.equals("11")) {
            showQuestion(
                    "What is the maximum daily dose of Paracetamol in normal adults?",
                    "2 gram",
                    "4 gram",
                    "6 gram",
                    "10 gram"
            );
        }

        // From the 12th onward, each day through the 21st has its own question.
        if (date.equals("12")) {
            showQuestion(
                    "What is the first line treatment for most causes of acute urticaria?",
                    "Diphenhydramine",
                    "Fexofenadine",
                    "Famotidine",
                    "Epinephrine"
            );
        }

        if (date.equals("13")) {
            showQuestion(
                    "What is the best treatment of flatulence?",
                    "Linaclotide",
                    "Simethicone",
                    "Orlistat",
                    "Diphenhydramine"
            );
        }

        if (date.equals("14")) {
            showQuestion(
                    "Which is the most common symptom of menopause?",
                    "hot flashes",
                    "weight loss",
                    "headache",
                    "irregular menses"
            );
        }

        if (date.equals("15")) {
            showQuestion(
                    "Which is the preferred Glucose-lowering agent for management of type 2 DM in pregnancy?",
                    "Insulin",
                    "Aspirin",
                    "Biguanides",
                    "Sulfonylurea"
            );
        }

        if (date.equals("16")) {
            showQuestion(
                    "What is the most common manifestation of Vitamin B12 deficiency?",
                    "Leukocytosis",
                    "Peripheral Neuropathy",
                    "Constipation",
                    "Oliguria"
            );
        }

        if (date.equals("17")) {
            showQuestion(
                    "Which of the following is recommended as first line antimicrobial agent for the management of acute uncomplicated cystitis?",
                    "Nitrofurantoin",
                    "Cefdinir",
                    "Cefpodoxime",
                    "Amoxicillin-Clavulanate"
            );
        }

        if (date.equals("18")) {
            showQuestion(
                    "Which of the following age groups represents the peak prevalence for Otitis Media?",
                    "Birth to 5 months",
                    "6-18 months",
                    "1-3 years",
                    "2-5 years"
            );
        }

        if (date.equals("19")) {
            showQuestion(
                    "Which of the Following is safe with G6PD deficiency patients?",
                    "Glimepiride",
                    "Ciprofloxacin",
                    "Ibuprofen",
                    "Sulfamethoxazole"
            );
        }

        if (date.equals("20")) {
            showQuestion(
                    "Which of the Following is safe in pregnancy?",
                    "Atorvastatin",
                    "Folic Acid",
                    "Letrozole",
                    "Isotretinoin"
            );
        }

        // On the 21st all four options hold the same text, so every choice displays identically.
        if (date.equals("21")) {
            showQuestion(
                    "What is the best Drug Dose Calculator app?",
                    "Egydose",
                    "Egydose",
                    "Egydose",
                    "Egydose"
            );
        }
    }

    /**
     * This is reached only through callSuperBackPressed. It calls the AppCompatActivity back
     * handling directly, skipping this class's own onBackPressed.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
