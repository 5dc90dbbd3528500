package com.lorvoto.shared.modules.allocation;

import com.garvonia.lp.currency.CurrencyMap;
import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.allocation.dto.AllocationAttributeConfigDTO;
import com.lorvoto.shared.modules.allocation.dto.AllocationAttributeDTO;
import com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO;
import com.lorvoto.shared.modules.allocation.enums.AllocationGroupContactStatus;
import com.lorvoto.shared.modules.allocation.enums.AllocationGroupStatus;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Repository;


@Repository
public class SharedAllocationDAO extends BaseDAO {

	/**
	 * Named-parameter key for the client id used by several procedure calls; the constants after
	 * it are result-set column labels shared by the row mappers, so renaming a procedure column
	 * means changing the matching constant here.
	 */
	private static final String CLIENT_ID = "clientId";
	private static final String ALLOC_GROUP_ID = "alloc_group_id";
	private static final String ALLOC_GROUP_NAME = "alloc_group_name";
	private static final String ALLOC_GROUP_DESC = "alloc_group_desc";
	private static final String ALLOC_ACTIVE_INDICATOR = "active_ind";

	private static final String ALLOC_CURRENCY_ID = "currency_id";
	private static final String ALLOC_CURRENCY_DESC = "currency_desc";
	private static final String ALLOC_GROUP_STATUS_ID = "status_id";
	private static final String OWNER_ENTITY_ID = "owner_entity_id";
	private static final String ALLOC_EXTERNAL_CONTACT_ID = "external_contact_id";
	private static final String ENTITY_NAME = "entity_name";

	private static final String LEVEL_DEFAULT_IND = "level_default_ind";

	/**
	 * Static join point descriptions, one per advised method execution or template call.
	 * ajc$preClinit assigns them, and each entry point hands one to Factory.makeJP together with
	 * its arguments so the retry advice and SqlLogger receive a JoinPoint that names the method,
	 * its signature and the argument values.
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


	/**
	 * Maps one change-history row to an AllocationGroupHistoryDTO; getAllocationGroupHistory
	 * reaches it through _lambda$21. Unlike the invoice history mapper below it reads no
	 * change-log id column, so the procedure behind it does not need to return one.
	 */
	private static final RowMapper<AllocationGroupHistoryDTO> groupContactArchiveHistoryRowMapper = (ResultSet rs, int rowNum) -> {
		AllocationGroupHistoryDTO groupContactAllocationHistoryDTO = new AllocationGroupHistoryDTO();
		groupContactAllocationHistoryDTO.setFieldName(rs.getString("column_name"));
		groupContactAllocationHistoryDTO.setEventDate(rs.getTimestamp("event_dt"));
		groupContactAllocationHistoryDTO.setOldValue(rs.getString("old_value"));
		groupContactAllocationHistoryDTO.setEventDescription(rs.getString("event_desc"));
		groupContactAllocationHistoryDTO.setNewValue(rs.getString("new_value"));
		groupContactAllocationHistoryDTO.setEntityName(rs.getString("initiated_by"));
		groupContactAllocationHistoryDTO.setEventComment(rs.getString("event_comment"));
		groupContactAllocationHistoryDTO.setCurrencyId(rs.getString(ALLOC_CURRENCY_ID));
		return groupContactAllocationHistoryDTO;
	};



	/**
	 * Maps one invoice history row; the change-log id is read from lb_alloc_gc_change_log_id,
	 * where rs.getLong returns 0 for SQL NULL before the value is boxed.
	 * getInvoiceAllocationHistory reaches this mapper through _lambda$22.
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
		groupAllocationHistoryDTO.setCurrencyId(rs.getString(ALLOC_CURRENCY_ID));
		return groupAllocationHistoryDTO;
	};

	/**
	 * An instance field rather than a static one because it calls the inherited getLong helper; it
	 * keeps only the contact id and the entity name of each row.
	 */
	private final RowMapper<AllocationContactDTO> getDeletableAllocationContactDTORowMapper = (ResultSet rs,
			int rowNum) -> {
				AllocationContactDTO allocationContactDTO = new AllocationContactDTO();
				allocationContactDTO.setAllocContactId(getLong(rs, "alloc_contact_id"));
				allocationContactDTO.setContactName(rs.getString(ENTITY_NAME));
				return allocationContactDTO;
			};

	/***
	 * It a Row Mapper reading the tax allocation indicator.
	 */
	private static final RowMapper<Boolean> taxrateIndicatorRowMapper = (ResultSet rs, int rowNum) -> {
		// rs.getBoolean returns false when tax_alloc_ind is SQL NULL, so a missing flag reads as
		// tax allocation off.
		return rs.getBoolean("tax_alloc_ind");
	};



	/***
	 * It is a Row Mapper reading allocation group ids.
	 */
	private final RowMapper<Long> allocationIdsRowMapper = (ResultSet rs, int rowNum) -> {
		// Instance mapper because getLong comes from BaseDAO; _lambda$27 calls it once per row.
		return getLong(rs, "lb_alloc_group_id");
	};



	/***
	 * It is a Row Mapper reading allocation group contact ids.
	 */
	private final RowMapper<Long> groupContactAllocationIdsRowMapper = (ResultSet rs, int rowNum) -> {
		// Supplies the value that updateLegalBillAllocGroupContact returns, reached through
		// _lambda$28 and its retry helper.
		return getLong(rs, "lb_alloc_grp_contact_id");
	};



	private static final RowMapper<Long> billIdRowMapper = (ResultSet rs, int rowNum) -> {
		// Reads legal_bill_id as a primitive long, so a SQL NULL id becomes 0 before boxing;
		// getUnapprovedInvoicesByMatterId maps each row through it via _lambda$29.
		return rs.getLong("legal_bill_id");
	};

	// Initialises the static join point parts used by the deadlock retry advice
	static {
		ajc$preClinit();
	}

