/*
 * Stand-in (stubs/aspose-words): one custom property of a document.
 */
package com.aspose.words;

public class DocumentProperty {

    private final String name;
    private final Object value;

    DocumentProperty(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
