/*
 * Lists the products of one category. The intent's job extra names a database node, title names
 * its child, and toolbarTitle becomes the screen title. A single read of that child turns each of
 * its children into a Program. That Program is built from the child's key, five text fields and
 * the category title, and is appended to the list the adapter was given before the adapter is
 * notified. A failed read shows the error in a toast and leaves the list empty.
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
import com.syvano.topproducts.Adapter.SecondStateAdapter;
import com.syvano.topproducts.Model.Program;
import com.syvano.topproducts.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A category's top products, read from the node job/title that CAdapter sends.
 */
public class TopProductActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_product);

        String title = getIntent().getStringExtra("title");
        setTitle(getIntent().getStringExtra("toolbarTitle"));
        List<Program> jobsList = new ArrayList<>();
        SecondStateAdapter adapter = new SecondStateAdapter(this, jobsList);
        ((RecyclerView) findViewById(R.id.productRecyclerView)).setAdapter(adapter);

        // Both extras must be present. A tap on the phones category sends job "images" and title
        // "phones", so this reads the node images/phones.
        FirebaseDatabase.getInstance().getReference(getIntent().getStringExtra("job")).child(title)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        for (DataSnapshot child : snapshot.getChildren()) {
                            // Fields are read by name one at a time rather than mapped as a whole.
                            // The category title is stored in every Program alongside the
                            // product's own values.
                            jobsList.add(new Program(child.getKey(), text(child, "productId"), text(child, "price"),
                                    text(child, "productName"), text(child, "url"), text(child, "urllink"), title));
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        Toast.makeText(TopProductActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Reads one named text field of a product; a field the product lacks gives null.
     */
    private static String text(DataSnapshot product, String field) {
        return product.child(field).getValue(String.class);
    }
}
