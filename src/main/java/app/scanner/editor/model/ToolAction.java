package app.scanner.editor.model;

/**
 * What a tool of a list does.
 */
public enum ToolAction {
    EDIT, NOTE, OCR
}
