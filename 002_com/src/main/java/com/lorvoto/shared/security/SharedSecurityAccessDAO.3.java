package com.lorvoto.shared.security;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.RequestCache;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;

import java.util.List;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

/**
 * Access checks and client lookups, each issuing one statement through the inherited jdbcTemplate
 * and returning its single value or row list.
 */
@Component
public class SharedSecurityAccessDAO extends BaseDAO {

    /**
     * The two annotated parameters form the cache key, saved view id first (order 0) and security
     * context second (order 1).
     */
    @RequestCache
    public boolean checkSavedViewAccess(@ParameterValueKeyProvider Long savedViewId, @ParameterValueKeyProvider(order = 1) SecurityContext securityContext) {
        final String sql = "b_check_saved_view_access :sessionId, :savedViewId, :userId";

        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("sessionId", "")
                .addValue("savedViewId", savedViewId)
                .addValue("userId", securityContext.getId());

        // Boolean.TRUE.equals turns a null result into false, so only an explicit true from the
        // procedure grants access.
        return Boolean.TRUE.equals(jdbcTemplate.queryForObject(sql, parameters, Boolean.class));
    }

    @RequestCache
    public boolean canUpdateMatterReserveRecovery(@ParameterValueKeyProvider Long reserveRecoveryId, @ParameterValueKeyProvider(order = 1) SecurityContext securityContext) {
        final String sql = "s_reserve_recovery_can_update_matter :sessionId, :reserveRecoveryId, :userId";

        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("sessionId", "")
                .addValue("reserveRecoveryId", reserveRecoveryId)
                .addValue("userId", securityContext.getId());

        return Boolean.TRUE.equals(jdbcTemplate.queryForObject(sql, parameters, Boolean.class));
    }

    @RequestCache
    public boolean checkUserBelongsToClient(@ParameterValueKeyProvider Long userId, @ParameterValueKeyProvider(order = 1) SecurityContext securityContext) {
        final String sql = "b_check_user_belongs_to_client :sessionId, :targetUserId, :userId";

        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("sessionId", "")
                .addValue("targetUserId", userId)
                .addValue("userId", securityContext.getId());

        return Boolean.TRUE.equals(jdbcTemplate.queryForObject(sql, parameters, Boolean.class));
    }

    /**
     * The cache key is the document id (order 0) followed by the user id (order 1). Both must stay
     * annotated or different users would share a cached answer.
     */
    @RequestCache
    public int getFeeOfferDocumentReadAccess(@ParameterValueKeyProvider(order = 0) Long documentId, @ParameterValueKeyProvider(order = 1) Long userId){
        final String SQL = "b_fee_offer_document_security_check :documentId, :userId";

        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("documentId", documentId)
                .addValue("userId", userId);
        
        // getInt returns 0 for SQL NULL, so a caller cannot tell a NULL sharing id from a zero
        // one.
        RowMapper<Integer> rowMapper = (rs, rowNum) -> rs.getInt("fo_FeeOfferDocumentSharingId2");
        
        return jdbcTemplate.queryForObject(SQL, parameters, rowMapper);
    }

    @RequestCache
    public int getFeeOfferDocumentWriteAccess(@ParameterValueKeyProvider(order = 0) Long documentId, @ParameterValueKeyProvider(order = 1) Long userId){
        final String sql = "b_fee_offer_document_security_write :documentId, :userId";
        
        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("documentId", documentId)
                .addValue("userId", userId);
        
        RowMapper<Integer> rowMapper = (rs, rowNum) -> rs.getInt("DocumentUserPermissionId");
        
        return jdbcTemplate.queryForObject(sql, parameters, rowMapper);
    }
    
    /**
     * This method has no caching annotation, so every call runs the procedure.
     */
    public boolean canAccessRecoveryOnMatter(Long reserveRecoveryId, SecurityContext securityContext) {
        String sql = "s_reserve_recovery_can_access_matter :sessionId, :reserveRecoveryId, :userId";

        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("sessionId", "")
                .addValue("reserveRecoveryId", reserveRecoveryId)
                .addValue("userId", securityContext.getId());

        return jdbcTemplate.queryForObject(sql, parameters, Boolean.class);
    }

    @RequestCache
    public int checkPersonaAccess(@ParameterValueKeyProvider Long personaId, @ParameterValueKeyProvider(order = 1) SecurityContext securityContext) {
        // The persona id is passed in the procedure's clientId slot.
        final String sql =  "b_check_user_can_access_persona :sessionId, :clientId, :userId";

        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        MapSqlParameterSource parameters = new MapSqlParameterSource().addValue("sessionId", "")
                .addValue("clientId", personaId)
                .addValue("userId", securityContext.getId());
        
        RowMapper<Integer> rowMapper = (rs, rowNum) -> rs.getInt("UserId");
        
        return jdbcTemplate.queryForObject(sql, parameters, rowMapper);
    }

