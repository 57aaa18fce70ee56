/*
 * Room type converters that turn a List<Integer> into a Gson JSON string and back, so such a list
 * fits in one text column.
 */
package com.lanvevan.myproject.room;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class Converters {
    @TypeConverter
    public static List<Integer> fromString(String value) {
        Type listType = new TypeToken<List<Integer>>() {}.getType();
        Gson gson = new Gson();
        return gson.fromJson(value, listType);
    }

    @TypeConverter
    public static String fromList(List<Integer> list) {
        // A null list is stored as an empty string, not as the text null.
        if (list == null){
            return "";
        }
        Gson gson = new Gson();
        return gson.toJson(list);
    }
}
