package com.lorvoto.shared.modules.lawfirm;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.entity.dto.EntityEventDTO;
import com.lorvoto.shared.modules.common.event.EventStatus;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.invoice.enums.ChargeType;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeTaxItemDTO;

import java.sql.ResultSet;
import java.sql.SQLException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

/**
 * Shared JDBC mappers for law firm offices, their tax items, entity events and GUID or id lookups.
 */
@Repository
public class SharedLawFirmDAO extends BaseDAO {

    /**
     * Builds one office from at most two rows, and the second row adds only another address. Rows
     * after the second are never read, so the query must return the wanted addresses first.
     */
    private final ResultSetExtractor<LawFirmOfficeDTO> LAW_FIRM_OFFICE_EXTRACTOR =
        new ResultSetExtractor<LawFirmOfficeDTO>() {
            @Override
            public LawFirmOfficeDTO extractData(ResultSet rs) throws SQLException {
                // An empty result gives null rather than an exception, so callers must check for
                // it.
                if (!rs.next()) {
                    return null;
                }
                LawFirmOfficeDTO lawFirmOffice = new LawFirmOfficeDTO();
                // A NULL office id would read as 0 here, not null.
                lawFirmOffice.setId(rs.getLong("law_firm_office_id"));
                lawFirmOffice.setGuid(rs.getString("law_firm_office_guid"));
                lawFirmOffice.setName(rs.getString("law_firm_office_name"));
                lawFirmOffice.setTaxPayerId(rs.getString("taxpayer_id"));
                lawFirmOffice.setLawFirmId(rs.getLong("law_firm_id"));
                lawFirmOffice.setLawFirmGuid(rs.getString("law_firm_guid"));
                mapLawfirmOfficeAddress(lawFirmOffice, rs);
                // the next row, if any, holds another address of the same office
                if (rs.next()) {
                    mapLawfirmOfficeAddress(lawFirmOffice, rs);
                }
                return lawFirmOffice;
            }
        };
    /**
     * Same as the extractor above except that lawFirmId is never set, so its query need not select
     * law_firm_id.
     */
    private final ResultSetExtractor<LawFirmOfficeDTO> LAW_FIRM_OFFICE_EXTRACTOR_NO_LAW_FIRM_ID =
        new ResultSetExtractor<LawFirmOfficeDTO>() {
            @Override
            public LawFirmOfficeDTO extractData(ResultSet rs) throws SQLException {
                if (!rs.next()) {
                    return null;
                }
                LawFirmOfficeDTO lawFirmOffice = new LawFirmOfficeDTO();
                lawFirmOffice.setId(rs.getLong("law_firm_office_id"));
                lawFirmOffice.setGuid(rs.getString("law_firm_office_guid"));
                lawFirmOffice.setName(rs.getString("law_firm_office_name"));
                lawFirmOffice.setTaxPayerId(rs.getString("taxpayer_id"));
                lawFirmOffice.setLawFirmGuid(rs.getString("law_firm_guid"));
                mapLawfirmOfficeAddress(lawFirmOffice, rs);
                // Only one more address row is read here, and any further rows are ignored.
                if (rs.next()) {
                    mapLawfirmOfficeAddress(lawFirmOffice, rs);
                }
                return lawFirmOffice;
            }
        };

