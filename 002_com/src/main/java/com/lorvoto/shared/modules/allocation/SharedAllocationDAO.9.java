package com.lorvoto.shared.modules.allocation;

import com.garvonia.lp.currency.CurrencyMap;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.modules.allocation.enums.AllocationGroupStatus;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import org.springframework.stereotype.Repository;

@Repository
public class SharedAllocationDAO extends BaseDAO {

    /**
     * Shaped as (ResultSet, rowNum) so it can serve as a per-row mapper; rowNum is ignored. Fills
     * only the id and display name.
     */
    private AllocationGroupContactDTO mapAllocationGroupContact(final ResultSet rs, final int rowNum) throws SQLException {
        AllocationGroupContactDTO allocationGroupContactDTO = new AllocationGroupContactDTO();
        allocationGroupContactDTO.setAllocContactId(rs.getLong("alloc_contact_id"));
        allocationGroupContactDTO.setName(rs.getString("entity_name"));
        return allocationGroupContactDTO;
    }

    /**
     * rs.getLong turns SQL NULL into 0, so a missing id comes back as 0 here, never null.
     */
    private Long mapAllocGroupContactId(final ResultSet rs, final int rowNum) throws SQLException {
        return rs.getLong("alloc_group_contact_id");
    }

    private Long mapAllocGroupId(final ResultSet rs, final int rowNum) throws SQLException {
        return rs.getLong("alloc_group_id");
    }

    /**
     * Uses the BaseDAO getLong helper instead of rs.getLong, unlike the two mappers above.
     */
    private Long mapMatterAllocGroupId(final ResultSet rs, final int rowNum) throws SQLException {
        return this.getLong(rs, "matter_alloc_group_id");
    }

    private Long mapMatterAllocGrpEventId(final ResultSet rs, final int rowNum) throws SQLException {
        return this.getLong(rs, "matter_alloc_grp_event_id");
    }

    private AllocationGroupDTO mapAllocationGroup(final ResultSet rs, final int rowNum) throws SQLException {
        AllocationGroupDTO allocationGroupDTO = new AllocationGroupDTO();
        // Columns read through rs.getLong and rs.getBoolean map SQL NULL to 0 and false.
        allocationGroupDTO.setAllocationGroupId(rs.getLong("alloc_group_id"));
        allocationGroupDTO.setOwnerEntityId(rs.getLong("owner_entity_id"));
        allocationGroupDTO.setGroupName(rs.getString("alloc_group_name"));
        allocationGroupDTO.setDescription(rs.getString("alloc_group_desc"));
        allocationGroupDTO.setStatus(AllocationGroupStatus.fromString(rs.getString("status_id")));
        allocationGroupDTO.setCurrencyId(rs.getString("currency_id"));
        allocationGroupDTO.setLevelDefault(getBooleanFromCharFlag(rs.getString("level_default_ind")));
        allocationGroupDTO.setTaxEnabled(rs.getBoolean("tax_alloc_ind"));
        allocationGroupDTO.setUserId(rs.getLong("user_id"));
        return allocationGroupDTO;
    }

    /**
     * Reads the row the cursor is already on and never advances it; the caller drives next().
     */
    private void addGroupContact(List<AllocationGroupContactDTO> contactList, ResultSet rs) throws SQLException {
        String currency_id = rs.getString("currency_id");
        AllocationGroupContactDTO contactDTO = new AllocationGroupContactDTO();
        contactDTO.setGroupContactId(this.getLong(rs, "alloc_group_contact_id"));
        contactDTO.setGroupId(this.getLong(rs, "alloc_group_id"));
        contactDTO.setAllocContactId(this.getLong(rs, "alloc_contact_id"));
        contactDTO.setName(rs.getString("entity_name"));
        contactDTO.setExternalContactId(rs.getString("external_contact_id"));
        contactDTO.setFeeAllocPercent(rs.getBigDecimal("fee_alloc_percent"));
        contactDTO.setFeeBalanceRemaining(this.getBooleanFromCharFlag(rs.getString("fee_br_ind")));
        contactDTO.setExpenseAllocPercent(rs.getBigDecimal("exp_alloc_percent"));
        contactDTO.setExpenseBalanceRemaining(this.getBooleanFromCharFlag(rs.getString("exp_br_ind")));
        // The limit amount takes its currency from the same row, read once above.
        contactDTO.setAllocLimit(this.getMoney(rs.getBigDecimal("m_alloc_limit"), currency_id));
        contactDTO.setCurrencyId(rs.getString("currency_id"));
        contactDTO.setCostShare(this.getBooleanFromCharFlag(rs.getString("cost_share_ind")));
        // Only "T", in any case, counts as Active; NULL or any other value gives "Inactive".
        contactDTO.setStatus("T".equalsIgnoreCase(rs.getString("active_ind")) ? "Active" : "Inactive");
        contactDTO.setTaxAllocPercent(rs.getBigDecimal("tax_alloc_percent"));
        contactDTO.setTaxBalanceRemaining(rs.getBoolean("tax_br_ind"));
        contactList.add(contactDTO);
    }

    // Only groups with ACTIVE status are collected
    private void addActiveGroup(List<AllocationGroupDTO> groupList, ResultSet rs) throws SQLException {
        // Every row is fully read before the status check; non-active groups are then dropped
        // without notice.
        AllocationGroupDTO groupDTO = new AllocationGroupDTO();
        groupDTO.setAllocationGroupId(this.getLong(rs, "alloc_group_id"));
        groupDTO.setGroupName(rs.getString("alloc_group_name"));
        groupDTO.setStatus(AllocationGroupStatus.fromString(rs.getString("status_id")));
        groupDTO.setLevelDefault(BooleanUtil.fromString(rs.getString("level_default_ind")));
        groupDTO.setTaxEnabled(rs.getBoolean("tax_alloc_ind"));
        if (AllocationGroupStatus.ACTIVE == groupDTO.getStatus()) {
            groupList.add(groupDTO);
        }
    }

    // Reads the first row only; an empty result yields an empty DTO
    private AllocationGroupDTO readAllocationGroup(ResultSet rs) throws SQLException {
        AllocationGroupDTO dto = new AllocationGroupDTO();
        // Advances the cursor once; any rows after the first are left unread.
        if (rs.next()) {
            // The group id comes from lb_alloc_group_id and the parent id from legal_bill_id, not
            // from alloc_group_id.
            dto.setAllocationGroupId(this.getLong(rs, "lb_alloc_group_id"));
            dto.setGroupName(rs.getString("alloc_group_name"));
            dto.setDescription(rs.getString("alloc_group_desc"));
            dto.setParentId(this.getLong(rs, "legal_bill_id"));
            dto.setCurrencyId(rs.getString("currency_id"));
            // The description is looked up from the same currency_id stored just above.
            dto.setCurrencyDescription(CurrencyMap.getCurrency(rs.getString("currency_id"))
                    .getDescription());
            dto.setStatus(AllocationGroupStatus.fromString(rs.getString("status_id")));
            dto.setTaxEnabled(rs.getBoolean("tax_alloc_ind"));
            dto.setMatterId(this.getLong(rs, "matter_id"));
        }
        return dto;
    }

}
