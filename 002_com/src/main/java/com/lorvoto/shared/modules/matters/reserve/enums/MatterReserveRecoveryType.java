/*
 * Names the kinds of reserve recovery with their display names; JSON input is matched on the
 * display name, and JSON output is an object built from the getters.
 */
package com.lorvoto.shared.modules.matters.reserve.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Arrays;
import java.util.List;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum MatterReserveRecoveryType {

    SETTLEMENT_REIMBURSEMENT("Settlement Reimbursement"),

    CUSTOMER_REIMBURSEMENT("Customer Reimbursement"),

    INSURANCE("Insurance"),

    LAWSUIT_SETTLEMENT("Lawsuit Settlement"),

    JUDGMENT("Judgment"),

    OTHER("Other");

    private String reserveRecoveryTypeName;

    private MatterReserveRecoveryType(String reserveRecoveryTypeName){
        this.reserveRecoveryTypeName = reserveRecoveryTypeName;
    }

    public String getMatterReserveRecoveryTypeName(){
        return reserveRecoveryTypeName;
    }

    public String setMatterReserveRecoveryTypeName(){
        return reserveRecoveryTypeName;
    }

    /**
     * Case-sensitive match on the display name, e.g. "Lawsuit Settlement" gives
     * LAWSUIT_SETTLEMENT; an unknown or null name gives null.
     */
    @JsonCreator
    public static MatterReserveRecoveryType getMatterReserveRecoveryType(String reserveRecoveryTypeName) {
        for (MatterReserveRecoveryType matterReserveRecoveryType : MatterReserveRecoveryType.values()) {
            if (matterReserveRecoveryType.getMatterReserveRecoveryTypeName().equals(reserveRecoveryTypeName)) {
                return matterReserveRecoveryType;
            }
        }
        return null;
    }

    /**
     * Fixed-size list in declaration order, backed by a fresh values() array.
     */
    public static List<MatterReserveRecoveryType> getMatterReserveRecoveryTypes() {
        return Arrays.asList(MatterReserveRecoveryType.values());
    }
}
