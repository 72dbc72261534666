/*
 * Lists language entries in a RecyclerView, each row showing the entry's icon and name. A tap on a
 * row passes that entry to the listener given at construction. The row's background and text
 * colour show whether the entry is checked. The adapter never sets the checked flag itself, so the
 * highlight changes only when rows are bound again.
 */
package app.language.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.LanguageModel;
import app.language.LanguageSelectListener;

import com.solvatra.healthrate.health.R;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<LanguageModel> languages;
    public LanguageSelectListener listener;

    public LanguageAdapter(Context context, List<LanguageModel> languages, LanguageSelectListener listener) {
        this.context = context;
        this.languages = languages;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        List<LanguageModel> languages = this.languages;
        // A null list counts as empty, so no rows are created or bound.
        return languages == null ? 0 : languages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The entry is fetched before the holder type check, so the list must have an entry at
        // every position that getItemCount reported.
        LanguageModel language = this.languages.get(position);
        if (holder instanceof LanguageViewHolder) {
            LanguageViewHolder languageHolder = (LanguageViewHolder) holder;
            languageHolder.icon.setImageDrawable(context.getDrawable(language.getImage()));
            languageHolder.title.setText(language.getLanguageName());
            // Each bind sets a new click listener in place of the old one, so a recycled row
            // reports the entry it shows now, not an earlier one.
            languageHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onLanguageSelected(language);
                }
            });
            // Highlight the currently selected language
            if (language.isCheck()) {
                languageHolder.container.setBackgroundResource(R.drawable.border_item_language_select);
                languageHolder.title.setTextColor(context.getColor(R.color.color_FFFFFF));
            } else {
                // Both branches set the background and the colour, which fully resets a recycled
                // row that last showed a checked entry.
                languageHolder.container.setBackgroundResource(R.drawable.border_item_language_un_select);
                languageHolder.title.setTextColor(context.getColor(R.color.color_323232));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses one layout and viewType is ignored, so each holder built here passes the
        // instanceof check in onBindViewHolder.
        return new LanguageViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_item_language, parent, false));
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public RelativeLayout container;

        public LanguageViewHolder(View view) {
            super(view);
            // The views are looked up once per holder and reused on every bind.
            icon = (ImageView) view.findViewById(R.id.img_avatar);
            title = (TextView) view.findViewById(R.id.tv_title);
            container = (RelativeLayout) view.findViewById(R.id.relay_language);
        }
    }
}
