/*
 * Models a timekeeper record with name, level, title, contact, login and security-question data,
 * plus optional demographic indicators. Field initializers give every new instance a partner
 * level, a fixed default email, the first default security question and answer, and a fresh random
 * 12-letter login id; middleName and suffix start empty, and the other fields start null.
 * buildDefaultTimekeeper adds placeholder names, a placeholder password and practicingAttorney
 * true on top of those defaults. toString omits middleName, the password, the security fields,
 * practicingAttorney and the demographic fields.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import org.apache.commons.lang3.RandomStringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Timekeeper {

    private static final Logger logger = LoggerFactory.getLogger(Timekeeper.class);
    /**
     * These public constants are used by both the field initializers and buildDefaultTimekeeper,
     * so a default only needs to change in one place.
     */
    public static final String DEFAULT_SECURITY_QUESTION_ID_1 = "1";
    public static final String DEFAULT_SECURITY_QUESTION_DESC_1 = "What is your favorite city?";
    public static final String DEFAULT_SECURITY_QUESTION_ANS_1 = "Raleigh";
    public static final String DEFAULT_TIMEKEEPER_LEVEL_ID_PARTNER = "PARTNR";
    public static final String DEFAULT_TIMEKEEPER_LEVEL_DESC_PARTNER = "Partner";
    public static final String DEFAULT_EMAIL = "devnull@mail.example";
    /**
     * Passed to randomAlphabetic, so each generated login id is exactly 12 letters drawn from A–Z
     * and a–z.
     */
    private static final int LOGIN_ID_LENGTH = 12; // 12 chars

    private Long id;
    private String alias;
    private String firstName;
    /**
     * middleName and suffix start as empty strings rather than null, so toString shows "suffix="
     * with nothing after it until a value is set.
     */
    private String middleName = "";
    private String lastName;
    private String suffix = "";
    /**
     * level and levelDesc start as the partner pair, so a new instance answers isPartner() true
     * until setLevel changes level.
     */
    private String level = DEFAULT_TIMEKEEPER_LEVEL_ID_PARTNER;
    private String levelDesc = DEFAULT_TIMEKEEPER_LEVEL_DESC_PARTNER;
    private String titleId;
    private String titleDesc;
    private String email = DEFAULT_EMAIL;
    /**
     * The initializer runs on every construction, so each instance gets its own random login id
     * unless setLoginId later replaces it.
     */
    private String loginId = generateLoginId();
    private String password;
    private String securityQuestionId = DEFAULT_SECURITY_QUESTION_ID_1;
    private String securityQuestionDesc = DEFAULT_SECURITY_QUESTION_DESC_1;
    private String securityAnswer = DEFAULT_SECURITY_QUESTION_ANS_1;
    /**
     * Boxed Boolean, so it is null unless set, and isPracticingAttorney returns that null
     * unchanged.
     */
    private Boolean practicingAttorney;
    private String raceId;
    private String raceDesc;
    private String genderId;
    private String genderDesc;
    private String lgbtInd;
    private String veteranInd;
    private String disabledInd;

    /**
     * Jackson ignores this derived property, so serialized output gets no extra "partner" field
     * beside level.
     */
    @JsonIgnore
    public boolean isPartner() {
        // The null check comes first, so a cleared level gives false instead of throwing. The
        // comparison is case-sensitive, so "partnr" does not count as a partner.
        return (level != null && level.equals(DEFAULT_TIMEKEEPER_LEVEL_ID_PARTNER));
    }

    public String getLevel() {
        return level;
    }

    public String getAlias() {
        return alias;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setLevelDesc(String levelDesc) {
        this.levelDesc = levelDesc;
    }

    public void setTitleDesc(String titleDesc) {
        this.titleDesc = titleDesc;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getTitleDesc() {
        return titleDesc;
    }

    public String getLevelDesc() {
        return levelDesc;
    }

    /**
     * Starts from a new instance whose initializers already set a login id, the security question
     * and the partner level. It then sets these again explicitly and adds placeholder names, a
     * placeholder password and the attorney flag.
     */
    public static Timekeeper buildDefaultTimekeeper() {
        logger.debug("buildDefaultTimekeeper called... ");
        Timekeeper timekeeper = new Timekeeper();
        timekeeper.setAlias("NN");
        timekeeper.setFirstName("None");
        timekeeper.setLastName("None");
        // The random id drawn during construction is discarded here and replaced with a new draw.
        timekeeper.setLoginId(generateLoginId());
        timekeeper.setPassword("CHANGE_ME");
        timekeeper.setSecurityQuestionId(DEFAULT_SECURITY_QUESTION_ID_1);
        timekeeper.setSecurityQuestionDesc(DEFAULT_SECURITY_QUESTION_DESC_1);
        timekeeper.setSecurityAnswer(DEFAULT_SECURITY_QUESTION_ANS_1);
        timekeeper.setLevel(DEFAULT_TIMEKEEPER_LEVEL_ID_PARTNER);
        timekeeper.setLevelDesc(DEFAULT_TIMEKEEPER_LEVEL_DESC_PARTNER);
        timekeeper.setEmail(DEFAULT_EMAIL);
        // The literal true is autoboxed to Boolean.TRUE for the boxed field.
        timekeeper.setPracticingAttorney(true);
        // Logged after setLoginId, so the debug line shows the id of the returned object, not the
        // one drawn during construction.
        logger.debug("buildDefaultTimekeeper generated loginId={}", timekeeper.getLoginId());
        return timekeeper;
    }

    /**
     * Each call draws an independent 12-letter string from RandomStringUtils; nothing here
     * compares it with ids already in use.
     */
    private static String generateLoginId() {
        return RandomStringUtils.randomAlphabetic(LOGIN_ID_LENGTH);
    }

    public Long getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getPassword() {
        return password;
    }

    public String getSecurityQuestionDesc() {
        return securityQuestionDesc;
    }

    public String getSecurityAnswer() {
        return securityAnswer;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSecurityQuestionDesc(String securityQuestionDesc) {
        this.securityQuestionDesc = securityQuestionDesc;
    }

    public void setSecurityAnswer(String securityAnswer) {
        this.securityAnswer = securityAnswer;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getTitleId() {
        return titleId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    /**
     * Returns the boxed value, so a caller that unboxes it to boolean gets a NullPointerException
     * when the flag was never set.
     */
    public Boolean isPracticingAttorney() {
        return practicingAttorney;
    }

    public void setPracticingAttorney(Boolean practicingAttorney) {
        this.practicingAttorney = practicingAttorney;
    }

    @Override
    public String toString() {
        // Builds text such as "Timekeeper{id=null, alias=NN, firstName=None, ...,
        // loginId=abcDEFghiJKL}"; null fields print as "null".
        final StringBuilder sb = new StringBuilder("Timekeeper{");
        sb.append("id=").append(id).append(", ");
        sb.append("alias=").append(alias).append(", ");
        sb.append("firstName=").append(firstName).append(", ");
        sb.append("lastName=").append(lastName).append(", ");
        sb.append("suffix=").append(suffix).append(", ");
        sb.append("level=").append(level).append(", ");
        sb.append("levelDesc=").append(levelDesc).append(", ");
        sb.append("titleId=").append(titleId).append(", ");
        sb.append("titleDesc=").append(titleDesc).append(", ");
        sb.append("email=").append(email).append(", ");
        sb.append("loginId=").append(loginId).append('}');
        return sb.toString();
    }

    public String getRaceId() {
        return raceId;
    }

    public void setRaceId(String raceId) {
        this.raceId = raceId;
    }

    public String getRaceDesc() {
        return raceDesc;
    }

    public void setRaceDesc(String raceDesc) {
        this.raceDesc = raceDesc;
    }

    public String getGenderId() {
        return genderId;
    }

    public void setGenderId(String genderId) {
        this.genderId = genderId;
    }

    public String getGenderDesc() {
        return genderDesc;
    }

    public void setGenderDesc(String genderDesc) {
        this.genderDesc = genderDesc;
    }

    public String getLgbtInd() {
        return lgbtInd;
    }

    public void setLgbtInd(String lgbtInd) {
        this.lgbtInd = lgbtInd;
    }

    public String getVeteranInd() {
        return veteranInd;
    }

    public void setVeteranInd(String veteranInd) {
        this.veteranInd = veteranInd;
    }

    public String getDisabledInd() {
        return disabledInd;
    }

    public void setDisabledInd(String disabledInd) {
        this.disabledInd = disabledInd;
    }

    public String getSecurityQuestionId() {
        return securityQuestionId;
    }

    /**
     * securityQuestionId and securityQuestionDesc are set separately, so changing one never
     * updates the other.
     */
    public void setSecurityQuestionId(String securityQuestionId) {
        this.securityQuestionId = securityQuestionId;
    }
}
