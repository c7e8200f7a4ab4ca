/*
 * Stands in for jp.wasabeef.richeditor.RichEditor (richeditor-android), a WebView editor driven by
 * the commands of its rich_editor.js, which can't run here. This one is an EditText: each
 * "javascript:RE.…" command formats the selection with text spans, and the content is read and
 * written as HTML through android.text.Html.
 */
package jp.wasabeef.richeditor;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AlignmentSpan;
import android.text.style.BulletSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.ParagraphStyle;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Keeps the content as spans on an EditText. exec parses each command's name and quoted argument,
 * pushes a snapshot of text, spans and selection for undo, then edits the selected characters or
 * the paragraphs the selection touches. getHtml rebuilds HTML from the spans one paragraph at a
 * time and caches it until the next change, while setHtml parses HTML and clears both histories.
 */
public class RichEditor extends EditText {
    /** The sizes Html gives to h6 … h1. */
    private static final float[] HEADING_SIZES = {1f, 1.1f, 1.2f, 1.3f, 1.4f, 1.5f};
    private static final String TODO = "\u2610 ";
    private static final String NUMBERED = "(?s)\\d+\\. .*";
    private static final Predicate<Object> ANY = span -> true;
    private static final Predicate<Object> BOLD = span -> ((StyleSpan) span).getStyle() == Typeface.BOLD;
    private static final Predicate<Object> ITALIC = span -> ((StyleSpan) span).getStyle() == Typeface.ITALIC;

