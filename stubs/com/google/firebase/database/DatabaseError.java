/*
 * Small working replacement for the Firebase Realtime Database client (its server can't be had
 * here): see Query for where the data comes from.
 */
package com.google.firebase.database;

/** Given to onCancelled when the database can't be read. */
public class DatabaseError {
}
