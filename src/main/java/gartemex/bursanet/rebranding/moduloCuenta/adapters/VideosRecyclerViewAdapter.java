/*
 * Shows a String[][] of videos as numbered cards: column 0 of each row is the title and column 1
 * is the URL. Tapping a card starts VideoFullScreen with that row's URL under "urlVideo", using
 * the Context passed to the constructor.
 */
package gartemex.bursanet.rebranding.moduloCuenta.adapters;

import gartemex.bursanet.databinding.ItemAprendeInvertirVideosBinding;
import gartemex.bursanet.rebranding.moduloCuenta.activity.VideoFullScreen;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class VideosRecyclerViewAdapter extends RecyclerView.Adapter<VideosRecyclerViewAdapter.ViewHolder> {
    /**
     * Each inner array needs at least two entries: index 0 is the title and index 1 is the video
     * URL.
     */
    String[][] items;
    Context context;

    public VideosRecyclerViewAdapter(String[][] items, Context context) {
        this.items = items;
        this.context = context;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public VideosRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Create a new view, which defines the UI of the list item
        ItemAprendeInvertirVideosBinding itemCambioContratosBinding = ItemAprendeInvertirVideosBinding.inflate(LayoutInflater.from(viewGroup.getContext()),
                viewGroup, false);
        return new ViewHolder(itemCambioContratosBinding);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The label is 1-based, so position 0 shows "1".
        viewHolder.itemAprendeInvertirVideosBinding.tvNumeracion.setText(String.valueOf(position+1));
        viewHolder.itemAprendeInvertirVideosBinding.tvTituloVideo.setText(items[position][0]);
        // The listener captures this bind's position and reads the URL from items when tapped.
        viewHolder.itemAprendeInvertirVideosBinding.card.setOnClickListener(view ->{
            activityVimeoVideos(items[position][1]);
        });
    }

    // Return the size of your dataSet (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Each outer row of items is one card.
        return items.length;
    }

    private void activityVimeoVideos(String URL) {
        Intent i = new Intent(context, VideoFullScreen.class);
        i.putExtra("urlVideo", URL);
        context.startActivity(i);
    }

    /**
     * Keeps the item binding so onBindViewHolder can set the number, title and click listener
     * without looking up views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        private final ItemAprendeInvertirVideosBinding itemAprendeInvertirVideosBinding;
        public ViewHolder(ItemAprendeInvertirVideosBinding itemCambioContratosBinding){
            super(itemCambioContratosBinding.getRoot());
            itemAprendeInvertirVideosBinding = itemCambioContratosBinding;
        }
    }
}
