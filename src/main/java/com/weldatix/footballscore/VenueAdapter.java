/*
 * Binds a list of VenueDatamodel rows to item_venue views, showing name and code as text and
 * loading the picture with Glide from the row's ParseFile URL. Each bind installs a fresh click
 * listener that captures that row's venue and URL, so a recycled view always opens the venue it
 * currently shows. The tap hands an ActivityVenueDetails intent to AdClass, which starts it after
 * an interstitial.
 */
package com.weldatix.footballscore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weldatix.footballscore.common.AdClass;

import java.util.ArrayList;

/**
 * Rows of ActivityCricketVenue; a tap opens ActivityVenueDetails with the venue's picture URL.
 */
public class VenueAdapter extends RecyclerView.Adapter<VenueAdapter.ViewHolder> {
    private final Context context;
    /**
     * The list is held by reference, so getItemCount follows the caller's list as it changes.
     */
    private final ArrayList<VenueDatamodel> venuedatamodel;

    public VenueAdapter(Context context, ArrayList<VenueDatamodel> venuedatamodel) {
        this.context = context;
        this.venuedatamodel = venuedatamodel;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_venue, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final VenueDatamodel venue = venuedatamodel.get(position);
        // Every row needs a venueimage, because a null file would throw here before the row is
        // shown.
        final String url = venue.getVenueimage().getUrl();
        holder.venue_name.setText(venue.getVenuename());
        holder.venue_code.setText(venue.getVenuecode());
        Glide.with(context).load(url).into(holder.venue_image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityVenueDetails.class);
                // Here 1 stands where the details screen otherwise takes a drawable id; with it
                // and url set, the screen is expected to show its offline placeholder while the
                // picture loads.
                intent.putExtra("image", 1);
                intent.putExtra("url", url);
                intent.putExtra("text", venue.getVenuename());
                // The cast requires the adapter to be built with an Activity context, and any
                // other context throws on tap.
                AdClass.LoadInteristrial((Activity) context, intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return venuedatamodel.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView venue_image;
        final TextView venue_name;
        final TextView venue_code;

        ViewHolder(View itemView) {
            super(itemView);
            venue_image = itemView.findViewById(R.id.venue_image);
            venue_name = itemView.findViewById(R.id.venue_name);
            venue_code = itemView.findViewById(R.id.venue_code);
        }
    }
}
