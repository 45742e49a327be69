/*
 * Lists Program items as product rows that show id, name, price and an image loaded from url. A
 * tap on the row's linearLayout opens urllink through an ACTION_VIEW intent, or shows a long toast
 * when urllink is null. The intent carries FLAG_ACTIVITY_NEW_TASK, so startActivity also works
 * when the Context is not an Activity. Rows are read from jobsList by position, both at bind time
 * and at click time.
 */
package com.syvano.topproducts.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvano.topproducts.Model.Program;
import com.syvano.topproducts.R;

import java.util.List;

public class SecondStateAdapter extends RecyclerView.Adapter<SecondStateAdapter.JobsViewHolder> {

    private Context mCtx;
    private List<Program> jobsList;

    public SecondStateAdapter(Context mCtx, List<Program> jobsList) {
        this.mCtx = mCtx;
        this.jobsList = jobsList;
    }

    @NonNull
    @Override
    public JobsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mCtx);
        View view = layoutInflater.inflate(R.layout.recyclerview_second_state, parent, false);
        return new JobsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JobsViewHolder holder, int position) {
        Program program = jobsList.get(position);

        // productId and price are Strings, so setText treats them as text and not as resource ids.
        holder.productIdTextView.setText(program.productId);
        holder.productNameTextView.setText(program.productName);
        holder.productPriceTextView.setText(program.price);
        // url is the image source; urllink is the separate target opened on tap.
        Glide.with(mCtx).load(program.url).into(holder.productImage);
    }

    @Override
    public int getItemCount() {
        return jobsList.size();
    }

    class JobsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView productIdTextView, productNameTextView, productPriceTextView;
        ImageView productImage;
        LinearLayout linearLayout;
        public JobsViewHolder(@NonNull View itemView) {
            super(itemView);
            productIdTextView = itemView.findViewById(R.id.productId);
            productNameTextView = itemView.findViewById(R.id.productName);
            productPriceTextView = itemView.findViewById(R.id.productPrice);
            productImage = itemView.findViewById(R.id.productImage);
            linearLayout = itemView.findViewById(R.id.linearLayout);
            // Only linearLayout gets the listener, and onClick checks for that same id.
            linearLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.linearLayout){
                // Only null is rejected; an empty or malformed link is still parsed into a Uri and
                // handed to the system.
                if (jobsList.get(getAdapterPosition()).urllink != null) {
                    String urllink = jobsList.get(getAdapterPosition()).urllink;
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(urllink));
                    // Without this flag, starting an activity from a non-Activity Context throws.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mCtx.startActivity(i);
                }
                else {
                    Toast.makeText(mCtx.getApplicationContext(), "Not have any link", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
