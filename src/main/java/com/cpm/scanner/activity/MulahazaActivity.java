/*
 * Opens the rich-text note of one scanned page. The stored note is looked up among the rows of the
 * page's document and loaded into the editor. Every toolbar button gets its own listener built
 * around this activity. Those listeners can reach the editor, the database helper and both extras
 * through the public fields.
 */
package com.cpm.scanner.activity;

import android.os.Bundle;

import com.cpm.scanner.databinding.ActivityMulahazaBinding;
import com.docscan.app.data.db.DatabaseHelper;
import com.documentscanner.scanpdf.R;

import app.listeners.BoldClickListener;
import app.listeners.ColorToggleClick;
import app.listeners.HeadingClick;
import app.listeners.HeadingFiveClickListener;
import app.listeners.HeadingOneClickListener;
import app.listeners.IndentClick;
import app.listeners.ItalicClickListener;
import app.listeners.JustifyCenterClickListener;
import app.listeners.JustifyRightClickListener;
import app.listeners.MulahazaBackClickListener;
import app.listeners.MulahazaBulletsClickListener;
import app.listeners.MulahazaHeading2ClickListener;
import app.listeners.MulahazaHeading4ClickListener;
import app.listeners.MulahazaHeadingListener;
import app.listeners.MulahazaJustifyLeftListener;
import app.listeners.MulahazaSaveNoteListener;
import app.listeners.MulahazaTodoListener;
import app.listeners.NumbersClickListener;
import app.listeners.OutdentClick;
import app.listeners.RedoClickListener;
import app.listeners.StrikeThroughClick;
import app.listeners.SubscriptClickListener;
import app.listeners.SuperscriptClickListener;
import app.listeners.UnderlineClickListener;
import app.listeners.UndoClickListener;
import app.scanner.editor.model.DocumentItem;

/**
 * The note of one page: opened with the extras "tableName" (the page's document) and "imageName"
 * (the page's imgname).
 */
public class MulahazaActivity extends BaseActivity {
    public ActivityMulahazaBinding binding;
    public DatabaseHelper dbHelper;
    /**
     * Name of the document whose pages are read, passed straight to getGroupDocs.
     */
    public String tableName;
    /**
     * Compared with each page's name to find the note to show.
     */
    public String imageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMulahazaBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        tableName = getIntent().getStringExtra("tableName");
        imageName = getIntent().getStringExtra("imageName");
        dbHelper = new DatabaseHelper(this);
        // Scans every page of the document. When no name matches, or the note is still the
        // placeholder, the editor keeps its empty start. If two rows share the name, setHtml runs
        // for each, and the later note is what remains.
        for (DocumentItem page : dbHelper.getGroupDocs(tableName)) {
            // The default note is the editor's placeholder, not text.
            if (page.name.equals(imageName) && !page.note.equals("Insert text here...")) {
                binding.editor.setHtml(page.note);
            }
        }

        // Leaving and saving are handled by listeners of their own, each handed this activity.
        findViewById(R.id.back).setOnClickListener(new MulahazaBackClickListener(this));
        findViewById(R.id.save).setOnClickListener(new MulahazaSaveNoteListener(this));
        // Each formatting button below maps one view id to one listener. If an id were missing
        // from the layout, findViewById would return null and the call would throw.
        findViewById(R.id.bold).setOnClickListener(new BoldClickListener(this));
        findViewById(R.id.italic).setOnClickListener(new ItalicClickListener(this));
        findViewById(R.id.underline).setOnClickListener(new UnderlineClickListener(this));
        findViewById(R.id.strikeThrough).setOnClickListener(new StrikeThroughClick(this));
        findViewById(R.id.subscript).setOnClickListener(new SubscriptClickListener(this));
        findViewById(R.id.superscript).setOnClickListener(new SuperscriptClickListener(this));
        // Heading levels one to six each have a separate listener class, in layout order heading1
        // to heading6.
        findViewById(R.id.heading1).setOnClickListener(new HeadingOneClickListener(this));
        findViewById(R.id.heading2).setOnClickListener(new MulahazaHeading2ClickListener(this));
        findViewById(R.id.heading3).setOnClickListener(new HeadingClick(this));
        findViewById(R.id.heading4).setOnClickListener(new MulahazaHeading4ClickListener(this));
        findViewById(R.id.heading5).setOnClickListener(new HeadingFiveClickListener(this));
        findViewById(R.id.heading6).setOnClickListener(new MulahazaHeadingListener(this));
        findViewById(R.id.textColor).setOnClickListener(new ColorToggleClick(this));
        findViewById(R.id.indent).setOnClickListener(new IndentClick(this));
        findViewById(R.id.outdent).setOnClickListener(new OutdentClick(this));
        findViewById(R.id.bullets).setOnClickListener(new MulahazaBulletsClickListener(this));
        findViewById(R.id.numbers).setOnClickListener(new NumbersClickListener(this));
        findViewById(R.id.alignLeft).setOnClickListener(new MulahazaJustifyLeftListener(this));
        findViewById(R.id.alignCenter).setOnClickListener(new JustifyCenterClickListener(this));
        findViewById(R.id.alignRight).setOnClickListener(new JustifyRightClickListener(this));
        // Undo and redo, then the to-do button, close the toolbar wiring; nothing here depends on
        // the order of these lines.
        findViewById(R.id.undo).setOnClickListener(new UndoClickListener(this));
        findViewById(R.id.redo).setOnClickListener(new RedoClickListener(this));
        findViewById(R.id.todo).setOnClickListener(new MulahazaTodoListener(this));
    }
}
