/*
 * Lists the import file formats, each with a numeric id, a display name and a list of signature
 * strings such as a header marker or an XML root element.
 */
package com.lorvoto.shared.modules.invoiceimport.enums;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public enum FileType {
    LEDES_98B(11, "LEDES1998B", ImmutableList.of("LEDES1998B[]")),
    LEDES_98BI(14, "LEDES1998BI", ImmutableList.of("LEDES1998BI[]", "LEDES 1998BI[]", "LEDES98BI[]", "LEDES 98BI[]")),
    LEDES_2K(13, "LEDES2K", ImmutableList.of("<ledesxml>")),
    LEDES_21(15, "LEDES2.1", ImmutableList.of("<ledesxml xmlns=\"http://www.ledes.org/ledes21.xsd\">")),
    /**
     * EXAMEN gets an empty mutable list, while the other listed formats get an ImmutableList,
     * which rejects changes.
     */
    EXAMEN(12, "Examen", new ArrayList<>()),
    /**
     * UNKNOWN goes through the no-argument constructor, so its id is 0 and its name and signatures
     * are null; callers reading them must allow for that.
     */
    UNKNOWN();

    private int id;
    private String name;
    private List<String> signatures;

    FileType() {
    }

    FileType(int id, String name, List<String> signatures) {
        this.id = id;
        this.name = name;
        this.signatures = signatures;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getSignatures() {
        return signatures;
    }
}
