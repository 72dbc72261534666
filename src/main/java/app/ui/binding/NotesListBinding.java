/*
 * Holds views of the notes list layout for subclasses, which supply them through the constructor.
 * Some are stored under names that differ from their parameters: rvNotes becomes notesList,
 * ivClose becomes iconView, tvTitleNotes becomes titleText and tvSave becomes actionText. Only the
 * component, root and local field count reach ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NotesListBinding extends ViewDataBinding {
  // views
  public final RecyclerView notesList;
  public final ProgressBar progressBar;
  public final ImageView iconView;
  public final TextView titleText;
  public final TextView actionText;

  public NotesListBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView ivClose
    , ProgressBar progressBar
    , RecyclerView rvNotes
    , TextView tvSave
    , TextView tvTitleNotes
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notesList = rvNotes;
    this.progressBar = progressBar;
    this.iconView = ivClose;
    this.titleText = tvTitleNotes;
    this.actionText = tvSave;
  }
}
