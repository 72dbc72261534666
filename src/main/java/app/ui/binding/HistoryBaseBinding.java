/*
 * Abstract base binding for the tracker history screen. A subclass hands in the layout's views in
 * a fixed parameter order. The constructor keeps the chart, the navigation arrows, the history
 * list, the progress bar and the value texts as public final fields for callers to fill.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

public abstract class HistoryBaseBinding extends ViewDataBinding {

    public final BarChart chart;
    public final ImageView ivBack;
    public final ImageView ivNext;
    public final LinearLayout llHistory;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView valueText;
    public final TextView diastolicValue;
    public final TextView pulseValue;
    public final TextView systolicValue;

    /**
     * Arguments are matched by position. For example, BloodPressureHistoryBinding passes slot 3
     * (tv_value) as valueText and slot 9 (tv_value_dia) as valueTextDia, which becomes
     * diastolicValue. Swapping two TextView parameters still compiles but binds the wrong views.
     */
    public HistoryBaseBinding(Object bindingComponent, View root, int localFieldCount
            , CardView cardView1
            , CardView cardView2
            , BarChart chart
            , ImageView ivBack
            , ImageView ivNext
            , LinearLayout llChart
            , LinearLayout llHistory
            , LinearLayout llSysDiaPul
            , ProgressBar progressBar
            , RecyclerView rclTracker
            , RelativeLayout relayFilter
            , RelativeLayout relayRecord
            , TextView tvDiastolic
            , TextView tvPulse
            , TextView tvSystolic
            , TextView valueText
            , TextView valueTextDia
            , TextView valueTextPulse
            , TextView valueTextSys
    ) {
        super(bindingComponent, root, localFieldCount);
        this.chart = chart;
        this.ivBack = ivBack;
        this.ivNext = ivNext;
        this.llHistory = llHistory;
        this.progressBar = progressBar;
        // The rclTracker argument is exposed as recyclerView.
        this.recyclerView = rclTracker;
        this.valueText = valueText;
        this.diastolicValue = valueTextDia;
        this.pulseValue = valueTextPulse;
        this.systolicValue = valueTextSys;
    }

}