	public boolean calendarTemplateBelongsToCurrentClient(Long calendarTemplateId, SecurityContext user) {
		final String sql = "b_check_cal_template_can_access :sessionId, :calendarTemplateId, :userId";
		
		ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
		MapSqlParameterSource parameters = new MapSqlParameterSource()
				.addValue("sessionId", "")
				.addValue("calendarTemplateId", calendarTemplateId)
				.addValue("userId", user.getId());
		
        RowMapper<Integer> rowMapper = (rs, rowNum) -> rs.getInt("UserId");
        
		// Only a positive UserId counts as belonging. A NULL column reads as 0 through getInt and
		// so denies.
		return jdbcTemplate.queryForObject(sql, parameters, rowMapper) > 0; 
	}
    
	@RequestCache
    public Long getContactClientId(@ParameterValueKeyProvider Long contactId){
        final String sql = "SELECT c_contact.ClientId FROM c_contact where c_contact.ContactId = :contactId";

        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("contactId", contactId);
        
        // getLong returns 0 for a NULL ClientId, so a contact without a client yields 0 rather
        // than null.
        RowMapper<Long> rowMapper = (rs, rowNum) -> rs.getLong("ClientId");
        
        return jdbcTemplate.queryForObject(sql, parameters, rowMapper);
    }

    public Long getClientIdFromAllocationGroup(Long objectId){
        // The WHERE test on the joined table drops matters with no matching allocation group, so
        // this left join behaves like an inner join.
        final String sql = "SELECT c_matter.ClientId FROM c_matter " +
                "left join c_allocationgroup on c_allocationgroup.MatterId = c_matter.MatterId " +
                "where c_allocationgroup.AllocationGroupId = :allocationGroupId";

        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("allocationGroupId", objectId);
        
        RowMapper<Long> rowMapper = (rs, rowNum) -> rs.getLong("ClientId");
        
        return jdbcTemplate.queryForObject(sql, parameters, rowMapper);
    }
    
    public Long getClientIdFromAllocationContact(Long objectId){
        // Both left joins act as inner joins because the WHERE test is on the last table. A
        // contact resolves to a client only through a group that has a matter.
        final String sql = "SELECT c_matter.ClientId FROM c_matter " + 
                "left join c_allocationgroup on c_allocationgroup.MatterId = c_matter.MatterId " +
                "left join c_allocationContact on c_allocationContact.AllocationGroupId = c_allocationgroup.AllocationGroupId " +
                "where c_allocationContact.AllocationContactId =  :allocationContactId";

        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("allocationContactId", objectId);
        
        RowMapper<Long> rowMapper = (rs, rowNum) -> rs.getLong("ClientId");
        
        return jdbcTemplate.queryForObject(sql, parameters, rowMapper);
    }

    @RequestCache
    public int getDocumentReadAccess(@ParameterValueKeyProvider(order = 0) Long documentId, @ParameterValueKeyProvider(order = 1) Long userId) {
        final String sql = "b_document_security_check :sessionId, :documentId, :userId";

        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("sessionId", "")
                .addValue("documentId", documentId)
                .addValue("userId", userId);

        // Reads the first column by position, so the procedure's result column name does not
        // matter here.
        RowMapper<Integer> rowMapper = (rs, rowNum) -> rs.getInt(1);

        return jdbcTemplate.queryForObject(sql, parameters, rowMapper);
    }

    @RequestCache
    public int getDocumentWriteAccess(@ParameterValueKeyProvider(order = 0) Long documentId, @ParameterValueKeyProvider(order = 1) Long userId) {
        // The procedure gets its arguments in the order written in this string, user first and
        // document second. That is the reverse of the read check, so keep this order when editing
        // the call.
        final String sql = "b_document_security_write :userId, :documentId";

        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("userId", userId)
                .addValue("documentId", documentId);

        RowMapper<Integer> rowMapper = (rs, rowNum) -> rs.getInt(1);

        return jdbcTemplate.queryForObject(sql, parameters, rowMapper);
    }
    
	/**
	 * Returns the UserId from every row the procedure yields, one entry per row, in the order
	 * returned.
	 */
	public List<Long> getDocumentOwnersThatShareLFOfficeWithCurrentUser(Long userAnchorId, List<Long> documentIds) {
		final String SQL = "b_document_owners_share_lf_with_user_list "
	            + ":anchorId, "
	            + ":docIdList";
	
	    ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
	    
	    MapSqlParameterSource parameters = new MapSqlParameterSource()
	            .addValue("anchorId", userAnchorId)
	            .addValue("docIdList", this.createIdList(documentIds));
	
	    RowMapper<Long> rowMapper = (rs, rowNum) -> rs.getLong("UserId");
	        
	    return jdbcTemplate.query(SQL, parameters, rowMapper);
	}
}
