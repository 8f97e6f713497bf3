/*
 * Small working replacement for the Firebase Realtime Database client (its server can't be had
 * here): see Query for where the data comes from.
 */
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;

/** One child of a location: its key and its JSON value. */
public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /**
     * Maps a JSON object onto a new instance of the class, made with its no-argument constructor:
     * each field takes the member of the same name; members without a field are left out.
     */
    public <T> T getValue(Class<T> valueType) {
        try {
            T model = valueType.getDeclaredConstructor().newInstance();
            JSONObject object = (JSONObject) value;
            for (Field field : valueType.getDeclaredFields()) {
                if (!object.isNull(field.getName())) {
                    field.setAccessible(true);
                    field.set(model, object.get(field.getName()));
                }
            }
            return model;
        } catch (ReflectiveOperationException | org.json.JSONException e) {
            throw new IllegalArgumentException("Can't map " + key + " onto " + valueType.getName(), e);
        }
    }
}
