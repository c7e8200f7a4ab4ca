package app.scanner.editor.model;

/**
 * The page editor's tools, in the order of its tool list.
 */
public enum ToolAction {
    COLORFILTER, ADJUST, HIGHLIGHT, PICTURE, SIGNATURE, WATERMARK, TEXT, OVERLAY, COLOREFFECT
}
