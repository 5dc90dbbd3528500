/*
 * Maps stored access-type strings to constants; getByValue scans in declaration order and returns
 * UNSET, whose string is "-", when nothing matches.
 */
package com.lorvoto.shared.enums;

import java.util.Arrays;

public enum OutlookAddInDownloadAccessType
{
    ALL_USERS("ALL_USERS"),
    CORPORATE_ADMIN("CORPORATE_ADMIN"),
    UNSET("-");

    private String accessType;

    OutlookAddInDownloadAccessType(String accessType)
    {
        this.accessType = accessType;
    }

    public String getAccessType()
    {
        return this.accessType;
    }

    public static final OutlookAddInDownloadAccessType getByValue( String value )
    {
        // A null value also yields UNSET, since equals runs on each constant's non-null string.
        return Arrays.stream(OutlookAddInDownloadAccessType.values())
                .filter(access -> access.accessType.equals(value))
                .findFirst()
                .orElse(UNSET);
    }

}
