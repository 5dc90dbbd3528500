package com.lorvoto.shared.modules.matters;
import com.lorvoto.shared.enums.SystemStatus;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.modules.matters.dto.DocumentsWithDocCountDTO;
import com.lorvoto.shared.modules.matters.dto.MatterContactDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.ParticipantRoleSummaryDTO;
import com.lorvoto.shared.modules.matters.dto.StaffingListDTO;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedMatterService {

	@Autowired
	private SharedMatterDAO sharedMatterDAO;

	// Join point descriptors; they are initialised elsewhere in this class.
	private static JoinPoint.StaticPart ajc$tjp_44;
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
	private static JoinPoint.StaticPart ajc$tjp_64;
	private static JoinPoint.StaticPart ajc$tjp_65;
	private static JoinPoint.StaticPart ajc$tjp_66;

	public Optional<VendorDTO> getSimplifiedMatterVendorForInvoiceImport(MatterDTO matter, Long lawfirmOfficeId) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_44, this, this, matter, lawfirmOfficeId);
			// The closure array holds the service, then the arguments in declared order, then the
			// join point. Keep that order in step with the parameter list when parameters change.
			return (Optional<VendorDTO>) ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure77(new Object[]{this, matter, lawfirmOfficeId, point}).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			// Any Throwable from the advice chain is handed to rethrow$ and its result thrown, so
			// the method needs no throws clause.
			throw rethrow$(undeclared$);
		}
	}

	public List<VendorDTO> getAssignedVendorsForInvoiceCreate(SecurityContext securityContext, MatterDTO matter) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_46, this, this, securityContext, matter);
			return (List<VendorDTO>) ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure79(new Object[]{this, securityContext, matter, point}).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public void updateVendorStatus(MatterDTO matter, List<VendorDTO> assignedVendors, Long contactOfficeId) {
		try {
			// With three or more arguments the join point takes them as one Object array. The
			// two-argument methods pass them singly.
			JoinPoint point = Factory.makeJP(ajc$tjp_47, this, this, new Object[]{matter, assignedVendors, contactOfficeId});
			ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure81(new Object[]{this, matter, assignedVendors, contactOfficeId, point}).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * retrieves a list of the staffingList for a matter for a lawfirm.
	 *
	 * @param matterId
	 * @param lawfirmOfficeId
	 * @return list of staffingList
	 */
	public List<StaffingListDTO> getStaffingList(Long matterId, Long lawfirmOfficeId) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_48, this, this, matterId, lawfirmOfficeId);
			return (List<StaffingListDTO>) ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure83(new Object[]{this, matterId, lawfirmOfficeId, point}).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * retrieves the vendor DTOs assigned to a matter.
	 * @param user
	 * @param matter
	 * @return List<VendorDTO> assignedVendors
	 */
	public List<VendorDTO> getAssignedVendors(SecurityContext user, MatterDTO matter) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_49, this, this, user, matter);
			return (List<VendorDTO>) ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure85(new Object[]{this, user, matter, point}).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * check if a pending status must be applied based on lawfirm settings and matter staffing list status.
	 * @param contactOfficeId
	 * @param staffingList
	 * @return boolean  Should staffing list show pending request status
	 */
	boolean showPendingRequestStatus(Long contactOfficeId, List<StaffingListDTO> staffingList) {
		// With client approval not required, the result is always false and the list is never
		// read. With approval required, an empty list gives true, and one ACTIVE entry anywhere
		// gives false. A null list throws NullPointerException, but only when approval is
		// required.
		boolean showPendingRequestStatus = false;
		// pending applies only when client approval is required and no staffing entry is active yet
		if (isStaffingListClientApprovalRequired(contactOfficeId)) {
			showPendingRequestStatus = true;
			for (StaffingListDTO staffingListModel : staffingList) {
				// The constant is on the left, so an entry with a null status id counts as not
				// active rather than throwing.
				if (SystemStatus.MTSTAF_ACTIVE.toString().equals(staffingListModel.getStatusId())) {
					showPendingRequestStatus = false;
					break;
				}
			}
		}
		return showPendingRequestStatus;
	}

	/**
	 * returns list of MatterContactDTO contact-relationships.
	 * @param matterGuid
	 * @return List<MatterContactDTO>
	 */
	public List<MatterContactDTO> getContactRelationshipList(String matterGuid) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_50, this, this, matterGuid);
			return (List<MatterContactDTO>) ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure87(new Object[]{this, matterGuid, point}).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public Map<String, ParticipantRoleSummaryDTO> getParticipantRoleSummaries(String matterGUID) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_51, this, this, matterGUID);
			return (Map<String, ParticipantRoleSummaryDTO>) ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure89(new Object[]{this, matterGUID, point}).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * returns a list of assigned Lawfirm IDS to MatterId.
	 * @param matterId
	 * @return Set containing assigned lawfirm IDs to this matter.
	 */
	public Set<Long> getAssignedLawfirms(Long matterId) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_52, this, this, matterId);
			return (Set<Long>) ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure91(new Object[]{this, matterId, point}).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public Set<Long> getAssignedLawFirmOffices(Long matterId) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_53, this, this, matterId);
			return (Set<Long>) ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure93(new Object[]{this, matterId, point}).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public MatterDTO getMatterNameAndIdByGuid(String matterGuid) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_54, this, this, matterGuid);
			return (MatterDTO) ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure95(new Object[]{this, matterGuid, point}).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public Optional<MatterDTO> getMatterByGUID(String matterGUID) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_55, this, this, matterGUID);
			return (Optional<MatterDTO>) ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure97(new Object[]{this, matterGUID, point}).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@SecurityCheck(type = SecurityType.MATTER_READ)
	public DocumentsWithDocCountDTO getMatterDocuments(@SecurityObject Long matterId, Long folderId, boolean searchAll, SecurityContext user) {
		try {
			// searchAll is boxed because join point arguments are held as Objects. The same boxed
			// value is passed again to the closure below.
			JoinPoint jp = Factory.makeJP(ajc$tjp_56, this, this, new Object[]{matterId, folderId, Conversions.booleanObject(searchAll), user});
			// The access advice runs before logService is entered, so if it throws, neither the
			// logging nor the body runs for this call.
			SecurityAccessAdvice.aspectOf().securityAccess(jp);
			return (DocumentsWithDocCountDTO) ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure99(new Object[]{this, matterId, folderId, Conversions.booleanObject(searchAll), user, jp}).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Unlike getMatterDocuments, no access advice is called here. The document list is supplied by
	 * the caller.
	 */
	public DocumentsWithDocCountDTO getMatterDocumentsWithDocumentCounts(Long matterId, List<DocumentDTO> allDocsOnMatter, Long folderId, boolean searchAll, SecurityContext user) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_57, this, this, new Object[]{matterId, allDocsOnMatter, folderId, Conversions.booleanObject(searchAll), user});
			return (DocumentsWithDocCountDTO) ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure101(new Object[]{this, matterId, allDocsOnMatter, folderId, Conversions.booleanObject(searchAll), user, point}).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@SecurityCheck(type = SecurityType.INTAKE_READ)
	public DocumentsWithDocCountDTO getIntakeDocuments(@SecurityObject Long matterId, Long folderId, boolean searchAll, SecurityContext user) {
		try {
			JoinPoint jp = Factory.makeJP(ajc$tjp_58, this, this, new Object[]{matterId, folderId, Conversions.booleanObject(searchAll), user});
			// Intake documents are checked under INTAKE_READ rather than MATTER_READ, although the
			// arguments match getMatterDocuments.
			SecurityAccessAdvice.aspectOf().securityAccess(jp);
			return (DocumentsWithDocCountDTO) ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure103(new Object[]{this, matterId, folderId, Conversions.booleanObject(searchAll), user, jp}).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * A SecurityContext is taken, but no access advice is called before the body.
	 */
	public List<DocumentDTO> getMatterDocumentsList(Long matterId, Long folderId, SecurityContext user) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_59, this, this, new Object[]{matterId, folderId, user});
			return (List<DocumentDTO>) ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure105(new Object[]{this, matterId, folderId, user, point}).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * No SecurityContext is taken and no access advice is called, so any access decision rests
	 * with the caller.
	 */
	public List<DocumentDTO> getMatterDocumentsListWithoutSecurity(Long matterId, Long folderId) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_60, this, this, matterId, folderId);
			return (List<DocumentDTO>) ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure107(new Object[]{this, matterId, folderId, point}).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public void reIndexMatterDocuments(Long matterId) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_61, this, this, matterId);
			ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure109(new Object[]{this, matterId, point}).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * No access advice is called here. The search text is handed to the body as given, including
	 * null or empty.
	 */
	public DocumentsWithDocCountDTO getMatterDocumentsAndFilterBySearch(Long matterId, Long folderId, String searchQuery, boolean searchAll, SecurityContext user) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_64, this, this, new Object[]{matterId, folderId, searchQuery, Conversions.booleanObject(searchAll), user});
			return (DocumentsWithDocCountDTO) ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure111(new Object[]{this, matterId, folderId, searchQuery, Conversions.booleanObject(searchAll), user, point}).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public List<VendorDTO> getFeeStructureVendors(Long matterId) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_65, this, this, matterId);
			return (List<VendorDTO>) ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure113(new Object[]{this, matterId, point}).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private SharedMatterDAO getDAO() {
		return sharedMatterDAO;
	}

	/**
	 * matterId is passed with the client and case id. The answer is unboxed from the logged
	 * result, so a null from the advice chain would throw NullPointerException.
	 */
	public boolean duplicateMatterNumberExists(Long clientId, String clientCaseId, Long matterId) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_66, this, this, new Object[]{clientId, clientCaseId, matterId});
			// logService returns an Object, so the boolean result is unboxed here.
			return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure115(new Object[]{this, clientId, clientCaseId, matterId, point}).linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
