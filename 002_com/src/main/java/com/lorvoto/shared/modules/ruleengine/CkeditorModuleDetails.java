package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.common.DataClass;

import java.io.Serializable;

import lombok.Builder;
import lombok.Getter;

/**
 * A module whose data the rich-text editor of a message action may refer to, with the currency
 * its amounts are shown in.
 */
@Getter
@Builder
public class CkeditorModuleDetails implements Serializable {

    private final DataClass moduleType;

    private final String currency;
}
