package com.lorvoto.shared.modules.allocation;

import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO;
import java.sql.ResultSet;
import java.util.Map;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

@Repository
public class SharedAllocationDAO extends BaseDAO {


    /**
     * Maps one group-contact history row. Unlike the group mapper below it reads no change-log id,
     * so the query feeding it need not select one.
     */
    private static final RowMapper<AllocationGroupHistoryDTO> groupContactArchiveHistoryRowMapper = (ResultSet rs, int rowNum) -> {
        AllocationGroupHistoryDTO groupContactAllocationHistoryDTO = new AllocationGroupHistoryDTO();
        // The DTO's entity name comes from the initiated_by column, not from a contact name.
        groupContactAllocationHistoryDTO.setFieldName(rs.getString("column_name"));
        groupContactAllocationHistoryDTO.setEventDate(rs.getTimestamp("event_dt"));
        groupContactAllocationHistoryDTO.setOldValue(rs.getString("old_value"));
        groupContactAllocationHistoryDTO.setEventDescription(rs.getString("event_desc"));
        groupContactAllocationHistoryDTO.setNewValue(rs.getString("new_value"));
        groupContactAllocationHistoryDTO.setEntityName(rs.getString("initiated_by"));
        groupContactAllocationHistoryDTO.setEventComment(rs.getString("event_comment"));
        groupContactAllocationHistoryDTO.setCurrencyId(rs.getString("currency_id"));
        return groupContactAllocationHistoryDTO;
    };



    /**
     * Maps one group history row, including its change-log id. getLong returns 0 for SQL NULL, so
     * a missing id is stored as 0 rather than null.
     */
    private static final RowMapper<AllocationHistoryDTO> groupArchiveHistoryRowMapper = (ResultSet rs, int rowNum) -> {
        AllocationHistoryDTO groupAllocationHistoryDTO = new AllocationHistoryDTO();
        groupAllocationHistoryDTO.setAllocationContactChangeLogEventId( Long.valueOf(rs.getLong("lb_alloc_gc_change_log_id")));
        groupAllocationHistoryDTO.setFieldName(rs.getString("column_name"));
        groupAllocationHistoryDTO.setEventDate(rs.getTimestamp("event_dt"));
        groupAllocationHistoryDTO.setOldValue(rs.getString("old_value"));
        groupAllocationHistoryDTO.setEventDescription(rs.getString("event_desc"));
        groupAllocationHistoryDTO.setNewValue(rs.getString("new_value"));
        groupAllocationHistoryDTO.setEntityName(rs.getString("initiated_by"));
        groupAllocationHistoryDTO.setEventComment(rs.getString("event_comment"));
        groupAllocationHistoryDTO.setCurrencyId(rs.getString("currency_id"));
        return groupAllocationHistoryDTO;
    };

    /***
     * Fills the given allocation contact from each result row.
     */
    private RowCallbackHandler allocationContactRowCallbackHandler(final AllocationContactDTO allocationContactDTO) {

        // Runs once per row and overwrites the same DTO each time, so with several rows the last
        // one wins. With no rows the DTO keeps whatever it held before.
        return (ResultSet resultSet) -> {
                allocationContactDTO.setContactName(resultSet.getString("entity_name"));
                allocationContactDTO.setContactId(resultSet.getString("external_contact_id"));
                // getLong turns SQL NULL into 0, so these ids are never null here.
                allocationContactDTO.setAllocContactId(Long.valueOf(resultSet.getLong("alloc_contact_Id")));
                allocationContactDTO.setClientId(Long.valueOf(resultSet.getLong("owner_entity_id")));
                // Status compares with "T" ignoring case, so "t" also counts as Active. The
                // boolean flag on the next setter is decoded separately by getBooleanFromCharFlag.
                allocationContactDTO
                        .setStatus("T".equalsIgnoreCase(resultSet.getString("active_ind")) ? "Active" : "Inactive");
                allocationContactDTO.setResponsibleParty(resultSet.getString("responsible_party"));
                allocationContactDTO.setActive((getBooleanFromCharFlag(resultSet.getString("active_ind"))));
                allocationContactDTO.setEntityId(Long.valueOf(resultSet.getLong("alloc_contact_entity_id")));
                allocationContactDTO.setEmailAddress(resultSet.getString("alloc_contact_email"));
                allocationContactDTO.setCurrencyId(resultSet.getString("currency_id"));
                allocationContactDTO.setSharedContact((BooleanUtil.fromString(resultSet.getString("shared_contact_ind"))));
                allocationContactDTO.setAllocationLimit(resultSet.getBigDecimal("alloc_limit"));
                allocationContactDTO.setAccumulatedAllocationLimit(resultSet.getBigDecimal("accum_alloc_amt"));
                allocationContactDTO.setCurrencyDescription(resultSet.getString("currency_desc"));
            };
    }

