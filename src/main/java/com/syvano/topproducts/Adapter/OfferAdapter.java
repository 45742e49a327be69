/*
 * Shows offers as rows with no click handling. Each row binds name, desc and amount into three
 * text views and loads thumb with Glide. amount is held as a String, so it is shown exactly as
 * stored, with no number formatting.
 */
package com.syvano.topproducts.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvano.topproducts.Model.Offer;
import com.syvano.topproducts.R;

import java.util.List;

public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.CategoryViewHolder> {

    private Context mCtx;
    private List<Offer> offerList;

    public OfferAdapter(Context mCtx, List<Offer> offerList) {
        this.mCtx = mCtx;
        this.offerList = offerList;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mCtx);
        View view = layoutInflater.inflate(R.layout.recyclerview_offer, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        Offer offer = offerList.get(position);
        holder.textView.setText(offer.name);
        holder.description.setText(offer.desc);
        // amount is a String, so this resolves to setText(CharSequence) and not to the resource-id
        // overload that an int would select.
        holder.amountText.setText(offer.amount);
        Glide.with(mCtx).load(offer.thumb).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return offerList.size();
    }

    /**
     * There is no listener here; the holder only caches the four view lookups, done once for each
     * inflated row.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder{
        TextView textView, description, amountText;
        ImageView imageView;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_view_name);
            description = itemView.findViewById(R.id.text_view_des);
            amountText = itemView.findViewById(R.id.amountId);
            imageView = itemView.findViewById(R.id.main_image);
        }
    }
}
