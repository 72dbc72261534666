/*
 * Shows every stored tag as a chip list so the user can pick tags for bpRecord. initViews starts
 * loading the tags from the shared AppDatabase and pre-selects those already attached to the
 * record. When loading completes, it copies them into the list given to ChipAdapter. Tapping the
 * title text reports the selected tags through onClickSave, the action text hands the whole chip
 * list to onClickEditAdd, and the icon closes the dialog.
 */
package app.core.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.room.Room
import app.ads.AdsUtils
import app.ads.AdsUtils.launchAll
import app.ads.AdsUtils.onClick
import app.model.BloodRecordModel
import app.model.TagModel
import app.ui.adapter.ChipAdapter
import app.ui.base.BaseDialog
import app.ui.binding.NotesListBinding
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.database.AppDatabase
import com.google.android.flexbox.FlexboxLayoutManager

class BpNotesDialog(
    private val activity: Activity,
    cancelAble: Boolean,
    private val bpRecord: BloodRecordModel?,
    private val onClickSave: (ArrayList<TagModel>) -> Unit,
    private val onClickEditAdd: (List<TagModel>) -> Unit
) : BaseDialog<NotesListBinding>(activity, cancelAble) {

    /**
     * Assigned in initViews. Listeners reach it through safe calls, and the action text falls back
     * to an empty list while it is null.
     */
    private var adapter: ChipAdapter? = null
    private var database: AppDatabase? = null

    override fun getLayoutId(): Int = R.layout.dialog_bp_notes

    override fun preInit() {
        AdsUtils.loadAd(activity)
    }

    override fun initViews() {
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes?.width =
            (AdsUtils.getScreenWidth(activity) * 0.92).toInt()

        val recyclerView = binding.notesList
        recyclerView.setHasFixedSize(true)

        val arrayList = ArrayList<TagModel>()
        // The background block replaces this list with the query result. arrayList is the same
        // object passed to the ChipAdapter constructor below, and onComplete fills it rather than
        // replacing it.
        var list: List<TagModel> = ArrayList()

        // Load data in background
        (activity as LifecycleOwner).lifecycleScope.launchAll(
            onStart = {
                binding.progressBar.visibility = View.VISIBLE
            },
            doInBackground = {
                if (AppDatabase.instance == null) {
                    // Builds the database only when no shared instance exists yet;
                    // CalculateHeartRateDialog checks and sets the same AppDatabase.instance.
                    synchronized(AppDatabase::class) {
                        AppDatabase.instance =
                            Room.databaseBuilder(
                                activity.applicationContext,
                                AppDatabase::class.java,
                                "AppDatabase"
                            ).allowMainThreadQueries().build()
                    }
                }
                database = AppDatabase.instance
                list = database?.getCategoryDao()?.getTags()!! as List<TagModel>

                // Mark selected tags
                bpRecord?.let { record ->
                    val tagNotes = record.tagNote!!
                    // Tags match by their tag string. A record with notes A and C against stored
                    // tags A, B and C marks A and C selected and leaves B as loaded. A non-null
                    // record whose tagNote is null throws at the !! above.
                    if (tagNotes.isNotEmpty()) {
                        tagNotes.forEach { tagNote ->
                            list.forEach { tag ->
                                if (tagNote.tag == tag.tag) {
                                    tag.selected = true
                                }
                            }
                        }
                    }
                }
            },
            onComplete = {
                binding.progressBar.visibility = View.GONE
                arrayList.addAll(list)
                adapter?.notifyDataSetChanged()
            }
        )

        adapter = ChipAdapter(activity, arrayList)
        val flexboxLayoutManager = FlexboxLayoutManager(recyclerView.context).apply {
            flexDirection = 0
            justifyContent = 2
        }

        recyclerView.layoutManager = flexboxLayoutManager
        recyclerView.adapter = adapter
    }

    override fun setupListeners() {
        binding.iconView.onClick {
            dismiss()
        }

        binding.titleText.onClick {
            val selectedTags = arrayListOf<TagModel>()

            // Only chips whose selected flag is exactly true are returned, and the dialog stays
            // open after the callback.
            adapter?.notes?.forEach { tag ->
                if (tag.selected == true) {
                    selectedTags.add(tag)
                }
            }

            onClickSave.invoke(selectedTags)
        }

        binding.actionText.onClick {
            onClickEditAdd.invoke(adapter?.notes ?: ArrayList())
        }
    }
}
