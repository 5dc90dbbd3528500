/*
 * Registers a Spring repository bean whose behaviour all comes from BaseCustomFieldDAO, adding
 * nothing.
 */
package com.lorvoto.shared.modules.ruleengine;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;

import org.springframework.stereotype.Repository;

@Repository
public class SharedRuleDAO extends BaseCustomFieldDAO {
}
