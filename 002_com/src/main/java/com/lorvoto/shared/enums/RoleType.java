/*
 * Pairs each role with a short id and a display label. Jackson writes each constant as an object
 * of its getter values (roleId, roleDescription, name). Incoming JSON goes through
 * RoleTypeDeserializer, which delegates to fromString.
 */
package com.lorvoto.shared.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Arrays;
import java.util.List;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = RoleTypeDeserializer.class)
public enum RoleType
{
    MATTER_CONTACT("MTCSCT", "Matter Contact"),
    MATTER_CONTACT_OFFICE("MTCTOF", "Matter Contact Office"),
    INVOICE_CONTACT("MTBLIN", "Invoice Contact"),
    MATTER_SETUP("MTSTUP", "Matter Set Up"),
    MATTER_ASSIGN("MTASGN", "Matter Assign"),
    MULTI_MATTER_BUDGET_ADMIN("ADBADM", "Multi-Matter Budget Admin"),
    BUDGET_TEMPLATE_ADMIN("BTPADM", "Budget Template Admin"),
    INTAKE_CREATE("INTKCR", "Intake Create"),
    INTAKE_OWNER("INTKOR", "Intake Owner"),
    RESERVE_PAYMENT_ADMIN("RPMADM", "Reserve Payment Admin"),
    RESERVE_ADMIN("RSVADM", "Reserve Admin"),
    MATTER_VIEW("MTVIEW", "Matter View"),
    ADMIN_CONTACT("LOADCO", "Admin"),
    PARTNER_CONTACT("LOPACO", "Partner"),
    VIEW_FEE_OFFER("VEFEOF", "View Fee Offer"),
    APPROVE_FEE_OFFER("FEOFAP", "Approve Fee Offer"),    
    FEE_OFFER_SETUP("FEOFST", "Fee Offer Setup");
    
    private String roleId;

    private String roleDescription;

    private RoleType( final String rId, final String rDscr )
    {
        roleId = rId;
        roleDescription = rDscr;
    }

    public String getRoleId()
    {
        return roleId;
    }

    public String getRoleDescription()
    {
        return roleDescription;
    }

    /**
     * Tries the id, then the constant name, each exact-case, per constant in declaration order.
     * The first hit wins. A null or unknown value returns null, so callers must check the result.
     */
    public static RoleType fromString( String value )
    {
        for ( RoleType roleType : RoleType.values() )
        {
            if ( roleType.getRoleId().equals( value ) || roleType.getName().equals( value ) )
            {
                return roleType;
            }
        }
        return null;
    }

    public String getName()
    {
        return name();
    }
    
    /**
     * Arrays.asList wraps the fresh array from values(), so the list is fixed-size. Add or remove
     * throws, and set never changes the enum.
     */
    public static List<RoleType> getRoleTypes()
    {
        return Arrays.asList(RoleType.values());
    }

}
