/*
 * Keeps seven of the fifteen views passed in: the bar chart, progress bar, tracker list, one chart
 * container and three value texts. The two cards, the other layouts and the three label texts are
 * constructor parameters only.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

public abstract class HeartRateBindingBase extends ViewDataBinding {

    @NonNull
    public final BarChart heartChart;

    @NonNull
    public final LinearLayout chartContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView trackerList;

    @NonNull
    public final TextView maxText;

    @NonNull
    public final TextView minText;

    @NonNull
    public final TextView averageText;

    public HeartRateBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardViewOne, CardView cardViewTwo, BarChart heartChart,
            LinearLayout llAveMaxMin, LinearLayout llChart, LinearLayout llHistory,
            ProgressBar progressBar, RecyclerView trackerList, RelativeLayout relayRecord,
            TextView averageLabel, TextView maxLabel, TextView minLabel, TextView maxText,
            TextView minText, TextView averageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heartChart = heartChart;
        // chartContainer is filled from llHistory, not from llChart, so whichever view the caller
        // passes as llHistory becomes the container.
        this.chartContainer = llHistory;
        this.progressBar = progressBar;
        this.trackerList = trackerList;
        this.maxText = maxText;
        this.minText = minText;
        this.averageText = averageText;
    }

}
