/*
 * Small working replacement for the Firebase Realtime Database client (its server can't be had
 * here). The database is a JSON file in the shape of a Realtime Database export, named by the
 * system property "firebase.database" (default stubs/database.json). Adding a child listener reads
 * the file and delivers onChildAdded for each child of this location, in key order, on the main
 * looper, as the real client does; a file that can't be read or parsed gives onCancelled.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class Query {
    final List<String> path;
    private final Set<ChildEventListener> listeners = new HashSet<>();

    Query(List<String> path) {
        this.path = path;
    }

    /** Children are always delivered in key order. */
    public Query orderByKey() {
        return this;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        listeners.add(listener);
        Handler mainThread = new Handler(Looper.getMainLooper());
        try {
            JSONObject node = new JSONObject(new String(Files.readAllBytes(Paths.get(
                    System.getProperty("firebase.database", "stubs/database.json"))), StandardCharsets.UTF_8));
            for (String key : path) {
                node = node.optJSONObject(key);
                if (node == null) {
                    return listener;
                }
            }
            List<String> keys = new ArrayList<>();
            for (Iterator<String> it = node.keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
            keys.sort(Query::compareKeys);
            String previousChildName = null;
            for (String key : keys) {
                DataSnapshot snapshot = new DataSnapshot(key, node.get(key));
                String previous = previousChildName;
                mainThread.post(() -> {
                    if (listeners.contains(listener)) {
                        listener.onChildAdded(snapshot, previous);
                    }
                });
                previousChildName = key;
            }
        } catch (IOException | JSONException e) {
            mainThread.post(() -> {
                if (listeners.contains(listener)) {
                    listener.onCancelled(new DatabaseError());
                }
            });
        }
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        listeners.remove(listener);
    }

    /** The database's key order: keys that are 32-bit integers first, by value, then the rest as text. */
    static int compareKeys(String a, String b) {
        Integer x = asInteger(a), y = asInteger(b);
        if (x != null && y != null) {
            return x.compareTo(y);
        }
        if (x != null || y != null) {
            return x != null ? -1 : 1;
        }
        return a.compareTo(b);
    }

    private static Integer asInteger(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})")) {
            return null;
        }
        long value = Long.parseLong(key);
        return value == (int) value ? (int) value : null;
    }
}
