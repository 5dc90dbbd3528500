/*
 * Holds one fee-structure row of a search result. SolrJ fills the fields tagged @Field from a Solr
 * document, and Jackson writes the object as JSON under the upper-case @JsonProperty names,
 * leaving out null values. Each setter for a single String field does not assign the field itself.
 * Instead it builds an AspectJ join point, wraps the instance, value and join point in a matching
 * closure, and passes them to SanitizeHtmlAdvice.sanitizeHtml. The field changes only when that
 * advice runs the closure, which calls the matching ...Body method. The static initializer creates
 * the join point static parts these setters need before any setter can run, and all other setters,
 * including those for the String lists, assign directly.
 */
package com.lorvoto.shared.modules.fees.search;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorvoto.shared.search.dto.Searchable;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.solr.client.solrj.beans.Field;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * NON_NULL drops null references from the JSON, so unset String, Long, Date and List values are
 * omitted. The primitive ownerId, feeStructureId and showBetaLink are always written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FeeSearchResult implements Searchable {

	/** Flags passed when linking a setter closure to its join point. */
	private static final int LINK_FLAGS = 69648;

	/**
	 * Each field pairs a Solr field name, which SolrJ uses when binding query results, with a
	 * separate JSON key. The two names are independent, so renaming one leaves the other as it is.
	 */
	@Field("id")
	@JsonProperty("ID")
	private String id;
	
	@Field("owner_id")
	@JsonProperty("OWNER_ID")
	private long ownerId;
	
	@Field("fee_structure_name")
	@JsonProperty("FEE_STRUCTURE_NAME")
	private String feeStructureName;
	
	@Field("fee_structure_name_id")
	@JsonProperty("FEE_STRUCTURE_NAME_ID")
	private String feeStructureNameAndId;
	
	@Field("fee_structure_id")
	@JsonProperty("FEE_STRUCTURE_ID")
	private long feeStructureId;

	@Field("group_type")
	@JsonProperty("GROUP_TYPE")
	private String groupType;
	
	@Field("area_of_law")
	@JsonProperty("AREA_OF_LAW")
	private String areaOfLaw;
	
	@Field("subcategory")
	@JsonProperty("SUBCATEGORY")
	private String subCategory;
	
	@Field("status")
	@JsonProperty("STATUS")
	private String status;
	
	@Field("law_firm_office_id")
	@JsonProperty("LAW_FIRM_OFFICE_ID")
	private Long lawFirmOfficeId;
	
	@Field("law_firm_office_name")
	@JsonProperty("LAW_FIRM_OFFICE_NAME")
	private String lawFirmOfficeName;
	
	@Field("law_firm_name")
	@JsonProperty("LAW_FIRM_NAME")
	private String lawFirmName;
	
	@Field("fee_offer_id")
	@JsonProperty("FEE_OFFER_ID")
	private Long feeOfferId;
	
	@Field("fee_offer_status")
	@JsonProperty("FEE_OFFER_STATUS")
	private String feeOfferStatus;
	
	@Field("fee_offer_effective_date")
	@JsonProperty("FEE_OFFER_EFFECTIVE_DATE")
	private Date feeOfferEffectiveDate;
	
	@Field("fee_offer_reason_for_offer")
	@JsonProperty("FEE_OFFER_REASON_FOR_OFFER")
	private String feeOfferReasonForOffer;
	
	@Field("fee_offer_payment_terms")
	@JsonProperty("FEE_OFFER_PAYMENT_TERMS")
	private String feeOfferPaymentTerms;
	
	@Field("fee_offer_date_submitted")
	@JsonProperty("FEE_OFFER_DATE_SUBMITTED")
	private Date feeOfferDateSubmitted;
	
	@Field("fee_offer_submitted_by")
	@JsonProperty("FEE_OFFER_SUBMITTED_BY")
	private String feeOfferSubmittedBy;

	@JsonProperty("STAGE_ID")
	private Long stageId;

	@JsonProperty("STAGE_FEE_TYPE")
	private String stageFeeType;

	@JsonProperty("STAGE_FEE_DESCRIPTION")
	private String stageFeeDescription;

	@JsonIgnore
	@Field("fsn_id")
	private List<Long> stageIds;

	@JsonIgnore
	@Field("fee_type")
	private List<String> stageFeeTypes;

	@JsonIgnore
	@Field("fee_type_desc")
	private List<String> stageFeeDescriptions;
	
	/**
	 * Both the childRows and childStages accessor pairs read and write this one field, so either
	 * setter replaces the same list. The list is stored by reference, not copied.
	 */
	@JsonProperty("CHILD_ROWS")
	private List<FeeStructureStageSearchResult> childStages;

	/**
	 * Flag that indicates if the UI should display the Beta link
	 */
	private boolean showBetaLink;

	/**
	 * One static part per advised setter, describing that setter's method-execution signature.
	 * Each is null until initJoinPoints runs, and makeJP receives it on every call of its setter.
	 */
	private static JoinPoint.StaticPart setIdJoinPoint;
	private static JoinPoint.StaticPart setFeeStructureNameJoinPoint;
	private static JoinPoint.StaticPart setFeeStructureNameAndIdJoinPoint;
	private static JoinPoint.StaticPart setGroupTypeJoinPoint;
	private static JoinPoint.StaticPart setAreaOfLawJoinPoint;
	private static JoinPoint.StaticPart setSubCategoryJoinPoint;
	private static JoinPoint.StaticPart setStatusJoinPoint;
	private static JoinPoint.StaticPart setLawFirmOfficeNameJoinPoint;
	private static JoinPoint.StaticPart setLawFirmNameJoinPoint;
	private static JoinPoint.StaticPart setFeeOfferStatusJoinPoint;
	private static JoinPoint.StaticPart setFeeOfferReasonForOfferJoinPoint;
	private static JoinPoint.StaticPart setFeeOfferPaymentTermsJoinPoint;
	private static JoinPoint.StaticPart setFeeOfferSubmittedByJoinPoint;
	private static JoinPoint.StaticPart setStageFeeTypeJoinPoint;
	private static JoinPoint.StaticPart setStageFeeDescriptionJoinPoint;

	static {
		// Runs once when the class is initialized, before any instance exists, so no advised
		// setter ever passes a null static part to makeJP.
		initJoinPoints();
	}
	
	@Override
	public String getId() {
		return id;
	}

	/**
	 * Template for every advised setter. It records a join point with this instance as both this
	 * and target and id as its only argument, then fetches the aspect instance. It hands
	 * sanitizeHtml a SetIdClosure along with the raw id. Only setIdBody, reached through the
	 * closure, writes the field, so if the advice never runs the closure, id keeps its previous
	 * value.
	 */
	public void setId(String id) {
		try {
			JoinPoint point = Factory.makeJP(setIdJoinPoint, this, this, id);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The array order {this, value, point} must match what the closure's run reads at
			// indices 0, 1 and 2; reordering it would break the casts there.
			AroundClosure closure = new SetIdClosure(new Object[] { this, id, point });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(LINK_FLAGS), id);
		} catch (Throwable thrown) {
			// Any Throwable from the advice or the closure, checked or unchecked, leaves the
			// setter as it is. The throw keyword only tells the compiler this path ends, because
			// sneakyThrow never returns.
			throw sneakyThrow(thrown);
		}
	}

	public long getOwnerId() {
		return ownerId;
	}

	public void setOwnerId(long ownerId) {
		this.ownerId = ownerId;
	}

	public String getFeeStructureName() {
		return feeStructureName;
	}

	/**
	 * Same path as setId, through SetFeeStructureNameClosure and setFeeStructureNameBody.
	 */
	public void setFeeStructureName(String feeStructureName) {
		try {
			JoinPoint point = Factory.makeJP(setFeeStructureNameJoinPoint, this, this, feeStructureName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			AroundClosure closure = new SetFeeStructureNameClosure(new Object[] { this, feeStructureName, point });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(LINK_FLAGS), feeStructureName);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public String getFeeStructureNameAndId() {
		return feeStructureNameAndId;
	}

	/**
	 * Same path as setId, through SetFeeStructureNameAndIdClosure and
	 * setFeeStructureNameAndIdBody.
	 */
	public void setFeeStructureNameAndId(String feeStructureNameAndId) {
		try {
			JoinPoint point = Factory.makeJP(setFeeStructureNameAndIdJoinPoint, this, this, feeStructureNameAndId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			AroundClosure closure = new SetFeeStructureNameAndIdClosure(
					new Object[] { this, feeStructureNameAndId, point });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(LINK_FLAGS), feeStructureNameAndId);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public String getGroupType() {
		return groupType;
	}

	/**
	 * Same path as setId, through SetGroupTypeClosure and setGroupTypeBody.
	 */
	public void setGroupType(String groupType) {
		try {
			JoinPoint point = Factory.makeJP(setGroupTypeJoinPoint, this, this, groupType);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			AroundClosure closure = new SetGroupTypeClosure(new Object[] { this, groupType, point });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(LINK_FLAGS), groupType);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public String getAreaOfLaw() {
		return areaOfLaw;
	}

	/**
	 * Same path as setId, through SetAreaOfLawClosure and setAreaOfLawBody.
	 */
	public void setAreaOfLaw(String areaOfLaw) {
		try {
			JoinPoint point = Factory.makeJP(setAreaOfLawJoinPoint, this, this, areaOfLaw);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			AroundClosure closure = new SetAreaOfLawClosure(new Object[] { this, areaOfLaw, point });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(LINK_FLAGS), areaOfLaw);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public String getSubCategory() {
		return subCategory;
	}

	/**
	 * Same path as setId, through SetSubCategoryClosure and setSubCategoryBody.
	 */
	public void setSubCategory(String subCategory) {
		try {
			JoinPoint point = Factory.makeJP(setSubCategoryJoinPoint, this, this, subCategory);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			AroundClosure closure = new SetSubCategoryClosure(new Object[] { this, subCategory, point });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(LINK_FLAGS), subCategory);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public String getStatus() {
		return status;
	}

	/**
	 * Same path as setId, through SetStatusClosure and setStatusBody.
	 */
	public void setStatus(String status) {
		try {
			JoinPoint point = Factory.makeJP(setStatusJoinPoint, this, this, status);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			AroundClosure closure = new SetStatusClosure(new Object[] { this, status, point });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(LINK_FLAGS), status);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public Long getLawFirmOfficeId() {
		return lawFirmOfficeId;
	}

	/**
	 * Assigns directly without the advice, so a null argument is kept as null.
	 */
	public void setLawFirmOfficeId(Long lawFirmOfficeId) {
		this.lawFirmOfficeId = lawFirmOfficeId;
	}

	public String getLawFirmOfficeName() {
		return lawFirmOfficeName;
	}

	/**
	 * Same path as setId, through SetLawFirmOfficeNameClosure and setLawFirmOfficeNameBody.
	 */
	public void setLawFirmOfficeName(String lawFirmOfficeName) {
		try {
			JoinPoint point = Factory.makeJP(setLawFirmOfficeNameJoinPoint, this, this, lawFirmOfficeName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			AroundClosure closure = new SetLawFirmOfficeNameClosure(new Object[] { this, lawFirmOfficeName, point });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(LINK_FLAGS), lawFirmOfficeName);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public String getLawFirmName() {
		return lawFirmName;
	}

	/**
	 * Same path as setId, through SetLawFirmNameClosure and setLawFirmNameBody.
	 */
	public void setLawFirmName(String lawFirmName) {
		try {
			JoinPoint point = Factory.makeJP(setLawFirmNameJoinPoint, this, this, lawFirmName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			AroundClosure closure = new SetLawFirmNameClosure(new Object[] { this, lawFirmName, point });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(LINK_FLAGS), lawFirmName);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Boxes the primitive field, so it never returns null; before any value is bound or set it
	 * returns 0.
	 */
	public Long getFeeStructureId() {
		return feeStructureId;
	}

	/**
	 * Unboxes into the primitive field, so a null argument throws NullPointerException. The long
	 * overload further down assigns without boxing.
	 */
	public void setFeeStructureId(Long feeStructureId) {
		this.feeStructureId = feeStructureId;
	}

	public Long getFeeOfferId() {
		return feeOfferId;
	}

	public void setFeeOfferId(Long feeOfferId) {
		this.feeOfferId = feeOfferId;
	}

	public String getFeeOfferStatus() {
		return feeOfferStatus;
	}

	/**
	 * Same path as setId, through SetFeeOfferStatusClosure and setFeeOfferStatusBody.
	 */
	public void setFeeOfferStatus(String feeOfferStatus) {
		try {
			JoinPoint point = Factory.makeJP(setFeeOfferStatusJoinPoint, this, this, feeOfferStatus);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			AroundClosure closure = new SetFeeOfferStatusClosure(new Object[] { this, feeOfferStatus, point });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(LINK_FLAGS), feeOfferStatus);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public Date getFeeOfferEffectiveDate() {
		return feeOfferEffectiveDate;
	}

	public void setFeeOfferEffectiveDate(Date feeOfferEffectiveDate) {
		// Stores the caller's Date object itself, so later changes made through that reference
		// show up here too.
		this.feeOfferEffectiveDate = feeOfferEffectiveDate;
	}

	public String getFeeOfferReasonForOffer() {
		return feeOfferReasonForOffer;
	}

	/**
	 * Same path as setId, through SetFeeOfferReasonForOfferClosure and
	 * setFeeOfferReasonForOfferBody.
	 */
	public void setFeeOfferReasonForOffer(String feeOfferReasonForOffer) {
		try {
			JoinPoint point = Factory.makeJP(setFeeOfferReasonForOfferJoinPoint, this, this, feeOfferReasonForOffer);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			AroundClosure closure = new SetFeeOfferReasonForOfferClosure(
					new Object[] { this, feeOfferReasonForOffer, point });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(LINK_FLAGS), feeOfferReasonForOffer);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public String getFeeOfferPaymentTerms() {
		return feeOfferPaymentTerms;
	}

	/**
	 * Same path as setId, through SetFeeOfferPaymentTermsClosure and setFeeOfferPaymentTermsBody.
	 */
	public void setFeeOfferPaymentTerms(String feeOfferPaymentTerms) {
		try {
			JoinPoint point = Factory.makeJP(setFeeOfferPaymentTermsJoinPoint, this, this, feeOfferPaymentTerms);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			AroundClosure closure = new SetFeeOfferPaymentTermsClosure(
					new Object[] { this, feeOfferPaymentTerms, point });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(LINK_FLAGS), feeOfferPaymentTerms);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public Date getFeeOfferDateSubmitted() {
		return feeOfferDateSubmitted;
	}

	public void setFeeOfferDateSubmitted(Date feeOfferDateSubmitted) {
		this.feeOfferDateSubmitted = feeOfferDateSubmitted;
	}

	public String getFeeOfferSubmittedBy() {
		return feeOfferSubmittedBy;
	}

	/**
	 * Same path as setId, through SetFeeOfferSubmittedByClosure and setFeeOfferSubmittedByBody.
	 */
	public void setFeeOfferSubmittedBy(String feeOfferSubmittedBy) {
		try {
			JoinPoint point = Factory.makeJP(setFeeOfferSubmittedByJoinPoint, this, this, feeOfferSubmittedBy);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			AroundClosure closure = new SetFeeOfferSubmittedByClosure(
					new Object[] { this, feeOfferSubmittedBy, point });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(LINK_FLAGS), feeOfferSubmittedBy);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public Long getStageId() {
		return stageId;
	}

	public void setStageId(Long stageId) {
		this.stageId = stageId;
	}

	/**
	 * Primitive overload; a call with a long literal or variable resolves here rather than to the
	 * Long version.
	 */
	public void setFeeStructureId(long feeStructureId) {
		this.feeStructureId = feeStructureId;
	}

	public String getStageFeeType() {
		return stageFeeType;
	}

	/**
	 * Same path as setId, through SetStageFeeTypeClosure and setStageFeeTypeBody.
	 */
	public void setStageFeeType(String stageFeeType) {
		try {
			JoinPoint point = Factory.makeJP(setStageFeeTypeJoinPoint, this, this, stageFeeType);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			AroundClosure closure = new SetStageFeeTypeClosure(new Object[] { this, stageFeeType, point });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(LINK_FLAGS), stageFeeType);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public String getStageFeeDescription() {
		return stageFeeDescription;
	}

	/**
	 * Same path as setId, through SetStageFeeDescriptionClosure and setStageFeeDescriptionBody.
	 */
	public void setStageFeeDescription(String stageFeeDescription) {
		try {
			JoinPoint point = Factory.makeJP(setStageFeeDescriptionJoinPoint, this, this, stageFeeDescription);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			AroundClosure closure = new SetStageFeeDescriptionClosure(
					new Object[] { this, stageFeeDescription, point });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(LINK_FLAGS), stageFeeDescription);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public List<Long> getStageIds() {
		return stageIds;
	}

	public void setStageIds(List<Long> stageIds) {
		// Stores the list reference, so later edits to the caller's list change this object's
		// contents.
		this.stageIds = stageIds;
	}

	public List<String> getStageFeeTypes() {
		return stageFeeTypes;
	}

	public void setStageFeeTypes(List<String> stageFeeTypes) {
		this.stageFeeTypes = stageFeeTypes;
	}

	public List<String> getStageFeeDescriptions() {
		return stageFeeDescriptions;
	}

	public void setStageFeeDescriptions(List<String> stageFeeDescriptions) {
		this.stageFeeDescriptions = stageFeeDescriptions;
	}

	/**
	 * Returns the same list as getChildStages, typed as List<?> to satisfy Searchable.
	 */
	@Override
	public List<?> getChildRows() {
		return childStages;
	}
	
	public void setChildRows(List<FeeStructureStageSearchResult> childRows) {
		this.childStages = childRows;
	}
	
	public List<FeeStructureStageSearchResult> getChildStages() {
		return childStages;
	}

	public void setChildStages(List<FeeStructureStageSearchResult> childStages) {
		this.childStages = childStages;
	}

	public boolean isShowBetaLink() {
		return showBetaLink;
	}

	public void setShowBetaLink(boolean showBetaLink) {
		this.showBetaLink = showBetaLink;
	}

	@Override
	@JsonAnyGetter
	public Map<String, Object> getCdFields() {
	    return null;
	}

	// Setter bodies run by the closures once the sanitizing advice proceeds.

	final void setIdBody(String id, JoinPoint point) {
		// SetIdClosure.run calls this. The Body methods are package-private so the closure classes
		// in this package can reach them. Each does the one assignment its advised setter defers
		// and does not read its JoinPoint argument.
		this.id = id;
	}

	final void setFeeStructureNameBody(String feeStructureName, JoinPoint point) {
		this.feeStructureName = feeStructureName;
	}

	final void setFeeStructureNameAndIdBody(String feeStructureNameAndId, JoinPoint point) {
		this.feeStructureNameAndId = feeStructureNameAndId;
	}

	final void setGroupTypeBody(String groupType, JoinPoint point) {
		this.groupType = groupType;
	}

	final void setAreaOfLawBody(String areaOfLaw, JoinPoint point) {
		this.areaOfLaw = areaOfLaw;
	}

	final void setSubCategoryBody(String subCategory, JoinPoint point) {
		this.subCategory = subCategory;
	}

	final void setStatusBody(String status, JoinPoint point) {
		this.status = status;
	}

	final void setLawFirmOfficeNameBody(String lawFirmOfficeName, JoinPoint point) {
		this.lawFirmOfficeName = lawFirmOfficeName;
	}

	final void setLawFirmNameBody(String lawFirmName, JoinPoint point) {
		this.lawFirmName = lawFirmName;
	}

	final void setFeeOfferStatusBody(String feeOfferStatus, JoinPoint point) {
		this.feeOfferStatus = feeOfferStatus;
	}

	final void setFeeOfferReasonForOfferBody(String feeOfferReasonForOffer, JoinPoint point) {
		this.feeOfferReasonForOffer = feeOfferReasonForOffer;
	}

	final void setFeeOfferPaymentTermsBody(String feeOfferPaymentTerms, JoinPoint point) {
		this.feeOfferPaymentTerms = feeOfferPaymentTerms;
	}

	final void setFeeOfferSubmittedByBody(String feeOfferSubmittedBy, JoinPoint point) {
		this.feeOfferSubmittedBy = feeOfferSubmittedBy;
	}

	final void setStageFeeTypeBody(String stageFeeType, JoinPoint point) {
		this.stageFeeType = stageFeeType;
	}

	final void setStageFeeDescriptionBody(String stageFeeDescription, JoinPoint point) {
		this.stageFeeDescription = stageFeeDescription;
	}

	private static void initJoinPoints() {
		// The Factory takes the source file name and the class, and every static part below is
		// made from it.
		Factory factory = new Factory("FeeSearchResult.java", FeeSearchResult.class);
		// Each static part pairs the kind method-execution with a signature made of modifiers,
		// method name, declaring type, parameter type and name, no exceptions and a void return.
		// The advice sees these strings through the join point, so renaming a setter or its
		// parameter means changing its entry here.
		setIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setId", "com.lorvoto.shared.modules.fees.search.FeeSearchResult",
				"java.lang.String", "id", "", "void"), 128);
		setFeeStructureNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFeeStructureName", "com.lorvoto.shared.modules.fees.search.FeeSearchResult",
				"java.lang.String", "feeStructureName", "", "void"), 144);
		setFeeOfferReasonForOfferJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFeeOfferReasonForOffer",
				"com.lorvoto.shared.modules.fees.search.FeeSearchResult", "java.lang.String", "feeOfferReasonForOffer", "",
				"void"), 248);
		setFeeOfferPaymentTermsJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFeeOfferPaymentTerms",
				"com.lorvoto.shared.modules.fees.search.FeeSearchResult", "java.lang.String", "feeOfferPaymentTerms", "",
				"void"), 254);
		setFeeOfferSubmittedByJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFeeOfferSubmittedBy",
				"com.lorvoto.shared.modules.fees.search.FeeSearchResult", "java.lang.String", "feeOfferSubmittedBy", "",
				"void"), 268);
		setStageFeeTypeJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setStageFeeType", "com.lorvoto.shared.modules.fees.search.FeeSearchResult",
				"java.lang.String", "stageFeeType", "", "void"), 288);
		setStageFeeDescriptionJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setStageFeeDescription",
				"com.lorvoto.shared.modules.fees.search.FeeSearchResult", "java.lang.String", "stageFeeDescription", "",
				"void"), 296);
		setFeeStructureNameAndIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFeeStructureNameAndId",
				"com.lorvoto.shared.modules.fees.search.FeeSearchResult", "java.lang.String", "feeStructureNameAndId", "",
				"void"), 152);
		setGroupTypeJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setGroupType", "com.lorvoto.shared.modules.fees.search.FeeSearchResult",
				"java.lang.String", "groupType", "", "void"), 160);
		setAreaOfLawJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setAreaOfLaw", "com.lorvoto.shared.modules.fees.search.FeeSearchResult",
				"java.lang.String", "areaOfLaw", "", "void"), 168);
		setSubCategoryJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setSubCategory", "com.lorvoto.shared.modules.fees.search.FeeSearchResult",
				"java.lang.String", "subCategory", "", "void"), 176);
		setStatusJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setStatus", "com.lorvoto.shared.modules.fees.search.FeeSearchResult",
				"java.lang.String", "status", "", "void"), 184);
		setLawFirmOfficeNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLawFirmOfficeName",
				"com.lorvoto.shared.modules.fees.search.FeeSearchResult", "java.lang.String", "lawFirmOfficeName", "",
				"void"), 200);
		setLawFirmNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLawFirmName", "com.lorvoto.shared.modules.fees.search.FeeSearchResult",
				"java.lang.String", "lawFirmName", "", "void"), 208);
		setFeeOfferStatusJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFeeOfferStatus", "com.lorvoto.shared.modules.fees.search.FeeSearchResult",
				"java.lang.String", "feeOfferStatus", "", "void"), 232);
	}

	/** Rethrows any throwable unchanged without declaring it. */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so no cast check runs and the original throwable
		// propagates whether it is checked or not. The RuntimeException return type only lets
		// callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
	
}
