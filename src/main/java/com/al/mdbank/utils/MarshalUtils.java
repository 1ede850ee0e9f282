/*
 * Converts objects to and from JSON through one shared Gson instance that every method reuses.
 * Results come back as Object, so callers cast them. The Type overloads serve generic targets such
 * as a typed list.
 */
package com.al.mdbank.utils;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.lang.reflect.Type;

public class MarshalUtils {
    static Gson gson = new Gson();
    public static final String toJson(Object src) {
      return gson.toJson(src);
    }

    public static Object fromJson(String jsonValue, Class<?> clss) {
      return gson.fromJson(jsonValue, clss);
    }

    public static Object fromJson(String jsonValue, Type type) {
      return gson.fromJson(jsonValue, type);
    }

    /**
     * Throws FileNotFoundException before any parsing when the file cannot be opened.
     */
    public static Object fromJson(File jsonFile, Class<?> clss) throws FileNotFoundException {
      FileReader reader = new FileReader(jsonFile);
      return gson.fromJson(reader, clss);
    }

    public static Object fromJson(File jsonFile, Type type) throws FileNotFoundException {
      FileReader reader = new FileReader(jsonFile);
      return gson.fromJson(reader, type);
    }
}
