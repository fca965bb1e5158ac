package listeners;

import com.daltebex.egydosecalcfree.DosePageActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Gets the answer to the dose page's in-app review request. When the request succeeds, the review
 * flow is launched; either way the page is left afterwards.
 */
public class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {

    private final DosePageActivity activity;
    private final ReviewManager manager;

    public ReviewFlowListener(DosePageActivity activity, ReviewManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        // The page finishes only after the review flow completes, so the review sheet shows over
        // it first. If the request fails, the page finishes at once and back still leaves.
        if (task.isSuccessful()) {
            manager.launchReviewFlow(activity, task.getResult()).addOnCompleteListener(flow -> activity.finish());
        } else {
            activity.finish();
        }
    }
}
