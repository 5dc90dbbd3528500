/*
 * Holds a single flag telling rule code whether the matter intake feature is enabled; it is false
 * until set.
 */
package com.lorvoto.shared.modules.ruleengine;

public class RuleConfigDTO{
    private boolean isMatterIntakeFeatureEnabled;

    public boolean isMatterIntakeFeatureEnabled() {
        return isMatterIntakeFeatureEnabled;
    }

    public void setMatterIntakeFeatureEnabled(boolean matterIntakeFeatureEnabled) {
        isMatterIntakeFeatureEnabled = matterIntakeFeatureEnabled;
    }
}
