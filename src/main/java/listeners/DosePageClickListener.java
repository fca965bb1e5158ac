package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.daltebex.egydosecalcfree.DosePageActivity;

/**
 * Click actions of the dose page, picked by index: 0 toolbar navigation, 1 the reference link,
 * 2 to 4 the suggestion lists for old age, hepatic impairment and lactation.
 */
public class DosePageClickListener implements View.OnClickListener {

    private final DosePageActivity activity;
    private final int index;

    public DosePageClickListener(DosePageActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                // This goes through onBackPressed rather than finish, so the toolbar arrow also
                // counts toward the review prompt.
                activity.onBackPressed();
                break;
            case 1:
                // The reference address opens in whichever app handles a VIEW intent for it.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.referenceUrl)));
                break;
            case 2:
                activity.suggestionsDialog(activity.geriatricAlternatives);
                break;
            case 3:
                activity.suggestionsDialog(activity.hepaticAlternatives);
                break;
            case 4:
                activity.suggestionsDialog(activity.lactationAlternatives);
                break;
        }
    }
}
