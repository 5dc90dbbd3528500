/*
 * Collects string keys for custom field data in one holder that cannot be instantiated. It has
 * snake_case keys for field attributes, option values and field groups, camelCase keys under the
 * PARAM_ prefix, and one action code. Every member is a static final String set from a literal, so
 * each is a compile-time constant that Java copies into the classes using it. A changed value only
 * reaches those classes once they are recompiled.
 */
package com.lorvoto.shared.constants.database;

public class CustomDataConstants {
    // Field attribute fields
    public static final String FIELD_NAME = "field_name";
    public static final String FIELD_LABEL = "field_label";
    public static final String FIELD_REQUIRED = "field_required";
    public static final String FIELD_SIZE = "field_size";
    public static final String FIELD_VALUE = "field_value";
    public static final String FIELD_TYPE = "field_type";

    // Field opt value fields
    public static final String OPT_LABEL = "opt_label";
    public static final String DEFAULT_IND = "default_ind";
    public static final String OPT_VALUE = "opt_value";
    public static final String OPTION_SORT_SEQ = "option_sort_seq";

    public static final String ACTIVE_IND = "active_ind";

    // Field group fields
    public static final String GROUP_NAME = "group_name";
    public static final String GROUP_ID = "group_id";
    public static final String GROUP_ROW_ID = "group_row_id";

    public static final String EDIT_POINT_ACTION_ID = "edit_point_action_id";
    public static final String IDENTITY_ID = "identity_id";
    public static final String FIELD_VALUE_LONG = "field_value_long";

    // params
    public static final String PARAM_MATTER_ID = "matterId";
    public static final String PARAM_OBJECT_ID = "objectId";
    public static final String PARAM_DATA_CLASS_ID = "dataClassId";
    public static final String PARAM_EDIT_POINT = "editPoint";
    public static final String PARAM_ENTITY_ID = "entityId";

    // Actions
    public static final String ACTION_VIEW_ONLY = "DISPLY";

    private CustomDataConstants() {
        // avoid instantiation
    }
}