    private final ArrayDeque<Object[]> undoStates = new ArrayDeque<>();
    private final ArrayDeque<Object[]> redoStates = new ArrayDeque<>();
    /** The HTML last set, until the content changes (as the editor's contents callback keeps it). */
    private String contents;
    private boolean silent;
    private int insertAt;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.TOP | Gravity.START);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!silent) {
                    remember();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setHtml(String html) {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_COMPACT));
        if (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
            text.delete(text.length() - 1, text.length());
        }
        silent = true;
        setText(text);
        silent = false;
        contents = html == null ? "" : html;
        undoStates.clear();
        redoStates.clear();
    }

    /**
     * Unlike the library, which returns the HTML its page last reported, this rebuilds the HTML
     * from the spans, so the markup after an edit is whatever Html writes for them.
     */
    public String getHtml() {
        if (contents == null) {
            // One paragraph at a time: Html writes a stray <br> for the newline that ends a span, and
            // a heading's size only as a font size, which it doesn't read back.
            Editable text = getText();
            StringBuilder html = new StringBuilder();
            for (int start = 0, end; start < text.length(); start = end + 1) {
                end = TextUtils.indexOf(text, '\n', start);
                end = end < 0 ? text.length() : end;
                SpannableStringBuilder line = new SpannableStringBuilder(text, start, end);
                String tag = "";
                for (RelativeSizeSpan size : line.getSpans(0, line.length(), RelativeSizeSpan.class)) {
                    int level = Arrays.binarySearch(HEADING_SIZES, size.getSizeChange());
                    if (level >= 0 && whole(line, size)) {
                        tag = "h" + (HEADING_SIZES.length - level);
                        line.removeSpan(size);
                        for (StyleSpan bold : line.getSpans(0, line.length(), StyleSpan.class)) {
                            if (BOLD.test(bold) && whole(line, bold)) {
                                line.removeSpan(bold);
                            }
                        }
                    }
                }
                html.append(start == end ? "<br>\n" : Html.toHtml(line, Html.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL)
                        .replaceFirst("<p([^>]*)>(.*)</p>", tag.isEmpty() ? "$0" : "<" + tag + "$1>$2</" + tag + ">")
                        .replaceFirst("<li([^>]*)>(.*)</li>", tag.isEmpty() ? "$0" : "<li$1><" + tag + ">$2</" + tag + "></li>"));
            }
            contents = html.toString();
        }
        return contents;
    }

    private static boolean whole(Spanned line, Object span) {
        return line.getSpanStart(span) == 0 && line.getSpanEnd(span) == line.length();
    }

    /** Runs one of the editor's commands, such as "javascript:RE.setBold();". */
    public void exec(String command) {
        int open = command.indexOf('(');
        String name = command.substring(command.indexOf("RE.") + 3, open);
        String arg = command.substring(open + 1, command.lastIndexOf(')')).replace("'", "");
        switch (name) {
            // Undo and redo swap whole snapshots kept by this class, not the WebView's own editing
            // history.
            case "undo":
                restore(undoStates, redoStates);
                return;
            case "redo":
                restore(redoStates, undoStates);
                return;
            case "prepareInsert":
                insertAt = getSelectionStart();
                return;
            // Inserts a ballot-box character at the remembered spot, where the library's script
            // inserts a checkbox input element.
            case "setTodo":
                getText().insert(Math.min(insertAt, length()), TODO);
                return;
            default:
                break;
        }
        remember();
        int start = getSelectionStart();
        int end = getSelectionEnd();
        silent = true;
        switch (name) {
            case "setBold":
                characters(StyleSpan.class, BOLD, () -> new StyleSpan(Typeface.BOLD), true, start, end);
                break;
            case "setItalic":
                characters(StyleSpan.class, ITALIC, () -> new StyleSpan(Typeface.ITALIC), true, start, end);
                break;
            case "setUnderline":
                characters(UnderlineSpan.class, ANY, UnderlineSpan::new, true, start, end);
                break;
            case "setStrikeThrough":
                characters(StrikethroughSpan.class, ANY, StrikethroughSpan::new, true, start, end);
                break;
            case "setSubscript":
                characters(SubscriptSpan.class, ANY, SubscriptSpan::new, true, start, end);
                break;
            case "setSuperscript":
                characters(SuperscriptSpan.class, ANY, SuperscriptSpan::new, true, start, end);
                break;
            case "setIndent":
                paragraphs((from, to) -> paragraph(new QuoteSpan(), from, to));
                break;
            case "setOutdent":
                paragraphs((from, to) -> {
                    List<Object> quotes = spans(QuoteSpan.class, from, to);
                    if (!quotes.isEmpty()) {
                        getText().removeSpan(quotes.get(quotes.size() - 1));
                    }
                });
                break;
            case "setBullets":
                boolean bulleted = !spans(BulletSpan.class, start, end).isEmpty();
                paragraphs((from, to) -> {
                    clear(BulletSpan.class, from, to);
                    if (!bulleted) {
                        paragraph(new BulletSpan(), from, to);
                    }
                });
                break;
            // Writes literal "1. " prefixes into the text, where the library's script makes an
            // ordered list, so getHtml gives numbered paragraphs rather than ol and li tags.
            case "setNumbers":
                number();
                break;
            case "setJustifyLeft":
                align(Layout.Alignment.ALIGN_NORMAL);
                break;
            case "setJustifyCenter":
                align(Layout.Alignment.ALIGN_CENTER);
                break;
            case "setJustifyRight":
                align(Layout.Alignment.ALIGN_OPPOSITE);
                break;
            case "setHeading":
                float size = HEADING_SIZES[HEADING_SIZES.length - Integer.parseInt(arg)];
                paragraphs((from, to) -> {
                    clear(RelativeSizeSpan.class, from, to);
                    paragraph(new RelativeSizeSpan(size), from, to);
                    int last = TextUtils.indexOf(getText(), '\n', from, to);
                    characters(StyleSpan.class, BOLD, () -> new StyleSpan(Typeface.BOLD), false, from, last < 0 ? to : last);
                });
                break;
            case "setTextColor":
                int color = Integer.parseInt(arg.substring(1), 16) | 0xFF000000;
                characters(ForegroundColorSpan.class, ANY, () -> new ForegroundColorSpan(color), false, start, end);
                break;
            // Any command not listed still records an undo state but changes nothing, where the
            // library's script would act on it.
            default:
                break;
        }
        silent = false;
    }

    public void setHeading(int heading) {
        exec("javascript:RE.setHeading('" + heading + "');");
    }

    /** Colours the selected text, or the text typed next. */
    @Override
    public void setTextColor(int color) {
        exec("javascript:RE.setTextColor('#" + String.format("%06X", color & 0xFFFFFF) + "');");
    }

    private void remember() {
        undoStates.push(state());
        redoStates.clear();
        contents = null;
    }

    /** The text with its formatting spans, and the selection. */
    private Object[] state() {
        Editable text = getText();
        SpannableStringBuilder copy = new SpannableStringBuilder(text.toString());
        for (Object span : text.getSpans(0, text.length(), Object.class)) {
            if ((span instanceof CharacterStyle || span instanceof ParagraphStyle)
                    && (text.getSpanFlags(span) & Spanned.SPAN_COMPOSING) == 0) {
                copy.setSpan(span, text.getSpanStart(span), text.getSpanEnd(span), text.getSpanFlags(span));
            }
        }
        return new Object[]{copy, getSelectionStart(), getSelectionEnd()};
    }

    private void restore(ArrayDeque<Object[]> from, ArrayDeque<Object[]> to) {
        if (from.isEmpty()) {
            return;
        }
        to.push(state());
        Object[] state = from.pop();
        silent = true;
        setText((CharSequence) state[0]);
        silent = false;
        setSelection(Math.min((int) state[1], length()), Math.min((int) state[2], length()));
        contents = null;
    }

    /**
     * Sets a span of this kind on the range, or takes it off where the whole range has it and
     * toggle is on. On an empty range the span waits at the cursor for the text typed next.
     */
    private void characters(Class<?> type, Predicate<Object> same, Supplier<Object> make, boolean toggle,
            int start, int end) {
        Editable text = getText();
        boolean covered = false;
        for (Object span : text.getSpans(start, end, type)) {
            if (!same.test(span)) {
                continue;
            }
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            covered |= spanStart <= start && spanEnd >= end;
            text.removeSpan(span);
            if (spanStart < start) {
                text.setSpan(make.get(), spanStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (spanEnd > end) {
                text.setSpan(make.get(), end, spanEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        if (!toggle || !covered) {
            text.setSpan(make.get(), start, end,
                    start == end ? Spanned.SPAN_INCLUSIVE_INCLUSIVE : Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    private interface ParagraphEdit {
        void apply(int start, int end);
    }

    /** Applies the edit to each paragraph the selection touches, from the last one up. */
    private void paragraphs(ParagraphEdit edit) {
        Editable text = getText();
        List<int[]> found = new ArrayList<>();
        int start = TextUtils.lastIndexOf(text, '\n', getSelectionStart() - 1) + 1;
        do {
            int end = TextUtils.indexOf(text, '\n', start) + 1;
            end = end == 0 ? text.length() : end;
            found.add(0, new int[]{start, end});
            start = end;
        } while (start < getSelectionEnd());
        for (int[] paragraph : found) {
            edit.apply(paragraph[0], paragraph[1]);
        }
    }

    private void paragraph(Object span, int start, int end) {
        getText().setSpan(span, start, end, Spanned.SPAN_PARAGRAPH);
    }

    /** The spans of this kind in the range, less those of the paragraph before it. */
    private List<Object> spans(Class<?> type, int start, int end) {
        List<Object> found = new ArrayList<>();
        for (Object span : getText().getSpans(start, end, type)) {
            if (getText().getSpanEnd(span) > start || getText().getSpanStart(span) == start) {
                found.add(span);
            }
        }
        return found;
    }

    private void clear(Class<?> type, int start, int end) {
        for (Object span : spans(type, start, end)) {
            getText().removeSpan(span);
        }
    }

    private void align(Layout.Alignment alignment) {
        paragraphs((start, end) -> {
            clear(AlignmentSpan.class, start, end);
            paragraph(new AlignmentSpan.Standard(alignment), start, end);
        });
    }

    /** Numbers the paragraphs "1. ", "2. " …, or takes the numbers off when the first has one. */
    private void number() {
        List<int[]> found = new ArrayList<>();
        paragraphs((start, end) -> found.add(0, new int[]{start, end}));
        Editable text = getText();
        boolean numbered = text.subSequence(found.get(0)[0], found.get(0)[1]).toString().matches(NUMBERED);
        for (int i = found.size() - 1; i >= 0; i--) {
            int start = found.get(i)[0];
            if (numbered) {
                String line = text.subSequence(start, found.get(i)[1]).toString();
                if (line.matches(NUMBERED)) {
                    text.delete(start, start + line.indexOf(". ") + 2);
                }
            } else {
                text.insert(start, (i + 1) + ". ");
            }
        }
    }
}
