/*
 * Wraps the saved-document layout: inflate builds the tree, and the private constructor finds the
 * page counter, four action views, the page pager and the thumbnail list once, storing them in
 * final fields.
 */
package com.cpm.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.documentscanner.scanpdf.R;

/**
 * The views of activity_kayitli_belge.xml, a saved document's pages: the preview, the editor and
 * the saved-document screen.
 */
public final class ActivityKayitliBelgeBinding {
    public final View root;
    public final TextView pageCounter;
    public final View renameButton;
    public final View pdfButton;
    public final View deleteButton;
    public final View doneButton;
    /**
     * The androidx ViewPager from the legacy viewpager package, not ViewPager2.
     */
    public final ViewPager viewPager;
    public final RecyclerView thumbnailList;

    private ActivityKayitliBelgeBinding(View root) {
        this.root = root;
        pageCounter = root.findViewById(R.id.tv_page_counter);
        renameButton = root.findViewById(R.id.tv_rename);
        pdfButton = root.findViewById(R.id.tv_pdf);
        deleteButton = root.findViewById(R.id.tv_delete_document);
        doneButton = root.findViewById(R.id.tv_done);
        viewPager = root.findViewById(R.id.view_pager);
        // The field is named thumbnailList but the id is rv_tools, so look for rv_tools in the
        // layout.
        thumbnailList = root.findViewById(R.id.rv_tools);
    }

    public static ActivityKayitliBelgeBinding inflate(LayoutInflater inflater) {
        return new ActivityKayitliBelgeBinding(inflater.inflate(R.layout.activity_kayitli_belge, null));
    }
}
