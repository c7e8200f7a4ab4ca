package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cpm.scanner.activity.GrupActivity;

import java.util.Objects;

public final class SaveDocumentClick implements View.OnClickListener {
    public final GrupActivity activity;
    public final TextView modeLabel;
    public final EditText nameText;
    public final Dialog dialog;

    public SaveDocumentClick(GrupActivity activity, TextView modeLabel, EditText nameText, Dialog dialog) {
        this.activity = activity;
        this.modeLabel = modeLabel;
        this.nameText = nameText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        GrupActivity grupActivity = this.activity;
        TextView label = this.modeLabel;
        EditText name = this.nameText;
        Dialog shownDialog = this.dialog;
        Objects.requireNonNull(grupActivity);
        // Branches on the exact label text; any other wording, including a changed caption, takes
        // the performAction path. The typed name is passed on unchecked, even when empty.
        if (label.getText().toString().equals("Save as PDF")) {
            grupActivity.new SavePdfTask("PDF", "", name.getText().toString(), null).execute(new String[0]);
        } else {
            grupActivity.performAction("", "save", name.getText().toString());
        }

        // Dismissed after either save has been started.
        shownDialog.dismiss();
    }
}
