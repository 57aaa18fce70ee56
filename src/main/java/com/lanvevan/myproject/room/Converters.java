package com.lanvevan.myproject.room;

import androidx.room.TypeConverter;

import java.lang.reflect.Type;
import java.util.List;

import w4.g_2;

public class Converters {
    @TypeConverter
    public static List<Integer> fromString(String value) {
        Type listType = new g_2<List<Integer>>() {}.getType();
        e7.h_2 gson = new e7.h_2();
        return (List<Integer>) gson.b(listType,value);
    }

    @TypeConverter
    public static String fromList(List<Integer> list) {
        // A null list becomes an empty string, not null, when written through this converter.
        if (list == null){
            return "";
        }
        e7.h_2 gson = new e7.h_2();
        return gson.f(list);
    }
}
