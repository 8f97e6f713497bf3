/*
 * Small working replacement for the Firebase Realtime Database client (its server can't be had
 * here): see Query for where the data comes from.
 */
package com.google.firebase.database;

import java.util.ArrayList;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    /** The root of the database. */
    public DatabaseReference getReference() {
        return new DatabaseReference(new ArrayList<>());
    }
}
