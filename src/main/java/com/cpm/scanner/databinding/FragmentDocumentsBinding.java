/*
 * Looks up the documents list's search field, six action views and list in a view tree that was
 * inflated elsewhere; unlike most of these bindings, it has no inflate method.
 */
package com.cpm.scanner.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.documentscanner.scanpdf.R;

/**
 * The views of fragment_documents.xml, the documents list.
 */
public final class FragmentDocumentsBinding {
    public final View root;
    public final EditText searchField;
    public final View clearButton;
    public final View sortButton;
    public final View newFolderButton;
    public final View scanButton;
    public final View importButton;
    public final RecyclerView documentsList;

    /**
     * root must already hold the fragment_documents ids; any id not found under it leaves its
     * field null.
     */
    public FragmentDocumentsBinding(View root) {
        this.root = root;
        searchField = root.findViewById(R.id.et_search);
        clearButton = root.findViewById(R.id.tv_clear);
        sortButton = root.findViewById(R.id.tv_sort);
        newFolderButton = root.findViewById(R.id.tv_new_folder);
        scanButton = root.findViewById(R.id.tv_scan);
        importButton = root.findViewById(R.id.tv_import);
        documentsList = root.findViewById(R.id.rv_documents);
    }
}