	/**
	 * Package-private entry point: wraps allocGroupId in a JoinPoint built from ajc$tjp_1, with
	 * this object as both this and target, and runs the lookup through the deadlock retry advice.
	 * Returns null when the procedure yields no row, because the body swallows the empty-result
	 * exception.
	 */
	AllocationGroupDTO getAllocationGroup(Long allocGroupId) {
		Long allocGroupIdArg = allocGroupId;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, allocGroupIdArg);
		return (AllocationGroupDTO) getAllocationGroup_aroundBody1$advice(this, allocGroupIdArg, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Returns the matter's group as read by getMatterAllocationGroup_aroundBody2; with no row the
	 * extractor hands back an empty DTO, so callers see an object with unset fields rather than
	 * null.
	 */
	AllocationGroupDTO getMatterAllocationGroup(Long matterId) {
		Long matterIdArg = matterId;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, matterIdArg);
		return (AllocationGroupDTO) getMatterAllocationGroup_aroundBody3$advice(this, matterIdArg, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Returns the invoice's group through the same retry path; rows are read by
	 * readAllocationGroup, which fills the DTO from the first row only and returns it unfilled
	 * when there is none.
	 */
	public AllocationGroupDTO getInvoiceAllocationGroup(Long invoiceId) {
		Long invoiceIdArg = invoiceId;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, invoiceIdArg);
		return (AllocationGroupDTO) getInvoiceAllocationGroup_aroundBody5$advice(this, invoiceIdArg, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Lists the entity's groups but keeps only those whose status is ACTIVE, because the row
	 * handler drops every other status before adding to the list.
	 */
	List<AllocationGroupDTO> getAllocationTemplates(Long entityId) {
		Long entityIdArg = entityId;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, entityIdArg);
		return (List) getAllocationTemplates_aroundBody7$advice(this, entityIdArg, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Collects every contact row of the group in the order the procedure returns them; each row's
	 * limit passes through this class's getMoney override while it is mapped.
	 */
	List<AllocationGroupContactDTO> listAllocationGroupContact(Long allocGroupId) {
		Long allocGroupIdArg = allocGroupId;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, allocGroupIdArg);
		return (List) listAllocationGroupContact_aroundBody9$advice(this, allocGroupIdArg, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Overrides BaseDAO.getMoney so that mappers in this class, such as addGroupContact, get
	 * Money.NCZERO for a zero amount. The call still goes through a JoinPoint and the deadlock
	 * retry advice, the same path the DAO methods use.
	 */
	@Override
	protected Money getMoney(BigDecimal amount, String currencyId) {
		BigDecimal amountArg = amount;
		String currencyIdArg = currencyId;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this, amountArg, currencyIdArg);
		return (Money) getMoney_aroundBody11$advice(this, amountArg, currencyIdArg, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Runs the work-insert procedure for a matter with the given effective date; the call is an
	 * update, so nothing is read back and the advice returns null.
	 */
	void insertAllocWorkForMatterGroupChangeInvoices(Long matterId, Date effectiveDate) {
		Long matterIdArg = matterId;
		Date effectiveDateArg = effectiveDate;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, matterIdArg, effectiveDateArg);
		insertAllocWorkForMatterGroupChangeInvoices_aroundBody13$advice(this, matterIdArg, effectiveDateArg, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Six arguments exceed the Factory.makeJP overloads that take one or two loose arguments, so
	 * they are packed into an Object array first; the typed values are still passed separately to
	 * the advice so the body gets them without casts.
	 */
	Long updateAllocMatterGroup(Long matterId, String allocGroupName, String allocGroupDescription, Long userId,
			Long surrogateEntityId, Boolean isTaxEnabled) {
		Long matterIdArg = matterId;
		String allocGroupNameArg = allocGroupName;
		String allocGroupDescriptionArg = allocGroupDescription;
		Long userIdArg = userId;
		Long surrogateEntityIdArg = surrogateEntityId;
		Boolean isTaxEnabledArg = isTaxEnabled;
		JoinPoint.StaticPart staticPart = ajc$tjp_14;
		Object[] args = new Object[6];
		args[0] = matterIdArg;
		args[1] = allocGroupNameArg;
		args[2] = allocGroupDescriptionArg;
		args[3] = userIdArg;
		args[4] = surrogateEntityIdArg;
		args[5] = isTaxEnabledArg;
		JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
		// Returns the matter_alloc_group_id read by mapMatterAllocGroupId from the procedure's
		// single result row.
		return (Long) updateAllocMatterGroup_aroundBody15$advice(this, matterIdArg, allocGroupNameArg,
				allocGroupDescriptionArg, userIdArg, surrogateEntityIdArg, isTaxEnabledArg, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Writes a change-log entry for the matter group, given both the new and old matter group ids,
	 * and returns matter_alloc_grp_event_id from the single result row.
	 */
	Long updateAllocMatterGroupChangeLog(Long matterId, String allocGroupName, String allocGroupDescription,
			Long userId, Long matterGroupId, Long matterGroupIdOld) {
		Long matterIdArg = matterId;
		String allocGroupNameArg = allocGroupName;
		String allocGroupDescriptionArg = allocGroupDescription;
		Long userIdArg = userId;
		Long matterGroupIdArg = matterGroupId;
		Long matterGroupIdOldArg = matterGroupIdOld;
		JoinPoint.StaticPart staticPart = ajc$tjp_16;
		Object[] args = new Object[6];
		args[0] = matterIdArg;
		args[1] = allocGroupNameArg;
		args[2] = allocGroupDescriptionArg;
		args[3] = userIdArg;
		args[4] = matterGroupIdArg;
		args[5] = matterGroupIdOldArg;
		JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
		return (Long) updateAllocMatterGroupChangeLog_aroundBody17$advice(this, matterIdArg, allocGroupNameArg,
				allocGroupDescriptionArg, userIdArg, matterGroupIdArg, matterGroupIdOldArg, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Updates one matter group contact: the DTO supplies percentages, balance flags, limit, cost
	 * share, GL guid and description, while ids, the user and the surrogate entity come from the
	 * other arguments. Nothing is returned.
	 */
	void updateAllocMatterGroupContact(AllocationGroupContactDTO contact, Long matterAllocGroupContactId,
			Long matterAllocGroupId, Long matterAllocGroupIdOld, Long userId, Long surrogateEntityId) {
		AllocationGroupContactDTO contactArg = contact;
		Long matterAllocGroupContactIdArg = matterAllocGroupContactId;
		Long matterAllocGroupIdArg = matterAllocGroupId;
		Long matterAllocGroupIdOldArg = matterAllocGroupIdOld;
		Long userIdArg = userId;
		Long surrogateEntityIdArg = surrogateEntityId;
		JoinPoint.StaticPart staticPart = ajc$tjp_18;
		Object[] args = new Object[6];
		args[0] = contactArg;
		args[1] = matterAllocGroupContactIdArg;
		args[2] = matterAllocGroupIdArg;
		args[3] = matterAllocGroupIdOldArg;
		args[4] = userIdArg;
		args[5] = surrogateEntityIdArg;
		JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
		updateAllocMatterGroupContact_aroundBody19$advice(this, contactArg, matterAllocGroupContactIdArg,
				matterAllocGroupIdArg, matterAllocGroupIdOldArg, userIdArg, surrogateEntityIdArg, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Lists groups owned by an entity with every status, unlike getAllocationTemplates, and maps
	 * each row through mapAllocationGroup, which also reads user_id.
	 */
	public List<AllocationGroupDTO> getAllocationGroups(Long ownerEntityId) {
		Long ownerEntityIdArg = ownerEntityId;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, this, this, ownerEntityIdArg);
		return (List) getAllocationGroups_aroundBody21$advice(this, ownerEntityIdArg, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Returns null when no contact matches the external id under the owner, because the body
	 * catches the empty result and logs its message at info level instead of throwing.
	 */
	public AllocationGroupContactDTO getAllocationContactByExternalContactId(Long ownerEntityId,
			String externalContactId) {
		Long ownerEntityIdArg = ownerEntityId;
		String externalContactIdArg = externalContactId;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, this, this, ownerEntityIdArg, externalContactIdArg);
		return (AllocationGroupContactDTO) getAllocationContactByExternalContactId_aroundBody23$advice(this,
				ownerEntityIdArg, externalContactIdArg, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Writes the group through b_alloc_group_upd and returns the alloc_group_id column of its
	 * single result row; the security context supplies the user and, when aliasing, the surrogate
	 * id.
	 */
	public Long updateAllocationGroup(AllocationGroupDTO allocationGroupDTO, SecurityContext securityContext) {
		AllocationGroupDTO allocationGroupArg = allocationGroupDTO;
		SecurityContext securityContextArg = securityContext;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_24, this, this, allocationGroupArg, securityContextArg);
		return (Long) updateAllocationGroup_aroundBody25$advice(this, allocationGroupArg, securityContextArg,
				joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Always stores the contact with ACTIVE status whatever the DTO holds; eventId is passed to
	 * the procedure unchanged and the returned id is not kept.
	 */
	public void updateAllocationGroupContact(Long allocationGroupId,
			AllocationGroupContactDTO allocationGroupContactDTO, Long eventId, SecurityContext securityContext) {
		Long allocationGroupIdArg = allocationGroupId;
		AllocationGroupContactDTO allocationGroupContactArg = allocationGroupContactDTO;
		Long eventIdArg = eventId;
		SecurityContext securityContextArg = securityContext;
		JoinPoint.StaticPart staticPart = ajc$tjp_26;
		Object[] args = new Object[4];
		args[0] = allocationGroupIdArg;
		args[1] = allocationGroupContactArg;
		args[2] = eventIdArg;
		args[3] = securityContextArg;
		JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
		updateAllocationGroupContact_aroundBody27$advice(this, allocationGroupIdArg, allocationGroupContactArg,
				eventIdArg, securityContextArg, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Returns the client's group tree rows, each mapped to id, owner and name only; other DTO
	 * fields stay unset.
	 */
	public List<AllocationGroupDTO> getAllAllocationGroups(Long clientId) {
		Long clientIdArg = clientId;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_28, this, this, clientIdArg);
		return (List) getAllAllocationGroups_aroundBody29$advice(this, clientIdArg, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Sets the group's status; only the DTO's id is read, while the new status comes from the
	 * separate argument and the user from the security context.
	 */
	public void updateAllocationGroupStatus(AllocationGroupDTO allocationGroupDTO,
			AllocationGroupStatus allocationGroupStatus, SecurityContext securityContext) {
		AllocationGroupDTO allocationGroupArg = allocationGroupDTO;
		AllocationGroupStatus allocationGroupStatusArg = allocationGroupStatus;
		SecurityContext securityContextArg = securityContext;
		JoinPoint.StaticPart staticPart = ajc$tjp_30;
		Object[] args = new Object[3];
		args[0] = allocationGroupArg;
		args[1] = allocationGroupStatusArg;
		args[2] = securityContextArg;
		JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
		updateAllocationGroupStatus_aroundBody31$advice(this, allocationGroupArg, allocationGroupStatusArg,
				securityContextArg, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Records a group event and returns its id; the body cuts comments longer than 255 characters
	 * before binding, so callers may pass longer text.
	 */
	public Long updateAllocationGroupEvent(Long allocationGroupId, EventType eventType,
			AllocationGroupStatus allocationGroupStatus, String eventComment, SecurityContext securityContext) {
		Long allocationGroupIdArg = allocationGroupId;
		EventType eventTypeArg = eventType;
		AllocationGroupStatus allocationGroupStatusArg = allocationGroupStatus;
		String eventCommentArg = eventComment;
		SecurityContext securityContextArg = securityContext;
		JoinPoint.StaticPart staticPart = ajc$tjp_32;
		Object[] args = new Object[5];
		args[0] = allocationGroupIdArg;
		args[1] = eventTypeArg;
		args[2] = allocationGroupStatusArg;
		args[3] = eventCommentArg;
		args[4] = securityContextArg;
		JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
		return (Long) updateAllocationGroupEvent_aroundBody33$advice(this, allocationGroupIdArg, eventTypeArg,
				allocationGroupStatusArg, eventCommentArg, securityContextArg, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Loads the client's attribute configuration; with no row, the EmptyResultDataAccessException
	 * from queryForObject reaches the caller, since nothing on this path catches it.
	 */
	public AllocationAttributeConfigDTO getAllocationAttributeConfig(Long clientId) {
		Long clientIdArg = clientId;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_34, this, this, clientIdArg);
		return (AllocationAttributeConfigDTO) getAllocationAttributeConfig_aroundBody35$advice(this, clientIdArg,
				joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Lists the client's attribute definitions, one DTO per row, each stamped with the clientId
	 * argument rather than a column value.
	 */
	public List<AllocationAttributeDTO> getAllocationAttributes(Long clientId) {
		Long clientIdArg = clientId;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_36, this, this, clientIdArg);
		return (List) getAllocationAttributes_aroundBody37$advice(this, clientIdArg, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Writes a contact through b_alloc_contact_upd and returns alloc_contact_id from its result
	 * row; a null contact id on the DTO is sent as 0.
	 */
	public Long updateAllocationContact(AllocationContactDTO allocationContactDTO, Long allocationContactEntityId,
			Long clientId, SecurityContext securityContext) {
		AllocationContactDTO allocationContactArg = allocationContactDTO;
		Long allocationContactEntityIdArg = allocationContactEntityId;
		Long clientIdArg = clientId;
		SecurityContext securityContextArg = securityContext;
		JoinPoint.StaticPart staticPart = ajc$tjp_38;
		Object[] args = new Object[4];
		args[0] = allocationContactArg;
		args[1] = allocationContactEntityIdArg;
		args[2] = clientIdArg;
		args[3] = securityContextArg;
		JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
		return (Long) updateAllocationContact_aroundBody39$advice(this, allocationContactArg,
				allocationContactEntityIdArg, clientIdArg, securityContextArg, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * The primitive isActive is boxed with Conversions.booleanObject because JoinPoint arguments
	 * are Objects; the advice and body still receive the primitive value.
	 */
	public Long updateAlloctionContactStatus(Long allocationContactId, boolean isActive, Long clientId,
			SecurityContext securityContext) {
		Long allocationContactIdArg = allocationContactId;
		boolean isActiveArg = isActive;
		Long clientIdArg = clientId;
		SecurityContext securityContextArg = securityContext;
		JoinPoint.StaticPart staticPart = ajc$tjp_40;
		Object[] args = new Object[4];
		args[0] = allocationContactIdArg;
		args[1] = Conversions.booleanObject(isActiveArg);
		args[2] = clientIdArg;
		args[3] = securityContextArg;
		JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
		return (Long) updateAlloctionContactStatus_aroundBody41$advice(this, allocationContactIdArg, isActiveArg,
				clientIdArg, securityContextArg, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Raw List locals match the untyped list parameters of the advice and body methods; the body
	 * flattens the ids with createIdList before binding them.
	 */
	public List<AllocationGroupExportDTO> getAllocationGroupExportDetails(List<Long> allocationGroupIds,
			Long ownerEntityId) {
		List allocationGroupIdsArg = allocationGroupIds;
		Long ownerEntityIdArg = ownerEntityId;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_42, this, this, allocationGroupIdsArg, ownerEntityIdArg);
		return (List) getAllocationGroupExportDetails_aroundBody43$advice(this, allocationGroupIdsArg,
				ownerEntityIdArg, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Same shape as the group export: the contact ids are flattened by createIdList in the body
	 * and rows are mapped by mapAllocationContact.
	 */
	public List<AllocationContactDTO> getAllocationContactExportDetails(List<Long> allocationContactIds,
			Long clientId) {
		List allocationContactIdsArg = allocationContactIds;
		Long clientIdArg = clientId;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_44, this, this, allocationContactIdsArg, clientIdArg);
		return (List) getAllocationContactExportDetails_aroundBody45$advice(this, allocationContactIdsArg,
				clientIdArg, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Returns the matter's change history, one AllocationHistoryDTO per row, mapped by
	 * mapMatterAllocationHistory.
	 */
	public List<AllocationHistoryDTO> getMatterAllocationHistory(Long matterId, Long clientId) {
		Long matterIdArg = matterId;
		Long clientIdArg = clientId;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_46, this, this, matterIdArg, clientIdArg);
		return (List) getMatterAllocationHistory_aroundBody47$advice(this, matterIdArg, clientIdArg, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Returns a contact's change history, one row per change, mapped by
	 * mapAllocationContactHistory; the join point is built directly from the parameters without
	 * local copies.
	 */
	public List<AllocationContactHistoryDTO> getAllocationContactHistory(Long allocId, Long clientId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_48, this, this, allocId, clientId);
		return (List) getAllocationContactHistory_aroundBody49$advice(this, allocId, clientId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Group history rows come back as AllocationGroupHistoryDTO through the static
	 * groupContactArchiveHistoryRowMapper.
	 */
	public List<AllocationGroupHistoryDTO> getAllocationGroupHistory(Long allocId, Long ownerEntityId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_50, this, this, allocId, ownerEntityId);
		return (List) getAllocationGroupHistory_aroundBody51$advice(this, allocId, ownerEntityId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Invoice history rows are mapped by groupArchiveHistoryRowMapper, which also reads the
	 * change-log id into each DTO.
	 */
	public List<AllocationHistoryDTO> getInvoiceAllocationHistory(Long invoiceId, Long clientId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_52, this, this, invoiceId, clientId);
		return (List) getInvoiceAllocationHistory_aroundBody53$advice(this, invoiceId, clientId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Returns a DTO filled from the procedure's rows, or an empty DTO when there are none; the
	 * result is never null.
	 */
	public AllocationContactDTO getAllocationContact(Long allocationContactId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_54, this, this, allocationContactId);
		return (AllocationContactDTO) getAllocationContact_aroundBody55$advice(this, allocationContactId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Calls jdbcTemplate directly, so unlike the advised methods it gets no deadlock retry and no
	 * SqlLogger bracketing; a deadlock surfaces to the caller at once.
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
		// The query runs without the retry advice, but each row is mapped through _lambda$24,
		// whose mapping runs inside the retry helper. glCodes must map each gl_code guid to its GL
		// code; a guid with no entry leaves that contact's GL code null.
		return jdbcTemplate.query(
				"b_alloc_mtr_gc_list :allocationGroupId",
				new MapSqlParameterSource("allocationGroupId", allocationGroupId),
				(rs, rowNum) -> _lambda$24(glCodes, rs, rowNum));
	}

	/**
	 * Gets the allocation contact of an entity, or an empty one if there is none
	 * @param entityId
	 * @return AllocationContactDTO
	 */
	public AllocationContactDTO getAllocationContactByEntityId(final Long entityId) {

	    // queryForObject expects exactly one row: none is caught below and becomes an empty DTO,
	    // while more than one raises Spring's IncorrectResultSizeDataAccessException to the
	    // caller.
	    try {
			return jdbcTemplate.queryForObject(
					"b_alloc_contact_get_by_eid :entityId",
					new MapSqlParameterSource("entityId", entityId),
					(rs, rowNum) -> {
						AllocationContactDTO allocationContactDTO = new AllocationContactDTO();
						// This procedure's columns differ from the other contact mappers here:
						// allocation_contact_id and contact_code instead of alloc_contact_id and
						// external_contact_id, so the labels must follow
						// b_alloc_contact_get_by_eid.
						allocationContactDTO.setAllocContactId(rs.getLong("allocation_contact_id"));
						allocationContactDTO.setEntityId(rs.getLong("entity_id"));
						allocationContactDTO.setContactName(rs.getString("contact_name"));
						allocationContactDTO.setContactId(rs.getString("contact_code"));
						return allocationContactDTO;
					}
			);
		} catch (EmptyResultDataAccessException e) {
			// An empty DTO, not null, signals that the entity has no contact; its fields keep
			// their defaults, so callers test a field rather than the reference.
			return new AllocationContactDTO();
		}
	}

	public void deleteInvoiceAllocationGroup(final Long legalBillId, final Long userId, final Long clientId) {
		// All three ids are bound with Types.NUMERIC so that a null id still carries a SQL type
		// for the driver; the call runs without retry or SQL logging.
		MapSqlParameterSource parameters = new MapSqlParameterSource()
				.addValue("legalBillId", legalBillId, Types.NUMERIC)
				.addValue("userId", userId, Types.NUMERIC)
				.addValue(CLIENT_ID, clientId, Types.NUMERIC);
		jdbcTemplate.update("b_alloc_lb_group_del :legalBillId, :userId, :clientId", parameters);
	}

	/**
	 * Same binding as deleteInvoiceAllocationGroup but keyed by matter and calling the matter
	 * delete procedure; again no retry and no SQL logging.
	 */
	public void deleteMatterAllocationGroup(final Long matterId, final Long userId, final Long clientId) {
		MapSqlParameterSource parameters = new MapSqlParameterSource()
				.addValue("matterId", matterId, Types.NUMERIC)
				.addValue("userId", userId, Types.NUMERIC)
				.addValue(CLIENT_ID, clientId, Types.NUMERIC);
		jdbcTemplate.update("b_alloc_mtr_group_del :matterId, :userId, :clientId", parameters);
	}

	/**
	 * Reads the flag of the invoice's group whose status_id is 'AGACT' with plain SQL; no such row
	 * returns false, and a NULL flag also reads false because rs.getBoolean maps SQL NULL to
	 * false.
	 */
	public boolean isTaxEnabled(final Long legalBillId) {
		try {
			// More than one matching row makes queryForObject throw
			// IncorrectResultSizeDataAccessException, which is not caught here and reaches the
			// caller; the Boolean result is unboxed on return.
			return jdbcTemplate.queryForObject(
				"SELECT tax_alloc_ind FROM dbo.legal_bill_alloc_group WHERE legal_bill_id = :legalBillId AND status_id = 'AGACT'",
				new MapSqlParameterSource().addValue("legalBillId", legalBillId),
				(rs, i) -> rs.getBoolean("tax_alloc_ind")
			);
		} catch (EmptyResultDataAccessException e) {
			return false;
		}
	}

	/**
	 * Writes the invoice's group directly on jdbcTemplate, with no retry or SQL logging, and
	 * returns allocation_group_id; a missing result row raises EmptyResultDataAccessException to
	 * the caller.
	 */
	public Long updateLegalBillAllocGroup(final Long legalBillId, final String allocGroupName, final String allocGroupDescription, final Long userId, final boolean isTaxAllocationEnabled, final Long surrogateEntityId) {
		String sql = "b_alloc_lb_group_upd :legalBillId, :allocGroupName, :allocGroupDescription, :userId, :isTaxAllocationEnabled, :surrogateEntityId";
		MapSqlParameterSource parameterSource = new MapSqlParameterSource()
				.addValue("legalBillId", legalBillId)
				.addValue("allocGroupName", allocGroupName)
				.addValue("allocGroupDescription", allocGroupDescription)
				.addValue("userId", userId)
				.addValue("isTaxAllocationEnabled", isTaxAllocationEnabled)
				.addValue("surrogateEntityId", surrogateEntityId);

		return jdbcTemplate.queryForObject(
				sql,
				parameterSource,
				(rs, rowNum) -> rs.getLong("allocation_group_id")
		);
	}

	/**
	 * Builds its argument array inline and returns lb_alloc_grp_contact_id through the retry
	 * advice; unlike the matter contact update it sends the GL code itself rather than its guid.
	 */
	public Long updateLegalBillAllocGroupContact(AllocationGroupContactDTO contact, Long lbAllocGrpContactId,
			Long lbAllocGroupId, Long lbAllocGroupIdOld, Long userId, Long surrogateEntityId) {
		Object[] args = new Object[] {contact, lbAllocGrpContactId, lbAllocGroupId, lbAllocGroupIdOld, userId,
				surrogateEntityId};
		JoinPoint point = Factory.makeJP(ajc$tjp_70, this, this, args);
		return (Long) updateLegalBillAllocGroupContact_aroundBody71$advice(this, contact, lbAllocGrpContactId,
				lbAllocGroupId, lbAllocGroupIdOld, userId, surrogateEntityId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * True when the invoice's group has at least one contact row. The body first looks up the
	 * group id through getInvoiceAllocationGroupId; when the invoice has no group that id is null
	 * and is still bound as a NUMERIC parameter.
	 */
	public Boolean areAllocationsPresent(SecurityContext user, Long invoiceId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_72, this, this, user, invoiceId);
		return (Boolean) areAllocationsPresent_aroundBody73$advice(this, user, invoiceId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Private helper that still goes through its own join point and retry advice, so
	 * areAllocationsPresent runs one retry loop nested inside another.
	 */
	private Long getInvoiceAllocationGroupId(Long invoiceId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_74, this, this, invoiceId);
		return (Long) getInvoiceAllocationGroupId_aroundBody75$advice(this, invoiceId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Lists ids of the matter's invoices, filtered by client, whose has_active_approval column is
	 * 0.
	 */
	public List<Long> getUnapprovedInvoicesByMatterId(Long matterId, Long clientId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_76, this, this, matterId, clientId);
		return (List) getUnapprovedInvoicesByMatterId_aroundBody77$advice(this, matterId, clientId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Runs p_alloc_bind_grp_to_lb once per invoice id in a single JDBC batch, all with the same
	 * reset flag and user.
	 */
	public void bindAllocGroupToLegalBill(List<Long> invoiceIds, String resetFlag, Long userId) {
		Object[] args = new Object[] {invoiceIds, resetFlag, userId};
		JoinPoint point = Factory.makeJP(ajc$tjp_78, this, this, args);
		bindAllocGroupToLegalBill_aroundBody79$advice(this, invoiceIds, resetFlag, userId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Row mapper target for getAllocationGroup: the mapping gets its own join point and runs under
	 * the retry advice, with the row number boxed by Conversions.intObject for the argument list.
	 */
	private AllocationGroupDTO _lambda$0(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_79, this, this, rs, Conversions.intObject(rowNum));
		return (AllocationGroupDTO) _lambda$0_aroundBody81$advice(this, rs, rowNum, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * ResultSetExtractor target for the matter group query; the body advances the result set at
	 * most once, so only the first row counts.
	 */
	private AllocationGroupDTO _lambda$1(ResultSet rs) throws SQLException, DataAccessException {
		JoinPoint point = Factory.makeJP(ajc$tjp_80, this, this, rs);
		return (AllocationGroupDTO) _lambda$1_aroundBody83$advice(this, rs, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	/**
	 * ResultSetExtractor target for the invoice group query; the body delegates to
	 * readAllocationGroup.
	 */
	private AllocationGroupDTO _lambda$2(ResultSet rs) throws SQLException, DataAccessException {
		JoinPoint point = Factory.makeJP(ajc$tjp_81, this, this, rs);
		return (AllocationGroupDTO) _lambda$2_aroundBody85$advice(this, rs, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	/**
	 * RowCallbackHandler target for getAllocationTemplates; the row is added to list only when its
	 * status is ACTIVE.
	 */
	private void _lambda$3(List list, ResultSet rs) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_82, this, this, list, rs);
		_lambda$3_aroundBody87$advice(this, list, rs, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	/**
	 * RowCallbackHandler target for listAllocationGroupContact; every row is appended to list.
	 */
	private void _lambda$4(List list, ResultSet rs) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_83, this, this, list, rs);
		_lambda$4_aroundBody89$advice(this, list, rs, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	/**
	 * Maps the matter_alloc_group_id that the matter group update returns.
	 */
	private Long _lambda$5(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_84, this, this, rs, Conversions.intObject(rowNum));
		return (Long) _lambda$5_aroundBody91$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	/**
	 * Maps the event id that the matter group change-log update returns.
	 */
	private Long _lambda$6(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_85, this, this, rs, Conversions.intObject(rowNum));
		return (Long) _lambda$6_aroundBody93$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	/**
	 * Maps each getAllocationGroups row to a full AllocationGroupDTO through mapAllocationGroup.
	 */
	private AllocationGroupDTO _lambda$7(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_86, this, this, rs, Conversions.intObject(rowNum));
		return (AllocationGroupDTO) _lambda$7_aroundBody95$advice(this, rs, rowNum, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * The first parameter receives the client id passed by getAllocationAttributeConfig's body,
	 * despite its name, and is copied into the config DTO as its client id.
	 */
	private AllocationAttributeConfigDTO _lambda$13(Long allocationGroupId, ResultSet rs, int rowNum)
			throws SQLException {
		Object[] args = new Object[] {allocationGroupId, rs, Conversions.intObject(rowNum)};
		JoinPoint point = Factory.makeJP(ajc$tjp_92, this, this, args);
		return (AllocationAttributeConfigDTO) _lambda$13_aroundBody107$advice(this, allocationGroupId, rs, rowNum,
				point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * As with the config mapper, the first parameter carries the client id from
	 * getAllocationAttributes' body and is stored on each attribute DTO.
	 */
	private AllocationAttributeDTO _lambda$14(Long allocationGroupId, ResultSet rs, int rowNum) throws SQLException {
		Object[] args = new Object[] {allocationGroupId, rs, Conversions.intObject(rowNum)};
		JoinPoint point = Factory.makeJP(ajc$tjp_93, this, this, args);
		return (AllocationAttributeDTO) _lambda$14_aroundBody109$advice(this, allocationGroupId, rs, rowNum, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Maps the alloc_contact_id returned by the contact write, through mapAllocationContactId.
	 */
	private Long _lambda$15(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_94, this, this, rs, Conversions.intObject(rowNum));
		return (Long) _lambda$15_aroundBody111$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	/**
	 * Maps the alloc_contact_id returned by the contact status update, through
	 * mapOtherAllocationContactId.
	 */
	private Long _lambda$16(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_95, this, this, rs, Conversions.intObject(rowNum));
		return (Long) _lambda$16_aroundBody113$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	/**
	 * Per-row callback for getAllocationContact; every row writes into the one shared contact DTO,
	 * so a later row overwrites the fields set by an earlier one.
	 */
	private void _lambda$23(AllocationContactDTO contact, ResultSet resultSet) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_102, this, this, contact, resultSet);
		_lambda$23_aroundBody127$advice(this, contact, resultSet, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	/**
	 * Per-row mapper for getMatterAllocationGroupContacts; glCodes is passed through so each row
	 * can resolve its GL code from its guid.
	 */
	private AllocationGroupContactDTO _lambda$24(Map glCodes, ResultSet rs, int rowNum) throws SQLException {
		Object[] args = new Object[] {glCodes, rs, Conversions.intObject(rowNum)};
		JoinPoint point = Factory.makeJP(ajc$tjp_103, this, this, args);
		return (AllocationGroupContactDTO) _lambda$24_aroundBody129$advice(this, glCodes, rs, rowNum, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Maps a row to an AllocationContactDTO through mapAllocationContact, under the retry helper.
	 */
	private AllocationContactDTO _lambda$25(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_104, this, this, rs, Conversions.intObject(rowNum));
		return (AllocationContactDTO) _lambda$25_aroundBody131$advice(this, rs, rowNum, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Reads lb_alloc_group_id through allocationIdsRowMapper.
	 */
	private Long _lambda$27(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_106, this, this, rs, Conversions.intObject(rowNum));
		return (Long) _lambda$27_aroundBody135$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	/**
	 * Reads lb_alloc_grp_contact_id through groupContactAllocationIdsRowMapper;
	 * updateLegalBillAllocGroupContact returns this value.
	 */
	private Long _lambda$28(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_107, this, this, rs, Conversions.intObject(rowNum));
		return (Long) _lambda$28_aroundBody137$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	// Loads one allocation group; returns null when the procedure yields no row.
	private static final AllocationGroupDTO getAllocationGroup_aroundBody0(SharedAllocationDAO dao,
			Long allocGroupId, JoinPoint point) {
		AllocationGroupDTO allocationGroup = null;
		try {
			ReadWriteJdbcTemplate template = dao.jdbcTemplate;
			MapSqlParameterSource params = new MapSqlParameterSource("allocGroupId", allocGroupId);
			// The mapper calls _lambda$0, which creates its own join point and retry loop for each
			// row it maps.
			RowMapper mapper = (rs, rowNum) -> dao._lambda$0(rs, rowNum);
			String sql = "b_alloc_group_get :allocGroupId";
			Object[] args = new Object[] {sql, params, mapper};
			// This join point describes the template call itself: the DAO is this, the template is
			// the target, and the arguments are the SQL, the parameters and the mapper, so
			// SqlLogger can record the statement being run.
			JoinPoint queryPoint = Factory.makeJP(ajc$tjp_0, dao, template, args);
			Object result;
			try {
				// initializeSqlInfo runs before the call and logAfter in finally, so the log entry
				// is closed whether the query returns or throws, including when it throws the
				// deadlock exception the advice retries.
				SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
				result = template.queryForObject(sql, params, mapper);
			} finally {
				SqlLogger.aspectOf().logAfter(queryPoint);
			}
			allocationGroup = (AllocationGroupDTO) result;
		} catch (EmptyResultDataAccessException e) {}
		return allocationGroup;
	}

	// Retries the lookup after a deadlock, giving up after the third failed attempt.
	private static final Object getAllocationGroup_aroundBody1$advice(SharedAllocationDAO dao, Long allocGroupId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		// Counts attempts across loop iterations; it starts at 0 and is incremented before each
		// try, so the first attempt is 1.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getAllocationGroup_aroundBody0(dao, allocGroupId, joinPoint);
				// A success after at least one deadlock is logged at info level through the retry
				// handler's logger.
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				// The 250 ms pause runs before the attempt check, so the third failure also waits
				// before being rethrown. Trace: attempt 1 fails, sleep, 1 > 2 is false; attempt 2
				// fails, sleep, loop; attempt 3 fails, sleep, 3 > 2 is true, throw.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final AllocationGroupDTO getMatterAllocationGroup_aroundBody2(SharedAllocationDAO dao,
			Long matterId, JoinPoint point) {
		// Reads the matter's group with b_alloc_mtr_group_list; the extractor reads only the first
		// row, and with no rows the result is an empty DTO.
		final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		// The key here is matter_id, matching the :matter_id placeholder in the SQL string; a
		// named parameter's key and its placeholder must change together or binding fails.
		final MapSqlParameterSource params = new MapSqlParameterSource("matter_id", matterId);
		final ResultSetExtractor rse = rs -> dao._lambda$1(rs);
		final String sql = "b_alloc_mtr_group_list :matter_id";

		// The join point carries the extractor instead of a row mapper because this query uses the
		// ResultSetExtractor form of query.
		final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_2, dao, template, new Object[] { sql, params, rse });
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			result = template.query(sql, params, rse);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		return (AllocationGroupDTO) result;
	}

	private static final Object getMatterAllocationGroup_aroundBody3$advice(SharedAllocationDAO dao, Long matterId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		// retry on deadlock, giving up after the third attempt
		while (true) {
			numAttempts++;
			try {
				// The body receives the ProceedingJoinPoint view of the join point the entry point
				// built; a retried attempt reruns the whole body, including a new template call.
				final Object result = getMatterAllocationGroup_aroundBody2(dao, matterId, joinPoint);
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
				// Only DeadlockLoserDataAccessException is retried; any other exception from the
				// body leaves this loop on its first occurrence.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final AllocationGroupDTO getInvoiceAllocationGroup_aroundBody4(SharedAllocationDAO dao,
			Long invoiceId, JoinPoint point) {
		// Same shape as the matter lookup but keyed by invoice_id; the mapping through _lambda$2
		// also fills the parent id from legal_bill_id and sets the matter id.
		final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		final MapSqlParameterSource params = new MapSqlParameterSource("invoice_id", invoiceId);
		final ResultSetExtractor rse = rs -> dao._lambda$2(rs);
		// The :invoice_id placeholder must match the key bound above; getInvoiceAllocationGroupId
		// calls the same procedure with the key invoiceId instead.
		final String sql = "b_alloc_lb_group_list :invoice_id";

		final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_4, dao, template, new Object[] { sql, params, rse });
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			result = template.query(sql, params, rse);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		return (AllocationGroupDTO) result;
	}

	private static final Object getInvoiceAllocationGroup_aroundBody5$advice(SharedAllocationDAO dao,
			Long invoiceId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		// retry on deadlock, giving up after the third attempt
		while (true) {
			numAttempts++;
			try {
				// Each retry starts the invoice lookup from scratch, so a result is never built
				// from a partly failed attempt.
				final Object result = getInvoiceAllocationGroup_aroundBody4(dao, invoiceId, joinPoint);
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

	/* ************************************* Templates *********************************************************** */
	private static final List getAllocationTemplates_aroundBody6(SharedAllocationDAO dao, Long entityId,
			JoinPoint point) {
		// The list is filled by the row handler as a side effect of template.query and then
		// returned; each attempt builds a fresh list, so rows seen before a deadlock are not
		// carried into the retry.
		final List allocations = new ArrayList();
		final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		final MapSqlParameterSource params = new MapSqlParameterSource("entityId", entityId);
		final RowCallbackHandler handler = rs -> dao._lambda$3(allocations, rs);
		// Calls b_alloc_group_list with only :entityId, while getAllocationGroups calls the same
		// procedure with an extra :groupName argument.
		final String sql = "b_alloc_group_list :entityId";

		final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_6, dao, template, new Object[] { sql, params, handler });
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			// query with a RowCallbackHandler returns nothing; the result is the list the handler
			// filled.
			template.query(sql, params, handler);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		return allocations;
	}

	private static final Object getAllocationTemplates_aroundBody7$advice(SharedAllocationDAO dao, Long entityId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		// retry on deadlock, giving up after the third attempt
		while (true) {
			numAttempts++;
			try {
				// The returned list is the one built inside this attempt's body, never one left
				// over from an earlier failed attempt.
				final Object result = getAllocationTemplates_aroundBody6(dao, entityId, joinPoint);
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

	private static final List listAllocationGroupContact_aroundBody8(SharedAllocationDAO dao, Long allocGroupId,
			JoinPoint point) {
		// As with the templates, the list is local to each attempt, so a retry starts it empty.
		final List groupContacts = new ArrayList();
		final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		final MapSqlParameterSource params = new MapSqlParameterSource("allocGroupId", allocGroupId);
		final RowCallbackHandler handler = rs -> dao._lambda$4(groupContacts, rs);
		// Rows are handed one by one to addGroupContact through _lambda$4; the order of the list
		// is the order of the procedure's rows.
		final String sql = "b_alloc_group_contact_list :allocGroupId";

		final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_8, dao, template, new Object[] { sql, params, handler });
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			template.query(sql, params, handler);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		return groupContacts;
	}

	private static final Object listAllocationGroupContact_aroundBody9$advice(SharedAllocationDAO dao,
			Long allocGroupId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		// retry on deadlock, giving up after the third attempt
		while (true) {
			numAttempts++;
			try {
				final Object result = listAllocationGroupContact_aroundBody8(dao, allocGroupId, joinPoint);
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

	private static final Money getMoney_aroundBody10(SharedAllocationDAO dao, BigDecimal amount, String currencyId,
			JoinPoint point) {
		// super$getMoney reaches BaseDAO's implementation; calling dao.getMoney here would
		// re-enter this class's override and its retry advice.
		Money money = dao.super$getMoney(amount, currencyId);
		// BigDecimal.equals also compares scale: an amount of 0 with scale 0 becomes Money.NCZERO,
		// but 0.00 with scale 2 does not equal BigDecimal.ZERO and keeps the Money BaseDAO
		// returned.
		if (BigDecimal.ZERO.equals(money.getAmount())) {
			money = Money.NCZERO;
		}
		return money;
	}

	private static final Object getMoney_aroundBody11$advice(SharedAllocationDAO dao, BigDecimal amount,
			String currencyId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		// retry on deadlock, giving up after the third attempt
		while (true) {
			numAttempts++;
			try {
				// The money conversion runs under the same retry loop as the database calls; a
				// deadlock loser exception from it would be retried like any other.
				final Object result = getMoney_aroundBody10(dao, amount, currencyId, joinPoint);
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

	private static final void insertAllocWorkForMatterGroupChangeInvoices_aroundBody12(SharedAllocationDAO dao,
			Long matterId, Date effectiveDate, JoinPoint point) {
		final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		// Uses update, so no result set is read; the contact id list parameter is always bound as
		// an empty string here.
		final MapSqlParameterSource params
			= new MapSqlParameterSource()
				.addValue("matterId", matterId)
				.addValue("effectiveDate", effectiveDate)
				.addValue("allocContactIdList", "");
		final String sql = "b_aw_for_mag_change_ins :matterId, :effectiveDate, :allocContactIdList";

		// This overload of makeJP takes the SQL and parameters as two loose arguments because
		// update needs no mapper.
		final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_11, dao, template, sql, params);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			template.update(sql, params);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
	}

	private static final Object insertAllocWorkForMatterGroupChangeInvoices_aroundBody13$advice(SharedAllocationDAO dao,
			Long matterId, Date effectiveDate, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		// retry on deadlock, giving up after the third attempt
		while (true) {
			numAttempts++;
			try {
				insertAllocWorkForMatterGroupChangeInvoices_aroundBody12(dao, matterId, effectiveDate, joinPoint);
				// The body is void, so the advice has no value to pass back and returns null to
				// the entry point.
				final Object result = null;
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

	private static final Long updateAllocMatterGroup_aroundBody14(SharedAllocationDAO dao, Long matterId,
			String allocGroupName, String allocGroupDescription, Long userId, Long surrogateEntityId,
			Boolean isTaxEnabled, JoinPoint point) {
		// Binds the tax flag as a Boolean object and expects exactly one result row; its
		// matter_alloc_group_id becomes the method's return value.
		final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		final MapSqlParameterSource params
			= new MapSqlParameterSource()
				.addValue("matterId", matterId)
				.addValue("allocGroupName", allocGroupName)
				.addValue("allocGroupDescription", allocGroupDescription)
				.addValue("userId", userId)
				.addValue("isTaxEnabled", isTaxEnabled).addValue("surrogateEntityId", surrogateEntityId);
		final RowMapper mapper = (rs, rowNum) -> dao._lambda$5(rs, rowNum);
		final String sql = "b_alloc_mtr_group_upd :matterId, :allocGroupName, :allocGroupDescription, :userId, :isTaxEnabled, :surrogateEntityId";

		final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_13, dao, template, new Object[] { sql, params, mapper });
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			// queryForObject raises EmptyResultDataAccessException when the procedure returns no
			// row, and nothing on this path catches it.
			result = template.queryForObject(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		return (Long) result;
	}

	private static final Object updateAllocMatterGroup_aroundBody15$advice(SharedAllocationDAO dao, Long matterId,
			String allocGroupName, String allocGroupDescription, Long userId, Long surrogateEntityId,
			Boolean isTaxEnabled, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		// retry on deadlock, giving up after the third attempt
		while (true) {
			numAttempts++;
			try {
				// The typed arguments are passed straight through to the body on every attempt, so
				// a retry sends the same values.
				final Object result = updateAllocMatterGroup_aroundBody14(dao, matterId, allocGroupName,
						allocGroupDescription, userId, surrogateEntityId, isTaxEnabled, joinPoint);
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

	private static final Long updateAllocMatterGroupChangeLog_aroundBody16(SharedAllocationDAO dao, Long matterId,
			String allocGroupName, String allocGroupDescription, Long userId, Long matterGroupId, Long matterGroupIdOld,
			JoinPoint point) {
		// Takes both the new and the old matter group ids, together with name, description and
		// user, and returns the event id from the single result row.
		final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		final MapSqlParameterSource params
			= new MapSqlParameterSource()
				.addValue("matterId", matterId)
				.addValue("allocGroupName", allocGroupName)
				.addValue("allocGroupDescription", allocGroupDescription)
				.addValue("userId", userId)
				.addValue("matterGroupId", matterGroupId)
				.addValue("matterGroupIdOld", matterGroupIdOld);
		final RowMapper mapper = (rs, rowNum) -> dao._lambda$6(rs, rowNum);
		final String sql = "b_alloc_mtr_group_change_log_upd :matterId, :allocGroupName, :allocGroupDescription, :userId, :matterGroupId, :matterGroupIdOld";

		final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_15, dao, template, new Object[] { sql, params, mapper });
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			result = template.queryForObject(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		return (Long) result;
	}

	// Retries the call when the database picks it as a deadlock victim; gives up after the third attempt.
	private static final Object updateAllocMatterGroupChangeLog_aroundBody17$advice(SharedAllocationDAO dao,
			Long matterId, String allocGroupName, String allocGroupDescription, Long userId, Long matterGroupId,
			Long matterGroupIdOld, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = updateAllocMatterGroupChangeLog_aroundBody16(dao, matterId, allocGroupName,
						allocGroupDescription, userId, matterGroupId, matterGroupIdOld, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				// Keeps a reference to the caught exception so the same instance is rethrown once
				// three attempts are used up.
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final void updateAllocMatterGroupContact_aroundBody18(SharedAllocationDAO dao,
			AllocationGroupContactDTO contact, Long matterAllocGroupContactId, Long matterAllocGroupId,
			Long matterAllocGroupIdOld, Long userId, Long surrogateEntityId, JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		// Fee, expense and cost-share flags go as strings via BooleanUtil.toString while the tax
		// flag goes as a Boolean object; the limit is passed through BaseDAO.setMoney with the key
		// allocLimit instead of being bound as Money.
		MapSqlParameterSource params = new MapSqlParameterSource()
				.addValue("matterAllocGroupContactId", matterAllocGroupContactId)
				.addValue("allocContactId", contact.getAllocContactId())
				.addValue("matterAllocGroupId", matterAllocGroupId)
				.addValue("feeAllocPercent", contact.getFeeAllocPercent())
				.addValue("isFeeBalanceRemaining", BooleanUtil.toString(contact.isFeeBalanceRemaining()))
				.addValue("expenseAllocPercent", contact.getExpenseAllocPercent())
				.addValue("isExpenseBalanceRemaining", BooleanUtil.toString(contact.isExpenseBalanceRemaining()))
				.addValue("taxAllocPercent", contact.getTaxAllocPercent())
				.addValue("isTaxBalanceRemaining", Boolean.valueOf(contact.isTaxBalanceRemaining()))
				.addValue("allocLimit", dao.setMoney(contact.getAllocLimit(), "allocLimit"))
				.addValue("isCostShare", BooleanUtil.toString(contact.isCostShare()))
				.addValue("glCodeGuid", contact.getGlCodeGuid())
				.addValue("allocGroupContactDescription", contact.getDescription())
				.addValue("matterAllocGroupIdOld", matterAllocGroupIdOld)
				.addValue("userId", userId)
				.addValue("surrogateEntityId", surrogateEntityId);

		// Sixteen placeholders in procedure order; each name must match a key added to params
		// above, and the order must match the procedure's parameter list.
		String query = "b_alloc_mtr_gc_upd :matterAllocGroupContactId, :allocContactId, :matterAllocGroupId, :feeAllocPercent, :isFeeBalanceRemaining, :expenseAllocPercent, :isExpenseBalanceRemaining, :taxAllocPercent, :isTaxBalanceRemaining, :allocLimit, :isCostShare, :glCodeGuid, :allocGroupContactDescription, :matterAllocGroupIdOld, :userId, :surrogateEntityId";
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_17, dao, template, query, params);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			// update ignores any rows the procedure returns; this method has no result.
			template.update(query, params);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}

	private static final Object updateAllocMatterGroupContact_aroundBody19$advice(SharedAllocationDAO dao,
			AllocationGroupContactDTO contact, Long matterAllocGroupContactId, Long matterAllocGroupId,
			Long matterAllocGroupIdOld, Long userId, Long surrogateEntityId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateAllocMatterGroupContact_aroundBody18(dao, contact, matterAllocGroupContactId,
						matterAllocGroupId, matterAllocGroupIdOld, userId, surrogateEntityId, joinPoint);
				// The void body leaves nothing to return, so the advice returns null after any
				// retry logging.
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final List getAllocationGroups_aroundBody20(SharedAllocationDAO dao, Long ownerEntityId,
			JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		// groupName is always bound as null on this path, so this call passes no name to the
		// procedure.
		MapSqlParameterSource params = new MapSqlParameterSource("ownerEntityId", ownerEntityId)
				.addValue("groupName", null);
		RowMapper mapper = (rs, rowNum) -> dao._lambda$7(rs, rowNum);
		String query = "b_alloc_group_list :ownerEntityId, :groupName";
		Object[] args = new Object[3];
		args[0] = query;
		args[1] = params;
		args[2] = mapper;
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_19, dao, template, args);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			// Returning inside try still runs logAfter in finally before the list reaches the
			// advice.
			return template.query(query, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}

	private static final Object getAllocationGroups_aroundBody21$advice(SharedAllocationDAO dao,
			Long ownerEntityId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// On success the advice returns the mapped list unchanged; an empty list is a
				// normal result, not an error.
				Object result = getAllocationGroups_aroundBody20(dao, ownerEntityId, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final AllocationGroupContactDTO getAllocationContactByExternalContactId_aroundBody22(SharedAllocationDAO dao,
			Long ownerEntityId, String externalContactId, JoinPoint point) {
		try {
			ReadWriteJdbcTemplate template = dao.jdbcTemplate;
			MapSqlParameterSource params = new MapSqlParameterSource("ownerEntityId", ownerEntityId)
					.addValue("externalContactId", externalContactId);
			// This mapper builds its join point with null this and target because the mapping body
			// it calls is static; its static part names the enclosing body method.
			RowMapper mapper = (rs, rowNum) -> {
				JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_87, null, null, rs, Conversions.intObject(rowNum));
				return (AllocationGroupContactDTO) _lambda$8_aroundBody97$advice(rs, rowNum, lambdaJoinPoint,
						DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
			};
			String query = "b_alloc_contact_get_by_eci :ownerEntityId, :externalContactId";
			Object[] args = new Object[3];
			args[0] = query;
			args[1] = params;
			args[2] = mapper;
			JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_21, dao, template, args);
			Object result;
			try {
				SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
				result = template.queryForObject(query, params, mapper);
			} finally {
				SqlLogger.aspectOf().logAfter(sqlJoinPoint);
			}
			return (AllocationGroupContactDTO) result;
		} catch (EmptyResultDataAccessException e) {
			dao.log.info(e.getMessage());
			return null;
		}
	}

	private static final Object getAllocationContactByExternalContactId_aroundBody23$advice(SharedAllocationDAO dao,
			Long ownerEntityId, String externalContactId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// Only deadlocks reach this catch; the empty-result case has already been turned
				// into null inside the body.
				Object result = getAllocationContactByExternalContactId_aroundBody22(dao, ownerEntityId,
						externalContactId, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final Long updateAllocationGroup_aroundBody24(SharedAllocationDAO dao,
			AllocationGroupDTO dto, SecurityContext sc, JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		// statusDate comes from BaseDAO.getDate when the parameters are bound and the user id is
		// the security context's entity id; when the context is aliasing, its true user id goes in
		// surrogateEntityId, otherwise null. The DTO's status must be set, since its status id is
		// read directly.
		MapSqlParameterSource params = new MapSqlParameterSource("allocationGroupId", dto.getAllocationGroupId())
				.addValue("ownerEntityId", dto.getOwnerEntityId())
				.addValue("groupName", dto.getGroupName())
				.addValue("description", dto.getDescription())
				.addValue("levelDefault", BooleanUtil.toString(dto.isLevelDefault()))
				.addValue("statusId", dto.getStatus().getStatusId())
				.addValue("statusDate", dao.getDate())
				.addValue("userId", Long.valueOf(sc.getEntityId()))
				.addValue("currencyId", dto.getCurrencyId())
				.addValue("isTaxEnabled", Boolean.valueOf(dto.isTaxEnabled()))
				.addValue("surrogateEntityId", sc.isAliasing() ? sc.getTrueUserId() : null);
		// Maps the alloc_group_id column of the result row through _lambda$9 and its retry helper;
		// a NULL id reads as 0.
		RowMapper mapper = (rs, rowNum) -> {
			JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_88, null, null, rs, Conversions.intObject(rowNum));
			return (Long) _lambda$9_aroundBody99$advice(rs, rowNum, lambdaJoinPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) lambdaJoinPoint);
		};
		String query = "b_alloc_group_upd :allocationGroupId, :ownerEntityId, :groupName, :description, :levelDefault, :statusId, :statusDate, :userId, :currencyId, :isTaxEnabled, :surrogateEntityId";
		Object[] args = new Object[3];
		args[0] = query;
		args[1] = params;
		args[2] = mapper;
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_23, dao, template, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			// The procedure must return exactly one row; no row raises
			// EmptyResultDataAccessException and more than one raises
			// IncorrectResultSizeDataAccessException, neither caught here.
			result = template.queryForObject(query, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		return (Long) result;
	}

	private static final Object updateAllocationGroup_aroundBody25$advice(SharedAllocationDAO dao,
			AllocationGroupDTO dto, SecurityContext sc, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = updateAllocationGroup_aroundBody24(dao, dto, sc, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final void updateAllocationGroupContact_aroundBody26(SharedAllocationDAO dao,
			Long allocationGroupId, AllocationGroupContactDTO agc, Long eventId,
			SecurityContext sc, JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		// statusId is always ACTIVE regardless of the DTO's status, and the limit's amount is read
		// directly, so the contact must carry a non-null allocation limit.
		MapSqlParameterSource params = new MapSqlParameterSource("allocationGroupContactId", agc.getGroupContactId())
				.addValue("allocationGroupId", allocationGroupId)
				.addValue("allocationContactId", agc.getAllocContactId())
				.addValue("feePercent", agc.getFeeAllocPercent())
				.addValue("isFeeBalanceRemaining", BooleanUtil.toString(agc.isFeeBalanceRemaining()))
				.addValue("expensePercent", agc.getExpenseAllocPercent())
				.addValue("isExpenseBalanceRemaining", BooleanUtil.toString(agc.isExpenseBalanceRemaining()))
				.addValue("allocationLimit", agc.getAllocLimit().getAmount())
				.addValue("isCostShare", BooleanUtil.toString(agc.isCostShare()))
				.addValue("statusId", AllocationGroupContactStatus.ACTIVE.getStatusId())
				.addValue("statusDate", dao.getDate())
				.addValue("userId", Long.valueOf(sc.getEntityId()))
				.addValue("eventId", eventId)
				.addValue("taxPercent", agc.getTaxAllocPercent())
				.addValue("isTaxBalanceRemaining", Boolean.valueOf(agc.isTaxBalanceRemaining()))
				.addValue("surrogateEntityId", sc.isAliasing() ? sc.getTrueUserId() : null);
		RowMapper mapper = (rs, rowNum) -> {
			JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_89, null, null, rs, Conversions.intObject(rowNum));
			return (Long) _lambda$10_aroundBody101$advice(rs, rowNum, lambdaJoinPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) lambdaJoinPoint);
		};
		// The placeholders follow the procedure's parameter order; the tax percent and tax flag
		// come after eventId, unlike the matter contact update where they sit among the other
		// percentages.
		String query = "b_alloc_group_contact_upd :allocationGroupContactId, :allocationGroupId, :allocationContactId, :feePercent, :isFeeBalanceRemaining, :expensePercent, :isExpenseBalanceRemaining, :allocationLimit, :isCostShare, :statusId, :statusDate, :userId, :eventId, :taxPercent, :isTaxBalanceRemaining, :surrogateEntityId";
		Object[] args = new Object[3];
		args[0] = query;
		args[1] = params;
		args[2] = mapper;
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_25, dao, template, args);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			// The mapped id is discarded, but queryForObject still requires the procedure to
			// return exactly one row, or an exception reaches the caller.
			template.queryForObject(query, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}

	private static final Object updateAllocationGroupContact_aroundBody27$advice(SharedAllocationDAO dao,
			Long allocationGroupId, AllocationGroupContactDTO agc, Long eventId,
			SecurityContext sc, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateAllocationGroupContact_aroundBody26(dao, allocationGroupId, agc, eventId, sc, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	private static final List getAllAllocationGroups_aroundBody28(SharedAllocationDAO dao, Long clientId,
			JoinPoint joinPoint) {
		// Uses b_allocation_group_client_tree_list; each row maps to id, owner and name only,
		// through mapAllocationGroupSummary.
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource(CLIENT_ID, clientId);
		RowMapper rowMapper = (rs, rowNum) -> {
			JoinPoint mapJoinPoint = Factory.makeJP(ajc$tjp_90, null, null, rs, Conversions.intObject(rowNum));
			return (AllocationGroupDTO) _lambda$11_aroundBody103$advice(rs, rowNum, mapJoinPoint,
					DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) mapJoinPoint);
		};
		String functionString = "b_allocation_group_client_tree_list :clientId";
		Object[] args = new Object[3];
		args[0] = functionString;
		args[1] = params;
		args[2] = rowMapper;
		JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_27, dao, jdbcTemplate, args);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
			// The list is returned from inside try so that logAfter in finally runs before it
			// leaves the body.
			return jdbcTemplate.query(functionString, params, rowMapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryJoinPoint);
		}
	}

	private static final Object getAllAllocationGroups_aroundBody29$advice(SharedAllocationDAO dao, Long clientId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// Each attempt reruns the tree query in full; no rows from a failed attempt are
				// kept.
				Object result = getAllAllocationGroups_aroundBody28(dao, clientId, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final void updateAllocationGroupStatus_aroundBody30(SharedAllocationDAO dao,
			AllocationGroupDTO allocationGroupDTO, AllocationGroupStatus allocationGroupStatus,
			SecurityContext securityContext, JoinPoint joinPoint) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		// Only the DTO's id is read; the status id comes from the separate status argument and the
		// user from the security context.
		MapSqlParameterSource params = new MapSqlParameterSource("allocationGroupId",
				allocationGroupDTO.getAllocationGroupId())
						.addValue("statusId", allocationGroupStatus.getStatusId())
						.addValue("userId", Long.valueOf(securityContext.getEntityId()))
						.addValue("surrogateEntityId", securityContext.isAliasing() ? securityContext.getTrueUserId() : null);
		String functionString = "b_alloc_group_status_upd :allocationGroupId, :statusId, :userId";
		JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_29, dao, jdbcTemplate, functionString, params);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
			// update returns a row count that is not used; a status change that matches no group
			// raises nothing here.
			jdbcTemplate.update(functionString, params);
		} finally {
			SqlLogger.aspectOf().logAfter(queryJoinPoint);
		}
	}

	private static final Object updateAllocationGroupStatus_aroundBody31$advice(SharedAllocationDAO dao,
			AllocationGroupDTO allocationGroupDTO, AllocationGroupStatus allocationGroupStatus,
			SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// The void body is followed by a null result, which the entry point does not use.
				updateAllocationGroupStatus_aroundBody30(dao, allocationGroupDTO, allocationGroupStatus,
						securityContext, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final Long updateAllocationGroupEvent_aroundBody32(SharedAllocationDAO dao,
			Long allocationGroupId, EventType eventType, AllocationGroupStatus allocationGroupStatus,
			String eventComment, SecurityContext securityContext, JoinPoint joinPoint) {
		// The comment column holds at most 255 characters
		String truncatedEventComment = eventComment;
		// Example: a 300-character comment is cut to its characters 0 through 254; null, empty and
		// comments of 255 or fewer characters pass unchanged.
		if (StringUtils.isNotEmpty(eventComment) && eventComment.length() > 255) {
			truncatedEventComment = eventComment.substring(0, 255);
		}
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		// The event row id is bound as 0 and the event id from eventType.getEventType(); the new
		// id is read from the result row through mapAllocationGroupEventId.
		MapSqlParameterSource params = new MapSqlParameterSource("allocationGroupEventId", Long.valueOf(0L))
				.addValue("allocationGroupId", allocationGroupId)
				.addValue("eventId", eventType.getEventType())
				.addValue("eventDate", dao.getDate())
				.addValue("statusId", allocationGroupStatus.getStatusId())
				.addValue("eventComment", truncatedEventComment)
				.addValue("userId", Long.valueOf(securityContext.getEntityId()));
		RowMapper rowMapper = (rs, rowNum) -> {
			JoinPoint mapJoinPoint = Factory.makeJP(ajc$tjp_91, null, null, rs, Conversions.intObject(rowNum));
			return (Long) _lambda$12_aroundBody105$advice(rs, rowNum, mapJoinPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) mapJoinPoint);
		};
		String functionString = "b_alloc_group_event_upd :allocationGroupEventId, :allocationGroupId, :eventId, :eventDate, :statusId, :eventComment, :userId";
		Object[] args = new Object[3];
		args[0] = functionString;
		args[1] = params;
		args[2] = rowMapper;
		JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_31, dao, jdbcTemplate, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
			// The procedure must return one row holding alloc_group_event_id; that value becomes
			// the method's result.
			result = jdbcTemplate.queryForObject(functionString, params, rowMapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryJoinPoint);
		}
		return (Long) result;
	}

	private static final Object updateAllocationGroupEvent_aroundBody33$advice(SharedAllocationDAO dao,
			Long allocationGroupId, EventType eventType, AllocationGroupStatus allocationGroupStatus,
			String eventComment, SecurityContext securityContext, JoinPoint thisJoinPoint,
			DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = updateAllocationGroupEvent_aroundBody32(dao, allocationGroupId, eventType,
						allocationGroupStatus, eventComment, securityContext, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final AllocationAttributeConfigDTO getAllocationAttributeConfig_aroundBody34(SharedAllocationDAO dao,
			Long clientId, JoinPoint joinPoint) {
		// The attribute config is keyed by client, and clientId is also captured into the mapper
		// so the DTO carries the client it was requested for.
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource(CLIENT_ID, clientId);
		RowMapper rowMapper = (rs, rowNum) -> dao._lambda$13(clientId, rs, rowNum);
		String functionString = "b_alloc_id_config_get :clientId";
		Object[] args = new Object[3];
		args[0] = functionString;
		args[1] = params;
		args[2] = rowMapper;
		JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_33, dao, jdbcTemplate, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
			// With no row, queryForObject throws EmptyResultDataAccessException out of this body;
			// the retry advice does not catch it, so it reaches the caller.
			result = jdbcTemplate.queryForObject(functionString, params, rowMapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryJoinPoint);
		}
		return (AllocationAttributeConfigDTO) result;
	}

	private static final Object getAllocationAttributeConfig_aroundBody35$advice(SharedAllocationDAO dao,
			Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getAllocationAttributeConfig_aroundBody34(dao, clientId, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final List getAllocationAttributes_aroundBody36(SharedAllocationDAO dao, Long clientId,
			JoinPoint joinPoint) {
		// Each attribute row is mapped through _lambda$14, which stores clientId on the DTO
		// alongside the column values.
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource(CLIENT_ID, clientId);
		RowMapper rowMapper = (rs, rowNum) -> dao._lambda$14(clientId, rs, rowNum);
		String functionString = "b_alloc_id_config_attr_list :clientId";
		Object[] args = new Object[3];
		args[0] = functionString;
		args[1] = params;
		args[2] = rowMapper;
		JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_35, dao, jdbcTemplate, args);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
			// Returns an empty list when the client has no attributes; nothing special is done for
			// that case.
			return jdbcTemplate.query(functionString, params, rowMapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryJoinPoint);
		}
	}

	private static final Object getAllocationAttributes_aroundBody37$advice(SharedAllocationDAO dao, Long clientId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getAllocationAttributes_aroundBody36(dao, clientId, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final Long updateAllocationContact_aroundBody38(SharedAllocationDAO dao,
			AllocationContactDTO allocationContactDTO, Long allocationContactEntityId, Long clientId,
			SecurityContext securityContext, JoinPoint joinPoint) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		// Inputs are normalised before binding: a null contact id becomes 0, an empty email or
		// responsible party becomes null, a null limit becomes Integer 0, the shared flag becomes
		// T or F, and the surrogate id is set only while aliasing.
		MapSqlParameterSource params = new MapSqlParameterSource("allocationContactId",
				Long.valueOf(allocationContactDTO.getAllocContactId() != null
						? allocationContactDTO.getAllocContactId().longValue() : 0L))
						.addValue("allocationContactEntityId", allocationContactEntityId)
						.addValue("ownerEntityId", clientId)
						.addValue("externalContactId", allocationContactDTO.getContactId())
						.addValue("allocationContactEmail", StringUtils.isEmpty(allocationContactDTO.getEmailAddress()) ? null : allocationContactDTO.getEmailAddress())
						.addValue("isActive", BooleanUtil.toString(allocationContactDTO.isActive()))
						.addValue("allocationLimit", allocationContactDTO.getAllocationLimit() != null ? allocationContactDTO.getAllocationLimit() : Integer.valueOf(0))
						.addValue("isSharedContact", allocationContactDTO.isSharedContact() ? "T" : "F")
						.addValue("userId", Long.valueOf(securityContext.getEntityId()))
						.addValue("currencyId", allocationContactDTO.getCurrencyId())
						.addValue("responsibleParty", StringUtils.isEmpty(allocationContactDTO.getResponsibleParty()) ? null : allocationContactDTO.getResponsibleParty())
						.addValue("surrogateEntityId", securityContext.isAliasing() ? securityContext.getTrueUserId() : null);
		RowMapper rowMapper = (rs, rowNum) -> dao._lambda$15(rs, rowNum);
		String functionString = "b_alloc_contact_upd :allocationContactId, :allocationContactEntityId, :ownerEntityId, :externalContactId, :allocationContactEmail, :isActive, :allocationLimit, :isSharedContact, :userId, :currencyId, :responsibleParty, :surrogateEntityId";
		Object[] args = new Object[3];
		args[0] = functionString;
		args[1] = params;
		args[2] = rowMapper;
		JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_37, dao, jdbcTemplate, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
			// The procedure's single result row supplies the alloc_contact_id returned to the
			// caller.
			result = jdbcTemplate.queryForObject(functionString, params, rowMapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryJoinPoint);
		}
		return (Long) result;
	}

	private static final Object updateAllocationContact_aroundBody39$advice(SharedAllocationDAO dao,
			AllocationContactDTO allocationContactDTO, Long allocationContactEntityId, Long clientId,
			SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = updateAllocationContact_aroundBody38(dao, allocationContactDTO,
						allocationContactEntityId, clientId, securityContext, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final Long updateAlloctionContactStatus_aroundBody40(SharedAllocationDAO dao,
			Long allocationContactId, boolean isActive, Long clientId, SecurityContext securityContext,
			JoinPoint joinPoint) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		// isActive becomes a flag string through BooleanUtil.toString; the client id is bound
		// last, matching its position in the call string.
		MapSqlParameterSource params = new MapSqlParameterSource("allocationContactId", allocationContactId)
				.addValue("isActive", BooleanUtil.toString(isActive))
				.addValue("userId", Long.valueOf(securityContext.getEntityId()))
				.addValue("surrogateEntityId", securityContext.isAliasing() ? securityContext.getTrueUserId() : null)
				.addValue(CLIENT_ID, clientId);
		RowMapper rowMapper = (rs, rowNum) -> dao._lambda$16(rs, rowNum);
		String functionString = "b_alloc_contact_status_upd :allocationContactId, :isActive, :userId, :surrogateEntityId, :clientId";
		Object[] args = new Object[3];
		args[0] = functionString;
		args[1] = params;
		args[2] = rowMapper;
		JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_39, dao, jdbcTemplate, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
			// The result row's alloc_contact_id is read through _lambda$16 and returned as the
			// method's result.
			result = jdbcTemplate.queryForObject(functionString, params, rowMapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryJoinPoint);
		}
		return (Long) result;
	}

	// Retries the call when it loses a deadlock; gives up after the third attempt.
	private static final Object updateAlloctionContactStatus_aroundBody41$advice(SharedAllocationDAO sharedAllocationDAO, Long allocationContactId, boolean isActive, Long clientId, SecurityContext securityContext, JoinPoint jp, DeadLockRetryHandler handler, ProceedingJoinPoint thisJoinPoint) {
		// Same retry scheme as the other advice methods; the primitive isActive is passed on
		// unchanged to each attempt.
		int attempts = 0;
		while (true) {
			attempts++;
			try {
				Object originalResult = updateAlloctionContactStatus_aroundBody40(sharedAllocationDAO, allocationContactId, isActive, clientId, securityContext, thisJoinPoint);
				if (attempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return originalResult;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(handler, 250L);
				if (attempts > 2) {
					throw ex;
				}
			}
		}
	}

	// Runs the query with SQL logging around it.
	private static final List getAllocationGroupExportDetails_aroundBody42(SharedAllocationDAO sharedAllocationDAO, List allocationGroupIds, Long loggedInEntityId, JoinPoint jp) {
		ReadWriteJdbcTemplate jdbcTemplate = sharedAllocationDAO.jdbcTemplate;
		// BaseDAO.createIdList turns the id list into the single :allocationGroupIds value the
		// export procedure takes, bound next to the owner entity id.
		MapSqlParameterSource paramSource = new MapSqlParameterSource("ownerEntityId", loggedInEntityId).addValue("allocationGroupIds", sharedAllocationDAO.createIdList(allocationGroupIds));
		// The mapper's join point is created with null this and target, and its static part names
		// this body method, because the row mapping body is static.
		RowMapper mapper = (rs, rowNum) -> {
			JoinPoint rowPoint = Factory.makeJP(ajc$tjp_96, null, null, rs, Conversions.intObject(rowNum));
			return (AllocationGroupExportDTO) _lambda$17_aroundBody115$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
		};
		String sql = "b_allocation_group_export_list :ownerEntityId, :allocationGroupIds";
		Object[] args = new Object[] { sql, paramSource, mapper };
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_41, sharedAllocationDAO, jdbcTemplate, args);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			return jdbcTemplate.query(sql, paramSource, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
	}

	private static final Object getAllocationGroupExportDetails_aroundBody43$advice(SharedAllocationDAO sharedAllocationDAO, List allocationGroupIds, Long loggedInEntityId, JoinPoint jp, DeadLockRetryHandler handler, ProceedingJoinPoint thisJoinPoint) {
		int attempts = 0;
		while (true) {
			attempts++;
			try {
				// Each attempt rebuilds the id list value and the mapper inside the body before
				// querying again.
				Object originalResult = getAllocationGroupExportDetails_aroundBody42(sharedAllocationDAO, allocationGroupIds, loggedInEntityId, thisJoinPoint);
				if (attempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return originalResult;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(handler, 250L);
				if (attempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final List getAllocationContactExportDetails_aroundBody44(SharedAllocationDAO sharedAllocationDAO, List allocationContactIds, Long clientId, JoinPoint jp) {
		ReadWriteJdbcTemplate jdbcTemplate = sharedAllocationDAO.jdbcTemplate;
		// The contact ids are flattened by createIdList and bound as :allocationContactIds
		// together with the client id.
		MapSqlParameterSource paramSource = new MapSqlParameterSource(CLIENT_ID, clientId).addValue("allocationContactIds", sharedAllocationDAO.createIdList(allocationContactIds));
		// Each row becomes an AllocationContactDTO through mapAllocationContact, run under the
		// retry helper.
		RowMapper mapper = (rs, rowNum) -> {
			JoinPoint rowPoint = Factory.makeJP(ajc$tjp_97, null, null, rs, Conversions.intObject(rowNum));
			return (AllocationContactDTO) _lambda$18_aroundBody117$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
		};
		String sql = "b_allocation_contact_export_list :clientId, :allocationContactIds";
		Object[] args = new Object[] { sql, paramSource, mapper };
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_43, sharedAllocationDAO, jdbcTemplate, args);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			return jdbcTemplate.query(sql, paramSource, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
	}

	private static final Object getAllocationContactExportDetails_aroundBody45$advice(SharedAllocationDAO sharedAllocationDAO, List allocationContactIds, Long clientId, JoinPoint jp, DeadLockRetryHandler handler, ProceedingJoinPoint thisJoinPoint) {
		int attempts = 0;
		while (true) {
			attempts++;
			try {
				// A success after a deadlock is logged once at info level, then the mapped list is
				// returned.
				Object originalResult = getAllocationContactExportDetails_aroundBody44(sharedAllocationDAO, allocationContactIds, clientId, thisJoinPoint);
				if (attempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return originalResult;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(handler, 250L);
				if (attempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final List getMatterAllocationHistory_aroundBody46(SharedAllocationDAO sharedAllocationDAO, Long matterId, Long clientId, JoinPoint jp) {
		ReadWriteJdbcTemplate jdbcTemplate = sharedAllocationDAO.jdbcTemplate;
		// Binds the matter and client ids under the keys matterId and clientId, matching the two
		// placeholders of the history procedure.
		MapSqlParameterSource paramSource = new MapSqlParameterSource("matterId", matterId).addValue(CLIENT_ID, clientId);
		// Each history row is mapped by mapMatterAllocationHistory through _lambda$19.
		RowMapper mapper = (rs, rowNum) -> {
			JoinPoint rowPoint = Factory.makeJP(ajc$tjp_98, null, null, rs, Conversions.intObject(rowNum));
			return (AllocationHistoryDTO) _lambda$19_aroundBody119$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
		};
		String sql = "b_matter_allocation_history_list :matterId, :clientId";
		Object[] args = new Object[] { sql, paramSource, mapper };
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_45, sharedAllocationDAO, jdbcTemplate, args);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			return jdbcTemplate.query(sql, paramSource, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
	}

	private static final Object getMatterAllocationHistory_aroundBody47$advice(SharedAllocationDAO sharedAllocationDAO, Long matterId, Long clientId, JoinPoint jp, DeadLockRetryHandler handler, ProceedingJoinPoint thisJoinPoint) {
		int attempts = 0;
		while (true) {
			attempts++;
			try {
				// The history list is rebuilt on every attempt, so a retry never returns a mix of
				// rows from two executions.
				Object originalResult = getMatterAllocationHistory_aroundBody46(sharedAllocationDAO, matterId, clientId, thisJoinPoint);
				if (attempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return originalResult;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(handler, 250L);
				if (attempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final List getAllocationContactHistory_aroundBody48(SharedAllocationDAO sharedAllocationDAO, Long allocId, Long clientId, JoinPoint jp) {
		ReadWriteJdbcTemplate jdbcTemplate = sharedAllocationDAO.jdbcTemplate;
		// The contact id is bound under the key allocId together with the client id.
		MapSqlParameterSource paramSource = new MapSqlParameterSource("allocId", allocId).addValue(CLIENT_ID, clientId);
		// Each row is mapped by mapAllocationContactHistory through _lambda$20.
		RowMapper mapper = (rs, rowNum) -> {
			JoinPoint rowPoint = Factory.makeJP(ajc$tjp_99, null, null, rs, Conversions.intObject(rowNum));
			return (AllocationContactHistoryDTO) _lambda$20_aroundBody121$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
		};
		String sql = "b_allocation_contact_history_list :allocId, :clientId";
		Object[] args = new Object[] { sql, paramSource, mapper };
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_47, sharedAllocationDAO, jdbcTemplate, args);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			return jdbcTemplate.query(sql, paramSource, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
	}

	private static final Object getAllocationContactHistory_aroundBody49$advice(SharedAllocationDAO sharedAllocationDAO, Long allocId, Long clientId, JoinPoint jp, DeadLockRetryHandler handler, ProceedingJoinPoint thisJoinPoint) {
		int attempts = 0;
		while (true) {
			attempts++;
			try {
				// Retries wrap the whole history query, including a new mapper and join point for
				// the template call.
				Object originalResult = getAllocationContactHistory_aroundBody48(sharedAllocationDAO, allocId, clientId, thisJoinPoint);
				if (attempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return originalResult;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(handler, 250L);
				if (attempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final List getAllocationGroupHistory_aroundBody50(SharedAllocationDAO sharedAllocationDAO, Long allocId, Long ownerEntityId, JoinPoint jp) {
		ReadWriteJdbcTemplate jdbcTemplate = sharedAllocationDAO.jdbcTemplate;
		// Group history is keyed by the group id and the owner entity, not by client.
		MapSqlParameterSource paramSource = new MapSqlParameterSource("allocId", allocId).addValue("ownerEntityId", ownerEntityId);
		// Rows are mapped by groupContactArchiveHistoryRowMapper through _lambda$21, producing
		// AllocationGroupHistoryDTO objects without a change-log id.
		RowMapper mapper = (rs, rowNum) -> {
			JoinPoint rowPoint = Factory.makeJP(ajc$tjp_100, null, null, rs, Conversions.intObject(rowNum));
			return (AllocationGroupHistoryDTO) _lambda$21_aroundBody123$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
		};
		String sql = "b_allocation_group_history_list :allocId, :ownerEntityId";
		Object[] args = new Object[] { sql, paramSource, mapper };
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_49, sharedAllocationDAO, jdbcTemplate, args);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			return jdbcTemplate.query(sql, paramSource, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
	}

	private static final Object getAllocationGroupHistory_aroundBody51$advice(SharedAllocationDAO sharedAllocationDAO, Long allocId, Long ownerEntityId, JoinPoint jp, DeadLockRetryHandler handler, ProceedingJoinPoint thisJoinPoint) {
		int attempts = 0;
		while (true) {
			attempts++;
			try {
				// The mapped list is returned unchanged; an empty list means the group has no
				// recorded changes.
				Object originalResult = getAllocationGroupHistory_aroundBody50(sharedAllocationDAO, allocId, ownerEntityId, thisJoinPoint);
				if (attempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return originalResult;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(handler, 250L);
				if (attempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final List getInvoiceAllocationHistory_aroundBody52(SharedAllocationDAO sharedAllocationDAO, Long invoiceId, Long clientId, JoinPoint jp) {
		ReadWriteJdbcTemplate jdbcTemplate = sharedAllocationDAO.jdbcTemplate;
		// The invoice id and client id are bound for b_legal_bill_allocation_history.
		MapSqlParameterSource paramSource = new MapSqlParameterSource("invoiceId", invoiceId).addValue(CLIENT_ID, clientId);
		// Rows are mapped by groupArchiveHistoryRowMapper through _lambda$22, which reads the
		// lb_alloc_gc_change_log_id column as well.
		RowMapper mapper = (rs, rowNum) -> {
			JoinPoint rowPoint = Factory.makeJP(ajc$tjp_101, null, null, rs, Conversions.intObject(rowNum));
			return (AllocationHistoryDTO) _lambda$22_aroundBody125$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
		};
		String sql = "b_legal_bill_allocation_history :invoiceId, :clientId";
		Object[] args = new Object[] { sql, paramSource, mapper };
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_51, sharedAllocationDAO, jdbcTemplate, args);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			return jdbcTemplate.query(sql, paramSource, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
	}

	private static final Object getInvoiceAllocationHistory_aroundBody53$advice(SharedAllocationDAO sharedAllocationDAO, Long invoiceId, Long clientId, JoinPoint jp, DeadLockRetryHandler handler, ProceedingJoinPoint thisJoinPoint) {
		int attempts = 0;
		while (true) {
			attempts++;
			try {
				// Each attempt reruns the invoice history procedure from the start.
				Object originalResult = getInvoiceAllocationHistory_aroundBody52(sharedAllocationDAO, invoiceId, clientId, thisJoinPoint);
				if (attempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return originalResult;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(handler, 250L);
				if (attempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final AllocationContactDTO getAllocationContact_aroundBody54(SharedAllocationDAO sharedAllocationDAO, Long allocationContactId, JoinPoint jp) {
		// The DTO is created before the query and filled by the row callback, so the value
		// returned does not depend on how many rows arrive.
		final AllocationContactDTO allocationContact = new AllocationContactDTO();
		MapSqlParameterSource paramSource = new MapSqlParameterSource().addValue("allocationContactId", allocationContactId, 2);
		ReadWriteJdbcTemplate jdbcTemplate = sharedAllocationDAO.jdbcTemplate;
		// The callback is _lambda$23, which builds a fresh handler around this same DTO for every
		// row.
		RowCallbackHandler rch = resultSet -> sharedAllocationDAO._lambda$23(allocationContact, resultSet);
		String sql = "b_alloc_contact_get :allocationContactId";
		Object[] args = new Object[] { sql, paramSource, rch };
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_53, sharedAllocationDAO, jdbcTemplate, args);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			jdbcTemplate.query(sql, paramSource, rch);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		// Returned even when no row arrived, so callers receive a DTO with default fields rather
		// than null.
		return allocationContact;
	}

	private static final Long updateLegalBillAllocGroupContact_aroundBody70(SharedAllocationDAO dao,
			AllocationGroupContactDTO contact, Long lbAllocGrpContactId, Long lbAllocGroupId, Long lbAllocGroupIdOld,
			Long userId, Long surrogateEntityId, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		// Unlike the matter contact update, this sends the GL code itself rather than its guid and
		// binds no allocation limit.
		MapSqlParameterSource source = new MapSqlParameterSource()
				.addValue("lbAllocGrpContactId", lbAllocGrpContactId)
				.addValue("lbAllocGroupId", lbAllocGroupId)
				.addValue("allocContactId", contact.getAllocContactId())
				.addValue("feeAllocPercent", contact.getFeeAllocPercent())
				.addValue("isFeeBalanceRemaining", BooleanUtil.toString(contact.isFeeBalanceRemaining()))
				.addValue("expenseAllocPercent", contact.getExpenseAllocPercent())
				.addValue("isExpenseBalanceRemaining", BooleanUtil.toString(contact.isExpenseBalanceRemaining()))
				.addValue("isCostShare", BooleanUtil.toString(contact.isCostShare()))
				.addValue("glCode", contact.getGlCode())
				.addValue("allocGroupContactDescription", contact.getDescription())
				.addValue("lbAllocGroupIdOld", lbAllocGroupIdOld)
				.addValue("userId", userId)
				.addValue("taxAllocPercent", contact.getTaxAllocPercent())
				.addValue("isTaxBalanceRemaining", Boolean.valueOf(contact.isTaxBalanceRemaining()))
				.addValue("surrogateEntityId", surrogateEntityId);
		RowMapper<Long> mapper = (rs, rowNum) -> dao._lambda$28(rs, rowNum);
		// Fifteen placeholders in procedure order; each must match a key added to source above.
		String sql = "b_alloc_lb_gc_upd :lbAllocGrpContactId, :lbAllocGroupId, :allocContactId, :feeAllocPercent, :isFeeBalanceRemaining, :expenseAllocPercent, :isExpenseBalanceRemaining, :isCostShare, :glCode, :allocGroupContactDescription, :lbAllocGroupIdOld, :userId, :taxAllocPercent, :isTaxBalanceRemaining, :surrogateEntityId";
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = source;
		args[2] = mapper;
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_69, dao, jdbcTemplate, args);
		Long result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			// The typed RowMapper<Long> lets the result be kept as a Long without a cast; a
			// missing row raises EmptyResultDataAccessException to the caller.
			result = jdbcTemplate.queryForObject(sql, source, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		return result;
	}

	// Retries the call up to three times when the database picks it as a deadlock victim.
	private static final Object updateLegalBillAllocGroupContact_aroundBody71$advice(SharedAllocationDAO dao,
			AllocationGroupContactDTO contact, Long lbAllocGrpContactId, Long lbAllocGroupId, Long lbAllocGroupIdOld,
			Long userId, Long surrogateEntityId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// The contact update is rerun in full on a deadlock, with the same ids and flags
				// each time.
				Object result = updateLegalBillAllocGroupContact_aroundBody70(dao, contact, lbAllocGrpContactId,
						lbAllocGroupId, lbAllocGroupIdOld, userId, surrogateEntityId, joinPoint);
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

	private static final Boolean areAllocationsPresent_aroundBody72(SharedAllocationDAO dao, SecurityContext user,
			Long invoiceId, JoinPoint point) {
		// The group lookup has its own retry loop, so a deadlock there is retried up to three
		// times before this outer loop sees it and restarts the whole body.
		Long allocationGroupId = dao.getInvoiceAllocationGroupId(invoiceId);
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource()
				.addValue("allocationGroupId", allocationGroupId, Types.NUMERIC);
		ResultSetExtractor<Boolean> extractor = new ResultSetExtractor<Boolean>() {
			@Override
			public Boolean extractData(ResultSet rs) throws SQLException {
				// True when the contact list has at least one row, false when it is empty; the
				// rows themselves are not read.
				return rs.next();
			}
		};
		String sql = "b_legal_bill_allocation_group_contact_list :allocationGroupId";
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = source;
		args[2] = extractor;
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_71, dao, jdbcTemplate, args);
		Boolean result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			// ResultSetExtractor returns the extractor's value directly, so the result is never
			// null here.
			result = jdbcTemplate.query(sql, source, extractor);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		return result;
	}

	// Retries the call up to three times when the database picks it as a deadlock victim.
	private static final Object areAllocationsPresent_aroundBody73$advice(SharedAllocationDAO dao,
			SecurityContext user, Long invoiceId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// A deadlock in either the lookup or the contact list query leads to a new attempt
				// of the whole body.
				Object result = areAllocationsPresent_aroundBody72(dao, user, invoiceId, joinPoint);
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
	 * Returns the lb_alloc_group_id listed for the invoice by b_alloc_lb_group_list, or null when
	 * there is none.
	 */
	private static final Long getInvoiceAllocationGroupId_aroundBody74(SharedAllocationDAO dao, Long invoiceId,
			JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		// The invoice id is bound as NUMERIC under the key invoiceId, matching this SQL's
		// placeholder; the invoice group lookup above binds the same procedure under invoice_id.
		MapSqlParameterSource source = new MapSqlParameterSource().addValue("invoiceId", invoiceId, Types.NUMERIC);
		ResultSetExtractor<Long> extractor = new ResultSetExtractor<Long>() {
			@Override
			public Long extractData(ResultSet rs) throws SQLException {
				// Only the first row is read; a result with no rows yields null, which callers
				// treat as no allocation group.
				return rs.next() ? dao.getLong(rs, "lb_alloc_group_id") : null;
			}
		};
		String sql = "b_alloc_lb_group_list :invoiceId";
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = source;
		args[2] = extractor;
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_73, dao, jdbcTemplate, args);
		Long result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			result = jdbcTemplate.query(sql, source, extractor);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		return result;
	}

	// Retries the call up to three times when the database picks it as a deadlock victim.
	private static final Object getInvoiceAllocationGroupId_aroundBody75$advice(SharedAllocationDAO dao,
			Long invoiceId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// The retry wraps only the group id lookup; callers that nest it, such as
				// areAllocationsPresent, add their own retries on top.
				Object result = getInvoiceAllocationGroupId_aroundBody74(dao, invoiceId, joinPoint);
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

	private static final List getUnapprovedInvoicesByMatterId_aroundBody76(SharedAllocationDAO dao, Long matterId,
			Long clientId, JoinPoint point) {
		try {
			// Everything is inside the outer try so that an EmptyResultDataAccessException thrown
			// anywhere in the query turns into an empty list.
			ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
			MapSqlParameterSource source = new MapSqlParameterSource()
					.addValue("matterId", matterId)
					.addValue(CLIENT_ID, clientId);
			RowMapper<Long> mapper = (rs, rowNum) -> {
				JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_108, null, null, rs, Conversions.intObject(rowNum));
				return (Long) _lambda$29_aroundBody139$advice(rs, rowNum, lambdaJoinPoint,
						DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
			};
			// Plain SQL rather than a procedure; it selects invoices of the matter and client
			// whose has_active_approval column is 0.
			String sql = "SELECT legal_bill_id FROM dbo.legal_bill WHERE matter_id = :matterId AND client_id = :clientId AND has_active_approval = 0";
			Object[] args = new Object[3];
			args[0] = sql;
			args[1] = source;
			args[2] = mapper;
			JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_75, dao, jdbcTemplate, args);
			try {
				SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
				return jdbcTemplate.query(sql, source, mapper);
			} finally {
				SqlLogger.aspectOf().logAfter(sqlJoinPoint);
			}
		} catch (EmptyResultDataAccessException e) {
			// Spring's query itself returns an empty list when nothing matches, and this catch
			// also returns a new empty list for the empty-result exception.
			return new ArrayList<>();
		}
	}

	// Retries the call up to three times when the database picks it as a deadlock victim.
	private static final Object getUnapprovedInvoicesByMatterId_aroundBody77$advice(SharedAllocationDAO dao,
			Long matterId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getUnapprovedInvoicesByMatterId_aroundBody76(dao, matterId, clientId, joinPoint);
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

	private static final void bindAllocGroupToLegalBill_aroundBody78(SharedAllocationDAO dao, List invoiceIds,
			String resetFlag, Long userId, JoinPoint point) {
		String sql = "p_alloc_bind_grp_to_lb :invoiceId, :resetFlag, :userId, :client_id, :returnResultSet";
		List<SqlParameterSource> batchParams = new ArrayList<>();
		// One parameter source per invoice, each with the same reset flag and user, client_id null
		// and returnResultSet F; an empty list yields an empty batch and a null list fails at this
		// loop.
		for (Long invoiceId : (List<Long>) invoiceIds) {
			batchParams.add(new MapSqlParameterSource()
					.addValue("invoiceId", invoiceId)
					.addValue("resetFlag", resetFlag)
					.addValue("userId", userId)
					.addValue("client_id", null)
					.addValue("returnResultSet", "F"));
		}
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		SqlParameterSource[] sources = batchParams.toArray(new SqlParameterSource[0]);
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_77, dao, jdbcTemplate, sql, sources);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			// batchUpdate sends every entry in one batch; on a deadlock the advice reruns the
			// whole batch from its first invoice.
			jdbcTemplate.batchUpdate(sql, sources);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}

	// Retries the call up to three times when the database picks it as a deadlock victim.
	private static final Object bindAllocGroupToLegalBill_aroundBody79$advice(SharedAllocationDAO dao,
			List invoiceIds, String resetFlag, Long userId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// The void batch leaves nothing to return; the advice returns null once the batch
				// succeeds.
				bindAllocGroupToLegalBill_aroundBody78(dao, invoiceIds, resetFlag, userId, joinPoint);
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

	private static final AllocationGroupDTO _lambda$0_aroundBody80(SharedAllocationDAO dao, ResultSet rs,
			int rowNum, JoinPoint point) {
		try {
			AllocationGroupDTO allocationDTO = new AllocationGroupDTO();
			// Ids go through BaseDAO.getLong, the level default through BooleanUtil.fromString,
			// and tax_alloc_ind through rs.getBoolean, so a NULL tax flag reads false.
			allocationDTO.setAllocationGroupId(dao.getLong(rs, ALLOC_GROUP_ID));
			allocationDTO.setGroupName(rs.getString(ALLOC_GROUP_NAME));
			allocationDTO.setDescription(rs.getString(ALLOC_GROUP_DESC));
			allocationDTO.setCurrencyId(rs.getString(ALLOC_CURRENCY_ID));
			// The status string is converted with AllocationGroupStatus.fromString; the same
			// conversion is used by every group mapper in this class.
			allocationDTO.setStatus(AllocationGroupStatus.fromString(rs.getString(ALLOC_GROUP_STATUS_ID)));
			allocationDTO.setCurrencyDescription(rs.getString(ALLOC_CURRENCY_DESC));
			allocationDTO.setOwnerEntityId(dao.getLong(rs, OWNER_ENTITY_ID));
			allocationDTO.setLevelDefault(BooleanUtil.fromString(rs.getString(LEVEL_DEFAULT_IND)));
			allocationDTO.setClientId(dao.getLong(rs, "client_id"));
			allocationDTO.setTaxEnabled(rs.getBoolean("tax_alloc_ind"));
			return allocationDTO;
		} catch (Throwable ex) {
			// Any Throwable, including the checked SQLException, is rethrown unchanged through
			// rethrow$, so this static body needs no throws clause.
			throw rethrow$(ex);
		}
	}

	// Retries the call up to three times when the database picks it as a deadlock victim.
	private static final Object _lambda$0_aroundBody81$advice(SharedAllocationDAO dao, ResultSet rs, int rowNum,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// Mapping a row does not itself query the database; the loop only retries when the
				// mapping throws a deadlock loser exception.
				Object result = _lambda$0_aroundBody80(dao, rs, rowNum, joinPoint);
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

	private static final AllocationGroupDTO _lambda$1_aroundBody82(SharedAllocationDAO dao, ResultSet rs,
			JoinPoint point) {
		try {
			AllocationGroupDTO allocationDTO = new AllocationGroupDTO();
			// Only the first row is consumed; extra rows are ignored and an empty result returns
			// the unfilled DTO.
			if (rs.next()) {
				// The group id comes from matter_alloc_group_id and the parent from matter_id,
				// with matter_title as the parent description.
				allocationDTO.setAllocationGroupId(dao.getLong(rs, "matter_alloc_group_id"));
				allocationDTO.setGroupName(rs.getString(ALLOC_GROUP_NAME));
				allocationDTO.setDescription(rs.getString(ALLOC_GROUP_DESC));
				allocationDTO.setParentId(dao.getLong(rs, "matter_id"));
				allocationDTO.setCurrencyId(rs.getString(ALLOC_CURRENCY_ID));
				allocationDTO.setCurrencyDescription(rs.getString(ALLOC_CURRENCY_DESC));
				allocationDTO.setParentDescription(rs.getString("matter_title"));
				allocationDTO.setStatus(AllocationGroupStatus.fromString(rs.getString(ALLOC_GROUP_STATUS_ID)));
				allocationDTO.setTaxEnabled(rs.getBoolean("tax_alloc_ind"));
			}
			return allocationDTO;
		} catch (Throwable ex) {
			throw rethrow$(ex);
		}
	}

	private AllocationGroupContactDTO mapAllocationGroupContact(final ResultSet rs, final int rowNum) throws SQLException {
		AllocationGroupContactDTO allocationGroupContactDTO = new AllocationGroupContactDTO();
		// Reads only the contact id and the entity name; rs.getLong turns a NULL id into 0.
		allocationGroupContactDTO.setAllocContactId(rs.getLong("alloc_contact_id"));
		allocationGroupContactDTO.setName(rs.getString(ENTITY_NAME));
		return allocationGroupContactDTO;
	}

	private Long mapAllocGroupContactId(final ResultSet rs, final int rowNum) throws SQLException {
		// Reads alloc_group_contact_id as a primitive, so a NULL id becomes 0 before boxing.
		return rs.getLong("alloc_group_contact_id");
	}

	private Long mapAllocGroupId(final ResultSet rs, final int rowNum) throws SQLException {
		// Reads the group id from alloc_group_id as a primitive; a NULL id becomes 0.
		return rs.getLong(ALLOC_GROUP_ID);
	}

	private Long mapMatterAllocGroupId(final ResultSet rs, final int rowNum) throws SQLException {
		// Uses BaseDAO.getLong for matter_alloc_group_id; it supplies the value
		// updateAllocMatterGroup returns.
		return this.getLong(rs, "matter_alloc_group_id");
	}

	private Long mapMatterAllocGrpEventId(final ResultSet rs, final int rowNum) throws SQLException {
		// Supplies the event id returned by updateAllocMatterGroupChangeLog, read through
		// BaseDAO.getLong.
		return this.getLong(rs, "matter_alloc_grp_event_id");
	}

	private AllocationGroupDTO mapAllocationGroup(final ResultSet rs, final int rowNum) throws SQLException {
		// Maps a getAllocationGroups row, including user_id; ids use rs.getLong, so a NULL reads
		// as 0, and the level default comes from getBooleanFromCharFlag.
		AllocationGroupDTO allocationGroupDTO = new AllocationGroupDTO();
		allocationGroupDTO.setAllocationGroupId(rs.getLong(ALLOC_GROUP_ID));
		allocationGroupDTO.setOwnerEntityId(rs.getLong(OWNER_ENTITY_ID));
		allocationGroupDTO.setGroupName(rs.getString(ALLOC_GROUP_NAME));
		allocationGroupDTO.setDescription(rs.getString(ALLOC_GROUP_DESC));
		allocationGroupDTO.setStatus(AllocationGroupStatus.fromString(rs.getString(ALLOC_GROUP_STATUS_ID)));
		allocationGroupDTO.setCurrencyId(rs.getString(ALLOC_CURRENCY_ID));
		allocationGroupDTO.setLevelDefault(getBooleanFromCharFlag(rs.getString(LEVEL_DEFAULT_IND)));
		allocationGroupDTO.setTaxEnabled(rs.getBoolean("tax_alloc_ind"));
		allocationGroupDTO.setUserId(rs.getLong("user_id"));
		return allocationGroupDTO;
	}

	private void addGroupContact(List<AllocationGroupContactDTO> contactList, ResultSet rs) throws SQLException {
		// The currency id is read first because getMoney needs it to build the limit before the
		// DTO is completed.
		String currencyId = rs.getString(ALLOC_CURRENCY_ID);
		AllocationGroupContactDTO contactDTO = new AllocationGroupContactDTO();
		contactDTO.setGroupContactId(this.getLong(rs, "alloc_group_contact_id"));
		contactDTO.setGroupId(this.getLong(rs, ALLOC_GROUP_ID));
		contactDTO.setAllocContactId(this.getLong(rs, "alloc_contact_id"));
		contactDTO.setName(rs.getString(ENTITY_NAME));
		contactDTO.setExternalContactId(rs.getString(ALLOC_EXTERNAL_CONTACT_ID));
		contactDTO.setFeeAllocPercent(rs.getBigDecimal("fee_alloc_percent"));
		contactDTO.setFeeBalanceRemaining(this.getBooleanFromCharFlag(rs.getString("fee_br_ind")));
		contactDTO.setExpenseAllocPercent(rs.getBigDecimal("exp_alloc_percent"));
		contactDTO.setExpenseBalanceRemaining(this.getBooleanFromCharFlag(rs.getString("exp_br_ind")));
		// getMoney here is this class's override, so a zero limit becomes Money.NCZERO, and the
		// conversion passes through the retry advice.
		contactDTO.setAllocLimit(this.getMoney(rs.getBigDecimal("m_alloc_limit"), currencyId));
		contactDTO.setCurrencyId(rs.getString(ALLOC_CURRENCY_ID));
		contactDTO.setCostShare(this.getBooleanFromCharFlag(rs.getString("cost_share_ind")));
		// Status is the text Active when active_ind equals T ignoring case, and Inactive for
		// anything else, NULL included.
		contactDTO.setStatus("T".equalsIgnoreCase(rs.getString(ALLOC_ACTIVE_INDICATOR)) ? "Active" : "Inactive");
		contactDTO.setTaxAllocPercent(rs.getBigDecimal("tax_alloc_percent"));
		// The tax balance flag is read with rs.getBoolean while fee, expense and cost-share flags
		// use getBooleanFromCharFlag, so those columns are read in different forms.
		contactDTO.setTaxBalanceRemaining(rs.getBoolean("tax_br_ind"));
		contactList.add(contactDTO);
	}

	// Only groups with ACTIVE status are collected
	private void addActiveGroup(List<AllocationGroupDTO> groupList, ResultSet rs) throws SQLException {
		// Every column is mapped before the status check, so rows that are dropped still cost a
		// full DTO build.
		AllocationGroupDTO groupDTO = new AllocationGroupDTO();
		groupDTO.setAllocationGroupId(this.getLong(rs, ALLOC_GROUP_ID));
		groupDTO.setGroupName(rs.getString(ALLOC_GROUP_NAME));
		groupDTO.setStatus(AllocationGroupStatus.fromString(rs.getString(ALLOC_GROUP_STATUS_ID)));
		groupDTO.setLevelDefault(BooleanUtil.fromString(rs.getString(LEVEL_DEFAULT_IND)));
		groupDTO.setTaxEnabled(rs.getBoolean("tax_alloc_ind"));
		// Enum constants compare by identity; a row whose status fromString maps to anything other
		// than ACTIVE is skipped and never reaches the list.
		if (AllocationGroupStatus.ACTIVE == groupDTO.getStatus()) {
			groupList.add(groupDTO);
		}
	}

	// Reads the first row only; an empty result yields an empty DTO
	private AllocationGroupDTO readAllocationGroup(ResultSet rs) throws SQLException {
		AllocationGroupDTO dto = new AllocationGroupDTO();
		if (rs.next()) {
			// The group id comes from lb_alloc_group_id and the parent id from legal_bill_id.
			dto.setAllocationGroupId(this.getLong(rs, "lb_alloc_group_id"));
			dto.setGroupName(rs.getString(ALLOC_GROUP_NAME));
			dto.setDescription(rs.getString(ALLOC_GROUP_DESC));
			dto.setParentId(this.getLong(rs, "legal_bill_id"));
			dto.setCurrencyId(rs.getString(ALLOC_CURRENCY_ID));
			// The currency description comes from CurrencyMap for the row's currency id, not from
			// a result column.
			dto.setCurrencyDescription(CurrencyMap.getCurrency(rs.getString(ALLOC_CURRENCY_ID))
					.getDescription());
			dto.setStatus(AllocationGroupStatus.fromString(rs.getString(ALLOC_GROUP_STATUS_ID)));
			dto.setTaxEnabled(rs.getBoolean("tax_alloc_ind"));
			// Also records the invoice's matter id, which the matter group lookup does not set.
			dto.setMatterId(this.getLong(rs, "matter_id"));
		}
		return dto;
	}

	private static AllocationGroupDTO mapAllocationGroupSummary(ResultSet rs, int rowNum) {
		// Reads id, owner and name only; used for the client tree list through _lambda$11, so a
		// caller of getAllAllocationGroups sees no status or currency.
		try {
			final AllocationGroupDTO e = new AllocationGroupDTO();

			e.setAllocationGroupId(rs.getLong(ALLOC_GROUP_ID));
			e.setOwnerEntityId(rs.getLong(OWNER_ENTITY_ID));
			e.setGroupName(rs.getString(ALLOC_GROUP_NAME));

			return e;
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	private static Long mapAllocationGroupEventId(ResultSet rs, int rowNum) {
		try {
			// Returns alloc_group_event_id for updateAllocationGroupEvent via _lambda$12; a NULL
			// reads as 0.
			return rs.getLong("alloc_group_event_id");
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	private AllocationAttributeConfigDTO mapAllocationAttributeConfig(Long clientId, ResultSet rs, int rowNum) {
		// Instance overload reading attribute_config_id, num_of_attributes and separator through
		// BaseDAO helpers; the attribute-config query maps rows through the static two-argument
		// overload further down.
		try {
			final AllocationAttributeConfigDTO e = new AllocationAttributeConfigDTO();

			e.setAttributeConfigId(getLong(rs, "attribute_config_id"));
			e.setClientId(clientId);
			e.setNumberOfAttributes(getInteger(rs, "num_of_attributes"));
			e.setSeparator(rs.getString("separator"));

			return e;
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	private AllocationAttributeDTO mapAllocationAttribute(Long clientId, ResultSet rs, int rowNum) {
		// Instance overload reading attribute_id and the size and sequence columns through BaseDAO
		// helpers; the attribute list query maps rows through the static two-argument overload
		// further down.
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
		// Reads alloc_contact_id through getLong; _lambda$15 uses it for the value
		// updateAllocationContact returns.
		try {
			return getLong(rs, "alloc_contact_id");
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	private Long mapOtherAllocationContactId(ResultSet rs, int rowNum) {
		// Same column as mapAllocationContactId; _lambda$16 uses it for the value
		// updateAlloctionContactStatus returns.
		try {
			return getLong(rs, "alloc_contact_id");
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	private static AllocationGroupExportDTO mapAllocationGroupExport(ResultSet rs, int rowNum) {
		// Flags here are read with rs.getBoolean rather than getBooleanFromCharFlag, and
		// percentages as BigDecimal, so a NULL percentage stays null while a NULL flag reads
		// false.
		try {
			final AllocationGroupExportDTO e = new AllocationGroupExportDTO();

			e.setGroupLevel(rs.getString("group_level"));
			e.setLevelName(rs.getString("level_name"));
			e.setGroupName(rs.getString(ALLOC_GROUP_NAME));
			e.setDescription(rs.getString(ALLOC_GROUP_DESC));
			e.setLevelDefault(rs.getBoolean(LEVEL_DEFAULT_IND));
			e.setCurrencyId(rs.getString(ALLOC_CURRENCY_ID));
			e.setStatus(AllocationGroupStatus.fromString(rs.getString(ALLOC_GROUP_STATUS_ID)));
			e.setExternalContactId(rs.getString(ALLOC_EXTERNAL_CONTACT_ID));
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
		// Maps contact details for export, including address and phone fields; email comes from
		// email_address_lower and the active flag from rs.getBoolean.
		try {
			final AllocationContactDTO contact = new AllocationContactDTO();

			contact.setContactName(rs.getString(ENTITY_NAME));
			contact.setContactId(rs.getString(ALLOC_EXTERNAL_CONTACT_ID));
			contact.setCurrencyId(rs.getString(ALLOC_CURRENCY_ID));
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
			contact.setActive(rs.getBoolean(ALLOC_ACTIVE_INDICATOR));

			return contact;
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	private static AllocationHistoryDTO mapMatterAllocationHistory(ResultSet rs, int rowNum) {
		// Matter history row; the change-log id column is matter_alloc_gc_change_log_id, and
		// rs.getLong gives 0 when it is NULL.
		try {
			final AllocationHistoryDTO e = new AllocationHistoryDTO();

			e.setAllocationContactChangeLogEventId(rs.getLong("matter_alloc_gc_change_log_id"));
			e.setFieldName(rs.getString("column_name"));
			e.setEventDate(rs.getTimestamp("event_dt"));
			e.setOldValue(rs.getString("old_value"));
			e.setEventDescription(rs.getString("event_desc"));
			e.setNewValue(rs.getString("new_value"));
			e.setEntityName(rs.getString("initiated_by"));
			e.setEventComment(rs.getString("event_comment"));
			e.setCurrencyId(rs.getString(ALLOC_CURRENCY_ID));

			return e;
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	private static AllocationContactHistoryDTO mapAllocationContactHistory(ResultSet rs, int rowNum) {
		// Contact history row; the change-log id comes from alloc_contact_change_log_id and the
		// other fields follow the same columns as the matter history.
		try {
			final AllocationContactHistoryDTO e = new AllocationContactHistoryDTO();

			e.setAllocationContactChangeLogEventId(rs.getLong("alloc_contact_change_log_id"));
			e.setFieldName(rs.getString("column_name"));
			e.setEventDate(rs.getTimestamp("event_dt"));
			e.setOldValue(rs.getString("old_value"));
			e.setEventDescription(rs.getString("event_desc"));
			e.setNewValue(rs.getString("new_value"));
			e.setEntityName(rs.getString("initiated_by"));
			e.setEventComment(rs.getString("event_comment"));
			e.setCurrencyId(rs.getString(ALLOC_CURRENCY_ID));

			return e;
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	/***
	 * Fills the given allocation contact from each result row.
	 */
	private RowCallbackHandler allocationContactRowCallbackHandler(final AllocationContactDTO allocationContactDTO) {

		// The returned callback writes into the one DTO passed in, so every row it sees overwrites
		// the same fields.
		return (ResultSet resultSet) -> {
				allocationContactDTO.setContactName(resultSet.getString(ENTITY_NAME));
				allocationContactDTO.setContactId(resultSet.getString(ALLOC_EXTERNAL_CONTACT_ID));
				// The label alloc_contact_Id differs in case from the other mappers; JDBC matches
				// column labels case-insensitively, so it reads the same column.
				allocationContactDTO.setAllocContactId(Long.valueOf(resultSet.getLong("alloc_contact_Id")));
				allocationContactDTO.setClientId(Long.valueOf(resultSet.getLong(OWNER_ENTITY_ID)));
				// Status and active both derive from active_ind: status by a case-insensitive test
				// for T, active through getBooleanFromCharFlag.
				allocationContactDTO
						.setStatus("T".equalsIgnoreCase(resultSet.getString(ALLOC_ACTIVE_INDICATOR)) ? "Active" : "Inactive");
				allocationContactDTO.setResponsibleParty(resultSet.getString("responsible_party"));
				allocationContactDTO.setActive((getBooleanFromCharFlag(resultSet.getString(ALLOC_ACTIVE_INDICATOR))));
				allocationContactDTO.setEntityId(Long.valueOf(resultSet.getLong("alloc_contact_entity_id")));
				allocationContactDTO.setEmailAddress(resultSet.getString("alloc_contact_email"));
				allocationContactDTO.setCurrencyId(resultSet.getString(ALLOC_CURRENCY_ID));
				allocationContactDTO.setSharedContact((BooleanUtil.fromString(resultSet.getString("shared_contact_ind"))));
				// The limit and the accumulated amount stay BigDecimal here, with no Money
				// conversion and no zero replacement.
				allocationContactDTO.setAllocationLimit(resultSet.getBigDecimal("alloc_limit"));
				allocationContactDTO.setAccumulatedAllocationLimit(resultSet.getBigDecimal("accum_alloc_amt"));
				allocationContactDTO.setCurrencyDescription(resultSet.getString(ALLOC_CURRENCY_DESC));
			};
	}

	/***
	 * It a Row Mapper for allocation group contacts, resolving the GL code from the given map.
	 */
	private RowMapper<AllocationGroupContactDTO> allocationGroupContactRowMapper(final Map glAccountCodeMap) {

		// Each call builds a new mapper closing over glAccountCodeMap; the map is read once per
		// row.
		return (ResultSet rs, int rowNum) -> {
			AllocationGroupContactDTO allocationGroupContactDTO = new AllocationGroupContactDTO();
			allocationGroupContactDTO.setName(rs.getString(ENTITY_NAME));
			allocationGroupContactDTO.setExternalContactId(rs.getString(ALLOC_EXTERNAL_CONTACT_ID));
			allocationGroupContactDTO.setAllocContactId(Long.valueOf(rs.getLong("alloc_contact_id")));
			allocationGroupContactDTO.setStatus((getBooleanFromCharFlag(rs.getString(ALLOC_ACTIVE_INDICATOR)) ? "Active" : "Inactive"));
			allocationGroupContactDTO.setFeeAllocPercent(rs.getBigDecimal("fee_alloc_percent"));
			allocationGroupContactDTO.setFeeBalanceRemaining(getBooleanFromCharFlag(rs.getString("fee_br_ind")));
			allocationGroupContactDTO.setExpenseAllocPercent(rs.getBigDecimal("exp_alloc_percent"));
			allocationGroupContactDTO.setExpenseBalanceRemaining(getBooleanFromCharFlag(rs.getString("exp_br_ind")));
			allocationGroupContactDTO.setCostShare(getBooleanFromCharFlag(rs.getString("cost_share_ind")));
			// The limit is built with Money.valueOf directly, so unlike addGroupContact a zero
			// amount is not replaced with NCZERO.
			allocationGroupContactDTO.setAllocLimit(Money.valueOf(rs.getBigDecimal("m_alloc_limit"), rs.getString(ALLOC_CURRENCY_ID)));
			allocationGroupContactDTO.setGlCodeGuid(rs.getString("gl_code"));

			// The GL code is looked up by the guid just read; a guid with no entry in the map
			// leaves the GL code null.
			allocationGroupContactDTO.setGlCode((String) glAccountCodeMap.get(allocationGroupContactDTO.getGlCodeGuid()));

			allocationGroupContactDTO.setDescription(rs.getString("description"));
			allocationGroupContactDTO.setCurrencyId(rs.getString(ALLOC_CURRENCY_ID));
			allocationGroupContactDTO.setTaxAllocPercent(rs.getBigDecimal("tax_alloc_percent"));
			allocationGroupContactDTO.setTaxBalanceRemaining(Boolean.valueOf(rs.getBoolean("tax_br_ind")));
			return allocationGroupContactDTO;
		};


	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

    // Deadlock retry advice: runs the body, retrying it up to three attempts in all with a 250 ms
    // pause after each deadlock, as the woven advice does.
    private static Object retryOnDeadLock$(DeadLockRetryHandler handler, java.util.concurrent.Callable<Object> body) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Callable.call declares Exception, which is why a second, generic catch follows
                // the deadlock catch.
                Object result = body.call();
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                // As in the inline loops, the pause comes before the attempt check, so the final
                // failure also waits 250 ms before being thrown.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(handler, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            } catch (Exception ex) {
                throw rethrow$(ex);
            }
        }
    }

    private static final Object _lambda$1_aroundBody83$advice(SharedAllocationDAO ajc$this, ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Runs the matter-group extractor body under the shared retry helper; the ResultSet is the
        // same object on every attempt.
        return retryOnDeadLock$(aspectInstance, () -> _lambda$1_aroundBody82(ajc$this, rs, joinPoint));
    }

    // Row mapping body of lambda $2
    private static final AllocationGroupDTO _lambda$2_aroundBody84(SharedAllocationDAO ajc$this, ResultSet rs, JoinPoint joinPoint) {
        // readAllocationGroup declares SQLException; rethrow$ lets it escape this static body
        // unwrapped.
        try {
            return ajc$this.readAllocationGroup(rs);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$2_aroundBody85$advice(SharedAllocationDAO ajc$this, ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Runs the invoice-group extractor body under the shared retry helper.
        return retryOnDeadLock$(aspectInstance, () -> _lambda$2_aroundBody84(ajc$this, rs, joinPoint));
    }

    // Row mapping body of lambda $3
    private static final void _lambda$3_aroundBody86(SharedAllocationDAO ajc$this, List list, ResultSet rs, JoinPoint joinPoint) {
        try {
            // Delegates to addActiveGroup, which filters out every status other than ACTIVE.
            ajc$this.addActiveGroup(list, rs);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$3_aroundBody87$advice(SharedAllocationDAO ajc$this, List list, ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // The void body is wrapped in a Callable that returns null so it fits retryOnDeadLock$.
        return retryOnDeadLock$(aspectInstance, () -> { _lambda$3_aroundBody86(ajc$this, list, rs, joinPoint); return null; });
    }

    // Row mapping body of lambda $4
    private static final void _lambda$4_aroundBody88(SharedAllocationDAO ajc$this, List list, ResultSet rs, JoinPoint joinPoint) {
        try {
            // Delegates to addGroupContact, which appends one DTO for the current row.
            ajc$this.addGroupContact(list, rs);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$4_aroundBody89$advice(SharedAllocationDAO ajc$this, List list, ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same null-returning wrapper as the template handler, here for the group contact rows.
        return retryOnDeadLock$(aspectInstance, () -> { _lambda$4_aroundBody88(ajc$this, list, rs, joinPoint); return null; });
    }

    // Row mapping body of lambda $5
    private static final Long _lambda$5_aroundBody90(SharedAllocationDAO ajc$this, ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Delegates to mapMatterAllocGroupId for the id returned by the matter group update.
            return ajc$this.mapMatterAllocGroupId(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$5_aroundBody91$advice(SharedAllocationDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // The row number is captured into the Callable so the body receives it unchanged on each
        // attempt.
        return retryOnDeadLock$(aspectInstance, () -> _lambda$5_aroundBody90(ajc$this, rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $6
    private static final Long _lambda$6_aroundBody92(SharedAllocationDAO ajc$this, ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Delegates to mapMatterAllocGrpEventId for the change-log event id.
            return ajc$this.mapMatterAllocGrpEventId(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$6_aroundBody93$advice(SharedAllocationDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$6_aroundBody92(ajc$this, rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $7
    private static final AllocationGroupDTO _lambda$7_aroundBody94(SharedAllocationDAO ajc$this, ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Delegates to mapAllocationGroup for one getAllocationGroups row.
            return ajc$this.mapAllocationGroup(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$7_aroundBody95$advice(SharedAllocationDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$7_aroundBody94(ajc$this, rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $8
    private static final AllocationGroupContactDTO _lambda$8_aroundBody96(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Maps the contact found by external id to its id and entity name only.
            return mapAllocationContactOfGroup(rs);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$8_aroundBody97$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // No DAO instance is involved, so this advice and its body are fully static.
        return retryOnDeadLock$(aspectInstance, () -> _lambda$8_aroundBody96(rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $9
    private static final Long _lambda$9_aroundBody98(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Returns the alloc_group_id column of the group write's result row; a NULL reads as
            // 0.
            return rs.getLong(ALLOC_GROUP_ID);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$9_aroundBody99$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$9_aroundBody98(rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $10
    private static final Long _lambda$10_aroundBody100(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Returns the alloc_group_contact_id column of the contact write's result row; the
            // caller does not keep it.
            return rs.getLong("alloc_group_contact_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$10_aroundBody101$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$10_aroundBody100(rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $11
    private static final AllocationGroupDTO _lambda$11_aroundBody102(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Delegates to mapAllocationGroupSummary for one row of the client tree.
            return mapAllocationGroupSummary(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$11_aroundBody103$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$11_aroundBody102(rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $12
    private static final Long _lambda$12_aroundBody104(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Delegates to mapAllocationGroupEventId for the new event id.
            return mapAllocationGroupEventId(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$12_aroundBody105$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$12_aroundBody104(rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $13
    private static final AllocationAttributeConfigDTO _lambda$13_aroundBody106(SharedAllocationDAO ajc$this, Long clientId, ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Uses the static two-argument overload, which reads alloc_id_config_id and
            // number_of_attributes; rowNum is not passed on.
            return mapAllocationAttributeConfig(clientId, rs);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$13_aroundBody107$advice(SharedAllocationDAO ajc$this, Long clientId, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$13_aroundBody106(ajc$this, clientId, rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $14
    private static final AllocationAttributeDTO _lambda$14_aroundBody108(SharedAllocationDAO ajc$this, Long clientId, ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Uses the static two-argument overload, which reads alloc_id_config_attr_id and the
            // minimum_size, maximum_size and sort_sequence columns.
            return mapAllocationAttribute(clientId, rs);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$14_aroundBody109$advice(SharedAllocationDAO ajc$this, Long clientId, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$14_aroundBody108(ajc$this, clientId, rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $15
    private static final Long _lambda$15_aroundBody110(SharedAllocationDAO ajc$this, ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Delegates to mapAllocationContactId for the contact write's returned id.
            return ajc$this.mapAllocationContactId(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$15_aroundBody111$advice(SharedAllocationDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$15_aroundBody110(ajc$this, rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $16
    private static final Long _lambda$16_aroundBody112(SharedAllocationDAO ajc$this, ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Delegates to mapOtherAllocationContactId for the status update's returned id.
            return ajc$this.mapOtherAllocationContactId(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$16_aroundBody113$advice(SharedAllocationDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$16_aroundBody112(ajc$this, rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $17
    private static final AllocationGroupExportDTO _lambda$17_aroundBody114(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Delegates to mapAllocationGroupExport for one export row.
            return mapAllocationGroupExport(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$17_aroundBody115$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$17_aroundBody114(rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $18
    private static final AllocationContactDTO _lambda$18_aroundBody116(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Delegates to mapAllocationContact for one contact export row.
            return mapAllocationContact(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$18_aroundBody117$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$18_aroundBody116(rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $19
    private static final AllocationHistoryDTO _lambda$19_aroundBody118(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Delegates to mapMatterAllocationHistory for one matter history row.
            return mapMatterAllocationHistory(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$19_aroundBody119$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$19_aroundBody118(rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $20
    private static final AllocationContactHistoryDTO _lambda$20_aroundBody120(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Delegates to mapAllocationContactHistory for one contact history row.
            return mapAllocationContactHistory(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$20_aroundBody121$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$20_aroundBody120(rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $21
    private static final AllocationGroupHistoryDTO _lambda$21_aroundBody122(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Group history reuses the static groupContactArchiveHistoryRowMapper field rather
            // than a dedicated method.
            return groupContactArchiveHistoryRowMapper.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$21_aroundBody123$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$21_aroundBody122(rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $22
    private static final AllocationHistoryDTO _lambda$22_aroundBody124(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Invoice history reuses the static groupArchiveHistoryRowMapper field.
            return groupArchiveHistoryRowMapper.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$22_aroundBody125$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$22_aroundBody124(rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $23
    private static final void _lambda$23_aroundBody126(SharedAllocationDAO ajc$this, AllocationContactDTO contact, ResultSet rs, JoinPoint joinPoint) {
        try {
            // A new callback is built for every row, each bound to the same contact DTO, so the
            // fields end up holding the last row's values.
            ajc$this.allocationContactRowCallbackHandler(contact).processRow(rs);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$23_aroundBody127$advice(SharedAllocationDAO ajc$this, AllocationContactDTO contact, ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> { _lambda$23_aroundBody126(ajc$this, contact, rs, joinPoint); return null; });
    }

    // Row mapping body of lambda $24
    private static final AllocationGroupContactDTO _lambda$24_aroundBody128(SharedAllocationDAO ajc$this, Map glCodes, ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // A fresh mapper is created for each row around the same glCodes map.
            return ajc$this.allocationGroupContactRowMapper(glCodes).mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$24_aroundBody129$advice(SharedAllocationDAO ajc$this, Map glCodes, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$24_aroundBody128(ajc$this, glCodes, rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $25
    private static final AllocationContactDTO _lambda$25_aroundBody130(SharedAllocationDAO ajc$this, ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Delegates to the static mapAllocationContact; the DAO instance is passed only to
            // match the advice signature.
            return mapAllocationContact(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$25_aroundBody131$advice(SharedAllocationDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$25_aroundBody130(ajc$this, rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $27
    private static final Long _lambda$27_aroundBody134(SharedAllocationDAO ajc$this, ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Reads the id through the instance field allocationIdsRowMapper, which is why the DAO
            // instance is needed here.
            return ajc$this.allocationIdsRowMapper.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$27_aroundBody135$advice(SharedAllocationDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$27_aroundBody134(ajc$this, rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $28
    private static final Long _lambda$28_aroundBody136(SharedAllocationDAO ajc$this, ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Reads the id through the instance field groupContactAllocationIdsRowMapper.
            return ajc$this.groupContactAllocationIdsRowMapper.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$28_aroundBody137$advice(SharedAllocationDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$28_aroundBody136(ajc$this, rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $29
    private static final Long _lambda$29_aroundBody138(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Reads legal_bill_id through the static billIdRowMapper.
            return billIdRowMapper.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$29_aroundBody139$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(aspectInstance, () -> _lambda$29_aroundBody138(rs, rowNum, joinPoint));
    }

	// Allocation contact of a group as read by b_alloc_contact_get_by_eci: id and display name
	private static AllocationGroupContactDTO mapAllocationContactOfGroup(ResultSet rs) throws SQLException {
		AllocationGroupContactDTO allocationGroupContactDTO = new AllocationGroupContactDTO();
		// rs.getLong gives 0 for a NULL id, which is then boxed into the DTO.
		allocationGroupContactDTO.setAllocContactId(rs.getLong("alloc_contact_id"));
		allocationGroupContactDTO.setName(rs.getString(ENTITY_NAME));
		return allocationGroupContactDTO;
	}

	// Row of b_alloc_id_config_get for the given client
	private static AllocationAttributeConfigDTO mapAllocationAttributeConfig(Long clientId, ResultSet rs) throws SQLException {
		AllocationAttributeConfigDTO config = new AllocationAttributeConfigDTO();
		// rs.getLong and rs.getInt map NULL to 0, so a missing count or id reads as 0.
		config.setAttributeConfigId(rs.getLong("alloc_id_config_id"));
		config.setClientId(clientId);
		config.setNumberOfAttributes(rs.getInt("number_of_attributes"));
		config.setSeparator(rs.getString("separator"));
		return config;
	}

	// Row of b_alloc_id_config_attr_list for the given client
	private static AllocationAttributeDTO mapAllocationAttribute(Long clientId, ResultSet rs) throws SQLException {
		AllocationAttributeDTO attribute = new AllocationAttributeDTO();
		// Integer columns are read with rs.getInt, so NULL sizes and sequences read as 0.
		attribute.setAttributeId(rs.getLong("alloc_id_config_attr_id"));
		attribute.setAttributeConfigId(rs.getLong("alloc_id_config_id"));
		attribute.setClientId(clientId);
		attribute.setLabel(rs.getString("label"));
		attribute.setDisplayWidth(rs.getInt("display_width"));
		attribute.setMinimumSize(rs.getInt("minimum_size"));
		attribute.setMaximumSize(rs.getInt("maximum_size"));
		attribute.setSortSequence(rs.getInt("sort_sequence"));
		return attribute;
	}

	// Accessor for the woven getMoney body, which reads the money value through BaseDAO
	Money super$getMoney(BigDecimal amount, String currencyId) {
		// Static body methods cannot use super, so this package-private bridge gives
		// getMoney_aroundBody10 the BaseDAO implementation without re-entering this class's
		// override.
		return super.getMoney(amount, currencyId);
	}

	private static void ajc$preClinit() {
		// Builds every static join point part from one Factory bound to this class and its file
		// name. Parts of kind method-call describe the template call inside a body, and
		// method-execution parts describe a DAO method or lambda; each entry point's part sits
		// next to the part for the template call its body makes, except getMoney's, which has no
		// template call.
		Factory factory = new Factory("SharedAllocationDAO.java", SharedAllocationDAO.class);
		// Each signature records the declaring type, parameter types and names, and return type
		// that the resulting JoinPoint reports to the retry handler and SqlLogger.
		ajc$tjp_0 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 937);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getAllocationGroup", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.lang.Long", "allocGroupId", "", "com.lorvoto.shared.modules.allocation.AllocationGroupDTO"), 278);
		ajc$tjp_2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1000);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getMatterAllocationGroup", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.lang.Long", "matterId", "", "com.lorvoto.shared.modules.allocation.AllocationGroupDTO"), 289);
		ajc$tjp_4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1054);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceAllocationGroup", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.lang.Long", "invoiceId", "", "com.lorvoto.shared.modules.allocation.AllocationGroupDTO"), 298);
		ajc$tjp_6 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1104);
		ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getAllocationTemplates", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.lang.Long", "entityId", "", "java.util.List"), 306);
		ajc$tjp_8 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1149);
		ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "listAllocationGroupContact", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.lang.Long", "allocGroupId", "", "java.util.List"), 317);
		ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getMoney", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.math.BigDecimal:java.lang.String", "amount:currencyId", "", "com.garvonia.lp.currency.Money"), 328);
		ajc$tjp_11 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1238);
		ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "insertAllocWorkForMatterGroupChangeInvoices", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.lang.Long:java.util.Date", "matterId:effectiveDate", "", "void"), 340);
		ajc$tjp_13 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1297);
		ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "updateAllocMatterGroup", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.lang.Long:java.lang.String:java.lang.String:java.lang.Long:java.lang.Long:java.lang.Boolean", "matterId:allocGroupName:allocGroupDescription:userId:surrogateEntityId:isTaxEnabled", "", "java.lang.Long"), 350);
		ajc$tjp_15 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1356);
		ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "updateAllocMatterGroupChangeLog", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.lang.Long:java.lang.String:java.lang.String:java.lang.Long:java.lang.Long:java.lang.Long", "matterId:allocGroupName:allocGroupDescription:userId:matterGroupId:matterGroupIdOld", "", "java.lang.Long"), 378);
		ajc$tjp_17 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1428);
		ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "updateAllocMatterGroupContact", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "com.lorvoto.shared.modules.allocation.AllocationGroupContactDTO:java.lang.Long:java.lang.Long:java.lang.Long:java.lang.Long:java.lang.Long", "contact:matterAllocGroupContactId:matterAllocGroupId:matterAllocGroupIdOld:userId:surrogateEntityId", "", "void"), 405);
		ajc$tjp_19 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1485);
		ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllocationGroups", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.lang.Long", "ownerEntityId", "", "java.util.List"), 431);
		ajc$tjp_21 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1544);
		ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllocationContactByExternalContactId", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.lang.Long:java.lang.String", "ownerEntityId:externalContactId", "", "com.lorvoto.shared.modules.allocation.AllocationGroupContactDTO"), 440);
		ajc$tjp_23 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1615);
		ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateAllocationGroup", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "com.lorvoto.shared.modules.allocation.AllocationGroupDTO:com.lorvoto.shared.security.SecurityContext", "allocationGroupDTO:securityContext", "", "java.lang.Long"), 450);
		ajc$tjp_25 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1690);
		ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateAllocationGroupContact", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.lang.Long:com.lorvoto.shared.modules.allocation.AllocationGroupContactDTO:java.lang.Long:com.lorvoto.shared.security.SecurityContext", "allocationGroupId:allocationGroupContactDTO:eventId:securityContext", "", "void"), 459);
		ajc$tjp_27 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1755);
		ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllAllocationGroups", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.lang.Long", "clientId", "", "java.util.List"), 481);
		ajc$tjp_29 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1816);
		ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateAllocationGroupStatus", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "com.lorvoto.shared.modules.allocation.AllocationGroupDTO:com.lorvoto.shared.modules.allocation.enums.AllocationGroupStatus:com.lorvoto.shared.security.SecurityContext", "allocationGroupDTO:allocationGroupStatus:securityContext", "", "void"), 487);
		ajc$tjp_31 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1889);
		ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateAllocationGroupEvent", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.lang.Long:com.lorvoto.shared.modules.common.event.EventType:com.lorvoto.shared.modules.allocation.enums.AllocationGroupStatus:java.lang.String:com.lorvoto.shared.security.SecurityContext", "allocationGroupId:eventType:allocationGroupStatus:eventComment:securityContext", "", "java.lang.Long"), 506);
		ajc$tjp_33 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1947);
		ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllocationAttributeConfig", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.lang.Long", "clientId", "", "com.lorvoto.shared.modules.allocation.dto.AllocationAttributeConfigDTO"), 530);
		ajc$tjp_35 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1998);
		ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllocationAttributes", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.lang.Long", "clientId", "", "java.util.List"), 537);
		ajc$tjp_37 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2062);
		ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateAllocationContact", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO:java.lang.Long:java.lang.Long:com.lorvoto.shared.security.SecurityContext", "allocationContactDTO:allocationContactEntityId:clientId:securityContext", "", "java.lang.Long"), 544);
		ajc$tjp_39 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2121);
		ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateAlloctionContactStatus", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.lang.Long:boolean:java.lang.Long:com.lorvoto.shared.security.SecurityContext", "allocationContactId:isActive:clientId:securityContext", "", "java.lang.Long"), 565);
		ajc$tjp_41 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2184);
		ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllocationGroupExportDetails", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.util.List:java.lang.Long", "allocationGroupIds:ownerEntityId", "", "java.util.List"), 593);
		ajc$tjp_43 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2230);
		ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllocationContactExportDetails", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.util.List:java.lang.Long", "allocationContactIds:clientId", "", "java.util.List"), 606);
		ajc$tjp_45 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2275);
		ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterAllocationHistory", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.lang.Long:java.lang.Long", "matterId:clientId", "", "java.util.List"), 618);
		ajc$tjp_47 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2320);
		ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllocationContactHistory", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.lang.Long:java.lang.Long", "allocId:clientId", "", "java.util.List"), 627);
		ajc$tjp_49 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2365);
		ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllocationGroupHistory", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.lang.Long:java.lang.Long", "allocId:ownerEntityId", "", "java.util.List"), 637);
		ajc$tjp_51 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2410);
		ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceAllocationHistory", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.lang.Long:java.lang.Long", "invoiceId:clientId", "", "java.util.List"), 643);
		ajc$tjp_53 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2459);
		ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllocationContact", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.lang.Long", "allocationContactId", "", "com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO"), 649);
		ajc$tjp_69 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2506);
		ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateLegalBillAllocGroupContact", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "com.lorvoto.shared.modules.allocation.AllocationGroupContactDTO:java.lang.Long:java.lang.Long:java.lang.Long:java.lang.Long:java.lang.Long", "contact:lbAllocGrpContactId:lbAllocGroupId:lbAllocGroupIdOld:userId:surrogateEntityId", "", "java.lang.Long"), 761);
		ajc$tjp_71 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2578);
		ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "areAllocationsPresent", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "com.lorvoto.shared.security.SecurityContext:java.lang.Long", "user:invoiceId", "", "java.lang.Boolean"), 768);
		ajc$tjp_73 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2636);
		ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getInvoiceAllocationGroupId", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.lang.Long", "invoiceId", "", "java.lang.Long"), 775);
		ajc$tjp_75 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2698);
		ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUnapprovedInvoicesByMatterId", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.lang.Long:java.lang.Long", "matterId:clientId", "", "java.util.List"), 784);
		ajc$tjp_77 = factory.makeSJP("method-call", factory.makeMethodSig("1", "batchUpdate", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2759);
		ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "bindAllocGroupToLegalBill", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.util.List:java.lang.String:java.lang.Long", "invoiceIds:resetFlag:userId", "", "void"), 791);
		// From here the parts describe the private _lambda methods, whose join points the row
		// mappers and extractors create for each row or result set.
		ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$0", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.allocation.AllocationGroupDTO"), 798);
		ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$1", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.sql.ResultSet", "rs", "", "com.lorvoto.shared.modules.allocation.AllocationGroupDTO"), 807);
		ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$2", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.sql.ResultSet", "rs", "", "com.lorvoto.shared.modules.allocation.AllocationGroupDTO"), 813);
		ajc$tjp_82 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$3", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.util.List:java.sql.ResultSet", "list:rs", "", "void"), 820);
		ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$4", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.util.List:java.sql.ResultSet", "list:rs", "", "void"), 829);
		ajc$tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$5", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Long"), 835);
		ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$6", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Long"), 841);
		ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$7", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.allocation.AllocationGroupDTO"), 847);
		// Parts for mappers built inline inside static bodies describe that enclosing body method;
		// those mappers pass null this and target when they use them.
		ajc$tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getAllocationContactByExternalContactId_aroundBody22", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO:java.lang.Long:java.lang.String:org.aspectj.lang.JoinPoint", "dao:ownerEntityId:externalContactId:point", "", "com.lorvoto.shared.modules.allocation.AllocationGroupContactDTO"), 1535);
		ajc$tjp_88 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "updateAllocationGroup_aroundBody24", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO:com.lorvoto.shared.modules.allocation.AllocationGroupDTO:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "dao:dto:sc:point", "", "java.lang.Long"), 1606);
		ajc$tjp_89 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "updateAllocationGroupContact_aroundBody26", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO:java.lang.Long:com.lorvoto.shared.modules.allocation.AllocationGroupContactDTO:java.lang.Long:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "dao:allocationGroupId:agc:eventId:sc:point", "", "void"), 1681);
		ajc$tjp_90 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getAllAllocationGroups_aroundBody28", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:clientId:joinPoint", "", "java.util.List"), 1744);
		ajc$tjp_91 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "updateAllocationGroupEvent_aroundBody32", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO:java.lang.Long:com.lorvoto.shared.modules.common.event.EventType:com.lorvoto.shared.modules.allocation.enums.AllocationGroupStatus:java.lang.String:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "dao:allocationGroupId:eventType:allocationGroupStatus:eventComment:securityContext:joinPoint", "", "java.lang.Long"), 1880);
		ajc$tjp_92 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$13", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.lang.Long:java.sql.ResultSet:int", "allocationGroupId:rs:rowNum", "", "com.lorvoto.shared.modules.allocation.dto.AllocationAttributeConfigDTO"), 856);
		ajc$tjp_93 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$14", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.lang.Long:java.sql.ResultSet:int", "allocationGroupId:rs:rowNum", "", "com.lorvoto.shared.modules.allocation.dto.AllocationAttributeDTO"), 865);
		ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$15", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Long"), 871);
		ajc$tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$16", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Long"), 877);
		ajc$tjp_96 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getAllocationGroupExportDetails_aroundBody42", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO:java.util.List:java.lang.Long:org.aspectj.lang.JoinPoint", "sharedAllocationDAO:allocationGroupIds:loggedInEntityId:jp", "", "java.util.List"), 2173);
		ajc$tjp_97 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getAllocationContactExportDetails_aroundBody44", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO:java.util.List:java.lang.Long:org.aspectj.lang.JoinPoint", "sharedAllocationDAO:allocationContactIds:clientId:jp", "", "java.util.List"), 2225);
		ajc$tjp_98 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getMatterAllocationHistory_aroundBody46", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "sharedAllocationDAO:matterId:clientId:jp", "", "java.util.List"), 2270);
		ajc$tjp_99 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getAllocationContactHistory_aroundBody48", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "sharedAllocationDAO:allocId:clientId:jp", "", "java.util.List"), 2315);
		ajc$tjp_100 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getAllocationGroupHistory_aroundBody50", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "sharedAllocationDAO:allocId:ownerEntityId:jp", "", "java.util.List"), 2360);
		ajc$tjp_101 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getInvoiceAllocationHistory_aroundBody52", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "sharedAllocationDAO:invoiceId:clientId:jp", "", "java.util.List"), 2405);
		ajc$tjp_102 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$23", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO:java.sql.ResultSet", "contact:resultSet", "", "void"), 884);
		ajc$tjp_103 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$24", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.util.Map:java.sql.ResultSet:int", "glCodes:rs:rowNum", "", "com.lorvoto.shared.modules.allocation.AllocationGroupContactDTO"), 894);
		ajc$tjp_104 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$25", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO"), 902);
		ajc$tjp_106 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$27", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Long"), 908);
		ajc$tjp_107 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$28", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Long"), 914);
		ajc$tjp_108 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getUnapprovedInvoicesByMatterId_aroundBody76", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO", "com.lorvoto.shared.modules.allocation.SharedAllocationDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:matterId:clientId:point", "", "java.util.List"), 2687);
	}

    private static final Object getAllocationContact_aroundBody55$advice(SharedAllocationDAO sharedAllocationDAO, Long allocationContactId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Runs the contact lookup body under the shared retry helper instead of an inline loop,
        // with the same three attempts and 250 ms pause as the other advice methods.
        return retryOnDeadLock$(aspectInstance, () -> getAllocationContact_aroundBody54(sharedAllocationDAO, allocationContactId, joinPoint));
    }
}
