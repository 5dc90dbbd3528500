/*
 * Resolves custom-field object identifiers and writes custom-field values by handing each call to
 * storage strategies that a factory picks per data class or per field type. getObjectGuid maps an
 * object id to a GUID, getLHObjectId turns that GUID back into an id through the same class
 * strategy, and insertFieldValue uses that id to store a field reference before storing the value.
 * Two helpers read a user name from the V_LHUSER view and return null when no row matches.
 */
package com.lorvoto.shared.modules.customfields.dataaccess;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.customfields.ChangeLogQueue;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.dataaccess.strategy.CustomFieldStorageStrategy;
import com.lorvoto.shared.security.SecurityContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class BaseCustomFieldDAO extends BaseDAO {

    @Autowired
    private CustomFieldStorageStrategyFactory customFieldStorageStrategyFactory;

    /**
     * Only dataClass and objectId are marked as key parts, so the SecurityContext is not among the
     * marked parameters.
     */
    @Cache
    public String getObjectGuid(SecurityContext user, @ParameterValueKeyProvider final DataClass dataClass,
            @ParameterValueKeyProvider(order = 1) final Long objectId) {

        final CustomFieldStorageStrategy customFieldStorageStrategy = customFieldStorageStrategyFactory
                .getStorageStrategy(dataClass);

        return customFieldStorageStrategy.getObjectGuid(user, objectId);
    }

    @Cache
    public Long getLHObjectId(final SecurityContext user, @ParameterValueKeyProvider final DataClass dataClass,
            @ParameterValueKeyProvider(order = 1) final Long objectId) {

        // The GUID, not the incoming id, is what the class strategy uses to find the id it
        // returns.
        final String objectGuid = getObjectGuid(user, dataClass, objectId);
        final CustomFieldStorageStrategy customFieldStorageStrategy = customFieldStorageStrategyFactory
                .getStorageStrategy(dataClass);

        return customFieldStorageStrategy.getLhObjectId(user, dataClass, objectGuid);
    }

    public void insertFieldValue(final ChangeLogQueue changeLogQueue, final SecurityContext user,
            final DataClass dataClass, final Long objectId, final CustomFieldDTO field) {
        // The reference row is tied to the resolved id, while the value write through the
        // field-type strategy is the only step given the change log queue.
        final Long lhObjectId = getLHObjectId(user, dataClass, objectId);

        customFieldStorageStrategyFactory.getStorageStrategy(dataClass).insertFieldReference(user, lhObjectId,
                field.getFieldId());
        customFieldStorageStrategyFactory.getFieldStorageStrategy(field.getFieldType()).insertFieldValue(changeLogQueue,
                user, field);
    }

    /**
     * Returns null on no match; more than one matching row would make queryForObject throw rather
     * than pick one.
     */
    protected String getNameForLHEntityId(final Long entityId) {
        try {
            return jdbcTemplate.queryForObject(ENTITY_ID_QUERY,
                    new MapSqlParameterSource("entityId", entityId),
                    (rs, rowNum) -> rs.getString(NAME));
        } catch (EmptyResultDataAccessException ex) {
            return null;
        }

    }

    /**
     * The external id is matched as text, and the client id is translated by getLHClientId first;
     * TOP 1 keeps duplicate matches from raising an error.
     */
    protected String getNameForLHEntityWithExternalId(final SecurityContext user, final Long externalId) {
        try {
            return jdbcTemplate.queryForObject(EXTERNALID_QUERY,
                    new MapSqlParameterSource()
                            .addValue("externalId", String.valueOf(externalId))
                            .addValue("clientId", getLHClientId(user.getCurrentClientId())),
                    (rs, rowNum) -> rs.getString(NAME));
        } catch (EmptyResultDataAccessException ex) {
            return null;
        }
    }

    private static final String ENTITY_ID_QUERY = "SELECT NAME FROM dbo.V_LHUSER WHERE ENTITY_ID = :entityId";
    private static final String EXTERNALID_QUERY = "SELECT TOP 1 NAME FROM dbo.V_LHUSER WHERE EXTERNALID = :externalId AND CLIENT_ID = :clientId";
    private static final String NAME = "NAME";
}
