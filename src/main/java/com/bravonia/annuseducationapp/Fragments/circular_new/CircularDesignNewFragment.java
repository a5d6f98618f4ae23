/*
 * Collects a circular's title and text from two fields and, when the submit button is tapped,
 * saves them to the "circulars" collection with today's date and the login user's organisation and
 * user ids. onCreateView binds the fields and wires the button to submitCircular, which checks the
 * input and then posts the record. The fields are cleared only after the save succeeds.
 */
package com.bravonia.annuseducationapp.Fragments.circular_new;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bravonia.annuseducationapp.Fragments.BaseFragment;
import com.bravonia.annuseducationapp.R;
import com.bravonia.annuseducationapp.response.Record;

import retrofit.client.Response;

/**
 * The create-circular form: a title and its text, posted with today's date.
 */
public class CircularDesignNewFragment extends BaseFragment {
  EditText etCircularTitle;
  EditText etCircularText;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_circular_design_new, container, false);
    etCircularTitle = rootView.findViewById(R.id.etCircularTitle);
    etCircularText = rootView.findViewById(R.id.etCircularText);
    rootView.findViewById(R.id.btnSubmitCircular).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        submitCircular();
      }
    });
    return rootView;
  }

  void submitCircular() {
    String title = etCircularTitle.getText().toString().trim();
    String text = etCircularText.getText().toString().trim();
    // Both values are trimmed first, so input of only spaces counts as empty, shows the prompt and
    // sends nothing.
    if (title.isEmpty() || text.isEmpty()) {
      say("Enter the circular's title and text");
      return;
    }
    Record circular = new Record().with("title", title).with("text", text).with("date", today())
            .with("orgId", common_methods.getLoginUser(mActivity).getOrgId())
            .with("createdBy", common_methods.getLoginUser(mActivity).getUserId());
    // The fields are emptied only in the success reply, so until one arrives the typed text stays
    // in the form.
    api().saveRecord("circulars", circular, new Reply<Record>() {
      @Override
      public void success(Record record, Response response) {
        etCircularTitle.setText("");
        etCircularText.setText("");
        say("Circular saved");
      }
    });
  }
}
