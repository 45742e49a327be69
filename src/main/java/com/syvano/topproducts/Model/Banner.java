/*
 * Plain data holder for a banner, with public fields that the adapters read directly; the empty
 * constructor leaves every field null.
 */
package com.syvano.topproducts.Model;

public class Banner {
    public String name;
    public String desc;
    public String urllink;
    public String thumb;

    public Banner() {
    }

    public Banner(String name, String desc, String urllink, String thumb) {
        this.name = name;
        this.desc = desc;
        this.urllink = urllink;
        this.thumb = thumb;
    }
}
