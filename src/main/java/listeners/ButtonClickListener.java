/*
 * Handles every button of the daily quiz screen, with one listener instance per button and the
 * index fixed at construction deciding what a click does. The listener keeps no quiz state of its
 * own. Answer clicks write the picked label into the activity's lastAnswer field. The submit click
 * reads that field back, looks up the shown question in a fixed table, and checks the label at the
 * right position against it. The other indices copy the reward code, open a contact link through
 * the activity's shared intent, or go back.
 */
package listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.daltebex.egydosecalcfree.RamadanActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Click actions of the daily quiz, picked by index: 0 to 3 the four answers in on-screen order,
 * 4 submit, 5 copy code, 6 and 7 the two contact buttons, 8 back.
 */
public class ButtonClickListener implements View.OnClickListener {

    /**
     * The position (0 to 3) of the right choice for each question. The last question's four
     * choices carry the same label, so any pick is right there.
     */
    private static final Map<String, Integer> RIGHT_CHOICE = new HashMap<>();

    static {
        RIGHT_CHOICE.put("What is the maximum daily dose of Paracetamol in normal adults?", 1);
        RIGHT_CHOICE.put("What is the first line treatment for most causes of acute urticaria?", 1);
        RIGHT_CHOICE.put("What is the best treatment of flatulence?", 1);
        RIGHT_CHOICE.put("Which is the most common symptom of menopause?", 0);
        RIGHT_CHOICE.put("Which is the preferred Glucose-lowering agent for management of type 2 DM in pregnancy?", 0);
        RIGHT_CHOICE.put("What is the most common manifestation of Vitamin B12 deficiency?", 1);
        RIGHT_CHOICE.put("Which of the following is recommended as first line antimicrobial agent for the management of acute uncomplicated cystitis?", 0);
        RIGHT_CHOICE.put("Which of the following age groups represents the peak prevalence for Otitis Media?", 1);
        RIGHT_CHOICE.put("Which of the Following is safe with G6PD deficiency patients?", 2);
        RIGHT_CHOICE.put("Which of the Following is safe in pregnancy?", 1);
        RIGHT_CHOICE.put("What is the best Drug Dose Calculator app?", 0);
    }

    /**
     * The activity's fields are read only when a click arrives, so the answer buttons and views
     * must already be set on it by then.
     */
    private final RamadanActivity activity;
    private final int index;

    public ButtonClickListener(RamadanActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // The array is rebuilt on each click from the activity's current fields, in on-screen
        // order, so that positions 0 to 3 map to the four buttons for both answers[index] and
        // answers[right].
        RadioButton[] answers = {activity.answer1, activity.answer2, activity.answer3, activity.answer4};
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
                // Stores the label rather than the position, and a later pick replaces an earlier
                // one.
                activity.lastAnswer = answers[index].getText().toString();
                break;
            case 4:
                // A day with no question, or no pick, counts as wrong.
                Integer right = RIGHT_CHOICE.get(activity.questionView.getText().toString());
                // The key must equal the shown question text exactly. For example, the flatulence
                // question's right position is 1, so submit succeeds only if answer2's label
                // equals the last picked label.
                if (right != null && answers[right].getText().toString().equals(activity.lastAnswer)) {
                    // Each correct submit draws a fresh 8-character code, replacing any earlier
                    // one.
                    activity.codeView.setText(activity.randomString(8));
                    activity.correctLayout.setVisibility(View.VISIBLE);
                    activity.wrongLayout.setVisibility(View.GONE);
                } else {
                    activity.correctLayout.setVisibility(View.GONE);
                    activity.wrongLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("code", activity.codeView.getText().toString()));
                Toast.makeText(activity, "Code Copied", Toast.LENGTH_SHORT).show();
                break;
            case 6:
                // Both contact buttons reuse the activity's single intent, so action and data are
                // set again on every click to overwrite whatever the other button left there.
                activity.intent.setAction(Intent.ACTION_VIEW);
                activity.intent.setData(Uri.parse("http://m.me/example.user"));
                activity.startActivity(activity.intent);
                break;
            case 7:
                activity.intent.setAction(Intent.ACTION_VIEW);
                activity.intent.setData(Uri.parse("mailto:contact@mail.example"));
                activity.startActivity(activity.intent);
                break;
            case 8:
                RamadanActivity.callSuperBackPressed(activity);
                break;
        }
    }
}
