package app.scanner.editor.model;

/**
 * A tool of a list: its icon, what it does and its label.
 */
public class ToolItem {
    public final int iconRes;
    public final ToolAction action;
    public final String title;

    public ToolItem(int iconRes, ToolAction action, String title) {
        this.iconRes = iconRes;
        this.action = action;
        this.title = title;
    }
}
