package com.lorvoto.shared.search.enums;

/**
 * Enum listing all supported (for now) toggle facets (checkboxes)
 */
public enum ToggleFacet
{
    YES("Yes"),
    NO("No");

    private String displayName;

    /**
     * YES and NO both return this same any-value range. The expression alone does not tell them
     * apart.
     */
    private static final String SOLR_EXPRESSION = "[* TO *]";

    ToggleFacet(String displayName)
    {
        this.displayName = displayName;
    }

    public String getDisplayName()
    {
        return this.displayName;
    }

    /**
     * Gets the Solr expression for the given toggle.
     *
     * @return A Solr toggle expression
     **/
    public String getSolrExpression()
    {
        return SOLR_EXPRESSION;
    }

    /**
     * Converts a facet display name to a Toggle Facet enum option
     *
     * @param displayName The string name of the checkbox
     * @return {@link ToggleFacet}
     */
    public static ToggleFacet toToggleFacet(String displayName)
    {
        for (ToggleFacet toggleFacet : ToggleFacet.values())
        {
            // Display names are matched exactly and case-sensitively. Unknown or null input
            // returns null.
            if (toggleFacet.getDisplayName().equals(displayName))
                return toggleFacet;
        }
        return null;
    }

    /**
     * Convert Boolean to {@link ToggleFacet}
     * @param bool The Boolean
     * @return A {@link ToggleFacet} instance, {@link ToggleFacet#YES} if boolean is <code>true</code> and {@link ToggleFacet#NO} otherwise
     */
    public static ToggleFacet fromBoolean(Boolean bool) {
        // Both null and FALSE map to NO.
        if(Boolean.TRUE.equals(bool)) return YES;
        else return NO;
    }
}
