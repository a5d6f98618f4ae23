/*
 * Holds what every screen shares and the steps they reuse. onAttach stores the host MainActivity,
 * which every helper needs, so none may run before attach. Server calls go through api() with a
 * Reply, whose failure hides the progress indicator and hands the error to the activity. List
 * loads tag their RecyclerView with the request's filter and draw only the reply whose filter is
 * still the tag. The pickers chain through callbacks: pickDateRange runs pickDate twice,
 * pickRecord loads a collection and then runs pickFromList, and pickAttachment starts an activity
 * whose result onActivityResult turns into a base64 entry in attachments before calling
 * onAttachmentAdded.
 */
package com.bravonia.annuseducationapp.Fragments;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.bravonia.annuseducationapp.MainActivity;
import com.bravonia.annuseducationapp.R;
import com.bravonia.annuseducationapp.Utils.Common_Methods;
import com.bravonia.annuseducationapp.api.WebApi;
import com.bravonia.annuseducationapp.api.WebApiClient;
import com.bravonia.annuseducationapp.response.Record;
import com.bravonia.annuseducationapp.response.appPermission.AppPermission_Table;
import com.bravonia.annuseducationapp.response.appPermission.AppPermission_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * What every screen shares: the main activity, the login user's permission for a task, and the
 * date, time, list and attachment pickers.
 */
public class BaseFragment extends Fragment {
  /**
   * One static instance shared by every screen; today() formats with it, and pickDate writes the
   * same pattern by hand.
   */
  public static final SimpleDateFormat DATE = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
  /**
   * Request code passed to startActivityForResult; onActivityResult ignores every result that does
   * not carry it.
   */
  private static final int PICK_ATTACHMENT = 1;

  public MainActivity mActivity;
  public Common_Methods methods = new Common_Methods();
  /**
   * The same object as methods, under a second name.
   */
  public Common_Methods common_methods = methods;
  /**
   * Set by initializePermissionObj; null when no row matches the user and task, as querySingle
   * returns then.
   */
  public AppPermission_Table permissionBean;
  /** Each picked file's name and base64 bytes, posted with the record. */
  protected ArrayList<Record> attachments = new ArrayList<>();

  /** Picks one of a list. */
  public interface OnPicked {
    void picked(Record item);
  }

  /** Gets the dates picked. */
  public interface OnDateRange {
    void picked(String from, String to);
  }

  /** Gets the records found. */
  public interface OnFound {
    void found(List<Record> people);
  }

  /** A server call whose failure the main activity reports. */
  public abstract class Reply<T> implements Callback<T> {
    @Override
    public void failure(RetrofitError error) {
      methods.isProgressHide();
      mActivity.errorType(error);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host must be MainActivity, or this cast throws.
    mActivity = (MainActivity) context;
  }

  public void initializePermissionObj(long userId, long taskId) {
    // Reads the local DBFlow table, not the server, so it finds only rows already stored there.
    permissionBean = new Select().from(AppPermission_Table.class)
            .where(AppPermission_Table_Table.UserId.eq(userId))
            .and(AppPermission_Table_Table.TaskId.eq(taskId)).querySingle();
  }

  public void showAppPermissionDialog() {
    new AlertDialog.Builder(mActivity).setTitle(R.string.permission_title)
            .setMessage(R.string.permission_message).setPositiveButton(android.R.string.ok, null).show();
  }

  public void setTitle(int res) {
    mActivity.setTitle(getString(res), 1);
  }

  /** The main activity calls this on the screen it shows; a screen sets its own title here. */
  public void setHeader() {
  }

  protected WebApi api() {
    // Looks the client up on each call, so it needs mActivity set.
    return WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header();
  }

  protected void say(String message) {
    methods.showSnackbar(mActivity.rl_main, message);
  }

  protected static String today() {
    return DATE.format(new Date());
  }

  /** Lists the rows, or shows noData (if any) when there are none. */
  protected void showRows(RecyclerView list, View noData, List<String> rows) {
    // A new adapter over the rows each time, replacing whatever the list showed.
    list.setLayoutManager(new LinearLayoutManager(mActivity));
    list.setAdapter(new RowAdapter(rows));
    if (noData != null) noData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
  }

  /** Lists the names of the attachments picked so far, a line each. */
  protected void listAttachments(LinearLayout into) {
    // Emptied first so that relisting after each new file does not repeat earlier names.
    into.removeAllViews();
    for (String name : attachmentNames()) {
      TextView file = new TextView(mActivity);
      file.setText(name);
      into.addView(file);
    }
  }

  /** The names of the attachments picked so far. */
  protected List<String> attachmentNames() {
    List<String> names = new ArrayList<>();
    for (Record attachment : attachments) names.add(attachment.text("name"));
    return names;
  }

  /**
   * Lists the tasks assigned to (personField "assignedToId") or by ("assignedById") the login user
   * in the organisation with that status (1 pending, 2 completed, 3 closed, 4 every status),
   * newest first.
   */
  protected void loadTasks(final String personField, String orgId, int status, final RecyclerView list, final View noData) {
    final Map<String, String> filter = new HashMap<>();
    filter.put(personField, Common_Methods.getLoginUser(mActivity).getUserId());
    filter.put("orgId", orgId);
    // Status 4 sends no status key at all, so the server is asked for tasks of every status.
    if (status != 4) filter.put("status", String.valueOf(status));
    // The list shows the answer to its latest request only.
    list.setTag(filter);
    api().getRecords("tasks", filter, new Reply<List<Record>>() {
      @Override
      public void success(List<Record> tasks, Response response) {
        // Drops the reply when the view is gone, or when a newer request has retagged the list,
        // since each call builds its own map.
        if (getView() == null || list.getTag() != filter) return;
        // A to-me row names who assigned the task, and a by-me row names who it was assigned to.
        String other = personField.equals("assignedToId") ? "assignedByName" : "assignedToName";
        Collections.reverse(tasks);
        List<String> rows = new ArrayList<>();
        for (Record task : tasks) {
          rows.add(task.text("remark") + "\n" + task.text(other) + " | due " + task.text("dueDate") + " | "
                  + getResources().getStringArray(R.array.task_status)[Integer.parseInt(task.text("status"))]);
        }
        showRows(list, noData, rows);
      }
    });
  }

