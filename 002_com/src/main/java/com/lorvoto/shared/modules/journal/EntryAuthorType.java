/*
 * Four author kinds, each holding a name string spelled the same as its constant and returned by
 * getName.
 */
package com.lorvoto.shared.modules.journal;

public enum EntryAuthorType {
    CLIENT("CLIENT"),
    LAWFIRM("LAWFIRM"),
    ADMIN("ADMIN"),
    CONTACT("CONTACT");

    private String name;

    EntryAuthorType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
