// Stand-in for DBFlow's FlowManager (DBFlow is served by no registry here): it keeps each model
// class's rows as a JSON file in the app's private files, so they last across restarts.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FlowManager {
  private static File folder;
  private static final Gson gson = new Gson();

  public static void init(Context context) {
    folder = new File(context.getFilesDir(), "dbflow");
    folder.mkdirs();
  }

  @SuppressWarnings("unchecked")
  public static synchronized <T> List<T> rows(Class<T> table) {
    File file = new File(folder, table.getName() + ".json");
    if (!file.exists()) return new ArrayList<>();
    try (Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
      T[] rows = (T[]) gson.fromJson(reader, Array.newInstance(table, 0).getClass());
      return new ArrayList<>(Arrays.asList(rows));
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Rewrites the whole file with the old rows plus this one, so saving the same row twice stores
   * it twice. DBFlow's save updates the row with the same primary key instead.
   */
  public static synchronized void add(Object row) {
    List<Object> rows = new ArrayList<Object>(rows(row.getClass()));
    rows.add(row);
    try (Writer writer = new OutputStreamWriter(new FileOutputStream(new File(folder, row.getClass().getName() + ".json")), "UTF-8")) {
      gson.toJson(rows, writer);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }
}
