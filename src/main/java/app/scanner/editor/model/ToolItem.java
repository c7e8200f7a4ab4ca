package app.scanner.editor.model;

/**
 * One row of a tool list: its icon, the tool it opens and its label.
 */
public class ToolItem {
    public int iconRes;
    public ToolAction action;
    public String title;

    public ToolItem(int iconRes, ToolAction action, String title) {
        this.iconRes = iconRes;
        this.action = action;
        this.title = title;
    }
}
