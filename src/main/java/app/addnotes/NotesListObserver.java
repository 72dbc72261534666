/*
 * Observer callback that copies each list emitted by the observed source into the notes adapter of
 * the given activity, so the adapter always shows the latest emission.
 */
package app.addnotes;

import androidx.lifecycle.Observer;

import app.ui.base.BaseAdapter;

import com.solvatra.healthrate.health.ui.edit_add_notes.EditAddNotesBloodActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NotesListObserver implements Observer {

    public final EditAddNotesBloodActivity activity;

    public NotesListObserver(EditAddNotesBloodActivity editAddNotesBloodActivity) {
        activity = editAddNotesBloodActivity;
    }

    @Override
    public final void onChanged(Object o) {
        EditAddNotesBloodActivity editAddNotesBloodActivity =
                activity;
        // The cast is unchecked: an emission that is not a List fails here with a
        // ClassCastException before any check runs, while a null emission passes the cast.
        List list = (List) o;
        Intrinsics.checkNotNullParameter(editAddNotesBloodActivity, "this$0");
        BaseAdapter baseAdapter = editAddNotesBloodActivity.getNotesAdapter();
        // When the activity has no adapter yet, the emission is dropped and not kept for later.
        if (baseAdapter != null) {
            // Throws if the emitted list is null, but only when an adapter exists, because this
            // check sits inside the null test.
            Intrinsics.checkNotNullExpressionValue(list, "it");
            baseAdapter.setItems(list);
        }
    }
}
