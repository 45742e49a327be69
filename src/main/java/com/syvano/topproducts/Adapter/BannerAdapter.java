/*
 * Feeds a RecyclerView with banner images. Each row inflates recyclerview_banner and binds only
 * the banner's thumb through Glide. A tap on the row's relativeBanner layout opens the banner's
 * urllink in whatever app handles ACTION_VIEW, or shows a long toast when the link is null. The
 * adapter keeps the caller's list by reference, so later changes to it appear only after the
 * adapter is notified.
 */
package com.syvano.topproducts.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvano.topproducts.Model.Banner;
import com.syvano.topproducts.R;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.CategoryViewHolder> {

    private Context mCtx;
    /**
     * Read by position both when binding and when clicking; its size is the item count.
     */
    private List<Banner> bannerList;

    public BannerAdapter(Context mCtx, List<Banner> bannerList) {
        this.mCtx = mCtx;
        this.bannerList = bannerList;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mCtx);
        View view = layoutInflater.inflate(R.layout.recyclerview_banner, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        Banner banner = bannerList.get(position);
        // Glide loads the image asynchronously and clears any earlier request on the same recycled
        // ImageView, so a reused row does not show a stale thumb.
        Glide.with(mCtx).load(banner.thumb).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return bannerList.size();
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView textView;
        ImageView imageView;
        RelativeLayout relativeLayoutBanner;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_view_name);
            imageView = itemView.findViewById(R.id.image_view);
            relativeLayoutBanner = itemView.findViewById(R.id.relativeBanner);

            // The listener is attached to relativeBanner alone, which is why onClick checks for
            // that id.
            relativeLayoutBanner.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.relativeBanner){
                // getAdapterPosition is read at tap time, so the banner used is the one this
                // holder currently shows. Only null is rejected, so an empty string is still
                // parsed into a Uri.
                if (bannerList.get(getAdapterPosition()).urllink != null) {
                    String urllink = bannerList.get(getAdapterPosition()).urllink;
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(urllink));
                    mCtx.startActivity(i);
                }
                else {
                    Toast.makeText(mCtx.getApplicationContext(), "Not have any link", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
