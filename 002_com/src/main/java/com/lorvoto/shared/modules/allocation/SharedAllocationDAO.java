package com.lorvoto.shared.modules.allocation;

import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.allocation.dto.AllocationAttributeConfigDTO;
import com.lorvoto.shared.modules.allocation.dto.AllocationAttributeDTO;
import com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO;
import com.lorvoto.shared.modules.allocation.enums.AllocationGroupStatus;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;

/**
 * Repository for allocation groups, contacts, attributes and history. Each operation below builds
 * an AspectJ join point from its arguments and hands the call to DeadLockRetryHandler
 * around-advice, so every query and update runs inside that advice and never directly.
 */
@Repository
public class SharedAllocationDAO extends BaseDAO {

	/**
	 * Key strings used when reading or binding columns. CLIENT_ID is camel case while the others
	 * use underscores, so keep each value exactly as it is; renaming a constant is harmless, but
	 * changing its string changes the key.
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
	 * One static part per advised call site. Each method uses a fixed index, and the index belongs
	 * to that method, not to its position in the file. The fields must be filled before any method
	 * below runs, or makeJP receives a null static part.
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

	// Initialises the static join point parts used by the deadlock retry advice
	static {
		// A static initializer runs before any instance of this repository exists, so every
		// ajc$tjp field is set before the first call reaches makeJP.
		ajc$preClinit();
	}

	/**
	 * The argument is copied to a local once, and that same reference goes both into the join
	 * point and straight to the advised body, so the advice and the body see the same value.
	 */
	AllocationGroupDTO getAllocationGroup(Long allocGroupId) {
		Long allocGroupIdArg = allocGroupId;
		// Factory.makeJP has overloads taking one or two arguments directly; methods with more
		// parameters below pass an Object[] instead.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, allocGroupIdArg);
		return (AllocationGroupDTO) getAllocationGroup_aroundBody1$advice(this, allocGroupIdArg, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Same dispatch pattern as getAllocationGroup, keyed by matter id with static part 3.
	 */
	AllocationGroupDTO getMatterAllocationGroup(Long matterId) {
		Long matterIdArg = matterId;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, matterIdArg);
		return (AllocationGroupDTO) getMatterAllocationGroup_aroundBody3$advice(this, matterIdArg, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public AllocationGroupDTO getInvoiceAllocationGroup(Long invoiceId) {
		Long invoiceIdArg = invoiceId;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, invoiceIdArg);
		return (AllocationGroupDTO) getInvoiceAllocationGroup_aroundBody5$advice(this, invoiceIdArg, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * The advised body returns a raw List, and the cast to List does not check element types at
	 * run time. A wrong element type only fails later as a ClassCastException where the caller
	 * reads the elements.
	 */
	List<AllocationGroupDTO> getAllocationTemplates(Long entityId) {
		Long entityIdArg = entityId;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, entityIdArg);
		return (List) getAllocationTemplates_aroundBody7$advice(this, entityIdArg, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	List<AllocationGroupContactDTO> listAllocationGroupContact(Long allocGroupId) {
		Long allocGroupIdArg = allocGroupId;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, allocGroupIdArg);
		return (List) listAllocationGroupContact_aroundBody9$advice(this, allocGroupIdArg, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Overrides the BaseDAO hook. Virtual dispatch sends calls made from inside BaseDAO to this
	 * override too, so money conversion also passes through the advice.
	 */
	@Override
	protected Money getMoney(BigDecimal amount, String currencyId) {
		BigDecimal amountArg = amount;
		String currencyIdArg = currencyId;
		// Two arguments, so the two-argument makeJP overload is used and no array is built.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this, amountArg, currencyIdArg);
		return (Money) getMoney_aroundBody11$advice(this, amountArg, currencyIdArg, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Returns nothing, so the advice result is dropped; only side effects and exceptions reach the
	 * caller.
	 */
	void insertAllocWorkForMatterGroupChangeInvoices(Long matterId, Date effectiveDate) {
		Long matterIdArg = matterId;
		Date effectiveDateArg = effectiveDate;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, matterIdArg, effectiveDateArg);
		insertAllocWorkForMatterGroupChangeInvoices_aroundBody13$advice(this, matterIdArg, effectiveDateArg, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Six parameters are more than the direct makeJP overloads accept, so they are packed into an
	 * array.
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
		// The array order must match the parameter order. The join point reports its arguments in
		// this order, and advice that reads or replaces arguments by position depends on it.
		Object[] args = new Object[6];
		args[0] = matterIdArg;
		args[1] = allocGroupNameArg;
		args[2] = allocGroupDescriptionArg;
		args[3] = userIdArg;
		args[4] = surrogateEntityIdArg;
		args[5] = isTaxEnabledArg;
		JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
		return (Long) updateAllocMatterGroup_aroundBody15$advice(this, matterIdArg, allocGroupNameArg,
				allocGroupDescriptionArg, userIdArg, surrogateEntityIdArg, isTaxEnabledArg, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Takes both the new and the old matter group id, so the body can link the change to the
	 * previous group.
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
	 * Both matterAllocGroupId and matterAllocGroupIdOld are passed on. Swapping them in the array
	 * and not in the direct call would make the join point disagree with the values the body
	 * receives.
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

	public List<AllocationGroupDTO> getAllocationGroups(Long ownerEntityId) {
		Long ownerEntityIdArg = ownerEntityId;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, this, this, ownerEntityIdArg);
		return (List) getAllocationGroups_aroundBody21$advice(this, ownerEntityIdArg, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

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
	 * The Long result is the advice return value cast directly, so a null from the body reaches
	 * the caller as null.
	 */
	public Long updateAllocationGroup(AllocationGroupDTO allocationGroupDTO, SecurityContext securityContext) {
		AllocationGroupDTO allocationGroupArg = allocationGroupDTO;
		SecurityContext securityContextArg = securityContext;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_24, this, this, allocationGroupArg, securityContextArg);
		return (Long) updateAllocationGroup_aroundBody25$advice(this, allocationGroupArg, securityContextArg,
				joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Four arguments, so the array form is used even though each one is already an object.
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

	public List<AllocationGroupDTO> getAllAllocationGroups(Long clientId) {
		Long clientIdArg = clientId;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_28, this, this, clientIdArg);
		return (List) getAllAllocationGroups_aroundBody29$advice(this, clientIdArg, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * The status enum is passed by reference into both the array and the body call.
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
	 * Five arguments are collected into one array in declaration order: id, event type, status,
	 * comment and security context.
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

	public AllocationAttributeConfigDTO getAllocationAttributeConfig(Long clientId) {
		Long clientIdArg = clientId;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_34, this, this, clientIdArg);
		return (AllocationAttributeConfigDTO) getAllocationAttributeConfig_aroundBody35$advice(this, clientIdArg,
				joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public List<AllocationAttributeDTO> getAllocationAttributes(Long clientId) {
		Long clientIdArg = clientId;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_36, this, this, clientIdArg);
		return (List) getAllocationAttributes_aroundBody37$advice(this, clientIdArg, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Same array pattern with four arguments. The entity id and the client id are separate Long
	 * parameters, so their positions matter.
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
	 * The name updateAlloctionContactStatus is kept as it stands; callers bind to it.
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
		// The args array holds objects, so the primitive flag is boxed here. The advised body
		// still receives the primitive isActiveArg and not the boxed copy.
		args[1] = Conversions.booleanObject(isActiveArg);
		args[2] = clientIdArg;
		args[3] = securityContextArg;
		JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
		return (Long) updateAlloctionContactStatus_aroundBody41$advice(this, allocationContactIdArg, isActiveArg,
				clientIdArg, securityContextArg, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * The id list is passed by reference, not copied. The same list instance reaches the join
	 * point and the body, so a caller changing it during the call would be seen by both.
	 */
	public List<AllocationGroupExportDTO> getAllocationGroupExportDetails(List<Long> allocationGroupIds,
			Long ownerEntityId) {
		// The local is a raw List, so the Long element type is not enforced from here on.
		List allocationGroupIdsArg = allocationGroupIds;
		Long ownerEntityIdArg = ownerEntityId;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_42, this, this, allocationGroupIdsArg, ownerEntityIdArg);
		return (List) getAllocationGroupExportDetails_aroundBody43$advice(this, allocationGroupIdsArg,
				ownerEntityIdArg, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Same list handling as the group export: the contact id list is shared with the join point
	 * and the body, not copied.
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
	 * Both the matter id and the client id are captured with the two-argument makeJP overload.
	 */
	public List<AllocationHistoryDTO> getMatterAllocationHistory(Long matterId, Long clientId) {
		Long matterIdArg = matterId;
		Long clientIdArg = clientId;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_46, this, this, matterIdArg, clientIdArg);
		return (List) getMatterAllocationHistory_aroundBody47$advice(this, matterIdArg, clientIdArg, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
}
