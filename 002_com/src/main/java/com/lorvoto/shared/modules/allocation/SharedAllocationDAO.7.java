package com.lorvoto.shared.modules.allocation;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO;
import com.lorvoto.shared.modules.allocation.dto.AllocationGroupContactDTO;
import java.sql.Types;
import java.util.List;
import java.util.Map;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedAllocationDAO extends BaseDAO {

    /**
     * Removes one group-contact link by its id through a stored procedure.
     */
    public void deleteAllocationGroupContact(Long allocationGroupContactId){
        MapSqlParameterSource parameters = new MapSqlParameterSource();
        parameters.addValue("allocationGroupContactId", allocationGroupContactId);
        jdbcTemplate.update("b_alloc_group_contact_del :allocationGroupContactId", parameters);
    }

    /**
     * Gets all the allocation contacts under a matter with costs details
     * @param allocationGroupId
     * @return List<AllocationGroupContactDTO>
     */
    public List<AllocationGroupContactDTO> getMatterAllocationGroupContacts(Long allocationGroupId, Map glCodes){
        return jdbcTemplate.query(
                "b_alloc_mtr_gc_list :allocationGroupId",
                new MapSqlParameterSource("allocationGroupId", allocationGroupId),
                (rs, rowNum) -> {
                	// Gl Code
                	String glCode = GeneralLedgerCodesFormatUtility.formatGLCodeWithDescription(rs.getString(Constants.GL_CODE), glCodes);

                    AllocationGroupContactDTO allocationGroupContactDTO = new AllocationGroupContactDTO();
                    // getLong returns 0 for a SQL NULL, so an absent id reads as 0, never null.
                    allocationGroupContactDTO.setAllocationGroupContactId(rs.getLong("allocation_group_contact_id"));
                    allocationGroupContactDTO.setAllocationGroupId(rs.getLong("allocation_group_id"));
                    allocationGroupContactDTO.setAllocationContactId(rs.getLong("allocation_contact_id"));
                    allocationGroupContactDTO.setContactName(rs.getString("contact_name"));
                    allocationGroupContactDTO.setContactCode(rs.getString("contact_code"));
                    allocationGroupContactDTO.setEntityId(rs.getLong("entity_id"));
                    allocationGroupContactDTO.setGLCode(glCode);
                    allocationGroupContactDTO.setIncomeCategories(rs.getString("income_categories"));
                    // Cost, rate and employee fields are set to empty strings rather than left
                    // null, as this query supplies none of them.
                    allocationGroupContactDTO.setCostTypeId("");
                    allocationGroupContactDTO.setCostRateId("");
                    allocationGroupContactDTO.setCostValue("");
                    allocationGroupContactDTO.setEmployeeName("");
                    // Boolean.valueOf yields true only for the text "true" in any letter case;
                    // "1", "Y" or a NULL column all become false.
                    allocationGroupContactDTO.setTaxOption(Boolean.valueOf(rs.getString("tax_option")));
                    allocationGroupContactDTO.setLastModifiedBy(rs.getString("last_modified_by"));
                    allocationGroupContactDTO.setIsDeleted(rs.getBoolean("is_deleted"));

                    return allocationGroupContactDTO;
                });
    }

    /**
     * Gets the allocation contact of an entity, or an empty one if there is none
     * @param entityId
     * @return AllocationContactDTO
     */
    public AllocationContactDTO getAllocationContactByEntityId(final Long entityId) {

	    try {
            return jdbcTemplate.queryForObject(
                    "b_alloc_contact_get_by_eid :entityId",
                    new MapSqlParameterSource("entityId", entityId),
                    (rs, rowNum) -> {
                        AllocationContactDTO allocationContactDTO = new AllocationContactDTO();
                        allocationContactDTO.setAllocationContactId(rs.getLong("allocation_contact_id"));
                        allocationContactDTO.setEntityId(rs.getLong("entity_id"));
                        allocationContactDTO.setContactName(rs.getString("contact_name"));
                        allocationContactDTO.setContactCode(rs.getString("contact_code"));
                        return allocationContactDTO;
                    }
            );
        } catch (EmptyResultDataAccessException e) {
            // No matching row gives a blank DTO instead of null, so callers check its fields.
            // Several rows still throw, since only the empty-result case is caught.
            return new AllocationContactDTO();
        }
    }

    public void deleteInvoiceAllocationGroup(final Long legalBillId, final Long userId, final Long clientId) {
        // Explicit NUMERIC types let a null id still bind with a known SQL type.
        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("legalBillId", legalBillId, Types.NUMERIC)
                .addValue("userId", userId, Types.NUMERIC)
                .addValue("clientId", clientId, Types.NUMERIC);
        jdbcTemplate.update("b_alloc_lb_group_del :legalBillId, :userId, :clientId", parameters);
    }

    /**
     * Same shape as deleteInvoiceAllocationGroup, keyed by matter instead of legal bill.
     */
    public void deleteMatterAllocationGroup(final Long matterId, final Long userId, final Long clientId) {
        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("matterId", matterId, Types.NUMERIC)
                .addValue("userId", userId, Types.NUMERIC)
                .addValue("clientId", clientId, Types.NUMERIC);
        jdbcTemplate.update("b_alloc_mtr_group_del :matterId, :userId, :clientId", parameters);
    }

    /**
     * True only when one active ('AGACT') group row exists for the bill and its flag is set. No
     * active row gives false, a NULL flag reads as false, and several active rows throw.
     */
    public boolean isTaxEnabled(final Long legalBillId) {
        try {
            return jdbcTemplate.queryForObject(
                "SELECT tax_alloc_ind FROM dbo.legal_bill_alloc_group WHERE legal_bill_id = :legalBillId AND status_id = 'AGACT'",
                new MapSqlParameterSource().addValue("legalBillId", legalBillId),
                (rs, i) -> rs.getBoolean("tax_alloc_ind")
            );
        } catch (EmptyResultDataAccessException e) {
            return false;
        }
    }

    public Long updateLegalBillAllocGroup(final Long legalBillId, final String allocGroupName, final String allocGroupDescription, final Long userId, final boolean isTaxAllocationEnabled, final Long surrogateEntityId) {
        String sql = "b_alloc_lb_group_upd :legalBillId, :allocGroupName, :allocGroupDescription, :userId, :isTaxAllocationEnabled, :surrogateEntityId";
        MapSqlParameterSource parameterSource = new MapSqlParameterSource()
                .addValue("legalBillId", legalBillId)
                .addValue("allocGroupName", allocGroupName)
                .addValue("allocGroupDescription", allocGroupDescription)
                .addValue("userId", userId)
                .addValue("isTaxAllocationEnabled", isTaxAllocationEnabled)
                .addValue("surrogateEntityId", surrogateEntityId);

        // The procedure must return exactly one row with allocation_group_id. An empty result
        // throws here, as it is not caught.
        return jdbcTemplate.queryForObject(
                sql,
                parameterSource,
                (rs, rowNum) -> rs.getLong("allocation_group_id")
        );
    }
}
