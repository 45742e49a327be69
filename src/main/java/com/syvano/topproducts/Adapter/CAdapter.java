/*
 * Lists categories as rows that show desc and a Glide-loaded thumb. Tapping a row starts
 * TopProductActivity with three extras: the category's name as "title", its desc as
 * "toolbarTitle", and the fixed "job" value "images". The holder looks the category up at click
 * time, so the extras match the row as it is currently bound.
 */
package com.syvano.topproducts.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvano.topproducts.Activity.TopProductActivity;
import com.syvano.topproducts.Model.Category;
import com.syvano.topproducts.R;

import java.util.List;

public class CAdapter extends RecyclerView.Adapter<CAdapter.CategoryViewHolder> {

    private Context mCtx;
    private List<Category> cList;

    public CAdapter(Context mCtx, List<Category> cList) {
        this.mCtx = mCtx;
        this.cList = cList;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mCtx);
        // attachToRoot is false because the RecyclerView adds the view itself, but the parent
        // still supplies the layout params.
        View view = layoutInflater.inflate(R.layout.recyclerview_c, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        Category category = cList.get(position);
        holder.textView.setText(category.desc);
        Glide.with(mCtx).load(category.thumb).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return cList.size();
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView textView;
        ImageView imageView;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_view_name);
            imageView = itemView.findViewById(R.id.main_image);
            // The whole row view takes the click, so onClick does not need to check a view id.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int pos = getAdapterPosition();
            Category category = cList.get(pos);
            // This is an explicit intent built from the adapter's Context. The extra keys are
            // plain strings, so renaming one means changing it wherever it is read.
            Intent intent = new Intent(mCtx, TopProductActivity.class);
            intent.putExtra("title", category.name);
            intent.putExtra("toolbarTitle", category.desc);
            intent.putExtra("job", "images");
            mCtx.startActivity(intent);
        }
    }
}
