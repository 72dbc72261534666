/*
 * A RecyclerView adapter over a list of GuideItem entries. Each row is inflated from `item_guid`,
 * its image is loaded from a drawable id through Glide, and its title and content text are filled
 * in. GuideViewHolder finds the three views once per inflated row, so binding only sets values.
 */
package app.tutorial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvatra.healthrate.health.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GuideAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<GuideItem> items;

    public GuideAdapter(ArrayList<GuideItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        ArrayList<GuideItem> arrayList = this.items;
        // A null list shows as empty instead of failing.
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GuideViewHolder guideViewHolder = (GuideViewHolder) viewHolder;
        // RecyclerView binds only positions below `getItemCount()`, so `items` is non-null
        // whenever this runs.
        GuideItem guideItem = this.items.get(position);
        // The id is boxed into an Integer so that Glide loads it as a resource id.
        Glide.with(this.context).load(Integer.valueOf(guideItem.imageRes)).into(guideViewHolder.image);
        guideViewHolder.title.setText(guideItem.title);
        guideViewHolder.content.setText(guideItem.content);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with `attachToRoot` false gives the row the parent's layout params
        // and leaves attaching to RecyclerView.
        return new GuideViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_guid, viewGroup, false));
    }

    public class GuideViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public TextView content;

        public GuideViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.img_guide);
            this.title = view.findViewById(R.id.tv_title);
            this.content = view.findViewById(R.id.tv_content);
        }
    }
}
