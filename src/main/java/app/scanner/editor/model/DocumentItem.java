package app.scanner.editor.model;

/**
 * A row of the alldocs table (a document or a folder) or a page of a document's table.
 */
public class DocumentItem {
    public int id;
    /** The document's name, or the page's name. */
    public String name;
    public String date;
    public String tag;
    /** The document's cover image; empty for a folder. */
    public String thumbnail;
    public String imagePath;
    public String note;
}
