/*
 * Wraps the document-pages layout: inflate builds the tree, and the private constructor finds the
 * title, the three action views and the pages list once, storing them in final fields.
 */
package com.cpm.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.documentscanner.scanpdf.R;

/**
 * The views of activity_grup.xml, a document's pages.
 */
public final class ActivityGrupBinding {
    public final View root;
    public final TextView titleText;
    public final View renameButton;
    public final View shareButton;
    public final View deleteButton;
    public final RecyclerView pagesList;

    private ActivityGrupBinding(View root) {
        this.root = root;
        // Field names differ from the layout ids (titleText is tv_title, pagesList is rv_pages),
        // so search the layout by id, not by field name.
        titleText = root.findViewById(R.id.tv_title);
        renameButton = root.findViewById(R.id.tv_rename);
        shareButton = root.findViewById(R.id.tv_share);
        deleteButton = root.findViewById(R.id.tv_delete_document);
        pagesList = root.findViewById(R.id.rv_pages);
    }

    public static ActivityGrupBinding inflate(LayoutInflater inflater) {
        return new ActivityGrupBinding(inflater.inflate(R.layout.activity_grup, null));
    }
}
