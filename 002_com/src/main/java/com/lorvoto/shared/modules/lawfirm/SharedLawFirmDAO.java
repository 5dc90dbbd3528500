/*
 * Reads and writes law firm, office, timekeeper, tax item and security topic data through SQL and
 * stored procedure calls on the inherited jdbcTemplate, and maps the rows into DTOs. Many public
 * methods only build an AspectJ join point from a static descriptor and pass it to a static
 * ...$advice method. That method reruns the matching ...aroundBody method after a
 * DeadlockLoserDataAccessException. Each body binds parameters, runs its query between
 * SqlLogger.initializeSqlInfo and logAfter, and often maps rows through a further per-row retry
 * loop. The remaining public methods call jdbcTemplate directly and do not retry. The static
 * initializer fills the descriptors through ajc$preClinit before any join point is built.
 */
package com.lorvoto.shared.modules.lawfirm;

import com.lorvoto.shared.enums.AddressType;
import com.lorvoto.shared.enums.SystemStatus;
import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.AddressDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityEventDTO;
import com.lorvoto.shared.modules.common.event.EventStatus;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.invoice.dto.TaxItemInfoDTO;
import com.lorvoto.shared.modules.invoice.enums.ChargeType;
import com.lorvoto.shared.modules.invoice.enums.InvoiceType;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmClientModel;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmCustomerInfoDTO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmDTO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeConfigsDTO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeTaxItemDTO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmRatingModel;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmRatingScoreBreakdown;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmSearchDTO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmTimeKeeperDTO;
import com.lorvoto.shared.modules.lawfirm.dto.SecurityTopicPermissionType;
import com.lorvoto.shared.modules.lawfirm.enums.LawFirmGroupType;
import com.lorvoto.shared.modules.lawfirm.enums.PreferredRelationshipType;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.modules.tax.group.TaxGroupItemDTO;
import com.lorvoto.shared.modules.tax.group.dto.LawFirmOfficeTaxItemHistoryDTO;
import com.microsoft.sqlserver.jdbc.SQLServerDataTable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Repository;


/**
 * Law firm data access. Every query runs through the deadlock retry advice,
 * which is handed a join point describing the call.
 */
@Repository
public class SharedLawFirmDAO extends BaseDAO {

    /**
     * Value 0, sent as the officeId argument of b_lawfirm_user_role_list by getLawfirmUserOffices.
     * That method has no office parameter of its own, so every call from it passes this constant.
     */
    private static final int ID_PARAM_TO_GET_ALL_OFFICES = 0;
    /**
     * Type name set on the SQLServerDataTable that createSecurityPermissionList_aroundBody52
     * builds. The table becomes the newSecurityAttributes argument of b_lfo_sec_topic_upd in
     * runSecurityTopicUpdates.
     */
    private static final String CREATE_SECURITY_PERMISSION_LIST_TVP = "dbo.SecurityPermissionList";
    /**
     * Static join point descriptors. ajc$preClinit assigns them once at class load, and each
     * wrapper or row hook passes its own descriptor to Factory.makeJP, so the retry advice and
     * SqlLogger receive a description of the call they handle.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_77;
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_79;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_83;
    private static JoinPoint.StaticPart ajc$tjp_84;
    private static JoinPoint.StaticPart ajc$tjp_85;
    private static JoinPoint.StaticPart ajc$tjp_86;
    private static JoinPoint.StaticPart ajc$tjp_87;
    private static JoinPoint.StaticPart ajc$tjp_88;
    private static JoinPoint.StaticPart ajc$tjp_89;
    private static JoinPoint.StaticPart ajc$tjp_90;
    private static JoinPoint.StaticPart ajc$tjp_91;
    private static JoinPoint.StaticPart ajc$tjp_92;
    private static JoinPoint.StaticPart ajc$tjp_93;
    private static JoinPoint.StaticPart ajc$tjp_94;
    private static JoinPoint.StaticPart ajc$tjp_95;
    private static JoinPoint.StaticPart ajc$tjp_96;
    private static JoinPoint.StaticPart ajc$tjp_97;
    private static JoinPoint.StaticPart ajc$tjp_98;
    private static JoinPoint.StaticPart ajc$tjp_99;
    private static JoinPoint.StaticPart ajc$tjp_100;
    private static JoinPoint.StaticPart ajc$tjp_101;
    private static JoinPoint.StaticPart ajc$tjp_102;
    private static JoinPoint.StaticPart ajc$tjp_103;
    private static JoinPoint.StaticPart ajc$tjp_104;
    private static JoinPoint.StaticPart ajc$tjp_105;
    private static JoinPoint.StaticPart ajc$tjp_106;
    private static JoinPoint.StaticPart ajc$tjp_107;
    private static JoinPoint.StaticPart ajc$tjp_108;
    private static JoinPoint.StaticPart ajc$tjp_109;
    private static JoinPoint.StaticPart ajc$tjp_110;
    private static JoinPoint.StaticPart ajc$tjp_111;
    private static JoinPoint.StaticPart ajc$tjp_112;
    private static JoinPoint.StaticPart ajc$tjp_113;
    private static JoinPoint.StaticPart ajc$tjp_114;
    private static JoinPoint.StaticPart ajc$tjp_115;
    private static JoinPoint.StaticPart ajc$tjp_116;
    private static JoinPoint.StaticPart ajc$tjp_117;
    private static JoinPoint.StaticPart ajc$tjp_118;
    private static JoinPoint.StaticPart ajc$tjp_119;
    private static JoinPoint.StaticPart ajc$tjp_120;
    private static JoinPoint.StaticPart ajc$tjp_121;
    private static JoinPoint.StaticPart ajc$tjp_122;
    private static JoinPoint.StaticPart ajc$tjp_123;

    /**
     * Builds one office from up to two rows of a single result. Office and firm columns come from
     * the first row, and an address comes from each row. It is reached through _lambda$2 by
     * getLawFirmOffice(long, String, Long). Example: a PRIMARY row followed by a REMIT row gives
     * an office with both the primary and the remit-to address set.
     */
    private final ResultSetExtractor<LawFirmOfficeDTO> LAW_FIRM_OFFICE_EXTRACTOR =
        new ResultSetExtractor<LawFirmOfficeDTO>() {
            @Override
            public LawFirmOfficeDTO extractData(ResultSet rs) throws SQLException {
                // A ResultSetExtractor must advance the cursor itself, so this is the first move
                // to row one. With no rows the caller receives null rather than an exception,
                // which is how getLawFirmOffice(long, String, Long) reports a missing office.
                if (!rs.next()) {
                    return null;
                }
                // Office and firm fields are read only from this first row. The second row, if
                // present, contributes nothing but its address columns, so differing office
                // columns on it are ignored.
                LawFirmOfficeDTO lawFirmOffice = new LawFirmOfficeDTO();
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
                // Rows after the second are never read. If both rows carry PRIMARY, the second
                // address replaces the first and no remit-to address is set. A single-row result
                // gives an office with one address slot filled.
                return lawFirmOffice;
            }
        };
    /**
     * The same two-row mapping as LAW_FIRM_OFFICE_EXTRACTOR, reached through _lambda$3 by
     * getLawFirmOfficeByGuid. The only difference is that law_firm_id is not read, so the result
     * set it receives need not contain that column.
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
                // lawFirmId is left at the DTO's default. Callers of getLawFirmOfficeByGuid get
                // the firm only as a guid.
                lawFirmOffice.setLawFirmGuid(rs.getString("law_firm_guid"));
                mapLawfirmOfficeAddress(lawFirmOffice, rs);
                if (rs.next()) {
                    mapLawfirmOfficeAddress(lawFirmOffice, rs);
                }
                return lawFirmOffice;
            }
        };

    /**
     * Maps generic entity columns into an office: entity_id becomes the office id and
     * parent_entity_id the firm id. rs.getLong yields 0 for a NULL parent, so a parentless row
     * shows firm id 0.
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

    /**
     * Returns the office_id column of each row as a String, whatever SQL type the column has.
     */
    private static final RowMapper<String> OFFICE_GUID_EXTRACTOR = new RowMapper<String>() {

        @Override
        public String mapRow(ResultSet rs, int rowNum) throws SQLException {
            return rs.getString("office_id");
        }
    };