    /**
     * Reads the generic entity columns. The office's law firm id comes from parent_entity_id.
     */
    private static final RowMapper<LawFirmOfficeDTO> LAW_FIRM_OFFICE_DTO_ROW_MAPPER =
        new RowMapper<LawFirmOfficeDTO>() {
            @Override
            public LawFirmOfficeDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
                LawFirmOfficeDTO lawFirmOffice = new LawFirmOfficeDTO();
                lawFirmOffice.setId(rs.getLong("entity_id"));
                lawFirmOffice.setName(rs.getString("entity_name"));
                lawFirmOffice.setLawFirmId(rs.getLong("parent_entity_id"));
                return lawFirmOffice;
            }
        };

    private static final RowMapper<String> OFFICE_GUID_EXTRACTOR = new RowMapper<String>() {

        @Override
        public String mapRow(ResultSet rs, int rowNum) throws SQLException {
            return rs.getString("office_id");
        }
    };

    private final RowMapper<EntityEventDTO> ENTITY_EVENT_DTO_EXTRACTOR_DIRECT = new RowMapper<EntityEventDTO>() {
        @Override
        public EntityEventDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
            EntityEventDTO event = new EntityEventDTO();
            event.setEntityEventId(rs.getLong("lf_event_id"));
            event.setEntityId(rs.getLong("entity_id"));
            event.setEventDate(getTimestamp(rs, getColumnNames(rs), "event_dt"));
            event.setEventType(EventType.fromString(rs.getString("event_id")));
            // Enum.valueOf needs status_id to match a constant name exactly. A null or unknown
            // value throws and fails the whole query.
            event.setEventStatus(EventStatus.valueOf(rs.getString("status_id")));
            event.setComment(rs.getString("event_comment"));
            // JDBC getLong returns 0 for SQL NULL, so a missing user_id reads as 0, not null.
            event.setUserEntityId(rs.getLong("user_id"));
            return event;
        }
    };

    private final RowMapper<LawFirmOfficeTaxItemDTO> LAW_FIRM_OFFICE_TAX_ITEM_EXTRACTOR = new RowMapper<LawFirmOfficeTaxItemDTO>() {
        @Override
        public LawFirmOfficeTaxItemDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
            LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem = new LawFirmOfficeTaxItemDTO();
            lawFirmOfficeTaxItem.setTaxItemId(rs.getLong("ti_lfo_id"));
            lawFirmOfficeTaxItem.setName(rs.getString("ti_lfo_name"));
            // Rates are read as BigDecimal so tax arithmetic keeps the stored scale without
            // floating-point rounding.
            lawFirmOfficeTaxItem.setTaxRate(rs.getBigDecimal("ti_lfo_tax_rate"));
            lawFirmOfficeTaxItem.setTaxType(rs.getString("tax_type"));
            lawFirmOfficeTaxItem.setDescription(rs.getString("ti_lfo_desc"));
            lawFirmOfficeTaxItem.setChargeType(ChargeType.fromString(rs.getString("charge_type")));
            lawFirmOfficeTaxItem.setCountryCode(rs.getString("country_code"));
            lawFirmOfficeTaxItem.setStateCode(rs.getString("state_code"));
            lawFirmOfficeTaxItem.setWithholding(
                getBooleanFromCharFlag(rs.getString("withhold_ind")));
            lawFirmOfficeTaxItem.setDefault(getBooleanFromCharFlag(rs.getString("default_ind")));
            lawFirmOfficeTaxItem.setTaxOnTaxItemId(getLong(rs, "parent_ti_lfo_id"));
            lawFirmOfficeTaxItem.setLawFirmTaxPayerId(rs.getString("ti_lfo_taxpayer_id"));
            lawFirmOfficeTaxItem.setEffectiveRate(rs.getBigDecimal("eff_rate"));
            lawFirmOfficeTaxItem.setSumEffectiveRate(rs.getBigDecimal("sum_eff_rate"));
            // A NULL ti_ref reads as 0, so it cannot be told apart from zero references.
            lawFirmOfficeTaxItem.setTaxItemReferences(rs.getInt("ti_ref"));
            lawFirmOfficeTaxItem.setLawFirmOfficeTaxPayerId(rs.getString("lfo_taxpayer_id"));
            lawFirmOfficeTaxItem.setTaxAlias(rs.getString("tax_alias"));
            return lawFirmOfficeTaxItem;
        }
    };

    private static final RowMapper<String> ENTITY_GUID_EXTRACTOR = new RowMapper<String>() {
        @Override
        public String mapRow(ResultSet rs, int rowNum) throws SQLException {
            return rs.getString("entity_guid");
        }
    };

    private static final RowMapper<String> OTHER_ENTITY_GUID_EXTRACTOR = new RowMapper<String>() {
        @Override
        public String mapRow(ResultSet rs, int rowNum) throws SQLException {
            return rs.getString("entity_guid");
        }
    };

    private static final RowMapper<Long> ENTITY_ID_EXTRACTOR = new RowMapper<Long>() {
        @Override
        public Long mapRow(ResultSet rs, int rowNum) throws SQLException {
            return rs.getLong("entity_id");
        }
    };

    private static final RowMapper<String> MATTER_GUID_EXTRACTOR = new RowMapper<String>() {
        @Override
        public String mapRow(ResultSet rs, int rowNum) throws SQLException {
            return rs.getString("matter_guid");
        }
    };

}
