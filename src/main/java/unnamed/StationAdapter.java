/*
 * Binds stations to plain, centered TextViews. Rows named "ad" show as disabled "Ad" placeholders,
 * favorites get a star, and a long click toggles a row's favorite flag.
 */
package unnamed;

import android.content.Context;
import android.view.*;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fm.radio.arab.Models.StationsModel;

import java.util.List;

public class StationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public List<StationsModel> stations;
    public StationClickListener clickListener;
    public String category;
    /**
     * itemBackground and textColor are read in onCreateViewHolder, so they must be set before the
     * first views are created.
     */
    public int itemBackground, textColor, spanCount;
    public boolean adsLoaded;
    /**
     * Must be set before binding, because it is read for the star and written on long click.
     */
    public Preferences favorites;

    public StationAdapter(Context context) { this.context = context; }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        view.setBackgroundResource(itemBackground);
        view.setTextColor(textColor);
        view.setGravity(Gravity.CENTER);
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StationsModel station = stations.get(position);
        TextView view = (TextView) holder.itemView;
        String name = station.getName();
        boolean ad = name.equalsIgnoreCase("ad");
        view.setText(ad ? "Ad" : favorites.getBoolean(name) ? "★ " + name : name);
        // Disabled, so placeholder rows do not respond to taps even though a click listener is
        // attached.
        view.setEnabled(!ad);
        // Reads the holder's adapter position at click time, not the position it was bound at, so
        // rows inserted later do not pass a stale index.
        view.setOnClickListener(v -> clickListener.onClick(station, holder.getAdapterPosition()));
        view.setOnLongClickListener(v -> {
            // Favorites are keyed by name, so stations that share a name share one flag.
            favorites.put(name, !favorites.getBoolean(name));
            // Rebinds only this row, so the star updates without refreshing the whole list.
            notifyItemChanged(holder.getAdapterPosition());
            return true;
        });
    }

    @Override public int getItemCount() { return stations.size(); }
}
