/*
 * Builds each screen's ViewModel by matching the requested class against a fixed list of types,
 * then gives every new instance the SettingsContract and SchedulerProvider passed to the factory.
 * ViewModelProvider calls create when a ViewModel is first requested; the factory keeps no state
 * beyond those two dependencies, so one factory can serve all screens. Each instance also gets its
 * own ScheduledBooleanSubject, bound to that scheduler, as its progressBar. All listed classes
 * share a base type that declares these three properties, since the code below assigns them on the
 * when result.
 */
package app.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.addnotes.EditAddNotesBloodViewModel
import app.bmi.result.BmiResultViewModel
import app.core.ui.heart.EditHeartViewModel
import app.core.util.ScheduledBooleanSubject
import app.heartrate.result.ResultMeasureStub
import app.heartrate.start.StartMeasureViewModel
import app.history.blood.BloodHistoryViewModel
import app.history.heart.HeartHistoryViewModel
import app.info.blood.InfoDetailViewModel
import app.info.blood.InfoViewModel
import app.main.exit.MainTabFragment
import app.main.tabs.bmi.BmiChartFragment
import app.main.tabs.bmi.units.BmiCalculatorViewModel
import app.scheduler.SchedulerProvider
import app.settings.SettingsContract
import app.settings.actions.SettingsViewModel
import app.splash.ShareViewModel
import app.tracker.blood.list.TrackerBloodPressureViewModel
import app.tracker.pulse.list.TrackerHeartPressureViewModel
import app.tutorial.TutorialViewModel
import app.ui.addmanually.AddManuallyViewModel
import app.ui.common.type.YearListProvider
import app.ui.editbp.listeners.EditBloodPressureViewModel
import app.ui.history.HistoryViewModel
import app.ui.measure.result.MeasureResultViewModel
import app.ui.stats.StatsViewModel
import app.ui.tracker.navigation.BloodPressureTrackerState

class ViewModelFactory(private val dataManager: SettingsContract, private val scheduler: SchedulerProvider) : ViewModelProvider.NewInstanceFactory() {

    // Creates a new instance of the requested ViewModel and injects the shared dependencies
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branches are tried top to bottom and the first match wins, so a request for a shared
        // supertype, e.g. ViewModel itself, yields a ShareViewModel because that branch comes
        // first.
        val viewModel = when {
            // The requested class is the ViewModel's own class or one of its supertypes
            modelClass.isAssignableFrom(ShareViewModel::class.java) -> ShareViewModel()
            // Each branch builds a new instance through a no-argument constructor; nothing from
            // the request, such as saved state or arguments, reaches it.
            modelClass.isAssignableFrom(TutorialViewModel::class.java) -> TutorialViewModel()
            modelClass.isAssignableFrom(MainTabFragment::class.java) -> MainTabFragment()
            modelClass.isAssignableFrom(TrackerBloodPressureViewModel::class.java) -> TrackerBloodPressureViewModel()
            modelClass.isAssignableFrom(InfoViewModel::class.java) -> InfoViewModel()
            modelClass.isAssignableFrom(SettingsViewModel::class.java) -> SettingsViewModel()
            modelClass.isAssignableFrom(StatsViewModel::class.java) -> StatsViewModel()
            modelClass.isAssignableFrom(EditAddNotesBloodViewModel::class.java) -> EditAddNotesBloodViewModel()
            modelClass.isAssignableFrom(HistoryViewModel::class.java) -> HistoryViewModel()
            modelClass.isAssignableFrom(YearListProvider::class.java) -> YearListProvider()
            modelClass.isAssignableFrom(MeasureResultViewModel::class.java) -> MeasureResultViewModel()
            modelClass.isAssignableFrom(EditBloodPressureViewModel::class.java) -> EditBloodPressureViewModel()
            modelClass.isAssignableFrom(InfoDetailViewModel::class.java) -> InfoDetailViewModel()
            modelClass.isAssignableFrom(BmiChartFragment::class.java) -> BmiChartFragment()
            modelClass.isAssignableFrom(BmiCalculatorViewModel::class.java) -> BmiCalculatorViewModel()
            modelClass.isAssignableFrom(BmiResultViewModel::class.java) -> BmiResultViewModel()
            modelClass.isAssignableFrom(BloodPressureTrackerState::class.java) -> BloodPressureTrackerState()
            modelClass.isAssignableFrom(TrackerHeartPressureViewModel::class.java) -> TrackerHeartPressureViewModel()
            modelClass.isAssignableFrom(BloodHistoryViewModel::class.java) -> BloodHistoryViewModel()
            modelClass.isAssignableFrom(HeartHistoryViewModel::class.java) -> HeartHistoryViewModel()
            modelClass.isAssignableFrom(StartMeasureViewModel::class.java) -> StartMeasureViewModel()
            modelClass.isAssignableFrom(ResultMeasureStub::class.java) -> ResultMeasureStub()
            modelClass.isAssignableFrom(AddManuallyViewModel::class.java) -> AddManuallyViewModel()
            // Any class not listed falls to the else branch and fails with
            // IllegalArgumentException carrying its name.
            modelClass.isAssignableFrom(EditHeartViewModel::class.java) -> EditHeartViewModel()
            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
        // Inject the data manager and scheduler into the new ViewModel
        viewModel.dataManager = dataManager
        // Must be set before the next line, which reads the property back to build progressBar.
        viewModel.schedulerProvider = scheduler
        // Each call builds its own subject, so two ViewModels created here do not share one.
        viewModel.progressBar = ScheduledBooleanSubject(viewModel.schedulerProvider)
        // The cast holds at run time because the chosen branch's class passed isAssignableFrom, so
        // the instance is always a T.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
