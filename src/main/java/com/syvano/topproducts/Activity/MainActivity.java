/*
 * Fills the launch screen's three lists (banners, categories and offers) from the database nodes
 * of those names. onCreate gives each section an empty list, which goes both to that section's
 * adapter and to show. show attaches the adapter and asks for a single read. Each reply is
 * converted into the section's model objects and appended to that same list. The three reads are
 * independent, so sections may fill in any order; a failed one leaves its section empty and shows
 * a toast.
 */
package com.syvano.topproducts.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.syvano.topproducts.Adapter.BannerAdapter;
import com.syvano.topproducts.Adapter.CAdapter;
import com.syvano.topproducts.Adapter.OfferAdapter;
import com.syvano.topproducts.Model.Banner;
import com.syvano.topproducts.Model.Category;
import com.syvano.topproducts.Model.Offer;
import com.syvano.topproducts.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: banners, categories and offers, each list filled from its database node.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        List<Banner> bannerList = new ArrayList<>();
        show(R.id.bannerRecyclerView, new BannerAdapter(this, bannerList), "banners", Banner.class, bannerList);
        List<Category> cList = new ArrayList<>();
        show(R.id.categoryRecyclerView, new CAdapter(this, cList), "categories", Category.class, cList);
        List<Offer> offerList = new ArrayList<>();
        show(R.id.offerRecyclerView, new OfferAdapter(this, offerList), "offers", Offer.class, offerList);
    }

    /**
     * Generic so that every child is converted to the same T that the list holds. The caller must
     * pass the very list object it gave the adapter's constructor, because this method only adds
     * to that list and then calls notifyDataSetChanged.
     */
    private <T> void show(int listId, RecyclerView.Adapter<?> adapter, String node, Class<T> type, List<T> list) {
        ((RecyclerView) findViewById(listId)).setAdapter(adapter);
        FirebaseDatabase.getInstance().getReference(node).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // An empty or absent node has no children, so nothing is added and the section
                // stays blank without any error.
                for (DataSnapshot child : snapshot.getChildren()) {
                    list.add(child.getValue(type));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Toast.makeText(MainActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
