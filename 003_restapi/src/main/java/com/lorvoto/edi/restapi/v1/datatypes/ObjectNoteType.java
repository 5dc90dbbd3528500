/*
 * Lists note visibility kinds, each with a stored type code and a display description, with one
 * lookup by code and one by constant name.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

public enum ObjectNoteType
{
    PUBLIC("PUBLIC", "Everyone"),
    INTERNAL("INTRNL", "Internal Only");

    private String type;
    private String description;
    private ObjectNoteType(String type, String description){
        this.type = type;
        this.description = description;
    }

    public String getType()
    {
        return type;
    }

    public String getDescription()
    {
        return description;
    }

    /**
     * Matches the stored type code exactly, so "INTRNL" gives INTERNAL but "INTERNAL" gives null;
     * null input also gives null.
     */
    public static ObjectNoteType fromString(String value) {
        for (ObjectNoteType objectNoteType : ObjectNoteType.values())
        {
            if(objectNoteType.getType().equals(value))
            {
                return objectNoteType;
            }
        }
        return null;
    }

    /**
     * Matches the constant name, so "INTERNAL" gives INTERNAL. It differs from fromString only for
     * INTERNAL, since PUBLIC's code equals its name.
     */
    public static ObjectNoteType fromName(String name) {
        for (ObjectNoteType objectNoteType : ObjectNoteType.values())
        {
            if(objectNoteType.getName().equals(name))
            {
                return objectNoteType;
            }
        }
        return null;
    }

    public String getName()
    {
        return name();
    }

}
