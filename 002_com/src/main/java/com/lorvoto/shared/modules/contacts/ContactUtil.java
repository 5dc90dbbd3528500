package com.lorvoto.shared.modules.contacts;

import org.apache.commons.lang3.StringUtils;

/**
 * Utility methods for the general contacts module.
 */
public class ContactUtil {

    private ContactUtil() {
    }

    /**
     * Generates a formatted name that will show up as contact name.
     * Falls back to the e-mail address, then the business name, when no name parts are present.
     *
     * @param lastName
     * @param firstName
     * @param middleName
     * @param suffix
     * @param emailAddress
     * @param businessName
     * @param prefix only used when a first or last name is present
     * @return the display name, possibly empty
     */
    public static String getDisplayName(String lastName,
                                        String firstName,
                                        String middleName,
                                        String suffix,
                                        String emailAddress,
                                        String businessName,
                                        String prefix
    ) {

        StringBuilder dispName = new StringBuilder();
        // Example: prefix "Dr", last "Smith", first "John", middle "Q", suffix "Jr" gives "Dr
        // Smith, John Q Jr".
        if (prefixShouldBeAppended(firstName, lastName, prefix)) {
            dispName.append(prefix);
            dispName.append(" ");
        }

        if (StringUtils.isNotBlank(lastName)) {
            dispName.append(lastName);
        }

        if (StringUtils.isNotBlank(firstName)) {
            // A separator is added only when a last name precedes it.
            if (StringUtils.isNotBlank(lastName)) {
                dispName.append(", ");
            }
            dispName.append(firstName);
        }

        if (StringUtils.isNotBlank(middleName)) {
            if (dispName.length() != 0) {
                dispName.append(" ");
            }
            dispName.append(middleName);
        }

        if (StringUtils.isNotBlank(suffix)) {
            if (dispName.length() != 0) {
                dispName.append(" ");
            }
            dispName.append(suffix);
        }

        // The e-mail address is used only when every name part is blank, and it takes precedence
        // over the business name.
        if (StringUtils.isBlank(dispName)) {
            if (StringUtils.isNotBlank(emailAddress)) {
                dispName.append(emailAddress);
            }
        }

        if (StringUtils.isBlank(dispName)) {
            if (StringUtils.isNotBlank(businessName)) {
                dispName.append(businessName);
            }
        }

        // Never null; empty when every input is blank.
        return (dispName.toString());
    }

    private static boolean prefixShouldBeAppended(final String firstName, final String lastName, final String prefix) {
        boolean hasPrefix = StringUtils.isNotBlank(prefix);
        // A lone prefix is never shown, so it cannot keep the display name from falling back to
        // the e-mail address or business name.
        boolean hasABusinessNameOtherThanJustAPrefix = (StringUtils.isNotBlank(firstName) || StringUtils.isNotBlank(lastName)) && hasPrefix;
        return hasABusinessNameOtherThanJustAPrefix;
    }
}
