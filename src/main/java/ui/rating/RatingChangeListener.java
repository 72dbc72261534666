/*
 * Updates the rating dialog whenever the bar's rating changes. Whole ratings 1 to 3 show the
 * feedback field, label the button Send and set an apology title and text. Ratings 4 and 5 hide
 * the field, label the button rate and thank the user. Anything else resets to a neutral state.
 * Each branch also picks the icon drawable matching the star count.
 */
package ui.rating;

import android.view.View;
import android.widget.RatingBar;

import app.util.TextHelper;

import com.solvatra.healthrate.health.R;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingDialog dialog;

    public RatingChangeListener(RatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        // The rating is read again from dialog.ratingBar rather than from the v and b arguments,
        // and it is compared by exact float equality.
        RatingDialog dialog = this.dialog;

        if ((dialog.ratingBar.getRating() == 1.0f)) {
            dialog.feedbackEdit.setVisibility(View.VISIBLE);
            dialog.rateButton.setText(dialog.context.getResources().getString(R.string.Send));
            dialog.iconImage.setImageResource(R.drawable.rating_1);
            TextHelper.setTextFromResource(dialog.context, R.string.Oh_no, dialog.titleText);
            TextHelper.setTextFromResource(dialog.context, R.string.Please_leave_us_some_feedback, dialog.contentText);
        } else if ((dialog.ratingBar.getRating() == 2.0f)) {
            dialog.feedbackEdit.setVisibility(View.VISIBLE);
            dialog.rateButton.setText(dialog.context.getResources().getString(R.string.Send));
            dialog.iconImage.setImageResource(R.drawable.rating_2);
            TextHelper.setTextFromResource(dialog.context, R.string.Oh_no, dialog.titleText);
            TextHelper.setTextFromResource(dialog.context, R.string.Please_leave_us_some_feedback, dialog.contentText);
        } else if ((dialog.ratingBar.getRating() == 3.0f)) {
            dialog.feedbackEdit.setVisibility(View.VISIBLE);
            dialog.rateButton.setText(dialog.context.getResources().getString(R.string.Send));
            dialog.iconImage.setImageResource(R.drawable.rating_3);
            TextHelper.setTextFromResource(dialog.context, R.string.Oh_no, dialog.titleText);
            TextHelper.setTextFromResource(dialog.context, R.string.Please_leave_us_some_feedback, dialog.contentText);
        } else if ((dialog.ratingBar.getRating() == 4.0f)) {
            // Ratings 4 and 5 differ only in their icon, as do 1, 2 and 3, so a text change must
            // be made in each branch.
            dialog.feedbackEdit.setVisibility(View.GONE);
            dialog.rateButton.setText(dialog.context.getResources().getString(R.string.rate));
            dialog.iconImage.setImageResource(R.drawable.rating_4);
            TextHelper.setTextFromResource(dialog.context, R.string.We_like_you_too, dialog.titleText);
            TextHelper.setTextFromResource(dialog.context, R.string.Thank_for_your_feedback, dialog.contentText);
        } else if ((dialog.ratingBar.getRating() == 5.0f)) {
            dialog.feedbackEdit.setVisibility(View.GONE);
            dialog.rateButton.setText(dialog.context.getResources().getString(R.string.rate));
            dialog.iconImage.setImageResource(R.drawable.rating_5);
            TextHelper.setTextFromResource(dialog.context, R.string.We_like_you_too, dialog.titleText);
            TextHelper.setTextFromResource(dialog.context, R.string.Thank_for_your_feedback, dialog.contentText);
        } else {
            dialog.rateButton.setText(dialog.context.getResources().getString(R.string.rate));
            dialog.feedbackEdit.setVisibility(View.GONE);
            dialog.iconImage.setImageResource(R.drawable.rating_0);
            TextHelper.setTextFromResource(dialog.context, R.string.We_are_working, dialog.titleText);
            TextHelper.setTextFromResource(dialog.context, R.string.We_greatly_appreciate, dialog.contentText);
        }
    }
}
