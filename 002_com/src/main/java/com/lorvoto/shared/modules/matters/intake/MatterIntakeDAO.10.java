package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.jdbc.BaseDAO;

import org.springframework.stereotype.Component;

/**
 * Spring bean with no members of its own; everything is inherited from BaseDAO.
 */
@Component
public class MatterIntakeDAO extends BaseDAO {
}
