/*
 * Dispatches clicks on the dose page by a fixed index. One index opens the contact screen, and the
 * others show one of the page's alternatives lists in its suggestions dialog.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.daltebex.egydosecalcfree.AutherActivity;
import com.daltebex.egydosecalcfree.DosePageActivity;

/**
 * Click actions of the dose page, picked by index: 0 the contact page, 1 to 3 the suggestion lists
 * for young age, renal impairment and pregnancy.
 */
public class DosePageClickHandler implements View.OnClickListener {

    private final DosePageActivity activity;
    private final int index;

    public DosePageClickHandler(DosePageActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Indices outside 0 to 3 match no case, and the click then does nothing.
        switch (index) {
            case 0:
                Intent contact = new Intent(activity, AutherActivity.class);
                contact.putExtra("Help page", "Contact me");
                // Passes on the paid flag this page was opened with, so the contact screen hides
                // its ad in the same cases. If the extra is absent, null is passed on.
                contact.putExtra("Paid or not", activity.getIntent().getStringExtra("Paid or not"));
                activity.startActivity(contact);
                break;
            case 1:
                activity.suggestionsDialog(activity.alternativesForAge);
                break;
            case 2:
                activity.suggestionsDialog(activity.renalAlternatives);
                break;
            case 3:
                activity.suggestionsDialog(activity.pregnancyAlternatives);
                break;
        }
    }
}
