/*
 * Builds a full-width rating dialog from dialog_rating_app and looks up its views into public
 * fields. It then attaches the rate, later and rating change listeners; each holds this dialog and
 * reads those fields and the callback when it fires.
 */
package ui.rating;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.solvatra.healthrate.health.R;

public class RatingDialog extends Dialog {
    public Context context;
    public Callback callback;
    public ImageView iconImage, extraImage;
    public TextView titleText, contentText;
    public EditText feedbackEdit;
    public RatingBar ratingBar;
    public Button rateButton, laterButton;

    public interface Callback {
        void onRatingLow();

        void onRatingHigh();

        void onLater();
    }

    public RatingDialog(Context context) {
        super(context, R.style.BaseDialog);
        this.context = context;
        setContentView(R.layout.dialog_rating_app);
        // Window attributes are set after setContentView: full screen width, with the height
        // wrapping the content.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        // Resizes the window when the soft keyboard opens, so the feedback field is not covered by
        // it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        titleText = findViewById(R.id.tvTitle);
        contentText = findViewById(R.id.tvContent);
        ratingBar = findViewById(R.id.rtb);
        iconImage = findViewById(R.id.imgIcon);
        // dialog_rating_app must declare this id of the app's own R class, or
        // extraImage is null.
        extraImage = findViewById(R.id.imageView);
        feedbackEdit = findViewById(R.id.editFeedback);
        rateButton = findViewById(R.id.btnRate);
        laterButton = findViewById(R.id.btnLater);

        // Listeners are attached here, but callback is not set in the constructor; it must be
        // assigned before the rate or later button is clicked.
        rateButton.setOnClickListener(new RateClickListener(this));

        laterButton.setOnClickListener(new LaterClickListener(this));

        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
    }

}
