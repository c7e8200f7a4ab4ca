/*
 * Live search over the activity's document list. Each edit toggles the clear button and then
 * refilters the documents whose names contain the query, swapping the result into the shared
 * adapter and notifying it.
 */
package app.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.ArrayList;
import java.util.Objects;

import app.scanner.editor.toolbar.DocumentAdapter;
import app.scanner.editor.model.DocumentItem;

public class SearchTextWatcher implements TextWatcher {
    public final ScanActivity2 activity;

    public SearchTextWatcher(ScanActivity2 mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift as
        // text appears or disappears.
        if (charSequence.length() == 0) {
            activity.binding.clearButton.setVisibility(View.INVISIBLE);
        } else {
            activity.binding.clearButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // With no documents loaded, the adapter is left as it is.
        if (activity.documentList.size() > 0) {
            String query = editable.toString();
            Objects.requireNonNull(activity);
            ArrayList<DocumentItem> filtered = new ArrayList<>();
            for (DocumentItem document : activity.documentList) {
                // This is a case-insensitive substring match: the query "inv" keeps "Invoice 2",
                // and an empty query keeps every document.
                if (document.name.toLowerCase().contains(query.toLowerCase())) {
                    filtered.add(document);
                }
            }
            DocumentAdapter adapter = activity.documentAdapter;
            adapter.documents = filtered;
            // notify the adapter's observers that the data changed
            adapter.notifyDataSetChanged();
        }
    }
}
