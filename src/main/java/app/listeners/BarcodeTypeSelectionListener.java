/*
 * Keeps the QR creation screen's input field in step with the chosen barcode type. Each spinner
 * position sets the activity's qrType string and the field's hint. Email and phone also set their
 * own input type and return early. Text, SMS, URL and any unknown position all share the plain
 * text input type set at the end.
 */
package app.listeners;

import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;

import com.cpm.scanner.activity.KarekodOlusturActivity;

public class BarcodeTypeSelectionListener implements AdapterView.OnItemSelectedListener {
    public final KarekodOlusturActivity activity;

    public BarcodeTypeSelectionListener(KarekodOlusturActivity karekodOlusturActivity) {
        this.activity = karekodOlusturActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        KarekodOlusturActivity target;
        // Position 0 and any position above 4 give the same result: "TEXT_TYPE", the text hint and
        // plain text input. For example, a position of 7 reaches the final else branch.
        if (i == 0) {
            this.activity.qrType = "TEXT_TYPE";
            this.activity.binding.inputText.setHint("Enter your text");
            target = this.activity;
        } else if (i == 1) {
            this.activity.qrType = "EMAIL_TYPE";
            this.activity.binding.inputText.setHint("Enter your e-mail");
            // Returning here keeps the text type below from overwriting it.
            this.activity.binding.inputText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            return;
        } else if (i == 2) {
            this.activity.qrType = "PHONE_TYPE";
            this.activity.binding.inputText.setHint("Enter your phone");
            this.activity.binding.inputText.setInputType(InputType.TYPE_CLASS_PHONE);
            return;
        } else if (i == 3) {
            this.activity.qrType = "SMS_TYPE";
            this.activity.binding.inputText.setHint("Enter your sms");
            target = this.activity;
        } else if (i == 4) {
            // The type string is stored exactly as written, "URL_KEY", which is the value later
            // code will compare against.
            this.activity.qrType = "URL_KEY";
            this.activity.binding.inputText.setHint("Enter your url_key");
            target = this.activity;
        } else {
            this.activity.qrType = "TEXT_TYPE";
            this.activity.binding.inputText.setHint("Enter your text");
            target = this.activity;
        }
        // Set by each branch that did not return early.
        target.binding.inputText.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    /**
     * With nothing selected, qrType, the hint and the input type all keep their last values.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
