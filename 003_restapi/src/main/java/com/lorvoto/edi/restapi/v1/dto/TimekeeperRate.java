/*
 * Holds one timekeeper's alias, name, level and a BigDecimal value, all set once by the
 * constructor and exposed only through getters, with no setters or no-argument constructor;
 * StageRate keeps lists of these.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.math.BigDecimal;

public class TimekeeperRate {
    private String alias;
    private String timeKeeperName;
    private String level;
    private BigDecimal decimal;

    public TimekeeperRate(String alias, String timeKeeperName, String level, BigDecimal decimal) {
        this.alias = alias;
        this.timeKeeperName = timeKeeperName;
        this.level = level;
        this.decimal = decimal;
    }

    public String getAlias() {
        return alias;
    }

    public String getTimeKeeperName() {
        return timeKeeperName;
    }

    public String getLevel() {
        return level;
    }

    public BigDecimal getDecimal() {
        return decimal;
    }
}