    /***
     * It a Row Mapper for allocation group contacts, resolving the GL code from the given map.
     */
    private RowMapper<AllocationGroupContactDTO> allocationGroupContactRowMapper(final Map glAccountCodeMap) {

        return (ResultSet rs, int rowNum) -> {
            AllocationGroupContactDTO allocationGroupContactDTO = new AllocationGroupContactDTO();
            allocationGroupContactDTO.setName(rs.getString("entity_name"));
            allocationGroupContactDTO.setExternalContactId(rs.getString("external_contact_id"));
            allocationGroupContactDTO.setAllocContactId(Long.valueOf(rs.getLong("alloc_contact_id")));
            allocationGroupContactDTO.setStatus((getBooleanFromCharFlag(rs.getString("active_ind")) ? "Active" : "Inactive"));
            allocationGroupContactDTO.setFeeAllocPercent(rs.getBigDecimal("fee_alloc_percent"));
            allocationGroupContactDTO.setFeeBalanceRemaining(getBooleanFromCharFlag(rs.getString("fee_br_ind")));
            allocationGroupContactDTO.setExpenseAllocPercent(rs.getBigDecimal("exp_alloc_percent"));
            allocationGroupContactDTO.setExpenseBalanceRemaining(getBooleanFromCharFlag(rs.getString("exp_br_ind")));
            allocationGroupContactDTO.setCostShare(getBooleanFromCharFlag(rs.getString("cost_share_ind")));
            // The limit and the DTO's currency id come from the same currency_id column, so the
            // two always agree.
            allocationGroupContactDTO.setAllocLimit(Money.valueOf(rs.getBigDecimal("m_alloc_limit"), rs.getString("currency_id")));
            allocationGroupContactDTO.setGlCodeGuid(rs.getString("gl_code"));

            // Must follow setGlCodeGuid, since the lookup key is read back from the DTO. A guid
            // missing from the map leaves the GL code null, and a map value that is not a String
            // throws ClassCastException.
            allocationGroupContactDTO.setGlCode((String) glAccountCodeMap.get(allocationGroupContactDTO.getGlCodeGuid()));

            allocationGroupContactDTO.setDescription(rs.getString("description"));
            allocationGroupContactDTO.setCurrencyId(rs.getString("currency_id"));
            allocationGroupContactDTO.setTaxAllocPercent(rs.getBigDecimal("tax_alloc_percent"));
            // This indicator is read with getBoolean rather than the char-flag helper, so SQL NULL
            // becomes false.
            allocationGroupContactDTO.setTaxBalanceRemaining(Boolean.valueOf(rs.getBoolean("tax_br_ind")));
            return allocationGroupContactDTO;
        };


    }

    private final RowMapper<AllocationContactDTO> getDeletableAllocationContactDTORowMapper = (ResultSet rs,
            int rowNum) -> {
                AllocationContactDTO allocationContactDTO = new AllocationContactDTO();
                allocationContactDTO.setAllocContactId(getLong(rs, "alloc_contact_id"));
                allocationContactDTO.setContactName(rs.getString("entity_name"));
                return allocationContactDTO;
            };

    /***
     * It a Row Mapper reading the tax allocation indicator.
     */
    private static final RowMapper<Boolean> taxrateIndicatorRowMapper = (ResultSet rs, int rowNum) -> {
        // SQL NULL becomes false here.
        return rs.getBoolean("tax_alloc_ind");
    };



    /***
     * It is a Row Mapper reading allocation group ids.
     */
    private final RowMapper<Long> allocationIdsRowMapper = (ResultSet rs, int rowNum) -> {
        return getLong(rs, "lb_alloc_group_id");
    };



    /***
     * It is a Row Mapper reading allocation group contact ids.
     */
    private final RowMapper<Long> groupContactAllocationIdsRowMapper = (ResultSet rs, int rowNum) -> {
        return getLong(rs, "lb_alloc_grp_contact_id");
    };



    private static final RowMapper<Long> billIdRowMapper = (ResultSet rs, int rowNum) -> {
        // SQL NULL becomes 0 here, boxed to a Long.
        return rs.getLong("legal_bill_id");
    };



}
