/*
 * Feeds a RecyclerView from a list of MainCategory rows. Each row's view type chooses the layout
 * that onCreateViewHolder inflates, and an ad row gets its banner from AdManager at that point.
 * onBindViewHolder fills only video tiles: it sets the title, has Glide load the picture path and
 * wires a tap that starts PlayerActivity with the row's video path.
 */
package com.quavolin.videostepbystep.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavolin.videostepbystep.Model.MainCategory;
import com.quavolin.videostepbystep.PlayerActivity;
import com.quavolin.videostepbystep.R;
import com.quavolin.videostepbystep.Util.AdManager;

import java.util.List;

/**
 * The grid's rows: view type 0 is a video tile, view type 1 is a full-width ad row.
 */
public class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * The list is kept as passed, so its size and order are the adapter's rows, and every position
     * the RecyclerView asks about indexes into it.
     */
    private final List<MainCategory> mList;

    public MainAdapter(Context context, List<MainCategory> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Only 1 selects the ad layout in onCreateViewHolder; any other value, 0 included, is
        // treated as a video tile.
        return mList.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // For example, a row with viewType 1 gets item_ad plus a banner, while viewType 0 or 2
        // falls through to item_video.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_ad, parent, false);
            // Once per ad row view: a rebound row keeps the banner it has.
            AdManager.admobBannerCall(mContext, (LinearLayout) view);
            // The ad row keeps no child references, so an empty anonymous subclass of the abstract
            // ViewHolder is enough.
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return new VideoHolder(inflater.inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad rows have nothing to bind, and returning here keeps a rebind from touching their
        // banner.
        if (!(holder instanceof VideoHolder)) {
            return;
        }
        // Final so the click listener can capture it; the listener is replaced on every bind, so a
        // recycled tile opens its current row's video, not an earlier one.
        final MainCategory item = mList.get(position);
        VideoHolder tile = (VideoHolder) holder;
        tile.title.setText(item.getmTitle());
        // Glide loads asynchronously, so the image may still be empty when this method returns.
        Glide.with(mContext).load(item.getmFileName()).into(tile.image);
        tile.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PlayerActivity.class);
                // The path is passed unchanged, and PlayerActivity hands it straight to its
                // WebView.
                intent.putExtra(PlayerActivity.EXTRA_VIDEO, item.getmFile());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Finds the two child views once per inflated tile so that each bind can reuse them.
     */
    static class VideoHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        VideoHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
        }
    }
}
