/*
 * Jackson-bound, Swagger-documented model of a matter for the v1 REST API. It extends MatterBase
 * with maps of custom field values (one map per value type, keyed by string), an lfoAssignments
 * list, a MatterAllocationGroup and parent/child GUID links. Jackson fills an instance through the
 * no-arg constructor and the setters. Server code can use the long constructors, which chain down
 * to the 30-argument one: the 28-argument form supplies a null assigningOfficeName, and the
 * 29-argument form a zero matterValue. Only that last constructor normalizes input; the setters
 * shown here store exactly what they are given.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.lorvoto.edi.restapi.v1.datatypes.MatterStatus;
import com.lorvoto.edi.restapi.v1.util.DateMapDeserializerUtil;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;

public class Matter extends MatterBase {

	@Schema(description = "The matter Text user custom data fields")
	protected Map<String, String> textUCDFs;

	@Schema(description = "The matter Numeric user custom data fields")
	protected Map<String, BigDecimal> numericUCDFs;
	
	@Schema(description = "The matter Money user custom data fields")
	protected Map<String, BigDecimal> moneyUCDFs;
	
	@Schema(description = "The matter Multi-line Text user custom data fields")
	protected Map<String, String> multiLineTextUCDFs;
	
	/**
	 * Incoming JSON values for this map go through DateMapDeserializerUtil instead of Jackson's
	 * default Date handling. The setter carries the same annotation, so the custom deserializer
	 * applies whether Jackson binds through the field or through the setter.
	 */
	@JsonDeserialize(using = DateMapDeserializerUtil.class)
	@Schema(description = "The matter Date user custom data fields")
	protected Map<String, Date> dateUCDFs;

	@Schema(description = "The matter Option user custom data fields")
	protected Map<String, String> optionUCDFs;

	/**
	 * Values are lists, so one key can hold several strings at once. An empty list is a different
	 * value from a missing key.
	 */
	@Schema(description = "The matter Multi-checkbox user custom data fields")
	protected Map<String, List<String>> multiCheckboxUCDFs;

	/**
	 * Each key maps to a list of rows, and each row is a map from string to UCDFCell. For example,
	 * one key with two rows holds a two-element list of maps.
	 */
	@Schema(description = "The matter Table user custom data fields")
	protected Map<String, List<Map<String, UCDFCell>>> tableUCDFs;
	
	@Schema(description = "The matter law firm assignments")
	protected List<LfoAssignment> lfoAssignments;
	
	@Schema(description = "The matter allocation group")
	protected MatterAllocationGroup allocationGroup;
	
	@Schema(description = "The related parent GUID", format = "uuid", example = "23E86041-6BDD-4022-858E-CF0E4B2A0F36", minLength = 0, maxLength = 36)
	protected String relatedParentGuid;
	
	@Schema(description = "The related child GUIDs.\nThis is an informational field that is ignored for Create and Update.", example = "[\"23e86041-6bdd-4022-858e-cf0e4b2a0f35\", \"23e86041-6bdd-4022-858e-cf0e4b2a0f34\"]", format = "uuid", maxLength = 36)
	protected List<String> relatedChildGuids;
	
	
	/**
	 * Each constant equals the JSON property name of a member: textUCDFs, dateUCDFs and
	 * lfoAssignments here, and allocations inside MatterAllocationGroup. Use them wherever one of
	 * those properties must be named as a string.
	 */
	public final static String UCDF_TEXT_FIELD = "textUCDFs";
	public final static String UCDF_DATE_FIELD = "dateUCDFs";
	public final static String ALLOCATIONS_FIELD = "allocations";
	public final static String LFO_ASSIGNMETS_FIELD = "lfoAssignments";
	
	/**
	 * Lets Jackson create an empty instance before calling setters. The fields declared in this
	 * class start out null.
	 */
	public Matter() {
		super();
	}	
	
	public Matter(final String guid, final String matterNumber, final String contactOfficeName,
			final String currencyCode, final String title, final MatterStatus status, final String invoiceContactSSOId,
			final String matterContactSSOId, final String invoiceContactLoginId, final String matterContactLoginId,
			final Long matterTypeId, final String description, final String matterTypeGuid, final Date createdDate,
			final Date closedDate, final BigDecimal fees, final BigDecimal expenses,
			final Map<String, String> textUCDFs, final Map<String, BigDecimal> numericUCDFs,
			final Map<String, BigDecimal> moneyUCDFs, final Map<String, String> multiLineTextUCDFs,
			final Map<String, Date> dateUCDFs, final Map<String, String> optionUCDFs,
			final Map<String, List<String>> multiCheckboxUCDFs, final Map<String, List<Map<String, UCDFCell>>> tableUCDFs,
			final List<LfoAssignment> lfoAssignments, final MatterAllocationGroup allocationGroup,
			final Long matterId, final String assigningOfficeName) {
		
		// Delegates with BigDecimal.ZERO as matterValue, so a matter built this way carries zero
		// rather than null for that value.
		this(guid, matterNumber, contactOfficeName, currencyCode, title, status, invoiceContactSSOId, matterContactSSOId, invoiceContactLoginId, matterContactLoginId, matterTypeId, description, matterTypeGuid, createdDate, closedDate, fees, expenses, textUCDFs, numericUCDFs, moneyUCDFs, multiLineTextUCDFs, dateUCDFs, optionUCDFs, multiCheckboxUCDFs, tableUCDFs, lfoAssignments, allocationGroup, matterId, assigningOfficeName, BigDecimal.ZERO);
		
	}
	
	public Matter(final String guid, final String matterNumber, final String contactOfficeName,
			final String currencyCode, final String title, final MatterStatus status, final String invoiceContactSSOId,
			final String matterContactSSOId, final String invoiceContactLoginId, final String matterContactLoginId,
			final Long matterTypeId, final String description, final String matterTypeGuid, final Date createdDate,
			final Date closedDate, final BigDecimal fees, final BigDecimal expenses,
			final Map<String, String> textUCDFs, final Map<String, BigDecimal> numericUCDFs,
			final Map<String, BigDecimal> moneyUCDFs, final Map<String, String> multiLineTextUCDFs,
			final Map<String, Date> dateUCDFs, final Map<String, String> optionUCDFs,
			final Map<String, List<String>> multiCheckboxUCDFs, final Map<String, List<Map<String, UCDFCell>>> tableUCDFs,
			final List<LfoAssignment> lfoAssignments, final MatterAllocationGroup allocationGroup,
			final Long matterId) {
		
		// Passes null for assigningOfficeName, and the next constructor then adds BigDecimal.ZERO.
		// A matter built this way ends up with a null office name and a zero matterValue.
		this(guid, matterNumber, contactOfficeName, currencyCode, title, status, invoiceContactSSOId, matterContactSSOId, invoiceContactLoginId, matterContactLoginId, matterTypeId, description, matterTypeGuid, createdDate, closedDate, fees, expenses, textUCDFs, numericUCDFs, moneyUCDFs, multiLineTextUCDFs, dateUCDFs, optionUCDFs, multiCheckboxUCDFs, tableUCDFs, lfoAssignments, allocationGroup, matterId, null);
	}
	
	
	public Matter(final String guid, final String matterNumber, final String contactOfficeName,
			final String currencyCode, final String title, final MatterStatus status, final String invoiceContactSSOId,
			final String matterContactSSOId, final String invoiceContactLoginId, final String matterContactLoginId,
			final Long matterTypeId, final String description, final String matterTypeGuid, final Date createdDate,
			final Date closedDate, final BigDecimal fees, final BigDecimal expenses,
			final Map<String, String> textUCDFs, final Map<String, BigDecimal> numericUCDFs,
			final Map<String, BigDecimal> moneyUCDFs, final Map<String, String> multiLineTextUCDFs,
			final Map<String, Date> dateUCDFs, final Map<String, String> optionUCDFs,
			final Map<String, List<String>> multiCheckboxUCDFs, final Map<String, List<Map<String, UCDFCell>>> tableUCDFs,
			final List<LfoAssignment> lfoAssignments, final MatterAllocationGroup allocationGroup,
			final Long matterId, final String assigningOfficeName, final BigDecimal matterValue) {
						
		// Trims here, then the assignment further down turns an empty result into null. For
		// example, " Lease " becomes "Lease", "   " becomes "" and therefore null, and null stays
		// null.
		final String desc = null == description ? null : description.trim();
		
		// Fields not declared in this class (guid through matterValue) are inherited and assigned
		// directly, bypassing any setters.
		this.guid = guid;
		// Upper-cased using the default locale, so "ab-12" is stored as "AB-12". A null matter
		// number stays null.
		this.matterNumber = matterNumber == null ? null : matterNumber.toUpperCase();
		this.contactOfficeName = contactOfficeName;
		this.currencyCode = currencyCode;
		this.title = title;
		this.status = status;
		this.invoiceContactSSOId = invoiceContactSSOId;
		this.matterContactSSOId = matterContactSSOId;
		this.invoiceContactLoginId = invoiceContactLoginId;
		this.matterContactLoginId = matterContactLoginId;
		// StringUtils.isEmpty is true for both null and "", so an absent description and a blank
		// one are stored alike, as null.
		this.description = StringUtils.isEmpty(desc) ? null : desc;
		this.matterTypeGuid = matterTypeGuid;
		this.createdDate = createdDate;
		this.closedDate = closedDate;
		// The fees and expenses arguments are stored in the inherited historicalFees and
		// historicalExpenses fields.
		this.historicalFees = fees;
		this.historicalExpenses = expenses;
		// Maps and lists are stored by reference, not copied. Any later change the caller makes to
		// them shows through this object.
		this.textUCDFs = textUCDFs;
		this.numericUCDFs = numericUCDFs;
		this.moneyUCDFs = moneyUCDFs;
		this.multiLineTextUCDFs = multiLineTextUCDFs;
		this.dateUCDFs = dateUCDFs;
		this.optionUCDFs = optionUCDFs;
		this.multiCheckboxUCDFs = multiCheckboxUCDFs;
		this.tableUCDFs = tableUCDFs;
		this.lfoAssignments = lfoAssignments;
		this.allocationGroup = allocationGroup;
		this.matterId = matterId;
		this.assigningOfficeName = assigningOfficeName;
		this.matterValue = matterValue;
	}

	@ApiModelProperty(value = "Collection of key/value pairs representing text type UCDF's")
	public Map<String, String> getTextUCDFs() {
		return textUCDFs;
	}

	@ApiModelProperty(value = "Collection of key/value pairs representing Money type UCDF's")
	public Map<String, BigDecimal> getMoneyUCDFs() {
		return moneyUCDFs;
	}

	@ApiModelProperty(value = "Collection of key/value pairs representing Numeric type UCDF's")
	public Map<String, BigDecimal> getNumericUCDFs() {
		return numericUCDFs;
	}

	/**
	 * The yyyy-MM-dd pattern is declared for output, while input is parsed by
	 * DateMapDeserializerUtil. A format change on one side should be matched on the other.
	 */
	@ApiModelProperty(value = "Collection of key/value pairs representing date type UCDF's. ")
	@JsonFormat(pattern = "yyyy-MM-dd")
	public Map<String, Date> getDateUCDFs() {
		return dateUCDFs;
	}

	@ApiModelProperty(value = "Collection of key/value pairs representing option type UCDF's")
	public Map<String, String> getOptionUCDFs() {
		return optionUCDFs;
	}

	@ApiModelProperty(value = "Collection of key/value pairs representing multi checkbox type UCDF's")
	public Map<String, List<String>> getMultiCheckboxUCDFs() {
		return multiCheckboxUCDFs;
	}

	@ApiModelProperty(value = "Collection of table entities for table UCDF's")
	public Map<String, List<Map<String, UCDFCell>>> getTableUCDFs() {
		return tableUCDFs;
	}
	
	@ApiModelProperty(value = "Collection of LFO Assignment parameters")
	@Valid
	public List<LfoAssignment> getLfoAssignments() {
		return lfoAssignments;
	}
	
	@ApiModelProperty(value = "Collection of allocation contacts")
	@Valid
	public MatterAllocationGroup getAllocationGroup() {
		return allocationGroup;
	}

	public void setTextUCDFs(final Map<String, String> textUCDFs) {
		this.textUCDFs = textUCDFs;
	}

	public void setNumericUCDFs(final Map<String, BigDecimal> numericUCDFs) {
		this.numericUCDFs = numericUCDFs;
	}

	public void setMoneyUCDFs(final Map<String, BigDecimal> moneyUCDFs) {
		this.moneyUCDFs = moneyUCDFs;
	}

	/**
	 * Mirrors the field-level deserializer so that setter-based binding parses dates the same way.
	 */
	@JsonDeserialize(using = DateMapDeserializerUtil.class)
	public void setDateUCDFs(Map<String, Date> dateUCDFs) {
		this.dateUCDFs = dateUCDFs;
	}

	public void setMultiCheckboxUCDFs(final Map<String, List<String>> multiCheckboxUCDFs) {
		this.multiCheckboxUCDFs = multiCheckboxUCDFs;
	}

	public void setOptionUCDFs(final Map<String, String> optionUCDFs) {
		this.optionUCDFs = optionUCDFs;
	}

	public void setTableUCDFs(final Map<String, List<Map<String, UCDFCell>>> tableUCDFs) {
		this.tableUCDFs = tableUCDFs;
	}
	
	public void setLfoAssignments(final List<LfoAssignment> lfoAssignments) {
		this.lfoAssignments = lfoAssignments;
	}
	
	public void setAllocationGroup(MatterAllocationGroup allocationGroup) {
		this.allocationGroup = allocationGroup;
	}

	public void setMultiLineTextUCDFs(final Map<String, String> multiLineTextUCDFs) {
		this.multiLineTextUCDFs = multiLineTextUCDFs;
	}

	public Map<String, String> getMultiLineTextUCDFs() {
		return multiLineTextUCDFs;
	}

	@ApiModelProperty(value = "The related parent GUID")
	public String getRelatedParentGuid()
	{
		return relatedParentGuid;
	}

	public void setRelatedParentGuid(final String relatedParentGuid)
	{
		this.relatedParentGuid = relatedParentGuid;
	}

	@ApiModelProperty(value = "The related child GUIDs")
	public List<String> getRelatedChildGuids()
	{
		return relatedChildGuids;
	}

	public void setRelatedChildGuids(final List<String> relatedChildGuids)
	{
		this.relatedChildGuids = relatedChildGuids;
	}

	@Override
	public String toString() {
		// Built by plain string concatenation. Null members print as "null", and maps and lists
		// print through their own toString, so nested UCDFCell and assignment objects appear in
		// their own format.
		return "Matter [textUCDFs=" + textUCDFs + ", multiLineTextUCDFs=" + multiLineTextUCDFs + ", dateUCDFs=" + dateUCDFs + ", optionUCDFs=" + optionUCDFs + ", tableUCDFs=" + tableUCDFs + ", lfoAssignments="+ lfoAssignments + ", allocationGroup=" + allocationGroup + ", guid=" + guid + ", matterNumber=" + matterNumber+ ", currencyCode=" + currencyCode + ", title=" + title + ", status=" + status + ", invoiceContactSSOId=" + invoiceContactSSOId + ", matterContactSSOId="+ matterContactSSOId + ", invoiceContactLoginId=" + invoiceContactLoginId + ", matterContactLoginId="+ matterContactLoginId + ", contactOfficeName=" + contactOfficeName + ", description=" + description + ", matterTypeGuid="+ matterTypeGuid + ", createdDate=" + createdDate + ", closedDate=" + closedDate + ", historicalFees="+ historicalFees + ", historicalExpenses=" + historicalExpenses + ", matterId=" + matterId + "]";
	}
	
}
