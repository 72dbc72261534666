/*
 * Forwards a click to the dialog's callback onLater; the callback field must be set before the
 * click, or a NullPointerException follows.
 */
package ui.rating;

import android.view.View;

public final class LaterClickListener implements View.OnClickListener {
    public final RatingDialog dialog;

    public LaterClickListener(RatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        RatingDialog dialog = this.dialog;
        dialog.callback.onLater();
    }
}
