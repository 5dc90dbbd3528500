package com.lorvoto.shared.security;

import com.garvonia.lp.currency.ExamenCurrency;
import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.formatting.RegionalFormatting;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.ruleengine.FieldPermissions;

import java.util.List;

/**
 * The user a security check runs for. SecurityAccessAdvice takes it from the first method argument
 * that implements this interface, otherwise from SecurityContextProvider. Anchor and entity ids
 * are primitives and always have a value. The true user id and current client id are boxed, so the
 * interface permits null for them. isAliasing() tells whether getTrueUserId() refers to someone
 * other than the context user.
 */
public interface SecurityContext {

    /**
     * @return user's anchor ID
     */
    public long getAnchorId();

    /**
     * @return user's entity ID
     */
    public long getEntityId();

    /**
     * @return true iff user is aliasing
     */
    public boolean isAliasing();

    /**
     * @return id of the true user
     */
    public Long getTrueUserId();

    /**
     * This is the client company the user is logged into.
     *
     * @return the client id (entity id)
     */
    public Long getCurrentClientId();

    /**
     * Returns the anchor that corresponds to this context
     * @return anchor type
     */
    public AnchorType getAnchorType();

    /**
     * @return currency user has selected to view data in
     */
    public ExamenCurrency getPreferredCurrency();

    /**
     * @return currency code user has selected to view data in
     */
    public String getPreferredCurrencyCode();

    /**
     * @return name of user
     */
    public String getUserName();

    /**
     * @return true iff context user is a client user
     */
    public boolean isClientUser();

    /**
     * @return true iff context user is a law-firm user
     */
    public boolean isLawfirmUser();

    /**
     * @return true iff context user is an Examen user
     */
    public boolean isExamenUser();

    /**
     * @return true iff context user is a legal-request-only user
     */
    public boolean isLegalRequestOnly();

    /**
     * @return true iff context user has an admin role
     */
    public boolean isAdmin();

    /**
     * @return true iff context user is a system user
     */
    public boolean isSystemUser();

    /**
     * @return true iff context user is a law-firm partner contact
     */
    public boolean isLawFirmPartnerContact();

    /**
     * @return list of context user's roles
     */
    public List<String> getRoles();

    /**
     * @return regional formatting of the context user
     */
    public RegionalFormatting getRegionalFormatting();

    /**
     * @return entity type of the context user
     */
    public EntityType getEntityType();

    /**
     * The principals of that entity type that the context user acts as: the user itself when it is
     * of that type, else none.
     */
    default List<SecurityPrincipal> getSecurityPrincipals(EntityType entityType) {
        return entityType == getEntityType() ? List.of(new SecurityPrincipal(entityType, getEntityId())) : List.of();
    }

    /**
     * What the context user may do with the given field of the data class, by the field's user
     * roles and its view-only flag.
     */
    default FieldPermissions getFieldPermissions(DataClass dataClass, CustomFieldDTO field) {
        return FieldPermissions.of(this, field);
    }
}
