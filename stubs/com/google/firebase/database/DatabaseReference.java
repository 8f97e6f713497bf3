/*
 * Small working replacement for the Firebase Realtime Database client (its server can't be had
 * here): see Query for where the data comes from.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {
    DatabaseReference(List<String> path) {
        super(path);
    }

    public DatabaseReference child(String key) {
        List<String> childPath = new ArrayList<>(path);
        childPath.add(key);
        return new DatabaseReference(childPath);
    }

    /** The database is a local file, so every location is always in sync. */
    public void keepSynced(boolean keepSynced) {
    }
}
