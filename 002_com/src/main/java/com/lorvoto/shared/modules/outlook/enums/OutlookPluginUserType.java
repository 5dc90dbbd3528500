package com.lorvoto.shared.modules.outlook.enums;

/**
 * Marks whether an Outlook plugin user is a client, a law firm, or both.
 */
public enum OutlookPluginUserType {

    CLIENT,
    LAWFIRM,
    BOTH;

}
