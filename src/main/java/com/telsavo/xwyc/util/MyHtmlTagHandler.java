package com.telsavo.xwyc.util;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Styles the text inside a custom font tag of Html.fromHtml, e.g.
 * {@code <myfont color=#8D8D8D size=36px>text</myfont>}: color sets the text colour, size the text
 * size in pixels. Html hands custom tags over without their attributes, so they are read from the
 * element its parser is opening.
 */
public class MyHtmlTagHandler implements Html.TagHandler {

    private final String tagName;
    private final Deque<Mark> marks = new ArrayDeque<>();

    public MyHtmlTagHandler(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!tagName.equalsIgnoreCase(tag)) {
            return;
        }
        if (opening) {
            Attributes attributes = openingAttributes(xmlReader);
            String color = attributes == null ? null : attributes.getValue("color");
            String size = attributes == null ? null : attributes.getValue("size");
            marks.push(new Mark(output.length(), color, size));
        } else if (!marks.isEmpty()) {
            Mark mark = marks.pop();
            int end = output.length();
            if (mark.size != null) {
                String digits = mark.size.trim().replaceAll("[^0-9]", "");
                if (!digits.isEmpty()) {
                    output.setSpan(new AbsoluteSizeSpan(Integer.parseInt(digits)), mark.start, end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            if (mark.color != null) {
                output.setSpan(new ForegroundColorSpan(Color.parseColor(mark.color.trim())), mark.start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /** The attributes of the tag the parser is opening, or null when they can't be read. */
    private static Attributes openingAttributes(XMLReader xmlReader) {
        try {
            Field field = xmlReader.getClass().getDeclaredField("theNewElement");
            field.setAccessible(true);
            Object element = field.get(xmlReader);
            if (element == null) {
                return null;
            }
            return (Attributes) element.getClass().getMethod("atts").invoke(element);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private static final class Mark {
        final int start;
        final String color;
        final String size;

        Mark(int start, String color, String size) {
            this.start = start;
            this.color = color;
            this.size = size;
        }
    }
}
