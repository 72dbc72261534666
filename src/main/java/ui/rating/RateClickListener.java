/*
 * Handles the rate button by routing on the rating bar's current value to the dialog's callback.
 */
package ui.rating;

import android.view.View;
import android.widget.Toast;

import com.solvatra.healthrate.health.R;

public final class RateClickListener implements View.OnClickListener {
    public final RatingDialog dialog;

    public RateClickListener(RatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        RatingDialog dialog = this.dialog;
        // Zero stars shows a toast and calls nothing. A rating up to 3.0 hides both images and
        // calls onRatingLow; anything higher shows them and calls onRatingHigh. So 3.0 goes low,
        // while 3.5 goes high.
        if ((dialog.ratingBar.getRating() == 0.0f)) {
            Toast.makeText(dialog.context, dialog.context.getResources().getString(R.string.Please_feedback), Toast.LENGTH_SHORT).show();
        } else if (dialog.ratingBar.getRating() <= 3.0) {
            dialog.extraImage.setVisibility(View.GONE);
            dialog.iconImage.setVisibility(View.GONE);
            dialog.callback.onRatingLow();
        } else {
            dialog.extraImage.setVisibility(View.VISIBLE);
            dialog.iconImage.setVisibility(View.VISIBLE);
            dialog.callback.onRatingHigh();
        }
    }
}
