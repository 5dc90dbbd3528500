/*
 * Tells the shared custom-field data access which view holds law firm field definitions, which
 * view holds their values and which column keys them, and resolves a law firm's entity id to its
 * GUID. The getters only return constants, so all the lookup logic lives in getObjectGuid.
 */
package com.lorvoto.shared.modules.customfields.dataaccess.strategy;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.google.common.collect.Sets;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.Types;
import java.util.Set;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class LawFirmCustomFieldStorageStrategyDAO extends AbstractCustomFieldStorageStrategyDAO implements CustomFieldStorageStrategy {

    private static final String CF_FIELD_TABLE = "V_LAWFIRMCDFIELD";
    private static final String CF_VALUE_TABLE = "V_CDLAWFIRM";
    private static final String CF_ID_FIELD = "LAWFIRM_ID";
    /**
     * Entity type code appended to the GUID query so that only law firm rows of the entity table
     * match.
     */
    private static final String OBJECT_TYPE = "LAWFRM";
    
    
    @Override
    public Set<DataClass> getDataClasses() {
        // The strategy serves only the LAWFRM data class; the returned set cannot be modified by
        // callers.
        return Sets.immutableEnumSet(DataClass.LAWFRM);
    }

    @Override
    public String getCDFieldTableName() {
        return CF_FIELD_TABLE;
    }

    @Override
    public String getCDFieldIdFieldName() {
        return CF_ID_FIELD;
    }

    @Override
    public String getCDObjectTable() {
        return LawFirmCustomFieldStorageStrategyDAO.CF_VALUE_TABLE;
    }

    /**
     * The cache key comes from objectId alone, so different SecurityContext users share a cached
     * GUID for the same id.
     */
    @Override
    @Cache
    public String getObjectGuid(SecurityContext user, @ParameterValueKeyProvider Long objectId) {
        try {
            // queryForObject needs exactly one row; no row raises EmptyResultDataAccessException,
            // and more than one row raises a different exception that is not caught here.
            return this.jdbcTemplate.queryForObject(
                            "SELECT entity_guid FROM entity WHERE entity_id = :objectId AND entity_type = '" + OBJECT_TYPE + "'",
                            new MapSqlParameterSource().addValue("objectId", objectId, Types.NUMERIC),
                            (RowMapper<String>) (rs, rowNum) -> {
                                return rs.getString(1);
                            });
        } catch (EmptyResultDataAccessException ex) {
            // An unknown id surfaces as NotFoundException naming the id, for example "No Law Firm
            // found with Id 42".
            throw new NotFoundException("No Law Firm found with Id " + objectId);
        }
    }

}
