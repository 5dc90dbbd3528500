package com.lorvoto.shared.enums;

/**
 * Phone Type Enumeration
 * 
 */
public enum PhoneType
{
    /** Phone */
    PHONE,
    /** Alternate */
    ALTERNATE,
    /** Business */
    BUSINESS,
    /** Mobile */
    MOBILE,
    /** Fax */
    FAX,
    /** Personal */
    PERSONAL;

    /**
     * Parses a String into a PhoneType instance
     * 
     * @param type
     * @return PhoneType
     */
    public static PhoneType fromString( final String type )
    {

        // Names are compared ignoring case, so "mobile" gives MOBILE.
        for ( PhoneType pt : values() )
        {
            if (pt.name().equalsIgnoreCase(type))
            {
                return pt;
            }
        }
        // Null or unrecognised input gives null, not a default.
        return null;
    }

}
