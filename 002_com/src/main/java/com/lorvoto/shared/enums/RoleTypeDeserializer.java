package com.lorvoto.shared.enums;

/**
 * Custom deserializer that the JSON deserializer will default to while deserializing
 */
public class RoleTypeDeserializer extends EnumDeserializer<RoleType>
{

    /**
     * This delegates to RoleType.fromString, so both the role ID and the constant name are
     * accepted.
     */
    @Override
    protected RoleType fromString( String value )
    {
        return RoleType.fromString(value);
    }

}
