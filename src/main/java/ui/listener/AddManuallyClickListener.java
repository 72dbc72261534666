/*
 * Handles the add-manually click for HeartStartBinding. onClick casts its host to that binding and
 * reads the current view model; if one is set, it sets its loading state to true. A host of
 * another type throws ClassCastException.
 */
package ui.listener;

import android.view.View;

import app.ui.binding.HeartStartBinding;
import app.heartrate.start.StartMeasureViewModel;

public final class AddManuallyClickListener implements View.OnClickListener {
    public final Host host;

    public AddManuallyClickListener(Host host, int sourceId) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        HeartStartBinding instance = ((HeartStartBinding) host);
        boolean hasViewModel = false;

        StartMeasureViewModel viewModel = instance.viewModel;

        hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.getLoadingState().setValue(true);
        }

    }

    public interface Host {
    }
}
