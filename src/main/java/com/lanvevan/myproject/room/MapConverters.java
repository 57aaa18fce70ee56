package com.lanvevan.myproject.room;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Stores the team and image maps (id to name or path) of projects, modules and tasks as JSON
 * text. A null map is stored as NULL and read back as null.
 */
public class MapConverters {
    @TypeConverter
    public static String mapIntStringToString(Map<Integer, String> map) {
        if (map == null) {
            return null;
        }
        return new Gson().toJson(map);
    }

    @TypeConverter
    public static Map<Integer, String> stringToMapIntString(String value) {
        if (value == null) {
            return null;
        }
        Type mapType = new TypeToken<Map<Integer, String>>() {}.getType();
        return new Gson().fromJson(value, mapType);
    }
}
