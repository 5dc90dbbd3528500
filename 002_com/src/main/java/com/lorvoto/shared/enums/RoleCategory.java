package com.lorvoto.shared.enums;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * role category enumerated from users to contain an alpha numeric
 * categoryID object reference and a description to be displayed on screen.
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum RoleCategory
{
    /**
     * The OBJECT shape makes Jackson write each constant as an object of its getter values,
     * including name from getName(), instead of a plain string.
     */
    INVOICE_ROLES("CLSLB", "Invoice Roles", "Invoice"),
    BUDGET_ROLES("CLSBUD", "Budget Roles", "Budget"),
    MATTER_ROLES("CLSMTR", "Matter Roles", "Matter"),
    FEE_OFFER_ROLES("CLSFO", "Fee Offer Roles", "Fee Offer"),
    APPLICATION_ROLES("CLSAPP", "Application Roles", "Application"),
    LEGALHOLD_ROLES("CLSLH", "Legal Hold Roles", "Legal Hold"),
    CONTACT_ROLES("CLSCT", "Contact Roles", "Contact"),
    WORKFLOW_ROLES("WFTKRO", "Workflow Roles", "Workflow"),
    LEGAL_REQUEST_ROLES("LEGREQ", "Legal Request Roles", "Legal Request"),
    OTHER("OTHER", "Other", "Other"),
    DASHBOARD_AND_ANALYTICS_ROLES("CLSDNA", "Dashboard & Analytics Roles", "Dashboard & Analytics"),
    INTAKE_ROLES("CLINTK", "Intake Roles", "Intake");

    /**
     * IDs must stay distinct, because getRoleCategoryMap keys on them and toMap throws
     * IllegalStateException on a duplicate key.
     */
    private String roleCategoryId;

    private String description;

    private String shortDescription;

    /**
     * Constructs a RoleCategory.
     * 
     * @param roleCategoryId
     * @param description
     * @param shortDescription
     */
    private RoleCategory( final String roleCategoryId, final String description, final String shortDescription )
    {
        this.roleCategoryId = roleCategoryId;
        this.description = description;
        this.shortDescription = shortDescription;
    }

    /**
     * parses role category from string.
     * 
     * @param name
     * @return role category
     */
    public static RoleCategory fromString( String name )
    {
        for ( RoleCategory roleCategory : RoleCategory.values() )
        {
            // Either the ID (through toString) or the constant name matches, so "CLSLB" and
            // "INVOICE_ROLES" both give INVOICE_ROLES. OTHER matches "OTHER" by either test. Null
            // or unknown input gives null.
            if ( roleCategory.toString().equals( name ) || roleCategory.getName().equals( name ) )
            {
                return roleCategory;
            }
        }
        return null;
    }

    /**
     * get Map of role category ID with role category for reverse lookup
     * 
     * @return Map
     */
    public static Map<String, RoleCategory> getRoleCategoryMap()
    {
        // A new map is built on every call.
        return Arrays.asList( values() )
                .stream()
                .collect( Collectors.toMap(
                        RoleCategory::getRoleCategoryId,
                        Function.identity() ) );
    }
    
    /**
     * Returns the role category id of this role category.
     * 
     * @return role category id
     */
    public String getRoleCategoryId()
    {
        return roleCategoryId;
    }

    /**
     * Returns the description of this RoleCategory.
     * 
     * @return description
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Returns the short-description of this RoleCategory, for UI use.
     * 
     * @return short-description
     */
    public String getShortDescription()
    {
        return shortDescription;
    }

    /**
     * This returns the ID, not the constant name, so concatenation and logging show "CLSLB".
     * valueOf and name() still use "INVOICE_ROLES".
     */
    @Override
    public String toString()
    {
        return roleCategoryId;
    }

    public String getName()
    {
        return name();
    }
}
