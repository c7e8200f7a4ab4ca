package app.scanner.editor.model;

/**
 * What a tool does: the page editor's tools, in the order of its tool list, then the tools the
 * page preview offers.
 */
public enum ToolAction {
    COLORFILTER, ADJUST, HIGHLIGHT, PICTURE, SIGNATURE, WATERMARK, TEXT, OVERLAY, COLOREFFECT,
    EDIT, NOTE, OCR
}
