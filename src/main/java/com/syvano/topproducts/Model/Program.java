/*
 * Product record with public fields. Fields marked with Firebase's Exclude are left out when the
 * database maps this object, so only productId, price, productName, url and urllink are stored.
 */
package com.syvano.topproducts.Model;

import com.google.firebase.database.Exclude;

public class Program {
    @Exclude
    public String id;
    public String productId;
    public String price;
    public String productName;
    public String url;
    public String urllink;
    @Exclude
    public String category;
    /**
     * Starts as false; the constructor never sets it.
     */
    @Exclude
    public boolean isFavouite = false;
    public Program(String id, String productId, String price, String productName, String url, String urllink, String category) {
        this.id = id;
        this.productId = productId;
        this.price = price;
        this.productName = productName;
        this.url = url;
        this.urllink = urllink;
        this.category = category;
    }
}
