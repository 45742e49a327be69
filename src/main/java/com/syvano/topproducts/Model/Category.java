/*
 * One category row, whose public fields the database reader fills by name after calling the
 * no-argument constructor.
 */
package com.syvano.topproducts.Model;

/**
 * Category row data. name is the database node of its products; desc is the row text and the
 * products screen's title.
 */
public class Category {
    public String name;
    public String desc;
    public String thumb;

    public Category() {
    }
}