    /**
     * Maps one b_lf_event_list row into an EntityEventDTO. getLawFirmEventList_aroundBody16
     * reaches it through _lambda$6 and the per-row retry advice.
     */
    private final RowMapper<EntityEventDTO> ENTITY_EVENT_DTO_EXTRACTOR_DIRECT = new RowMapper<EntityEventDTO>() {
        @Override
        public EntityEventDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
            EntityEventDTO event = new EntityEventDTO();
            event.setEntityEventId(rs.getLong("lf_event_id"));
            event.setEntityId(rs.getLong("entity_id"));
            // event_dt is read through the BaseDAO getTimestamp helper. The helper is handed the
            // result set's column names along with the column wanted.
            event.setEventDate(getTimestamp(rs, getColumnNames(rs), "event_dt"));
            event.setEventType(EventType.fromString(rs.getString("event_id")));
            // EventStatus.valueOf needs the exact constant name. An unrecognised status_id throws
            // IllegalArgumentException and a NULL one throws NullPointerException, and either one
            // aborts the whole event query.
            event.setEventStatus(EventStatus.valueOf(rs.getString("status_id")));
            event.setComment(rs.getString("event_comment"));
            // rs.getLong reads a NULL user_id as 0, so an event with no user carries user id 0.
            event.setUserEntityId(rs.getLong("user_id"));
            return event;
        }
    };

    /**
     * Maps one b_tax_item_lfo_get row into a tax item DTO, including effective rates, the summed
     * rate and the reference count. It is reached through _lambda$7 from
     * getLawFirmOfficeTaxItem(Long).
     */
    private final RowMapper<LawFirmOfficeTaxItemDTO> LAW_FIRM_OFFICE_TAX_ITEM_EXTRACTOR = new RowMapper<LawFirmOfficeTaxItemDTO>() {
        @Override
        public LawFirmOfficeTaxItemDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
            LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem = new LawFirmOfficeTaxItemDTO();
            lawFirmOfficeTaxItem.setTaxItemId(rs.getLong("ti_lfo_id"));
            lawFirmOfficeTaxItem.setName(rs.getString("ti_lfo_name"));
            lawFirmOfficeTaxItem.setTaxRate(rs.getBigDecimal("ti_lfo_tax_rate"));
            lawFirmOfficeTaxItem.setTaxType(rs.getString("tax_type"));
            lawFirmOfficeTaxItem.setDescription(rs.getString("ti_lfo_desc"));
            // charge_type text is converted by ChargeType.fromString. Each tax item mapper in this
            // class that reads charge_type uses the same conversion.
            lawFirmOfficeTaxItem.setChargeType(ChargeType.fromString(rs.getString("charge_type")));
            lawFirmOfficeTaxItem.setCountryCode(rs.getString("country_code"));
            lawFirmOfficeTaxItem.setStateCode(rs.getString("state_code"));
            // Withholding and default arrive as indicator strings and are converted by the BaseDAO
            // getBooleanFromCharFlag helper.
            lawFirmOfficeTaxItem.setWithholding(
                getBooleanFromCharFlag(rs.getString("withhold_ind")));
            lawFirmOfficeTaxItem.setDefault(getBooleanFromCharFlag(rs.getString("default_ind")));
            // Uses the BaseDAO getLong helper rather than rs.getLong. _lambda$25_aroundBody138
            // reads the same column with rs.getLong and so gets 0 for NULL.
            lawFirmOfficeTaxItem.setTaxOnTaxItemId(getLong(rs, "parent_ti_lfo_id"));
            lawFirmOfficeTaxItem.setLawFirmTaxPayerId(rs.getString("ti_lfo_taxpayer_id"));
            lawFirmOfficeTaxItem.setEffectiveRate(rs.getBigDecimal("eff_rate"));
            lawFirmOfficeTaxItem.setSumEffectiveRate(rs.getBigDecimal("sum_eff_rate"));
            // ti_ref is read with getInt, so a NULL reference count becomes 0.
            lawFirmOfficeTaxItem.setTaxItemReferences(rs.getInt("ti_ref"));
            lawFirmOfficeTaxItem.setLawFirmOfficeTaxPayerId(rs.getString("lfo_taxpayer_id"));
            lawFirmOfficeTaxItem.setTaxAlias(rs.getString("tax_alias"));
            return lawFirmOfficeTaxItem;
        }
    };

    /**
     * Returns the entity_guid column. _lambda$8_aroundBody108 uses it when getLawFirmOfficeGuid
     * maps its single row.
     */
    private static final RowMapper<String> ENTITY_GUID_EXTRACTOR = new RowMapper<String>() {
        @Override
        public String mapRow(ResultSet rs, int rowNum) throws SQLException {
            return rs.getString("entity_guid");
        }
    };

    /**
     * Maps entity_guid exactly as ENTITY_GUID_EXTRACTOR does. _lambda$9_aroundBody110 uses this
     * copy for getLawFirmGuidById.
     */
    private static final RowMapper<String> OTHER_ENTITY_GUID_EXTRACTOR = new RowMapper<String>() {
        @Override
        public String mapRow(ResultSet rs, int rowNum) throws SQLException {
            return rs.getString("entity_guid");
        }
    };

    /**
     * Returns entity_id as a Long, with 0 for NULL. _lambda$10_aroundBody112 uses it to read
     * lf.entity_id for getLawFirmIdByGuid.
     */
    private static final RowMapper<Long> ENTITY_ID_EXTRACTOR = new RowMapper<Long>() {
        @Override
        public Long mapRow(ResultSet rs, int rowNum) throws SQLException {
            return rs.getLong("entity_id");
        }
    };

    /**
     * Returns matter_guid. _lambda$11_aroundBody114 uses it for each row of getMatterListByLFO.
     */
    private static final RowMapper<String> MATTER_GUID_EXTRACTOR = new RowMapper<String>() {
        @Override
        public String mapRow(ResultSet rs, int rowNum) throws SQLException {
            return rs.getString("matter_guid");
        }
    };

    static {
        // Assigns the ajc$tjp descriptors at class load. Java runs this block after the static row
        // mapper fields above it, in source order, and before any instance method of the class can
        // run.
        ajc$preClinit();
    }

    /**
     * Private wrapper used by mapLawfirmOfficeAddress. It builds a join point for this call and
     * passes the column copy to mapAddress_aroundBody15$advice, so even reading an address runs
     * inside a deadlock retry loop.
     */
    private AddressDTO mapAddress(ResultSet rs) throws SQLException {
        // The join point carries this twice, as the executing object and as the target, plus the
        // result set argument, matching the method-execution descriptor ajc$tjp_13.
        JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, rs);
        return (AddressDTO) mapAddress_aroundBody15$advice(this, rs, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Lists a firm's events of one type. The rows come from b_lf_event_list through
     * getLawFirmEventList_aroundBody16, and each row is mapped under its own retry advice.
     */
    public List<EntityEventDTO> getLawFirmEventList(long lawFirmId, EventType eventType) {
        // The primitive lawFirmId is boxed by Conversions.longObject because join point arguments
        // are Objects. The advice still receives the primitive separately.
        JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, Conversions.longObject(lawFirmId), eventType);
        return (List) getLawFirmEventList_aroundBody17$advice(this, lawFirmId, eventType, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Fetches one tax item by its own id with b_tax_item_lfo_get. The body uses queryForObject, so
     * the procedure has to return exactly one row.
     */
    public LawFirmOfficeTaxItemDTO getLawFirmOfficeTaxItem(Long lawFirmOfficeTaxItemId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, lawFirmOfficeTaxItemId);
        return (LawFirmOfficeTaxItemDTO) getLawFirmOfficeTaxItem_aroundBody19$advice(this, lawFirmOfficeTaxItemId,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Returns the guid of an entity, but only when the entity's type is LAWOFF. An id of any other
     * kind finds no row.
     */
    public String getLawFirmOfficeGuid(Long lawFirmOfficeId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this, lawFirmOfficeId);
        return (String) getLawFirmOfficeGuid_aroundBody21$advice(this, lawFirmOfficeId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Returns the guid of an entity, but only when the entity's type is LAWFRM. An office id
     * passed here finds no row.
     */
    public String getLawFirmGuidById(Long lawFirmId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, lawFirmId);
        return (String) getLawFirmGuidById_aroundBody23$advice(this, lawFirmId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Resolves a firm guid to its id. Inside the body a missing firm becomes NotFoundException,
     * which the retry loop does not catch and passes on at once.
     */
    public Long getLawFirmIdByGuid(String lawFirmGuid) {
        JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this, lawFirmGuid);
        return (Long) getLawFirmIdByGuid_aroundBody25$advice(this, lawFirmGuid, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Lists the guids of the matters linked to an entity through matter_fs_vendor, with no client
     * filter.
     */
    public List<String> getMatterListByLFO(Long entityId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this, entityId);
        return (List) getMatterListByLFO_aroundBody27$advice(this, entityId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Same as getMatterListByLFO, but only for links whose client_id equals clientId.
     */
    public List<String> getMatterListByClientId(Long entityId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_27, this, this, entityId, clientId);
        return (List) getMatterListByClientId_aroundBody29$advice(this, entityId, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Lists the distinct clients linked to an entity through matter_fs_vendor. Each client comes
     * back as a one-entry map from client id to client name.
     */
    public List<Map<Integer, String>> getClientListByLFO(Long entityId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_29, this, this, entityId);
        return (List) getClientListByLFO_aroundBody31$advice(this, entityId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Loads a firm's profile from b_lf_get. The id passed in, not a column of the row, becomes the
     * DTO's entity id.
     */
    public LawFirmDTO getLawFirm(Long entityId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_31, this, this, entityId);
        return (LawFirmDTO) getLawFirm_aroundBody33$advice(this, entityId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Groups timekeeper ids by upper-cased alias, using the rows of b_timekeeper_list. A null
     * isActive or onlyPrimaryAlias is sent to the procedure as NULL.
     */
    public Map<String, Map<Long, Boolean>> getTimeKeeperAlias(Long entityId, Boolean isActive, Boolean onlyPrimaryAlias) {
        // Three arguments are packed into an Object array before Factory.makeJP. The one- and
        // two-argument wrappers use the makeJP overloads that take the arguments directly.
        Object[] args = new Object[3];
        args[0] = entityId;
        args[1] = isActive;
        args[2] = onlyPrimaryAlias;
        JoinPoint point = Factory.makeJP(ajc$tjp_33, this, this, args);
        return (Map) getTimeKeeperAlias_aroundBody35$advice(this, entityId, isActive, onlyPrimaryAlias, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Returns full timekeeper rows from the same b_timekeeper_list procedure as
     * getTimeKeeperAlias. Here the flags are primitives, so they can never be sent as NULL.
     */
    public List<LawFirmTimeKeeperDTO> getTimekeepers(Long entityId, boolean isActive, boolean onlyPrimaryAlias) {
        Object[] args = new Object[3];
        args[0] = entityId;
        // The primitive booleans are boxed through Conversions.booleanObject for the join point.
        // The advice and the body still receive the primitives.
        args[1] = Conversions.booleanObject(isActive);
        args[2] = Conversions.booleanObject(onlyPrimaryAlias);
        JoinPoint point = Factory.makeJP(ajc$tjp_35, this, this, args);
        return (List) getTimekeepers_aroundBody37$advice(this, entityId, isActive, onlyPrimaryAlias, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Reads an office's payment and invoicing settings for one client from b_pr_get into a fresh
     * LawFirmOfficeConfigsDTO.
     */
    public LawFirmOfficeConfigsDTO getLawFirmOfficeConfigurations(Long lawFirmOfficeId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_37, this, this, lawFirmOfficeId, clientId);
        return (LawFirmOfficeConfigsDTO) getLawFirmOfficeConfigurations_aroundBody39$advice(this, lawFirmOfficeId,
                clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Loads an office by id from b_lf_office_get. This overload takes one Long and maps a single
     * row, unlike the invoice-based overload, which reads up to two address rows.
     */
    public LawFirmOfficeDTO getLawFirmOffice(Long lawFirmOfficeId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_39, this, this, lawFirmOfficeId);
        return (LawFirmOfficeDTO) getLawFirmOffice_aroundBody41$advice(this, lawFirmOfficeId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Protected method that asks b_client_lf_rel_document_access_check whether the firm has
     * document access. The answer is true when the has_document_access column is above zero.
     */
    protected boolean isCorporateLawFirmRelationshipHasDocumentAccess(long lawFirmId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_41, (Object) this, (Object) this,
                (Object) Conversions.longObject(lawFirmId));
        // The advice returns a boxed Boolean typed as Object. Conversions.booleanValue unboxes it
        // back to the primitive return type.
        return Conversions.booleanValue(isCorporateLawFirmRelationshipHasDocumentAccess_aroundBody43$advice(this,
                lawFirmId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * Reads the same b_lf_office_get procedure as getLawFirmOffice(Long), but maps the row into a
     * VendorDTO with an anchor id and a VAT/GST flag.
     */
    public VendorDTO getVendor(Long officeId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_43, this, this, officeId);
        return (VendorDTO) getVendor_aroundBody45$advice(this, officeId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Lists firms that have rows in api_keys. There are no arguments, so the join point carries
     * only this.
     */
    public List<LawFirmDTO> getApiLawFirms() {
        JoinPoint point = Factory.makeJP(ajc$tjp_45, this, this);
        return (List) getApiLawFirms_aroundBody47$advice(this, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Saves a tax item through b_lfo_tax_item_upd and returns the ti_lfo_id that the procedure
     * reports back in its single result row.
     */
    public Long updateLawFirmOfficeTaxItem(LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem, Long entityEventId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_47, this, this, lawFirmOfficeTaxItem, entityEventId);
        return (Long) updateLawFirmOfficeTaxItem_aroundBody49$advice(this, lawFirmOfficeTaxItem, entityEventId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Replaces an office's security topic permissions for a client. The permission list is sent to
     * b_lfo_sec_topic_upd as a table-valued parameter.
     */
    public void runSecurityTopicUpdates(List<SecurityTopicPermissionType> newPermissions, String clientId,
            String lfoGuid) {
        Object[] args = new Object[3];
        args[0] = newPermissions;
        args[1] = clientId;
        args[2] = lfoGuid;
        JoinPoint point = Factory.makeJP(ajc$tjp_49, this, this, args);
        // The advice's Object result is null for this void update and is discarded.
        runSecurityTopicUpdates_aroundBody51$advice(this, newPermissions, clientId, lfoGuid, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Fetches the weighted score rows of a rating model. It calls jdbcTemplate directly, so a
     * deadlock here is not retried.
     */
    public List<LawFirmRatingScoreBreakdown> getLawFirmRatingBreakdown(LawFirmRatingModel ratingModel) {
        // Each value is bound with an explicit SQL type, so a null id or date still binds as a
        // typed NULL.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("lawFirmId", ratingModel.getLawFirmId(), Types.NUMERIC)
                .addValue("lawFirmOfficeId", ratingModel.getLawFirmOfficeId(), Types.NUMERIC)
                .addValue("clientId", ratingModel.getClientId(), Types.NUMERIC)
                .addValue("startDate", ratingModel.getStartDate(), Types.TIMESTAMP)
                .addValue("endDate", ratingModel.getEndDate(), Types.TIMESTAMP);

        return jdbcTemplate.query("b_lawfirm_rating_breakdown_get :lawFirmId, :lawFirmOfficeId, :clientId, :startDate, :endDate", params, (RowMapper<LawFirmRatingScoreBreakdown>) (rs, rowNum) -> {
            LawFirmRatingScoreBreakdown row = new LawFirmRatingScoreBreakdown();
            // trim() needs a non-null score_type. A NULL value throws NullPointerException and
            // aborts the whole query, so the procedure has to supply a value on every row.
            row.setScoreType(rs.getString("score_type").trim());
            row.setScore(rs.getInt("score"));
            row.setWeight(rs.getInt("weight"));
            return row;
        });
    }

    /**
     * Lists the firm–client relation rows returned by b_lawfirm_client_relation_list, each with
     * its relation id, firm id, client id and last contact date.
     */
    public List<LawFirmClientModel> getLawfirmClientRelationList() {
        // Both filters are bound as typed NULLs, so the procedure is called without a firm or a
        // client restriction.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("lawFirmId", null, Types.NUMERIC)
                .addValue("clientId", null, Types.NUMERIC);

        return jdbcTemplate.query("b_lawfirm_client_relation_list :lawFirmId, :clientId", params, (RowMapper<LawFirmClientModel>) (rs, rowNum) -> {
            LawFirmClientModel relation = new LawFirmClientModel();

            relation.setRelationId(rs.getLong("relation_id"));
            relation.setLawFirmId(rs.getLong("entity_id"));
            relation.setClientId(rs.getLong("client_id"));
            // A NULL last_contact_date comes back as null, unlike the id columns above, which
            // getLong turns into 0.
            relation.setLastContactDate(rs.getDate("last_contact_date"));

            return relation;
        });
    }

    /**
     * Finds the office behind an invoice for a client, via b_lf_office_details_get. Both invoice
     * keys are bound with explicit types, so either one can be passed as null.
     */
    public LawFirmOfficeDTO getLawFirmOffice(long clientId, String invoiceGuid, Long invoiceId) {
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", Long.valueOf(clientId))
                .addValue("invoiceGuid", invoiceGuid, Types.VARCHAR)
                .addValue("invoiceId", invoiceId, Types.NUMERIC);

        // The anonymous extractor delegates to _lambda$2, which routes the result set through the
        // retry advice into LAW_FIRM_OFFICE_EXTRACTOR. No rows give null.
        return jdbcTemplate.query("b_lf_office_details_get :clientId, :invoiceGuid, :invoiceId", params, new ResultSetExtractor<LawFirmOfficeDTO>() {
            @Override // org.springframework.jdbc.core.ResultSetExtractor
            public LawFirmOfficeDTO extractData(ResultSet rs) throws SQLException, DataAccessException {
                return _lambda$2(rs);
            }
        });
    }

    /**
     * Finds an office by guid for a client via b_lf_office_details_by_guid_get. The returned
     * office has no lawFirmId set.
     */
    public LawFirmOfficeDTO getLawFirmOfficeByGuid(long clientId, String lawFirmOfficeGuid) {
        // Long.valueOf boxes the primitive client id for the parameter map.
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", Long.valueOf(clientId))
                .addValue("lawFirmOfficeGuid", lawFirmOfficeGuid);

        // The two-row office extraction is reached through _lambda$3 and
        // LAW_FIRM_OFFICE_EXTRACTOR_NO_LAW_FIRM_ID, with a retry loop around the extraction only.
        return jdbcTemplate.query("b_lf_office_details_by_guid_get :clientId, :lawFirmOfficeGuid", params, new ResultSetExtractor<LawFirmOfficeDTO>() {
            @Override // org.springframework.jdbc.core.ResultSetExtractor
            public LawFirmOfficeDTO extractData(ResultSet rs) throws SQLException, DataAccessException {
                return _lambda$3(rs);
            }
        });
    }

    /**
     * Searches offices by name with b_lfo_name_search_list and fills in only the id and name of
     * each match.
     */
    public List<LawFirmOfficeDTO> getLawFirmOfficeByName(String lawFirmOfficeName) {
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("lawFirmOfficeName", lawFirmOfficeName);

        return jdbcTemplate.query("b_lfo_name_search_list :lawFirmOfficeName", params, (RowMapper<LawFirmOfficeDTO>) (rs, rowNum) -> {
            LawFirmOfficeDTO lawFirmOfficeItem = new LawFirmOfficeDTO();

            lawFirmOfficeItem.setId(rs.getLong("lawfirm_office_id"));
            lawFirmOfficeItem.setName(rs.getString("office_name"));
            return lawFirmOfficeItem;
        });
    }

    /**
     * Returns the role_name of each row from b_lawfirm_user_role_list for a user. The office
     * argument is fixed to ID_PARAM_TO_GET_ALL_OFFICES.
     */
    public List<String> getLawfirmUserOffices(long userId) {
        MapSqlParameterSource params = new MapSqlParameterSource("officeId", ID_PARAM_TO_GET_ALL_OFFICES)
                .addValue("userId", Long.valueOf(userId));

        // Each row yields one role name, and an empty result gives an empty list.
        return jdbcTemplate.query("b_lawfirm_user_role_list :officeId, :userId", params, (RowMapper<String>) (rs, rowNum) -> rs.getString("role_name"));
    }

    /**
     * Files the address read from the current row as either the primary or the remit-to address of
     * the office. Which slot it goes to depends only on the row's address_type.
     */
    private void mapLawfirmOfficeAddress(LawFirmOfficeDTO lawFirmOffice, ResultSet rs) throws SQLException {
        AddressDTO address = mapAddress(rs);
        // Any type other than PRIMARY, including whatever AddressType.from returns for an
        // unrecognised code, lands in the remit-to slot.
        if (address.getAddressType() == AddressType.PRIMARY) {
            lawFirmOffice.setPrimaryAddress(address);
        } else {
            lawFirmOffice.setRemitToAddress(address);
        }
    }

    // Each call below is routed through the dead-lock retry advice
    private SQLServerDataTable createSecurityPermissionList(List<SecurityTopicPermissionType> securityTopicPermissionTypeList) {
        // Builds the table-valued parameter for runSecurityTopicUpdates inside its own retry loop,
        // through createSecurityPermissionList_aroundBody53$advice.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_50, this, this, securityTopicPermissionTypeList);
        return (SQLServerDataTable) createSecurityPermissionList_aroundBody53$advice(this, securityTopicPermissionTypeList,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Lists an office's default tax items from b_lfo_default_tax_list. Each row is mapped by
     * _lambda$25 under a per-row retry loop.
     */
    public List<LawFirmOfficeTaxItemDTO> getLawFirmOfficeDefaultTaxItemList(Long entityId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_52, this, this, entityId);
        return (List) getLawFirmOfficeDefaultTaxItemList_aroundBody55$advice(this, entityId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Lists the tax-on-tax items for an office and a tax item through b_tax_on_tax_item_list.
     * entityType is passed to the procedure unchanged.
     */
    public List<LawFirmOfficeTaxItemDTO> getTaxOnTaxItem(Long officeId, Long taxItemId, String entityType) {
        // The three arguments go into an explicit Object array for the join point.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_54, this, this, new Object[] {officeId, taxItemId, entityType});
        return (List) getTaxOnTaxItem_aroundBody57$advice(this, officeId, taxItemId, entityType, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Fetches one tax item of an office with b_lfo_tax_item_get, including country and state names
     * and the tax-on-tax rate. The procedure has to return a single row.
     */
    public LawFirmOfficeTaxItemDTO getLawFirmOfficeTaxItem(Long entityId, Long taxItemId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_56, this, this, entityId, taxItemId);
        return (LawFirmOfficeTaxItemDTO) getLawFirmOfficeTaxItem_aroundBody59$advice(this, entityId, taxItemId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Lists the group rows of a tax item from tax_item_lfo_group, joined to tax_type for their
     * descriptions.
     */
    public List<TaxGroupItemDTO> getLawFirmOfficeTaxItemGroup(Long lawFirmOfficeTaxItemId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_58, this, this, lawFirmOfficeTaxItemId);
        return (List) getLawFirmOfficeTaxItemGroup_aroundBody61$advice(this, lawFirmOfficeTaxItemId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Lists the change history of a tax item from b_law_firm_office_tax_item_history_list. There
     * is one DTO per changed column per event.
     */
    public List<LawFirmOfficeTaxItemHistoryDTO> getLawFirmOfficeTaxItemHistory(Long taxItemId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_60, this, this, taxItemId);
        return (List) getLawFirmOfficeTaxItemHistory_aroundBody63$advice(this, taxItemId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Private helper that binds the sixteen named values b_lfo_tax_item_upd expects. It too runs
     * under the retry advice, nested inside the retry loop of the update that calls it.
     */
    private MapSqlParameterSource getLawFirmOfficeTaxItemParameterSource(LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem,
            Long entityEventId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_61, this, this, lawFirmOfficeTaxItem, entityEventId);
        return (MapSqlParameterSource) getLawFirmOfficeTaxItemParameterSource_aroundBody65$advice(this,
                lawFirmOfficeTaxItem, entityEventId, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Updates one group row of a tax item through b_tax_item_lfo_group_upd and tags it with the
     * event id supplied by the caller.
     */
    public void updateTaxGroupItem(TaxGroupItemDTO taxGroupItemDTO, Long taxItemId, Long taxItemLfoEventId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_63, this, this,
                new Object[] {taxGroupItemDTO, taxItemId, taxItemLfoEventId});
        updateTaxGroupItem_aroundBody67$advice(this, taxGroupItemDTO, taxItemId, taxItemLfoEventId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Deletes group rows by id, but only those belonging to groupId. It runs directly on
     * jdbcTemplate without retrying.
     */
    public void deleteTaxGroupItems(final List<Long> taxGroupItemIds, Long groupId) {
        SqlParameterSource namedParameters = new MapSqlParameterSource("taxGroupItemIds", taxGroupItemIds)
                .addValue("groupId", groupId);
        // The ti_lfo_id condition restricts the IN list to the given tax item, so ids belonging to
        // another tax item are left untouched.
        String sql = "DELETE FROM dbo.tax_item_lfo_group WHERE tax_item_lfo_group_id IN (:taxGroupItemIds) "
                + "AND ti_lfo_id = :groupId";
        jdbcTemplate.update(sql, namedParameters);
    }

    /**
     * Deletes the given tax item.
     */
    public void deleteTaxItem(final Long taxItemId) {
        // Binds the tax item id for b_lfo_tax_item_del. The template call has no retry loop around
        // it.
        SqlParameterSource namedParameters = new MapSqlParameterSource("taxItemId", taxItemId);
        String sql = "b_lfo_tax_item_del :taxItemId";
        jdbcTemplate.update(sql, namedParameters);
    }

    /**
     * Deletes tax on tax values for the given tax item.
     */
    public void deleteTaxOnTaxItem(final Long taxItemId) {
        // Runs b_lfo_tax_on_item_del for the tax item directly on jdbcTemplate, without retrying.
        SqlParameterSource namedParameters = new MapSqlParameterSource("taxItemId", taxItemId);
        String sql = "b_lfo_tax_on_item_del :taxItemId";
        jdbcTemplate.update(sql, namedParameters);
    }

    /**
     * Reports whether any tax item of the office names taxItemId as its parent through
     * parent_ti_lfo_id.
     */
    public boolean checkTaxOnTaxItem(final Long officeId, final Long taxItemId) {
        SqlParameterSource namedParameters = new MapSqlParameterSource().addValue("officeId", officeId)
                .addValue("taxItemId", taxItemId);

        // COUNT(1) returns one row even when nothing matches, so queryForObject always gets a row
        // and the mapper yields false for 0. Example: an office with two child items gives count 2
        // and therefore true.
        RowMapper<Boolean> rm = (rs, rowNum) -> {
            int count = rs.getInt("tax_on_tax_count");
            return count > 0 ? true : false;
        };

        String sql = "SELECT COUNT(1) AS tax_on_tax_count FROM dbo.tax_item_lfo WHERE entity_id = :officeId AND "
                + "parent_ti_lfo_id = :taxItemId";
        return jdbcTemplate.queryForObject(sql, namedParameters, rm);
    }

    /**
     * Lists an office's tax items from b_lfo_tax_item_list. The office id is captured by the row
     * lambda and stored on each item.
     */
    public List<TaxItemInfoDTO> getTaxItemsForLawOffice(final Long lawOfficeId) {
        SqlParameterSource namedParameters = new MapSqlParameterSource().addValue("lawOfficeId", lawOfficeId);

        String sql = "b_lfo_tax_item_list :lawOfficeId";
        // Each row goes through _lambda$31, which runs mapTaxItem inside the retry advice.
        return jdbcTemplate.query(sql, namedParameters, (rs, rowNum) -> _lambda$31(lawOfficeId, rs, rowNum));
    }

    /**
     * Returns a list of tax item id for all tax item having {@code parent_ti_lfo_id} with the given tax item id as the
     * value.
     * 
     * @param officeId
     *            the law office with an applied tax item and tax on tax item
     * @param taxItemId
     *            the applied tax id
     * @return the list of tax on tax item ids for the given applied tax
     */
    public List<Long> getTaxOnTaxItems(final Long officeId, final Long taxItemId) {

        // Uses the same filter as checkTaxOnTaxItem but returns the matching ids instead of a
        // count.
        SqlParameterSource namedParameters = new MapSqlParameterSource().addValue("officeId", officeId)
                .addValue("taxItemId", taxItemId);

        RowMapper<Long> rm = (rs, rowNum) -> rs.getLong("ti_lfo_id");

        String sql = "SELECT ti_lfo_id FROM dbo.tax_item_lfo WHERE entity_id = :officeId AND "
                + "parent_ti_lfo_id = :taxItemId";
        // An office with no child items yields an empty list.
        return jdbcTemplate.query(sql, namedParameters, rm);
    }

    /**
     * Returns the customer info of the given client in the given law firm.
     * 
     * @param lawfirmId
     *            the id of the law firm which the client to be checked exists in
     * @param clientId
     *            the client id of which to check the existence in the law firm
     * @return the customer info of the given client in the given law firm
     */
    public LawFirmCustomerInfoDTO getLawFirmCustomerInfo(final Long lawfirmId, final Long clientId) {
        // Binds both ids by name. b_lf_customer_id_get takes the client first, although this
        // method takes the firm first.
        SqlParameterSource namedParameters = new MapSqlParameterSource("lawfirmId", lawfirmId)
                .addValue("clientId", clientId);

        // Maps the single row into customer info and turns SQL NULLs into Java nulls for the
        // numeric fields.
        RowMapper<LawFirmCustomerInfoDTO> rm = (rs, rowNum) -> {
            LawFirmCustomerInfoDTO info = new LawFirmCustomerInfoDTO();
            // The exists column is read with getBoolean, so a NULL reads as false.
            info.setExists(rs.getBoolean("exists"));
            String billingTerms = rs.getString("billingterms");
            // A null or empty value leaves billing terms unset.
            if (StringUtils.isNotEmpty(billingTerms)) {
                info.setBillingTerms(billingTerms);
            }
            // getLong returns 0 for NULL, so the wasNull check right after it tells a real 0 from
            // a missing limit. Example: creditlimit NULL gives 0, wasNull is true, and the limit
            // is reset to null.
            info.setCreditLimit(rs.getLong("creditlimit"));
            if (rs.wasNull()) {
                info.setCreditLimit(null);
            }
            // The same NULL check applies to customer_id: a NULL becomes 0 first and then null.
            info.setCustomerId(rs.getLong("customer_id"));
            if (rs.wasNull()) {
                info.setCustomerId(null);
            }
            // Due days get the same treatment: getInt gives 0, and wasNull replaces it with null.
            info.setDueDays(rs.getInt("duedays"));
            if (rs.wasNull()) {
                info.setDueDays(null);
            }
            return info;
        };

        String sql = "b_lf_customer_id_get :clientId, :lawfirmId";
        // queryForObject expects exactly one row from the procedure. An empty result leaves as an
        // EmptyResultDataAccessException, not as null.
        return jdbcTemplate.queryForObject(sql, namedParameters, rm);
    }

    /**
     * Looks up firms and offices by name through p_lawfirm_lookup. Each row gives one DTO with
     * firm and office ids, their names, and the alias.
     */
    public List<LawFirmSearchDTO> searchLawfirmsByName(String lawfirmName) {
        var params = new MapSqlParameterSource()
                .addValue("lawfirmName", lawfirmName);

        String sql = "p_lawfirm_lookup :lawfirmName";

        return jdbcTemplate.query(sql, params, (rs, i) -> {
            final var dto = new LawFirmSearchDTO();
            // NULL ids come back as 0 through rs.getLong.
            dto.setLawfirmId(rs.getLong("entity_id"));
            dto.setLawfirmName(rs.getString("lawfirm_name"));
            dto.setLawfirmOfficeId(rs.getLong("office_entity_id"));
            dto.setLawfirmOfficeName(rs.getString("office_name"));
            dto.setAlias(rs.getString("alias"));
            return dto;
        });
    }

    /**
     * True when entity_role links the entity under the office and the office owns the given tax
     * item.
     */
    public boolean hasTaxItemAccess(Long officeId, Long taxItemLfoId, Long entityId) {
        var params = new MapSqlParameterSource()
                .addValue("officeId", officeId)
                .addValue("taxItemLfoId", taxItemLfoId)
                .addValue("entityId", entityId);

        // Both joins must match: the entity_role link and a tax_item_lfo row of that office with
        // the given id. The count alias is shared with checkTaxOnTaxItem, but here it counts
        // access rows.
        final String sql = "SELECT COUNT(1) AS tax_on_tax_count " +
                "FROM dbo.entity_role AS er " +
                "JOIN dbo.tax_item_lfo AS til ON er.parent_entity_id = til.entity_id " +
                "WHERE er.parent_entity_id = :officeId AND er.child_entity_id = :entityId " +
                "AND til.ti_lfo_id = :taxItemLfoId";

        return jdbcTemplate.queryForObject(sql, params,
                (rs, i) -> rs.getInt("tax_on_tax_count") > 0);
    }

    /**
     * True when a client has a qualifying preferred relationship with at least one office under
     * the firm.
     */
    public boolean isLawFirmInPreferredRelationship(Long lawFirmId, Long clientId) {
        var params = new MapSqlParameterSource()
                .addValue("clientId", clientId)
                .addValue("lawFirmId", lawFirmId);

        // An office counts when it is linked under the firm in entity_role and has a
        // preferred_relationship row for the client. That row must be marked private_panel_ind
        // 'T', or the firm's lp_group_id must be 'RGSTRY'. Neither the client nor the firm
        // relationship type may be 'E'.
        final String sql =
                "SELECT COUNT(1) AS preferred_relationship_count " +
                        "FROM dbo.entity_role AS er " +
                        "JOIN dbo.preferred_relationship AS pr ON pr.lfo_entity_id = er.child_entity_id " +
                        "JOIN dbo.law_firm AS lf ON lf.entity_id = er.parent_entity_id " +
                        "WHERE pr.client_entity_id = :clientId " +
                        "AND er.parent_entity_id = :lawFirmId " +
                        "AND (pr.private_panel_ind = 'T' OR lf.lp_group_id = 'RGSTRY') " +
                        "AND pr.client_pr_type <> 'E' " +
                        "AND pr.lf_pr_type <> 'E'";

        return jdbcTemplate.queryForObject(sql, params,
                (rs, i) -> rs.getInt("preferred_relationship_count") > 0);
    }

    /**
     * Finds the firm a timekeeper is anchored to, through the timekeeper's ANCHOR row in
     * entity_role.
     */
    public Long getLawFirmIdFromTimekeeperId(Long timekeeperId) {
        try {
            var params = new MapSqlParameterSource("timekeeperId", timekeeperId);

            final var sql = "SELECT parent_entity_id " +
                    "FROM dbo.entity_role " +
                    "WHERE child_entity_id = :timekeeperId " +
                    "AND role_type = 'ANCHOR'";

            // With no ANCHOR row, queryForObject throws EmptyResultDataAccessException, which
            // becomes NotFoundException below. A result with more than one row is not caught here.
            return jdbcTemplate.queryForObject(sql, params, (rs, i) -> rs.getLong("parent_entity_id"));
        } catch (EmptyResultDataAccessException e) {
            throw new NotFoundException("Law Firm does not exist");
        }
    }

    /**
     * True when entity_role links the office directly under the firm.
     */
    public boolean hasLawFirmOfficeAccess(Long lawFirmId, Long officeId) {
        var params = new MapSqlParameterSource()
                .addValue("lawFirmId", lawFirmId)
                .addValue("officeId", officeId);

        String sql = "SELECT COUNT(1) FROM dbo.entity_role " +
                "WHERE parent_entity_id = :lawFirmId " +
                "AND child_entity_id = :officeId";

        // queryForObject returns a boxed Integer that is unboxed for the comparison. COUNT yields
        // 0 rather than NULL when nothing matches.
        return jdbcTemplate.queryForObject(sql, params, Integer.class) > 0;
    }

    /**
     * Gives the first office extraction its own join point and runs it through
     * _lambda$2_aroundBody97$advice.
     */
    private LawFirmOfficeDTO _lambda$2(ResultSet rs) throws SQLException, DataAccessException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_90, this, this, rs);
        return (LawFirmOfficeDTO) _lambda$2_aroundBody97$advice(this, rs, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Same as _lambda$2, but for the guid-based office lookup, via _lambda$3_aroundBody99$advice.
     */
    private LawFirmOfficeDTO _lambda$3(ResultSet rs) throws SQLException, DataAccessException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_91, this, this, rs);
        return (LawFirmOfficeDTO) _lambda$3_aroundBody99$advice(this, rs, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Row hook for getLawFirmEventList. Each row is mapped by ENTITY_EVENT_DTO_EXTRACTOR_DIRECT
     * inside _lambda$6_aroundBody105$advice.
     */
    private EntityEventDTO _lambda$6(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_94, this, this, rs, Conversions.intObject(rowNum));
        return (EntityEventDTO) _lambda$6_aroundBody105$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Row hook for getLawFirmOfficeTaxItem(Long). It maps through
     * LAW_FIRM_OFFICE_TAX_ITEM_EXTRACTOR under the retry advice.
     */
    private LawFirmOfficeTaxItemDTO _lambda$7(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_95, this, this, rs, Conversions.intObject(rowNum));
        return (LawFirmOfficeTaxItemDTO) _lambda$7_aroundBody107$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Extractor hook for getTimeKeeperAlias. The whole result set is consumed in one advised call.
     */
    private Map _lambda$17(ResultSet rs) throws SQLException, DataAccessException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_103, this, this, rs);
        return (Map) _lambda$17_aroundBody123$advice(this, rs, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Row hook for getTimekeepers, mapped by _lambda$18_aroundBody124.
     */
    private LawFirmTimeKeeperDTO _lambda$18(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_104, this, this, rs, Conversions.intObject(rowNum));
        return (LawFirmTimeKeeperDTO) _lambda$18_aroundBody125$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Row hook for getLawFirmOfficeConfigurations. Besides the row, it receives the DTO it must
     * fill.
     */
    private LawFirmOfficeConfigsDTO _lambda$19(LawFirmOfficeConfigsDTO officeConfigs, ResultSet rs, int rowNum)
            throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_105, this, this,
                new Object[] {officeConfigs, rs, Conversions.intObject(rowNum)});
        return (LawFirmOfficeConfigsDTO) _lambda$19_aroundBody127$advice(this, officeConfigs, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Row hook for getLawFirmOffice(Long), mapped by _lambda$20_aroundBody128.
     */
    private LawFirmOfficeDTO _lambda$20(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_106, this, this, rs, Conversions.intObject(rowNum));
        return (LawFirmOfficeDTO) _lambda$20_aroundBody129$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Row hook for getVendor, mapped by _lambda$22_aroundBody132.
     */
    private VendorDTO _lambda$22(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_108, this, this, rs, Conversions.intObject(rowNum));
        return (VendorDTO) _lambda$22_aroundBody133$advice(this, rs, rowNum, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Row hook for updateLawFirmOfficeTaxItem that reads back the saved ti_lfo_id.
     */
    private Long _lambda$24(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_110, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$24_aroundBody137$advice(this, rs, rowNum, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Row hook for getLawFirmOfficeDefaultTaxItemList.
     */
    private LawFirmOfficeTaxItemDTO _lambda$25(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_111, this, this, rs, Conversions.intObject(rowNum));
        return (LawFirmOfficeTaxItemDTO) _lambda$25_aroundBody139$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Row hook for getTaxOnTaxItem.
     */
    private LawFirmOfficeTaxItemDTO _lambda$26(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_112, this, this, rs, Conversions.intObject(rowNum));
        return (LawFirmOfficeTaxItemDTO) _lambda$26_aroundBody141$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Row hook for getLawFirmOfficeTaxItem(Long, Long).
     */
    private LawFirmOfficeTaxItemDTO _lambda$27(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_113, this, this, rs, Conversions.intObject(rowNum));
        return (LawFirmOfficeTaxItemDTO) _lambda$27_aroundBody143$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Row hook for getLawFirmOfficeTaxItemHistory, ending in mapTaxItemHistory.
     */
    private LawFirmOfficeTaxItemHistoryDTO _lambda$29(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_115, this, this, rs, Conversions.intObject(rowNum));
        return (LawFirmOfficeTaxItemHistoryDTO) _lambda$29_aroundBody147$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Row hook for getTaxItemsForLawOffice. The office id travels in the join point and on to
     * mapTaxItem.
     */
    private TaxItemInfoDTO _lambda$31(Long lawOfficeId, ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_117, this, this,
                new Object[] {lawOfficeId, rs, Conversions.intObject(rowNum)});
        return (TaxItemInfoDTO) _lambda$31_aroundBody151$advice(this, lawOfficeId, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Copies the address columns of the current row. The cursor is not moved here, so the
     * extractor that calls it must already have positioned the row.
     */
    private static final AddressDTO mapAddress_aroundBody14(SharedLawFirmDAO dao, ResultSet rs, JoinPoint joinPoint) {
        try {
            AddressDTO addressDTO = new AddressDTO();
            // address_type is what mapLawfirmOfficeAddress later uses to pick the slot this
            // address goes into.
            addressDTO.setAddressType(AddressType.from(rs.getString("address_type")));
            addressDTO.setStreetAddress(rs.getString("addr_1"));
            addressDTO.setAddress2(rs.getString("addr_2"));
            addressDTO.setAddress3(rs.getString("addr_3"));
            addressDTO.setCity(rs.getString("city"));
            addressDTO.setState(rs.getString("state_name"));
            addressDTO.setStateCode(rs.getString("state_code"));
            addressDTO.setCountry(rs.getString("country_name"));
            addressDTO.setCountryCode(rs.getString("country_code"));
            addressDTO.setZipCode(rs.getString("zip_code"));
            addressDTO.setPhoneNumber(rs.getString("phone_num"));
            addressDTO.setMobilePhoneNumber(rs.getString("mobile_num"));
            addressDTO.setPhoneExtension(rs.getString("phone_ext"));
            addressDTO.setFaxNumber(rs.getString("fax_num"));
            return addressDTO;
        } catch (Throwable thrown) {
            // rethrow$ lets a SQLException leave unchanged, even though this static method
            // declares no checked exception.
            throw rethrow$(thrown);
        }
    }

    // Runs the call, retrying up to three attempts in total when it loses a deadlock.
    private static final Object mapAddress_aroundBody15$advice(SharedLawFirmDAO dao, ResultSet rs,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Attempts are counted from 1. Trace: a deadlock on attempt 1 logs, sleeps and loops
        // because 1 > 2 is false, and attempt 2 does the same. A third deadlock sleeps once more
        // and is then thrown because 3 > 2. Three deadlocks therefore cost about 750 ms before the
        // caller sees the exception.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body is rerun from the start on each attempt, so anything it did before the
                // deadlock is repeated.
                Object result = mapAddress_aroundBody14(dao, rs, joinPoint);
                // A success after at least one deadlock is logged at info level. A success on the
                // first try logs nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Only DeadlockLoserDataAccessException is caught. Any other exception from the
                // body leaves the loop at once, with no logging here.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause comes before the attempt check, so the final deadlock also waits
                // before it is thrown.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs b_lf_event_list for one firm and event type and maps each row through _lambda$6.
     */
    private static final List getLawFirmEventList_aroundBody16(SharedLawFirmDAO dao, long lawFirmId,
            EventType eventType, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // eventType.getEventType() supplies the procedure's event code. A null eventType throws
        // NullPointerException before any SQL runs.
        MapSqlParameterSource params = new MapSqlParameterSource("lawFirmId", lawFirmId)
                .addValue("eventId", eventType.getEventType());
        // A method reference to the instance hook, so each row enters its own retry advice.
        RowMapper mapper = dao::_lambda$6;
        String sql = "b_lf_event_list :lawFirmId, :eventId";
        // A second join point describes the template call itself. SqlLogger receives it before and
        // after the query.
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_14, dao, template, new Object[] { sql, params, mapper });
        try {
            // initializeSqlInfo sits inside the try, so logAfter still runs if that setup call
            // throws.
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(sql, params, mapper);
        } finally {
            // logAfter is in the finally block, so it runs whether the query returns or throws,
            // including a deadlock that the outer loop will retry.
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Runs the call, retrying up to three attempts in total when it loses a deadlock.
    private static final Object getLawFirmEventList_aroundBody17$advice(SharedLawFirmDAO dao, long lawFirmId,
            EventType eventType, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retried attempt re-executes the whole event query and remaps every row.
                Object result = getLawFirmEventList_aroundBody16(dao, lawFirmId, eventType, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // After the third attempt the deadlock exception reaches getLawFirmEventList's
                // caller unchanged.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs b_tax_item_lfo_get, where queryForObject insists on a single row.
     */
    private static final LawFirmOfficeTaxItemDTO getLawFirmOfficeTaxItem_aroundBody18(SharedLawFirmDAO dao,
            Long lawFirmOfficeTaxItemId, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("lawFirmOfficeTaxItemId", lawFirmOfficeTaxItemId);
        // An instance hook, so the mapper can reach the instance field
        // LAW_FIRM_OFFICE_TAX_ITEM_EXTRACTOR.
        RowMapper<LawFirmOfficeTaxItemDTO> mapper = dao::_lambda$7;
        String sql = "b_tax_item_lfo_get :lawFirmOfficeTaxItemId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_16, dao, template, new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // With no row or with several rows, queryForObject throws. Neither case is a deadlock,
            // so the advice does not retry it.
            return template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Runs the call, retrying up to three attempts in total when it loses a deadlock.
    private static final Object getLawFirmOfficeTaxItem_aroundBody19$advice(SharedLawFirmDAO dao,
            Long lawFirmOfficeTaxItemId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each retry runs the single-row lookup again.
                Object result = getLawFirmOfficeTaxItem_aroundBody18(dao, lawFirmOfficeTaxItemId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Looks up the guid of one LAWOFF entity with plain SQL.
     */
    private static final String getLawFirmOfficeGuid_aroundBody20(SharedLawFirmDAO dao, Long lawFirmOfficeId,
            JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("lawFirmOfficeId", lawFirmOfficeId);
        // Each row is mapped through _lambda$8_aroundBody109$advice with a join point of its own.
        RowMapper<String> mapper = (rs, rowNum) -> {
            // There is no instance in this static body, so the row join point passes null for this
            // and target. It reuses descriptor ajc$tjp_96, which names this body method.
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_96, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$8_aroundBody109$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };
        // Because of the entity_type filter, an id of another kind finds no row, and
        // queryForObject then fails instead of returning a guid.
        String sql = "select entity_guid from dbo.entity where entity_id = :lawFirmOfficeId and entity_type = 'LAWOFF'";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_18, dao, template, new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Runs the call, retrying up to three attempts in total when it loses a deadlock.
    private static final Object getLawFirmOfficeGuid_aroundBody21$advice(SharedLawFirmDAO dao,
            Long lawFirmOfficeId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry reruns the office guid query. An empty result is not a deadlock, so it
                // fails at once.
                Object result = getLawFirmOfficeGuid_aroundBody20(dao, lawFirmOfficeId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * The same guid lookup as getLawFirmOfficeGuid_aroundBody20, but restricted to LAWFRM
     * entities.
     */
    private static final String getLawFirmGuidById_aroundBody22(SharedLawFirmDAO dao, Long lawFirmId,
            JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("lawFirmId", lawFirmId);
        RowMapper<String> mapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_97, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$9_aroundBody111$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };
        // An office id passed here finds no row, because of the LAWFRM filter.
        String sql = "select entity_guid from dbo.entity where entity_id = :lawFirmId and entity_type = 'LAWFRM'";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_20, dao, template, new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Runs the call, retrying up to three attempts in total when it loses a deadlock.
    private static final Object getLawFirmGuidById_aroundBody23$advice(SharedLawFirmDAO dao, Long lawFirmId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry repeats the firm guid lookup.
                Object result = getLawFirmGuidById_aroundBody22(dao, lawFirmId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Looks up the firm id for a guid and turns an empty result into NotFoundException.
     */
    private static final Long getLawFirmIdByGuid_aroundBody24(SharedLawFirmDAO dao, String lawFirmGuid,
            JoinPoint joinPoint) {
        // The outer try covers the query and its finally block. The empty-result exception is
        // converted here inside the body, so the advice receives a NotFoundException and passes it
        // on without retrying.
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("lawFirmGUID", lawFirmGuid);
            RowMapper<Long> mapper = (rs, rowNum) -> {
                JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_98, null, null, rs, Conversions.intObject(rowNum));
                return (Long) _lambda$10_aroundBody113$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) rowJoinPoint);
            };
            // The inner joins require matching lp_group, entity_type and entity_type_category
            // rows, so a firm missing any of them is reported as not found. The LEFT JOIN on
            // system_status never removes rows.
            String sql = "SELECT lf.entity_id FROM dbo.entity AS e JOIN dbo.law_firm AS lf ON lf.entity_id = e.entity_id JOIN dbo.lp_group AS lg ON lf.lp_group_id = lg.lp_group_id JOIN dbo.entity_type AS et ON et.entity_type = e.entity_type JOIN dbo.entity_type_category AS etc ON lf.entity_type_cat_code = etc.entity_type_cat_code LEFT OUTER JOIN dbo.system_status AS ss ON lf.status_id = ss.status_id WHERE e.entity_guid = :lawFirmGUID";
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_22, dao, template, new Object[] { sql, params, mapper });
            try {
                // logAfter in the inner finally runs before the outer catch converts an empty
                // result.
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                return template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
        } catch (EmptyResultDataAccessException e) {
            // formatted fills %s with the guid, and a null guid prints as "null".
            throw new NotFoundException("Law Firm with guid %s does not exist".formatted(lawFirmGuid));
        }
    }

    // Runs the call, retrying up to three attempts in total when it loses a deadlock.
    private static final Object getLawFirmIdByGuid_aroundBody25$advice(SharedLawFirmDAO dao, String lawFirmGuid,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Only deadlocks are retried. The NotFoundException from the body passes straight
                // through.
                Object result = getLawFirmIdByGuid_aroundBody24(dao, lawFirmGuid, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Lists the matter guids for an entity from matter_fs_vendor joined to matter.
     */
    private static final List getMatterListByLFO_aroundBody26(SharedLawFirmDAO dao, Long entityId, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("entityId", entityId);
        RowMapper<String> mapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_99, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$11_aroundBody115$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };
        // The entity join adds no columns, but it drops links whose entity row is missing.
        String sql = "SELECT m.matter_guid FROM dbo.matter_fs_vendor mfs INNER JOIN dbo.entity e ON mfs.entity_id = e.entity_id INNER JOIN dbo.matter m ON mfs.matter_id = m.matter_id WHERE mfs.entity_id = :entityId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_24, dao, template, new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // An entity with no links gives an empty list.
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object getMatterListByLFO_aroundBody27$advice(SharedLawFirmDAO dao, Long entityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each retry reruns the matter query.
                Object result = getMatterListByLFO_aroundBody26(dao, entityId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Like getMatterListByLFO_aroundBody26, with an extra client_id filter.
     */
    private static final List getMatterListByClientId_aroundBody28(SharedLawFirmDAO dao, Long entityId,
            Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource parameterSource = new MapSqlParameterSource("entityId", entityId).addValue("clientId",
                clientId);

        RowMapper matterGuidRowMapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_100, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$12_aroundBody117$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };

        // Adds mfs.client_id = :clientId to the matter query. A null clientId matches no rows
        // under SQL comparison rules.
        String sql =
                "SELECT m.matter_guid FROM dbo.matter_fs_vendor mfs INNER JOIN dbo.entity e ON mfs.entity_id = " +
                        "e.entity_id INNER JOIN dbo.matter m ON mfs.matter_id = m.matter_id " +
                        "WHERE mfs.entity_id = :entityId AND mfs.client_id = :clientId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_26, dao, jdbcTemplate,
                new Object[] { sql, parameterSource, matterGuidRowMapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // An empty result gives an empty list rather than an exception.
            return jdbcTemplate.query(sql, parameterSource, matterGuidRowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getMatterListByClientId_aroundBody29$advice(SharedLawFirmDAO dao, Long entityId,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // Deadlock retry for getMatterListByClientId: up to three attempts, with a 250 ms pause
        // after each deadlock.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt rebuilds the parameters and reruns the query.
                Object result = getMatterListByClientId_aroundBody28(dao, entityId, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // After the third deadlock the exception is rethrown to the caller.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Lists the distinct clients linked to an entity, as one single-entry map per row.
     */
    private static final List getClientListByLFO_aroundBody30(SharedLawFirmDAO dao, Long entityId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource parameterSource = new MapSqlParameterSource("entityId", entityId);

        // Rows go through _lambda$13_aroundBody119$advice, which produces one map per row.
        RowMapper clientRowMapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_101, null, null, rs, Conversions.intObject(rowNum));
            return (Map) _lambda$13_aroundBody119$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };

        // DISTINCT collapses a client repeated across matters into one row, and the entity_type
        // filter keeps CLIENT entities only.
        String sql =
                "SELECT DISTINCT mfs.client_id, e.entity_name FROM dbo.matter_fs_vendor mfs INNER JOIN dbo" +
                        ".entity e ON mfs.client_id = e.entity_id " +
                        "WHERE e.entity_type = 'CLIENT' AND mfs.entity_id = :entityId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_28, dao, jdbcTemplate,
                new Object[] { sql, parameterSource, clientRowMapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // Example: clients 12 and 15 give a list of two maps, [{12=A}, {15=B}], rather than
            // one combined map.
            return jdbcTemplate.query(sql, parameterSource, clientRowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getClientListByLFO_aroundBody31$advice(SharedLawFirmDAO dao, Long entityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Deadlock retry for getClientListByLFO: up to three attempts, with a 250 ms pause after
        // each.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retried attempt runs the client query again.
                Object result = getClientListByLFO_aroundBody30(dao, entityId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Loads a firm profile through b_lf_get, which must return exactly one row.
     */
    private static final LawFirmDTO getLawFirm_aroundBody32(SharedLawFirmDAO dao, Long entityId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource parameterSource = new MapSqlParameterSource("entityId", entityId);

        // The lambda captures entityId and hands it to the mapper, so the DTO carries the
        // requested id.
        RowMapper lawFirmRowMapper = (resultSet, rowNum) -> {
            // There are three arguments, so they are packed into an array for the row join point.
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_102, null, null,
                    new Object[] { entityId, resultSet, Conversions.intObject(rowNum) });
            return (LawFirmDTO) _lambda$14_aroundBody121$advice(entityId, resultSet, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };

        String sql = "b_lf_get :entityId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_30, dao, jdbcTemplate,
                new Object[] { sql, parameterSource, lawFirmRowMapper });
        Object row;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // queryForObject yields the single mapped firm. Zero or several rows throw.
            row = jdbcTemplate.queryForObject(sql, parameterSource, lawFirmRowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // The cast narrows the raw mapper's Object result.
        return (LawFirmDTO) row;
    }

    private static final Object getLawFirm_aroundBody33$advice(SharedLawFirmDAO dao, Long entityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Deadlock retry for getLawFirm: up to three attempts, with a 250 ms pause after each.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt calls b_lf_get again.
                Object result = getLawFirm_aroundBody32(dao, entityId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Calls b_timekeeper_list and groups the rows by alias with a result set extractor.
     */
    private static final Map getTimeKeeperAlias_aroundBody34(SharedLawFirmDAO dao, Long entityId, Boolean isActive,
            Boolean onlyPrimaryAlias, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // A null Boolean is sent as NULL. Otherwise BooleanUtil.toString converts the value before
        // it is bound.
        MapSqlParameterSource parameterSource = new MapSqlParameterSource("entityId", entityId)
                .addValue("isActive", Optional.ofNullable(isActive).map(BooleanUtil::toString).orElse(null))
                .addValue("onlyPrimaryAlias",
                        Optional.ofNullable(onlyPrimaryAlias).map(BooleanUtil::toString).orElse(null));

        // The extractor hands the whole result set to _lambda$17 on the DAO.
        ResultSetExtractor aliasExtractor = rs -> dao._lambda$17(rs);

        String sql = "b_timekeeper_list :entityId, :isActive, :onlyPrimaryAlias";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_32, dao, jdbcTemplate,
                new Object[] { sql, parameterSource, aliasExtractor });
        Object aliases;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // query with an extractor returns the extractor's single Map rather than a list.
            aliases = jdbcTemplate.query(sql, parameterSource, aliasExtractor);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (Map) aliases;
    }

    private static final Object getTimeKeeperAlias_aroundBody35$advice(SharedLawFirmDAO dao, Long entityId,
            Boolean isActive, Boolean onlyPrimaryAlias, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Deadlock retry for getTimeKeeperAlias: up to three attempts, with a 250 ms pause after
        // each.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry reruns the procedure and regroups all of its rows.
                Object result = getTimeKeeperAlias_aroundBody34(dao, entityId, isActive, onlyPrimaryAlias,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Calls b_timekeeper_list with the primitive flags and maps each row to a timekeeper DTO.
     */
    private static final List getTimekeepers_aroundBody36(SharedLawFirmDAO dao, Long entityId, boolean isActive,
            boolean onlyPrimaryAlias, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // The primitive flags go through the BaseDAO getTrueFalseIndicator helper, so no NULL can
        // be sent here.
        MapSqlParameterSource parameterSource = new MapSqlParameterSource("entityId", entityId)
                .addValue("isActive", dao.getTrueFalseIndicator(isActive))
                .addValue("onlyPrimaryAlias", dao.getTrueFalseIndicator(onlyPrimaryAlias));

        RowMapper timeKeeperRowMapper = (rs, rowNum) -> dao._lambda$18(rs, rowNum);

        // The same procedure text as getTimeKeeperAlias_aroundBody34. Only the flag conversion and
        // the result shape differ.
        String sql = "b_timekeeper_list :entityId, :isActive, :onlyPrimaryAlias";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_34, dao, jdbcTemplate,
                new Object[] { sql, parameterSource, timeKeeperRowMapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return jdbcTemplate.query(sql, parameterSource, timeKeeperRowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getTimekeepers_aroundBody37$advice(SharedLawFirmDAO dao, Long entityId,
            boolean isActive, boolean onlyPrimaryAlias, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Deadlock retry for getTimekeepers: up to three attempts, with a 250 ms pause after each.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry rereads the full timekeeper list.
                Object result = getTimekeepers_aroundBody36(dao, entityId, isActive, onlyPrimaryAlias, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Reads the office settings with b_pr_get into a DTO that the row mapper fills.
     */
    private static final LawFirmOfficeConfigsDTO getLawFirmOfficeConfigurations_aroundBody38(SharedLawFirmDAO dao,
            Long lawFirmOfficeId, Long clientId, JoinPoint point) {
        // A new DTO is created on each attempt, so a retried attempt never sees fields from a
        // failed one.
        LawFirmOfficeConfigsDTO lawFirmOfficeConfigsDTO = new LawFirmOfficeConfigsDTO();
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource parameterSource = new MapSqlParameterSource().addValue("lawFirmOfficeId", lawFirmOfficeId)
                .addValue("clientId", clientId);

        // The row mapper fills the DTO created above; its return value is not used.
        RowMapper configsRowMapper = (rs, rowNum) -> dao._lambda$19(lawFirmOfficeConfigsDTO, rs, rowNum);

        // The procedure takes the client before the office, the reverse of this method's
        // parameters.
        String sql = "b_pr_get :clientId, :lawFirmOfficeId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_36, dao, jdbcTemplate,
                new Object[] { sql, parameterSource, configsRowMapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // Needs exactly one row. With none, queryForObject throws and the DTO is never
            // returned.
            jdbcTemplate.queryForObject(sql, parameterSource, configsRowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // Returned after the query, filled in place by _lambda$19_aroundBody126.
        return lawFirmOfficeConfigsDTO;
    }

    private static final Object getLawFirmOfficeConfigurations_aroundBody39$advice(SharedLawFirmDAO dao,
            Long lawFirmOfficeId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // Deadlock retry for getLawFirmOfficeConfigurations: up to three attempts, with a 250 ms
        // pause after each.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt starts from a new, empty DTO.
                Object result = getLawFirmOfficeConfigurations_aroundBody38(dao, lawFirmOfficeId, clientId,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Reads one office by id from b_lf_office_get.
     */
    private static final LawFirmOfficeDTO getLawFirmOffice_aroundBody40(SharedLawFirmDAO dao, Long lawFirmOfficeId,
            JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        String sql = "b_lf_office_get :lawFirmOfficeId";

        MapSqlParameterSource parameterSource = new MapSqlParameterSource("lawFirmOfficeId", lawFirmOfficeId);
        RowMapper mapper = (rs, rowNum) -> dao._lambda$20(rs, rowNum);

        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_38, dao, template,
                new Object[]{sql, parameterSource, mapper});
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // queryForObject maps the single office row through _lambda$20.
            result = template.queryForObject(sql, parameterSource, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (LawFirmOfficeDTO) result;
    }

    // Retries the query after a deadlock, giving up after the third attempt
    private static final Object getLawFirmOffice_aroundBody41$advice(SharedLawFirmDAO dao, Long lawFirmOfficeId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry calls b_lf_office_get again.
                Object result = getLawFirmOffice_aroundBody40(dao, lawFirmOfficeId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Asks b_client_lf_rel_document_access_check whether the firm has document access.
     */
    private static final boolean isCorporateLawFirmRelationshipHasDocumentAccess_aroundBody42(SharedLawFirmDAO dao,
            long lawFirmId, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        String sql = "b_client_lf_rel_document_access_check :lawFirmId";

        MapSqlParameterSource parameterSource = new MapSqlParameterSource("lawFirmId", Long.valueOf(lawFirmId));
        // The row mapper turns has_document_access into a Boolean through
        // _lambda$21_aroundBody131$advice.
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_107, null, null, rs, Conversions.intObject(rowNum));
            return (Boolean) _lambda$21_aroundBody131$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };

        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_40, dao, template,
                new Object[]{sql, parameterSource, mapper});
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = template.queryForObject(sql, parameterSource, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        // The Boolean from queryForObject is unboxed for the primitive return.
        return (Boolean) result;
    }

    // Retries the query after a deadlock, giving up after the third attempt
    private static final Object isCorporateLawFirmRelationshipHasDocumentAccess_aroundBody43$advice(SharedLawFirmDAO dao,
            long lawFirmId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The primitive result is boxed with Conversions.booleanObject so the loop can
                // return an Object.
                Object result = Conversions.booleanObject(isCorporateLawFirmRelationshipHasDocumentAccess_aroundBody42(dao,
                        lawFirmId, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Maps the b_lf_office_get row into a VendorDTO with its anchor id and VAT/GST flag.
     */
    private static final VendorDTO getVendor_aroundBody44(SharedLawFirmDAO dao, Long officeId, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // The same procedure as getLawFirmOffice_aroundBody40. Only the parameter name and the
        // mapper differ, and the named parameter fills the call's single argument slot.
        String sql = "b_lf_office_get :officeId";

        MapSqlParameterSource parameterSource = new MapSqlParameterSource().addValue("officeId", officeId);
        // The instance hook routes each row through _lambda$22_aroundBody133$advice.
        RowMapper mapper = (rs, rowNum) -> dao._lambda$22(rs, rowNum);

        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_42, dao, template,
                new Object[]{sql, parameterSource, mapper});
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = template.queryForObject(sql, parameterSource, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (VendorDTO) result;
    }

    // Retries the query after a deadlock, giving up after the third attempt
    private static final Object getVendor_aroundBody45$advice(SharedLawFirmDAO dao, Long officeId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry reruns the vendor lookup.
                Object result = getVendor_aroundBody44(dao, officeId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Lists the firms that have at least one api_keys row.
     */
    private static final List getApiLawFirms_aroundBody46(SharedLawFirmDAO dao, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // DISTINCT keeps one row per firm even when a firm has several keys. The inner joins drop
        // firms with no entity row or no key row.
        String sql = "SELECT DISTINCT e.entity_name, e.entity_guid, e.entity_id" +
                " FROM dbo.law_firm lf" +
                " INNER JOIN dbo.entity e ON e.entity_id = lf.entity_id" +
                " INNER JOIN dbo.api_keys k ON k.entity_id = lf.entity_id";

        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_109, null, null, rs, Conversions.intObject(rowNum));
            return (LawFirmDTO) _lambda$23_aroundBody135$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };

        // There is no parameter source, so the query join point carries just the SQL and the
        // mapper.
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_44, dao, template, sql, mapper);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // The two-argument query runs the SQL without bound parameters. No firms give an empty
            // list.
            return template.query(sql, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Retries the query after a deadlock, giving up after the third attempt
    private static final Object getApiLawFirms_aroundBody47$advice(SharedLawFirmDAO dao, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry reruns the firm list query.
                Object result = getApiLawFirms_aroundBody46(dao, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Sends the tax item to b_lfo_tax_item_upd and reads back its id from the single row the
     * procedure returns.
     */
    private static final Long updateLawFirmOfficeTaxItem_aroundBody48(SharedLawFirmDAO dao,
            LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem, Long entityEventId, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // Named placeholders are matched by name, so the order in which the parameter source adds
        // taxAlias and lfoTaxPayerId need not follow this list.
        String sql = "b_lfo_tax_item_upd :lawFirmOfficeTaxItemId, :entityId, :taxItemName, :taxRate, :taxType," +
                " :chargeType, :countryCode, :stateCode, :isDefaultTaxItem, :isWithholdingTaxItem, :taxOnTaxItemId," +
                " :taxPayerId, :taxItemDescription, :entityEventId, :lfoTaxPayerId, :taxAlias";

        // Builds the parameters through the advised helper, which adds an inner retry loop around
        // that step alone.
        MapSqlParameterSource parameterSource = dao.getLawFirmOfficeTaxItemParameterSource(lawFirmOfficeTaxItem,
                entityEventId);
        RowMapper mapper = (rs, rowNum) -> dao._lambda$24(rs, rowNum);

        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_46, dao, template,
                new Object[]{sql, parameterSource, mapper});
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // queryForObject is used because the procedure answers with one row that holds
            // ti_lfo_id. No row, or several rows, throw.
            result = template.queryForObject(sql, parameterSource, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        // The saved item's id, as read by the BaseDAO getLong helper in _lambda$24_aroundBody136.
        return (Long) result;
    }

    // Retries the update after a deadlock, giving up after the third attempt
    private static final Object updateLawFirmOfficeTaxItem_aroundBody49$advice(SharedLawFirmDAO dao,
            LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem, Long entityEventId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry calls the update procedure again with freshly built parameters, so the
                // save is submitted once more.
                Object result = updateLawFirmOfficeTaxItem_aroundBody48(dao, lawFirmOfficeTaxItem, entityEventId,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Replaces the security topic permissions by passing the permission list as a table-valued
     * parameter.
     */
    private static final void runSecurityTopicUpdates_aroundBody50(SharedLawFirmDAO dao, List newPermissions,
            String clientId, String lfoGuid, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // The third argument receives the whole table built from newPermissions.
        final String sql = "b_lfo_sec_topic_upd :clientId, :guid, :newSecurityAttributes";

        // The permission list is turned into a table-valued parameter before the call. A failure
        // while building it is thrown, so the update does not run.
        MapSqlParameterSource parameterSource = new MapSqlParameterSource()
                .addValue("clientId", clientId)
                .addValue("guid", lfoGuid)
                .addValue("newSecurityAttributes", dao.createSecurityPermissionList(newPermissions));

        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_48, dao, template, sql, parameterSource);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // update runs the procedure, and its row count is not used.
            template.update(sql, parameterSource);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Retries the update after a deadlock, giving up after the third attempt
    private static final Object runSecurityTopicUpdates_aroundBody51$advice(SharedLawFirmDAO dao,
            List newPermissions, String clientId, String lfoGuid, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The void body is run for its effect, and the loop then returns null.
                runSecurityTopicUpdates_aroundBody50(dao, newPermissions, clientId, lfoGuid, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Builds the table-valued parameter row by row from the permission list.
     */
    private static final SQLServerDataTable createSecurityPermissionList_aroundBody52(SharedLawFirmDAO dao,
            List securityTopicPermissionTypeList, JoinPoint joinPoint) {
        // The table starts as null. Any failure while building it is logged and rethrown.
        SQLServerDataTable table = null;
        try {
            table = new SQLServerDataTable();

            // Need to match the name in the DB
            table.setTvpName(CREATE_SECURITY_PERMISSION_LIST_TVP);
            // addRow values are positional, so this column order and the argument order in addRow
            // below must stay the same.
            table.addColumnMetadata("external_id", Types.VARCHAR);
            table.addColumnMetadata("client_id", Types.VARCHAR);
            table.addColumnMetadata("permission", Types.VARCHAR);

            // A null list throws NullPointerException here. It is caught below, logged and
            // rethrown, so the procedure is never called. An empty list gives a table with no
            // rows.
            for (SecurityTopicPermissionType securityTopic : (List<SecurityTopicPermissionType>) securityTopicPermissionTypeList) {

                table.addRow(
                        securityTopic.getExternalId(),
                        securityTopic.getClientId(),
                        securityTopic.getPermission());
            }
        } catch (Exception ex) {
            dao.log.error("An error occurred while creating the TVP", ex);
            throw rethrow$(ex);
        }

        // Reached only when building succeeded, so the table is non-null here.
        return table;
    }

    // Retries building the table after a deadlock, giving up after the third attempt
    private static final Object createSecurityPermissionList_aroundBody53$advice(SharedLawFirmDAO dao,
            List securityTopicPermissionTypeList, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The table is rebuilt from the list on each attempt. Any exception other than a
                // deadlock passes straight out.
                Object result = createSecurityPermissionList_aroundBody52(dao, securityTopicPermissionTypeList,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Lists the default tax items for an office through b_lfo_default_tax_list.
     */
    private static final List getLawFirmOfficeDefaultTaxItemList_aroundBody54(SharedLawFirmDAO ajc$this,
            Long entityId, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource values = new MapSqlParameterSource("entityId", entityId);
        RowMapper taxItemMapper = (resultSet, rowNum) -> ajc$this._lambda$25(resultSet, rowNum);
        // Each row goes to _lambda$25, which maps ids, rates, flags and both taxpayer ids.
        String sql = "b_lfo_default_tax_list :entityId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_51, ajc$this, template,
                new Object[] {sql, values, taxItemMapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, values, taxItemMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Retries the query on deadlock, giving up after the third failed attempt.
    private static final Object getLawFirmOfficeDefaultTaxItemList_aroundBody55$advice(SharedLawFirmDAO ajc$this,
            Long entityId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry reruns b_lfo_default_tax_list.
                Object result = getLawFirmOfficeDefaultTaxItemList_aroundBody54(ajc$this, entityId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Lists the tax-on-tax items through b_tax_on_tax_item_list, with three arguments.
     */
    private static final List getTaxOnTaxItem_aroundBody56(SharedLawFirmDAO ajc$this, Long officeId,
            Long taxItemId, String entityType, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource values = new MapSqlParameterSource("officeId", officeId)
                .addValue("taxItemId", taxItemId)
                .addValue("entityType", entityType);
        RowMapper taxItemMapper = (resultSet, rowNum) -> ajc$this._lambda$26(resultSet, rowNum);
        // The arguments are the office, the tax item and the entity type, in that order.
        String sql = "b_tax_on_tax_item_list :officeId, :taxItemId, :entityType";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_53, ajc$this, template,
                new Object[] {sql, values, taxItemMapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, values, taxItemMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Retries the query on deadlock, giving up after the third failed attempt.
    private static final Object getTaxOnTaxItem_aroundBody57$advice(SharedLawFirmDAO ajc$this, Long officeId,
            Long taxItemId, String entityType, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry reruns the tax-on-tax query.
                Object result = getTaxOnTaxItem_aroundBody56(ajc$this, officeId, taxItemId, entityType, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Fetches one tax item of an office with b_lfo_tax_item_get.
     */
    private static final LawFirmOfficeTaxItemDTO getLawFirmOfficeTaxItem_aroundBody58(SharedLawFirmDAO ajc$this,
            Long entityId, Long taxItemId, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource values = new MapSqlParameterSource("entityId", entityId)
                .addValue("taxItemId", taxItemId);
        RowMapper taxItemMapper = (resultSet, rowNum) -> ajc$this._lambda$27(resultSet, rowNum);
        // The office id comes first, then the tax item id.
        String sql = "b_lfo_tax_item_get :entityId, :taxItemId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_55, ajc$this, template,
                new Object[] {sql, values, taxItemMapper});
        Object taxItem;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // queryForObject needs exactly one row, and the cast below narrows the raw mapper's
            // result.
            taxItem = template.queryForObject(sql, values, taxItemMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (LawFirmOfficeTaxItemDTO) taxItem;
    }

    // Retries the query on deadlock, giving up after the third failed attempt.
    private static final Object getLawFirmOfficeTaxItem_aroundBody59$advice(SharedLawFirmDAO ajc$this,
            Long entityId, Long taxItemId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry reruns b_lfo_tax_item_get.
                Object result = getLawFirmOfficeTaxItem_aroundBody58(ajc$this, entityId, taxItemId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Lists the group rows of a tax item with plain SQL.
     */
    private static final List getLawFirmOfficeTaxItemGroup_aroundBody60(SharedLawFirmDAO ajc$this,
            Long lawFirmOfficeTaxItemId, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource values =
                new MapSqlParameterSource("lawFirmOfficeTaxItemId", lawFirmOfficeTaxItemId);
        // Each row is mapped through the deadlock retry advice of the row mapper.
        RowMapper taxItemMapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_114, null, null, rs, Conversions.intObject(rowNum));
            return (TaxGroupItemDTO) _lambda$28_aroundBody145$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        // The LEFT JOIN keeps group rows whose tax_type has no tax_type entry. Their description
        // is then null.
        String sql = "SELECT tg.tax_item_lfo_group_id, tg.tax_type, tg.tax_rate, tt.tax_desc, tg.withhold_ind FROM dbo.tax_item_lfo_group AS tg LEFT JOIN dbo.tax_type AS tt ON tg.tax_type = tt.tax_type where tg.ti_lfo_id = :lawFirmOfficeTaxItemId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_57, ajc$this, template,
                new Object[] {sql, values, taxItemMapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // A tax item with no group rows gives an empty list.
            return template.query(sql, values, taxItemMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Retries the query on deadlock, giving up after the third failed attempt.
    private static final Object getLawFirmOfficeTaxItemGroup_aroundBody61$advice(SharedLawFirmDAO ajc$this,
            Long lawFirmOfficeTaxItemId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry reruns the group query.
                Object result = getLawFirmOfficeTaxItemGroup_aroundBody60(ajc$this, lawFirmOfficeTaxItemId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Lists the history rows of a tax item.
     */
    private static final List getLawFirmOfficeTaxItemHistory_aroundBody62(SharedLawFirmDAO ajc$this,
            Long taxItemId, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // The parameter is named ti_lfo_id to match the placeholder in the call below.
        MapSqlParameterSource values = new MapSqlParameterSource("ti_lfo_id", taxItemId);
        RowMapper taxItemMapper = (resultSet, rowNum) -> ajc$this._lambda$29(resultSet, rowNum);
        String sql = "b_law_firm_office_tax_item_history_list :ti_lfo_id";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_59, ajc$this, template,
                new Object[] {sql, values, taxItemMapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, values, taxItemMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Retries the query on deadlock, giving up after the third failed attempt.
    private static final Object getLawFirmOfficeTaxItemHistory_aroundBody63$advice(SharedLawFirmDAO ajc$this,
            Long taxItemId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry reruns the history procedure.
                Object result = getLawFirmOfficeTaxItemHistory_aroundBody62(ajc$this, taxItemId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Copies the tax item DTO and the event id into named parameters for b_lfo_tax_item_upd.
     */
    private static final MapSqlParameterSource getLawFirmOfficeTaxItemParameterSource_aroundBody64(
            SharedLawFirmDAO ajc$this, LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem, Long entityEventId,
            JoinPoint point) {
        // getChargeType() must not be null, because its own getChargeType() is called to get the
        // stored code. The default and withholding flags become indicator values through
        // getTrueFalseIndicator.
        return new MapSqlParameterSource("lawFirmOfficeTaxItemId",
                lawFirmOfficeTaxItem.getTaxItemId())
                        .addValue("entityId", lawFirmOfficeTaxItem.getEntityId())
                        .addValue("taxItemName", lawFirmOfficeTaxItem.getName())
                        .addValue("taxRate", lawFirmOfficeTaxItem.getTaxRate())
                        .addValue("taxType", lawFirmOfficeTaxItem.getTaxType())
                        .addValue("chargeType",
                                lawFirmOfficeTaxItem.getChargeType().getChargeType()).addValue("countryCode",
                                        lawFirmOfficeTaxItem.getCountryCode())
                        .addValue("stateCode", lawFirmOfficeTaxItem.getStateCode())
                        .addValue("isDefaultTaxItem",
                                ajc$this.getTrueFalseIndicator(lawFirmOfficeTaxItem.isDefault()))
                        .addValue("isWithholdingTaxItem",
                                ajc$this.getTrueFalseIndicator(lawFirmOfficeTaxItem.isWithholding()))
                        .addValue("taxOnTaxItemId",
                                lawFirmOfficeTaxItem.getTaxOnTaxItemId())
                        .addValue("taxPayerId",
                                lawFirmOfficeTaxItem.getLawFirmTaxPayerId()).addValue(
                                        "taxItemDescription", lawFirmOfficeTaxItem.getDescription())
                        .addValue("entityEventId", entityEventId).addValue("taxAlias",
                                lawFirmOfficeTaxItem.getTaxAlias()).addValue("lfoTaxPayerId",
                                        lawFirmOfficeTaxItem.getLawFirmOfficeTaxPayerId());
    }

    // Retries on deadlock, giving up after the third failed attempt.
    private static final Object getLawFirmOfficeTaxItemParameterSource_aroundBody65$advice(SharedLawFirmDAO ajc$this,
            LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem, Long entityEventId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt builds a new parameter source from the DTO.
                Object result = getLawFirmOfficeTaxItemParameterSource_aroundBody64(ajc$this, lawFirmOfficeTaxItem,
                        entityEventId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Updates one group row of a tax item with b_tax_item_lfo_group_upd.
     */
    private static final void updateTaxGroupItem_aroundBody66(SharedLawFirmDAO ajc$this,
            TaxGroupItemDTO taxGroupItemDTO, Long taxItemId, Long taxItemLfoEventId, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // Unlike the tax item update, the withholding flag is bound as a Boolean object rather
        // than through getTrueFalseIndicator.
        MapSqlParameterSource values =
                new MapSqlParameterSource("taxItemGroupId", taxGroupItemDTO.getTaxItemGroupId())
                        .addValue("taxType", taxGroupItemDTO.getTaxType())
                        .addValue("taxRate", taxGroupItemDTO.getTaxRate()).addValue("taxItemId",
                                taxItemId)
                        .addValue("taxItemLfoEventId", taxItemLfoEventId)
                        .addValue("isWithholdingTaxItem", Boolean.valueOf(taxGroupItemDTO.isWithholding()));
        // The arguments are positional, in this order: group id, type, rate, tax item, event id,
        // withholding.
        String sql = "b_tax_item_lfo_group_upd :taxItemGroupId, :taxType, :taxRate, :taxItemId, :taxItemLfoEventId, :isWithholdingTaxItem";
        JoinPoint updatePoint = Factory.makeJP(ajc$tjp_62, ajc$this, template, sql, values);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
            // The update count is ignored.
            template.update(sql, values);
        } finally {
            SqlLogger.aspectOf().logAfter(updatePoint);
        }
    }

    // Retries the update on deadlock, giving up after the third failed attempt.
    private static final Object updateTaxGroupItem_aroundBody67$advice(SharedLawFirmDAO ajc$this,
            TaxGroupItemDTO taxGroupItemDTO, Long taxItemId, Long taxItemLfoEventId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retried attempt sends the group update again.
                updateTaxGroupItem_aroundBody66(ajc$this, taxGroupItemDTO, taxItemId, taxItemLfoEventId, joinPoint);
                // The void body yields no value, so null is returned to the wrapper, which
                // discards it.
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Deadlock retry around the row mapper: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$11_aroundBody115$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Retry loop for one matter_guid read. It repeats only the read of the current row, not
        // the query that produced it.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$11_aroundBody114(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The caught exception is kept in a local before the sleep and rethrown unchanged
                // after the third attempt.
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Reads matter_guid for getMatterListByClientId. A SQLException is rethrown unchanged through
     * rethrow$.
     */
    private static final String _lambda$12_aroundBody116(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("matter_guid");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$12_aroundBody117$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt rereads the same row.
                Object result = _lambda$12_aroundBody116(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Builds a one-entry map from client_id to entity_name for the current row.
     */
    private static final Map _lambda$13_aroundBody118(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            Map map = new HashMap<>();
            // client_id is read with getInt, so the keys are Integers, matching the
            // List<Map<Integer, String>> that getClientListByLFO returns. A NULL id becomes key 0.
            map.put(rs.getInt("client_id"), rs.getString("entity_name"));
            return map;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$13_aroundBody119$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt builds a new map from the same row.
                Object result = _lambda$13_aroundBody118(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps a b_lf_get row into a LawFirmDTO, taking the id from the caller instead of from the
     * row.
     */
    private static final LawFirmDTO _lambda$14_aroundBody120(Long entityId, ResultSet resultSet, int rowNum, JoinPoint point) {
        try {
            LawFirmDTO lawFirmModel = new LawFirmDTO();
            lawFirmModel.setEntityId(entityId);
            lawFirmModel.setEntityGuid(resultSet.getString("entity_guid"));
            lawFirmModel.setTaxPayerId(resultSet.getString("taxpayer_id"));
            lawFirmModel.setName(resultSet.getString("entity_name"));
            // getInt gives 0 for NULL, and wasNull right after it swaps in null. Example:
            // atty_count NULL gives 0, wasNull is true, and the attorney count is null.
            Integer attorneyCount = resultSet.getInt("atty_count");
            lawFirmModel.setAttorneyCount(resultSet.wasNull() ? null : attorneyCount);
            // year_established gets the same 0-then-null treatment, so a missing year stays null
            // rather than 0.
            Integer yearEstablished = resultSet.getInt("year_established");
            lawFirmModel.setYearEstablished(resultSet.wasNull() ? null : yearEstablished);
            lawFirmModel.setLawFirmGroupDescription(resultSet.getString("lp_group_desc"));
            // num_yrs has no NULL check, so a missing value arrives as 0.
            lawFirmModel.setNumberOfYears(resultSet.getInt("num_yrs"));
            lawFirmModel.setEntityTypeCategoryCode(resultSet.getString("entity_type_cat_code"));
            lawFirmModel.setEntityTypeCategoryDescription(resultSet.getString("entity_type_cat_descr"));
            lawFirmModel.setResume(resultSet.getString("history_desc"));
            lawFirmModel.setStatusDate(resultSet.getDate("status_dt"));
            lawFirmModel.setStatusId(resultSet.getString("status_desc"));
            // status_desc goes into statusId as text, while status_id is converted by
            // SystemStatus.fromString into the enum field.
            lawFirmModel.setStatusIdEnum(SystemStatus.fromString(resultSet.getString("status_id")));
            // lp_group_id is converted by LawFirmGroupType.toLawFirmGroupType.
            lawFirmModel.setLawFirmGroupType(LawFirmGroupType.toLawFirmGroupType(resultSet.getString("lp_group_id")));
            return lawFirmModel;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$14_aroundBody121$advice(Long entityId, ResultSet resultSet, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt maps the same row into a new DTO.
                Object result = _lambda$14_aroundBody120(entityId, resultSet, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Groups timekeeper ids (with their active flag) by upper-cased timekeeper alias.
    private static final Map _lambda$17_aroundBody122(SharedLawFirmDAO dao, ResultSet rs, JoinPoint point) {
        // The extractor moves the cursor itself and visits each row of the result once.
        try {
            Map map = new HashMap<>();
            while (rs.next()) {
                String timeKeeperAlias = rs.getString("timekeeper_alias");
                // Looks up the inner map under the upper-cased alias, or creates a new one when
                // none exists. A NULL alias throws NullPointerException at toUpperCase. Example:
                // aliases "ab" and "AB" share the key "AB".
                Map tkIds = (Map) map.getOrDefault(timeKeeperAlias.toUpperCase(), new HashMap<>());
                // A timekeeper id seen twice under one alias keeps the flag from its last row.
                tkIds.put(rs.getLong("timekeeper_id"), dao.getBooleanFromCharFlag(rs.getString("active_ind")));
                // The map is stored back each time because a newly created inner map is not yet in
                // the outer map.
                map.put(timeKeeperAlias.toUpperCase(), tkIds);
            }
            return map;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the result set extractor: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$17_aroundBody123$advice(SharedLawFirmDAO dao, ResultSet rs,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Retries the grouping call after a deadlock, up to three attempts in all.
                Object result = _lambda$17_aroundBody122(dao, rs, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps one b_timekeeper_list row into a timekeeper DTO.
     */
    private static final LawFirmTimeKeeperDTO _lambda$18_aroundBody124(SharedLawFirmDAO dao, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            LawFirmTimeKeeperDTO timeKeeperModel = new LawFirmTimeKeeperDTO();
            timeKeeperModel.setTimekeeperId(rs.getLong("timekeeper_id"));
            timeKeeperModel.setTimekeeperAlias(rs.getString("timekeeper_alias"));
            timeKeeperModel.setTimekeeperName(rs.getString("timekeeper_name"));
            timeKeeperModel.setTimekeeperGuid(rs.getString("timekeeper_guid"));
            timeKeeperModel.setFirstName(rs.getString("first_name"));
            timeKeeperModel.setMiddleName(rs.getString("middle_name"));
            timeKeeperModel.setLastName(rs.getString("last_name"));
            timeKeeperModel.setEmail(rs.getString("email_address"));
            timeKeeperModel.setPhone(rs.getString("phone_num"));
            timeKeeperModel.setMobilePhone(rs.getString("mobile_num"));
            timeKeeperModel.setFax(rs.getString("fax_num"));
            timeKeeperModel.setTimekeeperLevel(rs.getString("timekeeper_level_desc"));
            // practicing_ind is converted even when NULL, whereas the three optional flags below
            // are skipped when NULL.
            timeKeeperModel.setPracticingAttorney(dao.getBooleanFromCharFlag(rs.getString("practicing_ind")));
            // The veteran, lgbt and disabled flags are set only when their column is non-null, so
            // a NULL leaves the DTO's default in place.
            String indicator = rs.getString("veteran_ind");
            if (indicator != null) {
                timeKeeperModel.setVeteran(dao.getBooleanFromCharFlag(indicator));
            }
            indicator = rs.getString("lgbt_ind");
            if (indicator != null) {
                timeKeeperModel.setLgbt(dao.getBooleanFromCharFlag(indicator));
            }
            indicator = rs.getString("disabled_ind");
            if (indicator != null) {
                timeKeeperModel.setDisabled(dao.getBooleanFromCharFlag(indicator));
            }
            timeKeeperModel.setGender(rs.getString("gender_desc"));
            timeKeeperModel.setRace(rs.getString("race_desc"));
            // A NULL birth_date arrives as null.
            timeKeeperModel.setBirthDate(rs.getDate("birth_date"));
            timeKeeperModel.setLoginId(rs.getString("login_id"));
            return timeKeeperModel;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$18_aroundBody125$advice(SharedLawFirmDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt maps the same row into a new timekeeper DTO.
                Object result = _lambda$18_aroundBody124(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Fills the caller's DTO from the b_pr_get row and returns that same DTO.
     */
    private static final LawFirmOfficeConfigsDTO _lambda$19_aroundBody126(SharedLawFirmDAO dao,
            LawFirmOfficeConfigsDTO dto, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // "T".equals is null-safe: any value other than T, including NULL, gives false.
            dto.setAllowExchangeRateDuringUpload("T".equals(rs.getString("allow_exchg_rt_upload")));
            dto.setPayLawFirmInSubmittedCurrency("T".equals(rs.getString("show_submitted_curr_ind")));
            // payment_terms is read through the BaseDAO getInteger helper.
            dto.setPaymentTermDays(dao.getInteger(rs, "payment_terms"));
            String feeOffersContainPaymentPlans = rs.getString("pp_allowed_ind");
            dto.setFeeOffersContainPaymentPlans("T".equals(feeOffersContainPaymentPlans));
            String createInvoicesForUnbilledMatters = rs.getString("pp_add_unbilled_inv_ind");
            // This flag is set only when its column is non-null, unlike the flags above, which
            // fall to false.
            if (createInvoicesForUnbilledMatters != null) {
                dto.setCreateInvoicesForUnbilledMatters("T".equals(createInvoicesForUnbilledMatters));
            }
            // getInt reads a NULL day of month as 0.
            dto.setDayOfMonthToCreateInvoices(rs.getInt("pp_check_unbilled_dom"));
            dto.setDefaultInvoiceType(rs.getString("default_invoice_type"));
            // A NULL default_invoice_type falls back to the code of InvoiceType.NON_VAT.
            if (dto.getDefaultInvoiceType() == null) {
                dto.setDefaultInvoiceType(InvoiceType.NON_VAT.getCode());
            }
            return dto;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$19_aroundBody127$advice(SharedLawFirmDAO dao, LawFirmOfficeConfigsDTO dto,
            ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt refills the same DTO from the same row.
                Object result = _lambda$19_aroundBody126(dao, dto, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps a b_lf_office_get row into an office with its guid, ids, name and both taxpayer ids.
     */
    private static final LawFirmOfficeDTO _lambda$20_aroundBody128(SharedLawFirmDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            LawFirmOfficeDTO lawFirmOffice = new LawFirmOfficeDTO();
            lawFirmOffice.setGuid(rs.getString("entity_guid"));
            // The ids are read through the BaseDAO getLong helper rather than rs.getLong.
            lawFirmOffice.setId(dao.getLong(rs, "entity_id"));
            lawFirmOffice.setLawFirmId(dao.getLong(rs, "law_firm_entity_id"));
            lawFirmOffice.setName(rs.getString("entity_name"));
            lawFirmOffice.setTaxPayerId(rs.getString("taxpayer_id"));
            lawFirmOffice.setLawFirmTaxPayerId(rs.getString("law_firm_taxpayer_id"));
            return lawFirmOffice;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$20_aroundBody129$advice(SharedLawFirmDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt maps the same row into a new office DTO.
                Object result = _lambda$20_aroundBody128(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Turns has_document_access into true when it is above zero. A NULL reads as 0 and therefore
     * gives false.
     */
    private static final Boolean _lambda$21_aroundBody130(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getInt("has_document_access") > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the row mapping after a deadlock, pausing 250 ms between attempts; gives up after the third attempt.
    private static final Object _lambda$21_aroundBody131$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt rereads the same flag.
                final Object result = _lambda$21_aroundBody130(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                final DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps the office row into a VendorDTO.
     */
    private static final VendorDTO _lambda$22_aroundBody132(SharedLawFirmDAO firmDAO, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            final VendorDTO lawFirmOffice = new VendorDTO();
            lawFirmOffice.setId(rs.getLong("entity_id"));
            lawFirmOffice.setName(rs.getString("entity_name"));
            // A NULL anchor_id reads as 0 through rs.getLong.
            lawFirmOffice.setFirmAnchorId(rs.getLong("anchor_id"));
            lawFirmOffice.setGuid(rs.getString("entity_guid"));
            // vat_gst_ind is converted by getBooleanFromCharFlag on the DAO passed in.
            lawFirmOffice.setVatGstInd(firmDAO.getBooleanFromCharFlag(rs.getString("vat_gst_ind")));
            return lawFirmOffice;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Deadlock retry around the vendor row mapping: up to three attempts, with a 250 ms pause
     * after each deadlock.
     */
    private static final Object _lambda$22_aroundBody133$advice(SharedLawFirmDAO firmDAO, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt builds a new VendorDTO from the same row.
                final Object result = _lambda$22_aroundBody132(firmDAO, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                final DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps the name, guid and id of an API firm. A NULL entity_id reads as 0.
     */
    private static final LawFirmDTO _lambda$23_aroundBody134(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            final LawFirmDTO lawFirm = new LawFirmDTO();
            lawFirm.setName(rs.getString("entity_name"));
            lawFirm.setEntityGuid(rs.getString("entity_guid"));
            lawFirm.setEntityId(rs.getLong("entity_id"));
            return lawFirm;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Deadlock retry around the API firm row mapping: up to three attempts, with a 250 ms pause
     * after each deadlock.
     */
    private static final Object _lambda$23_aroundBody135$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = _lambda$23_aroundBody134(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                final DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Reads the saved tax item id returned by b_lfo_tax_item_upd, through the BaseDAO getLong
     * helper.
     */
    private static final Long _lambda$24_aroundBody136(SharedLawFirmDAO firmDAO, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return firmDAO.getLong(rs, "ti_lfo_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Deadlock retry around reading that id: up to three attempts, with a 250 ms pause after each.
     */
    private static final Object _lambda$24_aroundBody137$advice(SharedLawFirmDAO firmDAO, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = _lambda$24_aroundBody136(firmDAO, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                final DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps a b_lfo_default_tax_list row into a tax item, including its entity id and both taxpayer
     * ids.
     */
    private static final LawFirmOfficeTaxItemDTO _lambda$25_aroundBody138(SharedLawFirmDAO firmDAO, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            final LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem = new LawFirmOfficeTaxItemDTO();
            lawFirmOfficeTaxItem.setTaxItemId(rs.getLong("ti_lfo_id"));
            lawFirmOfficeTaxItem.setEntityId(rs.getLong("entity_id"));
            lawFirmOfficeTaxItem.setName(rs.getString("ti_lfo_name"));
            lawFirmOfficeTaxItem.setTaxRate(rs.getBigDecimal("ti_lfo_tax_rate"));
            lawFirmOfficeTaxItem.setTaxType(rs.getString("tax_type"));
            lawFirmOfficeTaxItem.setChargeType(ChargeType.fromString(rs.getString("charge_type")));
            lawFirmOfficeTaxItem.setCountryCode(rs.getString("country_code"));
            lawFirmOfficeTaxItem.setStateCode(rs.getString("state_code"));
            lawFirmOfficeTaxItem.setWithholding(firmDAO.getBooleanFromCharFlag(rs.getString("withhold_ind")));
            lawFirmOfficeTaxItem.setDefault(firmDAO.getBooleanFromCharFlag(rs.getString("default_ind")));
            // parent_ti_lfo_id is read with rs.getLong, so an item with no parent shows 0 here.
            lawFirmOfficeTaxItem.setTaxOnTaxItemId(rs.getLong("parent_ti_lfo_id"));
            lawFirmOfficeTaxItem.setLawFirmTaxPayerId(rs.getString("ti_lfo_taxpayer_id"));
            lawFirmOfficeTaxItem.setDescription(rs.getString("ti_lfo_desc"));
            lawFirmOfficeTaxItem.setLawFirmOfficeTaxPayerId(rs.getString("lfo_taxpayer_id"));
            lawFirmOfficeTaxItem.setTaxAlias(rs.getString("tax_alias"));
            return lawFirmOfficeTaxItem;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Deadlock retry around the default tax item row mapping: up to three attempts.
     */
    private static final Object _lambda$25_aroundBody139$advice(SharedLawFirmDAO firmDAO, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = _lambda$25_aroundBody138(firmDAO, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                final DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps a b_tax_on_tax_item_list row. Its columns are named tax_item_id, tax_item_name,
     * tax_item_rate and parent_id instead of the ti_lfo_ names used elsewhere.
     */
    private static final LawFirmOfficeTaxItemDTO _lambda$26_aroundBody140(SharedLawFirmDAO firmDAO, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            final LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem = new LawFirmOfficeTaxItemDTO();
            lawFirmOfficeTaxItem.setTaxItemId(rs.getLong("tax_item_id"));
            lawFirmOfficeTaxItem.setName(rs.getString("tax_item_name"));
            lawFirmOfficeTaxItem.setTaxRate(rs.getBigDecimal("tax_item_rate"));
            lawFirmOfficeTaxItem.setChargeType(ChargeType.fromString(rs.getString("charge_type")));
            lawFirmOfficeTaxItem.setWithholding(firmDAO.getBooleanFromCharFlag(rs.getString("withhold_ind")));
            // parent_id is read with rs.getLong, so a NULL parent shows as 0.
            lawFirmOfficeTaxItem.setTaxOnTaxItemId(rs.getLong("parent_id"));
            return lawFirmOfficeTaxItem;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Deadlock retry around the tax-on-tax row mapping: up to three attempts.
     */
    private static final Object _lambda$26_aroundBody141$advice(SharedLawFirmDAO firmDAO, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = _lambda$26_aroundBody140(firmDAO, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                final DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps the fullest tax item row, from b_lfo_tax_item_get, including country and state names
     * and tax-on-tax data.
     */
    private static final LawFirmOfficeTaxItemDTO _lambda$27_aroundBody142(SharedLawFirmDAO firmDAO, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            final LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem = new LawFirmOfficeTaxItemDTO();
            lawFirmOfficeTaxItem.setTaxItemId(rs.getLong("ti_lfo_id"));
            lawFirmOfficeTaxItem.setEntityId(rs.getLong("entity_id"));
            lawFirmOfficeTaxItem.setName(rs.getString("ti_lfo_name"));
            lawFirmOfficeTaxItem.setTaxRate(rs.getBigDecimal("ti_lfo_tax_rate"));
            lawFirmOfficeTaxItem.setTaxType(rs.getString("tax_type"));
            lawFirmOfficeTaxItem.setChargeType(ChargeType.fromString(rs.getString("charge_type")));
            lawFirmOfficeTaxItem.setCountryCode(rs.getString("country_code"));
            // The country name comes from the country_name_default column.
            lawFirmOfficeTaxItem.setCountryName(rs.getString("country_name_default"));
            lawFirmOfficeTaxItem.setStateCode(rs.getString("state_code"));
            lawFirmOfficeTaxItem.setStateName(rs.getString("state_name"));
            lawFirmOfficeTaxItem.setDefault(firmDAO.getBooleanFromCharFlag(rs.getString("default_ind")));
            lawFirmOfficeTaxItem.setWithholding(firmDAO.getBooleanFromCharFlag(rs.getString("withhold_ind")));
            // The parent id here uses the getLong helper, unlike _lambda$25_aroundBody138.
            lawFirmOfficeTaxItem.setTaxOnTaxItemId(firmDAO.getLong(rs, "parent_ti_lfo_id"));
            lawFirmOfficeTaxItem.setLawFirmTaxPayerId(rs.getString("ti_lfo_taxpayer_id"));
            lawFirmOfficeTaxItem.setLawFirmOfficeTaxPayerId(rs.getString("lfo_taxpayer_id"));
            lawFirmOfficeTaxItem.setDescription(rs.getString("ti_lfo_desc"));
            lawFirmOfficeTaxItem.setEffectiveRate(rs.getBigDecimal("eff_rate"));
            lawFirmOfficeTaxItem.setSumEffectiveRate(rs.getBigDecimal("sum_eff_rate"));
            lawFirmOfficeTaxItem.setTaxItemReferences(rs.getInt("ti_ref"));
            // tax_on_tax_item is kept as text alongside its rate.
            lawFirmOfficeTaxItem.setTaxOnTaxItem(rs.getString("tax_on_tax_item"));
            lawFirmOfficeTaxItem.setTaxOnTaxRate(rs.getBigDecimal("tax_on_tax_rate"));
            lawFirmOfficeTaxItem.setTaxAlias(rs.getString("tax_alias"));
            return lawFirmOfficeTaxItem;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Deadlock retry around the single tax item mapping: up to three attempts.
     */
    private static final Object _lambda$27_aroundBody143$advice(SharedLawFirmDAO firmDAO, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = _lambda$27_aroundBody142(firmDAO, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                final DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps a tax_item_lfo_group row into a group item.
     */
    private static final TaxGroupItemDTO _lambda$28_aroundBody144(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            final TaxGroupItemDTO taxGroupItem = new TaxGroupItemDTO();
            taxGroupItem.setTaxItemGroupId(rs.getLong("tax_item_lfo_group_id"));
            taxGroupItem.setTaxType(rs.getString("tax_type"));
            taxGroupItem.setTaxRate(rs.getBigDecimal("tax_rate"));
            taxGroupItem.setTaxTypeDescription(rs.getString("tax_desc"));
            // withhold_ind is read with getBoolean here, not with the char-flag helper used for
            // withhold_ind in the tax item mappers.
            taxGroupItem.setWithholding(rs.getBoolean("withhold_ind"));
            return taxGroupItem;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Deadlock retry around the group row mapping: up to three attempts.
     */
    private static final Object _lambda$28_aroundBody145$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = _lambda$28_aroundBody144(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                final DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps one history row into a DTO that holds both the event and one changed column with its
     * old and new values.
     */
    private LawFirmOfficeTaxItemHistoryDTO mapTaxItemHistory(ResultSet rs, int rowNum) {
        try {
            LawFirmOfficeTaxItemHistoryDTO lawFirmOfficeTaxItemHistoryDTO = new LawFirmOfficeTaxItemHistoryDTO();
            lawFirmOfficeTaxItemHistoryDTO.setTaxItemLfoEventId(rs.getLong("entity_event_id"));
            lawFirmOfficeTaxItemHistoryDTO.setEventComment(rs.getString("event_comment"));
            // getTimestamp keeps the time of day, unlike getDate.
            lawFirmOfficeTaxItemHistoryDTO.setEventDate(rs.getTimestamp("event_dt"));
            lawFirmOfficeTaxItemHistoryDTO.setEntityName(rs.getString("initiated_by"));
            lawFirmOfficeTaxItemHistoryDTO.setSurrogateEntityName(rs.getString("surrogate_entity_name"));
            // The user id uses the getLong helper, while the change log id below uses plain
            // rs.getLong.
            lawFirmOfficeTaxItemHistoryDTO.setEntityId(getLong(rs, "user_id"));
            lawFirmOfficeTaxItemHistoryDTO.setEventDescription(rs.getString("event_desc"));
            // event_id is converted by EventType.fromString, as in
            // ENTITY_EVENT_DTO_EXTRACTOR_DIRECT.
            lawFirmOfficeTaxItemHistoryDTO.setEditType(EventType.fromString(rs.getString("event_id")));
            lawFirmOfficeTaxItemHistoryDTO.setTaxItemLfoEventChangeLogId(rs.getLong("entity_change_log_id"));
            lawFirmOfficeTaxItemHistoryDTO.setOldValue(rs.getString("old_value"));
            lawFirmOfficeTaxItemHistoryDTO.setNewValue(rs.getString("new_value"));
            lawFirmOfficeTaxItemHistoryDTO.setFieldName(rs.getString("column_name"));
            return lawFirmOfficeTaxItemHistoryDTO;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * True when tax_on_tax_count is above zero.
     */
    private static Boolean hasTaxOnTax(ResultSet rs, int rowNum) {
        try {
            return rs.getInt("tax_on_tax_count") > 0;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Maps a b_lfo_tax_item_list row into a TaxItemInfoDTO. The lawFirmId argument is what
     * getTaxItemsForLawOffice passes as the office id.
     */
    private TaxItemInfoDTO mapTaxItem(ResultSet rs, int rowNum, Long lawFirmId) {
        try {
            TaxItemInfoDTO taxItem = new TaxItemInfoDTO();
            taxItem.setTaxItemId(rs.getLong("ti_lfo_id"));
            taxItem.setName(rs.getString("ti_lfo_name"));
            taxItem.setLawFirmTaxPayerId(rs.getString("ti_lfo_taxpayer_id"));
            taxItem.setTaxType(rs.getString("tax_type"));
            taxItem.setTaxRate(rs.getBigDecimal("ti_lfo_tax_rate"));
            taxItem.setDefault(getBooleanFromCharFlag(rs.getString("default_ind")));
            taxItem.setEffectiveTaxRateSum(rs.getBigDecimal("sum_eff_rate"));
            taxItem.setWithholding(getBooleanFromCharFlag(rs.getString("withhold_ind")));
            taxItem.setDescription(rs.getString("ti_lfo_desc"));
            taxItem.setChargeType(ChargeType.fromString(rs.getString("charge_type")));
            // The office id comes from the caller, not from a column.
            taxItem.setLawOfficeId(lawFirmId);
            // An item with no parent gets 0 through rs.getLong.
            taxItem.setTaxOnTaxItemId(rs.getLong("parent_ti_lfo_id"));
            return taxItem;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reads ti_lfo_id as a Long. NULL reads as 0.
     */
    private static Long mapTaxItemId(ResultSet rs, int rowNum) {
        try {
            return rs.getLong("ti_lfo_id");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Maps a customer relation row into LawFirmCustomerInfoDTO, taking the firm id from the
     * caller.
     */
    private static LawFirmCustomerInfoDTO mapLawFirmCustomer(ResultSet rs, int rowNum, Long lawFirmId) {
        try {
            LawFirmCustomerInfoDTO lawFirmCustomerInfo = new LawFirmCustomerInfoDTO();
            lawFirmCustomerInfo.setLawfirmId(lawFirmId);
            lawFirmCustomerInfo.setClientId(rs.getLong("client_entity_id"));
            lawFirmCustomerInfo.setClientName(rs.getString("client_entity_name"));
            lawFirmCustomerInfo.setLawfirmOfficeId(rs.getLong("lfo_entity_id"));
            // lf_pr_type is converted by PreferredRelationshipType.toPreferredRelationshipType.
            lawFirmCustomerInfo.setLawfirmPreferredRelationshipType(PreferredRelationshipType.toPreferredRelationshipType(rs.getString("lf_pr_type")));
            lawFirmCustomerInfo.setLawfirmCustomerId(rs.getString("lf_customer_id"));
            // is_client_anchor is read with getBoolean, so NULL gives false.
            lawFirmCustomerInfo.setClientAnchorId(rs.getBoolean("is_client_anchor"));
            // default_invoice_type is converted by InvoiceType.fromCode.
            lawFirmCustomerInfo.setDefaultInvoiceType(InvoiceType.fromCode(rs.getString("default_invoice_type")));
            return lawFirmCustomerInfo;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Maps a search row whose id column packs the firm and office ids into one string.
     */
    private static LawFirmSearchDTO mapLawFirmSearch(ResultSet rs, int rowNum) {
        try {
            LawFirmSearchDTO lawFirm = new LawFirmSearchDTO();
            lawFirm.setLawfirmPair(rs.getString("Law Firm ID"));
            lawFirm.setLawfirmOfficeName(rs.getString("Law Firm Name"));
            String lawfirmPair = lawFirm.getLawfirmPair();
            // The pair holds "<lawFirmId>.<lawFirmOfficeId>"
            if (StringUtils.isNotEmpty(lawfirmPair) && lawfirmPair.contains(".")) {
                // split takes a regular expression, hence the escaped dot. Example: "123.456"
                // gives firm 123 and office 456.
                String[] splitIds = lawfirmPair.split("\\.");
                lawFirm.setLawfirmId(Long.parseLong(splitIds[0]));
                // A value such as "123." splits into one element, so this index throws
                // ArrayIndexOutOfBoundsException. Non-numeric parts throw NumberFormatException.
                // Both leave through rethrow$.
                lawFirm.setLawfirmOfficeId(Long.parseLong(splitIds[1]));
            }
            // Without a dot, the pair is kept and both ids stay unset.
            return lawFirm;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same test as hasTaxOnTax: true for a count above zero.
     */
    private static Boolean hasTaxOnTaxSearch(ResultSet rs, int rowNum) {
        try {
            return rs.getInt("tax_on_tax_count") > 0;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * True when preferred_relationship_count is above zero.
     */
    private static Boolean hasPreferredRelationship(ResultSet rs, int rowNum) {
        try {
            return rs.getInt("preferred_relationship_count") > 0;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reads parent_entity_id. NULL reads as 0.
     */
    private static Long mapParentEntityId(ResultSet rs, int rowNum) {
        try {
            return rs.getLong("parent_entity_id");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it and without a throws clause at the
     * call site.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so a checked exception passes through as
        // is. The RuntimeException return type only lets callers write throw rethrow$(x) so the
        // compiler sees the branch end; no value is ever returned.
        throw (T) thrown;
    }

    /**
     * Creates the static join point descriptors. The wrappers and row hooks each pass one of them
     * to Factory.makeJP.
     */
    private static void ajc$preClinit() {
        // The Factory is tied to this class and the source file name, which the descriptors
        // report.
        Factory factory = new Factory("SharedLawFirmDAO.java", SharedLawFirmDAO.class);
        // method-execution descriptors describe the DAO methods being advised. The first string
        // matches the java.lang.reflect.Modifier value of the method: 2 for this private one, 1
        // for public ones, 4 for the protected document access check.
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "mapAddress", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.sql.ResultSet", "rs", "", "com.lorvoto.shared.modules.common.AddressDTO"), 360);
        // method-call descriptors describe the jdbcTemplate query, queryForObject and update calls
        // that SqlLogger is given.
        ajc$tjp_14 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1073);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmEventList", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "long:com.lorvoto.shared.modules.common.event.EventType", "lawFirmId:eventType", "", "java.util.List"), 366);
        ajc$tjp_16 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1119);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmOfficeTaxItem", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.lang.Long", "lawFirmOfficeTaxItemId", "", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeTaxItemDTO"), 372);
        ajc$tjp_18 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1172);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmOfficeGuid", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.lang.Long", "lawFirmOfficeId", "", "java.lang.String"), 378);
        ajc$tjp_20 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1219);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmGuidById", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.lang.Long", "lawFirmId", "", "java.lang.String"), 384);
        ajc$tjp_22 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1269);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmIdByGuid", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.lang.String", "lawFirmGuid", "", "java.lang.Long"), 390);
        ajc$tjp_24 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1320);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterListByLFO", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.lang.Long", "entityId", "", "java.util.List"), 396);
        ajc$tjp_26 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1385);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterListByClientId", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.lang.Long:java.lang.Long", "entityId:clientId", "", "java.util.List"), 402);
        ajc$tjp_28 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1444);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientListByLFO", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.lang.Long", "entityId", "", "java.util.List"), 408);
        ajc$tjp_30 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1492);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirm", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.lang.Long", "entityId", "", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmDTO"), 414);
        ajc$tjp_32 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1549);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTimeKeeperAlias", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.lang.Long:java.lang.Boolean:java.lang.Boolean", "entityId:isActive:onlyPrimaryAlias", "", "java.util.Map"), 425);
        ajc$tjp_34 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1600);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTimekeepers", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.lang.Long:boolean:boolean", "entityId:isActive:onlyPrimaryAlias", "", "java.util.List"), 440);
        ajc$tjp_36 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1650);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmOfficeConfigurations", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.lang.Long:java.lang.Long", "lawFirmOfficeId:clientId", "", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeConfigsDTO"), 446);
        ajc$tjp_38 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1699);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmOffice", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.lang.Long", "lawFirmOfficeId", "", "com.lorvoto.shared.modules.lawfirm.LawFirmOfficeDTO"), 452);
        ajc$tjp_40 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1760);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "isCorporateLawFirmRelationshipHasDocumentAccess", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "long", "lawFirmId", "", "boolean"), 455);
        ajc$tjp_42 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1810);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVendor", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.lang.Long", "officeId", "", "com.lorvoto.shared.modules.matters.dto.VendorDTO"), 467);
        ajc$tjp_44 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1863);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getApiLawFirms", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "", "", "", "java.util.List"), 474);
        ajc$tjp_46 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1911);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateLawFirmOfficeTaxItem", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeTaxItemDTO:java.lang.Long", "lawFirmOfficeTaxItem:entityEventId", "", "java.lang.Long"), 481);
        ajc$tjp_48 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1965);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "runSecurityTopicUpdates", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.util.List:java.lang.String:java.lang.String", "newPermissions:clientId:lfoGuid", "", "void"), 496);
        ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createSecurityPermissionList", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.util.List", "securityTopicPermissionTypeList", "", "com.microsoft.sqlserver.jdbc.SQLServerDataTable"), 611);
        ajc$tjp_51 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2069);
        ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmOfficeDefaultTaxItemList", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.lang.Long", "entityId", "", "java.util.List"), 621);
        ajc$tjp_53 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2121);
        ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaxOnTaxItem", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.lang.Long:java.lang.Long:java.lang.String", "officeId:taxItemId:entityType", "", "java.util.List"), 632);
        ajc$tjp_55 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2166);
        ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmOfficeTaxItem", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.lang.Long:java.lang.Long", "entityId:taxItemId", "", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeTaxItemDTO"), 638);
        ajc$tjp_57 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2224);
        ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmOfficeTaxItemGroup", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.lang.Long", "lawFirmOfficeTaxItemId", "", "java.util.List"), 644);
        ajc$tjp_59 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2268);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmOfficeTaxItemHistory", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.lang.Long", "taxItemId", "", "java.util.List"), 650);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getLawFirmOfficeTaxItemParameterSource", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeTaxItemDTO:java.lang.Long", "lawFirmOfficeTaxItem:entityEventId", "", "org.springframework.jdbc.core.namedparam.MapSqlParameterSource"), 658);
        ajc$tjp_62 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2381);
        ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateTaxGroupItem", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "com.lorvoto.shared.modules.tax.group.TaxGroupItemDTO:java.lang.Long:java.lang.Long", "taxGroupItemDTO:taxItemId:taxItemLfoEventId", "", "void"), 669);
        ajc$tjp_90 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$2", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.sql.ResultSet", "rs", "", "com.lorvoto.shared.modules.lawfirm.LawFirmOfficeDTO"), 885);
        ajc$tjp_91 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$3", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.sql.ResultSet", "rs", "", "com.lorvoto.shared.modules.lawfirm.LawFirmOfficeDTO"), 895);
        ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$6", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.common.entity.dto.EntityEventDTO"), 902);
        ajc$tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$7", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeTaxItemDTO"), 912);
        // The descriptors from ajc$tjp_96 through ajc$tjp_102 name the enclosing body methods. The
        // per-row join points built inside those bodies reuse them.
        ajc$tjp_96 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getLawFirmOfficeGuid_aroundBody20", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:lawFirmOfficeId:joinPoint", "", "java.lang.String"), 1165);
        ajc$tjp_97 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getLawFirmGuidById_aroundBody22", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:lawFirmId:joinPoint", "", "java.lang.String"), 1212);
        ajc$tjp_98 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getLawFirmIdByGuid_aroundBody24", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO:java.lang.String:org.aspectj.lang.JoinPoint", "dao:lawFirmGuid:joinPoint", "", "java.lang.Long"), 1261);
        ajc$tjp_99 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getMatterListByLFO_aroundBody26", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:entityId:joinPoint", "", "java.util.List"), 1313);
        ajc$tjp_100 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getMatterListByClientId_aroundBody28", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:entityId:clientId:point", "", "java.util.List"), 1374);
        ajc$tjp_101 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getClientListByLFO_aroundBody30", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:entityId:point", "", "java.util.List"), 1433);
        ajc$tjp_102 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getLawFirm_aroundBody32", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:entityId:point", "", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmDTO"), 1485);
        ajc$tjp_103 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$17", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.sql.ResultSet", "rs", "", "java.util.Map"), 919);
        ajc$tjp_104 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$18", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmTimeKeeperDTO"), 928);
        ajc$tjp_105 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$19", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeConfigsDTO:java.sql.ResultSet:int", "officeConfigs:rs:rowNum", "", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeConfigsDTO"), 936);
        ajc$tjp_106 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$20", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.lawfirm.LawFirmOfficeDTO"), 946);
        ajc$tjp_107 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "isCorporateLawFirmRelationshipHasDocumentAccess_aroundBody42", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO:long:org.aspectj.lang.JoinPoint", "dao:lawFirmId:joinPoint", "", "boolean"), 1755);
        ajc$tjp_108 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$22", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.matters.dto.VendorDTO"), 952);
        ajc$tjp_109 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getApiLawFirms_aroundBody46", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO:org.aspectj.lang.JoinPoint", "dao:joinPoint", "", "java.util.List"), 1857);
        ajc$tjp_110 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$24", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Long"), 959);
        ajc$tjp_111 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$25", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeTaxItemDTO"), 968);
        ajc$tjp_112 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$26", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeTaxItemDTO"), 974);
        ajc$tjp_113 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$27", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeTaxItemDTO"), 980);
        ajc$tjp_114 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getLawFirmOfficeTaxItemGroup_aroundBody60", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:lawFirmOfficeTaxItemId:point", "", "java.util.List"), 2217);
        ajc$tjp_115 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$29", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.tax.group.dto.LawFirmOfficeTaxItemHistoryDTO"), 986);
        ajc$tjp_117 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$31", "com.lorvoto.shared.modules.lawfirm.SharedLawFirmDAO", "java.lang.Long:java.sql.ResultSet:int", "lawOfficeId:rs:rowNum", "", "com.lorvoto.shared.modules.invoice.dto.TaxItemInfoDTO"), 993);
    }

    // Row mapping body of lambda $2
    private static final LawFirmOfficeDTO _lambda$2_aroundBody96(SharedLawFirmDAO ajc$this, ResultSet rs, JoinPoint joinPoint) {
        try {
            // Runs LAW_FIRM_OFFICE_EXTRACTOR on the result set. A SQLException passes through
            // rethrow$ unchanged.
            return ajc$this.LAW_FIRM_OFFICE_EXTRACTOR.extractData(rs);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry advice: runs the body, retrying it up to three attempts in all with a 250 ms
    // pause after each deadlock, as the woven advice does.
    private static Object retryOnDeadLock$(DeadLockRetryHandler handler, java.util.concurrent.Callable<Object> body) {
        // The attempt count starts at 0 and is raised before each call, so the first call is
        // attempt 1.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Callable.call declares Exception, which is why a general catch follows the
                // deadlock catch.
                Object result = body.call();
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(handler, 250L);
                // Same limit as the other retry loops: the third deadlock is thrown after its
                // pause.
                if (numAttempts > 2) {
                    throw ex;
                }
            } catch (Exception ex) {
                // Any other exception, checked or not, is thrown as is. This catch must come after
                // the deadlock catch, because Java rejects a subclass catch placed after its
                // superclass catch.
                throw rethrow$(ex);
            }
        }
    }

    /**
     * Retry advice for _lambda$2, built on retryOnDeadLock$ with a lambda as the body.
     */
    private static final Object _lambda$2_aroundBody97$advice(SharedLawFirmDAO ajc$this, ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // The lambda captures rs and joinPoint, so each retry reuses the same result set.
        return retryOnDeadLock$(aspectInstance, () -> _lambda$2_aroundBody96(ajc$this, rs, joinPoint));
    }

    // Row mapping body of lambda $3
    private static final LawFirmOfficeDTO _lambda$3_aroundBody98(SharedLawFirmDAO ajc$this, ResultSet rs, JoinPoint joinPoint) {
        try {
            // Uses the extractor that leaves lawFirmId unset.
            return ajc$this.LAW_FIRM_OFFICE_EXTRACTOR_NO_LAW_FIRM_ID.extractData(rs);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$3_aroundBody99$advice(SharedLawFirmDAO ajc$this, ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Retry advice for _lambda$3, through retryOnDeadLock$.
        return retryOnDeadLock$(aspectInstance, () -> _lambda$3_aroundBody98(ajc$this, rs, joinPoint));
    }

    // Row mapping body of lambda $6
    private static final EntityEventDTO _lambda$6_aroundBody104(SharedLawFirmDAO ajc$this, ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Maps the event row with the instance mapper ENTITY_EVENT_DTO_EXTRACTOR_DIRECT.
            return ajc$this.ENTITY_EVENT_DTO_EXTRACTOR_DIRECT.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$6_aroundBody105$advice(SharedLawFirmDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Retry advice for each event row.
        return retryOnDeadLock$(aspectInstance, () -> _lambda$6_aroundBody104(ajc$this, rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $7
    private static final LawFirmOfficeTaxItemDTO _lambda$7_aroundBody106(SharedLawFirmDAO ajc$this, ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Maps the tax item row with LAW_FIRM_OFFICE_TAX_ITEM_EXTRACTOR.
            return ajc$this.LAW_FIRM_OFFICE_TAX_ITEM_EXTRACTOR.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$7_aroundBody107$advice(SharedLawFirmDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Retry advice for the single tax item row.
        return retryOnDeadLock$(aspectInstance, () -> _lambda$7_aroundBody106(ajc$this, rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $8
    private static final String _lambda$8_aroundBody108(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // A static mapper, so no DAO instance is needed here.
            return ENTITY_GUID_EXTRACTOR.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$8_aroundBody109$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Retry advice for the office guid row.
        return retryOnDeadLock$(aspectInstance, () -> _lambda$8_aroundBody108(rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $9
    private static final String _lambda$9_aroundBody110(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Reads entity_guid through OTHER_ENTITY_GUID_EXTRACTOR.
            return OTHER_ENTITY_GUID_EXTRACTOR.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$9_aroundBody111$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Retry advice for the firm guid row.
        return retryOnDeadLock$(aspectInstance, () -> _lambda$9_aroundBody110(rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $10
    private static final Long _lambda$10_aroundBody112(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Reads entity_id through ENTITY_ID_EXTRACTOR.
            return ENTITY_ID_EXTRACTOR.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$10_aroundBody113$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Retry advice for the firm id row.
        return retryOnDeadLock$(aspectInstance, () -> _lambda$10_aroundBody112(rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $11
    private static final String _lambda$11_aroundBody114(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Reads matter_guid through MATTER_GUID_EXTRACTOR. Its retry loop is
            // _lambda$11_aroundBody115$advice.
            return MATTER_GUID_EXTRACTOR.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Row mapping body of lambda $29
    private static final LawFirmOfficeTaxItemHistoryDTO _lambda$29_aroundBody146(SharedLawFirmDAO ajc$this, ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Delegates to the instance method mapTaxItemHistory.
            return ajc$this.mapTaxItemHistory(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$29_aroundBody147$advice(SharedLawFirmDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Retry advice for each history row.
        return retryOnDeadLock$(aspectInstance, () -> _lambda$29_aroundBody146(ajc$this, rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $31
    private static final TaxItemInfoDTO _lambda$31_aroundBody150(SharedLawFirmDAO ajc$this, Long lawOfficeId, ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Passes the captured office id on to mapTaxItem.
            return ajc$this.mapTaxItem(rs, rowNum, lawOfficeId);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$31_aroundBody151$advice(SharedLawFirmDAO ajc$this, Long lawOfficeId, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Retry advice for each tax item row of getTaxItemsForLawOffice.
        return retryOnDeadLock$(aspectInstance, () -> _lambda$31_aroundBody150(ajc$this, lawOfficeId, rs, rowNum, joinPoint));
    }
}
