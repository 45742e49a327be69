// Stand-in for the Firebase Realtime Database client:
// one node of the JSON file and its key.
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value == JSONObject.NULL ? null : value;
    }

    public String getKey() {
        return key;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(path, value instanceof JSONObject ? ((JSONObject) value).opt(path) : null);
    }

    /** The children in key order; none for a leaf or an empty node. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            TreeSet<String> names = new TreeSet<>();
            ((JSONObject) value).keys().forEachRemaining(names::add);
            for (String name : names) children.add(child(name));
        }
        return children;
    }

    /** A leaf's value, or a new T whose public fields take the values stored under their names. */
    public <T> T getValue(Class<T> type) {
        if (!(value instanceof JSONObject)) return type.cast(value);
        try {
            T object = type.getDeclaredConstructor().newInstance();
            // Only public fields are filled here, unlike the Firebase client, which also uses
            // setters; a leaf of the wrong type throws ClassCastException.
            for (Field field : type.getFields()) {
                if (!field.isAnnotationPresent(Exclude.class)) {
                    field.set(object, child(field.getName()).getValue(field.getType()));
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
