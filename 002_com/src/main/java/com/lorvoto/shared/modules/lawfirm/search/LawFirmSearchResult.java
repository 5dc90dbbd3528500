/*
 * Holds one law firm office row read from Solr and written out as JSON. Each field is bound to a
 * Solr field name through @Field and, unless ignored, to an upper-case JSON property name. Ten
 * String setters hand their value to SanitizeHtmlAdvice before assignment. Each builds a join
 * point from a static part that preClinit prepared and packs the target, value and join point into
 * a state array. It then gives the advice a numbered closure, whose run calls the matching static
 * body only if the advice proceeds. All other setters assign directly, and throwables from the
 * advice path leave unchanged through rethrow.
 */
package com.lorvoto.shared.modules.lawfirm.search;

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
 * NON_NULL drops each null field from the JSON output, so unset values such as missing scorecard
 * scores are absent rather than written as null.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class LawFirmSearchResult implements Searchable {
    /**
     * Bound to the Solr id field but hidden from JSON. Searchable callers reach it only through
     * getId.
     */
    @JsonIgnore
    @Field("id")
    private String id;
    /**
     * The office id is what JSON calls ID, while the Solr document key lives separately in id.
     * Changing one does not change the other.
     */
    @JsonProperty("ID")
    @Field("law_firm_office_id")
    private Long lawFirmOfficeId;
    @JsonProperty("LAW_FIRM_OFFICE_NAME")
    @Field("law_firm_office_name")
    private String lawFirmOfficeName;
    @JsonProperty("LAW_FIRM_NAME")
    @Field("law_firm_name")
    private String lawFirmName;
    @JsonProperty("LAW_FIRM_ID")
    @Field("law_firm_id")
    private Long lawFirmId;
    @JsonProperty("GROUP_TYPE")
    @Field("group_type")
    private String groupType;
    @JsonProperty("CONTRACT_TYPE")
    @Field("contract_type")
    private String contractType;
    @JsonProperty("LAW_FIRM_STATUS")
    @Field("law_firm_status")
    private String lawFirmStatus;
    @JsonProperty("LAW_FIRM_OFFICE_STATUS")
    @Field("law_firm_office_status")
    private String lawFirmOfficeStatus;
    @JsonProperty("LAW_FIRM_STATUS_DATE")
    @Field("law_firm_status_date")
    private Date lawFirmStatusDate;
    @JsonProperty("LAW_FIRM_OFFICE_STATUS_DATE")
    @Field("law_firm_office_status_date")
    private Date lawFirmOfficeStatusDate;
    @JsonProperty("CATEGORY_TYPE_DESC")
    @Field("category_type_desc")
    private String categoryTypeDesc;
    @JsonProperty("COUNTRY")
    @Field("country")
    private String country;
    /**
     * Read from Solr and kept out of JSON, so it is visible only through its getter.
     */
    @JsonIgnore
    @Field("preferred_relationship_client_id")
    private Long preferredRelationshipClientId;
    /**
     * The Solr names num_cases and last_accepted differ from both the Java and JSON names.
     * Renaming the field does not rename either mapping.
     */
    @JsonProperty("NUMBER_OF_CASES_ACCEPTED")
    @Field("num_cases")
    private Integer numberOfCasesAccepted;
    @JsonProperty("LAST_ACCEPTED_DATE")
    @Field("last_accepted")
    private Date lastAcceptedDate;
    @JsonProperty("SCORECARD_OVERALL_SCORE")
    @Field("scorecard_overall_score")
    private Integer scorecardOverallScore;
    @JsonProperty("SCORECARD_COMPLIANCE_SCORE")
    @Field("scorecard_compliance_score")
    private Integer scorecardComplianceScore;
    @JsonProperty("SCORECARD_COST_SCORE")
    @Field("scorecard_cost_score")
    private Integer scorecardCostScore;
    @JsonProperty("SCORECARD_EFFICIENCY_SCORE")
    @Field("scorecard_efficiency_score")
    private Integer scorecardEfficiencyScore;
    @JsonProperty("SCORECARD_SUBJECTIVITY_SCORE")
    @Field("scorecard_subjectivity_score")
    private Integer scorecardSubjectivityScore;
    @JsonProperty("DIVERSITY_SURVEY_STATUS")
    @Field("diversity_survey_status")
    private String diversitySurveyStatus;
    @JsonProperty("DIVERSITY_SURVEY_YEAR")
    @Field("diversity_survey_year")
    private Integer diversitySurveyYear;

    /**
     * The name contains a wildcard, so SolrJ's binder gathers every document field whose name
     * matches into this map, keyed by field name. The doubled backslash leaves one backslash in
     * the string, which makes the dollar sign match literally, so names beginning with $cd are
     * collected.
     */
    @Field("\\$cd*")
    private Map<String, Object> cdFields;

    // Join point descriptors for the String setters that are routed through SanitizeHtmlAdvice
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Each tjp_n is used by exactly one setter, which pairs it with closure 2n+1. For example,
     * tjp_1 goes with AjcClosure3 in setLawFirmName. Keeping the pairing keeps the join point's
     * signature in step with the body that actually runs.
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

    static {
        // Runs once when the class initialises, before any setter can be called. This guarantees
        // every tjp field is set by the time makeJP reads it.
        preClinit();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public List<?> getChildRows() {
        // Always null; these results carry no nested rows.
        return null;
    }

    /**
     * Unlike setId(Long), this overload goes through SanitizeHtmlAdvice. The field is written only
     * if the advice proceeds with the closure.
     */
    public void setId(String id) {
        try {
            // The join point records this as both the executing object and the target, with id as
            // its only argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, id);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slot order is a contract with AjcClosure1.run, which casts slot 0 to
            // LawFirmSearchResult, slot 1 to String and slot 2 to JoinPoint. Reordering them
            // causes a ClassCastException inside the advice.
            Object[] state = new Object[] { this, id, point };
            AroundClosure closure = new LawFirmSearchResult$AjcClosure1(state);
            // The advice receives the linked closure and the raw value. Every sanitized setter
            // here passes the same linking constant.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), id);
        } catch (Throwable thrown) {
            // Anything the advice or the body throws, checked or unchecked, propagates unchanged.
            // The throw keyword only tells the compiler that this branch ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Skips the advice and stores the decimal text of the number, so 42L becomes "42". A null Long
     * throws NullPointerException from toString.
     */
    public void setId(Long id) {
        this.id = id.toString();
    }

    public String getLawFirmName() {
        return lawFirmName;
    }

    /**
     * Same pattern as setId, using tjp_1 and AjcClosure3. The field keeps its old value unless the
     * advice proceeds.
     */
    public void setLawFirmName(String lawFirmName) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, lawFirmName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, lawFirmName, point };
            AroundClosure closure = new LawFirmSearchResult$AjcClosure3(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), lawFirmName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getLawFirmOfficeName() {
        return lawFirmOfficeName;
    }

    /**
     * Uses tjp_2 with AjcClosure5; a new state array and join point are built on every call.
     */
    public void setLawFirmOfficeName(String lawFirmOfficeName) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, lawFirmOfficeName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, lawFirmOfficeName, point };
            AroundClosure closure = new LawFirmSearchResult$AjcClosure5(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), lawFirmOfficeName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getGroupType() {
        return groupType;
    }

    /**
     * Uses tjp_3 with AjcClosure7. The closure stores the value this method received, so any value
     * the advice might pass to proceed is not used.
     */
    public void setGroupType(String groupType) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, groupType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, groupType, point };
            AroundClosure closure = new LawFirmSearchResult$AjcClosure7(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), groupType);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getContractType() {
        return contractType;
    }

    /**
     * Uses tjp_4 with AjcClosure9, following the same slot order of target, value, join point.
     */
    public void setContractType(String contractType) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, contractType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, contractType, point };
            AroundClosure closure = new LawFirmSearchResult$AjcClosure9(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), contractType);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getLawFirmId() {
        return lawFirmId;
    }

    /**
     * Numeric and date setters such as this one assign directly without passing through the
     * advice.
     */
    public void setLawFirmId(Long lawFirmId) {
        this.lawFirmId = lawFirmId;
    }

    public String getLawFirmStatus() {
        return lawFirmStatus;
    }

    /**
     * Uses tjp_5 with AjcClosure11.
     */
    public void setLawFirmStatus(String lawFirmStatus) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, lawFirmStatus);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, lawFirmStatus, point };
            AroundClosure closure = new LawFirmSearchResult$AjcClosure11(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), lawFirmStatus);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getLawFirmOfficeStatus() {
        return lawFirmOfficeStatus;
    }

    /**
     * Uses tjp_6 with AjcClosure13.
     */
    public void setLawFirmOfficeStatus(String lawFirmOfficeStatus) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, lawFirmOfficeStatus);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, lawFirmOfficeStatus, point };
            AroundClosure closure = new LawFirmSearchResult$AjcClosure13(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), lawFirmOfficeStatus);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Date getLawFirmStatusDate() {
        return lawFirmStatusDate;
    }

    public void setLawFirmStatusDate(Date lawFirmStatusDate) {
        this.lawFirmStatusDate = lawFirmStatusDate;
    }

    public Date getLawFirmOfficeStatusDate() {
        return lawFirmOfficeStatusDate;
    }

    public void setLawFirmOfficeStatusDate(Date lawFirmOfficeStatusDate) {
        this.lawFirmOfficeStatusDate = lawFirmOfficeStatusDate;
    }

    public String getCategoryTypeDesc() {
        return categoryTypeDesc;
    }

    /**
     * Uses tjp_7 with AjcClosure15.
     */
    public void setCategoryTypeDesc(String categoryTypeDesc) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, categoryTypeDesc);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, categoryTypeDesc, point };
            AroundClosure closure = new LawFirmSearchResult$AjcClosure15(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), categoryTypeDesc);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Integer getNumberOfCasesAccepted() {
        return numberOfCasesAccepted;
    }

    public void setNumberOfCasesAccepted(Integer numberOfCasesAccepted) {
        this.numberOfCasesAccepted = numberOfCasesAccepted;
    }

    public Date getLastAcceptedDate() {
        return lastAcceptedDate;
    }

    public void setLastAcceptedDate(Date lastAcceptedDate) {
        this.lastAcceptedDate = lastAcceptedDate;
    }

    public Long getPreferredRelationshipClientId() {
        return preferredRelationshipClientId;
    }

    public void setPreferredRelationshipClientId(Long preferredRelationshipClientId) {
        this.preferredRelationshipClientId = preferredRelationshipClientId;
    }

    public Integer getScorecardOverallScore() {
        return scorecardOverallScore;
    }

    public void setScorecardOverallScore(Integer scorecardOverallScore) {
        this.scorecardOverallScore = scorecardOverallScore;
    }

    public Integer getScorecardComplianceScore() {
        return scorecardComplianceScore;
    }

    public void setScorecardComplianceScore(Integer scorecardComplianceScore) {
        this.scorecardComplianceScore = scorecardComplianceScore;
    }

    public Integer getScorecardCostScore() {
        return scorecardCostScore;
    }

    public void setScorecardCostScore(Integer scorecardCostScore) {
        this.scorecardCostScore = scorecardCostScore;
    }

    public Integer getScorecardEfficiencyScore() {
        return scorecardEfficiencyScore;
    }

    public void setScorecardEfficiencyScore(Integer scorecardEfficiencyScore) {
        this.scorecardEfficiencyScore = scorecardEfficiencyScore;
    }

    public Integer getScorecardSubjectivityScore() {
        return scorecardSubjectivityScore;
    }

    public void setScorecardSubjectivityScore(Integer scorecardSubjectivityScore) {
        this.scorecardSubjectivityScore = scorecardSubjectivityScore;
    }

    public String getDiversitySurveyStatus() {
        return diversitySurveyStatus;
    }

    /**
     * Uses tjp_8 with AjcClosure17.
     */
    public void setDiversitySurveyStatus(String diversitySurveyStatus) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, diversitySurveyStatus);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, diversitySurveyStatus, point };
            AroundClosure closure = new LawFirmSearchResult$AjcClosure17(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), diversitySurveyStatus);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Integer getDiversitySurveyYear() {
        return diversitySurveyYear;
    }

    public void setDiversitySurveyYear(Integer diversitySurveyYear) {
        this.diversitySurveyYear = diversitySurveyYear;
    }

    public Long getLawFirmOfficeId() {
        return this.lawFirmOfficeId;
    }

    public void setLawFirmOfficeId(Long lawFirmOfficeId) {
        this.lawFirmOfficeId = lawFirmOfficeId;
    }


    @Override
    @JsonAnyGetter
    public Map<String, Object> getCdFields() {
        return cdFields;
    }

    public void setCdFields(Map<String, Object> cdFields) {
        // Stores the given map reference without copying it, so later changes to the caller's map
        // show up in the JSON output.
        this.cdFields = cdFields;
    }

    public String getCountry() {
        return country;
    }

    /**
     * Uses tjp_9 with AjcClosure19, the last of the ten sanitized setters.
     */
    public void setCountry(String country) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, country);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, country, point };
            AroundClosure closure = new LawFirmSearchResult$AjcClosure19(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), country);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Original setter bodies, invoked by the closures once the advice proceeds
    static final void setIdBody(LawFirmSearchResult target, String id, JoinPoint point) {
        // Package-private and static so that the closure classes in this package can call it. The
        // join point parameter is not used by any of these bodies.
        target.id = id;
    }

    /**
     * Like every body below, this only assigns the field. Any sanitizing happens in the advice
     * before the closure reaches this point.
     */
    static final void setLawFirmNameBody(LawFirmSearchResult target, String lawFirmName, JoinPoint point) {
        target.lawFirmName = lawFirmName;
    }

    static final void setLawFirmOfficeNameBody(LawFirmSearchResult target, String lawFirmOfficeName,
            JoinPoint point) {
        target.lawFirmOfficeName = lawFirmOfficeName;
    }

    static final void setGroupTypeBody(LawFirmSearchResult target, String groupType, JoinPoint point) {
        target.groupType = groupType;
    }

    static final void setContractTypeBody(LawFirmSearchResult target, String contractType, JoinPoint point) {
        target.contractType = contractType;
    }

    static final void setLawFirmStatusBody(LawFirmSearchResult target, String lawFirmStatus, JoinPoint point) {
        target.lawFirmStatus = lawFirmStatus;
    }

    static final void setLawFirmOfficeStatusBody(LawFirmSearchResult target, String lawFirmOfficeStatus,
            JoinPoint point) {
        target.lawFirmOfficeStatus = lawFirmOfficeStatus;
    }

    static final void setCategoryTypeDescBody(LawFirmSearchResult target, String categoryTypeDesc,
            JoinPoint point) {
        target.categoryTypeDesc = categoryTypeDesc;
    }

    static final void setDiversitySurveyStatusBody(LawFirmSearchResult target, String diversitySurveyStatus,
            JoinPoint point) {
        target.diversitySurveyStatus = diversitySurveyStatus;
    }

    static final void setCountryBody(LawFirmSearchResult target, String country, JoinPoint point) {
        target.country = country;
    }

    private static void preClinit() {
        // The factory is tied to this class and its source file name, and every static part below
        // is built from it.
        Factory factory = new Factory("LawFirmSearchResult.java", LawFirmSearchResult.class);
        // Each static part describes the execution of one public void setter taking a single
        // String. The setter name, declaring type, parameter type, parameter name and return type
        // given here must match the setter that uses this field.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setId", "com.lorvoto.shared.modules.lawfirm.search.LawFirmSearchResult",
                "java.lang.String", "id", "", "void"), 126);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmName",
                "com.lorvoto.shared.modules.lawfirm.search.LawFirmSearchResult", "java.lang.String", "lawFirmName", "",
                "void"), 137);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmOfficeName",
                "com.lorvoto.shared.modules.lawfirm.search.LawFirmSearchResult", "java.lang.String", "lawFirmOfficeName",
                "", "void"), 145);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGroupType", "com.lorvoto.shared.modules.lawfirm.search.LawFirmSearchResult",
                "java.lang.String", "groupType", "", "void"), 153);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContractType",
                "com.lorvoto.shared.modules.lawfirm.search.LawFirmSearchResult", "java.lang.String", "contractType", "",
                "void"), 161);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmStatus",
                "com.lorvoto.shared.modules.lawfirm.search.LawFirmSearchResult", "java.lang.String", "lawFirmStatus", "",
                "void"), 177);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmOfficeStatus",
                "com.lorvoto.shared.modules.lawfirm.search.LawFirmSearchResult", "java.lang.String", "lawFirmOfficeStatus",
                "", "void"), 185);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCategoryTypeDesc",
                "com.lorvoto.shared.modules.lawfirm.search.LawFirmSearchResult", "java.lang.String", "categoryTypeDesc",
                "", "void"), 208);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDiversitySurveyStatus",
                "com.lorvoto.shared.modules.lawfirm.search.LawFirmSearchResult", "java.lang.String",
                "diversitySurveyStatus", "", "void"), 279);
        // Built last of the ten, so all tjp fields are assigned before the static block finishes.
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCountry", "com.lorvoto.shared.modules.lawfirm.search.LawFirmSearchResult",
                "java.lang.String", "country", "", "void"), 309);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it stands,
        // even a checked one. The RuntimeException return type is never produced; it only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
