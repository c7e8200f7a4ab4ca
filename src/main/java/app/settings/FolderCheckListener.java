/*
 * Radio group listener that stores the text of the checked button as the activity's selected
 * folder name.
 */
package app.settings;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.Objects;

public final class FolderCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final ScanActivity2 activity;

    public FolderCheckListener(ScanActivity2 mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        ScanActivity2 activity = this.activity;
        Objects.requireNonNull(activity);

        RadioButton radioButton = radioGroup.findViewById(i);
        // Only a button that is actually checked overwrites selectedFolder; events for an
        // unchecked button leave it as it was.
        if (radioButton.isChecked()) {
            activity.selectedFolder = (String) radioButton.getText();
        }
    }
}
