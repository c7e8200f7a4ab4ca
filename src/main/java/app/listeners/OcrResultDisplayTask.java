/*
 * Turns the recognized blocks into one string and shows it in the result view. With no blocks, a
 * fixed "No Text Found..." message is shown instead. The progress dialog is dismissed either way.
 */
package app.listeners;

import android.util.SparseArray;

import com.cpm.scanner.activity.OcrTextActivity;
import com.google.android.gms.vision.text.TextBlock;

public final class OcrResultDisplayTask implements Runnable {
    public final OcrTextActivity activity;
    public final SparseArray results;

    public OcrResultDisplayTask(OcrTextActivity ocrTextActivity, SparseArray sparseArray) {
        this.activity = ocrTextActivity;
        this.results = sparseArray;
    }

    @Override
    public final void run() {
        String str;
        OcrTextActivity ocrTextActivity = this.activity;
        SparseArray sparseArray = this.results;
        if (sparseArray.size() != 0) {
            StringBuilder sb = new StringBuilder();
            // Blocks are read in ascending key order. Each block contributes its entries joined by
            // newlines, followed by a space. For example, blocks with entries "A","B" and "C" give
            // "A\nB C ", and a block with no entries adds only a space.
            for (int i = 0; i < sparseArray.size(); i++) {
                TextBlock block = (TextBlock) sparseArray.valueAt(i);
                if (block.a.length == 0) {
                    str = "";
                } else {
                    // Joins the lines of one block.
                    StringBuilder lineBuilder = new StringBuilder(block.a[0].p);
                    for (int line = 1; line < block.a.length; line++) {
                        lineBuilder.append("\n");
                        lineBuilder.append(block.a[line].p);
                    }
                    str = lineBuilder.toString();
                }
                sb.append(str);
                sb.append(" ");
            }
            ocrTextActivity.binding.resultText.setText(sb.toString());
        } else {
            ocrTextActivity.binding.resultText.setText("No Text Found...");
        }
        // Runs on both paths, including the no-text path.
        ocrTextActivity.progressDialog.dismiss();
    }
}