  /** The ids typed in a field, comma separated. */
  protected static List<String> splitIds(String typed) {
    List<String> ids = new ArrayList<>();
    // Blank pieces are skipped and spaces trimmed: " a, ,b," gives [a, b], and empty text gives an
    // empty list.
    for (String id : typed.split(",")) {
      if (!id.trim().isEmpty()) ids.add(id.trim());
    }
    return ids;
  }

  /**
   * Finds the person of each id (matched on key) among the collection's records ("students" or
   * "employees"), or says which id none has.
   */
  protected void findPeople(final String collection, final String key, final List<String> ids, final OnFound onFound) {
    // Drops the collection's last letter for messages: "students" gives "student".
    final String noun = collection.substring(0, collection.length() - 1);
    if (ids.isEmpty()) {
      say("Enter the " + noun + "'s " + (key.equals("code") ? "code" : "id number"));
      return;
    }
    // Fetches the whole collection with no filter and matches the ids here.
    api().getRecords(collection, new HashMap<String, String>(), new Reply<List<Record>>() {
      @Override
      public void success(List<Record> people, Response response) {
        List<Record> found = new ArrayList<>();
        for (String id : ids) {
          Record person = null;
          for (Record candidate : people) {
            // Matched ignoring case; when several candidates match, the last one in the server's
            // list is kept.
            if (candidate.text(key).equalsIgnoreCase(id)) person = candidate;
          }
          if (person == null) {
            // Stops at the first id with no match, so onFound is not called for any of the ids.
            say("No " + noun + " found for " + id);
            return;
          }
          // An id typed twice adds the same person twice.
          found.add(person);
        }
        // Gets one person per id, in the order typed, and never an empty list, since an empty ids
        // list returns early.
        onFound.found(found);
      }
    });
  }

  /** Picks a date into the view as yyyy-MM-dd, then runs then (if any). */
  protected void pickDate(final TextView into, final Runnable then) {
    Calendar calendar = Calendar.getInstance();
    new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months start at 0, hence the + 1; zero padding turns month index 3 and day 7
        // into "04" and "07".
        into.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
        if (then != null) then.run();
      }
    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
  }

  /** Picks a from date, then a to date. */
  protected void pickDateRange(final OnDateRange onPicked) {
    // Never added to a layout; they only carry the two picked strings to the callback. Cancelling
    // either dialog means onPicked never runs.
    final TextView from = new TextView(mActivity);
    final TextView to = new TextView(mActivity);
    pickDate(from, new Runnable() {
      @Override
      public void run() {
        pickDate(to, new Runnable() {
          @Override
          public void run() {
            onPicked.picked(from.getText().toString(), to.getText().toString());
          }
        });
      }
    });
  }

  protected void pickTime(final TextView into) {
    Calendar calendar = Calendar.getInstance();
    new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
      @Override
      public void onTimeSet(TimePicker view, int hour, int minute) {
        // 24-hour text, padded: 9:05 pm reads "21:05".
        into.setText(String.format(Locale.US, "%02d:%02d", hour, minute));
      }
    }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
  }

  protected void pickFromList(String title, final List<Record> items, final OnPicked onPicked) {
    String[] labels = new String[items.size()];
    // Labels are each record's title, so the index clicked is the index into items.
    for (int i = 0; i < labels.length; i++) labels[i] = items.get(i).text("title");
    new AlertDialog.Builder(mActivity).setTitle(title).setItems(labels, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        onPicked.picked(items.get(which));
      }
    }).show();
  }

  /** Loads a collection from the server and picks one of its records. */
  protected void pickRecord(final String collection, final String title, final OnPicked onPicked) {
    // An empty filter asks for every record of the collection.
    api().getRecords(collection, new HashMap<String, String>(), new Reply<List<Record>>() {
      @Override
      public void success(List<Record> records, Response response) {
        pickFromList(title, records, onPicked);
      }
    });
  }

  protected void pickAttachment(String action, String type) {
    Intent intent = new Intent(action);
    if (type != null) intent.setType(type);
    startActivityForResult(intent, PICK_ATTACHMENT);
  }

  protected void pickAttachment() {
    pickAttachment(Intent.ACTION_GET_CONTENT, "*/*");
  }

  /** A screen lists the name of each file added to attachments. */
  protected void onAttachmentAdded(String name) {
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results of other requests, or with no Intent, are ignored.
    if (requestCode != PICK_ATTACHMENT || data == null) return;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    String name;
    Uri uri = data.getData();
    if (uri != null) {
      // The file's name is taken as the last segment of its content URI.
      name = uri.getLastPathSegment();
      try (InputStream in = mActivity.getContentResolver().openInputStream(uri)) {
        byte[] buffer = new byte[8192];
        // Copies the whole file into memory, stopping when read returns no more bytes.
        for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
      } catch (IOException e) {
        // A read failure adds nothing and does not call onAttachmentAdded.
        say("The file could not be read");
        return;
      }
    } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
      name = "photo.png";
      ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.PNG, 100, bytes);
    } else {
      return;
    }
    // NO_WRAP keeps the base64 on one line; entries only accumulate here, so each save sends every
    // file picked.
    attachments.add(new Record().with("name", name).with("data", Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)));
    onAttachmentAdded(name);
  }
}
