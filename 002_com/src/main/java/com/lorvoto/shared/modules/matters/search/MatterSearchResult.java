/*
 * Holds one matter row of a search result. SolrJ fills the @Field-annotated members from a search
 * document, putting nested child documents into the vendor list and every field that matches the
 * $cd wildcard into a map; the remaining members are filled through setters. Jackson writes the
 * object out under the upper-case @JsonProperty names and leaves nulls out. Every setter that
 * takes a String builds a join point and hands the value, with a closure, to
 * SanitizeHtmlAdvice.sanitizeHtml; the field is assigned only when that advice proceeds into the
 * matching static _aroundBody method. The join-point descriptors those setters read are static
 * state, filled once by ajc$preClinit from the static initializer. Reserve amounts are held twice:
 * as Solr-bound Doubles hidden from JSON, and as Strings that carry the JSON names.
 */
package com.lorvoto.shared.modules.matters.search;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.solr.client.solrj.beans.Field;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Null members are left out of the JSON entirely, so a client sees no key at all, rather than a
 * null, for any field that neither the search document nor a caller set. For example, a matter
 * with no close date produces no DATE_CLOSED key.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MatterSearchResult implements MatterSortableSearchResult {

    @JsonProperty("ID")
    @Field
    private String id;

    /**
     * The Java and Solr names differ: the Solr field client_case_id fills clientMatterId, and JSON
     * shows it as CLIENT_MATTER_ID. Renaming one of the three affects only that one binding.
     */
    @JsonProperty("CLIENT_MATTER_ID")
    @Field(value = "client_case_id")
    private String clientMatterId;

    @JsonProperty("TITLE")
    @Field(value = "title")
    private String title;

    @JsonProperty("INTAKE_REQUEST_TYPE_NAME")
    @Field(value = "intake_request_type_name")
    private String intakeRequestTypeName;

    @JsonProperty("INTAKE_OWNER_NAME")
    @Field(value = "intake_owner_name")
    private String intakeOwnerName;

    /**
     * Solr date fields land here as java.util.Date. How they look in the JSON depends on the
     * object mapper in use, not on this class.
     */
    @JsonProperty("INTAKE_DATE_CONVERTED")
    @Field(value = "intake_date_converted")
    private Date intakeDateConverted;

    @JsonProperty("INTAKE_DATE_CLOSED")
    @Field(value = "intake_date_closed")
    private Date intakeDateClosed;

    @JsonProperty("INTAKE_REQUESTER_NAME")
    @Field(value = "intake_requester_name")
    private String intakeRequesterName;

    /**
     * The Java name status is bound from status_desc in Solr and written as STATUS.
     * intakeStatusDesc below follows the same pattern for a separate intake status.
     */
    @JsonProperty("STATUS")
    @Field(value = "status_desc")
    private String status;

    @JsonProperty("INTAKE_STATUS")
    @Field(value = "intake_status_desc")
    private String intakeStatusDesc;

    @JsonProperty("DESCRIPTION")
    @Field(value = "description")
    private String description;

    @JsonProperty("STATUS_DATE")
    @Field(value = "status_date")
    private Date statusDate;

    /**
     * contactOffice reads Solr's office_name, while assigningOffice below reads
     * assigning_office_name. Nothing here ties the two values together.
     */
    @JsonProperty("CONTACT_OFFICE")
    @Field(value = "office_name")
    private String contactOffice;

    @JsonProperty("ASSIGNING_OFFICE")
    @Field(value = "assigning_office_name")
    private String assigningOffice;

    /**
     * type is filled from matter_type_name, so the JSON TYPE key carries whatever text Solr holds
     * in that field.
     */
    @JsonProperty("TYPE")
    @Field(value = "matter_type_name")
    private String type;

    /**
     * The order of the annotations has no effect. stateCode and county are bound and serialized
     * exactly like the fields whose annotations are listed the other way round.
     */
    @Field(value = "state_code")
    @JsonProperty("STATE_CODE")
    private String stateCode;

    @Field(value = "county")
    @JsonProperty("COUNTY")
    private String county;

    @JsonProperty("MATTER_CONTACT")
    @Field(value = "matter_contact_name")
    private String matterContact;

    @JsonProperty("INVOICE_CONTACT")
    @Field(value = "invoice_contact_name")
    private String invoiceContact;

    /**
     * This is an Integer rather than an int. A document without client_invoice_count leaves it
     * null, and the key is dropped from the JSON instead of showing 0.
     */
    @JsonProperty("CLIENT_INVOICE_COUNTS")
    @Field(value = "client_invoice_count")
    private Integer clientInvoiceCounts;

    @JsonProperty("DATE_CREATED")
    @Field(value = "create_date")
    private Date dateCreated;

    @JsonProperty("DATE_CLOSED")
    @Field(value = "close_date")
    private Date dateClosed;

    @JsonProperty("DATE_INACTIVATED")
    @Field(value = "inactive_date")
    private Date dateInactivated;

    /**
     * The currency id is bound as plain text from currency_id and passes through the advice when
     * set by hand.
     */
    @JsonProperty("CURRENCY_ID")
    @Field(value = "currency_id")
    private String currencyId;

    @JsonProperty("EXPENSE_RESERVE_CONTACT")
    @Field(value = "expense_reserve_contact")
    private String expenseReserveContact;

    @JsonProperty("INDEMNITY_RESERVE_CONTACT")
    @Field(value = "indemnity_reserve_contact")
    private String indemnityReserveContact;

    @Field(value = "expense_reserve_current_amount")
    private Double expenseReserveCurrentAmount;

    @JsonProperty("EXPENSE_RESERVE_CURRENT_AMOUNT")
    private String expenseReserveCurrentAmountString;

    /**
     * Same split as the expense pair above: the Double is bound from
     * indemnity_reserve_current_amount, and the String below owns
     * INDEMNITY_RESERVE_CURRENT_AMOUNT.
     */
    @Field(value = "indemnity_reserve_current_amount")
    private Double indemnityReserveCurrentAmount;

    @JsonProperty("INDEMNITY_RESERVE_CURRENT_AMOUNT")
    private String indemnityReserveCurrentAmountString;

    /**
     * Actual amounts follow the same split, with the Double from Solr and the String for JSON.
     * Nothing in this class turns one into the other.
     */
    @Field(value = "expense_reserve_actual")
    private Double expenseReserveActual;

    @JsonProperty("EXPENSE_RESERVE_ACTUAL")
    private String expenseReserveActualString;

    @Field(value = "indemnity_reserve_actual")
    private Double indemnityReserveActual;

    @JsonProperty("INDEMNITY_RESERVE_ACTUAL")
    private String indemnityReserveActualString;

    /**
     * Balance remaining uses the same pairing: the Double comes from Solr, and the String below
     * must be set separately for the JSON key to appear.
     */
    @Field(value = "expense_reserve_balance_remaining")
    private Double expenseReserveBalanceRemaining;

    @JsonProperty("EXPENSE_RESERVE_BALANCE_REMAINING")
    private String expenseReserveBalanceRemainingString;

    @Field(value = "indemnity_reserve_balance_remaining")
    private Double indemnityReserveBalanceRemaining;

    @JsonProperty("INDEMNITY_RESERVE_BALANCE_REMAINING")
    private String indemnityReserveBalanceRemainingString;

    /**
     * Recovery amounts use the same pairing. The Solr fields expense_reserve_recovery and
     * indemnity_reserve_recovery feed only the Doubles.
     */
    @Field(value = "expense_reserve_recovery")
    private Double expenseReserveRecovery;

    @JsonProperty("EXPENSE_RESERVE_RECOVERY")
    private String expenseReserveRecoveryString;

    @Field(value = "indemnity_reserve_recovery")
    private Double indemnityReserveRecovery;

    @JsonProperty("INDEMNITY_RESERVE_RECOVERY")
    private String indemnityReserveRecoveryString;

    /**
     * Unlike the other reserve figures, the percentage is bound from Solr and written to JSON as
     * the same Double, with no String twin. A stored 0.25 comes out as 0.25.
     */
    @JsonProperty("EXPENSE_RESERVE_PERCENTAGE")
    @Field(value = "expense_reserve_percentage")
    private Double expenseReservePercentage;

    @JsonProperty("RELATED_MATTERS")
    @Field(value = "related_matters")
    private String relatedMatters;

    @JsonProperty("ROOT_MATTER_CLIENT_CASE_ID")
    @Field(value = "root_matter_client_case_id")
    private String rootMatterClientCaseId;

    /**
     * A Long, so a document without root_matter_id leaves it null and the ROOT_MATTER_ID key is
     * omitted.
     */
    @JsonProperty("ROOT_MATTER_ID")
    @Field(value = "root_matter_id")
    private Long rootMatterId;

    /**
     * The JSON key APPROVED_AMOUNT comes from this String, which has no Solr binding. The
     * BigDecimal below has no annotations of its own and is read through getApprovedAmount.
     */
    @JsonProperty("APPROVED_AMOUNT")
    private String approvedAmountString;
    private BigDecimal approvedAmount;

    @JsonProperty("CLIENT_NAME")
    @Field(value = "client_name")
    private String clientName;

    /**
     * JSON calls this CLIENT_ID, Solr calls it anchor_entity_id, and the Java accessors use
     * anchorEntityId; all three refer to this one Long.
     */
    @JsonProperty("CLIENT_ID")
    @Field(value = "anchor_entity_id")
    private Long anchorEntityId;

    /**
     * child = true tells SolrJ to bind the nested child documents of the matter document into this
     * list. The list is written to JSON as CHILD_ROWS and can be replaced through either
     * setVendorAssignments or setChildRows.
     */
    @JsonProperty("CHILD_ROWS")
    @Field(child = true)
    private List<MatterVendorSearchResult> vendorAssignments;

    @JsonProperty("FEE_STRUCTURE")
    private String feeStructureName;

    @JsonProperty("LAW_FIRM_OFFICE_MATTER_ID")
    private String lawFirmOfficeMatterId;

    @JsonProperty("LAW_FIRM_OFFICE_NAME")
    private String lawFirmOfficeName;

    @JsonProperty("LAW_FIRM_NAME")
    private String lawFirmName;

    @JsonProperty("LAW_FIRM_OFFICE_STATUS")
    private String lawFirmOfficeStatus;

    @JsonProperty("LAW_FIRM_OFFICE_STATUS_DATE")
    private Date lawFirmOfficeStatusDate;

    @JsonProperty("LAW_FIRM_OFFICE_ACCEPT_DATE")
    private Date lawFirmOfficeAcceptDate;

    @JsonProperty("BUDGET_STATUS")
    private String budgetStatus;

    @JsonProperty("LAW_FIRM_OFFICE_ID")
    private Long lawFirmOfficeId;

    @JsonProperty("LAW_FIRM_ID")
    private Long lawFirmId;

    @JsonProperty("WORKFLOW")
    private String workflow;

    @JsonProperty("RULESET")
    private String ruleSet;

    @Field(value = "\\$cd*")
    private Map<String, Object> cdFields;

    @JsonProperty("LAW_FIRM_RIGHTS")
    private String lawFirmRights;

    /**
     * A Boolean, so there are three states: true, false, and null when nothing set it. A null is
     * dropped from the JSON.
     */
    @JsonProperty("LEAD_LAW_FIRM")
    private Boolean isLeadLawFirm;

    @JsonProperty("BUDGET_TYPE")
    private String budgetType;

    /**
     * Both intake flags are bound from Solr. A document lacking is_matter_intake leaves the flag
     * null, and a caller that unboxes isMatterIntake() without checking for null gets a
     * NullPointerException.
     */
    @JsonProperty("IS_MATTER_INTAKE")
    @Field(value = "is_matter_intake")
    private Boolean isMatterIntake;

    @JsonProperty("IS_MATTER_INTAKE_NEED_MORE_INFO")
    @Field(value = "is_matter_intake_need_more_info")
    private Boolean isMatterIntakeNeedMoreInfo;

    // Join point descriptors for the setters routed through the HTML sanitizing advice
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * There is one descriptor per String setter: tjp_k belongs to the k-th such setter in source
     * order, from setClientMatterId at 0 to setCounty at 39. All of them stay null until
     * ajc$preClinit fills them.
     */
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
    /**
     * Forty descriptors, tjp_0 to tjp_39, match the forty String setters below. Adding a routed
     * setter needs a new field here and a new assignment in ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_39;

    static {
        // Runs once when the class is initialized, before any instance exists, so every setter
        // finds its descriptor filled. Static initializers run in source order, so static code
        // placed above this block would still see the descriptors as null.
        ajc$preClinit();
    }

    @Override
    public Long getId() {
        // Null or empty text gives null instead of a failed parse: "42" returns 42L and "" returns
        // null. Text that is not a whole number, such as "4a", makes Long.valueOf throw
        // NumberFormatException.
        return StringUtils.isEmpty(id) ? null : Long.valueOf(id);
    }

    @Override
    public String getLawFirmOfficeMatterId() {
        return lawFirmOfficeMatterId;
    }

    @Override
    public String getLawFirmOfficeStatus() {
        return lawFirmOfficeStatus;
    }

    @Override
    public Date getLawFirmOfficeStatusDate() {
        return lawFirmOfficeStatusDate;
    }

    @Override
    public Date getLawFirmOfficeAcceptDate() {
        return lawFirmOfficeAcceptDate;
    }

    @Override
    public BigDecimal getApprovedAmount() {
        // Reads the BigDecimal, not the String behind APPROVED_AMOUNT. The two have separate
        // setters, and nothing here keeps them in step.
        return approvedAmount;
    }

    /**
     * A BigDecimal is assigned directly; only the setters that take a String go through the
     * advice.
     */
    public void setApprovedAmount(BigDecimal approvedAmount) { this.approvedAmount = approvedAmount; }

    public void setId(Long id) {
        // Converts back to the String form the field uses: 42L becomes "42", and null stays null,
        // so getId then also returns null.
        this.id = id == null ? null : String.valueOf(id);
    }

    /**
     * Template for every String setter in this class. The body does not assign the field itself;
     * the advice decides, and the plain assignment sits in setClientMatterId_aroundBody0.
     */
    public void setClientMatterId(String clientMatterId) {
        try {
            // Builds the join point for this call from descriptor tjp_0. This object is both the
            // executing object and the target, and the incoming value is its only argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, clientMatterId);
            // Looks up the single advice instance. aspectOf throws NoAspectBoundException if that
            // aspect has no instance.
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Closure state: the object, the raw value and the join point, in the same order as
            // the parameters of setClientMatterId_aroundBody0.
            Object[] args = {this, clientMatterId, point};
            // The advice receives the closure and the raw value. The field changes only if the
            // advice proceeds, and then it takes whatever value the advice proceeds with. If the
            // advice does not proceed, the previous value stays.
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure1(args).linkClosureAndJoinPoint(69648), clientMatterId);
        } catch (Throwable thrown) {
            // Anything thrown by the advice or by the assignment leaves the setter as it was
            // thrown, checked exceptions included.
            throw rethrow$(thrown);
        }
    }

    public String getClientMatterId() {
        return clientMatterId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Numbering rule for every routed setter: descriptor tjp_k, closure AjcClosure(2k+1), body
     * _aroundBody(2k). For title k = 1, so it uses tjp_1, AjcClosure3 and setTitle_aroundBody2. A
     * new routed setter must keep all three in step.
     */
    public void setTitle(String title) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, title);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, title, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure3(args).linkClosureAndJoinPoint(69648), title);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getIntakeRequestTypeName() {
        return intakeRequestTypeName;
    }

    /**
     * Routed with k = 2: tjp_2, AjcClosure5 and setIntakeRequestTypeName_aroundBody4.
     */
    public void setIntakeRequestTypeName(String intakeRequestTypeName) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, intakeRequestTypeName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, intakeRequestTypeName, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure5(args).linkClosureAndJoinPoint(69648),
                    intakeRequestTypeName);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getIntakeOwnerName() {
        return intakeOwnerName;
    }

    /**
     * Routed with k = 3: tjp_3, AjcClosure7 and setIntakeOwnerName_aroundBody6.
     */
    public void setIntakeOwnerName(String intakeOwnerName) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, intakeOwnerName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, intakeOwnerName, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure7(args).linkClosureAndJoinPoint(69648), intakeOwnerName);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getIntakeRequesterName() {
        return intakeRequesterName;
    }

    /**
     * Routed with k = 4: tjp_4, AjcClosure9 and setIntakeRequesterName_aroundBody8.
     */
    public void setIntakeRequesterName(String intakeRequesterName) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, intakeRequesterName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, intakeRequesterName, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure9(args).linkClosureAndJoinPoint(69648),
                    intakeRequesterName);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getStatus() {
        return status;
    }

    /**
     * Routed with k = 5: tjp_5, AjcClosure11 and setStatus_aroundBody10. The value it stores is
     * what the JSON key STATUS shows.
     */
    public void setStatus(String status) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, status);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, status, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure11(args).linkClosureAndJoinPoint(69648), status);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getIntakeStatusDesc() {
        return intakeStatusDesc;
    }

    /**
     * Routed with k = 6: tjp_6, AjcClosure13 and setIntakeStatusDesc_aroundBody12.
     */
    public void setIntakeStatusDesc(String intakeStatusDesc) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, intakeStatusDesc);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, intakeStatusDesc, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure13(args).linkClosureAndJoinPoint(69648),
                    intakeStatusDesc);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getDescription() {
        return description;
    }

    /**
     * Routed with k = 7: tjp_7, AjcClosure15 and setDescription_aroundBody14. The description is
     * free text, so whatever the advice proceeds with is what DESCRIPTION later emits.
     */
    public void setDescription(String description) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, description);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, description, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure15(args).linkClosureAndJoinPoint(69648), description);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public Date getStatusDate() {
        return statusDate;
    }

    /**
     * Dates are assigned directly. None of the Date setters in this class pass through the advice.
     */
    public void setStatusDate(Date statusDate) {
        this.statusDate = statusDate;
    }

    public String getContactOffice() {
        return contactOffice;
    }

    /**
     * Routed with k = 8: tjp_8, AjcClosure17 and setContactOffice_aroundBody16.
     */
    public void setContactOffice(String contactOffice) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, contactOffice);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, contactOffice, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure17(args).linkClosureAndJoinPoint(69648), contactOffice);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getAssigningOffice() {
        return assigningOffice;
    }

    /**
     * Routed with k = 9: tjp_9, AjcClosure19 and setAssigningOffice_aroundBody18.
     */
    public void setAssigningOffice(String assigningOffice) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, assigningOffice);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, assigningOffice, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure19(args).linkClosureAndJoinPoint(69648),
                    assigningOffice);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getType() {
        return type;
    }

    /**
     * Routed with k = 10: tjp_10, AjcClosure21 and setType_aroundBody20.
     */
    public void setType(String type) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, type);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, type, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure21(args).linkClosureAndJoinPoint(69648), type);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getMatterContact() {
        return matterContact;
    }

    /**
     * Routed with k = 11: tjp_11, AjcClosure23 and setMatterContact_aroundBody22.
     */
    public void setMatterContact(String matterContact) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, matterContact);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, matterContact, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure23(args).linkClosureAndJoinPoint(69648), matterContact);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getInvoiceContact() {
        return invoiceContact;
    }

    /**
     * Routed with k = 12: tjp_12, AjcClosure25 and setInvoiceContact_aroundBody24.
     */
    public void setInvoiceContact(String invoiceContact) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, invoiceContact);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, invoiceContact, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure25(args).linkClosureAndJoinPoint(69648), invoiceContact);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getFeeStructureName() {
        return feeStructureName;
    }

    /**
     * Routed with k = 13: tjp_13, AjcClosure27 and setFeeStructureName_aroundBody26.
     * getFeeStructureNameLowercase later lowers whatever value the advice let through.
     */
    public void setFeeStructureName(String feeStructureName) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, feeStructureName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, feeStructureName, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure27(args).linkClosureAndJoinPoint(69648),
                    feeStructureName);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Routed with k = 14: tjp_14, AjcClosure29 and setLawFirmOfficeMatterId_aroundBody28. No Solr
     * binding exists for this field, so this setter is its only way in.
     */
    public void setLawFirmOfficeMatterId(String lawFirmOfficeMatterId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this, lawFirmOfficeMatterId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, lawFirmOfficeMatterId, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure29(args).linkClosureAndJoinPoint(69648),
                    lawFirmOfficeMatterId);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getLawFirmOfficeName() {
        return lawFirmOfficeName;
    }

    /**
     * Routed with k = 15: tjp_15, AjcClosure31 and setLawFirmOfficeName_aroundBody30. The stored
     * value also feeds getLawFirmOfficeNameLowercase.
     */
    public void setLawFirmOfficeName(String lawFirmOfficeName) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, lawFirmOfficeName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, lawFirmOfficeName, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure31(args).linkClosureAndJoinPoint(69648),
                    lawFirmOfficeName);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getLawFirmName() {
        return lawFirmName;
    }

    /**
     * Routed with k = 16: tjp_16, AjcClosure33 and setLawFirmName_aroundBody32. The stored value
     * also feeds getLawFirmNameLowercase.
     */
    public void setLawFirmName(String lawFirmName) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this, lawFirmName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, lawFirmName, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure33(args).linkClosureAndJoinPoint(69648), lawFirmName);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Routed with k = 17: tjp_17, AjcClosure35 and setLawFirmOfficeStatus_aroundBody34.
     */
    public void setLawFirmOfficeStatus(String lawFirmOfficeStatus) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, lawFirmOfficeStatus);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, lawFirmOfficeStatus, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure35(args).linkClosureAndJoinPoint(69648),
                    lawFirmOfficeStatus);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public void setLawFirmOfficeStatusDate(Date lawFirmOfficeStatusDate) {
        this.lawFirmOfficeStatusDate = lawFirmOfficeStatusDate;
    }

    public void setLawFirmOfficeAcceptDate(Date lawFirmOfficeAcceptDate) {
        this.lawFirmOfficeAcceptDate = lawFirmOfficeAcceptDate;
    }

    @Override
    public String getBudgetStatus() {
        return budgetStatus;
    }

    /**
     * Routed with k = 18: tjp_18, AjcClosure37 and setBudgetStatus_aroundBody36.
     */
    public void setBudgetStatus(String budgetStatus) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this, budgetStatus);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, budgetStatus, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure37(args).linkClosureAndJoinPoint(69648), budgetStatus);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Writes the same field as setChildRows, so whichever of the two runs last decides the list.
     * The list is stored as given, not copied.
     */
    public void setVendorAssignments(List<MatterVendorSearchResult> vendorAssignments) {
        this.vendorAssignments = vendorAssignments;
    }

    public Long getLawFirmOfficeId() {
        return lawFirmOfficeId;
    }

    public void setLawFirmOfficeId(Long lawFirmOfficeId) {
        this.lawFirmOfficeId = lawFirmOfficeId;
    }

    public Long getLawFirmId() {
        return lawFirmId;
    }

    public void setLawFirmId(Long lawFirmId) {
        this.lawFirmId = lawFirmId;
    }

    public String getWorkflow() {
        return workflow;
    }

    /**
     * Routed with k = 19: tjp_19, AjcClosure39 and setWorkflow_aroundBody38.
     */
    public void setWorkflow(String workflow) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this, workflow);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, workflow, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure39(args).linkClosureAndJoinPoint(69648), workflow);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getRuleSet() {
        return ruleSet;
    }

    /**
     * Routed with k = 20: tjp_20, AjcClosure41 and setRuleSet_aroundBody40.
     */
    public void setRuleSet(String ruleSet) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this, ruleSet);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, ruleSet, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure41(args).linkClosureAndJoinPoint(69648), ruleSet);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public Date getDateClosed() {
        return dateClosed;
    }

    public void setDateClosed(Date dateClosed) {
        this.dateClosed = dateClosed;
    }

    public Date getDateInactivated() {
        return dateInactivated;
    }

    public void setDateInactivated(Date dateInactivated) {
        this.dateInactivated = dateInactivated;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    /**
     * Routed with k = 21: tjp_21, AjcClosure43 and setCurrencyId_aroundBody42.
     */
    public void setCurrencyId(String currencyId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, currencyId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, currencyId, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure43(args).linkClosureAndJoinPoint(69648), currencyId);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getApprovedAmountString() {
        return approvedAmountString;
    }

    /**
     * Routed with k = 22: tjp_22, AjcClosure45 and setApprovedAmountString_aroundBody44. This is
     * the value written under APPROVED_AMOUNT.
     */
    public void setApprovedAmountString(String approvedAmountString) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_22, this, this, approvedAmountString);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, approvedAmountString, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure45(args).linkClosureAndJoinPoint(69648),
                    approvedAmountString);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public Long getAnchorEntityId() {
        return anchorEntityId;
    }

    public String getClientName() {
        return clientName;
    }

    /**
     * Routed with k = 23: tjp_23, AjcClosure47 and setClientName_aroundBody46.
     */
    public void setClientName(String clientName) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this, clientName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, clientName, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure47(args).linkClosureAndJoinPoint(69648), clientName);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    @JsonAnyGetter
    public Map<String, Object> getCdFields() {
        return this.cdFields;
    }

    public void setCdFields(Map<String, Object> cdFields) {
        // The map is stored as given. Entries added to it later still show up in the JSON, because
        // the any-getter reads this same reference.
        this.cdFields = cdFields;
    }

    @Override
    @JsonIgnore
    public List<MatterVendorSearchResult> getChildRows() {
        return vendorAssignments;
    }

    public void setChildRows(List<MatterVendorSearchResult> results) {
        // Alias of setVendorAssignments for the childRows accessor pair. Both replace
        // vendorAssignments.
        this.vendorAssignments = results;
    }

    @Override
    @JsonIgnore
    public String getLawFirmOfficeNameLowercase() {
        // StringUtils.lowerCase returns null for null and otherwise lower-cases in the default
        // locale, so "North Office" gives "north office". @JsonIgnore keeps this derived value out
        // of the output.
        return StringUtils.lowerCase(getLawFirmOfficeName());
    }

    @Override
    @JsonIgnore
    public String getLawFirmNameLowercase() {
        // Lowers the value that setLawFirmName stored, so it reflects the text after the advice. A
        // null name gives null.
        return StringUtils.lowerCase(getLawFirmName());
    }

    @Override
    @JsonIgnore
    public String getWorkflowLowercase() {
        // Reads through getWorkflow, so the result is the stored workflow text in lower case, or
        // null when it was never set.
        return StringUtils.lowerCase(this.getWorkflow());
    }

    @Override
    @JsonIgnore
    public String getRuleSetLowercase() {
        // Same derivation for the rule set: null stays null, and any other text is lowered in the
        // default locale.
        return StringUtils.lowerCase(this.getRuleSet());
    }

    @Override
    @JsonIgnore
    public String getFeeStructureNameLowercase() {
        // Same derivation for the fee structure name. It is not stored anywhere; each call lowers
        // the current value again.
        return StringUtils.lowerCase(this.getFeeStructureName());
    }

    public String getLawFirmRights() {
        return lawFirmRights;
    }

    /**
     * Routed with k = 24: tjp_24, AjcClosure49 and setLawFirmRights_aroundBody48.
     */
    public void setLawFirmRights(String lawFirmRights) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_24, this, this, lawFirmRights);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, lawFirmRights, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure49(args).linkClosureAndJoinPoint(69648), lawFirmRights);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns the Boolean as stored, so null means the flag was never set.
     */
    public Boolean isLeadLawFirm() {
        return isLeadLawFirm;
    }

    public void setLeadLawFirm(Boolean isLeadLawFirm) {
        this.isLeadLawFirm = isLeadLawFirm;
    }

    public String getBudgetType() {
        return budgetType;
    }

    /**
     * Routed with k = 25: tjp_25, AjcClosure51 and setBudgetType_aroundBody50.
     */
    public void setBudgetType(String budgetType) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this, budgetType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, budgetType, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure51(args).linkClosureAndJoinPoint(69648), budgetType);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public void setAnchorEntityId(Long anchorEntityId) {
        this.anchorEntityId = anchorEntityId;
    }

    public String getExpenseReserveContact() {
        return expenseReserveContact;
    }

    /**
     * Routed with k = 26: tjp_26, AjcClosure53 and setExpenseReserveContact_aroundBody52.
     */
    public void setExpenseReserveContact(String expenseReserveContact) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_26, this, this, expenseReserveContact);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, expenseReserveContact, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure53(args).linkClosureAndJoinPoint(69648),
                    expenseReserveContact);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getIndemnityReserveContact() {
        return indemnityReserveContact;
    }

    /**
     * Routed with k = 27: tjp_27, AjcClosure55 and setIndemnityReserveContact_aroundBody54.
     */
    public void setIndemnityReserveContact(String indemnityReserveContact) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_27, this, this, indemnityReserveContact);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, indemnityReserveContact, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure55(args).linkClosureAndJoinPoint(69648),
                    indemnityReserveContact);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @JsonIgnore
    public Double getExpenseReserveCurrentAmount() {
        return expenseReserveCurrentAmount;
    }

    public void setExpenseReserveCurrentAmount(Double expenseReserveCurrentAmount) {
        this.expenseReserveCurrentAmount = expenseReserveCurrentAmount;
    }

    @JsonIgnore
    public Double getIndemnityReserveCurrentAmount() {
        return indemnityReserveCurrentAmount;
    }

    public void setIndemnityReserveCurrentAmount(Double indemnityReserveCurrentAmount) {
        this.indemnityReserveCurrentAmount = indemnityReserveCurrentAmount;
    }

    public String getExpenseReserveCurrentAmountString() {
        return expenseReserveCurrentAmountString;
    }

    /**
     * Routed with k = 28: tjp_28, AjcClosure57 and
     * setExpenseReserveCurrentAmountString_aroundBody56. This is the only way the JSON value for
     * the current expense reserve gets set.
     */
    public void setExpenseReserveCurrentAmountString(String expenseReserveCurrentAmountString) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_28, this, this, expenseReserveCurrentAmountString);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, expenseReserveCurrentAmountString, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure57(args).linkClosureAndJoinPoint(69648),
                    expenseReserveCurrentAmountString);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getIndemnityReserveCurrentAmountString() {
        return indemnityReserveCurrentAmountString;
    }

    /**
     * Routed with k = 29: tjp_29, AjcClosure59 and
     * setIndemnityReserveCurrentAmountString_aroundBody58.
     */
    public void setIndemnityReserveCurrentAmountString(String indemnityReserveCurrentAmountString) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_29, this, this, indemnityReserveCurrentAmountString);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, indemnityReserveCurrentAmountString, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure59(args).linkClosureAndJoinPoint(69648),
                    indemnityReserveCurrentAmountString);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @JsonIgnore
    public Double getExpenseReserveActual() {
        return expenseReserveActual;
    }

    public void setExpenseReserveActual(Double expenseReserveActual) {
        this.expenseReserveActual = expenseReserveActual;
    }

    public String getExpenseReserveActualString() {
        return expenseReserveActualString;
    }

    /**
     * Routed with k = 30: tjp_30, AjcClosure61 and setExpenseReserveActualString_aroundBody60.
     */
    public void setExpenseReserveActualString(String expenseReserveActualString) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_30, this, this, expenseReserveActualString);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, expenseReserveActualString, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure61(args).linkClosureAndJoinPoint(69648),
                    expenseReserveActualString);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @JsonIgnore
    public Double getIndemnityReserveActual() {
        return indemnityReserveActual;
    }

    public void setIndemnityReserveActual(Double indemnityReserveActual) {
        this.indemnityReserveActual = indemnityReserveActual;
    }

    public String getIndemnityReserveActualString() {
        return indemnityReserveActualString;
    }

    /**
     * Routed with k = 31: tjp_31, AjcClosure63 and setIndemnityReserveActualString_aroundBody62.
     */
    public void setIndemnityReserveActualString(String indemnityReserveActualString) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_31, this, this, indemnityReserveActualString);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, indemnityReserveActualString, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure63(args).linkClosureAndJoinPoint(69648),
                    indemnityReserveActualString);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @JsonIgnore
    public Double getExpenseReserveBalanceRemaining() {
        return expenseReserveBalanceRemaining;
    }

    public void setExpenseReserveBalanceRemaining(Double expenseReserveBalanceRemaining) {
        this.expenseReserveBalanceRemaining = expenseReserveBalanceRemaining;
    }

    public String getExpenseReserveBalanceRemainingString() {
        return expenseReserveBalanceRemainingString;
    }

    /**
     * Routed with k = 32: tjp_32, AjcClosure65 and
     * setExpenseReserveBalanceRemainingString_aroundBody64.
     */
    public void setExpenseReserveBalanceRemainingString(String expenseReserveBalanceRemainingString) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_32, this, this, expenseReserveBalanceRemainingString);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, expenseReserveBalanceRemainingString, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure65(args).linkClosureAndJoinPoint(69648),
                    expenseReserveBalanceRemainingString);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @JsonIgnore
    public Double getIndemnityReserveBalanceRemaining() {
        return indemnityReserveBalanceRemaining;
    }

    public void setIndemnityReserveBalanceRemaining(Double indemnityReserveBalanceRemaining) {
        this.indemnityReserveBalanceRemaining = indemnityReserveBalanceRemaining;
    }

    public String getIndemnityReserveBalanceRemainingString() {
        return indemnityReserveBalanceRemainingString;
    }

    /**
     * Routed with k = 33: tjp_33, AjcClosure67 and
     * setIndemnityReserveBalanceRemainingString_aroundBody66.
     */
    public void setIndemnityReserveBalanceRemainingString(String indemnityReserveBalanceRemainingString) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_33, this, this, indemnityReserveBalanceRemainingString);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, indemnityReserveBalanceRemainingString, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure67(args).linkClosureAndJoinPoint(69648),
                    indemnityReserveBalanceRemainingString);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @JsonIgnore
    public Double getExpenseReserveRecovery() {
        return expenseReserveRecovery;
    }

    public void setExpenseReserveRecovery(Double expenseReserveRecovery) {
        this.expenseReserveRecovery = expenseReserveRecovery;
    }

    public String getExpenseReserveRecoveryString() {
        return expenseReserveRecoveryString;
    }

    /**
     * Routed with k = 34: tjp_34, AjcClosure69 and setExpenseReserveRecoveryString_aroundBody68.
     */
    public void setExpenseReserveRecoveryString(String expenseReserveRecoveryString) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_34, this, this, expenseReserveRecoveryString);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, expenseReserveRecoveryString, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure69(args).linkClosureAndJoinPoint(69648),
                    expenseReserveRecoveryString);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @JsonIgnore
    public Double getIndemnityReserveRecovery() {
        return indemnityReserveRecovery;
    }

    public void setIndemnityReserveRecovery(Double indemnityReserveRecovery) {
        this.indemnityReserveRecovery = indemnityReserveRecovery;
    }

    public String getIndemnityReserveRecoveryString() {
        return indemnityReserveRecoveryString;
    }

    /**
     * Routed with k = 35: tjp_35, AjcClosure71 and setIndemnityReserveRecoveryString_aroundBody70.
     */
    public void setIndemnityReserveRecoveryString(String indemnityReserveRecoveryString) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_35, this, this, indemnityReserveRecoveryString);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, indemnityReserveRecoveryString, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure71(args).linkClosureAndJoinPoint(69648),
                    indemnityReserveRecoveryString);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    public Double getExpenseReservePercentage() {
        return expenseReservePercentage;
    }

    public void setExpenseReservePercentage(Double expenseReservePercentage) {
        this.expenseReservePercentage = expenseReservePercentage;
    }

    @JsonIgnore
    public Boolean isMatterIntake() {
        return isMatterIntake;
    }

    public void setMatterIntake(Boolean matterIntake) {
        isMatterIntake = matterIntake;
    }

    /**
     * Same three-state Boolean as the intake flag. Unboxing a null result throws
     * NullPointerException.
     */
    @JsonIgnore
    public Boolean isMatterIntakeNeedMoreInfo() {
        return isMatterIntakeNeedMoreInfo;
    }

    public void setMatterIntakeNeedMoreInfo(Boolean matterIntakeNeedMoreInfo) {
        isMatterIntakeNeedMoreInfo = matterIntakeNeedMoreInfo;
    }

    public String getRelatedMatters() {
        return relatedMatters;
    }

    /**
     * Routed with k = 36: tjp_36, AjcClosure73 and setRelatedMatters_aroundBody72.
     */
    public void setRelatedMatters(String relatedMatters) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_36, this, this, relatedMatters);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, relatedMatters, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure73(args).linkClosureAndJoinPoint(69648), relatedMatters);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getRootMatterClientCaseId() {
        return rootMatterClientCaseId;
    }

    /**
     * Routed with k = 37: tjp_37, AjcClosure75 and setRootMatterClientCaseId_aroundBody74.
     */
    public void setRootMatterClientCaseId(String rootMatterClientCaseId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_37, this, this, rootMatterClientCaseId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, rootMatterClientCaseId, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure75(args).linkClosureAndJoinPoint(69648),
                    rootMatterClientCaseId);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public Long getRootMatterId() {
        return rootMatterId;
    }

    public void setRootMatterId(Long rootMatterId) {
        this.rootMatterId = rootMatterId;
    }

    public Integer getClientInvoiceCounts() {
        return clientInvoiceCounts;
    }

    public void setClientInvoiceCounts(Integer clientInvoiceCounts) {
        this.clientInvoiceCounts = clientInvoiceCounts;
    }

    public Date getIntakeDateConverted() {
        return intakeDateConverted;
    }

    public void setIntakeDateConverted(Date intakeDateConverted) {
        this.intakeDateConverted = intakeDateConverted;
    }

    public Date getIntakeDateClosed() {
        return intakeDateClosed;
    }

    public void setIntakeDateClosed(Date intakeDateClosed) {
        this.intakeDateClosed = intakeDateClosed;
    }

    public String getStateCode() {
        return stateCode;
    }

    /**
     * Routed with k = 38: tjp_38, AjcClosure77 and setStateCode_aroundBody76.
     */
    public void setStateCode(String stateCode) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_38, this, this, stateCode);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, stateCode, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure77(args).linkClosureAndJoinPoint(69648), stateCode);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getCounty() {
        return county;
    }

    /**
     * Routed with k = 39, the last one: tjp_39, AjcClosure79 and setCounty_aroundBody78.
     */
    public void setCounty(String county) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_39, this, this, county);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = {this, county, point};
            advice.sanitizeHtml(new MatterSearchResult$AjcClosure79(args).linkClosureAndJoinPoint(69648), county);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Setter bodies run by the AjcClosure classes when the sanitizing advice proceeds
    static final void setClientMatterId_aroundBody0(MatterSearchResult ajc$this, String clientMatterId, JoinPoint point) {
        // The plain assignment that setClientMatterId's advice path ends in. It stores the value
        // it is handed, which may differ from the setter's original argument if the advice
        // proceeded with another one.
        ajc$this.clientMatterId = clientMatterId;
    }

    static final void setTitle_aroundBody2(MatterSearchResult ajc$this, String title, JoinPoint point) {
        // Assigns title. The join point parameter is passed along but not read here, as in every
        // body below.
        ajc$this.title = title;
    }

    static final void setIntakeRequestTypeName_aroundBody4(MatterSearchResult ajc$this, String intakeRequestTypeName,
            JoinPoint point) {
        ajc$this.intakeRequestTypeName = intakeRequestTypeName;
    }

    static final void setIntakeOwnerName_aroundBody6(MatterSearchResult ajc$this, String intakeOwnerName,
            JoinPoint point) {
        ajc$this.intakeOwnerName = intakeOwnerName;
    }

    static final void setIntakeRequesterName_aroundBody8(MatterSearchResult ajc$this, String intakeRequesterName,
            JoinPoint point) {
        ajc$this.intakeRequesterName = intakeRequesterName;
    }

    static final void setStatus_aroundBody10(MatterSearchResult ajc$this, String status, JoinPoint point) {
        ajc$this.status = status;
    }

    static final void setIntakeStatusDesc_aroundBody12(MatterSearchResult ajc$this, String intakeStatusDesc,
            JoinPoint point) {
        ajc$this.intakeStatusDesc = intakeStatusDesc;
    }

    static final void setDescription_aroundBody14(MatterSearchResult ajc$this, String description, JoinPoint point) {
        ajc$this.description = description;
    }

    static final void setContactOffice_aroundBody16(MatterSearchResult ajc$this, String contactOffice, JoinPoint point) {
        ajc$this.contactOffice = contactOffice;
    }

    static final void setAssigningOffice_aroundBody18(MatterSearchResult ajc$this, String assigningOffice,
            JoinPoint point) {
        ajc$this.assigningOffice = assigningOffice;
    }

    static final void setType_aroundBody20(MatterSearchResult ajc$this, String type, JoinPoint point) {
        ajc$this.type = type;
    }

    static final void setMatterContact_aroundBody22(MatterSearchResult ajc$this, String matterContact, JoinPoint point) {
        ajc$this.matterContact = matterContact;
    }

    static final void setInvoiceContact_aroundBody24(MatterSearchResult ajc$this, String invoiceContact,
            JoinPoint point) {
        ajc$this.invoiceContact = invoiceContact;
    }

    static final void setFeeStructureName_aroundBody26(MatterSearchResult ajc$this, String feeStructureName,
            JoinPoint point) {
        ajc$this.feeStructureName = feeStructureName;
    }

    static final void setLawFirmOfficeMatterId_aroundBody28(MatterSearchResult ajc$this, String lawFirmOfficeMatterId,
            JoinPoint point) {
        ajc$this.lawFirmOfficeMatterId = lawFirmOfficeMatterId;
    }

    static final void setLawFirmOfficeName_aroundBody30(MatterSearchResult ajc$this, String lawFirmOfficeName,
            JoinPoint point) {
        ajc$this.lawFirmOfficeName = lawFirmOfficeName;
    }

    static final void setLawFirmName_aroundBody32(MatterSearchResult ajc$this, String lawFirmName, JoinPoint point) {
        ajc$this.lawFirmName = lawFirmName;
    }

    static final void setLawFirmOfficeStatus_aroundBody34(MatterSearchResult ajc$this, String lawFirmOfficeStatus,
            JoinPoint point) {
        ajc$this.lawFirmOfficeStatus = lawFirmOfficeStatus;
    }

    static final void setBudgetStatus_aroundBody36(MatterSearchResult ajc$this, String budgetStatus, JoinPoint point) {
        ajc$this.budgetStatus = budgetStatus;
    }

    static final void setWorkflow_aroundBody38(MatterSearchResult ajc$this, String workflow, JoinPoint point) {
        ajc$this.workflow = workflow;
    }

    static final void setRuleSet_aroundBody40(MatterSearchResult ajc$this, String ruleSet, JoinPoint point) {
        ajc$this.ruleSet = ruleSet;
    }

    static final void setCurrencyId_aroundBody42(MatterSearchResult ajc$this, String currencyId, JoinPoint point) {
        ajc$this.currencyId = currencyId;
    }

    static final void setApprovedAmountString_aroundBody44(MatterSearchResult ajc$this, String approvedAmountString,
            JoinPoint point) {
        ajc$this.approvedAmountString = approvedAmountString;
    }

    static final void setClientName_aroundBody46(MatterSearchResult ajc$this, String clientName, JoinPoint point) {
        ajc$this.clientName = clientName;
    }

    static final void setLawFirmRights_aroundBody48(MatterSearchResult ajc$this, String lawFirmRights, JoinPoint point) {
        ajc$this.lawFirmRights = lawFirmRights;
    }

    static final void setBudgetType_aroundBody50(MatterSearchResult ajc$this, String budgetType, JoinPoint point) {
        ajc$this.budgetType = budgetType;
    }

    static final void setExpenseReserveContact_aroundBody52(MatterSearchResult ajc$this, String expenseReserveContact,
            JoinPoint point) {
        ajc$this.expenseReserveContact = expenseReserveContact;
    }

    static final void setIndemnityReserveContact_aroundBody54(MatterSearchResult ajc$this,
            String indemnityReserveContact, JoinPoint point) {
        ajc$this.indemnityReserveContact = indemnityReserveContact;
    }

    static final void setExpenseReserveCurrentAmountString_aroundBody56(MatterSearchResult ajc$this,
            String expenseReserveCurrentAmountString, JoinPoint point) {
        ajc$this.expenseReserveCurrentAmountString = expenseReserveCurrentAmountString;
    }

    static final void setIndemnityReserveCurrentAmountString_aroundBody58(MatterSearchResult ajc$this,
            String indemnityReserveCurrentAmountString, JoinPoint point) {
        ajc$this.indemnityReserveCurrentAmountString = indemnityReserveCurrentAmountString;
    }

    static final void setExpenseReserveActualString_aroundBody60(MatterSearchResult ajc$this,
            String expenseReserveActualString, JoinPoint point) {
        ajc$this.expenseReserveActualString = expenseReserveActualString;
    }

    static final void setIndemnityReserveActualString_aroundBody62(MatterSearchResult ajc$this,
            String indemnityReserveActualString, JoinPoint point) {
        ajc$this.indemnityReserveActualString = indemnityReserveActualString;
    }

    static final void setExpenseReserveBalanceRemainingString_aroundBody64(MatterSearchResult ajc$this,
            String expenseReserveBalanceRemainingString, JoinPoint point) {
        ajc$this.expenseReserveBalanceRemainingString = expenseReserveBalanceRemainingString;
    }

    static final void setIndemnityReserveBalanceRemainingString_aroundBody66(MatterSearchResult ajc$this,
            String indemnityReserveBalanceRemainingString, JoinPoint point) {
        ajc$this.indemnityReserveBalanceRemainingString = indemnityReserveBalanceRemainingString;
    }

    static final void setExpenseReserveRecoveryString_aroundBody68(MatterSearchResult ajc$this,
            String expenseReserveRecoveryString, JoinPoint point) {
        ajc$this.expenseReserveRecoveryString = expenseReserveRecoveryString;
    }

    static final void setIndemnityReserveRecoveryString_aroundBody70(MatterSearchResult ajc$this,
            String indemnityReserveRecoveryString, JoinPoint point) {
        ajc$this.indemnityReserveRecoveryString = indemnityReserveRecoveryString;
    }

    static final void setRelatedMatters_aroundBody72(MatterSearchResult ajc$this, String relatedMatters,
            JoinPoint point) {
        ajc$this.relatedMatters = relatedMatters;
    }

    static final void setRootMatterClientCaseId_aroundBody74(MatterSearchResult ajc$this, String rootMatterClientCaseId,
            JoinPoint point) {
        ajc$this.rootMatterClientCaseId = rootMatterClientCaseId;
    }

    static final void setStateCode_aroundBody76(MatterSearchResult ajc$this, String stateCode, JoinPoint point) {
        ajc$this.stateCode = stateCode;
    }

    static final void setCounty_aroundBody78(MatterSearchResult ajc$this, String county, JoinPoint point) {
        // Last body, index 78 = 2 × 39, which pairs it with tjp_39 and AjcClosure79.
        ajc$this.county = county;
    }

    /**
     * Fills every descriptor from one Factory tied to this class. The assignments run in the
     * string order of their indexes (0, 1, 10, 11 … 19, 2, 20 …), which does no harm because each
     * one is independent.
     */
    private static void ajc$preClinit() {
        // The factory records the source file name and the class, and every descriptor below
        // reports them.
        Factory factory = new Factory("MatterSearchResult.java", MatterSearchResult.class);
        // Each descriptor records a method-execution join point: the setter's name, its declaring
        // class, its parameter type and name, and its void return. The advice sees this signature
        // through the join point.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientMatterId",
                "com.lorvoto.shared.modules.matters.search.MatterSearchResult", "java.lang.String", "clientMatterId", "",
                "void"), 286);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTitle", "com.lorvoto.shared.modules.matters.search.MatterSearchResult",
                "java.lang.String", "title", "", "void"), 294);
        // tjp_10 follows tjp_1 here only because of the string ordering. Its signature still names
        // setType, the setter that passes tjp_10.
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setType", "com.lorvoto.shared.modules.matters.search.MatterSearchResult",
                "java.lang.String", "type", "", "void"), 370);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterContact",
                "com.lorvoto.shared.modules.matters.search.MatterSearchResult", "java.lang.String", "matterContact", "",
                "void"), 378);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInvoiceContact",
                "com.lorvoto.shared.modules.matters.search.MatterSearchResult", "java.lang.String", "invoiceContact", "",
                "void"), 386);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFeeStructureName",
                "com.lorvoto.shared.modules.matters.search.MatterSearchResult", "java.lang.String", "feeStructureName", "",
                "void"), 394);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmOfficeMatterId",
                "com.lorvoto.shared.modules.matters.search.MatterSearchResult", "java.lang.String",
                "lawFirmOfficeMatterId", "", "void"), 403);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmOfficeName",
                "com.lorvoto.shared.modules.matters.search.MatterSearchResult", "java.lang.String", "lawFirmOfficeName",
                "", "void"), 411);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmName",
                "com.lorvoto.shared.modules.matters.search.MatterSearchResult", "java.lang.String", "lawFirmName", "",
                "void"), 419);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmOfficeStatus",
                "com.lorvoto.shared.modules.matters.search.MatterSearchResult", "java.lang.String", "lawFirmOfficeStatus",
                "", "void"), 428);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBudgetStatus",
                "com.lorvoto.shared.modules.matters.search.MatterSearchResult", "java.lang.String", "budgetStatus", "",
                "void"), 455);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWorkflow", "com.lorvoto.shared.modules.matters.search.MatterSearchResult",
                "java.lang.String", "workflow", "", "void"), 481);
        // tjp_2 appears after tjp_19 for the same ordering reason, and it names
        // setIntakeRequestTypeName, which uses tjp_2.
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIntakeRequestTypeName",
                "com.lorvoto.shared.modules.matters.search.MatterSearchResult", "java.lang.String",
                "intakeRequestTypeName", "", "void"), 302);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRuleSet", "com.lorvoto.shared.modules.matters.search.MatterSearchResult",
                "java.lang.String", "ruleSet", "", "void"), 489);
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyId", "com.lorvoto.shared.modules.matters.search.MatterSearchResult",
                "java.lang.String", "currencyId", "", "void"), 521);
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setApprovedAmountString",
                "com.lorvoto.shared.modules.matters.search.MatterSearchResult", "java.lang.String", "approvedAmountString",
                "", "void"), 529);
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientName", "com.lorvoto.shared.modules.matters.search.MatterSearchResult",
                "java.lang.String", "clientName", "", "void"), 537);
        ajc$tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmRights",
                "com.lorvoto.shared.modules.matters.search.MatterSearchResult", "java.lang.String", "lawFirmRights", "",
                "void"), 610);
        ajc$tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBudgetType", "com.lorvoto.shared.modules.matters.search.MatterSearchResult",
                "java.lang.String", "budgetType", "", "void"), 626);
        ajc$tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setExpenseReserveContact",
                "com.lorvoto.shared.modules.matters.search.MatterSearchResult", "java.lang.String",
                "expenseReserveContact", "", "void"), 642);
        ajc$tjp_27 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIndemnityReserveContact",
                "com.lorvoto.shared.modules.matters.search.MatterSearchResult", "java.lang.String",
                "indemnityReserveContact", "", "void"), 650);
        ajc$tjp_28 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setExpenseReserveCurrentAmountString",
                "com.lorvoto.shared.modules.matters.search.MatterSearchResult", "java.lang.String",
                "expenseReserveCurrentAmountString", "", "void"), 676);
        ajc$tjp_29 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIndemnityReserveCurrentAmountString",
                "com.lorvoto.shared.modules.matters.search.MatterSearchResult", "java.lang.String",
                "indemnityReserveCurrentAmountString", "", "void"), 684);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIntakeOwnerName",
                "com.lorvoto.shared.modules.matters.search.MatterSearchResult", "java.lang.String", "intakeOwnerName", "",
                "void"), 310);
        ajc$tjp_30 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setExpenseReserveActualString",
                "com.lorvoto.shared.modules.matters.search.MatterSearchResult", "java.lang.String",
                "expenseReserveActualString", "", "void"), 701);
        ajc$tjp_31 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIndemnityReserveActualString",
                "com.lorvoto.shared.modules.matters.search.MatterSearchResult", "java.lang.String",
                "indemnityReserveActualString", "", "void"), 718);
        ajc$tjp_32 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setExpenseReserveBalanceRemainingString",
                "com.lorvoto.shared.modules.matters.search.MatterSearchResult", "java.lang.String",
                "expenseReserveBalanceRemainingString", "", "void"), 735);
        ajc$tjp_33 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIndemnityReserveBalanceRemainingString",
                "com.lorvoto.shared.modules.matters.search.MatterSearchResult", "java.lang.String",
                "indemnityReserveBalanceRemainingString", "", "void"), 752);
        ajc$tjp_34 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setExpenseReserveRecoveryString",
                "com.lorvoto.shared.modules.matters.search.MatterSearchResult", "java.lang.String",
                "expenseReserveRecoveryString", "", "void"), 769);
        ajc$tjp_35 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIndemnityReserveRecoveryString",
                "com.lorvoto.shared.modules.matters.search.MatterSearchResult", "java.lang.String",
                "indemnityReserveRecoveryString", "", "void"), 786);
        ajc$tjp_36 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRelatedMatters",
                "com.lorvoto.shared.modules.matters.search.MatterSearchResult", "java.lang.String", "relatedMatters", "",
                "void"), 820);
        ajc$tjp_37 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRootMatterClientCaseId",
                "com.lorvoto.shared.modules.matters.search.MatterSearchResult", "java.lang.String",
                "rootMatterClientCaseId", "", "void"), 828);
        ajc$tjp_38 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStateCode", "com.lorvoto.shared.modules.matters.search.MatterSearchResult",
                "java.lang.String", "stateCode", "", "void"), 868);
        // tjp_39 names setCounty, the last routed setter.
        ajc$tjp_39 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCounty", "com.lorvoto.shared.modules.matters.search.MatterSearchResult",
                "java.lang.String", "county", "", "void"), 876);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIntakeRequesterName",
                "com.lorvoto.shared.modules.matters.search.MatterSearchResult", "java.lang.String", "intakeRequesterName",
                "", "void"), 316);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatus", "com.lorvoto.shared.modules.matters.search.MatterSearchResult",
                "java.lang.String", "status", "", "void"), 322);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIntakeStatusDesc",
                "com.lorvoto.shared.modules.matters.search.MatterSearchResult", "java.lang.String", "intakeStatusDesc", "",
                "void"), 330);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDescription",
                "com.lorvoto.shared.modules.matters.search.MatterSearchResult", "java.lang.String", "description", "",
                "void"), 338);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContactOffice",
                "com.lorvoto.shared.modules.matters.search.MatterSearchResult", "java.lang.String", "contactOffice", "",
                "void"), 354);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAssigningOffice",
                "com.lorvoto.shared.modules.matters.search.MatterSearchResult", "java.lang.String", "assigningOffice", "",
                "void"), 362);
    }

    // Rethrows any throwable from the advice without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable leaves exactly as it
        // was caught, checked or not. The RuntimeException return type only lets each setter write
        // throw rethrow$(thrown); the method never actually returns.
        throw (T) thrown;
    }
}
