/*
 * Holds the publish and lock status of a custom field configuration as a bean with plain getters
 * and setters. Only setLockGuid differs. It builds an AspectJ join point and a closure holding
 * this object and the value, then passes both to SanitizeHtmlAdvice. The field is written only
 * when the closure runs setLockGuid_aroundBody0. The static join point part is built once in the
 * static initializer, which must run before any call to setLockGuid.
 */
package com.lorvoto.shared.modules.customfields;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class ConfigurationStatusDTO {
    
    private boolean unpublishedChanges;
    private Long version;
    private Date lastPublished;
    private Date rulesUpdateDate;
    
    /**
     * Starts as NONE, so the state is never null unless a caller passes null to the setter.
     */
    private ConfigurationState configurationState = ConfigurationState.NONE;
    
    private String lockGuid;
    
    private static JoinPoint.StaticPart ajc$tjp_0;
    
    static {
        ajc$preClinit();
    }
    
    /**
     * Jackson only detects get and is prefixes, so this annotation is what exposes the has-style
     * getter, under the name hasUnpublishedChanges.
     */
    @JsonProperty(value = "hasUnpublishedChanges")
    public boolean hasUnpublishedChanges() {
        return unpublishedChanges;
    }
    
    public void setUnpublishedChanges(boolean unpublishedChanges) {
        this.unpublishedChanges = unpublishedChanges;
    }
    
    public Long getVersion() {
        return version;
    }
    
    public void setVersion(Long version) {
        this.version = version;
    }
    
    public Date getLastPublished() {
        return lastPublished;
    }
    
    public void setLastPublished(Date lastPublished) {
        this.lastPublished = lastPublished;
    }
    
    public Date getRulesUpdateDate() {
        return rulesUpdateDate;
    }
    
    public void setRulesUpdateDate(Date rulesUpdateDate) {
        this.rulesUpdateDate = rulesUpdateDate;
    }
    
    public ConfigurationState getConfigurationState() {
        return configurationState;
    }
    
    public void setConfigurationState(ConfigurationState configurationState) {
        this.configurationState = configurationState;
    }
    
    public String getLockGuid() {
        return lockGuid;
    }
    
    // The assignment runs through the HTML sanitizing around advice
    public void setLockGuid(String lockGuid) {
        try {
            String value = lockGuid;
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            ConfigurationStatusDTO$AjcClosure1 closure = new ConfigurationStatusDTO$AjcClosure1(state);
            // Only the closure's run method writes lockGuid, so the field changes only if the
            // advice proceeds through the closure.
            advice.sanitizeHtml(((AroundClosure) closure).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
    
    /**
     * Holds the real setter body; it is static so the closure can call it with the target passed
     * in, and the join point argument is unused.
     */
    static final void setLockGuid_aroundBody0(ConfigurationStatusDTO target, String lockGuid, JoinPoint point) {
        target.lockGuid = lockGuid;
    }
    
    private static void ajc$preClinit() {
        Factory factory = new Factory("ConfigurationStatusDTO.java", ConfigurationStatusDTO.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLockGuid", "com.lorvoto.shared.modules.customfields.ConfigurationStatusDTO",
                        "java.lang.String", "lockGuid", "", "void"), 66);
    }
    
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
