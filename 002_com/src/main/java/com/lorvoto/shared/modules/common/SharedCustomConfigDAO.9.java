package com.lorvoto.shared.modules.common;
import com.lorvoto.shared.jdbc.BaseDAO;

import org.springframework.stereotype.Repository;

/**
 * Spring component scanning registers this as a bean; all behaviour is inherited from BaseDAO.
 */
@Repository
public class SharedCustomConfigDAO extends BaseDAO {
}
