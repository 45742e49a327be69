/*
 * Plain data holder for an offer; amount is text, and the empty constructor leaves every field
 * null.
 */
package com.syvano.topproducts.Model;

public class Offer {
    public String name;
    public String desc;
    public String amount;
    public String thumb;

    public Offer() {
    }

    public Offer(String name, String desc, String amount, String thumb) {
        this.name = name;
        this.desc = desc;
        this.amount = amount;
        this.thumb = thumb;
    }
}
