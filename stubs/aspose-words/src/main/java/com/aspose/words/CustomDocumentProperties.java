/*
 * Stand-in (stubs/aspose-words) for a document's custom properties, written from SharedDocumentService's calls.
 * Names compare without regard to case, as in the Word file formats.
 */
package com.aspose.words;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CustomDocumentProperties {

    private final Map<String, DocumentProperty> properties = new LinkedHashMap<>();

    public boolean contains(String name) {
        return properties.containsKey(key(name));
    }

    /** The property of that name, or null. */
    public DocumentProperty get(String name) {
        return properties.get(key(name));
    }

    public void remove(String name) {
        properties.remove(key(name));
    }

    /** A loaded file's properties may hold numbers and flags; the callers add strings. */
    public DocumentProperty add(String name, Object value) {
        DocumentProperty property = new DocumentProperty(name, value);
        properties.put(key(name), property);
        return property;
    }

    List<DocumentProperty> list() {
        return new ArrayList<>(properties.values());
    }

    private static String key(String name) {
        return name.toLowerCase(Locale.ROOT);
    }
}
