package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.allocation.dto.AllocationAttributeConfigDTO;
import com.lorvoto.shared.modules.allocation.dto.AllocationAttributeDTO;
import com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO;
import com.lorvoto.shared.modules.allocation.enums.AllocationGroupStatus;
import java.sql.ResultSet;
import org.springframework.stereotype.Repository;

@Repository
public class SharedAllocationDAO extends BaseDAO {

    /**
     * Every Throwable, including the checked SQLException from the ResultSet getters, leaves
     * through rethrow$, so these mappers declare no checked exception. rowNum is never read; it
     * only fits the (ResultSet, int) shape of a Spring row mapper.
     */
    private static AllocationGroupDTO mapAllocationGroupSummary(ResultSet rs, int rowNum) {
        try {
            final AllocationGroupDTO e = new AllocationGroupDTO();

            e.setAllocationGroupId(rs.getLong("alloc_group_id"));
            e.setOwnerEntityId(rs.getLong("owner_entity_id"));
            e.setGroupName(rs.getString("alloc_group_name"));

            return e;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static Long mapAllocationGroupEventId(ResultSet rs, int rowNum) {
        try {
            // rs.getLong returns 0, not null, for a SQL NULL column, so a missing event id comes
            // back boxed as 0L.
            return rs.getLong("alloc_group_event_id");
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * clientId comes before the row arguments, so this mapper must be wrapped, for example in a
     * lambda, before it can serve as a two-argument row mapper.
     */
    private AllocationAttributeConfigDTO mapAllocationAttributeConfig(Long clientId, ResultSet rs, int rowNum) {
        try {
            final AllocationAttributeConfigDTO e = new AllocationAttributeConfigDTO();

            e.setAttributeConfigId(getLong(rs, "attribute_config_id"));
            // The client id is taken from the caller, not from the row.
            e.setClientId(clientId);
            e.setNumberOfAttributes(getInteger(rs, "num_of_attributes"));
            e.setSeparator(rs.getString("separator"));

            return e;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private AllocationAttributeDTO mapAllocationAttribute(Long clientId, ResultSet rs, int rowNum) {
        try {
            final AllocationAttributeDTO e = new AllocationAttributeDTO();

            e.setAttributeId(getLong(rs, "attribute_id"));
            e.setAttributeConfigId(getLong(rs, "attribute_config_id"));
            e.setClientId(clientId);
            e.setLabel(rs.getString("label"));
            e.setDisplayWidth(getInteger(rs, "display_width"));
            e.setMinimumSize(getInteger(rs, "min_size"));
            e.setMaximumSize(getInteger(rs, "max_size"));
            e.setSortSequence(getInteger(rs, "sort_seq"));

            return e;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private Long mapAllocationContactId(ResultSet rs, int rowNum) {
        try {
            return getLong(rs, "alloc_contact_id");
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private Long mapOtherAllocationContactId(ResultSet rs, int rowNum) {
        try {
            return getLong(rs, "alloc_contact_id");
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static AllocationGroupExportDTO mapAllocationGroupExport(ResultSet rs, int rowNum) {
        try {
            final AllocationGroupExportDTO e = new AllocationGroupExportDTO();

            e.setGroupLevel(rs.getString("group_level"));
            e.setLevelName(rs.getString("level_name"));
            e.setGroupName(rs.getString("alloc_group_name"));
            e.setDescription(rs.getString("alloc_group_desc"));
            // JDBC getBoolean reads SQL NULL as false, so a null indicator gives the same result
            // as an unset flag. getBigDecimal, unlike it, returns null for a null percent.
            e.setLevelDefault(rs.getBoolean("level_default_ind"));
            e.setCurrencyId(rs.getString("currency_id"));
            e.setStatus(AllocationGroupStatus.fromString(rs.getString("status_id")));
            e.setExternalContactId(rs.getString("external_contact_id"));
            e.setFeeAllocPercent(rs.getBigDecimal("fee_alloc_percent"));
            e.setFeeBalanceRemaining(rs.getBoolean("fee_br_ind"));
            e.setExpenseAllocPercent(rs.getBigDecimal("exp_alloc_percent"));
            e.setExpenseBalanceRemaining(rs.getBoolean("exp_br_ind"));
            e.setTaxEnabled(rs.getBoolean("tax_alloc_ind"));
            e.setTaxAllocPercent(rs.getBigDecimal("tax_alloc_percent"));
            e.setTaxBalanceRemaining(rs.getBoolean("tax_br_ind"));

            return e;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static AllocationContactDTO mapAllocationContact(ResultSet rs, int rowNum) {
        try {
            final AllocationContactDTO contact = new AllocationContactDTO();

            contact.setContactName(rs.getString("entity_name"));
            contact.setContactId(rs.getString("external_contact_id"));
            contact.setCurrencyId(rs.getString("currency_id"));
            contact.setAddress1(rs.getString("addr_1"));
            contact.setAddress2(rs.getString("addr_2"));
            contact.setAddress3(rs.getString("addr_3"));
            contact.setCity(rs.getString("city"));
            contact.setState(rs.getString("state_name"));
            contact.setZipCode(rs.getString("zip_code"));
            contact.setResponsibleParty(rs.getString("responsible_party"));
            contact.setPhoneNumber(rs.getString("phone_num"));
            contact.setPhoneExtension(rs.getString("phone_ext"));
            contact.setEmailAddress(rs.getString("email_address_lower"));
            // A NULL active_ind reads as false, so that contact is mapped as inactive.
            contact.setActive(rs.getBoolean("active_ind"));

            return contact;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static AllocationHistoryDTO mapMatterAllocationHistory(ResultSet rs, int rowNum) {
        try {
            final AllocationHistoryDTO e = new AllocationHistoryDTO();

            // As with the other rs.getLong calls, a NULL change-log id maps to 0.
            e.setAllocationContactChangeLogEventId(rs.getLong("matter_alloc_gc_change_log_id"));
            e.setFieldName(rs.getString("column_name"));
            e.setEventDate(rs.getTimestamp("event_dt"));
            e.setOldValue(rs.getString("old_value"));
            e.setEventDescription(rs.getString("event_desc"));
            e.setNewValue(rs.getString("new_value"));
            e.setEntityName(rs.getString("initiated_by"));
            e.setEventComment(rs.getString("event_comment"));
            e.setCurrencyId(rs.getString("currency_id"));

            return e;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static AllocationContactHistoryDTO mapAllocationContactHistory(ResultSet rs, int rowNum) {
        try {
            final AllocationContactHistoryDTO e = new AllocationContactHistoryDTO();

            // As with the other rs.getLong calls, a NULL change-log id maps to 0.
            e.setAllocationContactChangeLogEventId(rs.getLong("alloc_contact_change_log_id"));
            e.setFieldName(rs.getString("column_name"));
            e.setEventDate(rs.getTimestamp("event_dt"));
            e.setOldValue(rs.getString("old_value"));
            e.setEventDescription(rs.getString("event_desc"));
            e.setNewValue(rs.getString("new_value"));
            e.setEntityName(rs.getString("initiated_by"));
            e.setEventComment(rs.getString("event_comment"));
            e.setCurrencyId(rs.getString("currency_id"));

            return e;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
}
